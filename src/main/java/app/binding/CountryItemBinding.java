/*
 * Holds typed references to the card and two text views of one country item row, so callers reach
 * them without repeated id lookups. inflate builds the row from its layout and hands the root to
 * bind, which finds each child by id in a fixed order. If a child is absent, bind throws a
 * NullPointerException naming the first absent one; otherwise it returns a binding whose fields
 * never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class CountryItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView relPopularSongs;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvNumber;

  public CountryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView relPopularSongs, @NonNull TextView tvCountry,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.relPopularSongs = relPopularSongs;
    this.tvCountry = tvCountry;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // keeps the root detached so attaching is left to attachToParent; when that flag is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rel_most_popular_songs;
      MaterialCardView relPopularSongs = ViewBindings.findChildViewById(rootView, id);
      if (relPopularSongs == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CountryItemBinding((ConstraintLayout) rootView, relPopularSongs, tvCountry,
          tvNumber);
    }
    // id still holds the failing lookup: if tv_country is absent, relPopularSongs was found, id
    // was set to R.id.tv_country, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
