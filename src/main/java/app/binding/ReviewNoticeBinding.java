/*
 * Binds the views of a notice layout whose root is a ConstraintLayout, including two nested
 * layouts that get their own binding objects. bind looks up each required id in order, stops at
 * the first missing one and throws with its resource name. Otherwise it hands the found views and
 * nested bindings to the constructor, which only stores them. There is no inflate method here, so
 * the caller must build the tree and pass in its root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

import androidx.viewbinding.ViewBindings;

public final class ReviewNoticeBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView closeButton;

  @NonNull
  public final ConstraintLayout mainVisibleLayout;

  @NonNull
  public final TextView closeIcon;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final NoInternetBinding noInternetBinding;

  @NonNull
  public final WaitingBinding waitingBinding;

  public ReviewNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView closeButton, @NonNull ConstraintLayout mainVisibleLayout,
      @NonNull TextView closeIcon, @NonNull ImageView noticeImage,
      @NonNull NoInternetBinding noInternetBinding, @NonNull WaitingBinding waitingBinding) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.mainVisibleLayout = mainVisibleLayout;
    this.closeIcon = closeIcon;
    this.noticeImage = noticeImage;
    this.noInternetBinding = noInternetBinding;
    this.waitingBinding = waitingBinding;
  }

  @NonNull
  public static ReviewNoticeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one that is missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_close;
      MaterialCardView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ConstraintLayout mainVisibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainVisibleLayout == null) {
        break missingId;
      }

      id = R.id.ic_close;
      TextView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView noticeImage = ViewBindings.findChildViewById(rootView, id);
      if (noticeImage == null) {
        break missingId;
      }

      // The included layout is found as a plain View and passed to NoInternetBinding.bind, so this
      // method checks only that it is present. Any exception that NoInternetBinding.bind throws
      // propagates out unchanged.
      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      NoInternetBinding noInternetBinding = NoInternetBinding.bind(layoutNoInternet);

      // The waiting layout follows the same two steps. It is bound only after the no-internet
      // layout succeeds, so a failure in either nested bind stops the rest.
      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      WaitingBinding waitingBinding = WaitingBinding.bind(layoutWaiting);

      // rootView is cast to ConstraintLayout only after every lookup has succeeded.
      return new ReviewNoticeBinding((ConstraintLayout) rootView, closeButton, mainVisibleLayout,
          closeIcon, noticeImage, noInternetBinding, waitingBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
