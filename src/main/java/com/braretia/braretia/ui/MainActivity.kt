/*
 * Hosts a navigation graph and keeps a hand-built five-tab bottom bar in step with it. A tab tap
 * restyles the bar through selectTab and then moves the NavController. Any navigation, including a
 * tap, back press or in-fragment move, reaches onDestinationChanged through the registered
 * listener, which restyles again or hides the bar. The inflated binding lives in a companion
 * object, and the latest non-null AppConfig is copied into the static hostBinding. onCreate must
 * set binding before initNavController, which styles tabs, and must set navController before
 * addNavDestinationListener.
 */
package com.braretia.braretia.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.AttrRes
import androidx.core.view.GravityCompat
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.binding.MainActivityBinding
import app.di.ActivityBase
import app.userinfo.AppConfig
import com.braretia.braretia.R

/*
** Hosts the navigation graph and the bottom navigation bar. Also controls routing
*/
class MainActivity : ActivityBase()
{
   //Instance Variables
   val mainViewModel: MainActivityViewModel by viewModels()
   /**
    * Scoped to this activity by viewModels(); onCreate reads its count LiveData to drive the badge
    * on the Leitner tab.
    */
   val sharedViewModel: SharedViewModel by viewModels()
   /**
    * Assigned only in initNavController; reading it earlier, for example from a click or the
    * listener before onCreate wires things up, throws UninitializedPropertyAccessException.
    */
   lateinit var navController: NavController
   /**
    * Tab codes 1 to 5 are only compared inside selectTab and have no link to navigation
    * destination ids; they must stay distinct for the if-chain to pick one branch.
    */
   private val bookletTab = 1
   private val leitnerTab = 2
   private val homeTab = 3
   private val searchTab = 4
   private val profileTab = 5
   //Companion instance variables
   companion object
   {
      // Static reference reassigned by each onCreate, so it always points at the views of the most
      // recently created instance of this activity.
      @SuppressLint("StaticFieldLeak")
      lateinit var binding: MainActivityBinding
      // Null until the view model first emits a non-null AppConfig; after that it keeps the latest
      // one, since null emissions are ignored.
      var hostBinding: AppConfig? = null
   }
   //Transition between top level destinations
   private fun onDestinationChanged(controller: NavController,
                                    destination: NavDestination, bundle: Bundle?)
   {
      // Each top-level destination shows the bar and yields its tab code; any other destination
      // hides the bar and returns early, so the last tab styling stays in place for when the bar
      // reappears.
      val get: Int = when (destination.id)
      {
             R.id.bookletMakerFragment -> {binding.bottomNavView.nv.setVisibility(View.VISIBLE); bookletTab}
             R.id.leitnerReviewFragment -> {binding.bottomNavView.nv.setVisibility(View.VISIBLE); leitnerTab}
             R.id.mainFragment -> {binding.bottomNavView.nv.setVisibility(View.VISIBLE); homeTab}
             R.id.profileFragment -> {binding.bottomNavView.nv.setVisibility(View.VISIBLE); profileTab}
             R.id.searchNewFragment -> {binding.bottomNavView.nv.setVisibility(View.VISIBLE); searchTab}
         else -> {binding.bottomNavView.nv.setVisibility(View.GONE); return}
      }
      // Restyling here keeps the bar right when navigation happens without a tab tap, such as a
      // back press returning to mainFragment.
      selectTab(get)
   }
   /**
    * Home pops back to mainFragment instead of pushing it, so the stack above it is cleared and
    * mainFragment itself stays, since inclusive is false.
    */
   private fun onHomeClick(view: View)
   {
      selectTab(homeTab)
      // popBackStack's Boolean result is ignored; if mainFragment is not on the stack, nothing is
      // popped and only the tab styling changes.
      navController.popBackStack(R.id.mainFragment, false)
   }
   private fun onLeitnerClick(view: View)
   {
      selectTab(leitnerTab)
      // navigate is called on every tap, even when this destination is already showing; the
      // listener then calls selectTab a second time with the same code.
      navController.navigate(R.id.leitnerReviewFragment)
   }
   private fun onBookletClick(view: View)
   {
      selectTab(bookletTab)
      navController.navigate(R.id.bookletMakerFragment)
   }
   private fun onProfileClick(view: View)
   {
      selectTab(profileTab)
      navController.navigate(R.id.profileFragment)
   }
   private fun onSearchClick(view: View)
   {
      selectTab(searchTab)
      navController.navigate(R.id.searchNewFragment)
   }
   //Guarantee only one tab will be selected at a time. Set appropriate icon and label visibility
   fun selectTab(choose: Int)
   {
      // For selectTab(1), the booklet tab gets the chosen icon, the choose_bottom background, its
      // underline and the accent label. Search, Leitner, home and profile get text_color labels,
      // background_color backgrounds, plain icons and hidden underlines.
      if (choose == bookletTab)
      {
         binding.bottomNavView.tvPlayList.setVisibility(View.VISIBLE)
         binding.bottomNavView.ivPlayList.setImageResource(R.drawable.note_bottom_choosed)
         // Theme colors go through resolveThemeColor as a hex string and back through parseColor.
         // That round trip drops the alpha channel, so every resolved background and text color
         // here is fully opaque.
         binding.bottomNavView.clPlayList.setBackgroundColor(Color
            .parseColor(resolveThemeColor(R.attr.choose_bottom)))
         binding.bottomNavView. linePlayList.setVisibility(View.VISIBLE)
         binding.bottomNavView. tvSearch.setTextColor(Color
            .parseColor(resolveThemeColor(R.attr.text_color)))
         binding.bottomNavView.tvLeitner.setTextColor(Color
            .parseColor(resolveThemeColor(R.attr.text_color)))
         binding.bottomNavView.tvMainPage.setTextColor(Color
            .parseColor(resolveThemeColor(R.attr.text_color)))
         binding.bottomNavView.tvProfile.setTextColor(Color
            .parseColor(resolveThemeColor(R.attr.text_color)))
         binding.bottomNavView.tvPlayList.setTextColor(Color
            .parseColor("#6A25E6"))
         binding.bottomNavView.clSearch.setBackgroundColor(Color
            .parseColor(resolveThemeColor(R.attr.background_color)))
         binding.bottomNavView.clLeitner.setBackgroundColor(Color
            .parseColor(resolveThemeColor(R.attr.background_color)))
         binding.bottomNavView.clMainPage.setBackgroundColor(Color
            .parseColor(resolveThemeColor(R.attr.background_color)))
         binding.bottomNavView.clProfile.setBackgroundColor(Color
            .parseColor(resolveThemeColor(R.attr.background_color)))
         binding.bottomNavView.ivSearch.setImageResource(R.drawable.search_jadid)
         binding.bottomNavView.ivLeitner.setImageResource(R.drawable.leitner_jadid)
         binding.bottomNavView.ivMainPage.setImageResource(R.drawable.home_jadid)
         binding.bottomNavView.ivProfile.setImageResource(R.drawable.account_jadid)
         binding.bottomNavView.lineSearch.setVisibility(View.GONE)
         binding.bottomNavView.lineLeitner.setVisibility(View.GONE)
         binding.bottomNavView.lineMainPage.setVisibility(View.GONE)
         binding.bottomNavView.lineProfile.setVisibility(View.GONE)
      }
      else if (choose == leitnerTab)
      {
         // Same pattern as the booklet branch; the booklet icon resets to note_bottom rather than
         // a jadid drawable.
         binding.bottomNavView.tvLeitner.setVisibility(View.VISIBLE)
         binding.bottomNavView.ivLeitner.setImageResource(R.drawable.leitner_jadid_choosed)
         binding.bottomNavView.clLeitner.setBackgroundColor(Color
            .parseColor(resolveThemeColor(R.attr.choose_bottom)))
         binding.bottomNavView.lineLeitner.setVisibility(View.VISIBLE)
         binding.bottomNavView.tvSearch.setTextColor(Color
            .parseColor(resolveThemeColor(R.attr.text_color)))
         binding.bottomNavView.tvMainPage.setTextColor(Color
            .parseColor(resolveThemeColor(R.attr.text_color)))
         binding.bottomNavView.tvPlayList.setTextColor(Color
            .parseColor(resolveThemeColor(R.attr.text_color)))
         binding.bottomNavView.tvProfile.setTextColor(Color
            .parseColor(resolveThemeColor(R.attr.text_color)))
         binding.bottomNavView.tvLeitner.setTextColor(Color
            .parseColor("#6A25E6"))
         binding.bottomNavView.clSearch.setBackgroundColor(Color
            .parseColor(resolveThemeColor(R.attr.background_color)))
         binding.bottomNavView.clMainPage.setBackgroundColor(Color
            .parseColor(resolveThemeColor(R.attr.background_color)))
         binding.bottomNavView.clPlayList.setBackgroundColor(Color
            .parseColor(resolveThemeColor(R.attr.background_color)))
         binding.bottomNavView.clProfile.setBackgroundColor(Color
            .parseColor(resolveThemeColor(R.attr.background_color)))
         binding.bottomNavView.ivSearch.setImageResource(R.drawable.search_jadid)
         binding.bottomNavView.ivMainPage.setImageResource(R.drawable.home_jadid)
         binding.bottomNavView.ivPlayList.setImageResource(R.drawable.note_bottom)
         binding.bottomNavView.ivProfile.setImageResource(R.drawable.account_jadid)
         binding.bottomNavView.lineSearch.setVisibility(View.GONE)
         binding.bottomNavView.lineMainPage.setVisibility(View.GONE)
         binding.bottomNavView.linePlayList.setVisibility(View.GONE)
         binding.bottomNavView.lineProfile.setVisibility(View.GONE)
      }
      else if (choose == homeTab)
      {
         binding.bottomNavView.tvMainPage.setVisibility(View.VISIBLE)
         binding.bottomNavView.ivMainPage.setImageResource(R.drawable.home_jadid_choosed)
         binding.bottomNavView.clMainPage.setBackgroundColor(Color
            .parseColor(resolveThemeColor(R.attr.choose_bottom)))
         binding.bottomNavView.lineMainPage.setVisibility(View.VISIBLE)
         binding.bottomNavView.tvSearch.setTextColor(Color
            .parseColor(resolveThemeColor(R.attr.text_color)))
         binding.bottomNavView.tvLeitner.setTextColor(Color
            .parseColor(resolveThemeColor(R.attr.text_color)))
         binding.bottomNavView.tvPlayList.setTextColor(Color
            .parseColor(resolveThemeColor(R.attr.text_color)))
         binding.bottomNavView.tvProfile.setTextColor(Color
            .parseColor(resolveThemeColor(R.attr.text_color)))
         binding.bottomNavView.tvMainPage.setTextColor(Color
            .parseColor("#6A25E6"))
         binding.bottomNavView.clSearch.setBackgroundColor(Color
            .parseColor(resolveThemeColor(R.attr.background_color)))
         binding.bottomNavView.clLeitner.setBackgroundColor(Color
            .parseColor(resolveThemeColor(R.attr.background_color)))
         binding.bottomNavView.clPlayList.setBackgroundColor(Color
            .parseColor(resolveThemeColor(R.attr.background_color)))
         binding.bottomNavView.clProfile.setBackgroundColor(Color
            .parseColor(resolveThemeColor(R.attr.background_color)))
         binding.bottomNavView.ivSearch.setImageResource(R.drawable.search_jadid)
         binding.bottomNavView.ivLeitner.setImageResource(R.drawable.leitner_jadid)
         binding.bottomNavView.ivPlayList.setImageResource(R.drawable.note_bottom)
         binding.bottomNavView.ivProfile.setImageResource(R.drawable.account_jadid)
         binding.bottomNavView.lineSearch.setVisibility(View.GONE)
         binding.bottomNavView.lineLeitner.setVisibility(View.GONE)
         binding.bottomNavView.linePlayList.setVisibility(View.GONE)
         binding.bottomNavView.lineProfile.setVisibility(View.GONE)
      }
      else if (choose == searchTab)
      {
         binding.bottomNavView.tvSearch.setVisibility(View.VISIBLE)
         binding.bottomNavView.ivSearch.setImageResource(R.drawable.search_jadid_choosed)
         binding.bottomNavView.clSearch.setBackgroundColor(Color
            .parseColor(resolveThemeColor(R.attr.choose_bottom)))
         binding.bottomNavView.lineSearch.setVisibility(View.VISIBLE)
         binding.bottomNavView.tvMainPage.setTextColor(Color
            .parseColor(resolveThemeColor(R.attr.text_color)))
         binding.bottomNavView.tvLeitner.setTextColor(Color
            .parseColor(resolveThemeColor(R.attr.text_color)))
         binding.bottomNavView.tvPlayList.setTextColor(Color
            .parseColor(resolveThemeColor(R.attr.text_color)))
         binding.bottomNavView.tvProfile.setTextColor(Color
            .parseColor(resolveThemeColor(R.attr.text_color)))
         binding.bottomNavView.tvSearch.setTextColor(Color
            .parseColor("#6A25E6"))
         binding.bottomNavView.clMainPage.setBackgroundColor(Color
            .parseColor(resolveThemeColor(R.attr.background_color)))
         binding.bottomNavView.clLeitner.setBackgroundColor(Color
            .parseColor(resolveThemeColor(R.attr.background_color)))
         binding.bottomNavView.clPlayList.setBackgroundColor(Color
            .parseColor(resolveThemeColor(R.attr.background_color)))
         binding.bottomNavView.clProfile.setBackgroundColor(Color
            .parseColor(resolveThemeColor(R.attr.background_color)))
         binding.bottomNavView.ivMainPage.setImageResource(R.drawable.home_jadid)
         binding.bottomNavView.ivLeitner.setImageResource(R.drawable.leitner_jadid)
         binding.bottomNavView.ivPlayList.setImageResource(R.drawable.note_bottom)
         binding.bottomNavView.ivProfile.setImageResource(R.drawable.account_jadid)
         binding.bottomNavView.lineLeitner.setVisibility(View.GONE)
         binding.bottomNavView.lineMainPage.setVisibility(View.GONE)
         binding.bottomNavView.linePlayList.setVisibility(View.GONE)
         binding.bottomNavView.lineProfile.setVisibility(View.GONE)
      }
      else if (choose == profileTab)
      {
         binding.bottomNavView.tvProfile.setVisibility(View.VISIBLE)
         binding.bottomNavView.ivProfile.setImageResource(R.drawable.account_jadid_choosed)
         binding.bottomNavView.clProfile.setBackgroundColor(Color
            .parseColor(resolveThemeColor(R.attr.choose_bottom)))
         binding.bottomNavView.lineProfile.setVisibility(View.VISIBLE)
         binding.bottomNavView.tvSearch.setTextColor(Color
            .parseColor(resolveThemeColor(R.attr.text_color)))
         binding.bottomNavView.tvLeitner.setTextColor(Color
            .parseColor(resolveThemeColor(R.attr.text_color)))
         binding.bottomNavView.tvPlayList.setTextColor(Color
            .parseColor(resolveThemeColor(R.attr.text_color)))
         binding.bottomNavView.tvMainPage.setTextColor(Color
            .parseColor(resolveThemeColor(R.attr.text_color)))
         binding.bottomNavView.tvProfile.setTextColor(Color
            .parseColor("#6A25E6"))
         binding.bottomNavView.clSearch.setBackgroundColor(Color
            .parseColor(resolveThemeColor(R.attr.background_color)))
         binding.bottomNavView.clLeitner.setBackgroundColor(Color
            .parseColor(resolveThemeColor(R.attr.background_color)))
         binding.bottomNavView.clPlayList.setBackgroundColor(Color
            .parseColor(resolveThemeColor(R.attr.background_color)))
         binding.bottomNavView.clMainPage.setBackgroundColor(Color
            .parseColor(resolveThemeColor(R.attr.background_color)))
         binding.bottomNavView.ivSearch.setImageResource(R.drawable.search_jadid)
         binding.bottomNavView.ivLeitner.setImageResource(R.drawable.leitner_jadid)
         binding.bottomNavView.ivPlayList.setImageResource(R.drawable.note_bottom)
         binding.bottomNavView.ivMainPage.setImageResource(R.drawable.home_jadid)
         binding.bottomNavView.lineSearch.setVisibility(View.GONE)
         binding.bottomNavView.lineLeitner.setVisibility(View.GONE)
         binding.bottomNavView.linePlayList.setVisibility(View.GONE)
         binding.bottomNavView.lineMainPage.setVisibility(View.GONE)
      }
   }
   //Register listener for destination changes
   fun addNavDestinationListener() = navController.addOnDestinationChangedListener {
         controller, destination, bundle -> onDestinationChanged(controller, destination, bundle)
   }
   //Color value for specified theme attribute
   fun Context.resolveThemeColor(@AttrRes attrRes: Int): String
   {
      val typedValue = TypedValue()
      // resolveRefs is true, so theme references are followed. If the attribute is missing,
      // resourceId and data stay 0, and the method returns "#000000".
      theme.resolveAttribute(attrRes, typedValue, true)
      val colorRes = typedValue.resourceId
      // When the attribute points at a color resource, the resource value is used; otherwise the
      // raw data holds an inline color. For example, 0x80FF0000 masks to 0xFF0000 and formats as
      // "#FF0000", which parseColor turns into opaque red.
      val color = if (colorRes != Resources.ID_NULL) getColor(colorRes) else typedValue.data
      return String.format("#%06X", color and 0xFFFFFF)
   }
   //Attach controller to nav host fragment.
   fun initNavController() 
   {
      // The cast throws if fragment_container_view is missing or is not a NavHostFragment, so the
      // layout must declare the host with that id.
      val navHost = supportFragmentManager
         .findFragmentById(R.id.fragment_container_view) as NavHostFragment
      navController = navHost.navController
      // Home is highlighted before any destination event arrives, so the bar never starts with no
      // tab selected.
      selectTab(homeTab)
   }
   //Up button to navigate to top level destination
   override fun onSupportNavigateUp(): Boolean = NavigationUI
      .navigateUp(navController, binding.drawerLayout)
   //Close end drawer instead of backing out of Activity with back button press
   override fun onBackPressed()
   {
      // Back closes the end-side drawer first when it is open; only a back press with it closed
      // reaches the default handling and navigation.
      if (!binding.drawerLayout.isDrawerOpen(GravityCompat.END))
         super.onBackPressed()
      else binding.drawerLayout.closeDrawer(GravityCompat.END)
   }
   override fun onCreate(savedInstanceState: Bundle?)
   {
      super.onCreate(savedInstanceState)
      // binding must be assigned before initNavController, because selectTab reads
      // binding.bottomNavView.
      binding = MainActivityBinding.inflate(layoutInflater)
      setContentView(binding.root)
      val window = window
      val insetsController = WindowCompat.getInsetsController(window, window.decorView)
      // Fixed status bar color; light status bar appearance is turned off so the bar icons draw
      // light on this dark color.
      window.statusBarColor = Color.parseColor("#6200ED")
      insetsController.isAppearanceLightStatusBars = false
      // initNavController must run before addNavDestinationListener, since the listener is added
      // to the controller it sets up.
      initNavController()
      addNavDestinationListener()
      // Observing with this activity as owner ties the subscription to its lifecycle, so updates
      // stop after the activity is destroyed.
      mainViewModel.appConfig.observe(this)
      {
         if (it != null) hostBinding = it as AppConfig
      }
      // The safe call means no badge observer is attached if count is null.
      sharedViewModel.count?.observe(this)
      {
         // Badge rules: 1 to 9 shows the number, 10 or more shows "+9", and 0 or negative values
         // hide the badge. For example, 5 shows "5", 12 shows "+9" and 0 hides it.
         if (it != 0 && it!! in 1..9)
         {
            binding.bottomNavView.tvNumLeitner.setVisibility(View.VISIBLE)
            binding.bottomNavView.tvNumLeitner.setText(it.toString())
         } else if (it != null && it >= 10)
         {
            binding.bottomNavView.tvNumLeitner.setVisibility(View.VISIBLE)
            binding.bottomNavView.tvNumLeitner.setText("+9")
         } else binding.bottomNavView.tvNumLeitner.setVisibility(View.GONE)
         }
      // Click targets are the tab containers, so taps anywhere in a tab's area count; each handler
      // restyles first and then navigates.
      binding.bottomNavView.clMainPage.setOnClickListener { p0 -> onHomeClick(p0) }
      binding.bottomNavView.clLeitner.setOnClickListener { p0 -> onLeitnerClick(p0) }
      binding.bottomNavView.clPlayList.setOnClickListener { p0 -> onBookletClick(p0) }
      binding.bottomNavView.clProfile.setOnClickListener { p0 -> onProfileClick(p0) }
      binding.bottomNavView.clSearch.setOnClickListener { p0 -> onSearchClick(p0) }
   }
}
