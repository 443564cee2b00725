/*
 * Creates or wraps a list-item layout whose ConstraintLayout root holds a MaterialCardView, an
 * ImageView and three TextViews, and exposes them as public final fields. The inflate method
 * builds the item_film_main layout, optionally attaches it, and hands its root to bind. The bind
 * method looks up five ids in order and throws, naming the first one absent. The getRoot method
 * returns the top view for callers that need to place or reuse the item.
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
import com.braretia.braretia.R;

public final class FilmItemBinding2 {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSinger;

  @NonNull
  public final MaterialCardView relMostPopularSongs;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvPersianTitle;

  @NonNull
  public final TextView tvTitle;

  public FilmItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSinger,
      @NonNull MaterialCardView relMostPopularSongs, @NonNull TextView tvFree,
      @NonNull TextView tvPersianTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSinger = ivSinger;
    this.relMostPopularSongs = relMostPopularSongs;
    this.tvFree = tvFree;
    this.tvPersianTitle = tvPersianTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored by the constructor; bind sets it to the view it was given, cast to
    // ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FilmItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater use the parent's layout params for
    // the root's layout attributes without adding the root to it. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_film_main, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable mark, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated root goes through bind, so a layout file that lacks any of the five
    // ids fails here with the missing-view exception.
    return bind(root);
  }

  @NonNull
  public static FilmItemBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_singer;
      ImageView ivSinger = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivSinger == null) {
        break missingId;
      }

      id = R.id.rel_most_popular_songs;
      MaterialCardView relMostPopularSongs = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (relMostPopularSongs == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_persian_title;
      TextView tvPersianTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPersianTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FilmItemBinding2((ConstraintLayout) rootView, ivSinger, relMostPopularSongs, tvFree,
          tvPersianTitle, tvTitle);
    }
    // Example: if iv_singer and rel_most_popular_songs are found but tv_free is not, id still
    // holds the tv_free id and the message names it. tv_persian_title and tv_title are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
