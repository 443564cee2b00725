/*
 * Gathers typed references to the views of one detail-screen layout into a single object with
 * final fields. bind takes an already-created root and looks up thirty-one children by id. It
 * converts the two included layouts into NoInternetBinding and WaitingBinding objects and passes
 * them, with the root, to the constructor. Lookups run in a fixed order and stop at the first
 * absent id, which bind reports by resource name in a NullPointerException. The object only holds
 * references; it sets no text, listeners or adapters, so the caller configures every view after
 * binding.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.braretia.braretia.R;

public final class LessonDetailBinding {
  /**
   * The view passed to bind, typed as ConstraintLayout because bind casts it once every child
   * lookup has succeeded; no getRoot accessor exists here, so callers read this field directly.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final ImageView btnComment;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ConstraintLayout clLevelDialogues;

  @NonNull
  public final ConstraintLayout clLevelFilm;

  @NonNull
  public final ConstraintLayout clLike;

  @NonNull
  public final ConstraintLayout clMainVisible;

  @NonNull
  public final ConstraintLayout clPlay;

  @NonNull
  public final ConstraintLayout clTabsHeader;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final HorizontalScrollView hsvTabs;

  @NonNull
  public final ImageFilterView imageFilterView2;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDescription;

  /**
   * Nested binding objects rather than raw views. The included layouts' inner views are reached
   * through layoutNoInternet and layoutWaiting, and are resolved by their own bind calls while
   * this bind runs.
   */
  @NonNull
  public final NoInternetBinding layoutNoInternet;

  @NonNull
  public final WaitingBinding layoutWaiting;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llTabs;

  /**
   * Only the reference is stored here. A RecyclerView displays nothing until the caller gives it a
   * LayoutManager and an adapter, and this class sets neither.
   */
  @NonNull
  public final RecyclerView rvChapters;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView344;

  @NonNull
  public final TextView tvAccents;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePer;

  @NonNull
  public final View viewTabsLine;

  /**
   * The arguments are positional and many neighbours share a type, such as eight ConstraintLayout
   * parameters in a row and nine TextView parameters near the end. Swapping two of them still
   * compiles but stores the wrong view under a field, so any edit must keep this order matched
   * with the call at the end of bind.
   */
  public LessonDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull ImageView btnComment,
      @NonNull ImageView btnLike, @NonNull ConstraintLayout clLevelDialogues,
      @NonNull ConstraintLayout clLevelFilm, @NonNull ConstraintLayout clLike,
      @NonNull ConstraintLayout clMainVisible, @NonNull ConstraintLayout clPlay,
      @NonNull ConstraintLayout clTabsHeader, @NonNull ConstraintLayout constraintLayout15,
      @NonNull ConstraintLayout constraintLayout2, @NonNull HorizontalScrollView hsvTabs,
      @NonNull ImageFilterView imageFilterView2, @NonNull ImageView imageView21,
      @NonNull ImageView ivBack, @NonNull ImageView ivDescription,
      @NonNull NoInternetBinding layoutNoInternet, @NonNull WaitingBinding layoutWaiting,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llTabs, @NonNull RecyclerView rvChapters,
      @NonNull TextView textView3, @NonNull TextView textView344, @NonNull TextView tvAccents,
      @NonNull TextView tvComment, @NonNull TextView tvDescription, @NonNull TextView tvLevel,
      @NonNull TextView tvLike, @NonNull TextView tvTitle, @NonNull TextView tvTitlePer,
      @NonNull View viewTabsLine) {
    // Assignments copy references only, with no null checks; the non-null guarantee comes from
    // bind, not from this constructor.
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.clLevelDialogues = clLevelDialogues;
    this.clLevelFilm = clLevelFilm;
    this.clLike = clLike;
    this.clMainVisible = clMainVisible;
    this.clPlay = clPlay;
    this.clTabsHeader = clTabsHeader;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout2 = constraintLayout2;
    this.hsvTabs = hsvTabs;
    this.imageFilterView2 = imageFilterView2;
    this.imageView21 = imageView21;
    this.ivBack = ivBack;
    this.ivDescription = ivDescription;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWaiting = layoutWaiting;
    this.llDesc = llDesc;
    this.llTabs = llTabs;
    this.rvChapters = rvChapters;
    this.textView3 = textView3;
    this.textView344 = textView344;
    this.tvAccents = tvAccents;
    this.tvComment = tvComment;
    this.tvDescription = tvDescription;
    this.tvLevel = tvLevel;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
    this.tvTitlePer = tvTitlePer;
    this.viewTabsLine = viewTabsLine;
  }

  /**
   * Resolves all thirty-one children below rootView in a fixed order and returns a new binding, or
   * throws on the first id that cannot be found.
   */
  @NonNull
  public static LessonDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return with id still holding the lookup that failed. For example,
    // if rv_chapters is absent, the twenty views already found are dropped, textView3 and later
    // ids are never searched, and the exception names rv_chapters.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      ImageView btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.cl_level_dialogues;
      ConstraintLayout clLevelDialogues = ViewBindings.findChildViewById(rootView, id);
      if (clLevelDialogues == null) {
        break missingId;
      }

      id = R.id.cl_level_film;
      ConstraintLayout clLevelFilm = ViewBindings.findChildViewById(rootView, id);
      if (clLevelFilm == null) {
        break missingId;
      }

      id = R.id.cl_like;
      ConstraintLayout clLike = ViewBindings.findChildViewById(rootView, id);
      if (clLike == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.cl_play;
      ConstraintLayout clPlay = ViewBindings.findChildViewById(rootView, id);
      if (clPlay == null) {
        break missingId;
      }

      id = R.id.cl_tabs_header;
      ConstraintLayout clTabsHeader = ViewBindings.findChildViewById(rootView, id);
      if (clTabsHeader == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // Ids here use the exact names declared in the layout, so snake-case and camel-case
      // constants are mixed, as in hsvTabs next to cl_tabs_header. Renaming an id in the layout
      // requires the matching R.id constant to change here too.
      id = R.id.hsvTabs;
      HorizontalScrollView hsvTabs = ViewBindings.findChildViewById(rootView, id);
      if (hsvTabs == null) {
        break missingId;
      }

      id = R.id.imageFilterView2;
      ImageFilterView imageFilterView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView2 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_description;
      ImageView ivDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivDescription == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // The included view is converted to its own binding right after it is found, so the
      // constructor receives a NoInternetBinding rather than the raw view; layoutWaiting below
      // follows the same pattern with WaitingBinding.
      NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      WaitingBinding binding_layoutWaiting = WaitingBinding.bind(layoutWaiting);

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.llTabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      // If this id is absent, the labelled break ends the search here and every later lookup in
      // the list is skipped.
      id = R.id.rv_chapters;
      RecyclerView rvChapters = ViewBindings.findChildViewById(rootView, id);
      if (rvChapters == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView344;
      TextView textView344 = ViewBindings.findChildViewById(rootView, id);
      if (textView344 == null) {
        break missingId;
      }

      id = R.id.tv_accents;
      TextView tvAccents = ViewBindings.findChildViewById(rootView, id);
      if (tvAccents == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_per;
      TextView tvTitlePer = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePer == null) {
        break missingId;
      }

      id = R.id.viewTabsLine;
      View viewTabsLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTabsLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup passes, so a root of another type
      // fails here with ClassCastException rather than the missing-view exception. The argument
      // order must match the constructor's parameter list exactly.
      return new LessonDetailBinding((ConstraintLayout) rootView, appCompatImageView2, btnComment,
          btnLike, clLevelDialogues, clLevelFilm, clLike, clMainVisible, clPlay, clTabsHeader,
          constraintLayout15, constraintLayout2, hsvTabs, imageFilterView2, imageView21, ivBack,
          ivDescription, binding_layoutNoInternet, binding_layoutWaiting, llDesc, llTabs, rvChapters,
          textView3, textView344, tvAccents, tvComment, tvDescription, tvLevel, tvLike, tvTitle,
          tvTitlePer, viewTabsLine);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the exception
    // text, so the message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
