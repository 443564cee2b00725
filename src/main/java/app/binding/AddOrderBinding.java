/*
 * Holds typed references to the views of one screen layout, so callers reach them without their
 * own lookups. bind finds each required child by resource id in a fixed order and wraps the three
 * included sub-layouts in their own bindings. It then casts the root and passes everything to the
 * constructor. Every field is final, so an instance stays tied to the view tree it was bound from.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.braretia.braretia.R;

public final class AddOrderBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddOrder;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final ConstraintLayout clMainVisible;

  @NonNull
  public final EditText etMusicName;

  @NonNull
  public final EditText etSingerName;

  @NonNull
  public final ImageView imageView8;

  /**
   * Filled from the child with id l_toolbar; the field name and the id differ, so a search for
   * either will not find the other.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * A nested binding for an included layout; views inside that include are reached through it, not
   * through fields of this class.
   */
  @NonNull
  public final NoInternetBinding layoutNoInternet;

  @NonNull
  public final WaitingBinding layoutWaiting;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView30;

  /**
   * Stores each argument as given and checks nothing; bind is the path that confirms every view
   * exists before calling it.
   */
  public AddOrderBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAddOrder,
      @NonNull MaterialButton btnBack, @NonNull ConstraintLayout clMainVisible,
      @NonNull EditText etMusicName, @NonNull EditText etSingerName,
      @NonNull ImageView imageView8, @NonNull ToolbarBinding toolbar,
      @NonNull NoInternetBinding layoutNoInternet, @NonNull WaitingBinding layoutWaiting,
      @NonNull TextView textView10, @NonNull TextView textView30) {
    this.rootView = rootView;
    this.btnAddOrder = btnAddOrder;
    this.btnBack = btnBack;
    this.clMainVisible = clMainVisible;
    this.etMusicName = etMusicName;
    this.etSingerName = etSingerName;
    this.imageView8 = imageView8;
    this.toolbar = toolbar;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWaiting = layoutWaiting;
    this.textView10 = textView10;
    this.textView30 = textView30;
  }

  /**
   * Returns only after all eleven lookups succeed, so no partly filled binding is ever handed out.
   * The root is cast to ConstraintLayout only at the end, so a root of another type throws
   * ClassCastException after every child has been found, not the missing-view error.
   */
  @NonNull
  public static AddOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.btn_add_order;
      MaterialButton btnAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOrder == null) {
        break missingId;
      }

      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.et_music_name;
      EditText etMusicName = ViewBindings.findChildViewById(rootView, id);
      if (etMusicName == null) {
        break missingId;
      }

      id = R.id.et_singer_name;
      EditText etSingerName = ViewBindings.findChildViewById(rootView, id);
      if (etSingerName == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.l_toolbar;
      // The include is found as a plain View and only then handed to ToolbarBinding.bind; an error
      // raised by that nested bind comes from there, before any later id is checked.
      View lToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_lToolbar = ToolbarBinding.bind(lToolbar);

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

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      return new AddOrderBinding((ConstraintLayout) rootView, btnAddOrder, btnBack, clMainVisible,
          etMusicName, etSingerName, imageView8, binding_lToolbar, binding_layoutNoInternet,
          binding_layoutWaiting, textView10, textView30);
    }
    // Example: if et_singer_name is absent, btn_add_order, btn_back, cl_main_visible and
    // et_music_name have already been found, id holds R.id.et_singer_name, and the message ends
    // with a name of the form package:id/et_singer_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
