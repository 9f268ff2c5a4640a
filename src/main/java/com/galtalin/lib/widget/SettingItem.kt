/*
 * Inflates a data-bound setting row into this LinearLayout and pushes title, description, line and
 * background colors from resources into the binding. Colors are applied during construction and
 * again on each configuration change. After setUseConfigChange(false), later calls leave the
 * current colors in place. The binding is public so callers can set the row's content directly.
 */
package com.galtalin.lib.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.galtalin.lib.R
import com.galtalin.lib.databinding.ViewSettingItemBinding

/**
 * 设置项
 *
 */
class SettingItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private var useConfigChange = true

    /**
     * Attached to this layout on inflation; declared above the init block so it already exists
     * when applyColors runs there.
     */
    var binding: ViewSettingItemBinding = DataBindingUtil.inflate<ViewSettingItemBinding>(
        LayoutInflater.from(context), R.layout.view_setting_item, this, true
    )

    companion object

    private fun applyColors() {
        // The flag starts true, so construction always applies colors once.
        if (!useConfigChange) {
            return
        }
        binding.setTitleColor(resources.getColor(R.color.setting_item_title_color, null))
        binding.setDescColor(resources.getColor(R.color.setting_item_desc_color, null))
        binding.setLineColor(resources.getColor(R.color.setting_item_line_color, null))
        binding.cl.setBackgroundColor(resources.getColor(R.color.setting_item_bg_color, null))
    }

    init {
        applyColors()
        binding.setIsGone(true)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        applyColors()
    }

    fun setUseConfigChange(useConfigChange: Boolean) {
        this.useConfigChange = useConfigChange
    }
}
