/*
 * Copies each emitted setting, null included, into the navigation manager's alexaSetting.
 */
package com.quavaren.hubbard

internal class MainActivityOnCreateClosure5(private val navigationManager: NavigationManager) : Function1<String?, Unit> {
    override fun invoke(setting: String?) {
        navigationManager.alexaSetting = setting
    }
}
