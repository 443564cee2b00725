/*
 * Holds typed references to the views of the item_review_ready_to_study layout, so callers reach
 * each child without looking it up again. A caller can call inflate, which builds the view tree
 * and passes it to bind. A caller can also call bind directly on a tree it already has. bind
 * searches the tree for every required id in a fixed order, stops at the first id it cannot find,
 * and throws with that id's resource name. Otherwise it passes the found views to the constructor,
 * which only stores them, and every field stays final from then on.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.braretia.braretia.R;

import eightbitlab.com.blurview.BlurView;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field maps to one id in the layout, but field names do not always follow the id. For
 * example, innerLayout comes from constraintLayout21 and contentImage from iv_image. The sequence
 * of lookups in bind is the one place that records this mapping.
 */
public final class ItemReviewReadyToStudyBinding {
  /**
   * The top of the tree. bind casts the view it receives to ConstraintLayout, so the layout's root
   * must be that type or the cast throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView9;

  @NonNull
  public final ChipGroup categoriesGroup;

  @NonNull
  public final ConstraintLayout descriptionLayout;

  @NonNull
  public final ConstraintLayout englishLayout;

  /**
   * Each BlurView field sits beside a ConstraintLayout with a similar name, such as
   * cl_english_layout and cl_english_layout_blur. bind finds them by separate ids, so the two
   * fields of a pair hold different views.
   */
  @NonNull
  public final BlurView englishLayoutBlur;

  @NonNull
  public final ConstraintLayout examplesLayout;

  @NonNull
  public final BlurView examplesLayoutBlur;

  @NonNull
  public final ConstraintLayout mediaExamplesLayout;

  @NonNull
  public final ConstraintLayout nextStepLayout;

  @NonNull
  public final ConstraintLayout otherLayout;

  @NonNull
  public final BlurView otherLayoutBlur;

  @NonNull
  public final ConstraintLayout persianLayout;

  @NonNull
  public final BlurView persianLayoutBlur;

  @NonNull
  public final ConstraintLayout playMediaExampleLayout;

  @NonNull
  public final ConstraintLayout stepOneLayout;

  @NonNull
  public final ConstraintLayout stepTwoLayout;

  @NonNull
  public final ConstraintLayout stepThreeLayout;

  @NonNull
  public final ConstraintLayout stepsLayout;

  /**
   * Found through the id constraintLayout21, not through an id that matches this field name.
   */
  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final CardView mediaExamplesCard;

  @NonNull
  public final ImageView imageView3;

  /**
   * Found through iv_image. ReviewNoticeBinding uses the same id for its notice image. The two do
   * not clash because each binding searches only beneath its own root view.
   */
  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView stepOneIcon;

  @NonNull
  public final ImageView stepTwoIcon;

  @NonNull
  public final ImageView stepThreeIcon;

  @NonNull
  public final ImageView americaVolumeIcon;

  @NonNull
  public final ImageView britainVolumeIcon;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final RecyclerView examplesList;

  @NonNull
  public final RecyclerView mapsList;

  @NonNull
  public final RecyclerView synonymOppositeList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView americanTextPron;

  @NonNull
  public final TextView britainTextPron;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView englishText;

  /**
   * Found through a label id. mediaExampleNumberText, further down, comes from
   * tv_number_media_example, so the label and the number are separate views.
   */
  @NonNull
  public final TextView mediaExampleNumberLabel;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView meaningText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView nextDescriptionText;

  @NonNull
  public final TextView mediaExampleNumberText;

  @NonNull
  public final TextView playText;

  @NonNull
  public final TextView stepOneText;

  @NonNull
  public final TextView stepTwoText;

  @NonNull
  public final TextView stepThreeText;

  @NonNull
  public final TextView typeWordEnglishText;

  @NonNull
  public final TextView typeWordPersianText;

  /**
   * Stores each argument in the field of the same name and checks nothing. bind is the caller
   * shown here, and its argument list must keep the same order as these parameters. Many
   * parameters share a type, so swapping two would still compile but would point fields at the
   * wrong views.
   */
  public ItemReviewReadyToStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView9, @NonNull ChipGroup categoriesGroup,
      @NonNull ConstraintLayout descriptionLayout, @NonNull ConstraintLayout englishLayout,
      @NonNull BlurView englishLayoutBlur, @NonNull ConstraintLayout examplesLayout,
      @NonNull BlurView examplesLayoutBlur, @NonNull ConstraintLayout mediaExamplesLayout,
      @NonNull ConstraintLayout nextStepLayout, @NonNull ConstraintLayout otherLayout,
      @NonNull BlurView otherLayoutBlur, @NonNull ConstraintLayout persianLayout,
      @NonNull BlurView persianLayoutBlur, @NonNull ConstraintLayout playMediaExampleLayout,
      @NonNull ConstraintLayout stepOneLayout, @NonNull ConstraintLayout stepTwoLayout,
      @NonNull ConstraintLayout stepThreeLayout, @NonNull ConstraintLayout stepsLayout,
      @NonNull ConstraintLayout innerLayout, @NonNull CardView mediaExamplesCard,
      @NonNull ImageView imageView3, @NonNull ImageView contentImage, @NonNull ImageView playIcon,
      @NonNull ImageView stepOneIcon, @NonNull ImageView stepTwoIcon,
      @NonNull ImageView stepThreeIcon, @NonNull ImageView americaVolumeIcon,
      @NonNull ImageView britainVolumeIcon, @NonNull LinearLayout itemsLayout,
      @NonNull RecyclerView examplesList, @NonNull RecyclerView mapsList,
      @NonNull RecyclerView synonymOppositeList, @NonNull ScrollView scrollView,
      @NonNull TextView americanTextPron, @NonNull TextView britainTextPron,
      @NonNull TextView descriptionText, @NonNull TextView englishText,
      @NonNull TextView mediaExampleNumberLabel, @NonNull TextView levelText,
      @NonNull TextView meaningText, @NonNull TextView nextText,
      @NonNull TextView nextDescriptionText, @NonNull TextView mediaExampleNumberText,
      @NonNull TextView playText, @NonNull TextView stepOneText, @NonNull TextView stepTwoText,
      @NonNull TextView stepThreeText, @NonNull TextView typeWordEnglishText,
      @NonNull TextView typeWordPersianText) {
    // Nullness rests only on the @NonNull annotations, and the Java runtime does not enforce them.
    // A null passed here would be stored as is.
    this.rootView = rootView;
    this.cardView9 = cardView9;
    this.categoriesGroup = categoriesGroup;
    this.descriptionLayout = descriptionLayout;
    this.englishLayout = englishLayout;
    this.englishLayoutBlur = englishLayoutBlur;
    this.examplesLayout = examplesLayout;
    this.examplesLayoutBlur = examplesLayoutBlur;
    this.mediaExamplesLayout = mediaExamplesLayout;
    this.nextStepLayout = nextStepLayout;
    this.otherLayout = otherLayout;
    this.otherLayoutBlur = otherLayoutBlur;
    this.persianLayout = persianLayout;
    this.persianLayoutBlur = persianLayoutBlur;
    this.playMediaExampleLayout = playMediaExampleLayout;
    this.stepOneLayout = stepOneLayout;
    this.stepTwoLayout = stepTwoLayout;
    this.stepThreeLayout = stepThreeLayout;
    this.stepsLayout = stepsLayout;
    this.innerLayout = innerLayout;
    this.mediaExamplesCard = mediaExamplesCard;
    this.imageView3 = imageView3;
    this.contentImage = contentImage;
    this.playIcon = playIcon;
    this.stepOneIcon = stepOneIcon;
    this.stepTwoIcon = stepTwoIcon;
    this.stepThreeIcon = stepThreeIcon;
    this.americaVolumeIcon = americaVolumeIcon;
    this.britainVolumeIcon = britainVolumeIcon;
    this.itemsLayout = itemsLayout;
    this.examplesList = examplesList;
    this.mapsList = mapsList;
    this.synonymOppositeList = synonymOppositeList;
    this.scrollView = scrollView;
    this.americanTextPron = americanTextPron;
    this.britainTextPron = britainTextPron;
    this.descriptionText = descriptionText;
    this.englishText = englishText;
    this.mediaExampleNumberLabel = mediaExampleNumberLabel;
    this.levelText = levelText;
    this.meaningText = meaningText;
    this.nextText = nextText;
    this.nextDescriptionText = nextDescriptionText;
    this.mediaExampleNumberText = mediaExampleNumberText;
    this.playText = playText;
    this.stepOneText = stepOneText;
    this.stepTwoText = stepTwoText;
    this.stepThreeText = stepThreeText;
    this.typeWordEnglishText = typeWordEnglishText;
    this.typeWordPersianText = typeWordPersianText;
  }

  /**
   * Returns the same rootView instance that the constructor received. This is the view a caller
   * adds to a parent or shows.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent goes to the inflater with attachToRoot set to false. The new root therefore gets layout
   * parameters built from parent but is not attached yet. parent may be null only when
   * attachToParent is false, because the addView call below dereferences it.
   */
  @NonNull
  public static ItemReviewReadyToStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_ready_to_study, parent, false);
    // Attaching here instead of inside the inflater keeps root as the layout's own root. With
    // attachToRoot set to true, LayoutInflater would return parent instead, and bind would then
    // search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // The newly inflated tree goes through the same checks as a direct bind call. A layout that
    // lacks any required id therefore fails here with the same exception.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout and must contain every id looked up below. The result is a
   * binding whose fields all hold non-null views, or an exception.
   */
  @NonNull
  public static ItemReviewReadyToStudyBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one that is missing is reported by its id.
    int id;
    // The labeled block acts as a forward jump. Each break missingId skips the remaining lookups
    // and the return, and lands on the error path after the block. id is assigned just before each
    // lookup, so at that point it still names the view that was not found.
    missingId: {
      id = R.id.cardView9;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself. A
      // null result, when no such view exists, is the one failure this method turns into the
      // missingId path.
      CardView cardView9 = ViewBindings.findChildViewById(rootView, id);
      if (cardView9 == null) {
        break missingId;
      }

      // Lookups run in the order written. When several ids are missing, only the first one is
      // reported, and fixing it may surface the next one on the following run.
      id = R.id.cg_categories;
      ChipGroup categoriesGroup = ViewBindings.findChildViewById(rootView, id);
      if (categoriesGroup == null) {
        break missingId;
      }

      id = R.id.cl_description;
      ConstraintLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.cl_english_layout;
      ConstraintLayout englishLayout = ViewBindings.findChildViewById(rootView, id);
      if (englishLayout == null) {
        break missingId;
      }

      id = R.id.cl_english_layout_blur;
      // findChildViewById is generic, and its result type is inferred from this variable. A view
      // of some other class under this id would throw ClassCastException at this assignment
      // instead of taking the missingId path.
      BlurView englishLayoutBlur = ViewBindings.findChildViewById(rootView, id);
      if (englishLayoutBlur == null) {
        break missingId;
      }

      // Example: if the tree lacks cl_examples, the five earlier lookups succeed and id becomes
      // R.id.cl_examples. This lookup then returns null, and the break leaves the block with that
      // id, so the exception message ends in id/cl_examples.
      id = R.id.cl_examples;
      ConstraintLayout examplesLayout = ViewBindings.findChildViewById(rootView, id);
      if (examplesLayout == null) {
        break missingId;
      }

      id = R.id.cl_examples_blur;
      BlurView examplesLayoutBlur = ViewBindings.findChildViewById(rootView, id);
      if (examplesLayoutBlur == null) {
        break missingId;
      }

      id = R.id.cl_media_examples;
      ConstraintLayout mediaExamplesLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaExamplesLayout == null) {
        break missingId;
      }

      id = R.id.cl_next_step;
      ConstraintLayout nextStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextStepLayout == null) {
        break missingId;
      }

      id = R.id.cl_other_layout;
      ConstraintLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.cl_other_layout_blur;
      BlurView otherLayoutBlur = ViewBindings.findChildViewById(rootView, id);
      if (otherLayoutBlur == null) {
        break missingId;
      }

      id = R.id.cl_persian_layout;
      ConstraintLayout persianLayout = ViewBindings.findChildViewById(rootView, id);
      if (persianLayout == null) {
        break missingId;
      }

      id = R.id.cl_persian_layout_blur;
      BlurView persianLayoutBlur = ViewBindings.findChildViewById(rootView, id);
      if (persianLayoutBlur == null) {
        break missingId;
      }

      id = R.id.cl_play_media_example;
      ConstraintLayout playMediaExampleLayout = ViewBindings.findChildViewById(rootView, id);
      if (playMediaExampleLayout == null) {
        break missingId;
      }

      // The three step layouts, the three step icons and the three step texts each use ids ending
      // in 1, 2 and 3. These suffixes map to the One, Two and Three in the field names.
      id = R.id.cl_step_1;
      ConstraintLayout stepOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepOneLayout == null) {
        break missingId;
      }

      id = R.id.cl_step_2;
      ConstraintLayout stepTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoLayout == null) {
        break missingId;
      }

      id = R.id.cl_step_3;
      ConstraintLayout stepThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeLayout == null) {
        break missingId;
      }

      id = R.id.cl_steps;
      ConstraintLayout stepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepsLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout21;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.cv_media_examples;
      CardView mediaExamplesCard = ViewBindings.findChildViewById(rootView, id);
      if (mediaExamplesCard == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.iv_step_1;
      ImageView stepOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepOneIcon == null) {
        break missingId;
      }

      id = R.id.iv_step_2;
      ImageView stepTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoIcon == null) {
        break missingId;
      }

      id = R.id.iv_step_3;
      ImageView stepThreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeIcon == null) {
        break missingId;
      }

      id = R.id.iv_volume_america;
      ImageView americaVolumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (americaVolumeIcon == null) {
        break missingId;
      }

      id = R.id.iv_volume_britain;
      ImageView britainVolumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (britainVolumeIcon == null) {
        break missingId;
      }

      id = R.id.ll_items;
      LinearLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      // The three RecyclerView lookups check only that the lists are present. No adapter or layout
      // manager is set in this class, so a caller must supply them before the lists can show rows.
      id = R.id.rv_examples;
      RecyclerView examplesList = ViewBindings.findChildViewById(rootView, id);
      if (examplesList == null) {
        break missingId;
      }

      id = R.id.rv_maps;
      RecyclerView mapsList = ViewBindings.findChildViewById(rootView, id);
      if (mapsList == null) {
        break missingId;
      }

      id = R.id.rv_syn_opp;
      RecyclerView synonymOppositeList = ViewBindings.findChildViewById(rootView, id);
      if (synonymOppositeList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_american_text_pron;
      TextView americanTextPron = ViewBindings.findChildViewById(rootView, id);
      if (americanTextPron == null) {
        break missingId;
      }

      id = R.id.tv_britain_text_pron;
      TextView britainTextPron = ViewBindings.findChildViewById(rootView, id);
      if (britainTextPron == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView englishText = ViewBindings.findChildViewById(rootView, id);
      if (englishText == null) {
        break missingId;
      }

      id = R.id.tvـlabel_number_media_example;
      TextView mediaExampleNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (mediaExampleNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tv_meaning;
      TextView meaningText = ViewBindings.findChildViewById(rootView, id);
      if (meaningText == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.tv_next_desc;
      TextView nextDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (nextDescriptionText == null) {
        break missingId;
      }

      id = R.id.tv_number_media_example;
      TextView mediaExampleNumberText = ViewBindings.findChildViewById(rootView, id);
      if (mediaExampleNumberText == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView playText = ViewBindings.findChildViewById(rootView, id);
      if (playText == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView stepOneText = ViewBindings.findChildViewById(rootView, id);
      if (stepOneText == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView stepTwoText = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoText == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      TextView stepThreeText = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeText == null) {
        break missingId;
      }

      id = R.id.tv_type_word_english;
      TextView typeWordEnglishText = ViewBindings.findChildViewById(rootView, id);
      if (typeWordEnglishText == null) {
        break missingId;
      }

      id = R.id.tv_type_word_persian;
      TextView typeWordPersianText = ViewBindings.findChildViewById(rootView, id);
      if (typeWordPersianText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each @NonNull field receives a real
      // view. The cast of rootView is not covered by the missingId path, and a wrong root type
      // throws ClassCastException here.
      return new ItemReviewReadyToStudyBinding((ConstraintLayout) rootView, cardView9,
          categoriesGroup, descriptionLayout, englishLayout, englishLayoutBlur, examplesLayout,
          examplesLayoutBlur, mediaExamplesLayout, nextStepLayout, otherLayout, otherLayoutBlur,
          persianLayout, persianLayoutBlur, playMediaExampleLayout, stepOneLayout, stepTwoLayout,
          stepThreeLayout, stepsLayout, innerLayout, mediaExamplesCard, imageView3, contentImage,
          playIcon, stepOneIcon, stepTwoIcon, stepThreeIcon, americaVolumeIcon, britainVolumeIcon,
          itemsLayout, examplesList, mapsList, synonymOppositeList, scrollView, americanTextPron,
          britainTextPron, descriptionText, englishText, mediaExampleNumberLabel, levelText,
          meaningText, nextText, nextDescriptionText, mediaExampleNumberText, playText, stepOneText,
          stepTwoText, stepThreeText, typeWordEnglishText, typeWordPersianText);
    }
    // getResourceName turns the int id back into its package:type/entry form, for example ending
    // in id/cg_categories. The message therefore names the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing NullPointerException with that name, not by returning
    // null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
