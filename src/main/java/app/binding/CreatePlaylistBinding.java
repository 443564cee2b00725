/*
 * Binds a view tree whose root is a ConstraintLayout by looking up, in a fixed order, two buttons,
 * a content container, two text views, a close image and two included layouts. The included
 * layouts are wrapped in their own binding types, so callers get NoInternetBinding and
 * UploadProgressBinding objects rather than bare views. Only bind is offered, so the caller
 * inflates or supplies the root view itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.braretia.braretia.R;

public final class CreatePlaylistBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final ConstraintLayout clMainVisible;

  @NonNull
  public final TextView etPlaylist;

  @NonNull
  public final ImageView ivClose;

  /**
   * Built in bind from the view found under R.id.layout_no_internet, not looked up directly as a
   * view.
   */
  @NonNull
  public final NoInternetBinding layoutNoInternet;

  @NonNull
  public final UploadProgressBinding layoutWaiting;

  @NonNull
  public final TextView tvTitle;

  public CreatePlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnCreate,
      @NonNull ConstraintLayout clMainVisible, @NonNull TextView etPlaylist,
      @NonNull ImageView ivClose, @NonNull NoInternetBinding layoutNoInternet,
      @NonNull UploadProgressBinding layoutWaiting, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCreate = btnCreate;
    this.clMainVisible = clMainVisible;
    this.etPlaylist = etPlaylist;
    this.ivClose = ivClose;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWaiting = layoutWaiting;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CreatePlaylistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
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

      id = R.id.et_playlist;
      TextView etPlaylist = ViewBindings.findChildViewById(rootView, id);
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
      // Only the found view is passed on, not id, so this method's missing-view message can name
      // the include's root but nothing inside it; the nested binding is discarded if a later
      // lookup such as tv_title fails.
      NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      UploadProgressBinding binding_layoutWaiting = UploadProgressBinding.bind(layoutWaiting);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight lookups have passed; the root cast is the last check and throws
      // ClassCastException for any other root type.
      return new CreatePlaylistBinding((ConstraintLayout) rootView, btnCancel, btnCreate,
          clMainVisible, etPlaylist, ivClose, binding_layoutNoInternet, binding_layoutWaiting,
          tvTitle);
    }
    // Lookups stop at the first gap, so only one missing id is ever reported: with both buttons
    // present but cl_main_visible absent, the message names cl_main_visible and the later five ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
