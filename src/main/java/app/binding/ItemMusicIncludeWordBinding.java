/*
 * Binds one card list-item layout: inflate builds it from item_music_include_word and bind finds
 * each required view by id, stopping at the first one that is missing and throwing with its
 * resource name. On success every view lands in a public final field. The root card appears twice,
 * as rootView and as cardView, and two fields are named differently from the ids they come from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class ItemMusicIncludeWordBinding {
  /**
   * The root passed to bind, cast to MaterialCardView.
   */
  public final MaterialCardView rootView;

  /**
   * Found under the id constraintLayout3, not constraintLayout.
   */
  public final ConstraintLayout constraintLayout;

  public final AppCompatImageView ivComment;

  public final ImageView ivLike;

  public final ImageView ivSinger;

  /**
   * Found under the id linearLayout2, not an id matching the field name.
   */
  public final LinearLayout llContent;

  /**
   * The same object as rootView: bind fills both from one cast of the root, so changes through
   * either field affect one view.
   */
  public final MaterialCardView cardView;

  public final RecyclerView rvListText;

  public final TextView tvCountLike;

  public final TextView tvLevel;

  public final TextView tvPersian;

  public final TextView tvSingers;

  public final TextView tvTitle;

  public final TextView txtCountComment;

  public ItemMusicIncludeWordBinding(MaterialCardView rootView,
      ConstraintLayout constraintLayout, AppCompatImageView ivComment,
      ImageView ivLike, ImageView ivSinger, LinearLayout llContent,
      MaterialCardView cardView, RecyclerView rvListText,
      TextView tvCountLike, TextView tvLevel, TextView tvPersian,
      TextView tvSingers, TextView tvTitle, TextView txtCountComment) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivSinger = ivSinger;
    this.llContent = llContent;
    this.cardView = cardView;
    this.rvListText = rvListText;
    this.tvCountLike = tvCountLike;
    this.tvLevel = tvLevel;
    this.tvPersian = tvPersian;
    this.tvSingers = tvSingers;
    this.tvTitle = tvTitle;
    this.txtCountComment = txtCountComment;
  }

  /**
   * Returns the root card itself.
   */
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Runs twelve id lookups in order plus a cast of the root; any missing id ends the search and
   * leads to the throw at the end.
   */
  public static ItemMusicIncludeWordBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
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

      // The root is cast here, midway through the lookups, so a root that is not a
      // MaterialCardView throws ClassCastException before rv_list_text is looked up; id is not
      // changed by this step.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.rv_list_text;
      RecyclerView rvListText = ViewBindings.findChildViewById(rootView, id);
      if (rvListText == null) {
        break missingId;
      }

      id = R.id.tv_count_like;
      TextView tvCountLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLike == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_persian;
      TextView tvPersian = ViewBindings.findChildViewById(rootView, id);
      if (tvPersian == null) {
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

      id = R.id.txt_count_comment;
      TextView txtCountComment = ViewBindings.findChildViewById(rootView, id);
      if (txtCountComment == null) {
        break missingId;
      }

      // Casts the root a second time; rootView and cardView get the same object.
      return new ItemMusicIncludeWordBinding((MaterialCardView) rootView, constraintLayout3,
          ivComment, ivLike, ivSinger, linearLayout2, cardView, rvListText, tvCountLike, tvLevel,
          tvPersian, tvSingers, tvTitle, txtCountComment);
    }
    // getResourceName yields the package:type/entry name of the id left in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemMusicIncludeWordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, if wanted, is done by the separate step
    // below.
    View root = inflater.inflate(R.layout.item_music_include_word, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    // bind runs on the inflated root, after it has been added to parent when that was requested.
    return bind(root);
  }
}
