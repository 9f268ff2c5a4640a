/*
 * Every helper shows a short toast with the given text. The success, warning and error variants
 * look the same as the plain ones.
 */
package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * 短时提示
 */
object ToastUtil {

    fun showToast(fragment: Fragment, message: String) {
        // requireContext throws IllegalStateException when the fragment is not attached, so these
        // overloads must be called only while it is.
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun show(fragment: Fragment, message: String) = showToast(fragment, message)

    fun showWarning(fragment: Fragment, message: String) = showToast(fragment, message)

    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showSuccess(context: Context, message: String) = show(context, message)

    fun showSuccess(fragment: Fragment, message: String) = showToast(fragment, message)

    fun showError(fragment: Fragment, message: String) = showToast(fragment, message)

    fun showWithContext(context: Context, message: String) = show(context, message)
}
