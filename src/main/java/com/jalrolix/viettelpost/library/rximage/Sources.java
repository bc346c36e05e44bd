/*
 * Names the two places an image can come from: camera or gallery.
 */
package com.jalrolix.viettelpost.library.rximage;

public enum Sources {
    CAMERA,
    GALLERY
}
