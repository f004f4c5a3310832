/*
 * Header bar showing a title and optional left and right buttons, inflated from its binding. A
 * button becomes visible only when one of its listener setters runs, and the text-taking setters
 * also set its label.
 */
package jp.lornelio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import jp.co.fenvelin.android.stepbabyfood.databinding.ViewHeaderBinding

class HeaderView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {
    /**
     * Inflated with attachToRoot true, so the header's views become children of this layout.
     */
    private val binding = ViewHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setLeftButtonListener(listener: OnClickListener?) {
        binding.leftButton.visibility = View.VISIBLE
        binding.leftButton.setOnClickListener(listener)
    }

    fun setLeftButtonListener(text: String, listener: OnClickListener?) {
        binding.leftButton.visibility = View.VISIBLE
        binding.leftButton.text = text
        // A four-character label drops to 12sp; shorter labels keep the current size, and nothing
        // restores a size shrunk by an earlier call.
        if (text.length > 3) {
            binding.leftButton.textSize = 12f
        }
        binding.leftButton.setOnClickListener(listener)
    }

    fun setRightButtonListener(listener: OnClickListener?) {
        binding.rightButton.visibility = View.VISIBLE
        binding.rightButton.setOnClickListener(listener)
    }

    fun setRightButtonListener(text: String, listener: OnClickListener?) {
        binding.rightButton.visibility = View.VISIBLE
        binding.rightButton.text = text
        if (text.length > 3) {
            binding.rightButton.textSize = 12f
        }
        binding.rightButton.setOnClickListener(listener)
    }
}
