/*
 * Reads a whole asset file into a byte array; init keeps the bytes of the asset android.public in
 * a static field.
 */
package com.jalrolix.viettelpost.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StringCodec {
    private static byte[] privateKey;

    public static void init(Context context) {
        privateKey = getByteArrayFromAssets(context, "android.public");
    }

    /**
     * Reads in 8192-byte chunks until read returns -1, joining them in order; on an IOException it
     * prints the trace and returns null, and try-with-resources closes the stream either way.
     */
    public static byte[] getByteArrayFromAssets(Context context, String fileName) {
        try (InputStream inputStream = context.getAssets().open(fileName)) {
            int n;
            byte[] buffer = new byte[8192];
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            while ((n = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, n);
            }
            return output.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
