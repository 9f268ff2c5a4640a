package com.galtalin.lib;

/**
 * Holds animation resource IDs only; the private constructor blocks instantiation.
 */
public final class R$anim {
    public static final int scale_in = 2130772044;
    public static final int sheet_dialog_in = 2130772047;
    public static final int sheet_dialog_out = 2130772048;

    private R$anim() {
    }
}
