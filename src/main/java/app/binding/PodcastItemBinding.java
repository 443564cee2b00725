/*
 * Holds typed references to the views of the item_podcast_main layout, with a ConstraintLayout as
 * its root. inflate creates the layout from a LayoutInflater, optionally adds it to a parent and
 * then calls bind. bind resolves each required child by ID in a fixed order and builds the object
 * only when all are present, so every field is set. A missing child ends bind with an exception
 * that names its ID, and a root that is not a ConstraintLayout fails at the final cast.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class PodcastItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView ivSinger;

  @NonNull
  public final MaterialCardView relMostPopularSongs;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPersianTitle;

  @NonNull
  public final TextView tvTitle;

  public PodcastItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView ivSinger,
      @NonNull MaterialCardView relMostPopularSongs, @NonNull TextView tvFree,
      @NonNull TextView tvLevel, @NonNull TextView tvPersianTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.ivSinger = ivSinger;
    this.relMostPopularSongs = relMostPopularSongs;
    this.tvFree = tvFree;
    this.tvLevel = tvLevel;
    this.tvPersianTitle = tvPersianTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent, when given, only supplies layout params; whether the
    // view is actually added is decided by attachToParent below.
    View root = inflater.inflate(R.layout.item_podcast_main, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly;
    // the view is added before bind runs, so a later missing-child exception leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID of the child
    // that was not found.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.iv_singer;
      ImageView ivSinger = ViewBindings.findChildViewById(rootView, id);
      if (ivSinger == null) {
        break missingId;
      }

      id = R.id.rel_most_popular_songs;
      // This card is a child looked up by ID, not the root; the assignment casts the found view to
      // MaterialCardView, so a view of another class with this ID throws ClassCastException here.
      MaterialCardView relMostPopularSongs = ViewBindings.findChildViewById(rootView, id);
      if (relMostPopularSongs == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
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

      // The root is cast to ConstraintLayout only after all seven children were found, so a root
      // of the wrong type is reported only once every child is present.
      return new PodcastItemBinding((ConstraintLayout) rootView, constraintLayout3, ivSinger,
          relMostPopularSongs, tvFree, tvLevel, tvPersianTitle, tvTitle);
    }
    // getResourceName returns the package-qualified form of id, so a missing tv_level is reported
    // by a name ending in id/tv_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
