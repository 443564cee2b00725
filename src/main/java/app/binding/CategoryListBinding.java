/*
 * Gives typed access to the item_list_category row, a ConstraintLayout holding a RecyclerView and
 * a title TextView. inflate creates the row and forwards it to bind, which finds both children,
 * casts them and returns them with the root, or throws naming the first one it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.braretia.braretia.R;
import androidx.viewbinding.ViewBindings;

public final class CategoryListBinding {
  public final ConstraintLayout root;

  public final RecyclerView rvCategories;

  public final TextView tvTitle;

  public CategoryListBinding(ConstraintLayout root, RecyclerView rvCategories, TextView tvTitle) {
    this.root = root;
    this.rvCategories = rvCategories;
    this.tvTitle = tvTitle;
  }

  public static CategoryListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_categories;
      RecyclerView rvCategories = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast requires the layout's top view to be
      // a ConstraintLayout.
      return new CategoryListBinding((ConstraintLayout) rootView, rvCategories, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CategoryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching leaves the attach decision to the addView call below; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
