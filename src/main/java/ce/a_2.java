package ce;

import ke.p_2;

import le.k_2;

/**
 * Base element that only stores its key; every other override hands straight off to the static
 * helpers on g_2.b_2.a_2.
 */
public abstract class a_2 implements g_2.b_2 {
    private final g_2.c_2<?> key;

    public a_2(g_2.c_2<?> key) {
        k_2.f(key, "key");
        this.key = key;
    }

    @Override
    public <R> R j0(R initial, p_2<? super R, ? super g_2.b_2, ? extends R> operation) {
        return g_2.b_2.a_2.a(this, initial, operation);
    }

    @Override
    public <E extends g_2.b_2> E d(g_2.c_2<E> key) {
        return g_2.b_2.a_2.b(this, key);
    }

    @Override
    public g_2.c_2<?> getKey() {
        return this.key;
    }

    @Override
    public g_2 A(g_2.c_2<?> key) {
        return g_2.b_2.a_2.c(this, key);
    }

    @Override
    public g_2 s(g_2 context) {
        return g_2.b_2.a_2.d(this, context);
    }
}
