/*
 * Creates or wraps a list-item layout whose ConstraintLayout root holds a card, two ImageViews, a
 * LinearLayout, an inner ConstraintLayout and three TextViews, and exposes them as public final
 * fields. The inflate method builds the item_singer_main layout, attaches it only on request, and
 * passes the root to bind. The bind method finds eight ids in order under that root and throws,
 * naming the first one missing. The getRoot method gives callers the top view to add to a list or
 * parent.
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

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class SingerItemBinding2 {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivSinger;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MaterialCardView relMostPopularSongs;

  @NonNull
  public final TextView tvCountLike;

  @NonNull
  public final TextView tvSingers;

  @NonNull
  public final TextView tvTitle;

  public SingerItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView ivLike,
      @NonNull ImageView ivSinger, @NonNull LinearLayout linearLayout2,
      @NonNull MaterialCardView relMostPopularSongs, @NonNull TextView tvCountLike,
      @NonNull TextView tvSingers, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.ivLike = ivLike;
    this.ivSinger = ivSinger;
    this.linearLayout2 = linearLayout2;
    this.relMostPopularSongs = relMostPopularSongs;
    this.tvCountLike = tvCountLike;
    this.tvSingers = tvSingers;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root held since construction; when built through bind or inflate, this is the
    // ConstraintLayout cast from the bound view.
    return rootView;
  }

  @NonNull
  public static SingerItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is false, so its layout params shape the root's layout
    // attributes but the root is not yet added. This keeps attaching under the flag's control.
    View root = inflater.inflate(R.layout.item_singer_main, parent, false);
    // A true attachToParent needs a non-null parent even though parent is marked @Nullable,
    // because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root is checked by bind like any other root. A layout lacking one of the eight ids
    // throws here, before the caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static SingerItemBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block. A failed lookup breaks out with id set to the missing id, and success returns
    // from inside, so the throw below runs only on failure.
    missingId: {
      id = R.id.constraintLayout3;
      // The cast ties each id to a class. A view that has the id but a different class throws
      // ClassCastException rather than reaching the missing-view message.
      ConstraintLayout constraintLayout3 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_singer;
      ImageView ivSinger = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivSinger == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.rel_most_popular_songs;
      MaterialCardView relMostPopularSongs = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (relMostPopularSongs == null) {
        break missingId;
      }

      id = R.id.tv_count_like;
      TextView tvCountLike = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCountLike == null) {
        break missingId;
      }

      id = R.id.tv_singers;
      TextView tvSingers = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSingers == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException. The argument
      // order follows the constructor's.
      return new SingerItemBinding2((ConstraintLayout) rootView, constraintLayout3, ivLike, ivSinger,
          linearLayout2, relMostPopularSongs, tvCountLike, tvSingers, tvTitle);
    }
    // Example: if constraintLayout3 through linearLayout2 are found but rel_most_popular_songs is
    // not, id holds that id and the message names it. tv_count_like, tv_singers and tv_title are
    // then not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
