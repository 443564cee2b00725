/*
 * Binds an already inflated layout to typed fields; callers inflate it elsewhere, pass its root to
 * bind, and reach the root through the public rootView field. bind looks up eleven child ids in
 * order, wraps the l_toolbar view in a ToolbarBinding, and passes the results to a constructor
 * that only stores them. The first id with no view under the root stops the search and raises a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.braretia.braretia.R;

public final class MusicSearchBinding2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEffortAgain;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ConstraintLayout clMainVisible;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivNoInternet;

  /**
   * Holds what ToolbarBinding.bind returned for the l_toolbar view, not the view itself.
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
   * Stores each argument as given; arguments are positional and several share ImageView,
   * ConstraintLayout or TextView types, so this order must match the call in bind.
   */
  public MusicSearchBinding2(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEffortAgain, @NonNull ImageView btnSearch,
      @NonNull ConstraintLayout clMainVisible, @NonNull ConstraintLayout constraintLayout4,
      @NonNull EditText editText, @NonNull ImageView ivNoInternet, @NonNull ToolbarBinding lToolbar,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvMusics,
      @NonNull TextView tvEmptyList, @NonNull TextView tvNoInternet) {
    this.rootView = rootView;
    this.btnEffortAgain = btnEffortAgain;
    this.btnSearch = btnSearch;
    this.clMainVisible = clMainVisible;
    this.constraintLayout4 = constraintLayout4;
    this.editText = editText;
    this.ivNoInternet = ivNoInternet;
    this.lToolbar = lToolbar;
    this.pbLoading = pbLoading;
    this.rvMusics = rvMusics;
    this.tvEmptyList = tvEmptyList;
    this.tvNoInternet = tvNoInternet;
  }

  /**
   * rootView must itself be a ConstraintLayout and contain every listed id below it; otherwise a
   * NullPointerException or ClassCastException is thrown.
   */
  @NonNull
  public static MusicSearchBinding2 bind(@NonNull View rootView) {
    // Keeps the id under test so the throw below can name the first one not found.
    int id;
    missingId: {
      id = R.id.btn_effort_again;
      MaterialButton btnEffortAgain = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEffortAgain == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_no_internet;
      ImageView ivNoInternet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternet == null) {
        break missingId;
      }

      id = R.id.l_toolbar;
      // Fetched as a plain View because it is handed to ToolbarBinding.bind rather than cast to a
      // widget type.
      View lToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarBinding.bind always receives a real view; any
      // exception it throws passes straight out of this method before pb_loading and the later ids
      // are checked.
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

      // The toolbar argument is the nested binding, not the l_toolbar view.
      return new MusicSearchBinding2((ConstraintLayout) rootView, btnEffortAgain, btnSearch,
          clMainVisible, constraintLayout4, editText, ivNoInternet, binding_lToolbar, pbLoading,
          rvMusics, tvEmptyList, tvNoInternet);
    }
    // Example: if rv_musics were absent, the break leaves id at R.id.rv_musics and the message
    // ends with id/rv_musics.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
