/*
 * Singleton a exposes set b, built once via o0_2.g from two bi.c_2 names.
 */
package ei;

import ag.o0_2;

import java.util.Set;

public final class h_2 {
    public static final h_2 a = new h_2();
    public static final Set b = o0_2.g(new bi.c_2[]{new bi.c_2("kotlin.internal.NoInfer"),
            new bi.c_2("kotlin.internal.Exact")});

    public final Set a() {
        return b;
    }
}
