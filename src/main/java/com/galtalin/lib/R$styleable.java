package com.galtalin.lib;

public final class R$styleable {
    public static final int[] MaxHeightScrollView = {2130969411};
    /**
     * Position of maxHeight in the MaxHeightScrollView array, used for TypedArray lookups.
     */
    public static final int MaxHeightScrollView_maxHeight = 0;

    private R$styleable() {
    }
}
