/*
 * Binds the views of one screen layout by id from a root view that is already inflated. bind looks
 * up each id in a fixed order and breaks out at the first one that is missing, then throws with
 * that id's resource name. Three of the ids are include roots that are handed to ToolbarBinding,
 * NoInternetBinding and UploadProgressBinding, and the constructor stores their nested bindings
 * next to the plain views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.braretia.braretia.R;

public final class FreeMusicsBinding {
  public final ConstraintLayout rootView;

  /**
   * Looked up under the id cl_main_visible but typed NestedScrollView, so the view with that id in
   * this layout must be a NestedScrollView or the lookup throws ClassCastException.
   */
  public final NestedScrollView mainContent;

  /**
   * A nested binding built from the view with id l_toolbar, not that view itself.
   */
  public final ToolbarBinding toolbar;

  public final NoInternetBinding noInternet;

  public final UploadProgressBinding waiting;

  public final RecyclerView categories;

  /**
   * Looked up under rv_free_musicss; the field name and the id are spelled differently.
   */
  public final RecyclerView freeMusics;

  /**
   * A TextView looked up under tv_free_musicss.
   */
  public final TextView freeMusicsTitle;

  public FreeMusicsBinding(ConstraintLayout rootView,
      NestedScrollView mainContent, ToolbarBinding toolbar,
      NoInternetBinding noInternet, UploadProgressBinding waiting,
      RecyclerView categories, RecyclerView freeMusics,
      TextView freeMusicsTitle) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
    this.noInternet = noInternet;
    this.waiting = waiting;
    this.categories = categories;
    this.freeMusics = freeMusics;
    this.freeMusicsTitle = freeMusicsTitle;
  }

  /**
   * Looks up seven ids in order and returns the binding only if all are found; the root is cast to
   * ConstraintLayout last.
   */
  public static FreeMusicsBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_main_visible;
      NestedScrollView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // id is set before each lookup so that a break leaves it naming the view that was not found.
      id = R.id.l_toolbar;
      View lToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the later lookups run.
      ToolbarBinding toolbar = ToolbarBinding.bind(lToolbar);

      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      NoInternetBinding noInternet = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      UploadProgressBinding waiting = UploadProgressBinding.bind(layoutWaiting);

      id = R.id.rv_categories;
      RecyclerView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.rv_free_musicss;
      RecyclerView freeMusics = ViewBindings.findChildViewById(rootView, id);
      if (freeMusics == null) {
        break missingId;
      }

      id = R.id.tv_free_musicss;
      TextView freeMusicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeMusicsTitle == null) {
        break missingId;
      }

      return new FreeMusicsBinding((ConstraintLayout) rootView, mainContent, toolbar, noInternet,
          waiting, categories, freeMusics, freeMusicsTitle);
    }
    // Reached only through a break; the message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
