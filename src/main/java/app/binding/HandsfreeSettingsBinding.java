/*
 * Wraps an already inflated ConstraintLayout screen in typed references: a return button, a
 * switch, a container, four text views and three embedded sub-layouts, each wrapped in its own
 * binding. bind checks the IDs in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. Only when all ten lookups succeed is the root
 * cast and the holder built. No inflate or getRoot is defined, so callers pass a view they
 * inflated and read the root from rootView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.braretia.braretia.R;

public final class HandsfreeSettingsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnReturn;

  @NonNull
  public final ConstraintLayout clMainVisible;

  /**
   * Binding for the view found under R.id.include, so the field name differs from the ID it came
   * from.
   */
  @NonNull
  public final ToolbarBinding includeLayout;

  @NonNull
  public final NoInternetBinding layoutNoInternet;

  @NonNull
  public final WaitingBinding layoutWaiting;

  @NonNull
  public final SwitchMaterial switchHandsfreeStatus;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionGrammars;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleGrammars;

  public HandsfreeSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnReturn, @NonNull ConstraintLayout clMainVisible,
      @NonNull ToolbarBinding includeLayout, @NonNull NoInternetBinding layoutNoInternet,
      @NonNull WaitingBinding layoutWaiting, @NonNull SwitchMaterial switchHandsfreeStatus,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionGrammars,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleGrammars) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.clMainVisible = clMainVisible;
    this.includeLayout = includeLayout;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWaiting = layoutWaiting;
    this.switchHandsfreeStatus = switchHandsfreeStatus;
    this.tvDescription = tvDescription;
    this.tvDescriptionGrammars = tvDescriptionGrammars;
    this.tvTitle = tvTitle;
    this.tvTitleGrammars = tvTitleGrammars;
  }

  @NonNull
  public static HandsfreeSettingsBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.btn_return;
      FloatingActionButton btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      // The included toolbar is first found as a plain View and then wrapped by
      // ToolbarBinding.bind. Anything that call throws propagates before the remaining IDs are
      // checked.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      // Same two-step pattern as the toolbar: find the container view, then wrap it in its own
      // binding.
      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      WaitingBinding binding_layoutWaiting = WaitingBinding.bind(layoutWaiting);

      id = R.id.switch_handsfree_status;
      // The generic result is cast to SwitchMaterial on assignment, so a view with this ID of
      // another type throws ClassCastException instead of taking the null branch.
      SwitchMaterial switchHandsfreeStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchHandsfreeStatus == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_grammars;
      TextView tvDescriptionGrammars = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionGrammars == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_grammars;
      TextView tvTitleGrammars = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGrammars == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root must be a ConstraintLayout or
      // this cast throws.
      return new HandsfreeSettingsBinding((ConstraintLayout) rootView, btnReturn, clMainVisible,
          binding_include, binding_layoutNoInternet, binding_layoutWaiting, switchHandsfreeStatus,
          tvDescription, tvDescriptionGrammars, tvTitle, tvTitleGrammars);
    }
    // Since id was set just before the failing lookup, this names exactly the absent view. For
    // example, a layout lacking only tv_title reports tv_title, and the three nested bindings
    // already built are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
