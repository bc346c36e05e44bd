/*
 * Stand-in for the HPRT printer SDK's ZPL helper (ZPL.ZPLPrinterHelper, a device driver no registry serves):
 * opens a port to a label printer and writes ZPL II to it. There is no network here: a well-formed
 * "WiFi,<address>,<port>" opens, and each label (^XA ... ^XZ) is kept per printer address with its pictures
 * (labelsOf, imagesOf), so a run or a test shows what would reach the printer. Only the members the app calls.
 */
package ZPL;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZPLPrinterHelper {
    private static final Map<String, List<String>> LABELS = new HashMap<>();
    private static final Map<String, List<Bitmap>> IMAGES = new HashMap<>();

    private String address;
    private StringBuilder label;
    private final List<Bitmap> labelImages = new ArrayList<>();

    public static ZPLPrinterHelper getZPL(Context context) {
        return new ZPLPrinterHelper();
    }

    /** The ZPL labels sent to the printer at this address, oldest first. */
    public static List<String> labelsOf(String address) {
        synchronized (LABELS) {
            List<String> labels = LABELS.get(address);
            return labels == null ? new ArrayList<>() : new ArrayList<>(labels);
        }
    }

    /** The pictures sent to the printer at this address. */
    public static List<Bitmap> imagesOf(String address) {
        synchronized (LABELS) {
            List<Bitmap> images = IMAGES.get(address);
            return images == null ? new ArrayList<>() : new ArrayList<>(images);
        }
    }

    /** "WiFi,address,port"; 0 when the port is open, -1 otherwise. */
    public int PortOpen(String portSetting) {
        String[] parts = portSetting == null ? new String[0] : portSetting.split(",");
        if (parts.length != 3 || !"WiFi".equalsIgnoreCase(parts[0]) || parts[1].isEmpty() || !parts[2].matches("\\d{1,5}")) {
            return -1;
        }
        address = parts[1];
        return 0;
    }

    public int PortClose() {
        address = null;
        return 0;
    }

    public int start() {
        if (address == null) return -1;
        label = new StringBuilder("^XA");
        labelImages.clear();
        return 0;
    }

    public int PW(String width) {
        return write("^PW" + width);
    }

    public int setXY(String x, String y) {
        return write("^FO" + x + "," + y);
    }

    public int printLine(String width, String height, String thickness, String color, String rounding) {
        return write("^GB" + width + "," + height + "," + thickness + "," + color + "," + rounding + "^FS");
    }

    /** type 0 is Code 39 (^B3), type 4 Code 128 (^BC). */
    public int printBarcode(String x, String y, int type, String orientation, String height, String line, String data) {
        String code;
        switch (type) {
            case 0:
                code = "^B3" + orientation + ",N," + height + "," + line + ",N";
                break;
            case 4:
                code = "^BC" + orientation + "," + height + "," + line + ",N,N";
                break;
            default:
                return -1;
        }
        return write("^FO" + x + "," + y + code + "^FD" + data + "^FS");
    }

    public int printQRcode(String x, String y, String orientation, String model, String magnification, String data) {
        return write("^FO" + x + "," + y + "^BQ" + orientation + "," + model + "," + magnification + "^FDQA," + data + "^FS");
    }

    /** ^GFA: the picture as hex, one bit a dot, a set bit black. */
    public int printBitmap(String x, String y, Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight(), rowBytes = (width + 7) / 8;
        StringBuilder hex = new StringBuilder(rowBytes * height * 2);
        for (int row = 0; row < height; row++) {
            for (int b = 0; b < rowBytes; b++) {
                int value = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int px = b * 8 + bit;
                    if (px < width && isDark(bitmap.getPixel(px, row))) value |= 0x80 >> bit;
                }
                hex.append(Character.toUpperCase(Character.forDigit(value >> 4, 16)))
                        .append(Character.toUpperCase(Character.forDigit(value & 0xF, 16)));
            }
        }
        int total = rowBytes * height;
        int status = write("^FO" + x + "," + y + "^GFA," + total + "," + total + "," + rowBytes + "," + hex + "^FS");
        if (status == 0) labelImages.add(bitmap.copy(bitmap.getConfig(), false));
        return status;
    }

    public int end() {
        if (write("^XZ") != 0) return -1;
        synchronized (LABELS) {
            LABELS.computeIfAbsent(address, k -> new ArrayList<>()).add(label.toString());
            IMAGES.computeIfAbsent(address, k -> new ArrayList<>()).addAll(labelImages);
        }
        Log.i("ZPL", "label of " + label.length() + " characters sent to " + address);
        label = null;
        return 0;
    }

    private static boolean isDark(int pixel) {
        if (Color.alpha(pixel) < 128) return false;
        return (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000 < 128;
    }

    private int write(String command) {
        if (address == null || label == null) return -1;
        label.append(command);
        return 0;
    }
}
