/*
 * Gives typed access to the eight required child views of the item_singer layout, alongside its
 * ConstraintLayout root. These are two image views, three text views, a LinearLayout, a nested
 * ConstraintLayout and a MaterialCardView. inflate creates the tree from item_singer, optionally
 * attaches it, then delegates to bind. bind resolves the children in a fixed order and throws on
 * the first one it cannot find. getRoot returns the same root view that bind cast and stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class SingerItemBinding {
   public final ConstraintLayout root;
   public final ConstraintLayout constraintLayout3;
   public final ImageView ivLike;
   public final ImageView ivSinger;
   public final LinearLayout linearLayout2;
   public final MaterialCardView relMostPopularSongs;
   public final TextView tvCountLike;
   public final TextView tvPersian;
   public final TextView tvTitle;

   public SingerItemBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView ivLike,
       @NonNull ImageView ivSinger, @NonNull LinearLayout linearLayout2,
       @NonNull MaterialCardView relMostPopularSongs, @NonNull TextView tvCountLike,
       @NonNull TextView tvPersian, @NonNull TextView tvTitle) {
     this.root = rootView;
     this.constraintLayout3 = constraintLayout3;
     this.ivLike = ivLike;
     this.ivSinger = ivSinger;
     this.linearLayout2 = linearLayout2;
     this.relMostPopularSongs = relMostPopularSongs;
     this.tvCountLike = tvCountLike;
     this.tvPersian = tvPersian;
     this.tvTitle = tvTitle;
   }

   @NonNull
   public ConstraintLayout getRoot() {
     return root;
   }

   @NonNull
   public static SingerItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflating with attachToParent false still lets the parent supply layout params. Attaching
     // happens separately, so bind always receives the inflated root itself. When attachToParent
     // is true, parent must not be null, since addView is called on it.
     View root = inflater.inflate(R.layout.item_singer, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static SingerItemBinding bind(@NonNull View rootView) {
     int id;
     // Each lookup that returns null breaks out with id left at the id just searched. For example,
     // if iv_like and tv_count_like were both absent, only iv_like is reported, because it is
     // searched second and the block is left before tv_count_like is tried.
     missingId: {
       id = R.id.constraintLayout3;
       // findChildViewById searches the root's descendants, so constraintLayout3 is a separate
       // ConstraintLayout nested inside the root, not the root itself.
       ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
       if (constraintLayout3 == null) {
         break missingId;
       }

       id = R.id.iv_like;
       // The found view is cast to the declared type on assignment, so a view of another class
       // under this id throws ClassCastException rather than the missing-view error.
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

       id = R.id.tv_persian;
       TextView tvPersian = ViewBindings.findChildViewById(rootView, id);
       if (tvPersian == null) {
         break missingId;
       }

       id = R.id.tv_title;
       TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
       if (tvTitle == null) {
         break missingId;
       }

       // The cast requires the bound tree's root to be a ConstraintLayout; any other root type
       // throws ClassCastException.
       return new SingerItemBinding((ConstraintLayout) rootView, constraintLayout3, ivLike, ivSinger,
           linearLayout2, relMostPopularSongs, tvCountLike, tvPersian, tvTitle);
     }
     // Converts the failed id into a name of the form package:id/entry, so the message identifies
     // the missing view by its layout id.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
