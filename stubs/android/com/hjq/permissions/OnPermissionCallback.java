// Stand-in for XXPermissions' OnPermissionCallback (com.github.getActivity:XXPermissions, not served).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Granted permissions; allGranted is false when some of the requested ones were denied. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Denied permissions; doNotAskAgain when the system will no longer show the request. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
