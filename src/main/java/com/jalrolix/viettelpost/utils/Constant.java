/*
 * Shared string keys, labels and a JSON media type, held as public static fields. All of them
 * except JSON are non-final, so they can be reassigned at runtime.
 */
package com.jalrolix.viettelpost.utils;

import okhttp3.MediaType;

public class Constant
{
    public static String defaultAddress = "Đang tải địa chỉ";
    public static String TXT_NULL = "null";
    public static String TXT_UNDEFINE = "Chưa xác định";
    public static String SPILIT_TIME_AND_NOTE = ">>>";
    /**
     * Parsed once when the class loads, so every caller shares the same instance.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public static String PHONE_DEEP_LINK_1 = "";
    public static String PHONE_DEEP_LINK = "";
    public static String SAVE_ACCOUNT_INFO = "SAVE_ACCOUNT_INFO_V2";
    public static String SAVE_AVATAR = "SAVE_AVATAR_V2";
    public static String TYPE_ACCOUNT_3G_4G = "TYPE_ACCOUNT_3G_4G";
    public static String TYPE_ACCOUNT_OTP = "TYPE_ACCOUNT_OTP";
    public static String TYPE_ACCOUNT_FB = "TYPE_ACCOUNT_FB";
    public static String TYPE_ACCOUNT_GG = "TYPE_ACCOUNT_GG";
    public static String TYPE_ACCOUNT_NORMAL = "TYPE_ACCOUNT_NORMAL";
}
