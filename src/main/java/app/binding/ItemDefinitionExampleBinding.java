/*
 * Wraps a list-item layout with two image buttons and two text views, built either by inflate or
 * by bind alone on an existing tree. inflate creates the tree from
 * R.layout.item_definition_example and then hands it to bind. bind resolves the four children by
 * id in order and stops at the first missing one with a NullPointerException that carries the id's
 * resource name.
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

import com.braretia.braretia.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDefinitionExampleBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivPronAmerica;

  @NonNull
  public final ImageButton ivPronBritain;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvMeaningExample;

  public ItemDefinitionExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivPronAmerica, @NonNull ImageButton ivPronBritain,
      @NonNull TextView tvExample, @NonNull TextView tvMeaningExample) {
    this.rootView = rootView;
    this.ivPronAmerica = ivPronAmerica;
    this.ivPronBritain = ivPronBritain;
    this.tvExample = tvExample;
    this.tvMeaningExample = tvMeaningExample;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefinitionExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters from it, while false keeps the
    // inflater from attaching the view; the attach is then done by hand below.
    View root = inflater.inflate(R.layout.item_definition_example, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefinitionExampleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.iv_pron_america;
      // A view with this id but of another class throws ClassCastException here rather than the
      // missing-view error.
      ImageButton ivPronAmerica = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivPronAmerica == null) {
        break missingId;
      }

      id = R.id.iv_pron_britain;
      ImageButton ivPronBritain = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivPronBritain == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_meaning_example;
      TextView tvMeaningExample = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeaningExample == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new ItemDefinitionExampleBinding((ConstraintLayout) rootView, ivPronAmerica,
          ivPronBritain, tvExample, tvMeaningExample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
