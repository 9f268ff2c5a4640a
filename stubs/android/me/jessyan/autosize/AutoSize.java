// Stand-in for AndroidAutoSize (see AutoSizeConfig): the density conversion itself.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import me.jessyan.autosize.external.ExternalAdaptInfo;

public final class AutoSize {
    private static final float DEFAULT_DESIGN_WIDTH_IN_DP = 360f;

    /** Adapts to the design width of the manifest meta-data design_width_in_dp. */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        autoConvertDensity(activity, designWidthInDp(activity));
    }

    /** Adapts to the size the activity was given (its width when isBaseOnWidth). */
    public static void autoConvertDensityOfExternalAdaptInfo(Activity activity, ExternalAdaptInfo info) {
        // The size is always taken as a width here; the real library adapts to the screen height
        // for an activity that is not based on width.
        autoConvertDensity(activity, info.getSizeInDp() > 0 ? info.getSizeInDp() : designWidthInDp(activity));
    }

    private static void autoConvertDensity(Activity activity, float sizeInDp) {
        DisplayMetrics system = activity.getApplication().getResources().getDisplayMetrics();
        float fontScale = system.scaledDensity / system.density;
        float density = system.widthPixels / sizeInDp;
        for (DisplayMetrics metrics : new DisplayMetrics[]{
                activity.getResources().getDisplayMetrics(), system}) {
            metrics.density = density;
            metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
            metrics.scaledDensity = density * fontScale;
        }
    }

    private static float designWidthInDp(Activity activity) {
        try {
            ApplicationInfo info = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey("design_width_in_dp")) {
                return info.metaData.getInt("design_width_in_dp");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return DEFAULT_DESIGN_WIDTH_IN_DP;
    }
}
