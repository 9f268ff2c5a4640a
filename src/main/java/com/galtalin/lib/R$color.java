package com.galtalin.lib;

/**
 * Color resource IDs. Each value must equal the ID in the packaged resource table, or lookups
 * resolve to another resource.
 */
public final class R$color {
    public static final int colorAccent = 2131099738;
    public static final int color_333 = 2131099741;
    public static final int color_666 = 2131099742;
    public static final int color_999 = 2131099743;
    public static final int setting_item_bg_color = 2131100364;
    public static final int setting_item_desc_color = 2131100365;
    public static final int setting_item_line_color = 2131100366;
    public static final int setting_item_title_color = 2131100367;
    public static final int transparent = 2131100389;
    public static final int white = 2131100464;

    private R$color() {
    }
}
