/*
 * Gives typed access to the item_map row, a ConstraintLayout with a type label and a word
 * TextView. inflate creates the row and passes it to bind, which finds both text views and returns
 * them with the root, or throws naming whichever ID was not found first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.braretia.braretia.R;
import androidx.viewbinding.ViewBindings;

public final class MapItemBinding {
  public final ConstraintLayout root;

  public final TextView tvTypeMap;

  public final TextView tvWord;

  public MapItemBinding(ConstraintLayout root, TextView tvTypeMap, TextView tvWord) {
    this.root = root;
    this.tvTypeMap = tvTypeMap;
    this.tvWord = tvWord;
  }

  public static MapItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_type_map;
      TextView tvTypeMap = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMap == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // Reached only once both lookups returned non-null; the root must be a ConstraintLayout for
      // this cast to succeed.
      return new MapItemBinding((ConstraintLayout) rootView, tvTypeMap, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MapItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
