/*
 * Holds the user's create-order settings as Gson fields mapped to upper-case JSON keys such as
 * NOTE_DELIVERY and DEFAULT_SERVICE. The class has only setters, so its values are read back by
 * serializing the whole object. MainUiActivity takes the instance returned by
 * SettingCreateOrderRepository, turns it into JSON with Gson and stores that string. Every field
 * carries @Expose, so all of them are written when Gson honours that annotation.
 */
package com.jalrolix.viettelpost.v2.ui.category.settingcreateorder.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingCreateOrder {

    @SerializedName("NOTE_DELIVERY")
    @Expose
    private int noteDelivery;
    @SerializedName("TIME_DELIVERY_CODE")
    @Expose
    private int timeDeliveryCode;
    @SerializedName("OPTION_GET_ORDER")
    @Expose
    private int optionGetOrder;
    @SerializedName("SHOW_TUTORIAL")
    @Expose
    private boolean showTutorial;
    @SerializedName("CUS_ID")
    @Expose
    private String cusId;
    @SerializedName("AUTO_SELECT_COD")
    @Expose
    private boolean autoSelectCod;
    @SerializedName("DEFAULT_SERVICE")
    @Expose
    private String defaultService;

    public void setShowTutorial(boolean showTutorial) {
        this.showTutorial = showTutorial;
    }

    public void setCusId(String cusId) {
        this.cusId = cusId;
    }

    public void setAutoSelectCod(boolean autoSelectCod) {
        this.autoSelectCod = autoSelectCod;
    }

    public void setDefaultService(String defaultService) {
        this.defaultService = defaultService;
    }

    public void setTimeDeliveryCode(int timeDeliveryCode) {
        this.timeDeliveryCode = timeDeliveryCode;
    }

    public void setNoteDelivery(int noteDelivery) {
        this.noteDelivery = noteDelivery;
    }

    public void setOptionGetOrder(int optionGetOrder) {
        this.optionGetOrder = optionGetOrder;
    }
}
