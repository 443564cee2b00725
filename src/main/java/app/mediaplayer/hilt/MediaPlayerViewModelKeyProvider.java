/*
 * Returns the media player view model's class name as its key, passed through Dagger's null check
 * for provided values; the string literal always passes that check.
 */
package app.mediaplayer.hilt;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class MediaPlayerViewModelKeyProvider implements Provider {
  public static String getViewModelKey() {
    return (String) Preconditions.checkNotNullFromProvides(MediaPlayerViewModelClassName.getViewModelClassName());
  }
}
