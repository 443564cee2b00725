/*
 * Holds typed references to the views of the item_music_main layout. inflate creates that layout's
 * view tree, optionally adds it to a parent, and hands the tree to bind. bind finds each of twelve
 * required children by id and builds the object, throwing if any one is absent. getRoot returns
 * the outer ConstraintLayout so the caller can place or recycle the whole item. All fields are
 * final, so a binding refers to the same views for its whole lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class ItemMusicMainBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final ImageView ivSinger;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MaterialCardView relMostPopularSongs;

  @NonNull
  public final TextView tvCountLike;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPersianTitle;

  @NonNull
  public final TextView tvSingers;

  @NonNull
  public final TextView tvTitle;

  public ItemMusicMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView ivLike,
      @NonNull AppCompatImageView ivPlay, @NonNull ImageView ivSinger,
      @NonNull LinearLayout linearLayout2, @NonNull MaterialCardView relMostPopularSongs,
      @NonNull TextView tvCountLike, @NonNull TextView tvFree, @NonNull TextView tvLevel,
      @NonNull TextView tvPersianTitle, @NonNull TextView tvSingers, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivSinger = ivSinger;
    this.linearLayout2 = linearLayout2;
    this.relMostPopularSongs = relMostPopularSongs;
    this.tvCountLike = tvCountLike;
    this.tvFree = tvFree;
    this.tvLevel = tvLevel;
    this.tvPersianTitle = tvPersianTitle;
    this.tvSingers = tvSingers;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view bind received; when the object came from inflate, that is the freshly
   * inflated item root.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach step calls
   * parent.addView on it directly.
   */
  @NonNull
  public static ItemMusicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item's own root rather than the
    // parent, which is the view bind needs; parent is still used to build the root's layout
    // params. Adding the view afterwards gives the same attach result while keeping that return
    // value.
    View root = inflater.inflate(R.layout.item_music_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twelve children in order and returns a binding around rootView, or throws on the
   * first id that cannot be found.
   */
  @NonNull
  public static ItemMusicMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still holding that lookup's resource id. For example, if
    // tv_free is missing, tv_level and the later ids are never searched, and the exception names
    // tv_free.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_singer;
      ImageView ivSinger = ViewBindings.findChildViewById(rootView, id);
      if (ivSinger == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.rel_most_popular_songs;
      MaterialCardView relMostPopularSongs = ViewBindings.findChildViewById(rootView, id);
      if (relMostPopularSongs == null) {
        break missingId;
      }

      id = R.id.tv_count_like;
      TextView tvCountLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLike == null) {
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

      id = R.id.tv_singers;
      TextView tvSingers = ViewBindings.findChildViewById(rootView, id);
      if (tvSingers == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all twelve lookups pass, so a root of another
      // type fails here with ClassCastException instead of the missing-view exception.
      return new ItemMusicMainBinding((ConstraintLayout) rootView, constraintLayout3, ivLike, ivPlay,
          ivSinger, linearLayout2, relMostPopularSongs, tvCountLike, tvFree, tvLevel,
          tvPersianTitle, tvSingers, tvTitle);
    }
    // getResourceName expands the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
