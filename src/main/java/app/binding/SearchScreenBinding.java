/*
 * Holds typed references to a search screen on a ConstraintLayout root: an EditText, an ImageView
 * with ID btn_search, a RecyclerView, a progress bar, no-internet and empty-list views, a
 * btn_effort_again button and an included toolbar wrapped in its own binding. bind works on an
 * already inflated tree, resolving eleven views in a fixed order. The first absent one ends
 * binding with an exception naming its ID, and the object is built only when every lookup
 * succeeds.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.braretia.braretia.R;
import androidx.viewbinding.ViewBindings;

public final class SearchScreenBinding {
  public final ConstraintLayout root;

  public final MaterialButton btnEffortAgain;

  /**
   * Typed as ImageView rather than a button class; the cast in bind needs the btn_search view to
   * be an ImageView or a subclass of it.
   */
  public final ImageView btnSearch;

  public final ConstraintLayout clMainVisible;

  /**
   * Filled from the view with ID constraintLayout4; the field name does not match the ID.
   */
  public final ConstraintLayout container;

  public final EditText editText;

  public final ImageView ivNoInternet;

  public final ToolbarBinding toolbar;

  public final ProgressBar pbLoading;

  public final RecyclerView rvMusics;

  public final TextView tvEmptyList;

  public final TextView tvNoInternet;

  public SearchScreenBinding(ConstraintLayout root, MaterialButton btnEffortAgain,
      ImageView btnSearch, ConstraintLayout clMainVisible, ConstraintLayout container,
      EditText editText, ImageView ivNoInternet, ToolbarBinding toolbar, ProgressBar pbLoading,
      RecyclerView rvMusics, TextView tvEmptyList, TextView tvNoInternet) {
    this.root = root;
    this.btnEffortAgain = btnEffortAgain;
    this.btnSearch = btnSearch;
    this.clMainVisible = clMainVisible;
    this.container = container;
    this.editText = editText;
    this.ivNoInternet = ivNoInternet;
    this.toolbar = toolbar;
    this.pbLoading = pbLoading;
    this.rvMusics = rvMusics;
    this.tvEmptyList = tvEmptyList;
    this.tvNoInternet = tvNoInternet;
  }

  public static SearchScreenBinding bind(View rootView) {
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

      // A missing constraintLayout4 is reported under that ID, not as container, which matters
      // when reading the error message.
      id = R.id.constraintLayout4;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before pb_loading, rv_musics and the text views are checked, so
      // any exception it throws is raised ahead of theirs.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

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

      // Arguments must follow the constructor's parameter order; two ConstraintLayouts, two
      // ImageViews and two TextViews share types, so a swap would compile but bind views to the
      // wrong fields.
      return new SearchScreenBinding((ConstraintLayout) rootView, btnEffortAgain, btnSearch,
          clMainVisible, container, editText, ivNoInternet, binding_toolbar, pbLoading, rvMusics,
          tvEmptyList, tvNoInternet);
    }
    // Because each step assigns id before searching, it names the lookup that returned null; for
    // example, with only tv_no_internet absent, every earlier view is found and the message names
    // tv_no_internet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
