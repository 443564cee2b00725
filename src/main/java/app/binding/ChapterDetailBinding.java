/*
 * Holds typed references to the views of one screen layout and builds them from a root view that
 * is already inflated. The static bind method looks up a fixed list of ids under that root in
 * order, and the constructor only copies each result into a public final field, so callers then
 * read the views straight from the fields. Two ids point at included layouts whose roots go to
 * NoInternetBinding.bind and UploadProgressBinding.bind, so those fields hold nested bindings
 * rather than views. An instance comes out of bind only when every lookup succeeds; otherwise bind
 * throws.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.braretia.braretia.R;

/**
 * Built through bind in normal use; the public constructor runs no checks and stores whatever it
 * is given, null included.
 */
public final class ChapterDetailBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; every other view here was
   * found beneath it.
   */
  public final ConstraintLayout rootView;

  /**
   * Looked up under the id appCompatImageView2, so the field name and the layout id differ; search
   * the layout by the id when changing this view.
   */
  public final AppCompatImageView ivCover;

  public final ImageView btnComment;

  public final ImageView btnLike;

  public final LinearLayout btnReadMore;

  public final ConstraintLayout clLevelDialogues;

  public final ConstraintLayout clLike;

  public final ConstraintLayout clMainVisible;

  public final ConstraintLayout clTabsHeader;

  public final ConstraintLayout constraintLayout15;

  public final ConstraintLayout constraintLayout2;

  public final HorizontalScrollView hsvTabs;

  public final ImageView imageView21;

  public final ImageView ivBack;

  public final ImageView ivDescription;

  /**
   * A nested binding built from the view with id layout_no_internet, not that view itself.
   */
  public final NoInternetBinding noInternet;

  /**
   * A nested binding built from the view with id layout_waiting; neither the field name nor its
   * type matches that id.
   */
  public final UploadProgressBinding waiting;

  public final LinearLayout llDesc;

  public final LinearLayout llTabs;

  public final RecyclerView rvChapters;

  public final TextView textView344;

  public final TextView tvAccents;

  public final TextView tvComment;

  public final TextView tvDescription;

  public final TextView tvLike;

  public final TextView tvPart;

  public final TextView tvTitle;

  public final TextView tvTitlePer;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under the id viewTabsLine.
   */
  public final View viewTabsLine;

  /**
   * Assigns each argument to the field of the same name, in the same order as the parameters; bind
   * passes them in this order.
   */
  public ChapterDetailBinding(ConstraintLayout rootView,
      AppCompatImageView ivCover, ImageView btnComment, ImageView btnLike,
      LinearLayout btnReadMore, ConstraintLayout clLevelDialogues,
      ConstraintLayout clLike, ConstraintLayout clMainVisible,
      ConstraintLayout clTabsHeader, ConstraintLayout constraintLayout15,
      ConstraintLayout constraintLayout2, HorizontalScrollView hsvTabs,
      ImageView imageView21, ImageView ivBack, ImageView ivDescription,
      NoInternetBinding noInternet, UploadProgressBinding waiting,
      LinearLayout llDesc, LinearLayout llTabs, RecyclerView rvChapters,
      TextView textView344, TextView tvAccents, TextView tvComment,
      TextView tvDescription, TextView tvLike, TextView tvPart,
      TextView tvTitle, TextView tvTitlePer, View viewTabsLine) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnReadMore = btnReadMore;
    this.clLevelDialogues = clLevelDialogues;
    this.clLike = clLike;
    this.clMainVisible = clMainVisible;
    this.clTabsHeader = clTabsHeader;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout2 = constraintLayout2;
    this.hsvTabs = hsvTabs;
    this.imageView21 = imageView21;
    this.ivBack = ivBack;
    this.ivDescription = ivDescription;
    this.noInternet = noInternet;
    this.waiting = waiting;
    this.llDesc = llDesc;
    this.llTabs = llTabs;
    this.rvChapters = rvChapters;
    this.textView344 = textView344;
    this.tvAccents = tvAccents;
    this.tvComment = tvComment;
    this.tvDescription = tvDescription;
    this.tvLike = tvLike;
    this.tvPart = tvPart;
    this.tvTitle = tvTitle;
    this.tvTitlePer = tvTitlePer;
    this.viewTabsLine = viewTabsLine;
  }

  /**
   * Looks up 28 required views under rootView in a fixed order and returns a binding holding all
   * of them; the first lookup that finds nothing ends the search and leads to the throw at the
   * end.
   */
  public static ChapterDetailBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; for
      // example, if btn_like is absent, ivCover and btnComment are found first, id equals
      // R.id.btn_like, and the error message names btn_like.
      id = R.id.appCompatImageView2;
      // ViewBindings.findChildViewById returns null when no view under rootView has this id; its
      // result is cast to the declared variable type here, so a view of an unrelated class under
      // this id throws ClassCastException at this line.
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      id = R.id.btnReadMore;
      LinearLayout btnReadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnReadMore == null) {
        break missingId;
      }

      id = R.id.cl_level_dialogues;
      ConstraintLayout clLevelDialogues = ViewBindings.findChildViewById(rootView, id);
      if (clLevelDialogues == null) {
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

      id = R.id.hsvTabs;
      HorizontalScrollView hsvTabs = ViewBindings.findChildViewById(rootView, id);
      if (hsvTabs == null) {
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

      // The include's root is taken as a plain View, since only the nested bind call below needs
      // it.
      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // The nested binding is built at once, before any of the later ids are looked up.
      NoInternetBinding noInternet = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      // Same pattern as above: look up the include root, break if absent, then build the nested
      // binding from it.
      UploadProgressBinding waiting = UploadProgressBinding.bind(layoutWaiting);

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

      id = R.id.rv_chapters;
      RecyclerView rvChapters = ViewBindings.findChildViewById(rootView, id);
      if (rvChapters == null) {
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

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_part;
      TextView tvPart = ViewBindings.findChildViewById(rootView, id);
      if (tvPart == null) {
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

      // Reached only when all 28 lookups succeeded; the cast of rootView itself comes last, so a
      // root that is not a ConstraintLayout fails only after every child was found.
      return new ChapterDetailBinding((ConstraintLayout) rootView, ivCover, btnComment, btnLike,
          btnReadMore, clLevelDialogues, clLike, clMainVisible, clTabsHeader, constraintLayout15,
          constraintLayout2, hsvTabs, imageView21, ivBack, ivDescription, noInternet, waiting,
          llDesc, llTabs, rvChapters, textView344, tvAccents, tvComment, tvDescription, tvLike,
          tvPart, tvTitle, tvTitlePer, viewTabsLine);
    }
    // Reached only through a break; getResourceName turns the failing int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported, because the ids after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
