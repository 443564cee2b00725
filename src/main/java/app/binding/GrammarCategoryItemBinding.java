/*
 * Binds the card layout item_grammar_category to typed fields, either by inflating it through
 * inflate or by wrapping an existing root with bind. inflate always inflates detached and then
 * adds the view to the parent itself when asked, and hands the new root to bind. bind checks
 * required child ids in a fixed order and throws on the first one that is absent. The root must be
 * a MaterialCardView and is exposed twice, as rootView and as cardView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

/** @noinspection all*/
public final class GrammarCategoryItemBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clAnalysis;

  /**
   * The same object as rootView, taken from the root by a cast rather than found by id, so it can
   * never be reported missing.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Found under R.id.imageView19, not R.id.imageView.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView learnCompletely;

  @NonNull
  public final TextView tvGrammarsLevel;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWord;

  public GrammarCategoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clAnalysis, @NonNull MaterialCardView cardView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
      @NonNull MaterialCardView learnCompletely, @NonNull TextView tvGrammarsLevel,
      @NonNull TextView tvType, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.clAnalysis = clAnalysis;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.learnCompletely = learnCompletely;
    this.tvGrammarsLevel = tvGrammarsLevel;
    this.tvType = tvType;
    this.tvWord = tvWord;
  }

  /**
   * Returns the card itself, which is what an adapter or parent should add or measure.
   */
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GrammarCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params from
    // parent, but returns the inflated card instead of parent. That is why bind receives the card
    // and the add is done separately below.
    View root = inflater.inflate(R.layout.item_grammar_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrammarCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_analysis;
      ConstraintLayout clAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (clAnalysis == null) {
        break missingId;
      }

      // This cast runs after only one lookup, so a root of the wrong type fails with
      // ClassCastException once cl_analysis has been found.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // The field named constraintLayout comes from R.id.constraintLayout12.
      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.learn_completely;
      MaterialCardView learnCompletely = ViewBindings.findChildViewById(rootView, id);
      if (learnCompletely == null) {
        break missingId;
      }

      id = R.id.tv_grammars_level;
      TextView tvGrammarsLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGrammarsLevel == null) {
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

      // The cast repeats the one made for cardView, so both fields hold the same reference.
      return new GrammarCategoryItemBinding((MaterialCardView) rootView, clAnalysis, cardView,
          constraintLayout, imageView, learnCompletely, tvGrammarsLevel, tvType, tvWord);
    }
    // Reached only through break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
