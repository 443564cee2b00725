/*
 * Gives typed access to the item_category_grammar layout: a MaterialCardView with ID cv_background
 * plus description, English title and title text views, all under a ConstraintLayout root. inflate
 * builds the layout and hands it to bind, which resolves the four children in order and returns
 * them with the root. The first child that cannot be found stops binding with an exception naming
 * its ID, so the constructor is only reached with all four found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;
import androidx.viewbinding.ViewBindings;

public final class GrammarCategoryItemBinding2 {
  public final ConstraintLayout root;

  public final MaterialCardView cvBackground;

  public final TextView tvDescription;

  public final TextView tvEnglishTitle;

  public final TextView tvTitle;

  public GrammarCategoryItemBinding2(ConstraintLayout root, MaterialCardView cvBackground,
      TextView tvDescription, TextView tvEnglishTitle, TextView tvTitle) {
    this.root = root;
    this.cvBackground = cvBackground;
    this.tvDescription = tvDescription;
    this.tvEnglishTitle = tvEnglishTitle;
    this.tvTitle = tvTitle;
  }

  public static GrammarCategoryItemBinding2 bind(View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are absent: with both
      // tv_description and tv_title missing, only tv_description appears in the message.
      id = R.id.cv_background;
      MaterialCardView cvBackground = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBackground == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_english_title;
      TextView tvEnglishTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GrammarCategoryItemBinding2((ConstraintLayout) rootView, cvBackground, tvDescription,
          tvEnglishTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static GrammarCategoryItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_category_grammar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
