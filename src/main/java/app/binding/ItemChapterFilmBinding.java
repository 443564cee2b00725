/*
 * Holds typed references to the views of the item_chapter_film layout so callers can reach them
 * without repeating id lookups. inflate builds the view tree and passes its root to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one it cannot find.
 * It then throws a NullPointerException naming that resource; otherwise it builds the binding,
 * whose fields are all final and set exactly once.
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

/** ViewBinding class for the item_chapter_film layout. */
public final class ItemChapterFilmBinding {
  /**
   * The same View that bind received, cast to ConstraintLayout; getRoot hands this back so callers
   * can attach or return the item's root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout playButton;

  @NonNull
  public final ImageView singerImage;

  @NonNull
  public final MaterialCardView popularSongsCard;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final TextView partCountText;

  @NonNull
  public final TextView persianTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views exactly as given and checks nothing itself; bind is what confirms each one
   * was found before calling this.
   */
  public ItemChapterFilmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout playButton, @NonNull ImageView singerImage,
      @NonNull MaterialCardView popularSongsCard, @NonNull TextView freeText,
      @NonNull TextView partCountText, @NonNull TextView persianTitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.singerImage = singerImage;
    this.popularSongsCard = popularSongsCard;
    this.freeText = freeText;
    this.partCountText = partCountText;
    this.persianTitleText = persianTitleText;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterFilmBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated item root rather than parent, while
    // parent still supplies layout parameters; attaching is done by hand below so bind receives
    // the item root in both cases.
    View root = inflater.inflate(R.layout.item_chapter_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterFilmBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to its end with id still holding the id that
    // failed, so the code after the block can report exactly which view was absent.
    missingId: {
      id = R.id.btn_play;
      LinearLayout playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.iv_singer;
      ImageView singerImage = ViewBindings.findChildViewById(rootView, id);
      if (singerImage == null) {
        break missingId;
      }

      id = R.id.rel_most_popular_songs;
      MaterialCardView popularSongsCard = ViewBindings.findChildViewById(rootView, id);
      if (popularSongsCard == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView freeText = ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.tv_num_part;
      TextView partCountText = ViewBindings.findChildViewById(rootView, id);
      if (partCountText == null) {
        break missingId;
      }

      id = R.id.tv_persian_title;
      TextView persianTitleText = ViewBindings.findChildViewById(rootView, id);
      if (persianTitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemChapterFilmBinding((ConstraintLayout) rootView, playButton, singerImage,
          popularSongsCard, freeText, partCountText, persianTitleText, titleText);
    }
    // Worked case: if btn_play, iv_singer and rel_most_popular_songs are found but tv_free is not,
    // id still equals R.id.tv_free, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
