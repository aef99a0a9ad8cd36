/*
 * Checks the coroutine context pieces and the start helpers with small test doubles: Name is an
 * element with its own key, NameKey is a nested key over it, and Done is a completion that records
 * every result it receives. The last test also pins the notification cap at 49.
 */
package ce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import org.junit.Test;

/** The coroutine parts (ce/*, cf/CancellableKt) and the notification cap (cd/INotificationLimitManager). */
public class CoroutinePartsTest {

    static final class Name extends AbstractCoroutineContextElement {
        /**
         * An anonymous key object, so it matches only by identity.
         */
        static final CoroutineContext.Key<Name> KEY = new CoroutineContext.Key<Name>() {
        };
        final String value;

        Name(String value) {
            super(KEY);
            this.value = value;
        }
    }

    /** A key nested under Name's, matching only elements that are Names. */
    static final class NameKey extends AbstractCoroutineContextKey<CoroutineContext.Element, Name> {
        NameKey() {
            // The raw cast lets Name.KEY serve as the base key for CoroutineContext.Element; the
            // lambda gives null for anything that isn't a Name.
            super((CoroutineContext.Key) Name.KEY, element -> element instanceof Name ? (Name) element : null);
        }
    }

    /** Records what a coroutine finished with. */
    static final class Done implements Continuation<Object> {
        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            // From Java, each result arrives either as the plain value or as a Result.Failure
            // holding the throwable.
            results.add(result);
        }
    }

    @Test
    public void elementsAndTheEmptyContextCombineByKey() {
        Name name = new Name("art");
        assertSame(name, name.get(Name.KEY));
        assertNull(name.minusKey(Name.KEY).get(Name.KEY));
        // Adding the empty context on either side gives back the same element object.
        assertSame(name, name.plus(EmptyCoroutineContext.INSTANCE));
        assertSame(name, EmptyCoroutineContext.INSTANCE.plus(name));
        assertNull(EmptyCoroutineContext.INSTANCE.get(Name.KEY));
        assertEquals("art!", name.fold("", (acc, element) -> acc + ((Name) element).value + "!"));
        assertEquals("x", EmptyCoroutineContext.INSTANCE.fold("x", (acc, element) -> acc + "y"));

        NameKey key = new NameKey();
        assertTrue(key.isSubKey(key));
        assertTrue(key.isSubKey(Name.KEY));
        assertFalse(key.isSubKey(new NameKey()));
        assertSame(name, key.tryCast(name));
    }

    @Test
    public void coroutinesStartAndReportTheirResultOrFailure() {
        Done done = new Done();
        // These lambdas return at once without suspending, so done receives each value in the
        // order the calls were made.
        ContinuationKt.startCoroutine((String receiver, Continuation<? super Object> c) -> receiver + " started", "plain", done);
        cf.CancellableKt.startCoroutineCancellable((String receiver, Continuation<? super Object> c) -> receiver + " started", "cancellable", done, null);
        assertEquals(List.of("plain started", "cancellable started"), done.results);

        IllegalStateException boom = new IllegalStateException("boom");
        // The test expects this call to return normally, with the throw reaching done as a failed
        // Result in the third entry.
        cf.CancellableKt.startCoroutineCancellable((String receiver, Continuation<? super Object> c) -> {
            throw boom;
        }, "failing", done, null);
        // The Failure's exception field holds the very throwable that was thrown.
        assertSame(boom, ((Result.Failure) done.results.get(2)).exception);

        // Read through the singleton, since the cap's field is private.
        assertEquals(49, cd.INotificationLimitManager.Constants.INSTANCE.getMaxNumberOfNotifications());
    }
}
