/*
 * Binds a ConstraintLayout form layout with two buttons, a code EditText, a close image, a
 * divider, two text views and two included sub-layouts. The static bind method resolves each child
 * by id in a fixed order. For layout_no_internet and layout_waiting, it passes the found view to
 * NoInternetBinding.bind and UploadProgressBinding.bind and stores the returned bindings. The
 * first null lookup stops the method with a NullPointerException naming that id's resource.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.braretia.braretia.R;

import androidx.viewbinding.ViewBindings;

public final class VerifyCodeBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final ConstraintLayout clMainVisible;

  /**
   * This is kept as a plain View because bind never casts it, so any widget class carrying this id
   * is accepted.
   */
  @NonNull
  public final View dividerCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClose;

  /**
   * A nested binding built from the layout_no_internet view, not the view itself.
   */
  @NonNull
  public final NoInternetBinding layoutNoInternet;

  /**
   * A nested binding built from the layout_waiting view by UploadProgressBinding.bind.
   */
  @NonNull
  public final UploadProgressBinding layoutWaiting;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references without checks; a direct caller must supply bindings already bound to their
   * sub-layouts.
   */
  public VerifyCodeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnCreate, @NonNull ConstraintLayout clMainVisible,
      @NonNull View dividerCode, @NonNull EditText etCode, @NonNull ImageView ivClose,
      @NonNull NoInternetBinding layoutNoInternet, @NonNull UploadProgressBinding layoutWaiting,
      @NonNull TextView textView17, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCreate = btnCreate;
    this.clMainVisible = clMainVisible;
    this.dividerCode = dividerCode;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWaiting = layoutWaiting;
    this.textView17 = textView17;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VerifyCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_create;
      MaterialButton btnCreate = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.divider_code;
      View dividerCode = ViewBindings.findChildViewById(rootView, id);
      if (dividerCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      // If the view with this id is not an EditText, the cast throws ClassCastException instead of
      // reporting a missing view.
      EditText etCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // The no-internet sub-layout is bound before layout_waiting is even looked up. An exception
      // from this call therefore leaves the later lookups unrun and skips the message below.
      NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      UploadProgressBinding binding_layoutWaiting = UploadProgressBinding.bind(layoutWaiting);

      id = R.id.textView17;
      TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new VerifyCodeBinding((ConstraintLayout) rootView, btnCancel, btnCreate, clMainVisible,
          dividerCode, etCode, ivClose, binding_layoutNoInternet, binding_layoutWaiting, textView17,
          tvTitle);
    }
    // This runs only after a break, with id on the failing lookup. For example, a missing et_code
    // is reported even if tv_title is also absent, because et_code comes first in the order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
