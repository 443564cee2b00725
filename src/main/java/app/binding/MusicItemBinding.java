/*
 * Holds typed references to the views of a music card list item built from the item_music layout.
 * inflate creates the tree and passes its root to bind, which looks up thirteen child views by id
 * in a fixed order and stops at the first absent one with a NullPointerException naming it. The
 * card root is stored twice, as rootView and cardView, so either field reaches the same object.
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

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

import androidx.viewbinding.ViewBindings;

public final class MusicItemBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Declared as AppCompatImageView, as is ivPlay, so the layout must provide that class or a
   * subclass for these ids or the cast in bind fails.
   */
  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final ImageView ivSinger;

  @NonNull
  public final LinearLayout linearLayout2;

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

  @NonNull
  public final TextView txtCountComment;

  /**
   * Parameter order differs from field order: cardView is the eighth argument, after
   * linearLayout2, and bind depends on that position when it passes the root a second time.
   */
  public MusicItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull AppCompatImageView ivComment,
      @NonNull ImageView ivLike, @NonNull AppCompatImageView ivPlay, @NonNull ImageView ivSinger,
      @NonNull LinearLayout linearLayout2, @NonNull MaterialCardView cardView,
      @NonNull TextView tvCountLike, @NonNull TextView tvFree, @NonNull TextView tvLevel,
      @NonNull TextView tvPersianTitle, @NonNull TextView tvSingers, @NonNull TextView tvTitle,
      @NonNull TextView txtCountComment) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintLayout3 = constraintLayout3;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivSinger = ivSinger;
    this.linearLayout2 = linearLayout2;
    this.tvCountLike = tvCountLike;
    this.tvFree = tvFree;
    this.tvLevel = tvLevel;
    this.tvPersianTitle = tvPersianTitle;
    this.tvSingers = tvSingers;
    this.tvTitle = tvTitle;
    this.txtCountComment = txtCountComment;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card root rather than the parent; adding
    // happens below only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the id that came
    // back null.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      AppCompatImageView ivComment = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_singer;
      ImageView ivSinger = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSinger == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The card is the root passed in, cast rather than searched for; a root of another class
      // fails here with ClassCastException before the remaining lookups run.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.tv_count_like;
      TextView tvCountLike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountLike == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_persian_title;
      TextView tvPersianTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersianTitle == null) {
        break missingId;
      }

      id = R.id.tv_singers;
      TextView tvSingers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSingers == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_count_comment;
      TextView txtCountComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCountComment == null) {
        break missingId;
      }

      // cardView appears as both the first and the eighth argument, which makes rootView and
      // cardView the same object.
      return new MusicItemBinding(cardView, constraintLayout3, ivComment, ivLike, ivPlay,
          ivSinger, linearLayout2, cardView, tvCountLike, tvFree, tvLevel, tvPersianTitle,
          tvSingers, tvTitle, txtCountComment);
    }
    // Only a break reaches this point; for example, if tv_free is absent while every earlier id
    // exists, the message ends with id/tv_free.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
