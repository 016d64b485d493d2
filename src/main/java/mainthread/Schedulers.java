/*
 * Provides the main-thread Scheduler: a non-async HandlerScheduler on the main Looper, created in
 * a holder class and passed through SchedulerPlugins once at initialization and again on each
 * mainThread call.
 */
package mainthread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import rx.scheduling.SchedulerPlugins;

/**
 * Scheduler for the Android main UI thread.
 */
public final class Schedulers {

    private static final Scheduler mainThreadScheduler =
        SchedulerPlugins.initScheduler(new Callable<Scheduler>() {
            @Override
            public Scheduler call() {
                return MainThreadHolder.instance;
            }
        });

    public static Scheduler mainThread() {
        return SchedulerPlugins.hookScheduler(mainThreadScheduler);
    }

    private static final class MainThreadHolder {
        /**
         * The holder class, and with it the Handler, initializes only when call() first reads
         * instance.
         */
        static final Scheduler instance = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }

}
