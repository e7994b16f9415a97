/*
 * A callback that opens posts using the drawer's label and category ids. It throws
 * ClassCastException when invoked if the drawer is not Drawer.Posts.
 */
package com.quavaren.hubbard.ui.home

import com.quavaren.hubbard.data.api.Drawer

internal class DrawerWrapperClosure7(
    private val viewModel: HomeViewModel,
    private val wrapper: DrawerWrapper,
) : () -> Unit {
    override fun invoke() {
        viewModel.showPosts(
            (wrapper.drawer as Drawer.Posts).label,
            (wrapper.drawer as Drawer.Posts).categoryIds,
        )
    }
}
