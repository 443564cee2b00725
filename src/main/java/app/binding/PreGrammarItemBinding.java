/*
 * Wraps a list item whose root is a MaterialCardView holding two text views. inflate builds it
 * from item_pre_grammar, attaches it if asked, and calls bind. bind finds both text views by ID
 * and throws a NullPointerException naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class PreGrammarItemBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvPersian;

  /**
   * The card is passed twice, as rootView and cardContainer, so both fields refer to the same
   * object.
   */
  public PreGrammarItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardContainer, @NonNull TextView tvEnglish,
      @NonNull TextView tvPersian) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.tvEnglish = tvEnglish;
    this.tvPersian = tvPersian;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreGrammarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_pre_grammar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreGrammarItemBinding bind(@NonNull View rootView) {
    // The root view itself is also the card container.
    MaterialCardView cardContainer = (MaterialCardView) rootView;

    // On a missing required view, id holds its ID for the error message.
    int id;
    // The root is already cast to MaterialCardView before this block, so a root of another type
    // throws ClassCastException before any child is checked.
    missingId: {
      id = R.id.tv_english;
      // findChildViewById searches only below the root, so the card cannot be found this way; it
      // is taken from the root directly.
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_persian;
      TextView tvPersian = ViewBindings.findChildViewById(rootView, id);
      if (tvPersian == null) {
        break missingId;
      }

      return new PreGrammarItemBinding((MaterialCardView) rootView, cardContainer, tvEnglish,
          tvPersian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
