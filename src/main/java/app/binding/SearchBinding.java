/*
 * Binds a screen with a ConstraintLayout root holding a text entry field, a search icon, two radio
 * buttons in one group, a RecyclerView, a progress bar, several labels, images, buttons and
 * layouts, and an included toolbar. bind resolves seventeen ids in a fixed order, wrapping only
 * the toolbar include in its own binding class. It either returns a holder with final fields or
 * throws a NullPointerException naming the first id not found. There is no inflate, so the caller
 * supplies an already inflated root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.braretia.braretia.R;

public final class SearchBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout despite the btn prefix; callers see only LinearLayout members.
   */
  @NonNull
  public final LinearLayout btnBackToFilmWorld;

  @NonNull
  public final MaterialButton btnEffortAgain;

  @NonNull
  public final LinearLayout btnSearchContainer;

  @NonNull
  public final ConstraintLayout clMainVisible;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoInternet;

  @NonNull
  public final ImageView ivSearchIcon;

  /**
   * Holds the toolbar include as its own binding object, not as a view, so callers go through
   * ToolbarBinding to reach inside the include.
   */
  @NonNull
  public final ToolbarBinding lToolbar;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RadioGroup radioGroupPron;

  @NonNull
  public final RadioButton radioLyrics;

  @NonNull
  public final RadioButton radioSongs;

  @NonNull
  public final RecyclerView rvMusics;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvNoInternet;

  public SearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnBackToFilmWorld, @NonNull MaterialButton btnEffortAgain,
      @NonNull LinearLayout btnSearchContainer, @NonNull ConstraintLayout clMainVisible,
      @NonNull ConstraintLayout constraintLayout4, @NonNull EditText editText,
      @NonNull ImageView ivBack, @NonNull ImageView ivNoInternet, @NonNull ImageView ivSearchIcon,
      @NonNull ToolbarBinding lToolbar, @NonNull ProgressBar pbLoading,
      @NonNull RadioGroup radioGroupPron, @NonNull RadioButton radioLyrics,
      @NonNull RadioButton radioSongs, @NonNull RecyclerView rvMusics,
      @NonNull TextView tvEmptyList, @NonNull TextView tvNoInternet) {
    this.rootView = rootView;
    this.btnBackToFilmWorld = btnBackToFilmWorld;
    this.btnEffortAgain = btnEffortAgain;
    this.btnSearchContainer = btnSearchContainer;
    this.clMainVisible = clMainVisible;
    this.constraintLayout4 = constraintLayout4;
    this.editText = editText;
    this.ivBack = ivBack;
    this.ivNoInternet = ivNoInternet;
    this.ivSearchIcon = ivSearchIcon;
    this.lToolbar = lToolbar;
    this.pbLoading = pbLoading;
    this.radioGroupPron = radioGroupPron;
    this.radioLyrics = radioLyrics;
    this.radioSongs = radioSongs;
    this.rvMusics = rvMusics;
    this.tvEmptyList = tvEmptyList;
    this.tvNoInternet = tvNoInternet;
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_back_to_film_world;
      LinearLayout btnBackToFilmWorld = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToFilmWorld == null) {
        break missingId;
      }

      id = R.id.btn_effort_again;
      MaterialButton btnEffortAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnEffortAgain == null) {
        break missingId;
      }

      id = R.id.btn_search_container;
      LinearLayout btnSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchContainer == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.editText;
      // editText is the only EditText in this binding; a view with that id of another type fails
      // with ClassCastException at this assignment.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_no_internet;
      ImageView ivNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternet == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.l_toolbar;
      View lToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lToolbar == null) {
        break missingId;
      }
      // The toolbar's binding is built here, mid-sequence, so a later missing view discards it
      // along with every view already found.
      ToolbarBinding binding_lToolbar = ToolbarBinding.bind(lToolbar);

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.radio_group_pron;
      RadioGroup radioGroupPron = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPron == null) {
        break missingId;
      }

      // radio_lyrics and radio_songs are looked up from the root like every other view, not
      // through radioGroupPron, so bind does not check that they sit inside that group.
      id = R.id.radio_lyrics;
      RadioButton radioLyrics = ViewBindings.findChildViewById(rootView, id);
      if (radioLyrics == null) {
        break missingId;
      }

      id = R.id.radio_songs;
      RadioButton radioSongs = ViewBindings.findChildViewById(rootView, id);
      if (radioSongs == null) {
        break missingId;
      }

      id = R.id.rv_musics;
      RecyclerView rvMusics = ViewBindings.findChildViewById(rootView, id);
      if (rvMusics == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.tv_no_internet;
      TextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternet == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; swapping two of the same type,
      // such as the two RadioButtons or the two LinearLayouts, would compile yet bind fields to
      // the wrong views.
      return new SearchBinding((ConstraintLayout) rootView, btnBackToFilmWorld, btnEffortAgain,
          btnSearchContainer, clMainVisible, constraintLayout4, editText, ivBack, ivNoInternet,
          ivSearchIcon, binding_lToolbar, pbLoading, radioGroupPron, radioLyrics, radioSongs,
          rvMusics, tvEmptyList, tvNoInternet);
    }
    // Example: with the first nine views present and l_toolbar absent, id holds R.id.l_toolbar,
    // ToolbarBinding.bind is never called and the seven later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
