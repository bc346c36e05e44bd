// Stand-in for the Hansel SDK's entry point (no registry serves it): pairing a test device from a link and the
// font its nudges use. No nudges are shown here.
package io.hansel.hanselsdk;

import android.graphics.Typeface;

public class Hansel {
    private static String pairingLink;
    private static Typeface typeface;
    private static String appFont;

    public static void pairTestDevice(String link) {
        if (link != null) pairingLink = link;
    }

    public static void setTypeface(Typeface face) {
        typeface = face;
    }

    public static void setAppFont(String fontName) {
        appFont = fontName;
    }
}
