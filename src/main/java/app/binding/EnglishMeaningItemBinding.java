/*
 * Holds typed references to a ConstraintLayout row and its four child views: two image buttons and
 * two text views. inflate builds the row from item_english_meanings, attaches it to a parent if
 * asked, then passes the root to bind. bind looks up each child by ID and builds the holder, or
 * throws a NullPointerException naming the first ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.braretia.braretia.R;

public final class EnglishMeaningItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivPronAmerica;

  @NonNull
  public final ImageButton ivPronBritain;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWord;

  public EnglishMeaningItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivPronAmerica, @NonNull ImageButton ivPronBritain,
      @NonNull TextView tvType, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.ivPronAmerica = ivPronAmerica;
    this.ivPronBritain = ivPronBritain;
    this.tvType = tvType;
    this.tvWord = tvWord;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnglishMeaningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. The view is added by hand only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_english_meanings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnglishMeaningItemBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.iv_pron_america;
      // findChildViewById searches below rootView, not rootView itself. Lookups run in field
      // order, so the first absent ID is the one reported.
      ImageButton ivPronAmerica = ViewBindings.findChildViewById(rootView, id);
      if (ivPronAmerica == null) {
        break missingId;
      }

      id = R.id.iv_pron_britain;
      ImageButton ivPronBritain = ViewBindings.findChildViewById(rootView, id);
      if (ivPronBritain == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The cast runs only after all four children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new EnglishMeaningItemBinding((ConstraintLayout) rootView, ivPronAmerica,
          ivPronBritain, tvType, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
