/*
 * Gives typed access to the film player screen: its cover, like, comment and download controls,
 * level panels, progress and text fields, and two included sub-layouts. Only bind is offered, so
 * the caller inflates the layout and passes its root. bind looks up thirty-nine child ids in a
 * fixed order and stops at the first absent one, throwing a NullPointerException that names it.
 * The two included sub-layouts are located as plain views and then wrapped by their own binding
 * classes. The result is forty final fields, each set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.braretia.braretia.R;

import androidx.viewbinding.ViewBindings;

/** View binding for the film player layout. */
public final class PlayerFilmBinding {
  /**
   * Holds the View given to bind after a cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the appCompatImageView2 id.
   */
  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final ImageView commentButton;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final LinearLayout readMoreButton;

  @NonNull
  public final ConstraintLayout commentLayout;

  /**
   * Bound from the cl_download id and held as an ImageView, since the lookup result is cast to
   * this field's type.
   */
  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final ConstraintLayout dialoguesLayout;

  @NonNull
  public final ConstraintLayout filmLayout;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final ConstraintLayout likeLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout playLayout;

  @NonNull
  public final ConstraintLayout reviewStartLayout;

  @NonNull
  public final CardView reviewWordsCard;

  @NonNull
  public final ConstraintLayout shadowingLayout;

  /**
   * Bound from the constraintLayout2 id; bottomLayout below comes from constraintLayout6 but is
   * typed as a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * firstImage and secondImage come from the imageFilterView2 and imageFilterView3 ids in that
   * order; swapping the lookups would swap the fields.
   */
  @NonNull
  public final ImageFilterView firstImage;

  @NonNull
  public final ImageFilterView secondImage;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView descriptionIcon;

  /**
   * A nested binding over the layout_no_internet sub-view; its fields point into that included
   * layout rather than into this screen's direct views.
   */
  @NonNull
  public final NoInternetBinding noInternetBinding;

  /**
   * A nested binding over the layout_waiting sub-view, built with UploadProgressBinding.bind.
   */
  @NonNull
  public final UploadProgressBinding waitingBinding;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final ProgressBar movieProgressBar;

  /**
   * subtitleText, durationText, durationLabel and progressText come from textView3, textView344,
   * textView3443 and textView6 respectively; these ids differ by only a few digits, so keep the
   * pairings intact when editing.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView dialoguesText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView addedCountText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView techShadowText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titlePerText;

  /**
   * Assigns all forty references without checks; the parameter order must match the constructor
   * call at the end of bind exactly, since many arguments share a type and a misorder would still
   * compile.
   */
  public PlayerFilmBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView coverImage,
      @NonNull ImageView commentButton, @NonNull ImageView likeButton,
      @NonNull LinearLayout readMoreButton, @NonNull ConstraintLayout commentLayout,
      @NonNull ImageView downloadButton, @NonNull ConstraintLayout dialoguesLayout,
      @NonNull ConstraintLayout filmLayout, @NonNull ConstraintLayout progressLayout,
      @NonNull ConstraintLayout likeLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout playLayout, @NonNull ConstraintLayout reviewStartLayout,
      @NonNull CardView reviewWordsCard, @NonNull ConstraintLayout shadowingLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout bottomLayout,
      @NonNull ImageFilterView firstImage, @NonNull ImageFilterView secondImage,
      @NonNull ImageView backButton, @NonNull ImageView descriptionIcon,
      @NonNull NoInternetBinding noInternetBinding, @NonNull UploadProgressBinding waitingBinding,
      @NonNull LinearLayout descLayout, @NonNull ProgressBar movieProgressBar,
      @NonNull TextView subtitleText, @NonNull TextView durationText,
      @NonNull TextView durationLabel, @NonNull TextView progressText,
      @NonNull TextView commentText, @NonNull TextView descriptionText,
      @NonNull TextView dialoguesText, @NonNull TextView levelText, @NonNull TextView likeText,
      @NonNull TextView addedCountText, @NonNull TextView percentText,
      @NonNull TextView techShadowText, @NonNull TextView titleText,
      @NonNull TextView titlePerText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.commentButton = commentButton;
    this.likeButton = likeButton;
    this.readMoreButton = readMoreButton;
    this.commentLayout = commentLayout;
    this.downloadButton = downloadButton;
    this.dialoguesLayout = dialoguesLayout;
    this.filmLayout = filmLayout;
    this.progressLayout = progressLayout;
    this.likeLayout = likeLayout;
    this.mainLayout = mainLayout;
    this.playLayout = playLayout;
    this.reviewStartLayout = reviewStartLayout;
    this.reviewWordsCard = reviewWordsCard;
    this.shadowingLayout = shadowingLayout;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.backButton = backButton;
    this.descriptionIcon = descriptionIcon;
    this.noInternetBinding = noInternetBinding;
    this.waitingBinding = waitingBinding;
    this.descLayout = descLayout;
    this.movieProgressBar = movieProgressBar;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.durationLabel = durationLabel;
    this.progressText = progressText;
    this.commentText = commentText;
    this.descriptionText = descriptionText;
    this.dialoguesText = dialoguesText;
    this.levelText = levelText;
    this.likeText = likeText;
    this.addedCountText = addedCountText;
    this.percentText = percentText;
    this.techShadowText = techShadowText;
    this.titleText = titleText;
    this.titlePerText = titlePerText;
  }

  @NonNull
  public static PlayerFilmBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this labelled block with id still set to the id being tried, so the error
    // path reports the first missing view in the order below.
    missingId: {
      id = R.id.appCompatImageView2;
      // Lookups search the views under rootView. The generic result is cast to the declared local
      // type, so a view of another class under an id throws ClassCastException rather than
      // breaking out.
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      ImageView commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.btnReadMore;
      LinearLayout readMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (readMoreButton == null) {
        break missingId;
      }

      id = R.id.cl_comment;
      ConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.cl_download;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.cl_level_dialogues;
      ConstraintLayout dialoguesLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialoguesLayout == null) {
        break missingId;
      }

      id = R.id.cl_level_film;
      ConstraintLayout filmLayout = ViewBindings.findChildViewById(rootView, id);
      if (filmLayout == null) {
        break missingId;
      }

      id = R.id.cl_level_progress;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.cl_like;
      ConstraintLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      // cl_main_visible is also used by MusicSearchBinding; this is safe because the search runs
      // only under this root.
      id = R.id.cl_main_visible;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.cl_play;
      ConstraintLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.cl_review_start;
      ConstraintLayout reviewStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewStartLayout == null) {
        break missingId;
      }

      id = R.id.cl_review_words;
      CardView reviewWordsCard = ViewBindings.findChildViewById(rootView, id);
      if (reviewWordsCard == null) {
        break missingId;
      }

      id = R.id.cl_shadowing;
      ConstraintLayout shadowingLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowingLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.imageFilterView2;
      ImageFilterView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.imageFilterView3;
      ImageFilterView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_description;
      ImageView descriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (descriptionIcon == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      // Fetched as a plain View because only the include's root is needed here; the typed children
      // come from the nested binding built next.
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // Called only after the null check above, so NoInternetBinding.bind receives an existing
      // view; a failure inside it comes from that class's own lookups and is not caught here.
      NoInternetBinding noInternetBinding = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      // Same pattern as the no-internet include: find the sub-view, then let UploadProgressBinding
      // resolve its children inside it.
      UploadProgressBinding waitingBinding = UploadProgressBinding.bind(layoutWaiting);

      id = R.id.ll_desc;
      LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.movieProgressBar;
      // Bound from the movieProgressBar id; unlike most ids here it matches the field name
      // exactly.
      ProgressBar movieProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (movieProgressBar == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.textView344;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.textView3443;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_dialogues;
      TextView dialoguesText = ViewBindings.findChildViewById(rootView, id);
      if (dialoguesText == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.tv_num_added;
      TextView addedCountText = ViewBindings.findChildViewById(rootView, id);
      if (addedCountText == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.tv_tech_shadow;
      TextView techShadowText = ViewBindings.findChildViewById(rootView, id);
      if (techShadowText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_title_per;
      // Last lookup; if it succeeds, every required id was present and the block finishes by
      // returning instead of falling through.
      TextView titlePerText = ViewBindings.findChildViewById(rootView, id);
      if (titlePerText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown after all the lookups have already passed.
      return new PlayerFilmBinding((ConstraintLayout) rootView, coverImage, commentButton,
          likeButton, readMoreButton, commentLayout, downloadButton, dialoguesLayout, filmLayout,
          progressLayout, likeLayout, mainLayout, playLayout, reviewStartLayout, reviewWordsCard,
          shadowingLayout, contentLayout, bottomLayout, firstImage, secondImage, backButton,
          descriptionIcon, noInternetBinding, waitingBinding, descLayout, movieProgressBar,
          subtitleText, durationText, durationLabel, progressText, commentText, descriptionText,
          dialoguesText, levelText, likeText, addedCountText, percentText, techShadowText,
          titleText, titlePerText);
    }
    // Worked case: if every id up to tv_like is found but tv_num_added is missing, id holds
    // R.id.tv_num_added. The NullPointerException message then ends with that resource's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
