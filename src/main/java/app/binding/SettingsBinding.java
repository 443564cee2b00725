/*
 * Gives the settings screen typed references to its rows, icons, labels, scroll container and
 * included toolbar, gathered in one pass over a view tree that already exists. bind, the only
 * factory here, looks up each required child by id in a fixed order. It wraps the view found under
 * the include id in a ToolbarBinding and passes everything to the constructor. The first id with
 * no matching view ends the lookup and raises a NullPointerException naming that id. Callers
 * inflate the layout themselves and pass its root, which must be a ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class SettingsBinding {
  /**
   * Top view of the screen; bind stores this same object in clMain as well.
   */
  public final ConstraintLayout rootView;

  /**
   * btnExit and btnExit_ are distinct views bound from the ids btn_exit and btn_exit_, a container
   * and a TextView; changing one does not touch the other.
   */
  public final ConstraintLayout btnExit;

  public final TextView btnExit_;

  public final MaterialCardView btnRepaySubscription;

  public final ConstraintLayout clAffiliate;

  public final ConstraintLayout clCode;

  public final ConstraintLayout clContactUs;

  public final ConstraintLayout clFaq;

  public final ConstraintLayout clFriends;

  public final ConstraintLayout clIntroducerCode;

  /**
   * Not looked up by id: bind fills it with the root itself, so clMain == rootView for any
   * instance bind creates.
   */
  public final ConstraintLayout clMain;

  public final ConstraintLayout clMyPlaylist;

  public final ConstraintLayout clOrderMusic;

  public final ConstraintLayout clPrivacyPolicy;

  public final ConstraintLayout clSettings;

  /**
   * constraintLayout13, 14 and 155 are required like the named rows, so removing any of them from
   * the layout makes bind fail.
   */
  public final ConstraintLayout constraintLayout13;

  public final ConstraintLayout constraintLayout14;

  public final ConstraintLayout constraintLayout155;

  public final ImageView imageView14;

  public final ImageView imageView18;

  public final ImageView imageView20;

  /**
   * Holds a nested binding built from the view whose id is include, not that view itself; the
   * toolbar's own children are reached through this object.
   */
  public final ToolbarBinding include;

  public final ImageView ivAffiliate;

  public final ImageView ivContactUs;

  public final ImageView ivFaq;

  public final ImageView ivFriends;

  public final ImageView ivIntroducerCode;

  public final ImageView ivMyPlaylist;

  public final ImageView ivOrderMusic;

  public final ImageView ivPrivacyPolicy;

  public final ImageView ivProfile;

  public final ImageView ivSettings;

  public final NestedScrollView scrollView2;

  public final TextView tvAffiliate;

  public final TextView tvCode;

  public final TextView tvContactUs;

  public final TextView tvDaysRemains;

  /**
   * Bound through R.id.tv_free, the same id constant the chapter item binding uses. Ids are shared
   * across layouts, so each lookup only finds the view inside the tree passed to its own bind.
   */
  public final TextView tvFree;

  public final TextView tvFriends;

  public final TextView tvIntroducerCode;

  public final TextView tvLabelFaq;

  public final TextView tvLabelOrder;

  public final TextView tvLabelSubscription;

  public final TextView tvMyPlaylist;

  public final TextView tvPhoneNumber;

  public final TextView tvPrivacyPolicy;

  public final TextView tvRepay;

  public final TextView tvSettings;

  /**
   * Assigns every reference as given without checking it. The argument order must match the call
   * at the end of bind exactly. Many parameters share a type, so swapping two ConstraintLayout or
   * TextView arguments would still compile but would bind views to the wrong fields.
   */
  public SettingsBinding(ConstraintLayout rootView, ConstraintLayout btnExit,
      TextView btnExit_, MaterialCardView btnRepaySubscription,
      ConstraintLayout clAffiliate, ConstraintLayout clCode,
      ConstraintLayout clContactUs, ConstraintLayout clFaq,
      ConstraintLayout clFriends, ConstraintLayout clIntroducerCode,
      ConstraintLayout clMain, ConstraintLayout clMyPlaylist,
      ConstraintLayout clOrderMusic, ConstraintLayout clPrivacyPolicy,
      ConstraintLayout clSettings, ConstraintLayout constraintLayout13,
      ConstraintLayout constraintLayout14, ConstraintLayout constraintLayout155,
      ImageView imageView14, ImageView imageView18, ImageView imageView20,
      ToolbarBinding include, ImageView ivAffiliate,
      ImageView ivContactUs, ImageView ivFaq, ImageView ivFriends,
      ImageView ivIntroducerCode, ImageView ivMyPlaylist,
      ImageView ivOrderMusic, ImageView ivPrivacyPolicy,
      ImageView ivProfile, ImageView ivSettings,
      NestedScrollView scrollView2, TextView tvAffiliate,
      TextView tvCode, TextView tvContactUs, TextView tvDaysRemains,
      TextView tvFree, TextView tvFriends, TextView tvIntroducerCode,
      TextView tvLabelFaq, TextView tvLabelOrder,
      TextView tvLabelSubscription, TextView tvMyPlaylist,
      TextView tvPhoneNumber, TextView tvPrivacyPolicy,
      TextView tvRepay, TextView tvSettings) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnExit_ = btnExit_;
    this.btnRepaySubscription = btnRepaySubscription;
    this.clAffiliate = clAffiliate;
    this.clCode = clCode;
    this.clContactUs = clContactUs;
    this.clFaq = clFaq;
    this.clFriends = clFriends;
    this.clIntroducerCode = clIntroducerCode;
    this.clMain = clMain;
    this.clMyPlaylist = clMyPlaylist;
    this.clOrderMusic = clOrderMusic;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clSettings = clSettings;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout155 = constraintLayout155;
    this.imageView14 = imageView14;
    this.imageView18 = imageView18;
    this.imageView20 = imageView20;
    this.include = include;
    this.ivAffiliate = ivAffiliate;
    this.ivContactUs = ivContactUs;
    this.ivFaq = ivFaq;
    this.ivFriends = ivFriends;
    this.ivIntroducerCode = ivIntroducerCode;
    this.ivMyPlaylist = ivMyPlaylist;
    this.ivOrderMusic = ivOrderMusic;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivProfile = ivProfile;
    this.ivSettings = ivSettings;
    this.scrollView2 = scrollView2;
    this.tvAffiliate = tvAffiliate;
    this.tvCode = tvCode;
    this.tvContactUs = tvContactUs;
    this.tvDaysRemains = tvDaysRemains;
    this.tvFree = tvFree;
    this.tvFriends = tvFriends;
    this.tvIntroducerCode = tvIntroducerCode;
    this.tvLabelFaq = tvLabelFaq;
    this.tvLabelOrder = tvLabelOrder;
    this.tvLabelSubscription = tvLabelSubscription;
    this.tvMyPlaylist = tvMyPlaylist;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRepay = tvRepay;
    this.tvSettings = tvSettings;
  }

  /**
   * Returns the root field, so for instances made by bind it is the same view as clMain.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Walks the ids in order and stops at the first one with no matching view, so only that id is
   * reported even if several are absent. Nothing is kept on failure, because no field is set until
   * the constructor runs at the end.
   */
  public static SettingsBinding bind(View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // Each null check must stay right after its lookup, with id assigned just before it, since the
    // break reports whatever id currently holds. Moving an assignment below its lookup would
    // report the previous view's id.
    missingId: {
      id = R.id.btn_exit;
      ConstraintLayout btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_exit_;
      TextView btnExit_ = ViewBindings.findChildViewById(rootView, id);
      if (btnExit_ == null) {
        break missingId;
      }

      id = R.id.btn_repay_subscription;
      MaterialCardView btnRepaySubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnRepaySubscription == null) {
        break missingId;
      }

      id = R.id.cl_affiliate;
      ConstraintLayout clAffiliate = ViewBindings.findChildViewById(rootView, id);
      if (clAffiliate == null) {
        break missingId;
      }

      id = R.id.cl_code;
      ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.cl_contact_us;
      ConstraintLayout clContactUs = ViewBindings.findChildViewById(rootView, id);
      if (clContactUs == null) {
        break missingId;
      }

      id = R.id.cl_faq;
      ConstraintLayout clFaq = ViewBindings.findChildViewById(rootView, id);
      if (clFaq == null) {
        break missingId;
      }

      id = R.id.cl_friends;
      ConstraintLayout clFriends = ViewBindings.findChildViewById(rootView, id);
      if (clFriends == null) {
        break missingId;
      }

      id = R.id.cl_introducer_code;
      ConstraintLayout clIntroducerCode = ViewBindings.findChildViewById(rootView, id);
      if (clIntroducerCode == null) {
        break missingId;
      }

      // clMain is taken from the root rather than found by id, and this cast runs before the later
      // lookups. A root that is not a ConstraintLayout throws ClassCastException here, even if a
      // later child is also missing, though a missing id earlier in the list is still reported
      // first.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.cl_my_playlist;
      ConstraintLayout clMyPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (clMyPlaylist == null) {
        break missingId;
      }

      id = R.id.cl_order_music;
      ConstraintLayout clOrderMusic = ViewBindings.findChildViewById(rootView, id);
      if (clOrderMusic == null) {
        break missingId;
      }

      id = R.id.cl_privacy_policy;
      ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.cl_settings;
      ConstraintLayout clSettings = ViewBindings.findChildViewById(rootView, id);
      if (clSettings == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.constraintLayout155;
      ConstraintLayout constraintLayout155 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout155 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      // Fetched as a plain View and handed to ToolbarBinding.bind only after the null check, so
      // that call never receives null. Any exception it throws leaves this bind unchanged, since
      // nothing here catches it.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      id = R.id.iv_affiliate;
      ImageView ivAffiliate = ViewBindings.findChildViewById(rootView, id);
      if (ivAffiliate == null) {
        break missingId;
      }

      id = R.id.iv_contact_us;
      ImageView ivContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ivContactUs == null) {
        break missingId;
      }

      id = R.id.iv_faq;
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.iv_friends;
      ImageView ivFriends = ViewBindings.findChildViewById(rootView, id);
      if (ivFriends == null) {
        break missingId;
      }

      id = R.id.iv_introducer_code;
      ImageView ivIntroducerCode = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroducerCode == null) {
        break missingId;
      }

      id = R.id.iv_my_playlist;
      ImageView ivMyPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPlaylist == null) {
        break missingId;
      }

      id = R.id.iv_order_music;
      ImageView ivOrderMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderMusic == null) {
        break missingId;
      }

      id = R.id.iv_privacy_policy;
      ImageView ivPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tv_affiliate;
      TextView tvAffiliate = ViewBindings.findChildViewById(rootView, id);
      if (tvAffiliate == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_days_remains;
      TextView tvDaysRemains = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysRemains == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tv_introducer_code;
      TextView tvIntroducerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroducerCode == null) {
        break missingId;
      }

      id = R.id.tv_label_faq;
      TextView tvLabelFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFaq == null) {
        break missingId;
      }

      id = R.id.tv_label_order;
      TextView tvLabelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOrder == null) {
        break missingId;
      }

      id = R.id.tv_label_subscription;
      TextView tvLabelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSubscription == null) {
        break missingId;
      }

      id = R.id.tv_my_playlist;
      TextView tvMyPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPlaylist == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_repay;
      TextView tvRepay = ViewBindings.findChildViewById(rootView, id);
      if (tvRepay == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      // Reuses rootView for both the root field and clMain, and passes binding_include rather than
      // the raw include view, matching the constructor's ToolbarBinding parameter.
      return new SettingsBinding((ConstraintLayout) rootView, btnExit, btnExit_,
          btnRepaySubscription, clAffiliate, clCode, clContactUs, clFaq, clFriends,
          clIntroducerCode, clMain, clMyPlaylist, clOrderMusic, clPrivacyPolicy, clSettings,
          constraintLayout13, constraintLayout14, constraintLayout155, imageView14, imageView18,
          imageView20, binding_include, ivAffiliate, ivContactUs, ivFaq, ivFriends,
          ivIntroducerCode, ivMyPlaylist, ivOrderMusic, ivPrivacyPolicy, ivProfile, ivSettings,
          scrollView2, tvAffiliate, tvCode, tvContactUs, tvDaysRemains, tvFree, tvFriends,
          tvIntroducerCode, tvLabelFaq, tvLabelOrder, tvLabelSubscription, tvMyPlaylist,
          tvPhoneNumber, tvPrivacyPolicy, tvRepay, tvSettings);
    }
    // Example: with btn_exit, btn_exit_ and btn_repay_subscription present but cl_affiliate
    // absent, id still holds R.id.cl_affiliate, so the message ends with a name of the form
    // package:id/cl_affiliate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
