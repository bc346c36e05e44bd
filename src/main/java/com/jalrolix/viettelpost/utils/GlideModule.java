/*
 * Extends AppGlideModule without overriding anything, so Glide's default options apply unchanged.
 */
package com.jalrolix.viettelpost.utils;

import com.bumptech.glide.module.AppGlideModule;

public class GlideModule extends AppGlideModule {
}
