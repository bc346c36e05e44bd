/*
 * A title bar that shows no title or subtitle and sits flush at the start edge. It uses the
 * navigation icon slot as its back button.
 */
package com.reactnativenavigation.views.stack.topbar.titlebar

import android.content.Context
import com.reactnativenavigation.viewcontrollers.stack.topbar.button.ButtonController

class LeftButtonsBar(context: Context) : TitleBar(context) {

    init {
        // Zero insets keep the navigation icon and buttons against the start edge, with no default
        // gap.
        setContentInsetsAbsolute(0, 0)
        setContentInsetStartWithNavigation(0)
    }

    override fun setTitle(title: CharSequence?) {}
    override fun setSubtitle(subtitle: CharSequence?) {}

    fun setBackButton(button: ButtonController) {
        button.applyNavigationIcon(this)
    }

    override fun clearButtons() {
        super.clearButtons()
        // The back button lives in the navigation icon, set through applyNavigationIcon, so it
        // must be cleared here along with the other buttons.
        navigationIcon = null
    }
}
