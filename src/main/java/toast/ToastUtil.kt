package toast

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * 短时提示
 */
object ToastUtil {

    fun showToast(fragment: Fragment, message: String) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
