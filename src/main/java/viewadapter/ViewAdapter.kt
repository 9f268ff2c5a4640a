package viewadapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * The app's binding adapters for plain views, called by the data-binding classes: a click
 * listener, a visibility flag (true shows the view) and an image loaded from a url.
 */
object ViewAdapter {
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?, unused: Any?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    fun bindVisible(view: View, visible: Boolean, unused1: Any?, unused2: Any?, unused3: Any?) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, unused: Any?) {
        Glide.with(view).load(url).placeholder(placeholder).into(view)
    }
}
