/*
 * Creates the shared RxJava schedulers when the class initializes. Each default goes through an
 * RxJavaPlugins init call, so an installed init hook can supply another scheduler in its place.
 * Each Callable task returns its holder's DEFAULT, so a scheduler instance is only created when
 * its holder class is first touched. io() passes IO through the plugins' io hook on every call.
 */
package m7;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

/**
 * Holds five shared Scheduler values, each built once when this class is initialized.
 */
public final class RxSchedulers {
    static final Scheduler SINGLE = RxJavaPlugins.initSingleScheduler(new SingleTask());
    static final Scheduler COMPUTATION = RxJavaPlugins.initComputationScheduler(new ComputationTask());
    static final Scheduler IO = RxJavaPlugins.initIoScheduler(new IOTask());
    /**
     * Unlike the other four, the trampoline scheduler uses the library's shared instance with no
     * init hook.
     */
    static final Scheduler TRAMPOLINE = TrampolineScheduler.instance();
    static final Scheduler NEW_THREAD = RxJavaPlugins.initNewThreadScheduler(new NewThreadTask());

    /**
     * Always returns a value derived from IO, the one built from IOTask. Other fields are not exposed
     * here.
     */
    public static Scheduler io() {
        // The hook is applied at each call rather than once, so a handler installed after class
        // initialization still changes the result.
        return RxJavaPlugins.onIoScheduler(IO);
    }

    static final class ComputationTask implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return ComputationHolder.DEFAULT;
        }
    }

    static final class SingleTask implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return SingleHolder.DEFAULT;
        }
    }

    static final class NewThreadTask implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return NewThreadHolder.DEFAULT;
        }
    }

    static final class IOTask implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return IoHolder.DEFAULT;
        }
    }

    // Holders create the default instances on first access.
    static final class NewThreadHolder {
        static final Scheduler DEFAULT = new NewThreadScheduler();
    }

    /**
     * JVM class initialization builds DEFAULT at most once, and its lock makes concurrent first
     * access from several threads see the same instance.
     */
    static final class IoHolder {
        static final Scheduler DEFAULT = new IoScheduler();
    }

    static final class ComputationHolder {
        static final Scheduler DEFAULT = new ComputationScheduler();
    }

    static final class SingleHolder {
        static final Scheduler DEFAULT = new SingleScheduler();
    }
}
