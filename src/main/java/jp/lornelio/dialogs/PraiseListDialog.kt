/*
 * Full-screen fragment listing the milestone images the user has earned for recorded meals. It
 * reads every recorded entry from BabyFoodRealmRepository and keeps only the entries whose 1-based
 * position matches a value in the praise_timing array. Tapping a row adds a PraiseDialog on top
 * through the activity's fragment manager, and the close button pops the back stack.
 */
package jp.lornelio.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.ads.PraiseDialog
import jp.co.fenvelin.android.stepbabyfood.databinding.DialogPraiseListBinding
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment
import jp.lornelio.adapters.PraiseListAdapter
import jp.lornelio.repositories.BabyFoodRealmRepository

class PraiseListDialog : GA4Fragment() {
    companion object {
        fun newInstance(): PraiseListDialog {
            return PraiseListDialog()
        }
    }

    /**
     * Screen name reported through the GA4Fragment base class.
     */
    override fun screenName(): String = "食べたよ記念画像一覧"

    private lateinit var binding: DialogPraiseListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPraiseListBinding.inflate(inflater, container,false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener {
            // 戻るを処理
            with (requireActivity().supportFragmentManager) {
                // Pops the latest back-stack entry, which leaves this screen when it was added
                // with addToBackStack.
                popBackStack()
            }
        }

        binding.list.setOnItemClickListener { parent, _, position, _ ->
            val id = parent.adapter.getItemId(position).toInt()
            with(requireActivity().supportFragmentManager.beginTransaction()) {
                add(
                        android.R.id.content,
                        PraiseDialog.newInstance(
                                id,
                                false
                        )
                )
                // Being on the back stack lets the back key and popBackStack remove the
                // PraiseDialog again.
                addToBackStack(null)
                commit()
            }
        }


        // 一覧作る（記念のタイミングに当たる件数目だけ追加）
        val adapter = PraiseListAdapter()
        val list = BabyFoodRealmRepository.pickupTabetaListAll(activity)
        val timings = resources.getIntArray(R.array.praise_timing)
        for (index in 0 until list.size) {
            // Positions are 1-based: if praise_timing held 1 and 10 and there were 12 entries,
            // rows would appear for count 1 and count 10, each dated by that entry's eatDate.
            val count = index + 1
            if (timings.contains(count)) {
                adapter.items.add(PraiseListAdapter.Item(count, list[index].eatDate))
            }
        }

        // The adapter gets its items before it is attached, so the list is filled when it is first
        // drawn.
        binding.list.adapter = adapter

        // This checks the adapter, not the full list. With entries but no timing reached, the list
        // is empty and the guidance is shown.
        if (adapter.items.isEmpty()){
            binding.guidanceListEmpty.visibility = View.VISIBLE
        }else {
            binding.guidanceListEmpty.visibility = View.GONE
        }
    }
}
