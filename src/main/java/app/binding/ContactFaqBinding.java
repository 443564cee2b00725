/*
 * Holds direct references to the views of a contact and FAQ screen so callers avoid repeated
 * lookups. bind builds one from a view that is already inflated. It looks up each required child
 * by resource ID in a fixed order, binds the three included sub-layouts through their own binding
 * classes, and passes everything to the constructor. The first lookup that returns null stops the
 * process and throws a NullPointerException naming that ID, so a binding returned by bind never
 * holds a null field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the view tree
 * it was created from.
 */
public final class ContactFaqBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contactButton;

  @NonNull
  public final TextView btnExitText;

  @NonNull
  public final NestedScrollView clMainVisible;

  @NonNull
  public final ConstraintLayout contact;

  @NonNull
  public final ImageView image;

  /**
   * Wraps the included layout found under R.id.l_toolbar rather than holding a plain View; its
   * inner views are reached through this nested binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final NoInternetBinding noInternet;

  @NonNull
  public final WaitingBinding waiting;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final RecyclerView rvFaqs;

  public ContactFaqBinding(
      @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contactButton,
      @NonNull TextView btnExitText,
      @NonNull NestedScrollView clMainVisible,
      @NonNull ConstraintLayout contact,
      @NonNull ImageView image,
      @NonNull ToolbarBinding toolbar,
      @NonNull NoInternetBinding noInternet,
      @NonNull WaitingBinding waiting,
      @NonNull MaterialCardView materialCardView2,
      @NonNull RecyclerView rvFaqs) {
    this.root = root;
    this.contactButton = contactButton;
    this.btnExitText = btnExitText;
    this.clMainVisible = clMainVisible;
    this.contact = contact;
    this.image = image;
    this.toolbar = toolbar;
    this.noInternet = noInternet;
    this.waiting = waiting;
    this.materialCardView2 = materialCardView2;
    this.rvFaqs = rvFaqs;
  }

  @NonNull
  public static ContactFaqBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it still names the view that was
    // missing, which the error message below depends on.
    int id;
    // This labeled block acts as an early exit: each null lookup breaks out of it, which skips the
    // return and falls through to the throw.
    missingId: {
      id = R.id.btn_contact_us;
      ConstraintLayout contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.btn_exit_;
      TextView btnExitText = ViewBindings.findChildViewById(rootView, id);
      if (btnExitText == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      NestedScrollView clMainVisible = ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.contact;
      ConstraintLayout contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.l_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the later lookups, so a failure inside
      // ToolbarBinding.bind surfaces ahead of any later missing ID.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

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
      WaitingBinding binding_waiting = WaitingBinding.bind(waiting);

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.rv_faqs;
      RecyclerView rvFaqs = ViewBindings.findChildViewById(rootView, id);
      if (rvFaqs == null) {
        break missingId;
      }

      // rootView itself is cast, so the layout's root must be a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new ContactFaqBinding((ConstraintLayout) rootView, contactButton, btnExitText,
          clMainVisible, contact, image, binding_toolbar, binding_noInternet, binding_waiting,
          materialCardView2, rvFaqs);
    }
    // For example, if btn_exit_ is absent, id still equals R.id.btn_exit_, getResourceName returns
    // a string of the form package:id/btn_exit_, and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
