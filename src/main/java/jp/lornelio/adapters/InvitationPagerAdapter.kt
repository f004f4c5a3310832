/*
 * Supplies ViewPager2 pages for a fragment activity. It reports exactly one page: position 0 gets
 * a new Page3Fragment, and any other position throws IllegalArgumentException.
 */
package jp.lornelio.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import jp.lornelio.fragments.invitations.Page3Fragment

class InvitationPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int {
        return 1
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> Page3Fragment.newInstance()
            else -> throw IllegalArgumentException("not match position")
        }
    }
}
