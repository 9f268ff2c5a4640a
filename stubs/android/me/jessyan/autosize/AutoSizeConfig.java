// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served): the members the app calls. It adapts
// an activity's density so that the design width from the manifest meta-data "design_width_in_dp"
// fills the screen width; activities put on the cancel list keep the system density.
package me.jessyan.autosize;

import me.jessyan.autosize.external.ExternalAdaptManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final ExternalAdaptManager mExternalAdaptManager = new ExternalAdaptManager();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return mExternalAdaptManager;
    }
}
