// Stand-in for AndroidAutoSize (see me.jessyan.autosize.AutoSizeConfig): the adapt size of one activity.
package me.jessyan.autosize.external;

public class ExternalAdaptInfo {
    private final float sizeInDp;

    public ExternalAdaptInfo(float sizeInDp) {
        this.sizeInDp = sizeInDp;
    }

    public float getSizeInDp() {
        return sizeInDp;
    }
}
