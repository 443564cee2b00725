/*
 * Holds typed references to the views of one chapter list item, so callers can reach them without
 * repeated lookups. inflate builds the item's view tree from the item_chapter layout, may add it
 * to a parent, and hands the root to bind. bind looks up each required child by id in a fixed
 * order. It then builds the holder, or throws with the first id it could not find. The root must
 * be a ConstraintLayout, since bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class ItemChapterBinding {
  /**
   * The layout's top view, the same object passed to bind and returned by getRoot.
   */
  public final ConstraintLayout rootView;

  public final LinearLayout btnPlay;

  public final ConstraintLayout clPercentView;

  public final ImageView imageView22;

  public final ImageView ivSinger;

  public final ProgressBar progressBar;

  public final MaterialCardView relMostPopularSongs;

  public final TextView tvFree;

  public final TextView tvNumPart;

  public final TextView tvPersianTitle;

  public final TextView tvTitle;

  public final TextView txtProgress;

  /**
   * Stores each reference as given with no null checks; only bind proves first that every view
   * exists, so building one directly skips that guarantee.
   */
  public ItemChapterBinding(ConstraintLayout rootView, LinearLayout btnPlay,
      ConstraintLayout clPercentView, ImageView imageView22,
      ImageView ivSinger, ProgressBar progressBar,
      MaterialCardView relMostPopularSongs, TextView tvFree,
      TextView tvNumPart, TextView tvPersianTitle, TextView tvTitle,
      TextView txtProgress) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.clPercentView = clPercentView;
    this.imageView22 = imageView22;
    this.ivSinger = ivSinger;
    this.progressBar = progressBar;
    this.relMostPopularSongs = relMostPopularSongs;
    this.tvFree = tvFree;
    this.tvNumPart = tvNumPart;
    this.tvPersianTitle = tvPersianTitle;
    this.tvTitle = tvTitle;
    this.txtProgress = txtProgress;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent with attachToRoot false lets the inflater size the root from the parent's
   * layout params while still returning the item's own root instead of the parent. Adding it by
   * hand afterwards keeps bind working on that root. With attachToParent true, parent must not be
   * null or addView throws.
   */
  public static ItemChapterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChapterBinding bind(View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_play;
      LinearLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.cl_percent_view;
      ConstraintLayout clPercentView = ViewBindings.findChildViewById(rootView, id);
      if (clPercentView == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.iv_singer;
      ImageView ivSinger = ViewBindings.findChildViewById(rootView, id);
      if (ivSinger == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rel_most_popular_songs;
      MaterialCardView relMostPopularSongs = ViewBindings.findChildViewById(rootView, id);
      if (relMostPopularSongs == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_num_part;
      TextView tvNumPart = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPart == null) {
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

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // before a root of the wrong type would throw ClassCastException.
      return new ItemChapterBinding((ConstraintLayout) rootView, btnPlay, clPercentView,
          imageView22, ivSinger, progressBar, relMostPopularSongs, tvFree, tvNumPart,
          tvPersianTitle, tvTitle, txtProgress);
    }
    // Example: if btn_play is found but cl_percent_view is not, id still holds
    // R.id.cl_percent_view here, and the message ends with its resource name, of the form
    // package:id/cl_percent_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
