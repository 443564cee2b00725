/*
 * Wraps the views of a layout rooted in a ConstraintLayout into one object of public final fields,
 * built by bind from a tree that is already inflated. bind resolves twenty-one child ids in a
 * fixed order. It turns include, layout_no_internet and layout_waiting into nested bindings
 * through ToolbarBinding, NoInternetBinding and WaitingBinding, and passes all results to the
 * constructor. A missing id ends the sequence and raises NullPointerException carrying that id's
 * resource name.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class FilmChooserBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final ConstraintLayout clMainVisible;

  @NonNull
  public final ImageView imageView6;

  /**
   * Holds the ToolbarBinding made for the view with id include, not that view itself.
   */
  @NonNull
  public final ToolbarBinding include;

  /**
   * ivChooseFilm, ivChooseSubtitle, ivConfirmation and ivIntroduction are typed TextView, while
   * ivClose and imageView6 are ImageView. The layout widgets must match these types, not the
   * names, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ivChooseFilm;

  @NonNull
  public final TextView ivChooseSubtitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivConfirmation;

  @NonNull
  public final TextView ivIntroduction;

  @NonNull
  public final NoInternetBinding layoutNoInternet;

  @NonNull
  public final WaitingBinding layoutWaiting;

  /**
   * Kept as a plain View, so a widget of any class with id split is accepted.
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
  public final TextView tvConfirmation;

  @NonNull
  public final TextView tvFilm;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvPoints;

  /**
   * Assigns field for field in parameter order. The argument order in bind's return must follow
   * this list exactly, and because many parameters share the type TextView, a swapped pair would
   * still compile.
   */
  public FilmChooserBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnOk, @NonNull MaterialCardView cardView2,
      @NonNull ConstraintLayout clMainVisible, @NonNull ImageView imageView6,
      @NonNull ToolbarBinding include, @NonNull TextView ivChooseFilm,
      @NonNull TextView ivChooseSubtitle, @NonNull ImageView ivClose,
      @NonNull TextView ivConfirmation, @NonNull TextView ivIntroduction,
      @NonNull NoInternetBinding layoutNoInternet, @NonNull WaitingBinding layoutWaiting,
      @NonNull View split, @NonNull TextView tvChooseFilm, @NonNull TextView tvChooseSubtitle,
      @NonNull TextView tvChoosedFile, @NonNull TextView tvConfirmation, @NonNull TextView tvFilm,
      @NonNull TextView tvIntroduction, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.cardView2 = cardView2;
    this.clMainVisible = clMainVisible;
    this.imageView6 = imageView6;
    this.include = include;
    this.ivChooseFilm = ivChooseFilm;
    this.ivChooseSubtitle = ivChooseSubtitle;
    this.ivClose = ivClose;
    this.ivConfirmation = ivConfirmation;
    this.ivIntroduction = ivIntroduction;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWaiting = layoutWaiting;
    this.split = split;
    this.tvChooseFilm = tvChooseFilm;
    this.tvChooseSubtitle = tvChooseSubtitle;
    this.tvChoosedFile = tvChoosedFile;
    this.tvConfirmation = tvConfirmation;
    this.tvFilm = tvFilm;
    this.tvIntroduction = tvIntroduction;
    this.tvPoints = tvPoints;
  }

  @NonNull
  public static FilmChooserBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break the throw can name the view that
    // was not found.
    int id;
    // Any null lookup breaks out of this block to the throw. Reaching the return means all
    // twenty-one lookups succeeded.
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

      // Ids mix naming styles, such as cardView2 and btn_back. Each R.id field is generated from
      // the layout's android:id, so a renamed id in the layout must be renamed here too.
      id = R.id.cardView2;
      MaterialCardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs on the included root as soon as it is found, so a failure inside
      // the toolbar layout surfaces before iv_choose_film and later ids are checked.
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // layout_no_internet and, below, layout_waiting follow the same two steps: a null check on
      // the included root, then the nested bind.
      NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      WaitingBinding binding_layoutWaiting = WaitingBinding.bind(layoutWaiting);

      id = R.id.split;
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

      id = R.id.tv_choosed_file;
      TextView tvChoosedFile = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosedFile == null) {
        break missingId;
      }

      id = R.id.tv_confirmation;
      TextView tvConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmation == null) {
        break missingId;
      }

      id = R.id.tv_film;
      TextView tvFilm = ViewBindings.findChildViewById(rootView, id);
      if (tvFilm == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and never looked up, so bind must be given the root
      // of this layout.
      return new FilmChooserBinding((ConstraintLayout) rootView, btnBack, btnOk, cardView2,
          clMainVisible, imageView6, binding_include, ivChooseFilm, ivChooseSubtitle, ivClose,
          ivConfirmation, ivIntroduction, binding_layoutNoInternet, binding_layoutWaiting, split,
          tvChooseFilm, tvChooseSubtitle, tvChoosedFile, tvConfirmation, tvFilm, tvIntroduction,
          tvPoints);
    }
    // The message carries the full resource name, such as <package>:id/btn_ok, rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
