/*
 * Hosts the device information screen in a fragment. onCreateView returns a ComposeView whose
 * content is drawn inside StepBabyFoodTheme. Screen reads the stored mamab key and passes it, with
 * this fragment, to DeviceInformationScreenContent under the device information top bar.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import jp.co.fenvelin.android.stepbabyfood.compose.resource.StepBabyFoodTheme
import jp.co.fenvelin.android.stepbabyfood.db.sharedpreference.KnpAppUserInfoPref

/**
 * 端末情報（問い合わせ用にアプリ・端末・ユーザーの情報を表示してコピーできる）
 */
class DeviceInformationFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view is destroyed, not when the
            // fragment is, so it never outlives the view it draws into.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StepBabyFoodTheme {
                    FragmentContent()
                }
            }
        }

    @Composable
    fun Screen() {
        // A null key from the preference becomes an empty string, so the screen still gets a
        // String.
        val mamabKey = KnpAppUserInfoPref(requireContext()).mamabKey ?: ""
        Scaffold(topBar = deviceInformationTopBar) { values ->
            DeviceInformationScreenContent(values = values, mamabKey = mamabKey, fragment = this)
        }
    }

    companion object {
        fun newInstance() = DeviceInformationFragment()
    }
}
