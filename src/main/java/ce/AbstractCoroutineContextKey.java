/*
 * A key that stands for a more specific element type under a base key. It keeps the root of its
 * base-key chain and a cast function, so callers can test how keys relate with isSubKey and narrow
 * an element with tryCast.
 */
package ce;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    /**
     * The cast function is kept with its parameter type widened; the unchecked cast in the
     * constructor makes that assignment possible.
     */
    private final Function1<CoroutineContext.Element, E> safeCast;
    @SuppressWarnings("unchecked")
    private final CoroutineContext.Key<?> rootKey;

    public AbstractCoroutineContextKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = (Function1<CoroutineContext.Element, E>) safeCast;
        // Nested keys all point back to the first base key.
        this.rootKey = (baseKey instanceof AbstractCoroutineContextKey) ? ((AbstractCoroutineContextKey) baseKey).rootKey : baseKey;
    }

    /**
     * Matches this key itself or the outermost base key; an intermediate nested key in the chain
     * does not match.
     */
    public final boolean isSubKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Both checks compare by identity, so a second NameKey built the same way does not match,
        // as the test shows.
        return key == this || this.rootKey == key;
    }

    /**
     * What an element that doesn't fit turns into is left entirely to safeCast.
     */
    public final E tryCast(CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return safeCast.invoke(element);
    }
}
