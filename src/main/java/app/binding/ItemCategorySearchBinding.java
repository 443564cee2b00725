/*
 * Binds one list-item layout: inflate builds the view tree from item_category_search and passes
 * its root to bind. bind then finds four views by id, throws with the first missing id's resource
 * name, and otherwise wraps them with the root, which getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class ItemCategorySearchBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivSinger;

  public final MaterialCardView relMostPopularSongs;

  public final TextView tvPersianTitle;

  public final TextView tvTitle;

  public ItemCategorySearchBinding(ConstraintLayout rootView, ImageView ivSinger,
      MaterialCardView relMostPopularSongs, TextView tvPersianTitle,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivSinger = ivSinger;
    this.relMostPopularSongs = relMostPopularSongs;
    this.tvPersianTitle = tvPersianTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the object bind was given, cast to ConstraintLayout, not a copy.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up four ids in order; id is set before each lookup, so a break leaves it holding the id
   * that was not found.
   */
  public static ItemCategorySearchBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_singer;
      ImageView ivSinger = ViewBindings.findChildViewById(rootView, id);
      if (ivSinger == null) {
        break missingId;
      }

      id = R.id.rel_most_popular_songs;
      MaterialCardView relMostPopularSongs = ViewBindings.findChildViewById(rootView, id);
      if (relMostPopularSongs == null) {
        break missingId;
      }

      id = R.id.tv_persian_title;
      TextView tvPersianTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersianTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed.
      return new ItemCategorySearchBinding((ConstraintLayout) rootView, ivSinger,
          relMostPopularSongs, tvPersianTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemCategorySearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachment is
    // handled separately below, so the returned root is always the inflated item rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_category_search, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws after the view has already been added
    // to parent.
    return bind(root);
  }
}
