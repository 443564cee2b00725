/*
 * Maps the views of the item_definition layout onto typed fields so callers reach them without
 * looking each one up. Either inflate builds the view tree and hands its root to bind, or a caller
 * passes an existing root straight to bind. bind looks up twenty-three child ids in a fixed order,
 * casts each view to its field type and passes them all to the constructor, which only stores
 * them. If any id has no view under the root, no object is made and a NullPointerException naming
 * that id is thrown instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.braretia.braretia.R;

/**
 * Holds one final reference per looked-up view plus the root, so an instance always points at the
 * views it was built with and a different tree needs a new binding.
 */
public final class DefinitionItemBinding {
  /**
   * The view given to bind or made by inflate, cast to ConstraintLayout; getRoot returns this same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnExit;

  @NonNull
  public final TextView btnExit_;

  @NonNull
  public final ChipGroup cgCategories;

  @NonNull
  public final ConstraintLayout clMediaExamples;

  @NonNull
  public final ConstraintLayout clPlayMediaExample;

  @NonNull
  public final ConstraintLayout constraintLayout24;

  @NonNull
  public final ConstraintLayout constraintLayout25;

  @NonNull
  public final MaterialCardView cvAddToLeitner;

  @NonNull
  public final CardView cvMediaExamples;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ConstraintLayout lineTextImage;

  @NonNull
  public final RecyclerView rvMeans;

  @NonNull
  public final RecyclerView rvSynOpp;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvّLabelNumberMediaExample;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNumberMediaExample;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWord;

  public DefinitionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnExit, @NonNull TextView btnExit_,
      @NonNull ChipGroup cgCategories, @NonNull ConstraintLayout clMediaExamples,
      @NonNull ConstraintLayout clPlayMediaExample, @NonNull ConstraintLayout constraintLayout24,
      @NonNull ConstraintLayout constraintLayout25, @NonNull MaterialCardView cvAddToLeitner,
      @NonNull CardView cvMediaExamples, @NonNull ImageView imageView12, @NonNull ImageView ivImage,
      @NonNull ImageView ivPlay, @NonNull ImageView ivType, @NonNull ConstraintLayout lineTextImage,
      @NonNull RecyclerView rvMeans, @NonNull RecyclerView rvSynOpp,
      @NonNull TextView tvDescription, @NonNull TextView tvّLabelNumberMediaExample,
      @NonNull TextView tvLevel, @NonNull TextView tvNumberMediaExample, @NonNull TextView tvPlay,
      @NonNull TextView tvType, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnExit_ = btnExit_;
    this.cgCategories = cgCategories;
    this.clMediaExamples = clMediaExamples;
    this.clPlayMediaExample = clPlayMediaExample;
    this.constraintLayout24 = constraintLayout24;
    this.constraintLayout25 = constraintLayout25;
    this.cvAddToLeitner = cvAddToLeitner;
    this.cvMediaExamples = cvMediaExamples;
    this.imageView12 = imageView12;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.ivType = ivType;
    this.lineTextImage = lineTextImage;
    this.rvMeans = rvMeans;
    this.rvSynOpp = rvSynOpp;
    this.tvDescription = tvDescription;
    this.tvّLabelNumberMediaExample = tvّLabelNumberMediaExample;
    this.tvLevel = tvLevel;
    this.tvNumberMediaExample = tvNumberMediaExample;
    this.tvPlay = tvPlay;
    this.tvType = tvType;
    this.tvWord = tvWord;
  }

  /**
   * Returns the top of the bound tree, the same view that bind received.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates item_definition and binds it in one step; the returned binding's root is the inflated
   * view.
   */
  @NonNull
  public static DefinitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still lets
    // it build layout params suited to that parent; attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_definition, parent, false);
    // parent is dereferenced only on this branch, so it must be non-null whenever attachToParent
    // is true and may be null otherwise.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is absent the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView, so every id must sit inside the tree; each found
   * view must also be of the cast type or a ClassCastException is thrown.
   */
  @NonNull
  public static DefinitionItemBinding bind(@NonNull View rootView) {
    // Holds the id being tried at each step, so after a break it still names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and landing on
    // the throw below; the ids are checked in order and the first absent one ends the search,
    // leaving later ids unchecked.
    missingId: {
      // Example: if the layout lacked btn_exit, this first check breaks with id still equal to
      // R.id.btn_exit, and the message names that entry.
      id = R.id.btn_exit;
      ConstraintLayout btnExit = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_exit_;
      TextView btnExit_ = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnExit_ == null) {
        break missingId;
      }

      id = R.id.cg_categories;
      ChipGroup cgCategories = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (cgCategories == null) {
        break missingId;
      }

      id = R.id.cl_media_examples;
      ConstraintLayout clMediaExamples = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMediaExamples == null) {
        break missingId;
      }

      id = R.id.cl_play_media_example;
      ConstraintLayout clPlayMediaExample = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPlayMediaExample == null) {
        break missingId;
      }

      id = R.id.constraintLayout24;
      ConstraintLayout constraintLayout24 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout24 == null) {
        break missingId;
      }

      id = R.id.constraintLayout25;
      ConstraintLayout constraintLayout25 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout25 == null) {
        break missingId;
      }

      id = R.id.cv_add_to_leitner;
      MaterialCardView cvAddToLeitner = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvAddToLeitner == null) {
        break missingId;
      }

      id = R.id.cv_media_examples;
      CardView cvMediaExamples = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvMediaExamples == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.line_text_image;
      ConstraintLayout lineTextImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lineTextImage == null) {
        break missingId;
      }

      id = R.id.rv_means;
      RecyclerView rvMeans = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMeans == null) {
        break missingId;
      }

      id = R.id.rv_syn_opp;
      RecyclerView rvSynOpp = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSynOpp == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvـlabel_number_media_example;
      TextView tvّLabelNumberMediaExample = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvّLabelNumberMediaExample == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_number_media_example;
      TextView tvNumberMediaExample = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberMediaExample == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // Reached only with all twenty-three views non-null; the root cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new DefinitionItemBinding((ConstraintLayout) rootView, btnExit, btnExit_, cgCategories,
          clMediaExamples, clPlayMediaExample, constraintLayout24, constraintLayout25,
          cvAddToLeitner, cvMediaExamples, imageView12, ivImage, ivPlay, ivType, lineTextImage,
          rvMeans, rvSynOpp, tvDescription, tvّLabelNumberMediaExample, tvLevel,
          tvNumberMediaExample, tvPlay, tvType, tvWord);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so with tv_word
    // absent the message ends in id/tv_word; the name is read through rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
