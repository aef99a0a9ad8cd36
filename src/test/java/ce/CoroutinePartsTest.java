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

/** Job 22: the coroutine parts (ce/*, cf/a_2) and the notification cap (cd/a_2). */
public class CoroutinePartsTest {

    static final class Name extends a_2 {
        static final CoroutineContext.Key<Name> KEY = new CoroutineContext.Key<Name>() {
        };
        final String value;

        Name(String value) {
            super(KEY);
            this.value = value;
        }
    }

    /** A key nested under Name's, matching only elements that are Names. */
    static final class NameKey extends b_2<CoroutineContext.Element, Name> {
        NameKey() {
            super((CoroutineContext.Key) Name.KEY, element -> element instanceof Name ? (Name) element : null);
        }
    }

    /** Records what a coroutine finished with. */
    static final class Done implements Continuation<Object> {
        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            return h_2.a;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    @Test
    public void elementsAndTheEmptyContextCombineByKey() {
        Name name = new Name("art");
        assertSame(name, name.get(Name.KEY));
        assertNull(name.minusKey(Name.KEY).get(Name.KEY));
        assertSame(name, name.plus(h_2.a));
        assertSame(name, h_2.a.plus(name));
        assertNull(h_2.a.get(Name.KEY));
        assertEquals("art!", name.fold("", (acc, element) -> acc + ((Name) element).value + "!"));
        assertEquals("x", h_2.a.fold("x", (acc, element) -> acc + "y"));

        NameKey key = new NameKey();
        assertTrue(key.a(key));
        assertTrue(key.a(Name.KEY));
        assertFalse(key.a(new NameKey()));
        assertSame(name, key.b(name));
    }

    @Test
    public void coroutinesStartAndReportTheirResultOrFailure() {
        Done done = new Done();
        f_2.a((String receiver, Continuation<? super Object> c) -> receiver + " started", "plain", done);
        cf.a_2.c((String receiver, Continuation<? super Object> c) -> receiver + " started", "cancellable", done, null);
        assertEquals(List.of("plain started", "cancellable started"), done.results);

        IllegalStateException boom = new IllegalStateException("boom");
        cf.a_2.c((String receiver, Continuation<? super Object> c) -> {
            throw boom;
        }, "failing", done, null);
        assertSame(boom, ((Result.Failure) done.results.get(2)).exception);

        assertEquals(49, cd.a_2.a_3.INSTANCE.getMaxNumberOfNotifications());
    }
}
