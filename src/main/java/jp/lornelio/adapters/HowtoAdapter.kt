/*
 * Feeds a list three kinds of row in a fixed order: a header at position 0, one row per guide
 * image, then one row per FAQ item. getCount, getItemViewType and getItem share the same offset of
 * 1 + GUIDES.size, so getView inflates a layout by view type and fills it from getItem. Tapping an
 * FAQ row's button logs an analytics event and hands a FaqDetailFragment carrying that FAQ's id to
 * the listener. The tap does nothing until a listener is set.
 */
package jp.lornelio.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.fragments.FaqDetailFragment
import jp.co.fenvelin.android.stepbabyfood.models.FaqDetailTemp
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils

/**
 * Row positions split like this, with six guides: position 0 is the header, positions 1 to 6 are
 * guides, and position 7 onward is items[0] onward.
 */
class HowtoAdapter(val items: List<FaqDetailTemp>) : BaseAdapter() {
    /**
     * Set by the host. While it is null the FAQ buttons do nothing when tapped.
     */
    var listener: Listener? = null

    /**
     * Guide rows 1 to 6 map to indexes 0 to 5 through position - 1 in getItem.
     */
    val GUIDES = listOf(
            R.mipmap.guide_01,
            R.mipmap.guide_02,
            R.mipmap.guide_03,
            R.mipmap.guide_04,
            R.mipmap.guide_05,
            R.mipmap.guide_06
    )
    /**
     * Indexed by the value from getItemViewType, so this order must stay header, guide, FAQ to
     * match types 0, 1 and 2.
     */
    val LAYOUTS = listOf(
            R.layout.item_howto_mark,
            R.layout.item_howto_explain,
            R.layout.item_howto_faq
    )

    override fun getView(position: Int, contextView: View?, parent: ViewGroup?): View {
        var view = contextView
        if (view == null) {
            val inflater = LayoutInflater.from(parent!!.context)
            // The layout is chosen only when a view is inflated. Recycling works because
            // getViewTypeCount returns 3, so the list only hands back a view of the same type.
            val layoutId = LAYOUTS[getItemViewType(position)]
            view = inflater.inflate(layoutId, null)
            view!!.tag = ViewHolder(view)
        }

        val holder = view.tag as ViewHolder
        val currentItem = position
        // The header layout has no data to bind.
        if (currentItem == 0) {
            return view // 何もしない
        }

        // For example, position 6 is below 7 and shows GUIDES[5], while position 7 falls through
        // and binds items[0].
        if (currentItem < GUIDES.size + 1) {
            holder.guideImage?.setImageResource(getItem(currentItem) as Int)
        } else {
            val data = getItem(currentItem) as FaqDetailTemp
            holder.question?.text = "Q. %s".format(CommonUtils.convertBreakCode(data.question))
            holder.answerTitle?.text = "A. %s".format(CommonUtils.convertBreakCode(data.answerTitle))
            holder.answerText?.text = CommonUtils.convertBreakCode(data.answerText)
            holder.showAllButton?.setOnClickListener {
                if (listener != null) {
                    // The FAQ number counts from 1 within the FAQ rows. With six guides, position
                    // 7 logs Q1.
                    val log = "始める前にQ%d_クリック数".format(position - GUIDES.size)
                    PRAnalytics.getInstance().log(log)

                    val bundle = Bundle()
                    // Uses the captured position of the row that was bound, so a recycled view
                    // gets its click listener replaced on each bind.
                    bundle.putInt("intent_faq_id", (getItem(position) as FaqDetailTemp).id)
                    bundle.putString("intent_faq_category_title", "始める前に")
                    val detailModalFragment = FaqDetailFragment()
                    detailModalFragment.arguments = bundle
                    listener!!.click(detailModalFragment)
                }
            }
        }

        return view
    }

    override fun getItem(position: Int): Any {
        return if (position == 0) {
            Unit
        } else if (position < GUIDES.size + 1) {
            GUIDES[position - 1]
        } else {
            items[position - (GUIDES.size + 1)]
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else if (position < GUIDES.size + 1) {
            1
        } else {
            2
        }
    }

    override fun getViewTypeCount(): Int {
        return 3
    }

    override fun getCount(): Int {
        return 1 + GUIDES.size + items.size
    }

    /**
     * Every row reports the same id of 0.
     */
    override fun getItemId(position: Int): Long {
        return 0L
    }

    /**
     * Each field is nullable because each layout contains only some of these ids, and findViewById
     * yields null for ids that are absent.
     */
    private class ViewHolder(view: View) {
        val question: TextView? = view.findViewById(R.id.faq_question) as TextView?
        val answerTitle: TextView? = view.findViewById(R.id.faq_detail_answer_title) as TextView?
        val answerText: TextView? = view.findViewById(R.id.faq_detail_answer_text) as TextView?
        val showAllButton: ImageView? = view.findViewById(R.id.faq_show_all_button) as ImageView?
        val guideImage: ImageView? = view.findViewById(R.id.guide_image) as ImageView?
    }

    interface Listener {
        fun click(fragment: FaqDetailFragment)
    }
}
