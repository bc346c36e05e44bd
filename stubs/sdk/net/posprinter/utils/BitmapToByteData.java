/*
 * Stand-in for the Xprinter "posprinter" SDK (net.posprinter): how a bitmap is reduced to black and white
 * dots. Only the member the app names.
 */
package net.posprinter.utils;

public class BitmapToByteData {
    public enum BmpType {
        /** a dot is black where the pixel's grey level is below the middle */
        Grey
    }
}
