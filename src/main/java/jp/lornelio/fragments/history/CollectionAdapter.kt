/*
 * Supplies a two-page ViewPager2 with fragments: position 0 gets a new HistoryFragment, and any
 * other position gets a new TodayHistoryFragment.
 */
package jp.lornelio.fragments.history

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import jp.lornelio.fragments.history.today.TodayHistoryFragment

class CollectionAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            HistoryFragment.newInstance()
        } else {
            TodayHistoryFragment.newInstance()
        }
    }
}
