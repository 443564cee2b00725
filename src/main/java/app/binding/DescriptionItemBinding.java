/*
 * Holds typed references to the views of the item_description layout, so callers reach each child
 * through a field instead of searching by ID. inflate builds the layout from a LayoutInflater,
 * adds it to a parent if asked, and hands the root to bind. bind looks up every required child
 * under that root and passes them all to the constructor in one call. The root itself must be a
 * MaterialCardView and is stored twice, as rootView and as cvMainContent. A child that cannot be
 * found makes bind throw, so a binding object exists only with all of its fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class DescriptionItemBinding {
  /**
   * The card returned by getRoot; it is the same object as cvMainContent, because bind passes the
   * root view for both.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout27;

  @NonNull
  public final ConstraintLayout constraintLayout28;

  @NonNull
  public final MaterialCardView cvMainContent;

  @NonNull
  public final ConstraintLayout cvClick;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final TextView labelTextView11;

  @NonNull
  public final TextView labelTextView112;

  @NonNull
  public final TextView labelTextView1122;

  @NonNull
  public final TextView labelTvPrice;

  @NonNull
  public final TextView labelTvPrice2;

  @NonNull
  public final LinearLayout materialButton;

  @NonNull
  public final LinearLayout materialButton2;

  @NonNull
  public final TextView tvEveryMonth;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  public DescriptionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout constraintLayout27, @NonNull ConstraintLayout constraintLayout28,
      @NonNull MaterialCardView cvMainContent, @NonNull ConstraintLayout cvClick,
      @NonNull ImageView ivBack, @NonNull ImageView ivBack2, @NonNull TextView labelTextView11,
      @NonNull TextView labelTextView112, @NonNull TextView labelTextView1122,
      @NonNull TextView labelTvPrice, @NonNull TextView labelTvPrice2,
      @NonNull LinearLayout materialButton, @NonNull LinearLayout materialButton2,
      @NonNull TextView tvEveryMonth, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.constraintLayout27 = constraintLayout27;
    this.constraintLayout28 = constraintLayout28;
    this.cvMainContent = cvMainContent;
    this.cvClick = cvClick;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.labelTextView11 = labelTextView11;
    this.labelTextView112 = labelTextView112;
    this.labelTextView1122 = labelTextView1122;
    this.labelTvPrice = labelTvPrice;
    this.labelTvPrice2 = labelTvPrice2;
    this.materialButton = materialButton;
    this.materialButton2 = materialButton2;
    this.tvEveryMonth = tvEveryMonth;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns the top-level card, which is the view that was inflated or passed to bind and the one
   * a caller attaches to a list or window.
   */
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, but
    // leaves the view unattached, so the attach step below stays under the caller's control.
    View root = inflater.inflate(R.layout.item_description, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; with a null parent and false, the root comes back detached and without
    // parent-derived layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing the exception is thrown only after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DescriptionItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Before each lookup id is set to that child's resource ID, so after a break out of this block
    // id still names the child that was not found.
    missingId: {
      id = R.id.constraintLayout27;
      // findChildViewById searches below rootView rather than matching rootView itself, so each ID
      // here must belong to a descendant of the card.
      ConstraintLayout constraintLayout27 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout27 == null) {
        break missingId;
      }

      id = R.id.constraintLayout28;
      ConstraintLayout constraintLayout28 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout28 == null) {
        break missingId;
      }

      // The root is cast, not looked up by ID, so a root that is not a MaterialCardView fails here
      // with ClassCastException instead of the missing-view error.
      MaterialCardView cvMainContent = (MaterialCardView) rootView;

      id = R.id.cv_click;
      ConstraintLayout cvClick = ViewBindings.findChildViewById(rootView, id);
      if (cvClick == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.label_textView11;
      TextView labelTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView11 == null) {
        break missingId;
      }

      id = R.id.label_textView112;
      TextView labelTextView112 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView112 == null) {
        break missingId;
      }

      id = R.id.label_textView1122;
      TextView labelTextView1122 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView1122 == null) {
        break missingId;
      }

      id = R.id.label_tv_price;
      TextView labelTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelTvPrice == null) {
        break missingId;
      }

      id = R.id.label_tv_price_2;
      TextView labelTvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (labelTvPrice2 == null) {
        break missingId;
      }

      id = R.id.materialButton;
      LinearLayout materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.materialButton_2;
      LinearLayout materialButton2 = ViewBindings.findChildViewById(rootView, id);
      if (materialButton2 == null) {
        break missingId;
      }

      id = R.id.tv_every_month;
      TextView tvEveryMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryMonth == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // cvMainContent fills both the first and the fourth constructor slot, which is why rootView
      // and cvMainContent refer to the same card.
      return new DescriptionItemBinding(cvMainContent, constraintLayout27,
          constraintLayout28, cvMainContent, cvClick, ivBack, ivBack2, labelTextView11,
          labelTextView112, labelTextView1122, labelTvPrice, labelTvPrice2, materialButton,
          materialButton2, tvEveryMonth, tvTime, tvTitle, tvTitle2);
    }
    // getResourceName returns the package-qualified name of the ID, so a missing tv_time is
    // reported with a name ending in id/tv_time rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
