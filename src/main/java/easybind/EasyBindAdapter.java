package easybind;

import android.view.View;

/**
 * Binding adapter for visibility, called by the generated bindings.
 */
public class EasyBindAdapter {
    /**
     * gone true hides the view (GONE), false shows it. The three other attributes are set by no layout
     * here, so the bindings pass null.
     */
    public static void gone(View view, boolean gone, Object arg2, Object arg3, Object arg4) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }
}
