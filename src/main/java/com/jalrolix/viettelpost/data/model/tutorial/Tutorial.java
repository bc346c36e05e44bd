/*
 * Flags that decide whether each tutorial screen is shown. All six start true with the no-argument
 * constructor, and the one-argument constructor sets all six to one value.
 */
package com.jalrolix.viettelpost.data.model.tutorial;

public class Tutorial {
    private boolean isShowHistory           = true;
    private boolean isShowMoneyControl      = true;
    private boolean isShowMoneyStatistical  = true;
    private boolean isShowCreateOrder       = true;
    private boolean isShowCreateOrder2      = true;
    private boolean isShowPopupDisableTutorial = true;

    public Tutorial() {
    }

    /**
     * For example, new Tutorial(false) makes every getter return false, while new Tutorial()
     * leaves them all true.
     */
    public Tutorial(boolean isShow) {
        isShowHistory = isShow;
        isShowMoneyControl = isShow;
        isShowMoneyStatistical = isShow;
        isShowCreateOrder = isShow;
        isShowCreateOrder2 = isShow;
        isShowPopupDisableTutorial = isShow;
    }

    public boolean isShowHistory() {
        return isShowHistory;
    }

    public boolean isShowMoneyControl() {
        return isShowMoneyControl;
    }

    public boolean isShowMoneyStatistical() {
        return isShowMoneyStatistical;
    }

    public boolean isShowCreateOrder() {
        return isShowCreateOrder;
    }

}
