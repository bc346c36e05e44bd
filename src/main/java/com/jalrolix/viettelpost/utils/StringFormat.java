/*
 * Normalizes a name-like string: trims it, collapses whitespace runs to one space and capitalizes
 * each word with the rest lowercased.
 */
package com.jalrolix.viettelpost.utils;

import android.text.TextUtils;

public class StringFormat {
    private static String removeMoreSpace(String text) {
        return text.trim().replaceAll("\\s+", " ");
    }

    /**
     * Example: "  nguyen   VAN a " becomes "Nguyen Van A". charAt(0) needs non-blank input, which
     * standardizedString checks first.
     */
    private static String upperCaseFistChar(String value) {
        String result = "";
        String dataBeforeFormat = removeMoreSpace(value);
        String[] arrTmp = dataBeforeFormat.split(" ");
        for (int j = 0; j < arrTmp.length; j++) {
            result += String.valueOf(arrTmp[j].charAt(0)).toUpperCase() +
                    arrTmp[j].substring(1).toLowerCase();
            if (j < arrTmp.length - 1) {
                result += " ";
            }
        }
        return result;
    }

    public static String standardizedString(String value) {
        // Null, empty or all-whitespace input returns an empty string.
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim())) {
            return "";
        } else {
            return upperCaseFistChar(value);
        }
    }

}
