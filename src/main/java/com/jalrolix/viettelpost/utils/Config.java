/*
 * Holds app-wide settings as public static fields with built-in defaults. None of them is final,
 * so any code can reassign them at runtime, and readers always see the latest value because
 * nothing is copied or cached here. Most strings default to empty, and the feature switches
 * default to fixed booleans.
 */
package com.jalrolix.viettelpost.utils;

public class Config
{
    public static String baseUrlExcel = "https://excel-digitalize.app.example";
    public static String baseUrlMyGo = "https://portal.example";
    public static String vosoSurvey = "";
    public static String vosoSurveyV2 = "";
    public static String orderTemplateNotLogin = "";
    public static String rateAppMode = "OFF";
    public static String URL_SHAKE_EVENT_V2 = "http://203.0.113.120:8555/";
    public static String homeServicePosition = "";
    public static boolean isShowVoucherOtherEnable = false;
    public static String homeServicePositionVoucher = "";
    public static String radioUrl = "http://203.0.113.119:8001/";
    public static String radioTitle = "";
    public static boolean isSupperApp = false;
    public static boolean isMarketingReceiverEnable = true;
    public static String remindOrder = "";
    public static String hotFunction = "";
    public static String newFunction = "";
    public static String featured = "";
    public static String mktVoucherCuoc = "";
    public static String timeInviteO2O = "";
    public static String hotNewConfig = "";
    public static boolean isShowGNNT = false;
    public static boolean isFastOrderEnable = false;
    public static boolean isUploadDeviceInfo = false;
    public static String linkBannerSSO = "";
    public static String loginTopic = "LOGIN_TOPIC";
    public static String notLoginTopic = "NOT_LOGIN_TOPIC";
    public static boolean isShowCreateOrderNotLogin = false;
    public static boolean accountRequirePhone = true;
    public static boolean enableEditCOD = false;
    public static String whatnew = "";
    public static String whatnewPoster = "";
    public static String lastestVersion = "";
    public static String trackingPlayStore = "";
    public static String introduceService = "";
    public static long introduceTime = 5;
    public static String maintenanceMessage = "";
    public static String homeBannerConfig = "";
    public static String themeBannerConfig = "";
    public static boolean isShowOverviewPayment = false;
    public static boolean requirePassword = true;
    public static boolean pincodeFingerPrint = false;
    public static boolean showWalletText = false;
    public static String walletDeadlineTime = "";
    /**
     * Has no default, so it stays null until assigned, and code that uses it as a pattern has to
     * handle null.
     */
    public static String phoneNumberRegexFirebase;
    /**
     * Matches text that starts with 05, 03, 04, 07 or 08 followed by at least one more digit:
     * "0312" matches, "0912" does not.
     */
    public static String exceptionalPhoneNumberPrefix = "^(05|03|04|07|08)\\d+";
    /**
     * Requires exactly ten digits: a three-digit start of 032-039, 04x, 05x, 070, 076-079 or 08x,
     * then seven more digits. "0761234567" matches, "0751234567" does not.
     */
    public static String exceptionalPhoneNumberRegex = "^(03[2-9]|04\\d|05\\d|07(0|[6-9])|08\\d)\\d{7}$";
    /**
     * Also has no default and stays null until assigned.
     */
    public static String phoneNumberRegexFirebaseNew;
    public static boolean isShowVTBay = false;
    public static String luckyGameRuleUrl = "https://www.google.com/";
    public static long numberShowTSKDDialog = 0;
    public static long currentStoreVersion = 0;
    public static boolean enableSSO = true;
    public static boolean showExpressDelivery = false;
    public static boolean showCommentPostman = false;
    public static boolean showLogCall = false;
    public static boolean showWalletDialog = false;
    public static String rating_experience = "";
}
