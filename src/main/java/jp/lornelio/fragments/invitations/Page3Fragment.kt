/*
 * Inflates its layout through view binding, passing false so that the pager or container attaches
 * the root itself.
 */
package jp.lornelio.fragments.invitations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import jp.co.fenvelin.android.stepbabyfood.databinding.ReFragmentInvitationPage3Binding

/**
 * ウォークスルーのページ（画像1枚）
 */
class Page3Fragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ReFragmentInvitationPage3Binding.inflate(inflater, container, false).root

    companion object {
        /**
         * No arguments Bundle is set, so the page has nothing to restore.
         */
        fun newInstance() = Page3Fragment()
    }
}
