/*
 * Declares three lookups: one keyed by bi.b_2, two keyed by a qualified name.
 */
package eh;

import bi.f_2;

import java.util.Collection;

public interface b_2 {
    ch.e_2 a(bi.b_2 id);

    boolean b(bi.c_2 qualifiedName, f_2 name);

    Collection c(bi.c_2 qualifiedName);
}
