package com.evlalia;

public final class R {
  public static final class id {
    public static final int blur_view = 0x7f0a00b5;
    public static final int bottom_sheet = 0x7f0a00c2;
    public static final int img_logo = 0x7f0a02c3;
    public static final int item_description = 0x7f0a02e7;
    public static final int item_status = 0x7f0a02ea;
    public static final int item_subtitle = 0x7f0a02eb;
    public static final int item_title = 0x7f0a02ec;
  }

  public static final class layout {
    public static final int view_bottom_sheet = 0x7f0d01ce;
  }
}
