/*
 * Binds the views of one dialog layout by id from a root view that is already inflated. bind looks
 * up each required view in turn, stops at the first one that is missing and throws with that id's
 * resource name; otherwise it passes the views, plus nested bindings built from the
 * layout_no_internet and layout_waiting include roots, to the constructor, which stores them in
 * public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.braretia.braretia.R;

public final class CreatePlaylistDialogBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  /**
   * Both buttons are cast to MaterialButton at lookup, so the layout must use that class or a
   * subclass for btn_cancel and btn_create.
   */
  public final MaterialButton btnCancel;

  public final MaterialButton btnCreate;

  public final ConstraintLayout clMainVisible;

  public final View divider;

  public final EditText etPlaylist;

  public final ImageView ivClose;

  public final NoInternetBinding noInternet;

  public final UploadProgressBinding waiting;

  public final TextView tvTitle;

  public CreatePlaylistDialogBinding(ConstraintLayout rootView,
      MaterialButton btnCancel, MaterialButton btnCreate,
      ConstraintLayout clMainVisible, View divider, EditText etPlaylist,
      ImageView ivClose, NoInternetBinding noInternet,
      UploadProgressBinding waiting, TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCreate = btnCreate;
    this.clMainVisible = clMainVisible;
    this.divider = divider;
    this.etPlaylist = etPlaylist;
    this.ivClose = ivClose;
    this.noInternet = noInternet;
    this.waiting = waiting;
    this.tvTitle = tvTitle;
  }

  /**
   * Looks up nine ids under rootView in order and returns the binding only if all are present;
   * otherwise it throws with the first missing id.
   */
  public static CreatePlaylistDialogBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it holding the id that was not found.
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

      id = R.id.et_playlist;
      EditText etPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (etPlaylist == null) {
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
      // Built right after its include root is found and before the remaining lookups.
      NoInternetBinding noInternet = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      UploadProgressBinding waiting = UploadProgressBinding.bind(layoutWaiting);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded.
      return new CreatePlaylistDialogBinding((ConstraintLayout) rootView, btnCancel, btnCreate,
          clMainVisible, divider, etPlaylist, ivClose, noInternet, waiting, tvTitle);
    }
    // getResourceName yields the package:type/entry name of the failing id for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
