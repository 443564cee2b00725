/*
 * Collects the views of a layout rooted in a ConstraintLayout that contains a media3 PlayerView, a
 * RecyclerView and a NestedScrollView. bind looks up twenty-five child ids in a fixed order and
 * wraps the one included layout, layout_waiting, in an UploadStatusBinding. It then passes
 * everything to the constructor, which stores each reference in a public final field. No player,
 * adapter or listener is set here, and a missing id makes bind throw with that id's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class PodcastPlayerBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDialog;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnPrev;

  @NonNull
  public final Button btnSubscription;

  /**
   * Typed LinearLayout here, although the same id is a ConstraintLayout in the other bindings.
   * R.id values are shared app-wide, and each binding casts to the widget type of its own layout.
   */
  @NonNull
  public final LinearLayout clMainVisible;

  @NonNull
  public final ConstraintLayout clSubscription;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * cvExoPlayer is a MaterialCardView, while cvIndexPage below is the plain androidx CardView.
   * MaterialCardView extends CardView, but a plain CardView in the layout could not fill a
   * MaterialCardView field.
   */
  @NonNull
  public final MaterialCardView cvExoPlayer;

  @NonNull
  public final CardView cvIndexPage;

  /**
   * Typed TextView, so any TextView subclass with this id satisfies the lookup.
   */
  @NonNull
  public final TextView editText4;

  /**
   * The media3 PlayerView is stored as found, and this class attaches no player to it.
   */
  @NonNull
  public final PlayerView exoView;

  @NonNull
  public final ImageView ivArrowPage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDescription;

  /**
   * This id is wrapped in WaitingBinding in the other bindings but in UploadStatusBinding here.
   * The layout included under layout_waiting must therefore be the one UploadStatusBinding
   * expects.
   */
  @NonNull
  public final UploadStatusBinding layoutWaiting;

  @NonNull
  public final ConstraintLayout playerFooterBg;

  /**
   * The RecyclerView is stored without an adapter or layout manager being set by this class.
   */
  @NonNull
  public final RecyclerView rvPodcast;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvCountAllPage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePer;

  /**
   * Stores all twenty-six arguments unchecked. bind passes them in exactly this order, so adding a
   * view means changing the field list, this signature and the return in bind together.
   */
  public PodcastPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDialog,
      @NonNull ImageView btnNext, @NonNull ImageView btnPlay, @NonNull ImageView btnPrev,
      @NonNull Button btnSubscription, @NonNull LinearLayout clMainVisible,
      @NonNull ConstraintLayout clSubscription, @NonNull ConstraintLayout constraintLayout2,
      @NonNull MaterialCardView cvExoPlayer, @NonNull CardView cvIndexPage,
      @NonNull TextView editText4, @NonNull PlayerView exoView, @NonNull ImageView ivArrowPage,
      @NonNull ImageView ivBack, @NonNull ImageView ivDescription,
      @NonNull UploadStatusBinding layoutWaiting, @NonNull ConstraintLayout playerFooterBg,
      @NonNull RecyclerView rvPodcast, @NonNull NestedScrollView scrollView,
      @NonNull TextView textView13, @NonNull TextView textView24, @NonNull TextView textView5,
      @NonNull TextView tvCountAllPage, @NonNull TextView tvTitle, @NonNull TextView tvTitlePer) {
    this.rootView = rootView;
    this.btnDialog = btnDialog;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPrev = btnPrev;
    this.btnSubscription = btnSubscription;
    this.clMainVisible = clMainVisible;
    this.clSubscription = clSubscription;
    this.constraintLayout2 = constraintLayout2;
    this.cvExoPlayer = cvExoPlayer;
    this.cvIndexPage = cvIndexPage;
    this.editText4 = editText4;
    this.exoView = exoView;
    this.ivArrowPage = ivArrowPage;
    this.ivBack = ivBack;
    this.ivDescription = ivDescription;
    this.layoutWaiting = layoutWaiting;
    this.playerFooterBg = playerFooterBg;
    this.rvPodcast = rvPodcast;
    this.scrollView = scrollView;
    this.textView13 = textView13;
    this.textView24 = textView24;
    this.textView5 = textView5;
    this.tvCountAllPage = tvCountAllPage;
    this.tvTitle = tvTitle;
    this.tvTitlePer = tvTitlePer;
  }

  @NonNull
  public static PodcastPlayerBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it names the view that was missing.
    int id;
    // A null lookup breaks to the throw below, and only the first missing id in this order is
    // reported. For example, if both exoView and tv_title are absent, the message names exoView.
    missingId: {
      id = R.id.btn_dialog;
      ImageView btnDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Id names mix styles, such as btnPlay, btn_prev and exoView. Each R.id constant is used
      // exactly as the layout declares it.
      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      ImageView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btn_subscription;
      Button btnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      LinearLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.cl_subscription;
      ConstraintLayout clSubscription = ViewBindings.findChildViewById(rootView, id);
      if (clSubscription == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.cv_exo_player;
      MaterialCardView cvExoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (cvExoPlayer == null) {
        break missingId;
      }

      id = R.id.cv_index_page;
      CardView cvIndexPage = ViewBindings.findChildViewById(rootView, id);
      if (cvIndexPage == null) {
        break missingId;
      }

      id = R.id.editText4;
      TextView editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.exoView;
      // The result is cast to PlayerView on assignment, so the layout element with id exoView must
      // be a PlayerView or a subclass of it.
      PlayerView exoView = ViewBindings.findChildViewById(rootView, id);
      if (exoView == null) {
        break missingId;
      }

      id = R.id.iv_arrow_page;
      ImageView ivArrowPage = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_description;
      ImageView ivDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivDescription == null) {
        break missingId;
      }

      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      // UploadStatusBinding.bind runs on the included root at once, so a failure inside that
      // layout surfaces before player_footer_bg and the later ids are checked.
      UploadStatusBinding binding_layoutWaiting = UploadStatusBinding.bind(layoutWaiting);

      id = R.id.player_footer_bg;
      ConstraintLayout playerFooterBg = ViewBindings.findChildViewById(rootView, id);
      if (playerFooterBg == null) {
        break missingId;
      }

      id = R.id.rv_podcast;
      RecyclerView rvPodcast = ViewBindings.findChildViewById(rootView, id);
      if (rvPodcast == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_count_all_page;
      TextView tvCountAllPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAllPage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_per;
      TextView tvTitlePer = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout rather than looked up, so passing the root of another
      // layout type throws ClassCastException here.
      return new PodcastPlayerBinding((ConstraintLayout) rootView, btnDialog, btnNext, btnPlay,
          btnPrev, btnSubscription, clMainVisible, clSubscription, constraintLayout2, cvExoPlayer,
          cvIndexPage, editText4, exoView, ivArrowPage, ivBack, ivDescription,
          binding_layoutWaiting, playerFooterBg, rvPodcast, scrollView, textView13, textView24,
          textView5, tvCountAllPage, tvTitle, tvTitlePer);
    }
    // getResourceName turns the failing id into a name such as <package>:id/tv_title_per, and it
    // throws Resources.NotFoundException itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
