/*
 * Holds typed references to a list screen on a ConstraintLayout root: a RecyclerView, a progress
 * bar, a switch, empty-list and no-internet image and text views, the btn_effort_again button and
 * an included toolbar wrapped in its own binding. bind takes an already inflated tree and resolves
 * eleven views in a fixed order, stopping at the first absent one with an exception that names it.
 * Only when all are present does it build the object, so no field is left null on that path.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.braretia.braretia.R;
import androidx.viewbinding.ViewBindings;

public final class MusicListBinding3 {
  public final ConstraintLayout root;

  public final MaterialButton btnEffortAgain;

  public final ConstraintLayout clEmptyList;

  public final ConstraintLayout clMainVisible;

  public final ImageView ivEmptyList;

  public final ImageView ivNoInternet;

  public final ToolbarBinding toolbar;

  public final ProgressBar pbLoading;

  public final RecyclerView rvMusics;

  public final SwitchMaterial switchShowDesc;

  public final TextView tvEmptyList;

  public final TextView tvNoInternet;

  /**
   * The constructor keeps whatever it is given without checks; bind is the path that makes sure
   * each field is non-null.
   */
  public MusicListBinding3(ConstraintLayout root, MaterialButton btnEffortAgain,
      ConstraintLayout clEmptyList, ConstraintLayout clMainVisible, ImageView ivEmptyList,
      ImageView ivNoInternet, ToolbarBinding toolbar, ProgressBar pbLoading, RecyclerView rvMusics,
      SwitchMaterial switchShowDesc, TextView tvEmptyList, TextView tvNoInternet) {
    this.root = root;
    this.btnEffortAgain = btnEffortAgain;
    this.clEmptyList = clEmptyList;
    this.clMainVisible = clMainVisible;
    this.ivEmptyList = ivEmptyList;
    this.ivNoInternet = ivNoInternet;
    this.toolbar = toolbar;
    this.pbLoading = pbLoading;
    this.rvMusics = rvMusics;
    this.switchShowDesc = switchShowDesc;
    this.tvEmptyList = tvEmptyList;
    this.tvNoInternet = tvNoInternet;
  }

  public static MusicListBinding3 bind(View rootView) {
    int id;
    missingId: {
      // Lookup order sets which ID an error names when several views are absent: with
      // btn_effort_again and tv_no_internet both missing, the message names btn_effort_again, the
      // first checked.
      id = R.id.btn_effort_again;
      MaterialButton btnEffortAgain = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEffortAgain == null) {
        break missingId;
      }

      id = R.id.cl_empty_list;
      ConstraintLayout clEmptyList = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEmptyList == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.iv_empty_list;
      ImageView ivEmptyList = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyList == null) {
        break missingId;
      }

      id = R.id.iv_no_internet;
      ImageView ivNoInternet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternet == null) {
        break missingId;
      }

      id = R.id.l_toolbar;
      // The toolbar include is found as a plain View and handed to ToolbarBinding.bind before
      // pb_loading and later views are checked, so any exception from that call is raised ahead of
      // theirs.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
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

      id = R.id.switch_show_desc;
      // A view with this ID that is not a SwitchMaterial makes the cast throw ClassCastException
      // rather than reaching the missing-view path.
      SwitchMaterial switchShowDesc = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchShowDesc == null) {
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

      // Several parameters share a type, such as two ConstraintLayouts, two ImageViews and two
      // TextViews, so arguments must stay in the constructor's order or views land in the wrong
      // fields without a compile error.
      return new MusicListBinding3((ConstraintLayout) rootView, btnEffortAgain, clEmptyList,
          clMainVisible, ivEmptyList, ivNoInternet, binding_toolbar, pbLoading, rvMusics,
          switchShowDesc, tvEmptyList, tvNoInternet);
    }
    // id still holds the ID of the failed lookup, since each step assigned it just before
    // searching; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
