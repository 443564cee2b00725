/*
 * Gives typed access to the views of a login screen: bind takes an already inflated root, finds
 * each required child by ID in a fixed order, and then builds the binding from them. Two children,
 * layout_no_internet and layout_waiting, are wrapped in their own NoInternetBinding and
 * WaitingBinding, so their inner views are reached through those objects. The root must be a
 * ConstraintLayout. A child that is absent stops bind with an exception naming its ID, so no
 * binding is ever created with a field left null.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.braretia.braretia.R;

public final class LoginBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnGoogleSignIn;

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

  @NonNull
  public final TextView flLoginGoogle;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView23;

  /**
   * A wrapper around the no-internet child, not the view itself; its own views were resolved by
   * NoInternetBinding.bind while this binding was being built.
   */
  @NonNull
  public final NoInternetBinding layoutNoInternet;

  /**
   * A wrapper around the waiting child, built by WaitingBinding.bind from the view found under
   * layout_waiting.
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
  public final TextView textView18;

  @NonNull
  public final TextView textVv;

  @NonNull
  public final MaterialTextView tvBackup;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final MaterialTextView tvPrivacy;

  /**
   * Typed only as View, so any kind of view carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View view3;

  /**
   * Assigns every argument as given; nothing here checks for null, which relies on bind having
   * found each view first.
   */
  public LoginBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout btnGoogleSignIn,
      @NonNull ConstraintLayout clMainVisible, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout7,
      @NonNull EditText etPhone, @NonNull MaterialButton flLogin, @NonNull TextView flLoginGoogle,
      @NonNull Guideline guideline2, @NonNull ImageView imageView23,
      @NonNull NoInternetBinding layoutNoInternet, @NonNull WaitingBinding layoutWaiting,
      @NonNull TextView textV, @NonNull TextView textV33, @NonNull TextView textV33v,
      @NonNull TextView textView14, @NonNull TextView textView18, @NonNull TextView textVv,
      @NonNull MaterialTextView tvBackup, @NonNull TextView tvCode, @NonNull TextView tvPhone,
      @NonNull MaterialTextView tvPrivacy, @NonNull View view3) {
    this.rootView = rootView;
    this.btnGoogleSignIn = btnGoogleSignIn;
    this.clMainVisible = clMainVisible;
    this.constraintLayout = constraintLayout;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout7 = constraintLayout7;
    this.etPhone = etPhone;
    this.flLogin = flLogin;
    this.flLoginGoogle = flLoginGoogle;
    this.guideline2 = guideline2;
    this.imageView23 = imageView23;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWaiting = layoutWaiting;
    this.textV = textV;
    this.textV33 = textV33;
    this.textV33v = textV33v;
    this.textView14 = textView14;
    this.textView18 = textView18;
    this.textVv = textVv;
    this.tvBackup = tvBackup;
    this.tvCode = tvCode;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
    this.view3 = view3;
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is overwritten before every lookup, so when a break leaves this block it holds the ID of
    // the first child that was not found, and the code after the block uses it for the message.
    missingId: {
      id = R.id.btnGoogleSignIn;
      ConstraintLayout btnGoogleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleSignIn == null) {
        break missingId;
      }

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
      // The lookup result is cast to EditText by this assignment, so a view with this ID but of
      // another class throws ClassCastException here rather than the missing-view error.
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

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      // Fetched as a plain View, since what the binding keeps is not this view but the
      // NoInternetBinding built from it on the next step.
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // NoInternetBinding.bind runs before the remaining lookups, so an exception from inside it
      // is raised before layout_waiting and the later IDs are even checked.
      NoInternetBinding bindingLayoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      // Same pattern as the no-internet child: the waiting layout is found as a View, then
      // wrapped, and any failure inside WaitingBinding.bind stops this bind at this point.
      WaitingBinding bindingLayoutWaiting = WaitingBinding.bind(layoutWaiting);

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

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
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

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout comes only after every child was found, so a root
      // of the wrong class fails with ClassCastException only when all children are present.
      return new LoginBinding((ConstraintLayout) rootView, btnGoogleSignIn, clMainVisible,
          constraintLayout, constraintLayout5, constraintLayout7, etPhone, flLogin, flLoginGoogle,
          guideline2, imageView23, bindingLayoutNoInternet, bindingLayoutWaiting, textV, textV33,
          textV33v, textView14, textView18, textVv, tvBackup, tvCode, tvPhone, tvPrivacy, view3);
    }
    // getResourceName turns the stored ID into its package-qualified name, so a missing tv_phone
    // is reported by a name ending in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
