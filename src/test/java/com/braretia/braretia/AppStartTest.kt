/*
 * Launches MainActivity through the package's launcher intent, as the home screen would, and
 * checks the first-run state once the main looper has drained. After idling, the nav host's
 * current destination must be the intro slider and the bottom navigation bar must be hidden, so a
 * first start shows the slides without the tab bar.
 */
package com.braretia.braretia

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.braretia.braretia.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's start: Global, then MainActivity from the launcher intent, as a phone starts it. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun firstStartShowsTheIntroSlidesAfterTheSplashWithoutTheBottomBar() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The !! fails the test at once if the manifest declares no launcher activity for this
        // package.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<MainActivity>(launcher).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager
                    .findFragmentById(R.id.fragment_container_view) as NavHostFragment
                assertEquals(R.id.sliderIntroduceFragment, host.navController.currentDestination?.id)
                assertEquals(View.GONE, activity.findViewById<View>(R.id.bottom_nav_view).visibility)
            }
        }
    }
}
