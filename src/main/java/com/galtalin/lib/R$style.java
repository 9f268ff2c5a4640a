package com.galtalin.lib;

public final class R$style {
    public static final int BaseDialog = 2131886359;
    public static final int Dialog = 2131886367;
    public static final int SheetDialogAnimation = 2131886538;
    /**
     * Lower-case names sort after capitalised ones, hence mydialog comes late.
     */
    public static final int mydialog = 2131887237;
    public static final int worksCustomTabText = 2131887259;

    private R$style() {
    }
}
