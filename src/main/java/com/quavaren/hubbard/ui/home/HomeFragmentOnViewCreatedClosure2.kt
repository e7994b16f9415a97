/*
 * An observer for the offline flag. It copies the value to the drawer adapter and, when offline,
 * scrolls the drawer list back to the top.
 */
package com.quavaren.hubbard.ui.home

import androidx.recyclerview.widget.LinearLayoutManager

internal class HomeFragmentOnViewCreatedClosure2(
    private val adapter: HomeFragment.DrawerAdapter,
    private val fragment: HomeFragment,
) : (Boolean?) -> Unit {
    override fun invoke(offline: Boolean?) {
        // A null value throws NullPointerException here.
        adapter.isOffline = offline!!

        if (offline) {
            // The scroll is posted to run later on the UI thread. The binding is read again inside
            // because the view may be gone by then.
            fragment.binding?.listHomeDrawers?.post {
                (fragment.binding?.listHomeDrawers?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
            }
        }
    }
}
