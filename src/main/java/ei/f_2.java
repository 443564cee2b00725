/*
 * Declares setters and getters over option flags, sets and enum values; nested a_2 adds static
 * helpers that read two flags through n().
 */
package ei;

import java.util.Set;

public interface f_2 {
    void a(m_2 value);

    void b(Set values);

    void c(boolean value);

    void d(Set values);

    void e(boolean value);

    boolean f();

    void g(boolean value);

    void h(boolean value);

    void i(boolean value);

    void j(boolean value);

    void k(k_2 value);

    Set l();

    boolean m();

    ei.a_2 n();

    void o(b_2 value);

    void p(boolean value);

    abstract class a_2 {
        /**
         * Returns n().i() for the given options; a null options object or a null result from n()
         * throws NullPointerException.
         */
        public static boolean a(f_2 options) {
            return options.n().i();
        }

        public static boolean b(f_2 options) {
            return options.n().j();
        }
    }
}
