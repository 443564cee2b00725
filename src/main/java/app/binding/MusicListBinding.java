/*
 * Binds a screen whose ConstraintLayout root holds a content container, an included toolbar, two
 * other included layouts and a RecyclerView. bind resolves these by id in a fixed order, wrapping
 * the three includes in their own binding classes, and returns a holder with final fields. The
 * first absent id aborts with a NullPointerException naming it. There is no inflate method and no
 * getRoot, so callers reach the root through the public rootView field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.braretia.braretia.R;

public final class MusicListBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMainVisible;

  @NonNull
  public final ToolbarBinding lToolbar;

  @NonNull
  public final NoInternetBinding layoutNoInternet;

  @NonNull
  public final UploadProgressBinding layoutWaiting;

  @NonNull
  public final RecyclerView rvMusics;

  public MusicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainVisible, @NonNull ToolbarBinding lToolbar,
      @NonNull NoInternetBinding layoutNoInternet, @NonNull UploadProgressBinding layoutWaiting,
      @NonNull RecyclerView rvMusics) {
    this.rootView = rootView;
    this.clMainVisible = clMainVisible;
    this.lToolbar = lToolbar;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWaiting = layoutWaiting;
    this.rvMusics = rvMusics;
  }

  @NonNull
  public static MusicListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.l_toolbar;
      View lToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lToolbar == null) {
        break missingId;
      }
      // The toolbar include is exposed as a ToolbarBinding, built from the found view before the
      // remaining lookups run.
      ToolbarBinding binding_lToolbar = ToolbarBinding.bind(lToolbar);

      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      UploadProgressBinding binding_layoutWaiting = UploadProgressBinding.bind(layoutWaiting);

      // Checked last, so a missing rv_musics is reported only when every earlier view and include
      // was found.
      id = R.id.rv_musics;
      RecyclerView rvMusics = ViewBindings.findChildViewById(rootView, id);
      if (rvMusics == null) {
        break missingId;
      }

      return new MusicListBinding((ConstraintLayout) rootView, clMainVisible, binding_lToolbar,
          binding_layoutNoInternet, binding_layoutWaiting, rvMusics);
    }
    // getResourceName yields the full package:type/entry form of id, which is what the message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
