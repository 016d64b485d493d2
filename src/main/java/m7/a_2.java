package m7;

import j7.j_2;
import j7.k_2;

import java.util.concurrent.Callable;

/**
 * Holds five shared w6.h_2 values, each built once when this class is initialized.
 */
public final class a_2 {
    /**
     * Four of these fields are built from a Callable, so each default instance is reached through
     * a holder class below and not created here.
     */
    static final w6.h_2 a = l7.a_2.h(new h_2());
    static final w6.h_2 b = l7.a_2.e(new b_2());
    static final w6.h_2 c = l7.a_2.f(new c_2());
    static final w6.h_2 d = k_2.e();
    static final w6.h_2 e = l7.a_2.g(new f_2());

    /**
     * Always returns a value derived from c, the one built from c_2. Other fields are not exposed
     * here.
     */
    public static w6.h_2 a() {
        return l7.a_2.p(c);
    }

    static final class b_2 implements Callable<w6.h_2> {
        @Override
        public w6.h_2 call() {
            return a_3.a;
        }
    }

    static final class h_2 implements Callable<w6.h_2> {
        @Override
        public w6.h_2 call() {
            return g_2.a;
        }
    }

    static final class f_2 implements Callable<w6.h_2> {
        @Override
        public w6.h_2 call() {
            return e_2.a;
        }
    }

    static final class c_2 implements Callable<w6.h_2> {
        @Override
        public w6.h_2 call() {
            return d_2.a;
        }
    }

    // Holders create the default instances on first access.
    static final class e_2 {
        static final w6.h_2 a = new j7.d_2();
    }

    static final class d_2 {
        static final w6.h_2 a = new j7.c_2();
    }

    static final class a_3 {
        static final w6.h_2 a = new j7.b_2();
    }

    static final class g_2 {
        static final w6.h_2 a = new j_2();
    }
}
