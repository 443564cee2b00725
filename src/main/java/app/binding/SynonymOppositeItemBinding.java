/*
 * Binds the layout item_syn_opp, a ConstraintLayout holding a chip group and one text view, either
 * by inflating it or by wrapping an existing root. inflate hands its result to bind, which checks
 * both child ids and throws naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.braretia.braretia.R;

/** @noinspection all*/
public final class SynonymOppositeItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroupLinks;

  @NonNull
  public final TextView tvMeaningExample;

  public SynonymOppositeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroupLinks, @NonNull TextView tvMeaningExample) {
    this.rootView = rootView;
    this.chipGroupLinks = chipGroupLinks;
    this.tvMeaningExample = tvMeaningExample;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SynonymOppositeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the item root, not parent. It is added to parent
    // below only when attachToParent is true; otherwise the caller adds it.
    View root = inflater.inflate(R.layout.item_syn_opp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SynonymOppositeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field chipGroupLinks comes from the id cg_links.
      id = R.id.cg_links;
      ChipGroup chipGroupLinks = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupLinks == null) {
        break missingId;
      }

      id = R.id.tv_meaning_example;
      TextView tvMeaningExample = ViewBindings.findChildViewById(rootView, id);
      if (tvMeaningExample == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes both lookups and then fails here with
      // ClassCastException.
      return new SynonymOppositeItemBinding((ConstraintLayout) rootView, chipGroupLinks,
          tvMeaningExample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
