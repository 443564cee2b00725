/*
 * Binds a MaterialCardView item layout holding one check box, four image views, four text views
 * and two container layouts. It is built either by inflate, which creates the tree from
 * R.layout.item_playlist_select and passes it to bind, or by calling bind on an existing tree.
 * bind resolves each child by id in a fixed order. Any null lookup jumps to a NullPointerException
 * naming the first missing id. The card itself is exposed twice, as rootView and as root, and both
 * point to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ItemPlaylistSelectBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final CheckBox cbInPlaylist;

  @NonNull
  public final ConstraintLayout constraintLayout3;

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

  /**
   * Refers to the same card as rootView, since bind passes that one root view into both
   * constructor parameters.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final TextView tvCountLike;

  @NonNull
  public final TextView tvSingers;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtCountComment;

  /**
   * Stores the references without checking them, so a direct caller must keep root identical to
   * rootView to match what bind produces.
   */
  public ItemPlaylistSelectBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckBox cbInPlaylist, @NonNull ConstraintLayout constraintLayout3,
      @NonNull AppCompatImageView ivComment, @NonNull ImageView ivLike,
      @NonNull AppCompatImageView ivPlay, @NonNull ImageView ivSinger,
      @NonNull LinearLayout linearLayout2, @NonNull MaterialCardView root,
      @NonNull TextView tvCountLike, @NonNull TextView tvSingers, @NonNull TextView tvTitle,
      @NonNull TextView txtCountComment) {
    this.rootView = rootView;
    this.cbInPlaylist = cbInPlaylist;
    this.constraintLayout3 = constraintLayout3;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivSinger = ivSinger;
    this.linearLayout2 = linearLayout2;
    this.root = root;
    this.tvCountLike = tvCountLike;
    this.tvSingers = tvSingers;
    this.tvTitle = tvTitle;
    this.txtCountComment = txtCountComment;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while false stops the inflater from attaching the
    // view; the attach is done below only on request.
    View root = inflater.inflate(R.layout.item_playlist_select, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.cb_in_playlist;
      // Each cast assumes the layout declares this widget class; a view with the id but another
      // class throws ClassCastException instead of the missing-view error.
      CheckBox cbInPlaylist = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbInPlaylist == null) {
        break missingId;
      }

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

      // The root needs no lookup, so this step can never reach the missing-id path; the cast still
      // throws ClassCastException if the root is not a MaterialCardView.
      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.tv_count_like;
      TextView tvCountLike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountLike == null) {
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

      // The same root object fills both the rootView and root arguments.
      return new ItemPlaylistSelectBinding((MaterialCardView) rootView, cbInPlaylist,
          constraintLayout3, ivComment, ivLike, ivPlay, ivSinger, linearLayout2, root, tvCountLike,
          tvSingers, tvTitle, txtCountComment);
    }
    // This runs only after a break, with id left on the failing lookup. For example, if tv_singers
    // is missing, every earlier lookup has succeeded and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
