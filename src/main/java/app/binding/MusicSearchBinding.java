/*
 * Binds an already inflated music search screen to typed fields for its toolbar, search box,
 * result list and loading, empty and no-internet views. Only bind is provided, so the caller
 * inflates the layout and passes its root. bind looks up fourteen child ids in a fixed order and
 * stops at the first absent one, reporting it with a NullPointerException. For the included
 * toolbar it finds that sub-view and hands it to ToolbarBinding.bind, so the toolbar's own ids are
 * resolved inside that sub-tree. All fields are final and assigned once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.braretia.braretia.R;

import androidx.viewbinding.ViewBindings;

/** View binding for the music search layout. */
public final class MusicSearchBinding {
  /**
   * The root View passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backToFilmLayout;

  @NonNull
  public final MaterialButton effortAgainButton;

  @NonNull
  public final LinearLayout searchContainer;

  /**
   * Bound from the cl_main_visible id; the same id name also appears in PlayerFilmBinding, but
   * each binding searches only under its own root.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView noInternetIcon;

  @NonNull
  public final ImageView searchIcon;

  /**
   * A nested binding rather than a View: it is built from the l_toolbar sub-view, so its fields
   * point into that included layout.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final TextView noInternetText;

  /**
   * Assigns the fifteen references as given; the argument order must line up with the constructor
   * call at the end of bind.
   */
  public MusicSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backToFilmLayout, @NonNull MaterialButton effortAgainButton,
      @NonNull LinearLayout searchContainer, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText searchEditText,
      @NonNull ImageView backButton, @NonNull ImageView noInternetIcon,
      @NonNull ImageView searchIcon, @NonNull ToolbarBinding toolbarBinding,
      @NonNull ProgressBar loadingProgress, @NonNull RecyclerView musicList,
      @NonNull TextView emptyListText, @NonNull TextView noInternetText) {
    this.rootView = rootView;
    this.backToFilmLayout = backToFilmLayout;
    this.effortAgainButton = effortAgainButton;
    this.searchContainer = searchContainer;
    this.mainLayout = mainLayout;
    this.contentLayout = contentLayout;
    this.searchEditText = searchEditText;
    this.backButton = backButton;
    this.noInternetIcon = noInternetIcon;
    this.searchIcon = searchIcon;
    this.toolbarBinding = toolbarBinding;
    this.loadingProgress = loadingProgress;
    this.musicList = musicList;
    this.emptyListText = emptyListText;
    this.noInternetText = noInternetText;
  }

  @NonNull
  public static MusicSearchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id left at the failing id; statements
    // after the block use it for the error message.
    missingId: {
      id = R.id.btn_back_to_film_world;
      LinearLayout backToFilmLayout = ViewBindings.findChildViewById(rootView, id);
      if (backToFilmLayout == null) {
        break missingId;
      }

      id = R.id.btn_effort_again;
      MaterialButton effortAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (effortAgainButton == null) {
        break missingId;
      }

      id = R.id.btn_search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_no_internet;
      ImageView noInternetIcon = ViewBindings.findChildViewById(rootView, id);
      if (noInternetIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.l_toolbar;
      // The include is fetched as a plain View because only its root is needed here; its typed
      // children come from the nested binding built next.
      View lToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lToolbar == null) {
        break missingId;
      }
      // Runs only after l_toolbar was found, so the nested bind receives a view that exists; any
      // failure inside it comes from ToolbarBinding's own lookups.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(lToolbar);

      id = R.id.pb_loading;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.rv_musics;
      RecyclerView musicList = ViewBindings.findChildViewById(rootView, id);
      if (musicList == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.tv_no_internet;
      TextView noInternetText = ViewBindings.findChildViewById(rootView, id);
      if (noInternetText == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups succeeded; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new MusicSearchBinding((ConstraintLayout) rootView, backToFilmLayout,
          effortAgainButton, searchContainer, mainLayout, contentLayout, searchEditText, backButton,
          noInternetIcon, searchIcon, toolbarBinding, loadingProgress, musicList, emptyListText,
          noInternetText);
    }
    // Worked case: if editText is found but iv_back is not, id holds R.id.iv_back here and the
    // thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
