/*
 * Holds typed references to the views of one layout, looked up once by bind from a root that the
 * caller has already inflated, since no inflate method is offered here. bind searches the root's
 * descendants for each required id in a fixed order and wraps the two included sub-layouts in
 * their own bindings. It returns an instance only if every view was found; otherwise it throws,
 * naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.braretia.braretia.R;

/** @noinspection all*/
public final class ActivateCodeBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMainVisible;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelCode;

  /**
   * A nested binding for the sub-layout found under R.id.layout_no_internet, not a bare View; its
   * children are reached through this object.
   */
  @NonNull
  public final NoInternetBinding layoutNoInternet;

  @NonNull
  public final UploadProgressBinding layoutWaiting;

  @NonNull
  public final TextView tvIn;

  /**
   * Found under R.id.tv_input_activate_2, so a rename on either side must keep this pairing.
   */
  @NonNull
  public final TextView tvInputActivate;

  public ActivateCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainVisible, @NonNull ImageView imageView,
      @NonNull TextView labelCode, @NonNull NoInternetBinding layoutNoInternet,
      @NonNull UploadProgressBinding layoutWaiting, @NonNull TextView tvIn,
      @NonNull TextView tvInputActivate) {
    this.rootView = rootView;
    this.clMainVisible = clMainVisible;
    this.imageView = imageView;
    this.labelCode = labelCode;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWaiting = layoutWaiting;
    this.tvIn = tvIn;
    this.tvInputActivate = tvInputActivate;
  }

  @NonNull
  public static ActivateCodeBinding bind(@NonNull View rootView) {
    // Keeps the id tried last, so after a break out of the labeled block it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.label_code;
      TextView labelCode = ViewBindings.findChildViewById(rootView, id);
      if (labelCode == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // Binding the include right after its lookup means a missing view inside it throws from
      // NoInternetBinding.bind before any later id is checked.
      NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      UploadProgressBinding binding_layoutWaiting = UploadProgressBinding.bind(layoutWaiting);

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_input_activate_2;
      TextView tvInputActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvInputActivate == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new ActivateCodeBinding((ConstraintLayout) rootView, clMainVisible, imageView,
          labelCode, binding_layoutNoInternet, binding_layoutWaiting, tvIn, tvInputActivate);
    }
    // Reached only through break. getResourceName turns the int id into its full resource name for
    // the message; for example, if label_code is absent, the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
