/*
 * ViewPager2 adapter that makes one ScheduleAdapterFragment page per TabSchedule entry, passing
 * the page index as its tab position.
 */
package jp.lornelio.fragments

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import jp.co.fenvelin.android.stepbabyfood.core.enum_.TabSchedule

class ScheduleMonthAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = TabSchedule.values().size
    override fun createFragment(position: Int): Fragment =
        ScheduleAdapterFragment.newInstance(position)
}
