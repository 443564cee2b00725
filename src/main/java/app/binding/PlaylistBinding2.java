/*
 * Binds the views of a playlist screen: a FloatingActionButton, a container, a RecyclerView and
 * three included layouts, each of the latter wrapped in its own binding object. bind looks the
 * children up in a fixed order, binding the toolbar, no-internet and waiting wrappers as soon as
 * each is found, and builds the object only once every ID has resolved. The root is cast to
 * ConstraintLayout last, and the first absent ID ends bind with an exception that names it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.braretia.braretia.R;

public final class PlaylistBinding2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addNewPlaylist;

  @NonNull
  public final ConstraintLayout clMainVisible;

  /**
   * Holds the ToolbarBinding made from the l_toolbar child, so the toolbar's own views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final ToolbarBinding lToolbar;

  @NonNull
  public final NoInternetBinding layoutNoInternet;

  @NonNull
  public final WaitingBinding layoutWaiting;

  @NonNull
  public final RecyclerView rvPlaylist;

  public PlaylistBinding2(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addNewPlaylist, @NonNull ConstraintLayout clMainVisible,
      @NonNull ToolbarBinding lToolbar, @NonNull NoInternetBinding layoutNoInternet,
      @NonNull WaitingBinding layoutWaiting, @NonNull RecyclerView rvPlaylist) {
    this.rootView = rootView;
    this.addNewPlaylist = addNewPlaylist;
    this.clMainVisible = clMainVisible;
    this.lToolbar = lToolbar;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWaiting = layoutWaiting;
    this.rvPlaylist = rvPlaylist;
  }

  @NonNull
  public static PlaylistBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each lookup first stores its ID in id; a null result breaks out of the block, leaving id on
    // the child that was not found.
    missingId: {
      id = R.id.add_new_playlist;
      FloatingActionButton addNewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (addNewPlaylist == null) {
        break missingId;
      }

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
      // ToolbarBinding.bind runs immediately, so a failure inside the toolbar layout surfaces
      // before layout_no_internet, layout_waiting or rv_playlist are checked.
      ToolbarBinding bindingLToolbar = ToolbarBinding.bind(lToolbar);

      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      NoInternetBinding bindingLayoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      WaitingBinding bindingLayoutWaiting = WaitingBinding.bind(layoutWaiting);

      id = R.id.rv_playlist;
      RecyclerView rvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaylist == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all six children were found; a root
      // of another class throws ClassCastException at this point.
      return new PlaylistBinding2((ConstraintLayout) rootView, addNewPlaylist, clMainVisible,
          bindingLToolbar, bindingLayoutNoInternet, bindingLayoutWaiting, rvPlaylist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
