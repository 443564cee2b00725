/*
 * Holds typed references to the views of one inflated main-screen layout, so callers can reach
 * them without repeated id lookups. The static bind method takes a root view that is already
 * inflated and finds each required descendant by its R.id value. It wraps two included sub-layouts
 * in their own binding objects and passes everything to the constructor in a fixed order. Lookups
 * stop at the first absent id, which becomes a NullPointerException naming that resource, so bind
 * returns an instance only when every reference was found. After construction the references never
 * change, and callers reach the top-level view through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.braretia.braretia.R;

/**
 * Beyond bind and getRoot the class has no behaviour. Every field is public and final and is set
 * once in the constructor, so an instance is a fixed map from layout ids to view objects. The
 * views those fields point to can still be changed.
 */
public final class MainScreenBinding {
  /**
   * The layout's top-level view itself. bind casts the View it receives to ConstraintLayout
   * instead of searching for it, so it is not one of the looked-up children.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddWord;

  @NonNull
  public final MaterialCardView clFilms;

  @NonNull
  public final MaterialCardView clGrammars;

  @NonNull
  public final ConstraintLayout clLatestViews;

  @NonNull
  public final MaterialCardView clLearnWords;

  @NonNull
  public final ScrollView clMainVisible;

  @NonNull
  public final MaterialCardView clMusics;

  @NonNull
  public final MaterialCardView clPodcasts;

  @NonNull
  public final MaterialCardView clTranslator;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView163;

  @NonNull
  public final ImageView imageView1t6;

  @NonNull
  public final ImageView ivAddWord;

  @NonNull
  public final ImageView ivBackup;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivDescriptionLastRead;

  @NonNull
  public final ImageView ivFilms;

  @NonNull
  public final ImageView ivGrammarNew;

  @NonNull
  public final ImageView ivLastPractice;

  @NonNull
  public final ImageView ivLearnWords;

  @NonNull
  public final ImageView ivSoldadex;

  @NonNull
  public final ImageView ivMusics;

  @NonNull
  public final ImageView ivPodcasts;

  @NonNull
  public final ImageView ivTranslateNew;

  /**
   * Not a View but the object returned by NoInternetBinding.bind for the included view with id
   * layout_no_internet. Views inside that include are reached through this object.
   */
  @NonNull
  public final NoInternetBinding layoutNoInternet;

  /**
   * Like layoutNoInternet, this is the object returned by UploadProgressBinding.bind for the
   * included view with id layout_waiting, not the raw View.
   */
  @NonNull
  public final UploadProgressBinding layoutWaiting;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout lineMain;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialCardView soldadex;

  /**
   * The name mentions a card, but the declared type is FrameLayout, so only FrameLayout members
   * are reachable without a cast.
   */
  @NonNull
  public final FrameLayout materialCardView3;

  /**
   * Declared as a plain View, so callers get only View members here and must cast to reach
   * anything more specific.
   */
  @NonNull
  public final View pulseView;

  /**
   * Only the reference is stored; nothing in this class sets an adapter or layout manager on the
   * list, so that setup must happen wherever the binding is used.
   */
  @NonNull
  public final RecyclerView rvLatestViews;

  /**
   * bind stores tabLayout and viewPager side by side but does not link them, so any pairing of
   * tabs to pages is done by the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDescriptionLearnWords;

  @NonNull
  public final TextView tvDescriptionSoldadex;

  @NonNull
  public final TextView tvDescriptionMusics;

  @NonNull
  public final TextView tvDescriptionPodcasts;

  @NonNull
  public final TextView tvFilms;

  @NonNull
  public final TextView tvFilmsDescription;

  @NonNull
  public final TextView tvGotoFilms;

  @NonNull
  public final TextView tvGotoPodcasts;

  @NonNull
  public final TextView tvGotoSongs;

  @NonNull
  public final TextView tvGrammarDescriptionNew;

  @NonNull
  public final TextView tvGrammarNew;

  @NonNull
  public final TextView tvLatestViews;

  @NonNull
  public final TextView tvLearnWords;

  @NonNull
  public final TextView tvSoldadex;

  @NonNull
  public final TextView tvMusics;

  @NonNull
  public final TextView tvPodcasts;

  @NonNull
  public final TextView tvTitlePage;

  @NonNull
  public final TextView tvTranslateDescriptionNew;

  @NonNull
  public final TextView tvTranslateNew;

  @NonNull
  public final ViewPager2 viewPager;

  public MainScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddWord, @NonNull MaterialCardView clFilms,
      @NonNull MaterialCardView clGrammars, @NonNull ConstraintLayout clLatestViews,
      @NonNull MaterialCardView clLearnWords, @NonNull ScrollView clMainVisible,
      @NonNull MaterialCardView clMusics, @NonNull MaterialCardView clPodcasts,
      @NonNull MaterialCardView clTranslator, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView16, @NonNull ImageView imageView163,
      @NonNull ImageView imageView1t6, @NonNull ImageView ivAddWord, @NonNull ImageView ivBackup,
      @NonNull ImageView ivCrown, @NonNull ImageView ivDescriptionLastRead,
      @NonNull ImageView ivFilms, @NonNull ImageView ivGrammarNew, @NonNull ImageView ivLastPractice,
      @NonNull ImageView ivLearnWords, @NonNull ImageView ivSoldadex, @NonNull ImageView ivMusics,
      @NonNull ImageView ivPodcasts, @NonNull ImageView ivTranslateNew,
      @NonNull NoInternetBinding layoutNoInternet, @NonNull UploadProgressBinding layoutWaiting,
      @NonNull LinearLayout line1, @NonNull LinearLayout line2, @NonNull LinearLayout lineMain,
      @NonNull LinearLayout linearLayout, @NonNull MaterialCardView soldadex,
      @NonNull FrameLayout materialCardView3, @NonNull View pulseView,
      @NonNull RecyclerView rvLatestViews, @NonNull TabLayout tabLayout,
      @NonNull TextView tvDescriptionLearnWords, @NonNull TextView tvDescriptionSoldadex,
      @NonNull TextView tvDescriptionMusics, @NonNull TextView tvDescriptionPodcasts,
      @NonNull TextView tvFilms, @NonNull TextView tvFilmsDescription,
      @NonNull TextView tvGotoFilms, @NonNull TextView tvGotoPodcasts,
      @NonNull TextView tvGotoSongs, @NonNull TextView tvGrammarDescriptionNew,
      @NonNull TextView tvGrammarNew, @NonNull TextView tvLatestViews, @NonNull TextView tvLearnWords,
      @NonNull TextView tvSoldadex, @NonNull TextView tvMusics, @NonNull TextView tvPodcasts,
      @NonNull TextView tvTitlePage, @NonNull TextView tvTranslateDescriptionNew,
      @NonNull TextView tvTranslateNew, @NonNull ViewPager2 viewPager) {
    // Java requires every final field to be assigned exactly once in the constructor. Adding a
    // field without adding an assignment here fails to compile, and the order of these assignments
    // has no effect.
    this.rootView = rootView;
    this.clAddWord = clAddWord;
    this.clFilms = clFilms;
    this.clGrammars = clGrammars;
    this.clLatestViews = clLatestViews;
    this.clLearnWords = clLearnWords;
    this.clMainVisible = clMainVisible;
    this.clMusics = clMusics;
    this.clPodcasts = clPodcasts;
    this.clTranslator = clTranslator;
    this.frameLayout = frameLayout;
    this.imageView16 = imageView16;
    this.imageView163 = imageView163;
    this.imageView1t6 = imageView1t6;
    this.ivAddWord = ivAddWord;
    this.ivBackup = ivBackup;
    this.ivCrown = ivCrown;
    this.ivDescriptionLastRead = ivDescriptionLastRead;
    this.ivFilms = ivFilms;
    this.ivGrammarNew = ivGrammarNew;
    this.ivLastPractice = ivLastPractice;
    this.ivLearnWords = ivLearnWords;
    this.ivSoldadex = ivSoldadex;
    this.ivMusics = ivMusics;
    this.ivPodcasts = ivPodcasts;
    this.ivTranslateNew = ivTranslateNew;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWaiting = layoutWaiting;
    this.line1 = line1;
    this.line2 = line2;
    this.lineMain = lineMain;
    this.linearLayout = linearLayout;
    this.soldadex = soldadex;
    this.materialCardView3 = materialCardView3;
    this.pulseView = pulseView;
    this.rvLatestViews = rvLatestViews;
    this.tabLayout = tabLayout;
    this.tvDescriptionLearnWords = tvDescriptionLearnWords;
    this.tvDescriptionSoldadex = tvDescriptionSoldadex;
    this.tvDescriptionMusics = tvDescriptionMusics;
    this.tvDescriptionPodcasts = tvDescriptionPodcasts;
    this.tvFilms = tvFilms;
    this.tvFilmsDescription = tvFilmsDescription;
    this.tvGotoFilms = tvGotoFilms;
    this.tvGotoPodcasts = tvGotoPodcasts;
    this.tvGotoSongs = tvGotoSongs;
    this.tvGrammarDescriptionNew = tvGrammarDescriptionNew;
    this.tvGrammarNew = tvGrammarNew;
    this.tvLatestViews = tvLatestViews;
    this.tvLearnWords = tvLearnWords;
    this.tvSoldadex = tvSoldadex;
    this.tvMusics = tvMusics;
    this.tvPodcasts = tvPodcasts;
    this.tvTitlePage = tvTitlePage;
    this.tvTranslateDescriptionNew = tvTranslateDescriptionNew;
    this.tvTranslateNew = tvTranslateNew;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same object that bind received, already typed as ConstraintLayout, so callers need
   * no cast of their own.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a view already inflated from the main-screen layout. Each lookup searches the root's
   * descendants rather than the root itself. Each found view is cast to the declared type of its
   * local variable, so a view with the right id but an incompatible class raises
   * ClassCastException instead of the missing-view error. Nothing is cached, so every call repeats
   * all the lookups.
   */
  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first one missing is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup leave through a single break and skip the return
    // at the end. The label and the String variable declared after the block share a name, but
    // Java keeps labels and variables in separate namespaces, so they do not clash.
    missingId: {
      // id is assigned before each lookup rather than after it. After a break it still holds the
      // id that failed, and that id is the only value the error path reads.
      id = R.id.cl_add_word;
      ConstraintLayout clAddWord = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this id. The same check follows every lookup
      // below, so once one view is missing, the views after it are never searched.
      if (clAddWord == null) {
        break missingId;
      }

      id = R.id.cl_films;
      MaterialCardView clFilms = ViewBindings.findChildViewById(rootView, id);
      if (clFilms == null) {
        break missingId;
      }

      id = R.id.cl_grammars;
      MaterialCardView clGrammars = ViewBindings.findChildViewById(rootView, id);
      if (clGrammars == null) {
        break missingId;
      }

      id = R.id.cl_latest_views;
      ConstraintLayout clLatestViews = ViewBindings.findChildViewById(rootView, id);
      if (clLatestViews == null) {
        break missingId;
      }

      id = R.id.cl_learn_words;
      MaterialCardView clLearnWords = ViewBindings.findChildViewById(rootView, id);
      if (clLearnWords == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ScrollView clMainVisible = ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.cl_musics;
      MaterialCardView clMusics = ViewBindings.findChildViewById(rootView, id);
      if (clMusics == null) {
        break missingId;
      }

      id = R.id.cl_podcasts;
      MaterialCardView clPodcasts = ViewBindings.findChildViewById(rootView, id);
      if (clPodcasts == null) {
        break missingId;
      }

      id = R.id.cl_translator;
      MaterialCardView clTranslator = ViewBindings.findChildViewById(rootView, id);
      if (clTranslator == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView163;
      ImageView imageView163 = ViewBindings.findChildViewById(rootView, id);
      if (imageView163 == null) {
        break missingId;
      }

      id = R.id.imageView1t6;
      ImageView imageView1t6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1t6 == null) {
        break missingId;
      }

      id = R.id.iv_add_word;
      ImageView ivAddWord = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWord == null) {
        break missingId;
      }

      id = R.id.iv_backup;
      ImageView ivBackup = ViewBindings.findChildViewById(rootView, id);
      if (ivBackup == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_description_last_read;
      ImageView ivDescriptionLastRead = ViewBindings.findChildViewById(rootView, id);
      if (ivDescriptionLastRead == null) {
        break missingId;
      }

      id = R.id.iv_films;
      ImageView ivFilms = ViewBindings.findChildViewById(rootView, id);
      if (ivFilms == null) {
        break missingId;
      }

      id = R.id.iv_grammar_new;
      ImageView ivGrammarNew = ViewBindings.findChildViewById(rootView, id);
      if (ivGrammarNew == null) {
        break missingId;
      }

      id = R.id.iv_last_practice;
      ImageView ivLastPractice = ViewBindings.findChildViewById(rootView, id);
      if (ivLastPractice == null) {
        break missingId;
      }

      id = R.id.iv_learn_words;
      ImageView ivLearnWords = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnWords == null) {
        break missingId;
      }

      id = R.id.iv_soldadex;
      ImageView ivSoldadex = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldadex == null) {
        break missingId;
      }

      id = R.id.iv_musics;
      ImageView ivMusics = ViewBindings.findChildViewById(rootView, id);
      if (ivMusics == null) {
        break missingId;
      }

      id = R.id.iv_podcasts;
      ImageView ivPodcasts = ViewBindings.findChildViewById(rootView, id);
      if (ivPodcasts == null) {
        break missingId;
      }

      id = R.id.iv_translate_new;
      ImageView ivTranslateNew = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslateNew == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      // The included layout is fetched as a plain View because it is only handed on to
      // NoInternetBinding.bind, so no class check on the include itself happens at this point.
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // The include is bound right after its lookup, in the middle of the sequence. Any exception
      // thrown by NoInternetBinding.bind leaves this method before the remaining ids are checked.
      // On success, the constructor later receives this nested binding instead of the View.
      NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      // Same pattern as the include above, applied to the view with id layout_waiting and
      // UploadProgressBinding. Its result likewise replaces the raw View in the constructor call.
      UploadProgressBinding binding_layoutWaiting = UploadProgressBinding.bind(layoutWaiting);

      id = R.id.line_1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_main;
      LinearLayout lineMain = ViewBindings.findChildViewById(rootView, id);
      if (lineMain == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.soldadex;
      // Expected as a MaterialCardView. A view with this id whose class is not a MaterialCardView
      // or a subclass fails the cast rather than the null check.
      MaterialCardView soldadex = ViewBindings.findChildViewById(rootView, id);
      if (soldadex == null) {
        break missingId;
      }

      id = R.id.materialCardView3;
      // MaterialCardView descends from FrameLayout, so either a card or a plain frame with this id
      // passes the cast to FrameLayout.
      FrameLayout materialCardView3 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView3 == null) {
        break missingId;
      }

      id = R.id.pulseView;
      // Because the variable is declared as View, a view of any class with id pulseView is
      // accepted, and this lookup can fail only by being absent.
      View pulseView = ViewBindings.findChildViewById(rootView, id);
      if (pulseView == null) {
        break missingId;
      }

      id = R.id.rv_latest_views;
      RecyclerView rvLatestViews = ViewBindings.findChildViewById(rootView, id);
      if (rvLatestViews == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_description_learn_words;
      TextView tvDescriptionLearnWords = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionLearnWords == null) {
        break missingId;
      }

      id = R.id.tv_description_soldadex;
      TextView tvDescriptionSoldadex = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionSoldadex == null) {
        break missingId;
      }

      id = R.id.tv_description_musics;
      TextView tvDescriptionMusics = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionMusics == null) {
        break missingId;
      }

      id = R.id.tv_description_podcasts;
      TextView tvDescriptionPodcasts = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionPodcasts == null) {
        break missingId;
      }

      id = R.id.tv_films;
      TextView tvFilms = ViewBindings.findChildViewById(rootView, id);
      if (tvFilms == null) {
        break missingId;
      }

      id = R.id.tv_films_description;
      TextView tvFilmsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFilmsDescription == null) {
        break missingId;
      }

      id = R.id.tv_goto_films;
      TextView tvGotoFilms = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoFilms == null) {
        break missingId;
      }

      id = R.id.tv_goto_podcasts;
      TextView tvGotoPodcasts = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoPodcasts == null) {
        break missingId;
      }

      id = R.id.tv_goto_songs;
      TextView tvGotoSongs = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoSongs == null) {
        break missingId;
      }

      id = R.id.tv_grammar_description_new;
      TextView tvGrammarDescriptionNew = ViewBindings.findChildViewById(rootView, id);
      if (tvGrammarDescriptionNew == null) {
        break missingId;
      }

      id = R.id.tv_grammar_new;
      TextView tvGrammarNew = ViewBindings.findChildViewById(rootView, id);
      if (tvGrammarNew == null) {
        break missingId;
      }

      id = R.id.tv_latest_views;
      TextView tvLatestViews = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestViews == null) {
        break missingId;
      }

      id = R.id.tv_learn_words;
      TextView tvLearnWords = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnWords == null) {
        break missingId;
      }

      id = R.id.tv_soldadex;
      TextView tvSoldadex = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldadex == null) {
        break missingId;
      }

      id = R.id.tv_musics;
      TextView tvMusics = ViewBindings.findChildViewById(rootView, id);
      if (tvMusics == null) {
        break missingId;
      }

      id = R.id.tv_podcasts;
      TextView tvPodcasts = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcasts == null) {
        break missingId;
      }

      id = R.id.tv_title_page;
      TextView tvTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePage == null) {
        break missingId;
      }

      id = R.id.tv_translate_description_new;
      TextView tvTranslateDescriptionNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateDescriptionNew == null) {
        break missingId;
      }

      id = R.id.tv_translate_new;
      TextView tvTranslateNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateNew == null) {
        break missingId;
      }

      // Last required lookup. Getting past its null check means every id above resolved, so
      // control reaches the return instead of the error path.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs only after all children are found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, after all the lookups, rather
      // than the missing-view error. Arguments match the constructor's parameters one for one,
      // with the two nested bindings in place of their raw views.
      return new MainScreenBinding((ConstraintLayout) rootView, clAddWord, clFilms, clGrammars,
          clLatestViews, clLearnWords, clMainVisible, clMusics, clPodcasts, clTranslator, frameLayout,
          imageView16, imageView163, imageView1t6, ivAddWord, ivBackup, ivCrown,
          ivDescriptionLastRead, ivFilms, ivGrammarNew, ivLastPractice, ivLearnWords, ivSoldadex,
          ivMusics, ivPodcasts, ivTranslateNew, binding_layoutNoInternet, binding_layoutWaiting,
          line1, line2, lineMain, linearLayout, soldadex, materialCardView3, pulseView,
          rvLatestViews, tabLayout, tvDescriptionLearnWords, tvDescriptionSoldadex,
          tvDescriptionMusics, tvDescriptionPodcasts, tvFilms, tvFilmsDescription, tvGotoFilms,
          tvGotoPodcasts, tvGotoSongs, tvGrammarDescriptionNew, tvGrammarNew, tvLatestViews,
          tvLearnWords, tvSoldadex, tvMusics, tvPodcasts, tvTitlePage, tvTranslateDescriptionNew,
          tvTranslateNew, viewPager);
    }
    // Reached only through a break from the block above. getResourceName returns the package, type
    // and entry name joined as package:type/entry. For example, a missing cl_films gives a string
    // ending in :id/cl_films.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that full resource name, so the failure
    // identifies the exact layout entry that was not found. NullPointerException is unchecked, so
    // callers are not forced to catch it and it propagates unless handled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
