// Stand-in for react-native-navigation's TitleBar (no registry serves it): the toolbar of a stack's top bar,
// which the first commit's LeftButtonsBar extends. Buttons live in the toolbar's menu.
package com.reactnativenavigation.views.stack.topbar.titlebar;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

public class TitleBar extends Toolbar {
    public TitleBar(Context context) {
        super(context);
    }

    public void clearButtons() {
        getMenu().clear();
    }
}
