/*
 * Serves as a () -> Unit callback on a bottom navigation fragment. It calls allRefreshMenu, then
 * refreshMenu on the fifth menu entry with true. It then swaps the tab container content for the
 * settings screen opened at its family-share section.
 */
package jp.lornelio.fragments

import androidx.fragment.app.FragmentTransaction
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.fragments.NavigationSettingFragment

/** 歯車メニューを選択状態にして家族シェア設定画面を開く */
internal class BottomNavigationFragmentVersionUpgradeRefresh(
    private val fragment: BottomNavigationFragment
) : () -> Unit {
    override fun invoke() {
        fragment.allRefreshMenu()
        val binding = fragment.binding
        fragment.refreshMenu(binding.menu05, binding.text05, true)
        // The replacement is tagged "food_check_list" and is never added to the back stack, so
        // back navigation does not return to the previous tab content.
        fragment.requireActivity().supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .replace(
                R.id.tab_container,
                NavigationSettingFragment.newInstance(NavigationSettingFragment.SettingMenuType.FAMILY_SHARE),
                "food_check_list"
            )
            .commit()
    }
}
