/*
 * Binds a ConstraintLayout detail screen that has a card, two container layouts, a horizontal
 * scroller, three RecyclerViews, four text views and three included sub-layouts. The static bind
 * method resolves each child by id in a fixed order. For l_toolbar, layout_no_internet and
 * layout_waiting, it passes the found view to ToolbarBinding.bind, NoInternetBinding.bind and
 * UploadProgressBinding.bind and keeps the returned bindings. Every other child is cast to its
 * widget class. The first null lookup ends in a NullPointerException naming that id's resource,
 * and the constructor then takes every reference in the same order.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

import androidx.viewbinding.ViewBindings;

public final class WordDetailBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout clMainVisible;

  @NonNull
  public final ConstraintLayout clPersianMeaning;

  /**
   * bind casts the view with this id to HorizontalScrollView, so the layout must declare that
   * class under constraintLayout8, whatever the name says.
   */
  @NonNull
  public final HorizontalScrollView constraintLayout8;

  /**
   * This and the next two fields hold nested binding objects built from included views, not the
   * views themselves.
   */
  @NonNull
  public final ToolbarBinding lToolbar;

  @NonNull
  public final NoInternetBinding layoutNoInternet;

  @NonNull
  public final UploadProgressBinding layoutWaiting;

  @NonNull
  public final RecyclerView rvEnglishMeanings;

  @NonNull
  public final RecyclerView rvIdioms;

  @NonNull
  public final RecyclerView rvMeanings;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvEnglishEnglish;

  @NonNull
  public final TextView tvIdioms;

  @NonNull
  public final TextView tvWord;

  /**
   * Stores references only. A direct caller must pass non-null views and bindings that are already
   * bound, since nothing here checks them.
   */
  public WordDetailBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull ConstraintLayout clMainVisible, @NonNull ConstraintLayout clPersianMeaning,
      @NonNull HorizontalScrollView constraintLayout8, @NonNull ToolbarBinding lToolbar,
      @NonNull NoInternetBinding layoutNoInternet, @NonNull UploadProgressBinding layoutWaiting,
      @NonNull RecyclerView rvEnglishMeanings, @NonNull RecyclerView rvIdioms,
      @NonNull RecyclerView rvMeanings, @NonNull TextView textView22,
      @NonNull TextView tvEnglishEnglish, @NonNull TextView tvIdioms, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clMainVisible = clMainVisible;
    this.clPersianMeaning = clPersianMeaning;
    this.constraintLayout8 = constraintLayout8;
    this.lToolbar = lToolbar;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWaiting = layoutWaiting;
    this.rvEnglishMeanings = rvEnglishMeanings;
    this.rvIdioms = rvIdioms;
    this.rvMeanings = rvMeanings;
    this.textView22 = textView22;
    this.tvEnglishEnglish = tvEnglishEnglish;
    this.tvIdioms = tvIdioms;
    this.tvWord = tvWord;
  }

  @NonNull
  public static WordDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Any null lookup breaks out of this block. The block's last statement is a return, so only a
    // failed lookup reaches the throw after it.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.cl_persian_meaning;
      ConstraintLayout clPersianMeaning = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPersianMeaning == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      // This cast throws ClassCastException if the view under this id is not a
      // HorizontalScrollView.
      HorizontalScrollView constraintLayout8 = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.l_toolbar;
      View lToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lToolbar == null) {
        break missingId;
      }
      // An exception from ToolbarBinding.bind passes straight out of this method. The lookups for
      // the two later sub-layouts and all the RecyclerViews then never run.
      ToolbarBinding binding_lToolbar = ToolbarBinding.bind(lToolbar);

      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // The sub-layouts are bound in this order: toolbar, then no-internet, then waiting. Each
      // one's view must exist before its bind call is made.
      NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      UploadProgressBinding binding_layoutWaiting = UploadProgressBinding.bind(layoutWaiting);

      id = R.id.rv_english_meanings;
      // Each RecyclerView is only found and stored here. Adapters and layout managers are left for
      // the caller to set.
      RecyclerView rvEnglishMeanings = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEnglishMeanings == null) {
        break missingId;
      }

      id = R.id.rv_idioms;
      RecyclerView rvIdioms = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvIdioms == null) {
        break missingId;
      }

      id = R.id.rv_meanings;
      RecyclerView rvMeanings = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMeanings == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.tv_english_english;
      TextView tvEnglishEnglish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishEnglish == null) {
        break missingId;
      }

      id = R.id.tv_idioms;
      TextView tvIdioms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdioms == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new WordDetailBinding((ConstraintLayout) rootView, cardView, clMainVisible,
          clPersianMeaning, constraintLayout8, binding_lToolbar, binding_layoutNoInternet,
          binding_layoutWaiting, rvEnglishMeanings, rvIdioms, rvMeanings, textView22,
          tvEnglishEnglish, tvIdioms, tvWord);
    }
    // This runs only after a break, with id left on the failing lookup. For example, if rv_idioms
    // is absent, every earlier lookup and all three nested binds have already succeeded, and
    // rv_idioms is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
