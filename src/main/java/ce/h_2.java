package ce;

import java.io.Serializable;

import ke.p_2;

import le.k_2;

/**
 * Singleton empty context: d always gives null, j0 returns initial untouched, A returns this, and
 * s returns the given context.
 */
public final class h_2 implements g_2, Serializable {
    public static final h_2 a = new h_2();

    private h_2() {
    }

    @Override
    public <E extends g_2.b_2> E d(g_2.c_2<E> key) {
        k_2.f(key, "key");
        return null;
    }

    @Override
    public <R> R j0(R initial, p_2<? super R, ? super g_2.b_2, ? extends R> operation) {
        k_2.f(operation, "operation");
        return initial;
    }

    @Override
    public g_2 A(g_2.c_2<?> key) {
        k_2.f(key, "key");
        return this;
    }

    @Override
    public g_2 s(g_2 context) {
        k_2.f(context, "context");
        return context;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
