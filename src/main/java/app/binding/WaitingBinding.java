package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the layout_waiting include: the full-screen loading overlay. It has no child that the
 * code reads, so bind only takes the root.
 */
public final class WaitingBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Private, so instances come only from bind.
   */
  private WaitingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException unless the given view is the layout's ConstraintLayout
    // root.
    return new WaitingBinding((ConstraintLayout) rootView);
  }
}
