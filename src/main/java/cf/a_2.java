package cf;

import bf.k_2;

import app.coroutines.d_2;

import ke.l_2;
import ke.p_2;

import yd.n_2;
import yd.o_2;
import yd.u_2;

public final class a_2 {
    // Reports the failure to the continuation, then rethrows it.
    private static final void a(d_2<?> continuation, Throwable th) {
        try {
            n_2.a_2 companion = n_2.b;
            continuation.resumeWith(n_2.b(o_2.a(th)));
            // The failure goes to the continuation first and is then rethrown; the catch lets a
            // checked Throwable leave undeclared.
            throw th;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same start as f_2.a, but a throw while building or resuming goes to completion before it is
     * rethrown.
     */
    public static final <R, T> void c(p_2<? super R, ? super d_2<? super T>, ? extends Object> block, R receiver, d_2<? super T> completion, l_2<? super Throwable, u_2> onCancellation) {
        try {
            d_2 continuation = de.b_2.b(de.b_2.a(block, receiver, completion));
            n_2.a_2 companion = n_2.b;
            k_2.b(continuation, n_2.b(u_2.a), onCancellation);
        } catch (Throwable e) {
            a(completion, e);
        }
    }

    /**
     * Resumes an existing continuation; a throw is reported to completion, not to the continuation
     * being resumed.
     */
    public static final void b(d_2<? super u_2> continuation, d_2<?> completion) {
        try {
            d_2 intercepted = de.b_2.b(continuation);
            n_2.a_2 companion = n_2.b;
            k_2.c(intercepted, n_2.b(u_2.a), null, 2, null);
        } catch (Throwable e) {
            a(completion, e);
        }
    }

    // Fills in the default for the optional cancellation handler.
    public static void d(p_2 block, Object receiver, d_2 completion, l_2 onCancellation, int mask, Object marker) {
        // Bit 4 of mask means onCancellation was left out, so it becomes null; marker is never
        // read.
        if ((mask & 4) != 0) {
            onCancellation = null;
        }
        c(block, receiver, completion, onCancellation);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
