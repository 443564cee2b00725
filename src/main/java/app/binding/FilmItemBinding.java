/*
 * Holds typed references to the five required child views of the item_film layout, plus its
 * ConstraintLayout root. inflate builds the view tree from that layout and passes it to bind. bind
 * looks up each child by id in a fixed order and either returns a fully populated binding or
 * throws, naming the first id it could not find.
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

public final class FilmItemBinding {
   public final ConstraintLayout root;
   public final ImageView ivSinger;
   public final MaterialCardView relMostPopularSongs;
   public final TextView tvFree;
   public final TextView tvPersianTitle;
   public final TextView tvTitle;

   public FilmItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSinger,
       @NonNull MaterialCardView relMostPopularSongs, @NonNull TextView tvFree,
       @NonNull TextView tvPersianTitle, @NonNull TextView tvTitle) {
     this.root = rootView;
     this.ivSinger = ivSinger;
     this.relMostPopularSongs = relMostPopularSongs;
     this.tvFree = tvFree;
     this.tvPersianTitle = tvPersianTitle;
     this.tvTitle = tvTitle;
   }

   @NonNull
   public ConstraintLayout getRoot() {
     return root;
   }

   @NonNull
   public static FilmItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflating with attachToParent false still lets the parent supply layout params for the
     // root. Attaching is done separately below, so the same root is returned either way. When
     // attachToParent is true, parent must not be null, because addView is called on it.
     View root = inflater.inflate(R.layout.item_film, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FilmItemBinding bind(@NonNull View rootView) {
     int id;
     // Each failed lookup breaks out of this block with id still set to the id just searched, so
     // the throw below reports the first missing view. For example, if tv_free is absent, the
     // message ends with a name of the form package:id/tv_free.
     missingId: {
       id = R.id.iv_singer;
       ImageView ivSinger = ViewBindings.findChildViewById(rootView, id);
       if (ivSinger == null) {
         break missingId;
       }

       id = R.id.rel_most_popular_songs;
       MaterialCardView relMostPopularSongs = ViewBindings.findChildViewById(rootView, id);
       if (relMostPopularSongs == null) {
         break missingId;
       }

       id = R.id.tv_free;
       TextView tvFree = ViewBindings.findChildViewById(rootView, id);
       if (tvFree == null) {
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

       // The cast requires the bound tree's root to be a ConstraintLayout; any other root type
       // throws ClassCastException here.
       return new FilmItemBinding((ConstraintLayout) rootView, ivSinger, relMostPopularSongs, tvFree,
           tvPersianTitle, tvTitle);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
