/*
 * Gives typed access to the views of the item_booklet_words card. inflate builds the card from its
 * layout and passes it to bind, which finds the word and meaning text views under it and returns
 * them with the card. If either child is absent, bind throws rather than return an object with a
 * null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;
import androidx.viewbinding.ViewBindings;

public final class BookletWordBinding {
  public final MaterialCardView root;

  public final MaterialCardView cardView;

  public final TextView tvMeaning;

  public final TextView tvWord;

  public BookletWordBinding(MaterialCardView root, MaterialCardView cardView, TextView tvMeaning,
      TextView tvWord) {
    this.root = root;
    this.cardView = cardView;
    this.tvMeaning = tvMeaning;
    this.tvWord = tvWord;
  }

  public static BookletWordBinding bind(View rootView) {
    // The root must itself be a MaterialCardView or this cast throws ClassCastException; the same
    // object is later stored as both root and cardView.
    MaterialCardView cardView = (MaterialCardView) rootView;
    int id;
    // Each step sets id before its lookup and breaks out on null, so the code after this block
    // runs with id naming the first view not found.
    missingId: {
      id = R.id.tv_meaning;
      TextView tvMeaning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeaning == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new BookletWordBinding((MaterialCardView) rootView, cardView, tvMeaning, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BookletWordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null, since
    // addView is then called on it directly.
    View root = inflater.inflate(R.layout.item_booklet_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public MaterialCardView getRoot() {
    return root;
  }
}
