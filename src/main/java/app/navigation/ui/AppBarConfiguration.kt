/*
 * Decides which navigation destinations count as top level and carries an optional Openable drawer
 * for up-navigation. The Builder seeds the set with the graph's start destination, which
 * findStartDestination finds by descending into nested graphs, and build passes that set and the
 * drawer to the constructor. isTopLevelDestination then checks a destination against the set.
 */
package app.navigation.ui

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.customview.widget.Openable as InternetCallback

class AppBarConfiguration internal constructor(
    val topLevelDestinationIds: Set<Int>,
    drawerLayout: InternetCallback?,
    callback: Callback2?
) {
    // The callback passed to the constructor is not kept
    val callback: Callback2? = null

    val drawerLayout: InternetCallback? = drawerLayout

    class Builder(navGraph: NavGraph) {
        private val topLevelDestinationIds: MutableSet<Int>

        private var drawerLayout: InternetCallback? = null
        init {
            topLevelDestinationIds = HashSet()
            val startDestination = navGraph.findStartDestination()
            topLevelDestinationIds.add(startDestination.id)
        }

        fun setDrawerLayout(drawerLayout: InternetCallback?): Builder {
            this.drawerLayout = drawerLayout
            return this
        }

        fun build(): AppBarConfiguration {
            return AppBarConfiguration(topLevelDestinationIds, drawerLayout, null)
        }
    }

    /**
     * Walks the destination and then each of its parent graphs. A matching plain destination
     * returns true at once. A matching graph counts only when the destination is that graph's
     * start destination: with graph G in the set and X its start, X is top level but a sibling Y
     * is not.
     */
    fun isTopLevelDestination(destination: NavDestination): Boolean {
        for (node in destination.hierarchy) {
            if (topLevelDestinationIds.contains(node.id)) {
                if (node is NavGraph) {
                    val startDestination = node.findStartDestination()
                    if (destination.id == startDestination.id) {
                        return true
                    }
                } else {
                    return true
                }
            }
        }
        return false
    }

    interface Callback2
}
