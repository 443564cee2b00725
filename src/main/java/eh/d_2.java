/*
 * Holds one shared bi.c_2 built from "kotlin.internal.PlatformDependent"; a() returns that same
 * instance.
 */
package eh;

public abstract class d_2 {
    public static final bi.c_2 a = new bi.c_2("kotlin.internal.PlatformDependent");

    public static final bi.c_2 a() {
        return a;
    }
}
