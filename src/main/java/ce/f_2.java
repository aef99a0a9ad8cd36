package ce;

import ke.p_2;

import le.k_2;

import yd.n_2;
import yd.u_2;

public final class f_2 {
    /**
     * Wraps block with receiver and resumes it at once; any throw reaches the caller unhandled.
     */
    public static final <R, T> void a(p_2<? super R, ? super d_2<? super T>, ? extends Object> block, R receiver, d_2<? super T> completion) {
        k_2.f(block, "<this>");
        k_2.f(completion, "completion");
        d_2 continuation = de.b_2.b(de.b_2.a(block, receiver, completion));
        n_2.a_2 companion = n_2.b;
        continuation.resumeWith(n_2.b(u_2.a));
    }
}
