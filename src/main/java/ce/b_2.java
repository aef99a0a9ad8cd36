package ce;

import ke.l_2;

import le.k_2;

public abstract class b_2<B extends g_2.b_2, E extends B> implements g_2.c_2<E> {
    private final l_2<g_2.b_2, E> safeCast;
    @SuppressWarnings("unchecked")
    private final g_2.c_2<?> rootKey;

    public b_2(g_2.c_2<B> baseKey, l_2<? super g_2.b_2, ? extends E> safeCast) {
        k_2.f(baseKey, "baseKey");
        k_2.f(safeCast, "safeCast");
        this.safeCast = (l_2<g_2.b_2, E>) (l_2) safeCast;
        // Nested keys all point back to the first base key.
        this.rootKey = (baseKey instanceof b_2) ? ((b_2) baseKey).rootKey : baseKey;
    }

    /**
     * Matches this key itself or the outermost base key; an intermediate nested key in the chain
     * does not match.
     */
    public final boolean a(g_2.c_2<?> key) {
        k_2.f(key, "key");
        return key == this || this.rootKey == key;
    }

    /**
     * What an element that doesn't fit turns into is left entirely to safeCast.
     */
    public final E b(g_2.b_2 element) {
        k_2.f(element, "element");
        return safeCast.invoke(element);
    }
}
