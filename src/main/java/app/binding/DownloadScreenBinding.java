/*
 * Gives typed references to one screen layout with two buttons, several text views, nested
 * containers and two included sub-layouts. bind looks up thirteen children by id in a fixed order
 * and wraps the layout_no_internet and layout_waiting includes in their own bindings. It then
 * casts the root to ConstraintLayout and builds the instance. The same two include ids are wrapped
 * the same way in the other screen bindings here, so those includes behave alike across screens.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.braretia.braretia.R;

public final class DownloadScreenBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGooglePlay;

  @NonNull
  public final MaterialButton btnStraightDownload;

  @NonNull
  public final ConstraintLayout clMainVisible;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  /**
   * Typed LinearLayout although the other containers are ConstraintLayout; the field type, not the
   * id, decides what the view at constraintLayout26 must be.
   */
  @NonNull
  public final LinearLayout constraintLayout26;

  @NonNull
  public final ImageView imageView13;

  /**
   * Built by NoInternetBinding.bind from the layout_no_internet include during this class's bind.
   */
  @NonNull
  public final NoInternetBinding layoutNoInternet;

  /**
   * Built by WaitingBinding.bind from the layout_waiting include during this class's bind.
   */
  @NonNull
  public final WaitingBinding layoutWaiting;

  @NonNull
  public final TextView textV33v;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textVv;

  /**
   * Typed MaterialTextView, so the view at tv_backup must be that class or a subclass.
   */
  @NonNull
  public final MaterialTextView tvBackup;

  /**
   * Assigns each argument unchanged and checks nothing; bind is the path that takes every view
   * from one root.
   */
  public DownloadScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGooglePlay, @NonNull MaterialButton btnStraightDownload,
      @NonNull ConstraintLayout clMainVisible, @NonNull ConstraintLayout constraintLayout16,
      @NonNull LinearLayout constraintLayout26, @NonNull ImageView imageView13,
      @NonNull NoInternetBinding layoutNoInternet, @NonNull WaitingBinding layoutWaiting,
      @NonNull TextView textV33v, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textVv, @NonNull MaterialTextView tvBackup) {
    this.rootView = rootView;
    this.btnGooglePlay = btnGooglePlay;
    this.btnStraightDownload = btnStraightDownload;
    this.clMainVisible = clMainVisible;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout26 = constraintLayout26;
    this.imageView13 = imageView13;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWaiting = layoutWaiting;
    this.textV33v = textV33v;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textVv = textVv;
    this.tvBackup = tvBackup;
  }

  /**
   * Returns only when all thirteen lookups succeed; otherwise the labeled block exits and the
   * method throws, so no partial binding is ever returned.
   */
  @NonNull
  public static DownloadScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.btn_google_play;
      MaterialButton btnGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (btnGooglePlay == null) {
        break missingId;
      }

      id = R.id.btn_straight_download;
      MaterialButton btnStraightDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnStraightDownload == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.constraintLayout26;
      LinearLayout constraintLayout26 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout26 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // The nested bind runs right after its include is found and before the later lookups; if it
      // throws, the later ids are never checked.
      NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      WaitingBinding binding_layoutWaiting = WaitingBinding.bind(layoutWaiting);

      id = R.id.textV33v;
      TextView textV33v = ViewBindings.findChildViewById(rootView, id);
      if (textV33v == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textVv;
      TextView textVv = ViewBindings.findChildViewById(rootView, id);
      if (textVv == null) {
        break missingId;
      }

      id = R.id.tv_backup;
      MaterialTextView tvBackup = ViewBindings.findChildViewById(rootView, id);
      if (tvBackup == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all children are found, so a wrong
      // root type shows up as ClassCastException, not as the missing-view error.
      return new DownloadScreenBinding((ConstraintLayout) rootView, btnGooglePlay,
          btnStraightDownload, clMainVisible, constraintLayout16, constraintLayout26, imageView13,
          binding_layoutNoInternet, binding_layoutWaiting, textV33v, textView15, textView16, textVv,
          tvBackup);
    }
    // Example: if only tv_backup is absent, the twelve earlier lookups pass, id ends as
    // R.id.tv_backup, and the message names that id; the views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
