/*
 * Holds one static method with an empty body, so calling it has no effect.
 */
package app.mediaplayer.hilt;

public abstract class MediaPlayerHiltStub {
  public static void doNothing() {
  }
}
