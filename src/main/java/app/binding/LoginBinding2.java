/*
 * Gives typed references to the root and eighteen children of one screen layout, among them an
 * EditText, a MaterialButton, text views, an image, containers and two included sub-layouts. bind
 * resolves the eighteen lookups in a fixed order and wraps the layout_no_internet and
 * layout_waiting includes in their own bindings. It casts the root to ConstraintLayout and only
 * then calls the constructor. Callers keep the returned instance and read its final fields; no
 * lookup happens after bind returns.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.braretia.braretia.R;

public final class LoginBinding2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMainVisible;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final MaterialButton flLogin;

  /**
   * Held as a plain TextView while fl_login is a MaterialButton; the view at fl_login_google must
   * be a TextView or a subclass.
   */
  @NonNull
  public final TextView flLoginGoogle;

  @NonNull
  public final ImageView imageView23;

  /**
   * Built by NoInternetBinding.bind from the layout_no_internet include; views inside it are
   * reached through this nested binding.
   */
  @NonNull
  public final NoInternetBinding layoutNoInternet;

  /**
   * Built by WaitingBinding.bind from the layout_waiting include; views inside it are reached
   * through this nested binding.
   */
  @NonNull
  public final WaitingBinding layoutWaiting;

  @NonNull
  public final TextView textV;

  @NonNull
  public final TextView textV33;

  @NonNull
  public final TextView textV33v;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textVv;

  /**
   * Typed MaterialTextView, as is tvPrivacy; a plain TextView at either id would throw
   * ClassCastException during bind.
   */
  @NonNull
  public final MaterialTextView tvBackup;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final MaterialTextView tvPrivacy;

  /**
   * Stores every argument unchanged and validates nothing; bind is the path that guarantees all
   * references come from one root.
   */
  public LoginBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMainVisible,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout7, @NonNull EditText etPhone,
      @NonNull MaterialButton flLogin, @NonNull TextView flLoginGoogle,
      @NonNull ImageView imageView23, @NonNull NoInternetBinding layoutNoInternet,
      @NonNull WaitingBinding layoutWaiting, @NonNull TextView textV, @NonNull TextView textV33,
      @NonNull TextView textV33v, @NonNull TextView textView14, @NonNull TextView textVv,
      @NonNull MaterialTextView tvBackup, @NonNull TextView tvPhone,
      @NonNull MaterialTextView tvPrivacy) {
    this.rootView = rootView;
    this.clMainVisible = clMainVisible;
    this.constraintLayout = constraintLayout;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout7 = constraintLayout7;
    this.etPhone = etPhone;
    this.flLogin = flLogin;
    this.flLoginGoogle = flLoginGoogle;
    this.imageView23 = imageView23;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWaiting = layoutWaiting;
    this.textV = textV;
    this.textV33 = textV33;
    this.textV33v = textV33v;
    this.textView14 = textView14;
    this.textVv = textVv;
    this.tvBackup = tvBackup;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
  }

  /**
   * Each step sets id and then looks up its view, so when the block exits early id names exactly
   * the view that was absent. A successful run returns a binding with every field set.
   */
  @NonNull
  public static LoginBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_login;
      MaterialButton flLogin = ViewBindings.findChildViewById(rootView, id);
      if (flLogin == null) {
        break missingId;
      }

      id = R.id.fl_login_google;
      TextView flLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (flLoginGoogle == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // The nested bind runs immediately after its include is found, so an error inside it stops
      // the lookups for layout_waiting and the later text views.
      NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      // Same pattern as the include above; WaitingBinding.bind receives only the include's root
      // view.
      WaitingBinding binding_layoutWaiting = WaitingBinding.bind(layoutWaiting);

      id = R.id.textV;
      TextView textV = ViewBindings.findChildViewById(rootView, id);
      if (textV == null) {
        break missingId;
      }

      id = R.id.textV33;
      TextView textV33 = ViewBindings.findChildViewById(rootView, id);
      if (textV33 == null) {
        break missingId;
      }

      id = R.id.textV33v;
      TextView textV33v = ViewBindings.findChildViewById(rootView, id);
      if (textV33v == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textVv;
      TextView textVv = ViewBindings.findChildViewById(rootView, id);
      if (textVv == null) {
        break missingId;
      }

      id = R.id.tv_backup;
      MaterialTextView tvBackup = ViewBindings.findChildViewById(rootView, id);
      if (tvBackup == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      MaterialTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eighteen lookups succeed, so a wrong
      // root type throws ClassCastException rather than the missing-view error.
      return new LoginBinding2((ConstraintLayout) rootView, clMainVisible, constraintLayout,
          constraintLayout5, constraintLayout7, etPhone, flLogin, flLoginGoogle, imageView23,
          binding_layoutNoInternet, binding_layoutWaiting, textV, textV33, textV33v, textView14,
          textVv, tvBackup, tvPhone, tvPrivacy);
    }
    // Example: if only tv_privacy is absent, the seventeen earlier lookups and both nested binds
    // succeed, id is R.id.tv_privacy, and the message names that id; the references already found
    // are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so code that catches that type also catches a
    // missing view from this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
