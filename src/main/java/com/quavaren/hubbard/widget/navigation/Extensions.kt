package com.quavaren.hubbard.widget.navigation

import android.os.Bundle
import android.widget.ImageView

import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.NavSource

import java.lang.ref.WeakReference

/**
 * Sets up an [ImageView] as a navigation button for [appScreen].
 *
 * Clicking the view logs the navigation and navigates to the screen. The view is selected
 * while the [NavController]'s current [NavDestination] belongs to the screen.
 *
 * @param appScreen the screen this view navigates to
 * @param navigationViewModel the NavigationViewModel that performs the navigation
 * @param navController the NavController whose destination changes update the selected state
 * @param analyticsManager logs the navigation event
 * @param navSource the source reported with the navigation event
 * @param clearBackStack pops the back stack to the start destination before navigating
 */
fun ImageView.setUpWithNavController(
    appScreen: AppScreen,
    navigationViewModel: NavigationViewModel,
    navController: NavController,
    analyticsManager: AnalyticsManager,
    navSource: NavSource,
    clearBackStack: Boolean = true
) {
    setOnClickListener {
        analyticsManager.logNavEvent(navSource, appScreen)
        if (clearBackStack) {
            // Popping first puts the new screen directly above the start destination.
            navController.popBackStackToStart()
        }
        navigationViewModel.navigateTo(Destination.fromAppScreen(appScreen))
    }

    // Remove the listener left in the tag by an earlier setup of this view.
    (tag as? NavController.OnDestinationChangedListener)?.let {
        navController.removeOnDestinationChangedListener(it)
    }
    // The listener holds the view only weakly, so registering it on the NavController does not
    // keep a discarded view alive.
    val viewReference = WeakReference<ImageView?>(this)
    val newListener = object : NavController.OnDestinationChangedListener {
        private val weakReference = viewReference
        override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            // The view is gone, so stop listening.
            val view = weakReference.get()
            if (view == null) {
                navController.removeOnDestinationChangedListener(this)
                return
            }
            view.isSelected =
                destination.id == appScreen.navigationResId ||
                appScreen.otherResIds.contains(destination.id)
        }
    }
    // The tag keeps this listener so the next setup of this view can remove it. Any other tag
    // value on the view is replaced.
    tag = newListener
    navController.addOnDestinationChangedListener(newListener)
}

/**
 * With inclusive set to false, the start destination itself stays on the stack.
 */
fun NavController.popBackStackToStart() = popBackStack(graph.startDestinationId, false)

/**
 * Inserts deep links, filling in the %DEEP_LINK_SCHEME% and %HOST_NAME% templates.
 */
fun NavDestination.addDeepLinks(
    schemeLinks: Array<String>?,
    hostLinks: Array<String>?
) {
    // A null array adds nothing. Each scheme link adds one deep link, and each host link adds
    // three, one per host name.
    schemeLinks?.forEach { addDeepLink(it.replace("%DEEP_LINK_SCHEME%", "live.station.example")) }
    hostLinks?.forEach {
        addDeepLink(it.replace("%HOST_NAME%", "live.station.example"))
        addDeepLink(it.replace("%HOST_NAME%", "www.station.example"))
        addDeepLink(it.replace("%HOST_NAME%", "station.example"))
    }
}
