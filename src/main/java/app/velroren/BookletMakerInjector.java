/*
 * Declares the one call that injects a BookletMakerFragment's dependencies.
 */
package app.velroren;

import com.braretia.braretia.ui.velroren.BookletMakerFragment;

public interface BookletMakerInjector {

    void inject(BookletMakerFragment bookletMakerFragment);
}
