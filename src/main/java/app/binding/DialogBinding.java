/*
 * Collects the views of a dialog layout whose root is a FrameLayout, including two included
 * sub-layouts that are wrapped in their own binding objects. Callers pass an already inflated view
 * to bind, which walks the ids in a fixed order, stores each id before its lookup, and on the
 * first null leaves the labelled block to throw a NullPointerException naming that id.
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

public final class DialogBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardView5;

  @NonNull
  public final ConstraintLayout clMainVisible;

  @NonNull
  public final TextView ic;

  /**
   * Wraps the included no-internet layout; its child views are reached through this nested binding
   * rather than as fields of this class.
   */
  @NonNull
  public final NoInternetBinding layoutNoInternet;

  @NonNull
  public final WaitingBinding layoutWaiting;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  public DialogBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView cardView5,
      @NonNull ConstraintLayout clMainVisible, @NonNull TextView ic,
      @NonNull NoInternetBinding layoutNoInternet,
      @NonNull WaitingBinding layoutWaiting,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.clMainVisible = clMainVisible;
    this.ic = ic;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWaiting = layoutWaiting;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView5;
      MaterialCardView cardView5 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      // The field ic is filled from the ic_close id, so an error for this view names ic_close.
      id = R.id.ic_close;
      TextView ic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      // Fetched as a plain View because only the include's root is needed here; the nested bind
      // does the typed lookups inside it.
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // Binding the include here means a missing view inside it fails in
      // NoInternetBinding.bind instead.
      NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      // A failure inside WaitingBinding.bind propagates out of this method before tv_info and
      // tv_title are checked.
      WaitingBinding binding_layoutWaiting = WaitingBinding.bind(layoutWaiting);

      id = R.id.tv_info;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind must be given a FrameLayout.
      return new DialogBinding((FrameLayout) rootView, cardView5, clMainVisible, ic,
          binding_layoutNoInternet, binding_layoutWaiting, tvInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
