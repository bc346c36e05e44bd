// Stand-in for react-native-navigation's ButtonController (no registry serves it): one top bar button.
// LeftButtonsBar calls applyNavigationIcon to show a back button as the toolbar's navigation icon.
package com.reactnativenavigation.viewcontrollers.stack.topbar.button;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public class ButtonController {
    private final Drawable icon;
    private final View.OnClickListener onPress;

    public ButtonController(Drawable icon, View.OnClickListener onPress) {
        this.icon = icon;
        this.onPress = onPress;
    }

    public void applyNavigationIcon(Toolbar toolbar) {
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationOnClickListener(onPress);
    }
}
