/*
 * Wraps an already inflated ConstraintLayout screen in typed references. These cover two buttons,
 * a container, a divider View, four iv-prefixed and eight tv-prefixed text views, and three
 * embedded sub-layouts, each wrapped in its own binding. bind checks the nineteen required IDs in
 * a fixed order, stopping at the first absent one and throwing a NullPointerException that names
 * it. The root is cast only after every lookup succeeds. No inflate or getRoot is defined, so the
 * caller supplies the view and reads the root from rootView.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.braretia.braretia.R;

public final class SubtitleChoiceBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ConstraintLayout clMainVisible;

  /**
   * Binding for the view found under R.id.include, so the field name does not match its ID.
   */
  @NonNull
  public final ToolbarBinding includeLayout;

  /**
   * Typed as TextView; findChildViewById's result is cast to that type on assignment, so a view of
   * another type with this ID throws ClassCastException.
   */
  @NonNull
  public final TextView ivChooseFilm;

  @NonNull
  public final TextView ivChooseSubtitle;

  @NonNull
  public final TextView ivConfirmation;

  @NonNull
  public final TextView ivIntroduction;

  @NonNull
  public final NoInternetBinding layoutNoInternet;

  @NonNull
  public final WaitingBinding layoutWaiting;

  /**
   * Held as a plain View, so any view type under this ID is accepted without a narrowing cast.
   */
  @NonNull
  public final View split;

  @NonNull
  public final TextView tvChooseFilm;

  @NonNull
  public final TextView tvChooseSubtitle;

  @NonNull
  public final TextView tvConfirmation;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPoints2;

  @NonNull
  public final TextView tvPoints3;

  @NonNull
  public final TextView tvPoints4;

  public SubtitleChoiceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnOk, @NonNull ConstraintLayout clMainVisible,
      @NonNull ToolbarBinding includeLayout, @NonNull TextView ivChooseFilm,
      @NonNull TextView ivChooseSubtitle, @NonNull TextView ivConfirmation,
      @NonNull TextView ivIntroduction, @NonNull NoInternetBinding layoutNoInternet,
      @NonNull WaitingBinding layoutWaiting, @NonNull View split, @NonNull TextView tvChooseFilm,
      @NonNull TextView tvChooseSubtitle, @NonNull TextView tvConfirmation,
      @NonNull TextView tvIntroduction, @NonNull TextView tvPoints, @NonNull TextView tvPoints2,
      @NonNull TextView tvPoints3, @NonNull TextView tvPoints4) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.clMainVisible = clMainVisible;
    this.includeLayout = includeLayout;
    this.ivChooseFilm = ivChooseFilm;
    this.ivChooseSubtitle = ivChooseSubtitle;
    this.ivConfirmation = ivConfirmation;
    this.ivIntroduction = ivIntroduction;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWaiting = layoutWaiting;
    this.split = split;
    this.tvChooseFilm = tvChooseFilm;
    this.tvChooseSubtitle = tvChooseSubtitle;
    this.tvConfirmation = tvConfirmation;
    this.tvIntroduction = tvIntroduction;
    this.tvPoints = tvPoints;
    this.tvPoints2 = tvPoints2;
    this.tvPoints3 = tvPoints3;
    this.tvPoints4 = tvPoints4;
  }

  @NonNull
  public static SubtitleChoiceBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      // The included toolbar is found as a plain View and then wrapped by ToolbarBinding.bind.
      // Anything that call throws propagates before the later IDs are checked.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      id = R.id.iv_choose_film;
      TextView ivChooseFilm = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseFilm == null) {
        break missingId;
      }

      id = R.id.iv_choose_subtitle;
      TextView ivChooseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseSubtitle == null) {
        break missingId;
      }

      id = R.id.iv_confirmation;
      TextView ivConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmation == null) {
        break missingId;
      }

      id = R.id.iv_introduction;
      TextView ivIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroduction == null) {
        break missingId;
      }

      // Same two-step pattern as the toolbar; layout_waiting below follows it too.
      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      WaitingBinding binding_layoutWaiting = WaitingBinding.bind(layoutWaiting);

      id = R.id.split;
      // Because the target type is View, this lookup can fail only by returning null, never by a
      // cast.
      View split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = R.id.tv_choose_film;
      TextView tvChooseFilm = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFilm == null) {
        break missingId;
      }

      id = R.id.tv_choose_subtitle;
      TextView tvChooseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_confirmation;
      TextView tvConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmation == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      // The four tvPoints views are checked in numeric order, so when several are absent the
      // lowest-numbered one is reported.
      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_points2;
      TextView tvPoints2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints2 == null) {
        break missingId;
      }

      id = R.id.tv_points3;
      TextView tvPoints3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints3 == null) {
        break missingId;
      }

      id = R.id.tv_points4;
      TextView tvPoints4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints4 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. Many arguments are TextViews, so their
      // order must match the constructor's, or the fields would hold the wrong views without any
      // compile error.
      return new SubtitleChoiceBinding((ConstraintLayout) rootView, btnBack, btnOk, clMainVisible,
          binding_include, ivChooseFilm, ivChooseSubtitle, ivConfirmation, ivIntroduction,
          binding_layoutNoInternet, binding_layoutWaiting, split, tvChooseFilm, tvChooseSubtitle,
          tvConfirmation, tvIntroduction, tvPoints, tvPoints2, tvPoints3, tvPoints4);
    }
    // For example, a layout lacking only tv_points3 reports tv_points3 here. The three nested
    // bindings already built are discarded with the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
