/*
 * Holds typed references to the views of a dialog layout whose root is a FrameLayout, built by
 * bind from a view tree that is already inflated. bind looks up each child id in a fixed order and
 * wraps the two included layouts in their own binding objects. It then hands every result to the
 * constructor, which only stores them in public final fields. If any id is absent, bind stops at
 * that id and throws with its resource name, so a caller gets either a binding with every lookup
 * filled or an exception.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.braretia.braretia.R;

public final class BookletDialogBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clMainVisible;

  @NonNull
  public final ConstraintLayout clShowText;

  @NonNull
  public final MaterialCardView cvCancel;

  @NonNull
  public final MaterialCardView cvMakeBooklet;

  /**
   * This is not a view but the binding that bind creates for the included layout carrying id
   * layout_no_internet.
   */
  @NonNull
  public final NoInternetBinding layoutNoInternet;

  @NonNull
  public final WaitingBinding layoutWaiting;

  @NonNull
  public final RadioButton radioA4;

  @NonNull
  public final RadioButton radioA5;

  @NonNull
  public final RadioButton radioAllExample;

  @NonNull
  public final RadioGroup radioGroupExample;

  @NonNull
  public final RadioGroup radioGroupSizePdf;

  @NonNull
  public final RadioButton radioNothingExample;

  @NonNull
  public final RadioButton radioTwoExample;

  /**
   * switchShowDesc and switchShowImage have different types, SwitchMaterial and SwitchCompat. Each
   * field type must match the widget class the layout uses, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SwitchMaterial switchShowDesc;

  @NonNull
  public final SwitchCompat switchShowImage;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView3433;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMakeBooklet;

  @NonNull
  public final TextView tvTitle;

  public BookletDialogBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clMainVisible,
      @NonNull ConstraintLayout clShowText, @NonNull MaterialCardView cvCancel,
      @NonNull MaterialCardView cvMakeBooklet, @NonNull NoInternetBinding layoutNoInternet,
      @NonNull WaitingBinding layoutWaiting, @NonNull RadioButton radioA4,
      @NonNull RadioButton radioA5, @NonNull RadioButton radioAllExample,
      @NonNull RadioGroup radioGroupExample, @NonNull RadioGroup radioGroupSizePdf,
      @NonNull RadioButton radioNothingExample, @NonNull RadioButton radioTwoExample,
      @NonNull SwitchMaterial switchShowDesc, @NonNull SwitchCompat switchShowImage,
      @NonNull TextView textView34, @NonNull TextView textView3433, @NonNull TextView tvCancel,
      @NonNull TextView tvMakeBooklet, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMainVisible = clMainVisible;
    this.clShowText = clShowText;
    this.cvCancel = cvCancel;
    this.cvMakeBooklet = cvMakeBooklet;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWaiting = layoutWaiting;
    this.radioA4 = radioA4;
    this.radioA5 = radioA5;
    this.radioAllExample = radioAllExample;
    this.radioGroupExample = radioGroupExample;
    this.radioGroupSizePdf = radioGroupSizePdf;
    this.radioNothingExample = radioNothingExample;
    this.radioTwoExample = radioTwoExample;
    this.switchShowDesc = switchShowDesc;
    this.switchShowImage = switchShowImage;
    this.textView34 = textView34;
    this.textView3433 = textView3433;
    this.tvCancel = tvCancel;
    this.tvMakeBooklet = tvMakeBooklet;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BookletDialogBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the throw below can still read it. Each step
    // assigns id before its lookup, so after a break it holds exactly the id that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw. Lookups
    // run in this fixed order, so only the first missing id is reported: if cv_cancel and tv_title
    // are both absent, the message names cv_cancel.
    missingId: {
      id = R.id.cl_main_visible;
      // findChildViewById returns null when the id is not found beneath rootView. Its result is
      // cast to the declared type on assignment, so a widget of another class fails here with
      // ClassCastException.
      ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.cl_show_text;
      ConstraintLayout clShowText = ViewBindings.findChildViewById(rootView, id);
      if (clShowText == null) {
        break missingId;
      }

      id = R.id.cv_cancel;
      MaterialCardView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.cv_make_booklet;
      MaterialCardView cvMakeBooklet = ViewBindings.findChildViewById(rootView, id);
      if (cvMakeBooklet == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // Only the included layout's root is null-checked here. NoInternetBinding.bind then handles
      // that layout's own views, and anything it throws leaves this method before the remaining
      // ids are looked up.
      NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      // Same two steps as for layout_no_internet: the found view goes to WaitingBinding.bind
      // before the radio buttons are looked up.
      WaitingBinding binding_layoutWaiting = WaitingBinding.bind(layoutWaiting);

      id = R.id.radio_a4;
      RadioButton radioA4 = ViewBindings.findChildViewById(rootView, id);
      if (radioA4 == null) {
        break missingId;
      }

      id = R.id.radio_a5;
      RadioButton radioA5 = ViewBindings.findChildViewById(rootView, id);
      if (radioA5 == null) {
        break missingId;
      }

      id = R.id.radio_all_example;
      RadioButton radioAllExample = ViewBindings.findChildViewById(rootView, id);
      if (radioAllExample == null) {
        break missingId;
      }

      id = R.id.radio_group_example;
      RadioGroup radioGroupExample = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupExample == null) {
        break missingId;
      }

      id = R.id.radio_group_size_pdf;
      RadioGroup radioGroupSizePdf = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSizePdf == null) {
        break missingId;
      }

      id = R.id.radio_nothing_example;
      RadioButton radioNothingExample = ViewBindings.findChildViewById(rootView, id);
      if (radioNothingExample == null) {
        break missingId;
      }

      id = R.id.radio_two_example;
      RadioButton radioTwoExample = ViewBindings.findChildViewById(rootView, id);
      if (radioTwoExample == null) {
        break missingId;
      }

      id = R.id.switch_show_desc;
      SwitchMaterial switchShowDesc = ViewBindings.findChildViewById(rootView, id);
      if (switchShowDesc == null) {
        break missingId;
      }

      id = R.id.switch_show_image;
      SwitchCompat switchShowImage = ViewBindings.findChildViewById(rootView, id);
      if (switchShowImage == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView3433;
      TextView textView3433 = ViewBindings.findChildViewById(rootView, id);
      if (textView3433 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_make_booklet;
      TextView tvMakeBooklet = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeBooklet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView itself is never looked up but cast to FrameLayout, so bind must receive the root
      // of this layout, or a ClassCastException is thrown here.
      return new BookletDialogBinding((FrameLayout) rootView, clMainVisible, clShowText, cvCancel,
          cvMakeBooklet, binding_layoutNoInternet, binding_layoutWaiting, radioA4, radioA5,
          radioAllExample, radioGroupExample, radioGroupSizePdf, radioNothingExample, radioTwoExample,
          switchShowDesc, switchShowImage, textView34, textView3433, tvCancel, tvMakeBooklet,
          tvTitle);
    }
    // Turns the failing id back into its resource name, such as <package>:id/tv_title, for the
    // message. getResourceName itself throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
