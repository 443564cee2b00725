/*
 * Binds the main screen, whose root is a DrawerLayout holding a bottom navigation include and a
 * fragment container. inflate reads activity_main and passes its root to bind. bind wraps the
 * bottom navigation in its own binding, takes the drawer from the root itself, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.braretia.braretia.R;

import androidx.viewbinding.ViewBindings;

public final class MainActivityBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final BottomNavBinding bottomNavView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  public MainActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavBinding bottomNavView, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.drawerLayout = drawerLayout;
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a screen root: no parent and no attaching, so the null parent is never dereferenced.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_nav_view;
      View bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }
      BottomNavBinding binding_bottomNavView = BottomNavBinding.bind(bottomNavView);

      // The drawer is the root itself, cast rather than searched for, so bind must receive a
      // DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // drawerLayout is passed twice, so rootView and drawerLayout refer to the same object.
      return new MainActivityBinding(drawerLayout, binding_bottomNavView, drawerLayout,
          fragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
