package app.velroren;

import tf.c_2;

import yf.a_2;

public abstract class BookletMakerViewModelProvider implements a_2 {

    public static String resolveViewModelName() {
        // Passes the name through c_2.c before returning it; the cast assumes a String comes back.
        return (String) c_2.c(BookletMakerViewModelName.viewModelClassName());
    }
}
