package com.galtalin.lib;

public final class R$xml {
    /**
     * XML resource ID. It must match the packaged resource table.
     */
    public static final int file_paths = 2132017159;

    private R$xml() {
    }
}
