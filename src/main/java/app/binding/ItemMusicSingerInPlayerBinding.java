/*
 * Gives typed access to the views of the item_music_singer_in_player layout, for code that fills
 * in and reacts to one row. Callers either inflate the layout through inflate or hand an existing
 * root to bind. bind checks eleven child ids in sequence and gives up at the first absent one,
 * raising a NullPointerException with that id's resource name. When every lookup succeeds, the
 * root and the eleven children are fixed into final fields and never change afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

import androidx.viewbinding.ViewBindings;

/** ViewBinding class for the item_music_singer_in_player layout. */
public final class ItemMusicSingerInPlayerBinding {
  /**
   * Set from the View given to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the constraintLayout3 id; this is a child of the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView singerImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final MaterialCardView popularSongsCard;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView persianTitleText;

  @NonNull
  public final TextView singersText;

  @NonNull
  public final TextView titleText;

  /**
   * Takes the views as already found and assigns them without checks; the argument order must
   * match the call at the end of bind.
   */
  public ItemMusicSingerInPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView likeIcon,
      @NonNull ImageView singerImage, @NonNull LinearLayout infoLayout,
      @NonNull MaterialCardView popularSongsCard, @NonNull TextView likeCountText,
      @NonNull TextView freeText, @NonNull TextView levelText, @NonNull TextView persianTitleText,
      @NonNull TextView singersText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.likeIcon = likeIcon;
    this.singerImage = singerImage;
    this.infoLayout = infoLayout;
    this.popularSongsCard = popularSongsCard;
    this.likeCountText = likeCountText;
    this.freeText = freeText;
    this.levelText = levelText;
    this.persianTitleText = persianTitleText;
    this.singersText = singersText;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicSingerInPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the item root, so bind
    // casts the right view; when attachToParent is true the root is added to parent only after
    // inflation.
    View root = inflater.inflate(R.layout.item_music_singer_in_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicSingerInPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id set to the id just tried, so the error path below names
    // the first view that is missing, not a later one.
    missingId: {
      id = R.id.constraintLayout3;
      // The lookup searches the views under rootView, and the result is cast to the declared type,
      // so a view of a different class under this id throws ClassCastException.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.iv_singer;
      ImageView singerImage = ViewBindings.findChildViewById(rootView, id);
      if (singerImage == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.rel_most_popular_songs;
      MaterialCardView popularSongsCard = ViewBindings.findChildViewById(rootView, id);
      if (popularSongsCard == null) {
        break missingId;
      }

      id = R.id.tv_count_like;
      TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView freeText = ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tv_persian_title;
      TextView persianTitleText = ViewBindings.findChildViewById(rootView, id);
      if (persianTitleText == null) {
        break missingId;
      }

      id = R.id.tv_singers;
      TextView singersText = ViewBindings.findChildViewById(rootView, id);
      if (singersText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when none of the eleven lookups broke out; rootView itself must be a
      // ConstraintLayout for this cast to pass.
      return new ItemMusicSingerInPlayerBinding((ConstraintLayout) rootView, contentLayout,
          likeIcon, singerImage, infoLayout, popularSongsCard, likeCountText, freeText, levelText,
          persianTitleText, singersText, titleText);
    }
    // getResourceName turns the int id back into its package:type/entry name. For example, a
    // layout lacking tv_level gives a message ending in id/tv_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
