/*
 * Offers a one-time choice of the screen the app opens on: support, food list, or skip. Tapping
 * either image selects it, clears the other, enables the confirm button and records the choice in
 * firstScreenType. Confirm or skip saves the choice's ordinal to shared preferences, updates the
 * first-screen user property and pops this fragment. The back key is swallowed from onCreate to
 * onDestroy, and destruction without a support choice asks the food list fragment to run its
 * first-use check.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.UserProperties
import jp.co.fenvelin.android.stepbabyfood.databinding.ReFragmentFirstScreenSelectionBinding
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.viewmodel.BottomNavigationTabSelectionType
import jp.co.fenvelin.android.stepbabyfood.viewmodel.BottomNavigationViewModel

@AndroidEntryPoint
class FirstScreenSelectionFragment : Hilt_FirstScreenSelectionFragment() {

    companion object {
        const val TAG = "FirstScreenSelection"
        fun newInstance(): FirstScreenSelectionFragment {
            return FirstScreenSelectionFragment()
        }
    }

    private lateinit var binding: ReFragmentFirstScreenSelectionBinding
    private lateinit var backButtonCallback: OnBackPressedCallback
    /**
     * Stays Skip until an image is tapped; its ordinal is what gets stored, so Skip=0, FoodList=1,
     * Support=2 in declaration order.
     */
    private var firstScreenType = FirstScreenType.Skip
    /**
     * Scoped to the activity, so the tab set on confirm reaches the bottom navigation outside this
     * fragment.
     */
    private val bottomNavigationViewModel: BottomNavigationViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReFragmentFirstScreenSelectionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableBackKey()
    }

    override fun onDestroy() {
        backButtonCallback.remove()
        super.onDestroy()
        // Skip and food list both leave the support image unselected, so either triggers the check
        // below, but a rotation-driven recreation does not.
        val selectSupport = binding.selectSupportImage.isSelected
        // 提示表示の実行
        if (!selectSupport && !requireActivity().isChangingConfigurations) {
            val fragment =
                requireActivity().supportFragmentManager.findFragmentByTag("food_check_list") as? NavigationFoodListFragment
            // Nothing happens when no fragment is tagged food_check_list or the tagged one is not
            // a NavigationFoodListFragment.
            fragment?.checkAndShowFirstAppUsage()

        }
    }

    // 戻るキーを無効化する
    private fun disableBackKey() {
        // Enabled from the start with an empty handler, so every back press is consumed while this
        // fragment lives.
        backButtonCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        }
        val dispatcher = requireActivity().onBackPressedDispatcher
        // Tied to the fragment's own lifecycle, because it is added in onCreate before any view
        // exists.
        dispatcher.addCallback(this@FirstScreenSelectionFragment, backButtonCallback)
    }

    private fun setListener() {
        // The two images act as a radio pair: each tap selects one, clears the other and enables
        // confirmation.
        binding.selectSupportImage.setOnClickListener {
            binding.selectSupportImage.isSelected = true
            binding.selectTopImage.isSelected = false
            binding.selectionButton.isEnabled = true
            firstScreenType = FirstScreenType.Support

        }
        binding.selectTopImage.setOnClickListener {
            binding.selectSupportImage.isSelected = false
            binding.selectTopImage.isSelected = true
            binding.selectionButton.isEnabled = true
            firstScreenType = FirstScreenType.FoodList

        }

        binding.selectionButton.setOnClickListener {
            // SharedPreferencesに遷移先の保存
            SharedPreferenceUtils.saveInt(activity, "first_screen_type", firstScreenType.ordinal)
            val userProperties = UserProperties()
            userProperties.setFirstScreenType(requireContext())
            requireActivity().supportFragmentManager.popBackStack()
            val selectSupport = binding.selectSupportImage.isSelected
            if (selectSupport) {   // 遷移先
                // アプリがサポートタブから始まった場合はtrue
                SharedPreferenceUtils.saveBoolean(activity, "did_app_start_from_support", true)
                // Sets the selected tab in the shared activity ViewModel so the bottom navigation
                // switches to support.
                bottomNavigationViewModel.setSelectedTab(BottomNavigationTabSelectionType.Support)
            } else {
                PRAnalytics.getInstance().log("初回_食べ物リスト画面表示")
            }
        }

        // Resets any image choice back to Skip and logs the same event as confirming food list.
        binding.skipButton.setOnClickListener {
            firstScreenType = FirstScreenType.Skip
            requireActivity().supportFragmentManager.popBackStack()
            PRAnalytics.getInstance().log("初回_食べ物リスト画面表示")
            SharedPreferenceUtils.saveInt(activity, "first_screen_type", firstScreenType.ordinal)
            val userProperties = UserProperties()
            userProperties.setFirstScreenType(requireContext())
        }
    }

    override fun screenName(): String =
        "初回遷移先選択"
}
