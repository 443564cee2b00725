/*
 * Wraps an already inflated layout in twenty-six named child references and three nested bindings,
 * for the toolbar, no-internet and waiting includes. bind finds each required id under the root in
 * one fixed sequence, binding each include as soon as its view is found. It builds the object only
 * when all were present. Any absent view stops the sequence and throws an exception naming that
 * id. The root has to be a ConstraintLayout, and that is checked only at the very end.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.braretia.braretia.R;

/** @noinspection all*/
public final class ReferralProfileBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCreateProfile;

  @NonNull
  public final MaterialButton btnGoPanel;

  @NonNull
  public final MaterialButton btnLanding;

  @NonNull
  public final MaterialButton btnShareLink;

  /**
   * Found under R.id.cardView10.
   */
  @NonNull
  public final CardView cardViewPrimary;

  /**
   * Found under R.id.cardView100; the two card ids differ by one character, so check which one is
   * meant before editing the layout.
   */
  @NonNull
  public final CardView cardViewSecondary;

  @NonNull
  public final MaterialCheckBox checkAgreement;

  @NonNull
  public final ConstraintLayout clHasProfile;

  @NonNull
  public final ConstraintLayout clLink;

  @NonNull
  public final ConstraintLayout clMainVisible;

  @NonNull
  public final ConstraintLayout clNoProfile;

  @NonNull
  public final ImageView ivCopyCode;

  @NonNull
  public final ImageView ivCopyLink;

  /**
   * The nested binding for the view with id l_toolbar; its own children are resolved inside
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final NoInternetBinding layoutNoInternet;

  @NonNull
  public final UploadProgressBinding layoutWaiting;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLabelCode;

  @NonNull
  public final TextView tvLabelPanel;

  @NonNull
  public final TextView tvLabelText;

  @NonNull
  public final TextView tvLabelTextPanel;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvReferralInfo;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * All twenty-seven arguments are positional, and many share a type: four MaterialButtons, four
   * ConstraintLayouts and ten TextViews. Swapping two of the same type still compiles but silently
   * binds the wrong view, so any new field must be added in the same slot here and in bind's call.
   */
  public ReferralProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCreateProfile, @NonNull MaterialButton btnGoPanel,
      @NonNull MaterialButton btnLanding, @NonNull MaterialButton btnShareLink,
      @NonNull CardView cardViewPrimary, @NonNull CardView cardViewSecondary,
      @NonNull MaterialCheckBox checkAgreement, @NonNull ConstraintLayout clHasProfile,
      @NonNull ConstraintLayout clLink, @NonNull ConstraintLayout clMainVisible,
      @NonNull ConstraintLayout clNoProfile, @NonNull ImageView ivCopyCode,
      @NonNull ImageView ivCopyLink, @NonNull ToolbarBinding toolbar,
      @NonNull NoInternetBinding layoutNoInternet, @NonNull UploadProgressBinding layoutWaiting,
      @NonNull TextView textView20, @NonNull TextView tvCode, @NonNull TextView tvLabelCode,
      @NonNull TextView tvLabelPanel, @NonNull TextView tvLabelText,
      @NonNull TextView tvLabelTextPanel, @NonNull TextView tvLink,
      @NonNull TextView tvReferralInfo, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCreateProfile = btnCreateProfile;
    this.btnGoPanel = btnGoPanel;
    this.btnLanding = btnLanding;
    this.btnShareLink = btnShareLink;
    this.cardViewPrimary = cardViewPrimary;
    this.cardViewSecondary = cardViewSecondary;
    this.checkAgreement = checkAgreement;
    this.clHasProfile = clHasProfile;
    this.clLink = clLink;
    this.clMainVisible = clMainVisible;
    this.clNoProfile = clNoProfile;
    this.ivCopyCode = ivCopyCode;
    this.ivCopyLink = ivCopyLink;
    this.toolbar = toolbar;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWaiting = layoutWaiting;
    this.textView20 = textView20;
    this.tvCode = tvCode;
    this.tvLabelCode = tvLabelCode;
    this.tvLabelPanel = tvLabelPanel;
    this.tvLabelText = tvLabelText;
    this.tvLabelTextPanel = tvLabelTextPanel;
    this.tvLink = tvLink;
    this.tvReferralInfo = tvReferralInfo;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReferralProfileBinding bind(@NonNull View rootView) {
    // Keeps the id tried last, so after break it points at the view that was not found.
    int id;
    missingId: {
      // Lookups run top to bottom and the first null ends them. For example, if both tv_code and
      // tv_title were absent, the error would name tv_code, because it is checked first.
      id = R.id.btn_create_profile;
      MaterialButton btnCreateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateProfile == null) {
        break missingId;
      }

      id = R.id.btn_go_panel;
      MaterialButton btnGoPanel = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPanel == null) {
        break missingId;
      }

      id = R.id.btn_landing;
      MaterialButton btnLanding = ViewBindings.findChildViewById(rootView, id);
      if (btnLanding == null) {
        break missingId;
      }

      id = R.id.btn_share_link;
      MaterialButton btnShareLink = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLink == null) {
        break missingId;
      }

      id = R.id.cardView10;
      CardView cardViewPrimary = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPrimary == null) {
        break missingId;
      }

      id = R.id.cardView100;
      CardView cardViewSecondary = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSecondary == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      MaterialCheckBox checkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.cl_has_profile;
      ConstraintLayout clHasProfile = ViewBindings.findChildViewById(rootView, id);
      if (clHasProfile == null) {
        break missingId;
      }

      id = R.id.cl_link;
      ConstraintLayout clLink = ViewBindings.findChildViewById(rootView, id);
      if (clLink == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.cl_no_profile;
      ConstraintLayout clNoProfile = ViewBindings.findChildViewById(rootView, id);
      if (clNoProfile == null) {
        break missingId;
      }

      id = R.id.iv_copy_code;
      ImageView ivCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyCode == null) {
        break missingId;
      }

      id = R.id.iv_copy_link;
      ImageView ivCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyLink == null) {
        break missingId;
      }

      // The include is found as a plain View and wrapped right away, so the field holds
      // ToolbarBinding rather than the View itself.
      id = R.id.l_toolbar;
      View lToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lToolbar == null) {
        break missingId;
      }
      // If a view inside the toolbar include is missing, this call throws its own error before
      // layout_no_internet or any later id is checked.
      ToolbarBinding binding_lToolbar = ToolbarBinding.bind(lToolbar);

      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // Same pattern as the toolbar: the nested bind runs immediately and may throw for its own
      // children.
      NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      // The waiting include gets its own binding before the remaining TextViews are looked up.
      UploadProgressBinding binding_layoutWaiting = UploadProgressBinding.bind(layoutWaiting);

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_label_code;
      TextView tvLabelCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCode == null) {
        break missingId;
      }

      id = R.id.tv_label_panel;
      TextView tvLabelPanel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPanel == null) {
        break missingId;
      }

      id = R.id.tv_label_text;
      TextView tvLabelText = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelText == null) {
        break missingId;
      }

      id = R.id.tv_label_text_panel;
      TextView tvLabelTextPanel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTextPanel == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the snake-case ids around it, so it must be
      // matched exactly in the layout.
      id = R.id.tvReferralInfo;
      TextView tvReferralInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralInfo == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ReferralProfileBinding((ConstraintLayout) rootView, btnCreateProfile, btnGoPanel,
          btnLanding, btnShareLink, cardViewPrimary, cardViewSecondary, checkAgreement,
          clHasProfile, clLink, clMainVisible, clNoProfile, ivCopyCode, ivCopyLink,
          binding_lToolbar, binding_layoutNoInternet, binding_layoutWaiting, textView20, tvCode,
          tvLabelCode, tvLabelPanel, tvLabelText, tvLabelTextPanel, tvLink, tvReferralInfo, tvText,
          tvTitle);
    }
    // Reached only through break; the numeric id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
