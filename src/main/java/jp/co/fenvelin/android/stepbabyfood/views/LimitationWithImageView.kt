/*
 * Lays an overlay over a screen: a blurred, lightly tinted layer, an image, a close button and an
 * action button that hands a link from remote config to the caller. prepare must run before either
 * button is usable. It picks the image and button text for the given LimitationType, hooks the
 * blur up to rootView and installs both click handlers.
 */
package jp.co.fenvelin.android.stepbabyfood.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import eightbitlab.com.blurview.RenderScriptBlur

import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.databinding.ViewLimitationWithImageBinding
import jp.co.fenvelin.android.stepbabyfood.lib.RemoteConfigUtil

class LimitationWithImageView : FrameLayout {
    private val binding: ViewLimitationWithImageBinding
    /**
     * Set in prepare and read again by the action button's click handler.
     */
    private lateinit var limitationType: LimitationType

    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
        binding = ViewLimitationWithImageBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun prepare(rootView: ViewGroup, type: LimitationType, clickAction: (url: String) -> Unit) {
        limitationType = type

        // Every LimitationType branch below assigns a real image, so the 0 start value never
        // reaches setImageResource. Only TodayHistoryCalendar replaces the default button text.
        var imageResourceId: Int = 0
        var actionButtonResourceId = R.string.limitation_button_register_and_look

        when (limitationType) {
            LimitationType.EiyoushiQA -> {
                binding.card.visibility = View.GONE
                blur(rootView)
                imageResourceId = R.drawable.image_limitation_qa
            }

            LimitationType.Support -> {
                binding.card.visibility = View.GONE
                blur(rootView)
                imageResourceId = R.drawable.image_limitation_support
            }

            LimitationType.TodayHistoryCalendar -> {
                actionButtonResourceId = R.string.limitation_button_register_and_use
                binding.card.visibility = View.GONE
                blur(rootView)
                imageResourceId = R.drawable.image_limitation_calendar
            }
        }
        binding.image.setImageResource(imageResourceId)
        binding.buttonRegisterMailMagazine.setText(actionButtonResourceId)
        binding.buttonRegisterMailMagazine.setOnClickListener {
            // The URL is looked up when the button is clicked, not when prepare runs, so a later
            // config value is used. A blank value falls back to the fixed campaign link.
            val url = RemoteConfigUtil.getString(limitationType.remoteConfigKey).let {
                if (it.isBlank()) {
                    "https://campaign.example/top?utm_source=step&utm_medium=limitation_default"
                } else {
                    it
                }
            }
            clickAction.invoke(url)
        }
        // This hides the whole overlay, not rootView, and nothing in this view makes it visible
        // again.
        binding.buttonClose.setOnClickListener { visibility = View.GONE }
    }

    private fun noBlurAndBackgroundBlack() {
        binding.blurView.setBackgroundColor(Color.argb((255 * 0.4).toInt(), 0, 0, 0))
    }

    /**
     * setupWith blurs what rootView draws behind this view at radius 3. The background of alpha 24
     * out of 255, about 9% black, then darkens the blur slightly.
     */
    private fun blur(rootView: ViewGroup) {
        binding.blurView
            .setupWith(
                rootView,
                RenderScriptBlur(context)
            )
            .setBlurRadius(3F)
        binding.blurView.setBackgroundColor(Color.argb(24, 0, 0, 0))
    }

    /**
     * Each remoteConfigKey names the remote config string that holds the action button's link for
     * that type.
     */
    enum class LimitationType(val remoteConfigKey: String) {
        EiyoushiQA("limitation_nutritionist_answer"),
        Support("limitation_support"),
        TodayHistoryCalendar("limitation_calendar")
    }

    /**
     * Holds remote config keys in the same way, but prepare accepts only LimitationType.
     */
    enum class LimitationTypeWithoutLimitationView(val remoteConfigKey: String) {
        FoodDetail("limitation_food_detail"),
        TodayHistoryList("limitation_eat_item_history")
    }
}
