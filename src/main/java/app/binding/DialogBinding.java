package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

import views.ViewLookup;

/**
 * Typed references for a dialog layout whose root is a FrameLayout.
 */
public final class DialogBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardView5;

  @NonNull
  public final ConstraintLayout clMainVisible;

  @NonNull
  public final TextView ic;

  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final LayoutWaitingBinding layoutWaiting;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  public DialogBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView cardView5,
      @NonNull ConstraintLayout clMainVisible, @NonNull TextView ic,
      @NonNull LayoutNoInternetBinding layoutNoInternet,
      @NonNull LayoutWaitingBinding layoutWaiting,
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

  /**
   * Requires every listed child; the first one not found ends the lookup with a
   * NullPointerException naming it.
   */
  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView5;
      MaterialCardView cardView5 = (MaterialCardView) ViewLookup.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = (ConstraintLayout) ViewLookup.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      // The field ic is bound to the ID ic_close and cast to TextView, so the layout view under
      // that ID must be a TextView.
      id = R.id.ic_close;
      TextView ic = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewLookup.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // Binding the include here means a missing view inside it fails in
      // LayoutNoInternetBinding.bind instead.
      LayoutNoInternetBinding binding_layoutNoInternet = LayoutNoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = ViewLookup.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      LayoutWaitingBinding binding_layoutWaiting = LayoutWaitingBinding.bind(layoutWaiting);

      id = R.id.tv_info;
      TextView tvInfo = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the dialog layout's root to be a FrameLayout.
      return new DialogBinding((FrameLayout) rootView, cardView5, clMainVisible, ic,
          binding_layoutNoInternet, binding_layoutWaiting, tvInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
