package image;

import com.braretia.braretia.ui.solteria.show_image.ShowImageDialog;

/**
 * Member-injection entry points of the fragment component for the screens whose class name
 * contains "Image"; app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl
 * implements it.
 */
public interface ImageInjector {
  void injectShowImageDialog(ShowImageDialog showImageDialog);
}
