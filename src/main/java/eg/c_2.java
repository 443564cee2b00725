/*
 * c() returns the COROUTINE_SUSPENDED constant held on a_2, unchanged.
 */
package eg;

public abstract class c_2 extends b_2 {

    public static Object c() {
        return a_2.COROUTINE_SUSPENDED;
    }
}
