/*
 * Binds an already inflated layout whose root is a ConstraintLayout to typed fields, including a
 * nested binding for its no-internet include. bind casts the root first and then checks each
 * required child id in turn, throwing with the name of the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.braretia.braretia.R;

/** @noinspection all*/
public final class LyricfaInfoBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, kept under a second name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clMainVisible;

  @NonNull
  public final NoInternetBinding layoutNoInternet;

  @NonNull
  public final TextView tvLyricfa;

  @NonNull
  public final TextView tvVersion;

  public LyricfaInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout clMainVisible,
      @NonNull NoInternetBinding layoutNoInternet, @NonNull TextView tvLyricfa,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.clMainVisible = clMainVisible;
    this.layoutNoInternet = layoutNoInternet;
    this.tvLyricfa = tvLyricfa;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static LyricfaInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before any id is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // A missing view inside the include throws from NoInternetBinding.bind before tv_lyricfa and
      // tv_version are looked up.
      NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.tv_lyricfa;
      TextView tvLyricfa = ViewBindings.findChildViewById(rootView, id);
      if (tvLyricfa == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new LyricfaInfoBinding((ConstraintLayout) rootView, rootLayout, clMainVisible,
          binding_layoutNoInternet, tvLyricfa, tvVersion);
    }
    // Only reachable through break; the id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
