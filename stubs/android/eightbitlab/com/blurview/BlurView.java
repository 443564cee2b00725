/*
 * Stand-in for BlurView of the Dimezis BlurView library, which no registry here serves. The app
 * only lays it out as a container, so it is a plain FrameLayout that draws its children unblurred.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
  public BlurView(Context context) {
    super(context);
  }

  public BlurView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
