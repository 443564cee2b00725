/*
 * Gives callers typed access to the views under one ConstraintLayout root that holds a TabLayout,
 * a ViewPager2, an image, a frame and two TextViews. The static bind method looks up seven ids in
 * a fixed order beneath the root. It stops at the first id that is not found and throws, naming
 * that id. When all seven are found, it passes them with the cast root to the constructor, which
 * only stores them in public final fields for later use.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.braretia.braretia.R;

public final class AuthTabsBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNext;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final ViewPager2 viewPager;

  public AuthTabsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clNext,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView7,
      @NonNull TabLayout tabLayout, @NonNull TextView tvLogin, @NonNull TextView tvPass,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clNext = clNext;
    this.frameLayout = frameLayout;
    this.imageView7 = imageView7;
    this.tabLayout = tabLayout;
    this.tvLogin = tvLogin;
    this.tvPass = tvPass;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AuthTabsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block. A failed lookup breaks out to the throw below while id still holds the
    // failing id. Full success returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.cl_next;
      // The cast to the expected class means a view that has this id but a different class throws
      // ClassCastException, not the missing-view error.
      ConstraintLayout clNext = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clNext == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AuthTabsBinding((ConstraintLayout) rootView, clNext, frameLayout, imageView7,
          tabLayout, tvLogin, tvPass, viewPager);
    }
    // Example: if cl_next through tv_login are found but tv_pass is not, id holds the tv_pass id
    // here, and getResourceName turns it into a package:id/tv_pass style name for the message.
    // Only the first missing id in lookup order is reported; view_pager is never checked in that
    // case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
