/*
 * Holds the views of a word lookup screen, an EditText, image views and image buttons, a
 * ScrollView and text views, plus the no-internet and waiting includes wrapped in their own
 * bindings. bind takes an inflated root, looks up sixteen ids in a fixed order, and throws a
 * NullPointerException naming the first one not found. Several fields carry names that differ from
 * their ids, so the ids in bind are the link back to the layout.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.braretia.braretia.R;

import androidx.viewbinding.ViewBindings;

public final class WordLookupBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * Filled from iv_volume_britain; it follows ivVoiceAmerica in the constructor because bind finds
   * it later.
   */
  @NonNull
  public final ImageButton britainVolumeButton;

  /**
   * Declared as LinearLayout, so the cast in bind needs the cl_edit view to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout clEdit;

  @NonNull
  public final ConstraintLayout clGalleryVoice;

  @NonNull
  public final ConstraintLayout clMainVisible;

  @NonNull
  public final ImageView descriptionIcon;

  /**
   * Filled from the editText3 id.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivResetText;

  /**
   * Filled from iv_gallery; it is an ImageButton, while ivResetText is a plain ImageView.
   */
  @NonNull
  public final ImageButton galleryButton;

  @NonNull
  public final ImageButton ivVoiceAmerica;

  @NonNull
  public final NoInternetBinding layoutNoInternet;

  @NonNull
  public final WaitingBinding layoutWaiting;

  /**
   * Filled from the scroll_phrase id.
   */
  @NonNull
  public final ScrollView scroolPhrase;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView tvPhrase;

  @NonNull
  public final TextView tvTitlePage;

  /**
   * Parameters follow the lookup order in bind, not the field order; bind passes them by position,
   * so a reorder on either side can swap views unnoticed where neighbouring parameters share a
   * type, such as the three ImageButtons.
   */
  public WordLookupBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clEdit,
      @NonNull ConstraintLayout clGalleryVoice, @NonNull ConstraintLayout clMainVisible,
      @NonNull EditText editText, @NonNull ImageView backIcon,
      @NonNull ImageView descriptionIcon, @NonNull ImageButton galleryButton,
      @NonNull ImageView ivResetText, @NonNull ImageButton ivVoiceAmerica,
      @NonNull ImageButton britainVolumeButton,
      @NonNull NoInternetBinding layoutNoInternet,
      @NonNull WaitingBinding layoutWaiting, @NonNull ScrollView scroolPhrase,
      @NonNull TextView textView42, @NonNull TextView tvPhrase, @NonNull TextView tvTitlePage) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.britainVolumeButton = britainVolumeButton;
    this.clEdit = clEdit;
    this.clGalleryVoice = clGalleryVoice;
    this.clMainVisible = clMainVisible;
    this.descriptionIcon = descriptionIcon;
    this.editText = editText;
    this.ivResetText = ivResetText;
    this.galleryButton = galleryButton;
    this.ivVoiceAmerica = ivVoiceAmerica;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWaiting = layoutWaiting;
    this.scroolPhrase = scroolPhrase;
    this.textView42 = textView42;
    this.tvPhrase = tvPhrase;
    this.tvTitlePage = tvTitlePage;
  }

  @NonNull
  public static WordLookupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_edit;
      LinearLayout clEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.cl_gallery_voice;
      ConstraintLayout clGalleryVoice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clGalleryVoice == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.editText3;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_description;
      ImageView descriptionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionIcon == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      ImageButton galleryButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.iv_reset_text;
      ImageView ivResetText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivResetText == null) {
        break missingId;
      }

      id = R.id.iv_volume_america;
      // The field ivVoiceAmerica is filled from iv_volume_america.
      ImageButton ivVoiceAmerica = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceAmerica == null) {
        break missingId;
      }

      id = R.id.iv_volume_britain;
      ImageButton britainVolumeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (britainVolumeButton == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // A failure inside the nested bind is thrown from there, before layout_waiting and the later
      // ids are checked.
      NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      WaitingBinding binding_layoutWaiting = WaitingBinding.bind(layoutWaiting);

      id = R.id.scroll_phrase;
      ScrollView scroolPhrase = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroolPhrase == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.tv_phrase;
      TextView tvPhrase = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhrase == null) {
        break missingId;
      }

      id = R.id.tv_title_page;
      TextView tvTitlePage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePage == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it must be a ConstraintLayout.
      return new WordLookupBinding((ConstraintLayout) rootView, clEdit, clGalleryVoice,
          clMainVisible, editText, backIcon, descriptionIcon, galleryButton, ivResetText,
          ivVoiceAmerica, britainVolumeButton, binding_layoutNoInternet, binding_layoutWaiting,
          scroolPhrase, textView42, tvPhrase, tvTitlePage);
    }
    // Reached only through a break; for example, if textView42 is absent while every earlier id
    // exists, the message ends with id/textView42.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
