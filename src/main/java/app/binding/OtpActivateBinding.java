/*
 * Gathers the views of a ConstraintLayout root built around an OtpView, along with a
 * MaterialButton, an image and several TextViews, into one object of public final fields. Two of
 * the children are included sub-layouts; bind wraps each one in its own binding class and stores
 * that binding. The static bind method checks 13 ids in a fixed order and throws
 * NullPointerException naming the first one missing. Otherwise it passes everything, with the cast
 * root, to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.braretia.braretia.R;
import com.mukesh.OtpView;

public final class OtpActivateBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView change;

  @NonNull
  public final ConstraintLayout clMainVisible;

  /**
   * Typed as MaterialButton. bind casts the fl_login view to that class, so a view of another
   * class under that id fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton flLogin;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelCode;

  /**
   * Holds the binding that NoInternetBinding.bind made from the layout_no_internet child.
   * ChooseFileBinding wraps a child with the same id through the same class.
   */
  @NonNull
  public final NoInternetBinding layoutNoInternet;

  @NonNull
  public final WaitingBinding layoutWaiting;

  /**
   * Cast to the imported OtpView class during bind. Any other class under the otp_view id makes
   * that cast throw.
   */
  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvGetCodeAgain;

  @NonNull
  public final TextView tvInputActivate;

  @NonNull
  public final TextView tvInputActivate2;

  @NonNull
  public final TextView tvInputActivate3;

  /**
   * Stores the arguments unchecked, in the same order bind passes them. Several adjacent
   * parameters are TextViews, so a swapped argument compiles but binds the wrong field.
   */
  public OtpActivateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView change,
      @NonNull ConstraintLayout clMainVisible, @NonNull MaterialButton flLogin,
      @NonNull ImageView imageView, @NonNull TextView labelCode,
      @NonNull NoInternetBinding layoutNoInternet, @NonNull WaitingBinding layoutWaiting,
      @NonNull OtpView otpView, @NonNull TextView textView4, @NonNull TextView tvGetCodeAgain,
      @NonNull TextView tvInputActivate, @NonNull TextView tvInputActivate2,
      @NonNull TextView tvInputActivate3) {
    this.rootView = rootView;
    this.change = change;
    this.clMainVisible = clMainVisible;
    this.flLogin = flLogin;
    this.imageView = imageView;
    this.labelCode = labelCode;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWaiting = layoutWaiting;
    this.otpView = otpView;
    this.textView4 = textView4;
    this.tvGetCodeAgain = tvGetCodeAgain;
    this.tvInputActivate = tvInputActivate;
    this.tvInputActivate2 = tvInputActivate2;
    this.tvInputActivate3 = tvInputActivate3;
  }

  @NonNull
  public static OtpActivateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block. Each failed lookup breaks out to the throw with id naming the failure.
    // Reaching the return means all 13 ids were found.
    missingId: {
      id = R.id.change;
      TextView change = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.fl_login;
      MaterialButton flLogin = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flLogin == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.label_code;
      TextView labelCode = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelCode == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      // Kept uncast because it is only passed to NoInternetBinding.bind on the next line.
      View layoutNoInternet = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // The nested binding is built before the remaining ids are checked. Any exception from
      // NoInternetBinding.bind propagates out unchanged, without the missing-view message.
      NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      // Same pattern for layout_waiting. The WaitingBinding is stored in place of the raw view.
      WaitingBinding binding_layoutWaiting = WaitingBinding.bind(layoutWaiting);

      id = R.id.otp_view;
      OtpView otpView = (OtpView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_get_code_again;
      TextView tvGetCodeAgain = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvGetCodeAgain == null) {
        break missingId;
      }

      id = R.id.tv_input_activate;
      TextView tvInputActivate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvInputActivate == null) {
        break missingId;
      }

      id = R.id.tv_input_activate_2;
      TextView tvInputActivate2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvInputActivate2 == null) {
        break missingId;
      }

      id = R.id.tv_input_activate_3;
      TextView tvInputActivate3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvInputActivate3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException. The argument
      // order must match the constructor's.
      return new OtpActivateBinding((ConstraintLayout) rootView, change, clMainVisible, flLogin,
          imageView, labelCode, binding_layoutNoInternet, binding_layoutWaiting, otpView, textView4,
          tvGetCodeAgain, tvInputActivate, tvInputActivate2, tvInputActivate3);
    }
    // Example: if every id through layout_waiting is found but otp_view is not, the message names
    // otp_view. textView4 and the ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
