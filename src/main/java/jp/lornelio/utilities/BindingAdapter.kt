/*
 * Data-binding adapters exposed as static functions for custom layout attributes. One loads an
 * image URL with Picasso, one sets a background resource id, and one picks a mood stamp icon.
 */
package jp.lornelio.utilities

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso

import jp.co.fenvelin.android.stepbabyfood.R
import jp.lornelio.fragments.history.today.TodayHistoryDetailFragment

object BindingAdapter {
    @JvmStatic
    @androidx.databinding.BindingAdapter("android:url")
    fun ImageView.setUrl(url: String?) {
        // A null url leaves whatever image the view already shows.
        url?.let {
            Picasso.get().load(url).into(this)
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("android:background_drawable")
    fun TextView.setBackground_drawable(id: Int) {
        setBackgroundResource(id)
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("history_stamp")
    fun ImageView.setHistoryStamp(stamp: Int) {
        // Visibility is reset first so that a reused view hidden by an earlier unknown stamp shows
        // again.
        visibility = View.VISIBLE
        // The stamp is compared with ChildStamp ordinals. The GOOD ordinal shows idle_good, and
        // any other unmatched int makes the view INVISIBLE, which keeps its layout space.
        when (stamp) {
            TodayHistoryDetailFragment.ChildStamp.GOOD.ordinal -> setImageResource(R.mipmap.idle_good)
            TodayHistoryDetailFragment.ChildStamp.SOSO.ordinal -> setImageResource(R.mipmap.idle_soso)
            TodayHistoryDetailFragment.ChildStamp.BAD.ordinal -> setImageResource(R.mipmap.idle_bad)
            else -> visibility = View.INVISIBLE
        }
    }
}
