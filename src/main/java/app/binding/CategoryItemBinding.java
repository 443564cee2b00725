/*
 * Holds typed references to the views of one category list item so callers can reach them without
 * repeated lookups. inflate builds the tree from the item_category_main layout, optionally adds it
 * to a parent, and hands the root to bind. bind looks up eighteen child views by id in a fixed
 * order and creates the holder only after every lookup succeeds. The first id that cannot be found
 * aborts binding with a NullPointerException naming that id, so a layout edit that drops or
 * renames one of these views fails here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.braretia.braretia.R;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once in the constructor; the holder never searches the tree again,
 * so a view later replaced in the layout is not reflected in these references.
 */
public final class CategoryItemBinding {
  /**
   * The item root itself; getRoot returns this same object, and bind obtains it by casting the
   * view it was given, so that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCircle;

  @NonNull
  public final ConstraintLayout clPercent;

  @NonNull
  public final ConstraintLayout clReview;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final CircularProgressIndicator cpPercent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPercent;

  @NonNull
  public final ImageView ivSinger;

  @NonNull
  public final ImageView line;

  @NonNull
  public final MaterialCardView relMostPopularSongs;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvNumWords;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPersianTitle;

  @NonNull
  public final TextView tvTitle;

  public CategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCircle, @NonNull ConstraintLayout clPercent,
      @NonNull ConstraintLayout clReview, @NonNull ConstraintLayout constraintLayout18,
      @NonNull CircularProgressIndicator cpPercent, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIndex, @NonNull ImageView ivLock, @NonNull ImageView ivPercent,
      @NonNull ImageView ivSinger, @NonNull ImageView line,
      @NonNull MaterialCardView relMostPopularSongs, @NonNull TextView tvButton,
      @NonNull TextView tvIndex, @NonNull TextView tvNumWords, @NonNull TextView tvPercent,
      @NonNull TextView tvPersianTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCircle = clCircle;
    this.clPercent = clPercent;
    this.clReview = clReview;
    this.constraintLayout18 = constraintLayout18;
    this.cpPercent = cpPercent;
    this.ivIcon = ivIcon;
    this.ivIndex = ivIndex;
    this.ivLock = ivLock;
    this.ivPercent = ivPercent;
    this.ivSinger = ivSinger;
    this.line = line;
    this.relMostPopularSongs = relMostPopularSongs;
    this.tvButton = tvButton;
    this.tvIndex = tvIndex;
    this.tvNumWords = tvNumWords;
    this.tvPercent = tvPercent;
    this.tvPersianTitle = tvPersianTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root object bind received, not a copy.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false even when attaching is requested, because inflating with true
   * would return the parent instead of the item root, and bind would then search the wrong tree;
   * passing parent still lets layout params be generated for it.
   */
  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_main, parent, false);
    // parent is dereferenced only on this branch, so attachToParent true needs a non-null parent;
    // with false, parent may be null and the root stays detached for the caller to add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id it is about to look up before searching, so when a lookup returns null
   * the break leaves id holding exactly that view's id. Lookups stop at the first failure: if both
   * cl_circle and tv_title were absent, only cl_circle would be reported.
   */
  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_circle;
      // findChildViewById searches below rootView; the cast means a view with the right id but
      // another class fails with ClassCastException rather than the missing-id error.
      ConstraintLayout clCircle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCircle == null) {
        break missingId;
      }

      id = R.id.cl_percent;
      ConstraintLayout clPercent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPercent == null) {
        break missingId;
      }

      id = R.id.cl_review;
      ConstraintLayout clReview = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clReview == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.cp_percent;
      CircularProgressIndicator cpPercent = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (cpPercent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_index;
      ImageView ivIndex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_percent;
      ImageView ivPercent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPercent == null) {
        break missingId;
      }

      id = R.id.iv_singer;
      ImageView ivSinger = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSinger == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rel_most_popular_songs;
      MaterialCardView relMostPopularSongs = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (relMostPopularSongs == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_num_words;
      TextView tvNumWords = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumWords == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_persian_title;
      TextView tvPersianTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersianTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned non-null; rootView is cast rather than
      // searched for, so a root of another class fails here.
      return new CategoryItemBinding((ConstraintLayout) rootView, clCircle, clPercent, clReview,
          constraintLayout18, cpPercent, ivIcon, ivIndex, ivLock, ivPercent, ivSinger, line,
          relMostPopularSongs, tvButton, tvIndex, tvNumWords, tvPercent, tvPersianTitle, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so a missing cl_percent gives a message ending in id/cl_percent, and getResourceName
    // itself throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
