/*
 * Binds the item_booklet layout, whose root is a CardView, giving typed access to its texts,
 * images and inner containers. inflate builds the card from that resource, attaches it to a parent
 * only on request, and hands it to bind. bind resolves the ten children by id and returns a
 * binding whose root is the card itself. getRoot returns that card so it can be used directly as
 * the item view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class BookletItemBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clReview;

  @NonNull
  public final MaterialCardView constraintLayout3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivFilm;

  @NonNull
  public final ImageView ivSong;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvLabelNumWords;

  @NonNull
  public final TextView tvNumWords;

  @NonNull
  public final TextView tvPersian;

  public BookletItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clReview, @NonNull MaterialCardView constraintLayout3,
      @NonNull ImageView imageView4, @NonNull ImageView ivFilm, @NonNull ImageView ivSong,
      @NonNull TextView tvEnglish, @NonNull TextView tvLabelNumWords, @NonNull TextView tvNumWords,
      @NonNull TextView tvPersian) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clReview = clReview;
    this.constraintLayout3 = constraintLayout3;
    this.imageView4 = imageView4;
    this.ivFilm = ivFilm;
    this.ivSong = ivSong;
    this.tvEnglish = tvEnglish;
    this.tvLabelNumWords = tvLabelNumWords;
    this.tvNumWords = tvNumWords;
    this.tvPersian = tvPersian;
  }

  /**
   * Returns the same CardView that bind cast from its argument; after inflate this is the freshly
   * inflated view.
   */
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is then called on it
   * directly; with false, parent may be null.
   */
  @NonNull
  public static BookletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps inflate
    // from adding the view so the choice is made below.
    View root = inflater.inflate(R.layout.item_booklet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten children in the same order as the constructor's parameters, so the reported id
   * is the earliest missing one in that list, e.g. cl_main before tv_persian.
   */
  @NonNull
  public static BookletItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_review;
      ConstraintLayout clReview = ViewBindings.findChildViewById(rootView, id);
      if (clReview == null) {
        break missingId;
      }

      // The variable is typed MaterialCardView; a view of another type at this id makes the
      // assignment throw ClassCastException rather than break to the error below.
      id = R.id.constraintLayout3;
      MaterialCardView constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_film;
      ImageView ivFilm = ViewBindings.findChildViewById(rootView, id);
      if (ivFilm == null) {
        break missingId;
      }

      id = R.id.iv_song;
      ImageView ivSong = ViewBindings.findChildViewById(rootView, id);
      if (ivSong == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_label_num_words;
      TextView tvLabelNumWords = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNumWords == null) {
        break missingId;
      }

      id = R.id.tv_num_words;
      TextView tvNumWords = ViewBindings.findChildViewById(rootView, id);
      if (tvNumWords == null) {
        break missingId;
      }

      id = R.id.tv_persian;
      TextView tvPersian = ViewBindings.findChildViewById(rootView, id);
      if (tvPersian == null) {
        break missingId;
      }

      // The cast to CardView happens only here, after all ten lookups pass.
      return new BookletItemBinding((CardView) rootView, clMain, clReview, constraintLayout3,
          imageView4, ivFilm, ivSong, tvEnglish, tvLabelNumWords, tvNumWords, tvPersian);
    }
    // id still holds the last id tried, which is the missing one, because each step sets id before
    // its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
