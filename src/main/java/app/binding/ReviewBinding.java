/*
 * Binds an already inflated layout to twenty-seven typed fields plus its root. bind checks
 * twenty-seven ids in a fixed order; three of them, l_toolbar, layout_no_internet and
 * layout_waiting, are fetched as plain views and passed to their own binding classes, whose
 * results become nested fields. Only when every lookup succeeds does the constructor run, and it
 * only stores the arguments. The first missing id instead produces a NullPointerException naming
 * it, and any exception from a nested bind passes straight out.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.braretia.braretia.R;

/**
 * Each field is final and set once by the constructor, so an instance cannot be pointed at another
 * tree.
 */
public final class ReviewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnDontLearnIt;

  @NonNull
  public final ConstraintLayout btnLearnIt;

  @NonNull
  public final ConstraintLayout clEndReview;

  @NonNull
  public final ConstraintLayout clLeitnerLearnOrNot;

  @NonNull
  public final ConstraintLayout clMainVisible;

  @NonNull
  public final ConstraintLayout clNext;

  @NonNull
  public final ConstraintLayout clNextPrevious;

  @NonNull
  public final ConstraintLayout clPrev;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  /**
   * bind casts the cv_back view to ConstraintLayout, so that view must be one in the layout or the
   * cast fails.
   */
  @NonNull
  public final ConstraintLayout cvBack;

  @NonNull
  public final FloatingActionButton fabAddToLeitner;

  @NonNull
  public final ImageView happy;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivButtonBack;

  /**
   * Result of ToolbarBinding.bind on the l_toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding lToolbar;

  /**
   * Result of NoInternetBinding.bind on the layout_no_internet view.
   */
  @NonNull
  public final NoInternetBinding layoutNoInternet;

  /**
   * Result of WaitingBinding.bind on the layout_waiting view.
   */
  @NonNull
  public final WaitingBinding layoutWaiting;

  /**
   * A SeekBar rather than a ProgressBar; the cast in bind requires the progressBar id to be a
   * SeekBar in the layout.
   */
  @NonNull
  public final SeekBar progressBar;

  /**
   * A ViewPager2; bind casts the rv_reviews view to that type.
   */
  @NonNull
  public final ViewPager2 rvReviews;

  @NonNull
  public final ImageView sad;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTotal;

  /**
   * Pure assignment of twenty-eight positional arguments; many are ConstraintLayout or TextView,
   * so reordering parameters without changing the call in bind still compiles but binds the wrong
   * views.
   */
  public ReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnDontLearnIt, @NonNull ConstraintLayout btnLearnIt,
      @NonNull ConstraintLayout clEndReview, @NonNull ConstraintLayout clLeitnerLearnOrNot,
      @NonNull ConstraintLayout clMainVisible, @NonNull ConstraintLayout clNext,
      @NonNull ConstraintLayout clNextPrevious, @NonNull ConstraintLayout clPrev,
      @NonNull ConstraintLayout constraintLayout20, @NonNull ConstraintLayout cvBack,
      @NonNull FloatingActionButton fabAddToLeitner, @NonNull ImageView happy,
      @NonNull ImageView imageView15, @NonNull ImageView imageView3, @NonNull ImageView ivButtonBack,
      @NonNull ToolbarBinding lToolbar, @NonNull NoInternetBinding layoutNoInternet,
      @NonNull WaitingBinding layoutWaiting, @NonNull SeekBar progressBar,
      @NonNull ViewPager2 rvReviews, @NonNull ImageView sad, @NonNull TextView textView25,
      @NonNull TextView textView35, @NonNull TextView textView36, @NonNull TextView tvIndex,
      @NonNull TextView tvNext, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnDontLearnIt = btnDontLearnIt;
    this.btnLearnIt = btnLearnIt;
    this.clEndReview = clEndReview;
    this.clLeitnerLearnOrNot = clLeitnerLearnOrNot;
    this.clMainVisible = clMainVisible;
    this.clNext = clNext;
    this.clNextPrevious = clNextPrevious;
    this.clPrev = clPrev;
    this.constraintLayout20 = constraintLayout20;
    this.cvBack = cvBack;
    this.fabAddToLeitner = fabAddToLeitner;
    this.happy = happy;
    this.imageView15 = imageView15;
    this.imageView3 = imageView3;
    this.ivButtonBack = ivButtonBack;
    this.lToolbar = lToolbar;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWaiting = layoutWaiting;
    this.progressBar = progressBar;
    this.rvReviews = rvReviews;
    this.sad = sad;
    this.textView25 = textView25;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.tvIndex = tvIndex;
    this.tvNext = tvNext;
    this.tvTotal = tvTotal;
  }

  /**
   * Requires rootView to be a ConstraintLayout containing all twenty-seven ids; lookups run in the
   * order below and stop at the first absent view.
   */
  @NonNull
  public static ReviewBinding bind(@NonNull View rootView) {
    // Tracks the current id so the failure message can name it after a break.
    int id;
    missingId: {
      id = R.id.btn_dont_learn_it;
      ConstraintLayout btnDontLearnIt = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDontLearnIt == null) {
        break missingId;
      }

      id = R.id.btn_learn_it;
      ConstraintLayout btnLearnIt = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLearnIt == null) {
        break missingId;
      }

      id = R.id.cl_end_review;
      ConstraintLayout clEndReview = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEndReview == null) {
        break missingId;
      }

      id = R.id.cl_leitner_learn_or_not;
      ConstraintLayout clLeitnerLearnOrNot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLeitnerLearnOrNot == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.cl_next;
      ConstraintLayout clNext = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNext == null) {
        break missingId;
      }

      id = R.id.cl_next_previous;
      ConstraintLayout clNextPrevious = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNextPrevious == null) {
        break missingId;
      }

      id = R.id.cl_prev;
      ConstraintLayout clPrev = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPrev == null) {
        break missingId;
      }

      id = R.id.constraintLayout20;
      ConstraintLayout constraintLayout20 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout20 == null) {
        break missingId;
      }

      id = R.id.cv_back;
      ConstraintLayout cvBack = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.fab_add_to_leitner;
      FloatingActionButton fabAddToLeitner = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabAddToLeitner == null) {
        break missingId;
      }

      id = R.id.happy;
      ImageView happy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (happy == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_button_back;
      ImageView ivButtonBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivButtonBack == null) {
        break missingId;
      }

      // Plain View lookup; the typed wrapper comes from ToolbarBinding.bind once the view is known
      // to exist.
      id = R.id.l_toolbar;
      View lToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the next ids are looked up, so an exception from it leaves
      // layout_no_internet and every later id unchecked.
      ToolbarBinding binding_lToolbar = ToolbarBinding.bind(lToolbar);

      // Same pattern as the toolbar: null check first, then NoInternetBinding.bind on the found
      // view.
      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

      // Third included view, wrapped by WaitingBinding.bind only after its null check.
      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      WaitingBinding binding_layoutWaiting = WaitingBinding.bind(layoutWaiting);

      id = R.id.progressBar;
      SeekBar progressBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_reviews;
      ViewPager2 rvReviews = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.sad;
      ImageView sad = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sad == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Passes the three nested bindings in place of their raw views; the root cast throws
      // ClassCastException if the top view is another class.
      return new ReviewBinding((ConstraintLayout) rootView, btnDontLearnIt, btnLearnIt,
          clEndReview, clLeitnerLearnOrNot, clMainVisible, clNext, clNextPrevious, clPrev,
          constraintLayout20, cvBack, fabAddToLeitner, happy, imageView15, imageView3, ivButtonBack,
          binding_lToolbar, binding_layoutNoInternet, binding_layoutWaiting, progressBar,
          rvReviews, sad, textView25, textView35, textView36, tvIndex, tvNext, tvTotal);
    }
    // Example: with every view present except tv_total, all earlier checks pass, the last one
    // breaks with id at R.id.tv_total, and the message ends with id/tv_total.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding escapes; the caller gets either a complete object or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
