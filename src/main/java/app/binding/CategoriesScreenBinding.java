/*
 * Holds typed references to the categories screen: a NestedScrollView, a categories RecyclerView
 * and three included sub-layouts, each wrapped in its own binding object. bind takes a view tree
 * the caller has already inflated, looks up the children one by one in a fixed order, and builds
 * the object only when all are found. The root is reached through the public root field.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.braretia.braretia.R;
import androidx.viewbinding.ViewBindings;

public final class CategoriesScreenBinding {
  public final ConstraintLayout root;

  public final NestedScrollView mainVisible;

  public final ToolbarBinding toolbar;

  public final NoInternetBinding noInternet;

  public final UploadProgressBinding waiting;

  public final RecyclerView rvCategories;

  public CategoriesScreenBinding(ConstraintLayout root, NestedScrollView mainVisible,
      ToolbarBinding toolbar, NoInternetBinding noInternet, UploadProgressBinding waiting,
      RecyclerView rvCategories) {
    this.root = root;
    this.mainVisible = mainVisible;
    this.toolbar = toolbar;
    this.noInternet = noInternet;
    this.waiting = waiting;
    this.rvCategories = rvCategories;
  }

  public static CategoriesScreenBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out on null, so control reaches the exception
    // below with id naming the first absent view. For example, with the toolbar found but
    // layout_no_internet absent, the message names layout_no_internet.
    missingId: {
      id = R.id.cl_main_visible;
      NestedScrollView mainVisible = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainVisible == null) {
        break missingId;
      }

      id = R.id.l_toolbar;
      // Included layouts are looked up as plain Views and only then handed to their own binding's
      // bind, so this check covers only the include itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.layout_no_internet;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      NoInternetBinding binding_noInternet = NoInternetBinding.bind(noInternet);

      id = R.id.layout_waiting;
      View waiting = ViewBindings.findChildViewById(rootView, id);
      if (waiting == null) {
        break missingId;
      }
      // UploadProgressBinding.bind casts this view to ConstraintLayout and needs a pb_upload child
      // under it, so the included layout must meet both.
      UploadProgressBinding binding_waiting = UploadProgressBinding.bind(waiting);

      id = R.id.rv_categories;
      RecyclerView rvCategories = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      return new CategoriesScreenBinding((ConstraintLayout) rootView, mainVisible, binding_toolbar,
          binding_noInternet, binding_waiting, rvCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
