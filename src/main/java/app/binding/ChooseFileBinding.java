/*
 * Builds one object that holds typed references to the views of a ConstraintLayout root with three
 * buttons, two cards, many TextViews, a divider view and three included sub-layouts. The static
 * bind method looks up 24 ids beneath the root in a fixed order. For the three includes, it hands
 * the found view to that sub-layout's own binding class and keeps the nested binding instead of
 * the raw view. The first id that is absent ends the search with a NullPointerException naming it.
 * Otherwise all results go, in constructor order, into public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class ChooseFileBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnPartPart;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final MaterialCardView cardView3;

  @NonNull
  public final ConstraintLayout clMainVisible;

  @NonNull
  public final ImageView imageView6;

  /**
   * Holds the ToolbarBinding that ToolbarBinding.bind built from the include child, not the
   * included view itself. The include's children are reached through that object.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final TextView ivChooseFilm;

  @NonNull
  public final TextView ivChooseSubtitle;

  @NonNull
  public final TextView ivConfirmation;

  @NonNull
  public final TextView ivIntroduction;

  @NonNull
  public final ImageView ivSubtitle;

  /**
   * Like include, this holds the NoInternetBinding made from the layout_no_internet child rather
   * than the raw view; layoutWaiting holds a WaitingBinding made the same way.
   */
  @NonNull
  public final NoInternetBinding layoutNoInternet;

  @NonNull
  public final WaitingBinding layoutWaiting;

  /**
   * Kept as a plain View because bind looks it up without a cast, so a view of any class with the
   * split id is accepted.
   */
  @NonNull
  public final View split;

  @NonNull
  public final TextView tvChooseFilm;

  @NonNull
  public final TextView tvChooseSubtitle;

  @NonNull
  public final TextView tvChoosedFile;

  @NonNull
  public final TextView tvChoosedFileSub;

  @NonNull
  public final TextView tvConfirmation;

  @NonNull
  public final TextView tvFilm;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Takes the views in the same order bind passes them. Many parameters share the TextView type,
   * so swapping two arguments still compiles but wires the wrong views; keep this list and the
   * call in bind in step.
   */
  public ChooseFileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnOk, @NonNull Button btnPartPart, @NonNull MaterialCardView cardView2,
      @NonNull MaterialCardView cardView3, @NonNull ConstraintLayout clMainVisible,
      @NonNull ImageView imageView6, @NonNull ToolbarBinding include,
      @NonNull TextView ivChooseFilm, @NonNull TextView ivChooseSubtitle,
      @NonNull TextView ivConfirmation, @NonNull TextView ivIntroduction,
      @NonNull ImageView ivSubtitle, @NonNull NoInternetBinding layoutNoInternet,
      @NonNull WaitingBinding layoutWaiting, @NonNull View split, @NonNull TextView tvChooseFilm,
      @NonNull TextView tvChooseSubtitle, @NonNull TextView tvChoosedFile,
      @NonNull TextView tvChoosedFileSub, @NonNull TextView tvConfirmation,
      @NonNull TextView tvFilm, @NonNull TextView tvIntroduction, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.btnPartPart = btnPartPart;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.clMainVisible = clMainVisible;
    this.imageView6 = imageView6;
    this.include = include;
    this.ivChooseFilm = ivChooseFilm;
    this.ivChooseSubtitle = ivChooseSubtitle;
    this.ivConfirmation = ivConfirmation;
    this.ivIntroduction = ivIntroduction;
    this.ivSubtitle = ivSubtitle;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWaiting = layoutWaiting;
    this.split = split;
    this.tvChooseFilm = tvChooseFilm;
    this.tvChooseSubtitle = tvChooseSubtitle;
    this.tvChoosedFile = tvChoosedFile;
    this.tvChoosedFileSub = tvChoosedFileSub;
    this.tvConfirmation = tvConfirmation;
    this.tvFilm = tvFilm;
    this.tvIntroduction = tvIntroduction;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static ChooseFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block. Any failed lookup breaks out with id still set to the id that failed. A full
    // match returns from inside, so the throw after the block runs only on failure.
    missingId: {
      id = R.id.btn_back;
      // Each cast below ties an id to a class. A view with the right id but a different class
      // throws ClassCastException here instead of reaching the missing-view message.
      Button btnBack = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_part_part;
      Button btnPartPart = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnPartPart == null) {
        break missingId;
      }

      id = R.id.cardView2;
      MaterialCardView cardView2 = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      MaterialCardView cardView3 = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.include;
      // Left as a plain View because it is only handed to ToolbarBinding.bind. A view of any class
      // under the include id passes this step.
      View include = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs as soon as the include is found, before the iv_choose_film lookup and those after it.
      // An exception thrown inside ToolbarBinding.bind leaves this method as is and does not get
      // the missing-view message built at the end.
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      id = R.id.iv_choose_film;
      TextView ivChooseFilm = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivChooseFilm == null) {
        break missingId;
      }

      id = R.id.iv_choose_subtitle;
      TextView ivChooseSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivChooseSubtitle == null) {
        break missingId;
      }

      id = R.id.iv_confirmation;
      TextView ivConfirmation = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmation == null) {
        break missingId;
      }

      id = R.id.iv_introduction;
      TextView ivIntroduction = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivIntroduction == null) {
        break missingId;
      }

      id = R.id.iv_subtitle;
      ImageView ivSubtitle = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivSubtitle == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      // Found uncast for the same reason as include: only the nested binding below uses it.
      View layoutNoInternet = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // The nested binding is built straight away. A failure inside NoInternetBinding.bind
      // therefore surfaces before layout_waiting and the later ids are even looked up.
      NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      // The third and last nested binding. After this point every lookup stores the found view
      // itself.
      WaitingBinding binding_layoutWaiting = WaitingBinding.bind(layoutWaiting);

      id = R.id.split;
      // This lookup has no cast, so it can fail only when no view has the split id.
      View split = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = R.id.tv_choose_film;
      TextView tvChooseFilm = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFilm == null) {
        break missingId;
      }

      id = R.id.tv_choose_subtitle;
      TextView tvChooseSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_choosed_file;
      TextView tvChoosedFile = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvChoosedFile == null) {
        break missingId;
      }

      id = R.id.tv_choosed_file_sub;
      TextView tvChoosedFileSub = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvChoosedFileSub == null) {
        break missingId;
      }

      id = R.id.tv_confirmation;
      TextView tvConfirmation = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmation == null) {
        break missingId;
      }

      id = R.id.tv_film;
      TextView tvFilm = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvFilm == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ChooseFileBinding((ConstraintLayout) rootView, btnBack, btnOk, btnPartPart,
          cardView2, cardView3, clMainVisible, imageView6, binding_include, ivChooseFilm,
          ivChooseSubtitle, ivConfirmation, ivIntroduction, ivSubtitle, binding_layoutNoInternet,
          binding_layoutWaiting, split, tvChooseFilm, tvChooseSubtitle, tvChoosedFile,
          tvChoosedFileSub, tvConfirmation, tvFilm, tvIntroduction, tvSubtitle);
    }
    // Example: if every view through tv_film is found but tv_introduction is not, id still holds
    // the tv_introduction id. The message names tv_introduction, and tv_subtitle is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
