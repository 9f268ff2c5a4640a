/*
 * Holds only int constants: one set named after their own values from 0 to 16, with 8 and 10
 * through 13 absent, and one set of binding variable ids, each equal in value to a numbered
 * constant.
 */
package com.galtalin.lib;

public class BR {
    public static final int Zero = 0;
    public static final int One = 1;
    public static final int Two = 2;
    public static final int Three = 3;
    public static final int Four = 4;
    public static final int Five = 5;
    public static final int Six = 6;
    public static final int Seven = 7;
    /**
     * No constant here has the value 8, so page takes Nine.
     */
    public static final int Nine = 9;
    public static final int Fourteen = 14;
    public static final int Fifteen = 15;
    public static final int Sixteen = 16;

    // Binding variable ids: the same numbers as com.sollalia.catdog.BR.
    public static final int descColor = 1;
    public static final int detail = 2;
    public static final int goneImage = 3;
    public static final int goneRight = 4;
    public static final int icon = 5;
    public static final int isGone = 6;
    public static final int lineColor = 7;
    public static final int page = 9;
    public static final int title = 14;
    public static final int titleColor = 15;
    /**
     * viewModel's value, 16, is the largest in the class and equals Sixteen.
     */
    public static final int viewModel = 16;

}
