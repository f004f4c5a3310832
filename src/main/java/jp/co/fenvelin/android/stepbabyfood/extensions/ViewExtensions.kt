/*
 * Lets layouts bind a click handler through the onClickPre attribute. Each click disables the view
 * for 700 ms before running the event, so repeat taps in that time are ignored.
 */
package jp.co.fenvelin.android.stepbabyfood.extensions

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.BindingAdapter

/**
 * 連打禁止設定付きの setOnClickListener 拡張関数
 */

@BindingAdapter(value = ["onClickPre"])
fun View.setOnClickPreListener(event: () -> Unit) {
    setOnClickListener {
        it.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({
            it.isEnabled = true
        }, 700)
        event.invoke()
    }
}
