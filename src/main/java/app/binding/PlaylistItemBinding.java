/*
 * Binds one playlist tile whose root is a MaterialCardView holding four image views, two text
 * views and an inner ConstraintLayout. inflate builds the tile from its layout and passes the root
 * to bind. bind looks up each child by id in a fixed order, reuses the root itself for the
 * materialCardView3 field, and throws a NullPointerException naming the first id it cannot find.
 * getRoot returns the same card that bind received.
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

public final class PlaylistItemBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ImageView ivMusic0;

  @NonNull
  public final ImageView ivMusic1;

  @NonNull
  public final ImageView ivMusic2;

  @NonNull
  public final ImageView ivMusic3;

  /**
   * Refers to the same object as rootView; bind assigns both from the root view.
   */
  @NonNull
  public final MaterialCardView materialCardView3;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView tvTitle;

  public PlaylistItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ImageView ivMusic0,
      @NonNull ImageView ivMusic1, @NonNull ImageView ivMusic2, @NonNull ImageView ivMusic3,
      @NonNull MaterialCardView materialCardView3, @NonNull TextView textView38,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout7 = constraintLayout7;
    this.ivMusic0 = ivMusic0;
    this.ivMusic1 = ivMusic1;
    this.ivMusic2 = ivMusic2;
    this.ivMusic3 = ivMusic3;
    this.materialCardView3 = materialCardView3;
    this.textView38 = textView38;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and false so it does not attach;
    // attachToParent then decides, and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each id here matches its field name: constraintLayout7 is stored as constraintLayout7,
      // iv_music_0 as ivMusic0, and so on up to iv_music_3 as ivMusic3.
      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.iv_music_0;
      ImageView ivMusic0 = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic0 == null) {
        break missingId;
      }

      id = R.id.iv_music_1;
      ImageView ivMusic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic1 == null) {
        break missingId;
      }

      id = R.id.iv_music_2;
      ImageView ivMusic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic2 == null) {
        break missingId;
      }

      id = R.id.iv_music_3;
      ImageView ivMusic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic3 == null) {
        break missingId;
      }

      // No lookup here, so id keeps R.id.iv_music_3; the card is the root itself, and if the root
      // is another type this cast throws ClassCastException before textView38 and tv_title are
      // checked.
      MaterialCardView materialCardView3 = (MaterialCardView) rootView;

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as materialCardView3, so both fields
      // hold one card.
      return new PlaylistItemBinding((MaterialCardView) rootView, constraintLayout7, ivMusic0,
          ivMusic1, ivMusic2, ivMusic3, materialCardView3, textView38, tvTitle);
    }
    // If textView38 is absent, id was reassigned from iv_music_3 to R.id.textView38 after the
    // cast, so the message names textView38, not the card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
