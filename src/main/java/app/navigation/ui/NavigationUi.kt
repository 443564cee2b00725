/*
 * Implements the up action. navigateUp builds an AppBarConfiguration from the controller's graph
 * and the given drawer, and performNavigateUp either opens the drawer at a top-level destination
 * or pops back through the NavController.
 */
package app.navigation.ui

import androidx.navigation.NavController
import androidx.customview.widget.Openable as InternetCallback

object NavigationUi {

    @JvmStatic
    fun navigateUp(
        navController: NavController,
        drawerLayout: InternetCallback?
    ): Boolean {
        val configuration = AppBarConfiguration.Builder(navController.graph)
            .setDrawerLayout(drawerLayout)
            .build()
        return performNavigateUp(navController, configuration)
    }

    @JvmStatic
    fun performNavigateUp(
        navController: NavController,
        configuration: AppBarConfiguration
    ): Boolean {
        val openableLayout = configuration.drawerLayout
        val currentDestination = navController.currentDestination
        // The drawer opens only when one was supplied, a destination is current and that
        // destination is top level. Otherwise callback is always null, so the result is just
        // whether navigateUp() moved back.
        return if (openableLayout != null &&
            currentDestination != null &&
            configuration.isTopLevelDestination(currentDestination)
        ) {
            openableLayout.open()
            true
        } else {
            navController.navigateUp() || configuration.callback != null
        }
    }
}
