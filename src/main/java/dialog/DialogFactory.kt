/*
 * Creates a fresh CommonBindDialog for binding type T and runs the configuration block on it
 * before returning it.
 */
package dialog

import androidx.databinding.ViewDataBinding
import com.galtalin.lib.dialog.CommonBindDialog

/**
 * 数据绑定弹窗工厂：新建 CommonBindDialog 并在 block 中配置
 */
object DialogFactory {

    fun <T : ViewDataBinding> bindDialog(block: CommonBindDialog<T>.() -> Unit): CommonBindDialog<T> =
        CommonBindDialog<T>().apply(block)
}
