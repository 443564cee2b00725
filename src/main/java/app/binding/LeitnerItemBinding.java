/*
 * Binds the item_leitner card layout: a delete image, a progress row, five numbered text views and
 * two more text views. inflate builds the card from that resource and passes it to bind, which
 * finds each child by id and returns the binding. getRoot yields the card. The root card is stored
 * twice, as rootView and as cardView.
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

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;
import androidx.viewbinding.ViewBindings;

public final class LeitnerItemBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * Refers to the same object as rootView; bind takes it from the root cast instead of an id
   * lookup, so it is never reported missing.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvMeaning;

  @NonNull
  public final TextView tvWord;

  public LeitnerItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView btnDelete,
      @NonNull LinearLayout llProgress, @NonNull MaterialCardView cardView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvMeaning, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.llProgress = llProgress;
    this.cardView = cardView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvMeaning = tvMeaning;
    this.tvWord = tvWord;
  }

  /**
   * Returns the MaterialCardView that bind received as its root.
   */
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it; with
   * false, parent only supplies layout params and may be null.
   */
  @NonNull
  public static LeitnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_leitner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings here, the root is cast partway through, after btn_delete and
   * ll_progress are found and before tv1.
   */
  @NonNull
  public static LeitnerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      // No id is set for this step, so a root that is not a MaterialCardView throws
      // ClassCastException here, before tv1 to tv5 and the remaining texts are looked up.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // tv1 to tv5 are checked in numeric order; with tv3 absent, tv1 and tv2 pass and the error
      // names tv3.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_meaning;
      TextView tvMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvMeaning == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The root is cast a second time here; the earlier cast has already succeeded by this point,
      // so this one cannot fail.
      return new LeitnerItemBinding((MaterialCardView) rootView, btnDelete, llProgress, cardView,
          tv1, tv2, tv3, tv4, tv5, tvMeaning, tvWord);
    }
    // id holds the missing view's id; the cast step above never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
