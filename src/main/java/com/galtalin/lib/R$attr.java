package com.galtalin.lib;

public final class R$attr {
    /**
     * The same ID is the only entry in R$styleable.MaxHeightScrollView, so both must change
     * together.
     */
    public static final int maxHeight = 2130969411;

    private R$attr() {
    }
}
