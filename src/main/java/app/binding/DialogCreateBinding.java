/*
 * Collects typed references to the views of one dialog layout so callers can reach them without
 * repeated lookups. The static bind method searches below a given root for fourteen required
 * children by resource id. It wraps the two included sub-layouts in their own binding objects and
 * passes everything to the constructor. If a required id is not found, bind stops at that id and
 * throws rather than returning a partly filled object. All fields are public and final, so the set
 * of views a binding refers to is fixed once it exists.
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
import com.braretia.braretia.R;

public final class DialogCreateBinding {
  /**
   * The view passed to bind, typed as ConstraintLayout because bind casts it; a root of any other
   * type fails at that cast with ClassCastException, which happens only after every child lookup
   * has succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final ConstraintLayout clMainVisible;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds a binding object for the included layout rather than its raw view; bind builds it from
   * the view found under R.id.layout_no_internet, and layoutWaiting below is built the same way.
   */
  @NonNull
  public final NoInternetBinding layoutNoInternet;

  @NonNull
  public final WaitingBinding layoutWaiting;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvDescCode;

  @NonNull
  public final TextView tvDescName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each argument as given with no checks of its own; bind is what makes sure every
   * argument was actually found, so a direct caller must supply non-null views itself.
   */
  public DialogCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnCreate,
      @NonNull ConstraintLayout clMainVisible, @NonNull View divider, @NonNull View dividerCode,
      @NonNull EditText etCode, @NonNull EditText etName, @NonNull ImageView ivClose,
      @NonNull NoInternetBinding layoutNoInternet, @NonNull WaitingBinding layoutWaiting,
      @NonNull TextView textView17, @NonNull TextView tvDescCode, @NonNull TextView tvDescName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCreate = btnCreate;
    this.clMainVisible = clMainVisible;
    this.divider = divider;
    this.dividerCode = dividerCode;
    this.etCode = etCode;
    this.etName = etName;
    this.ivClose = ivClose;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWaiting = layoutWaiting;
    this.textView17 = textView17;
    this.tvDescCode = tvDescCode;
    this.tvDescName = tvDescName;
    this.tvTitle = tvTitle;
  }

  /**
   * Resolves the fourteen children in a fixed order and returns a new binding around rootView, or
   * throws on the first id that cannot be found.
   */
  @NonNull
  public static DialogCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id still holding the lookup that failed. For example, if
    // et_code is absent, the views already found before it are dropped, et_name and the later ids
    // are never searched, and the exception names et_code.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_create;
      MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_code;
      View dividerCode = ViewBindings.findChildViewById(rootView, id);
      if (dividerCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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
      // The included view is handed to NoInternetBinding.bind right after it is found, before the
      // next lookup, and the result is what the layoutNoInternet field stores.
      NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      WaitingBinding binding_layoutWaiting = WaitingBinding.bind(layoutWaiting);

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.tv_desc_code;
      TextView tvDescCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCode == null) {
        break missingId;
      }

      id = R.id.tv_desc_name;
      TextView tvDescName = ViewBindings.findChildViewById(rootView, id);
      if (tvDescName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCreateBinding((ConstraintLayout) rootView, btnCancel, btnCreate,
          clMainVisible, divider, dividerCode, etCode, etName, ivClose, binding_layoutNoInternet,
          binding_layoutWaiting, textView17, tvDescCode, tvDescName, tvTitle);
    }
    // getResourceName expands the numeric id into its full package:type/entry name, so the message
    // carries a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
