/*
 * Holds typed references to the views of a dialog layout rooted in a FrameLayout, filled in by the
 * static bind method from a tree that is already inflated. bind looks up each required child by
 * resource id in a fixed order and casts it to its widget type. The first lookup that returns null
 * ends the search with an exception naming that id. There is no inflate method or getRoot accessor
 * here, so callers inflate the layout themselves and read the public rootView field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

import androidx.viewbinding.ViewBindings;

public final class ExitResumeDialogBinding2 {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clMainVisible;

  @NonNull
  public final ConstraintLayout cvExit;

  @NonNull
  public final MaterialCardView cvResume;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references and checks nothing, so a caller that skips bind must supply
   * non-null views itself.
   */
  public ExitResumeDialogBinding2(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clMainVisible, @NonNull ConstraintLayout cvExit,
      @NonNull MaterialCardView cvResume, @NonNull TextView textView7, @NonNull TextView tvExit,
      @NonNull TextView tvResume, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMainVisible = clMainVisible;
    this.cvExit = cvExit;
    this.cvResume = cvResume;
    this.textView7 = textView7;
    this.tvExit = tvExit;
    this.tvResume = tvResume;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ExitResumeDialogBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Each lookup either assigns its view or breaks out of this block, and the block ends in a
    // return, so the code after it runs only for a missing view. For example, if cv_exit and
    // tv_title are both absent, cv_exit is met first and is the one reported.
    missingId: {
      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.cv_exit;
      ConstraintLayout cvExit = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvExit == null) {
        break missingId;
      }

      id = R.id.cv_resume;
      MaterialCardView cvResume = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvResume == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      TextView tvResume = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a FrameLayout.
      return new ExitResumeDialogBinding2((FrameLayout) rootView, clMainVisible, cvExit, cvResume,
          textView7, tvExit, tvResume, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
