/*
 * Holds typed references to a detail screen on a ConstraintLayout root: a button, two
 * ConstraintLayout sections, a CardView, three images, two RecyclerViews, four text views and two
 * included sub-layouts wrapped in their own binding objects. bind works on a view tree the caller
 * already inflated and resolves thirteen direct lookups and two includes in a fixed order before
 * building the object. Any absent child stops binding with an exception that names its ID; a
 * present child of the wrong type fails its cast with ClassCastException instead.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.braretia.braretia.R;
import androidx.viewbinding.ViewBindings;

public final class LearnedDetailBinding {
  public final ConstraintLayout root;

  public final MaterialButton btnLearned;

  public final ConstraintLayout clDelete;

  public final ConstraintLayout clMainVisible;

  public final CardView cvCompletelyLearnt;

  /**
   * Filled from the view with ID imageView20, not from an ID matching the field name.
   */
  public final ImageView ivCard;

  public final ImageView ivBack;

  public final ImageView ivDelete;

  public final NoInternetBinding noInternet;

  public final UploadProgressBinding waiting;

  public final RecyclerView rvDetailsGrammer;

  public final RecyclerView rvPre;

  /**
   * Filled from the view with ID textView39, not from an ID matching the field name.
   */
  public final TextView tvCount;

  public final TextView tvLabel;

  public final TextView tvTitleEnglish;

  public final TextView tvTitlePage;

  /**
   * Stores the views as given with no null checks; bind is the path that checks every argument
   * first.
   */
  public LearnedDetailBinding(ConstraintLayout root, MaterialButton btnLearned,
      ConstraintLayout clDelete, ConstraintLayout clMainVisible, CardView cvCompletelyLearnt,
      ImageView ivCard, ImageView ivBack, ImageView ivDelete, NoInternetBinding noInternet,
      UploadProgressBinding waiting, RecyclerView rvDetailsGrammer, RecyclerView rvPre,
      TextView tvCount, TextView tvLabel, TextView tvTitleEnglish, TextView tvTitlePage) {
    this.root = root;
    this.btnLearned = btnLearned;
    this.clDelete = clDelete;
    this.clMainVisible = clMainVisible;
    this.cvCompletelyLearnt = cvCompletelyLearnt;
    this.ivCard = ivCard;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.noInternet = noInternet;
    this.waiting = waiting;
    this.rvDetailsGrammer = rvDetailsGrammer;
    this.rvPre = rvPre;
    this.tvCount = tvCount;
    this.tvLabel = tvLabel;
    this.tvTitleEnglish = tvTitleEnglish;
    this.tvTitlePage = tvTitlePage;
  }

  public static LearnedDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnLearned;
      MaterialButton btnLearned = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLearned == null) {
        break missingId;
      }

      id = R.id.cl_delete;
      ConstraintLayout clDelete = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.cv_completely_learnt;
      CardView cvCompletelyLearnt = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvCompletelyLearnt == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView ivCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The include is located as a plain View; its own children are left to
      // NoInternetBinding.bind.
      id = R.id.layout_no_internet;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      NoInternetBinding binding_noInternet = NoInternetBinding.bind(noInternet);

      id = R.id.layout_waiting;
      View waiting = ViewBindings.findChildViewById(rootView, id);
      if (waiting == null) {
        break missingId;
      }
      // UploadProgressBinding.bind requires this view to be a ConstraintLayout with a pb_upload
      // child; if not, binding fails there, after all earlier lookups already succeeded.
      UploadProgressBinding binding_waiting = UploadProgressBinding.bind(waiting);

      id = R.id.rv_details_grammer;
      RecyclerView rvDetailsGrammer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDetailsGrammer == null) {
        break missingId;
      }

      id = R.id.rv_pre;
      RecyclerView rvPre = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPre == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_english;
      TextView tvTitleEnglish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEnglish == null) {
        break missingId;
      }

      id = R.id.tv_title_page;
      TextView tvTitlePage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePage == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type (three
      // ImageViews, four TextViews, two RecyclerViews), so a swap would still compile but put
      // views in the wrong fields.
      return new LearnedDetailBinding((ConstraintLayout) rootView, btnLearned, clDelete,
          clMainVisible, cvCompletelyLearnt, ivCard, ivBack, ivDelete, binding_noInternet,
          binding_waiting, rvDetailsGrammer, rvPre, tvCount, tvLabel, tvTitleEnglish, tvTitlePage);
    }
    // id holds the last ID tried, which is the one whose lookup returned null; getResourceName
    // turns it into its full resource name for the message. For example, a missing iv_delete is
    // reported by that name even though iv_back was found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
