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
public final class a_2 {
    /**
     * Four of these fields are built from a Callable, so each default instance is reached through
     * a holder class below and not created here.
     */
    static final Scheduler a = RxJavaPlugins.initSingleScheduler(new h_2());
    static final Scheduler b = RxJavaPlugins.initComputationScheduler(new b_2());
    static final Scheduler c = RxJavaPlugins.initIoScheduler(new c_2());
    static final Scheduler d = TrampolineScheduler.instance();
    static final Scheduler e = RxJavaPlugins.initNewThreadScheduler(new f_2());

    /**
     * Always returns a value derived from c, the one built from c_2. Other fields are not exposed
     * here.
     */
    public static Scheduler a() {
        return RxJavaPlugins.onIoScheduler(c);
    }

    static final class b_2 implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return a_3.a;
        }
    }

    static final class h_2 implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return g_2.a;
        }
    }

    static final class f_2 implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return e_2.a;
        }
    }

    static final class c_2 implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return d_2.a;
        }
    }

    // Holders create the default instances on first access.
    static final class e_2 {
        static final Scheduler a = new NewThreadScheduler();
    }

    static final class d_2 {
        static final Scheduler a = new IoScheduler();
    }

    static final class a_3 {
        static final Scheduler a = new ComputationScheduler();
    }

    static final class g_2 {
        static final Scheduler a = new SingleScheduler();
    }
}
