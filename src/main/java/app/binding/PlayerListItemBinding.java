/*
 * Binds the item_play_list_select_player layout: five image views numbered 0 to 4, a card and a
 * title text. inflate creates the tree without letting the inflater attach it, optionally adds it
 * to the parent, then calls bind. bind looks up the seven ids in order and builds the binding only
 * when all are present; otherwise it throws a NullPointerException naming the first missing id.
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

public final class PlayerListItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMusic0;

  @NonNull
  public final ImageView ivMusic1;

  @NonNull
  public final ImageView ivMusic2;

  @NonNull
  public final ImageView ivMusic3;

  @NonNull
  public final ImageView ivMusic4;

  @NonNull
  public final MaterialCardView relMostPopularSongs;

  @NonNull
  public final TextView tvTitle;

  public PlayerListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMusic0,
      @NonNull ImageView ivMusic1, @NonNull ImageView ivMusic2, @NonNull ImageView ivMusic3,
      @NonNull ImageView ivMusic4, @NonNull MaterialCardView relMostPopularSongs,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMusic0 = ivMusic0;
    this.ivMusic1 = ivMusic1;
    this.ivMusic2 = ivMusic2;
    this.ivMusic3 = ivMusic3;
    this.ivMusic4 = ivMusic4;
    this.relMostPopularSongs = relMostPopularSongs;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater still derives layout params from it, even though the
    // view is not attached here.
    View root = inflater.inflate(R.layout.item_play_list_select_player, parent, false);
    // parent is dereferenced only on this branch, so a null parent is accepted when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // If an id is absent the exception comes after any addView above, leaving the view attached.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and hold all seven ids beneath it, each of the type it is
   * cast to.
   */
  @NonNull
  public static PlayerListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from iv_music_0 to iv_music_4, then the card and the title; the first null
      // ends the search.
      id = R.id.iv_music_0;
      ImageView ivMusic0 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMusic0 == null) {
        break missingId;
      }

      id = R.id.iv_music_1;
      ImageView ivMusic1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMusic1 == null) {
        break missingId;
      }

      id = R.id.iv_music_2;
      ImageView ivMusic2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMusic2 == null) {
        break missingId;
      }

      id = R.id.iv_music_3;
      ImageView ivMusic3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMusic3 == null) {
        break missingId;
      }

      id = R.id.iv_music_4;
      ImageView ivMusic4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMusic4 == null) {
        break missingId;
      }

      id = R.id.rel_most_popular_songs;
      MaterialCardView relMostPopularSongs = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (relMostPopularSongs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new PlayerListItemBinding((ConstraintLayout) rootView, ivMusic0, ivMusic1, ivMusic2,
          ivMusic3, ivMusic4, relMostPopularSongs, tvTitle);
    }
    // id still holds the id that failed, for example R.id.tv_title if only the title is absent,
    // and getResourceName spells it out for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
