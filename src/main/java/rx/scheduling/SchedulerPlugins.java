/*
 * Runs scheduler creation and scheduler instances through optional handler functions held in
 * volatile static fields. Each hook copies its field into a local before the null check, so a
 * concurrent change cannot swap the handler between check and use. Failures thrown inside handlers
 * or callables pass through Exceptions.propagate, which rethrows unchecked exceptions as they are
 * and wraps checked ones in a RuntimeException. A null Scheduler from the init path becomes a
 * NullPointerException.
 */
package rx.scheduling;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

public final class SchedulerPlugins {

    private static volatile Function<Callable<Scheduler>, Scheduler> schedulerInitHandler;
    private static volatile Function<Scheduler, Scheduler> schedulerHandler;

    static <T, R> R applyHandler(Function<T, R> f, T value) {
        try {
            return f.apply(value);
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    static Scheduler applyInitHandler(Function<Callable<Scheduler>, Scheduler> f, Callable<Scheduler> value) {
        Scheduler s = applyHandler(f, value);
        if (s == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return s;
    }

    static Scheduler callInitScheduler(Callable<Scheduler> s) {
        try {
            Scheduler scheduler = s.call();
            if (scheduler == null) {
                // Thrown inside the try block, but propagate rethrows RuntimeExceptions unchanged,
                // so callers see this NullPointerException itself.
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    /**
     * Hook method to modify each Scheduler callable.
     */
    public static Scheduler initScheduler(Callable<Scheduler> schedulerCallable) {
        if (schedulerCallable == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function<Callable<Scheduler>, Scheduler> f = schedulerInitHandler;
        if (f == null) {
            // With no handler set, the callable is invoked directly. With a handler, it receives
            // the callable, and in both cases a null result is rejected.
            return callInitScheduler(schedulerCallable);
        }
        return applyInitHandler(f, schedulerCallable);
    }

    /**
     * Hook method to modify each Scheduler instance.
     */
    public static Scheduler hookScheduler(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function<Scheduler, Scheduler> f = schedulerHandler;
        if (f == null) {
            return scheduler;
        }
        // Unlike the init path, this one does not check the handler's result for null.
        return applyHandler(f, scheduler);
    }

}
