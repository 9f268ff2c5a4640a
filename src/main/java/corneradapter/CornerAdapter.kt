package corneradapter

import android.view.View
import ext.applyRadius

/**
 * Binding adapter: rounds a view's corners by the given radius in pixels.
 */
object CornerAdapter {
    @JvmStatic
    fun setCornerRadius(view: View, radius: Float) {
        view.applyRadius(radius)
    }
}
