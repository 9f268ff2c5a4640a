package imagebind;

import android.widget.ImageView;

/**
 * Binding adapter for an image resource, called by the generated bindings.
 */
public class ImageBindAdapter {
    /**
     * Shows the drawable resource; null (not yet set) leaves the image as it is.
     */
    public static void resource(ImageView view, Integer resId) {
        if (resId != null) {
            view.setImageResource(resId);
        }
    }
}
