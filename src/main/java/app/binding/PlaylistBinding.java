/*
 * Gathers the views of a playlist screen: an add button, a list, an empty-state group, and three
 * included layouts for toolbar, no-internet and waiting, each wrapped in its own binding. bind
 * receives an already inflated root, looks up nine ids in order, binds each include as soon as its
 * root is found, and throws a NullPointerException naming the first id that returns null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.braretia.braretia.R;

import androidx.viewbinding.ViewBindings;

public final class PlaylistBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addNewPlaylist;

  @NonNull
  public final ConstraintLayout clMainVisible;

  @NonNull
  public final ConstraintLayout clNothing;

  @NonNull
  public final ToolbarBinding lToolbar;

  @NonNull
  public final NoInternetBinding layoutNoInternet;

  @NonNull
  public final WaitingBinding layoutWaiting;

  /**
   * Filled from the iv_nothing id; the field name differs from the id, so the layout has to be
   * searched for iv_nothing.
   */
  @NonNull
  public final ImageView nothingIcon;

  /**
   * Filled from the rv_playlist id.
   */
  @NonNull
  public final RecyclerView playlistRecyclerView;

  @NonNull
  public final TextView tvNothing;

  /**
   * nothingIcon comes before lToolbar here, unlike the field order, matching the order in which
   * bind finds them; bind passes arguments by position.
   */
  public PlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addNewPlaylist, @NonNull ConstraintLayout clMainVisible,
      @NonNull ConstraintLayout clNothing, @NonNull ImageView nothingIcon,
      @NonNull ToolbarBinding lToolbar, @NonNull NoInternetBinding layoutNoInternet,
      @NonNull WaitingBinding layoutWaiting, @NonNull RecyclerView playlistRecyclerView,
      @NonNull TextView tvNothing) {
    this.rootView = rootView;
    this.addNewPlaylist = addNewPlaylist;
    this.clMainVisible = clMainVisible;
    this.clNothing = clNothing;
    this.lToolbar = lToolbar;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWaiting = layoutWaiting;
    this.nothingIcon = nothingIcon;
    this.playlistRecyclerView = playlistRecyclerView;
    this.tvNothing = tvNothing;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_new_playlist;
      FloatingActionButton addNewPlaylist = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (addNewPlaylist == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.cl_nothing;
      ConstraintLayout clNothing = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNothing == null) {
        break missingId;
      }

      id = R.id.iv_nothing;
      ImageView nothingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nothingIcon == null) {
        break missingId;
      }

      id = R.id.l_toolbar;
      // Looked up as a plain View; ToolbarBinding.bind then does the typed lookups inside the
      // include, and an error there is thrown from that method with its own missing id.
      View lToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lToolbar == null) {
        break missingId;
      }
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
      WaitingBinding binding_layoutWaiting = WaitingBinding.bind(layoutWaiting);

      id = R.id.rv_playlist;
      RecyclerView playlistRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (playlistRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_nothing;
      TextView tvNothing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNothing == null) {
        break missingId;
      }

      // rootView is cast, not searched for, so bind must be given a ConstraintLayout.
      return new PlaylistBinding((ConstraintLayout) rootView, addNewPlaylist, clMainVisible,
          clNothing, nothingIcon, binding_lToolbar, binding_layoutNoInternet,
          binding_layoutWaiting, playlistRecyclerView, tvNothing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
