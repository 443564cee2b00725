/*
 * Binds a screen whose root is a FrameLayout, exposing a Media3 PlayerView alongside three text
 * views, a TextView and an ImageView for the close ids, a card, a content container and two
 * included layouts. bind walks ten ids in a fixed order, stops at the first one not found beneath
 * the root and throws a NullPointerException naming it. Otherwise it casts the root and returns a
 * holder whose fields are final. As in the other bindings here, included layouts are wrapped by
 * their own bind methods.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class PlayerBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardView5;

  @NonNull
  public final ConstraintLayout clMainVisible;

  @NonNull
  public final TextView icClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NoInternetBinding layoutNoInternet;

  @NonNull
  public final UploadProgressBinding layoutWaiting;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public PlayerBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView cardView5,
      @NonNull ConstraintLayout clMainVisible, @NonNull TextView icClose,
      @NonNull ImageView ivClose, @NonNull NoInternetBinding layoutNoInternet,
      @NonNull UploadProgressBinding layoutWaiting, @NonNull PlayerView playerView,
      @NonNull TextView tvInfo, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.clMainVisible = clMainVisible;
    this.icClose = icClose;
    this.ivClose = ivClose;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWaiting = layoutWaiting;
    this.playerView = playerView;
    this.tvInfo = tvInfo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardView5;
      MaterialCardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.ic_close;
      // The generic lookup is cast at this assignment: a view under ic_close that is not a
      // TextView raises ClassCastException here, not the missing-view NullPointerException.
      TextView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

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
      UploadProgressBinding binding_layoutWaiting = UploadProgressBinding.bind(layoutWaiting);

      id = R.id.player_view;
      // bind only locates this PlayerView from androidx.media3.ui; attaching a player to it is
      // left to the caller.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Root is cast to FrameLayout, unlike the ConstraintLayout roots of the other screens here;
      // another root type throws ClassCastException only after all ten lookups succeed.
      return new PlayerBinding((FrameLayout) rootView, cardView5, clMainVisible, icClose, ivClose,
          binding_layoutNoInternet, binding_layoutWaiting, playerView, tvInfo, tvSubtitle,
          tvTitle);
    }
    // Example: if player_view is absent, the six earlier views and includes were found, id was
    // last set to R.id.player_view, and tv_info, tv_subtitle and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
