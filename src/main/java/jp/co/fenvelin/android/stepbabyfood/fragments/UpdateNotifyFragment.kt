/*
 * Shows an update notice that the back button cannot dismiss; only its close button can.
 * onCreateView inflates the binding, then onViewCreated installs a back-press callback that
 * swallows presses and wires the close button. The close button disables that callback, saves
 * false under "UPDATE_NOTIFY" and pops the fragment back stack.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentUpdateNotifyBinding
import jp.co.fenvelin.android.stepbabyfood.extensions.setOnClickPreListener
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils

class UpdateNotifyFragment : Fragment() {

    /**
     * Set in onCreateView, and setEventListener reads it, so the listener wiring must wait for
     * onViewCreated.
     */
    private lateinit var binding: FragmentUpdateNotifyBinding

    companion object {
        @JvmStatic
        fun newInstance(): UpdateNotifyFragment {
            return UpdateNotifyFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUpdateNotifyBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setEventListener()
    }

    private fun setEventListener() {
        // Registered with no lifecycle owner, so it stays on the activity's dispatcher until
        // removed. While enabled, its empty body consumes every back press.
        val callback = requireActivity().onBackPressedDispatcher.addCallback {
            // 何もしない
        }
        callback.isEnabled = true

        binding.closeButton.setOnClickPreListener {
            // Disabled before popping so that later back presses reach the activity's normal
            // handling again.
            callback.isEnabled = false
            SharedPreferenceUtils.saveBoolean(context, "UPDATE_NOTIFY", false)
            requireActivity().supportFragmentManager.popBackStack()
        }
    }
}
