/*
 * Runs RxJava work on the thread of an Android Handler by wrapping each Runnable in a
 * ScheduledRunnable and posting it as a delayed Message. scheduleDirect posts single tasks, while
 * each HandlerWorker tags its messages with itself so that dispose can drop all of its pending
 * tasks in one call. ScheduledRunnable is both the posted callback and the returned Disposable, so
 * disposing it removes it from the Handler queue. The async flag marks messages asynchronous,
 * which lets them pass Looper sync barriers.
 */
package mainthread;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import app.rx.disposable.Disposables;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Scheduler;

/**
 * Implements a {@link Scheduler} backed by a {@link Handler}.
 */
final class HandlerScheduler extends Scheduler {
    private final Handler handler;
    /**
     * Applied per message; false keeps the Handler's normal ordering.
     */
    private final boolean async;

    /**
     * @param handler handler to schedule with
     * @param async   whether {@link Message Messages} should be asynchronous
     */
    HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override public Scheduler.Worker createWorker() {
        return new HandlerWorker(handler, async);
    }

    /**
     * Suppresses the API-level lint check that setAsynchronous triggers.
     */
    @SuppressLint("NewApi")
    @Override public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        // The plugin hook may wrap or replace run before it is posted.
        run = RxJavaPlugins.onSchedule(run);
        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
        // The Message carries scheduled as its callback, so the Handler runs it on delivery
        // instead of dispatching to handleMessage.
        Message message = Message.obtain(handler, scheduled);
        if (async) {
            message.setAsynchronous(true);
        }
        // The delay is truncated to whole milliseconds: 1500 microseconds become 1 ms, and
        // anything under 1 ms posts with no delay.
        handler.sendMessageDelayed(message, unit.toMillis(delay));
        // No token is set on this message, so a worker's dispose never removes direct tasks.
        return scheduled;
    }

    /**
     * Implements a worker backed by a {@link Handler}.
     */
    private static final class HandlerWorker extends Scheduler.Worker {
        private final Handler handler;
        private final boolean async;

        /**
         * volatile because dispose can run on a different thread from schedule.
         */
        private volatile boolean disposed;

        HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @SuppressLint("NewApi")
        @Override public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (run == null) throw new NullPointerException("run == null");
            if (unit == null) throw new NullPointerException("unit == null");

            // A disposed worker accepts no new work and returns an empty Disposable.
            if (disposed) {
                return Disposables.empty();
            }

            run = RxJavaPlugins.onSchedule(run);
            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.
            if (async) {
                message.setAsynchronous(true);
            }

            handler.sendMessageDelayed(message, unit.toMillis(delay));
            // Re-check disposed state for removing in case we were racing a call to dispose as well.
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return Disposables.empty();
            }

            return scheduled;
        }

        @Override public void dispose() {
            disposed = true;
            // Removes every pending message whose obj is this worker; direct tasks and other
            // workers' tasks carry a different obj and stay queued.
            handler.removeCallbacksAndMessages(this /* token */);
        }

        @Override public boolean isDisposed() {
            return disposed;
        }
    }

    /**
     * Disposing only removes a message that is still pending; run does not check the flag, so a
     * task that has already started is not stopped.
     */
    private static final class ScheduledRunnable implements Runnable, Disposable {
        private final Handler handler;
        private final Runnable runnable;

        private volatile boolean disposed;

        ScheduledRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override public void dispose() {
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override public void run() {
            // Errors go to RxJavaPlugins.onError instead of propagating into the Looper.
            try {
                runnable.run();
            } catch (Throwable t) {
                RxJavaPlugins.onError(t);
            }
        }

        @Override public boolean isDisposed() {
            return disposed;
        }
    }

}
