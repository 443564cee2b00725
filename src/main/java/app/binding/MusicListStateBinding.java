/*
 * Binds a ConstraintLayout screen holding a retry button, a progress bar, a RecyclerView, image
 * views and text views for empty and offline states, plus an included toolbar. The static bind
 * method resolves each child by id in a fixed order and casts it to its widget type. For the
 * toolbar it hands the found view to ToolbarBinding.bind and keeps the returned binding instead of
 * the view. The first null lookup ends in a NullPointerException that carries that id's resource
 * name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.braretia.braretia.R;

import androidx.viewbinding.ViewBindings;

public final class MusicListStateBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEffortAgain;

  @NonNull
  public final ConstraintLayout clMainVisible;

  @NonNull
  public final ImageView ivNoInternet;

  @NonNull
  public final ImageView ivSinger;

  /**
   * Holds the ToolbarBinding built from the l_toolbar view, not the View itself.
   */
  @NonNull
  public final ToolbarBinding lToolbar;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvMusics;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvNoInternet;

  /**
   * Stores references only; a direct caller must pass a ToolbarBinding already bound to the
   * toolbar view.
   */
  public MusicListStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEffortAgain, @NonNull ConstraintLayout clMainVisible,
      @NonNull ImageView ivNoInternet, @NonNull ImageView ivSinger, @NonNull ToolbarBinding lToolbar,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvMusics, @NonNull TextView tvEmptyList,
      @NonNull TextView tvNoInternet) {
    this.rootView = rootView;
    this.btnEffortAgain = btnEffortAgain;
    this.clMainVisible = clMainVisible;
    this.ivNoInternet = ivNoInternet;
    this.ivSinger = ivSinger;
    this.lToolbar = lToolbar;
    this.pbLoading = pbLoading;
    this.rvMusics = rvMusics;
    this.tvEmptyList = tvEmptyList;
    this.tvNoInternet = tvNoInternet;
  }

  @NonNull
  public static MusicListStateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.btn_effort_again;
      // A view with this id but another class throws ClassCastException here, not the missing-view
      // error.
      MaterialButton btnEffortAgain = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEffortAgain == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.iv_no_internet;
      ImageView ivNoInternet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternet == null) {
        break missingId;
      }

      id = R.id.iv_singer;
      ImageView ivSinger = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSinger == null) {
        break missingId;
      }

      id = R.id.l_toolbar;
      // This view is kept as a plain View with no cast, because it is only passed on to
      // ToolbarBinding.bind.
      View lToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lToolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind passes straight out of this method. The lookups
      // after it are then skipped, and the missing-id message below is never built.
      ToolbarBinding binding_lToolbar = ToolbarBinding.bind(lToolbar);

      id = R.id.pb_loading;
      ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_musics;
      RecyclerView rvMusics = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMusics == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView tvEmptyList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.tv_no_internet;
      TextView tvNoInternet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternet == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new MusicListStateBinding((ConstraintLayout) rootView, btnEffortAgain, clMainVisible,
          ivNoInternet, ivSinger, binding_lToolbar, pbLoading, rvMusics, tvEmptyList, tvNoInternet);
    }
    // This runs only after a break, with id still on the lookup that failed. For example, if the
    // toolbar is found but pb_loading is absent, the message names pb_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
