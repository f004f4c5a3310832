/*
 * Shows a form for creating or editing a user-added food, with a name, a hiragana reading, a
 * category and a description. The fragment arguments decide the mode: a user food id switches to
 * edit mode and loads the stored record, a category preselects the category, and a search name
 * prefills the name. On save the input is checked and the record is inserted or updated through
 * UserBabyFoodInfoDao. Notifications, a rebuild of the merged food info, a local broadcast and a
 * Foods refresh follow, and then the back stack is popped. Only new records also request a push
 * and bump the add count on the activity-scoped view model.
 */
package jp.lornelio.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentUserFoodBinding
import jp.co.fenvelin.android.stepbabyfood.db.sqlite.UserBabyFoodInfoDao
import jp.co.fenvelin.android.stepbabyfood.extensions.hideKeyboard
import jp.co.fenvelin.android.stepbabyfood.lib.KNFirebaseUtil
import jp.co.fenvelin.android.stepbabyfood.lib.KNInitTask
import jp.co.fenvelin.android.stepbabyfood.managers.BabyFoodInfoManager
import jp.co.fenvelin.android.stepbabyfood.managers.Foods
import jp.co.fenvelin.android.stepbabyfood.managers.UserFoodUpdateManager
import jp.co.fenvelin.android.stepbabyfood.models.UserBabyFoodInfo
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SupportPlusViewModel
import jp.lornelio.utilities.Logger
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils as Util

@AndroidEntryPoint
class UserFoodFragment : Hilt_UserFoodFragment() {
	override fun screenName(): String {
		// The title depends only on whether USERFOODID was passed, with -1 standing for absent,
		// the same test that the save path uses to choose between insert and update.
		return if (requireArguments().getInt(USERFOODID, -1) == -1) "追加食材登録" else "追加食材編集"
	}

	private lateinit var binding: FragmentUserFoodBinding
	/**
	 * Holds a 1-based category, mapped to an array index in categoryString(); it stays 0 until an
	 * argument, a stored record or the dialog sets it.
	 */
	private var selectedCategory = 0

	// Held by the activity, so the add count is still written after this screen closes on save.
	private val supportPlusViewModel: SupportPlusViewModel by activityViewModels()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = FragmentUserFoodBinding.inflate(inflater, container, false)
		binding.lifecycleOwner = viewLifecycleOwner

		PRAnalytics.getInstance().log("食材の追加")
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		//カテゴリ初期化
		if (requireArguments().getInt(CATEGORY, -1) != -1) {
			// The argument is stored unchanged, so callers must pass the same 1-based value that
			// the dialog produces.
			selectedCategory = requireArguments().getInt(CATEGORY, -1)
			binding.category.setText(categoryString())
		}

		//userFoodIdが指定されている場合編集モード
		if (requireArguments().getInt(USERFOODID, -1) != -1) {
			// This runs after the category argument, so in edit mode the stored item's category
			// replaces any category that was passed.
			val dao = UserBabyFoodInfoDao(activity)
			val item = dao.query(requireArguments().getInt(USERFOODID, -1))

			selectedCategory = item.category
			binding.foodName.setText(item.name)
			binding.foodKana.setText(item.yomigana)
			binding.category.text = categoryString()
			binding.foodFeature.setText(item.explain)
		}

		//食材名が検索ワードから自動入力
		if (!requireArguments().getString(SEARCH_NAME).isNullOrEmpty()) {
			// This runs after edit loading, so a search name overwrites the name loaded from the
			// stored record.
			binding.foodName.setText(requireArguments().getString(SEARCH_NAME))
		}

		//食材名にフォーカスを当てる
		binding.foodName.requestFocus()

		//リスナーの設定
		setListener()
	}

	/**
	 * リスナーの設定
	 */
	private fun setListener() {
		//戻る押下時
		binding.backButton.setOnClickListener v@{
			requireActivity().supportFragmentManager.popBackStack()
		}

		//登録ボタン押下時
		binding.saveButton.setOnClickListener v@{
			hideKeyboard()

			if (binding.foodName.text.toString().isEmpty()) {
				Toast.makeText(activity, R.string.err_name, Toast.LENGTH_SHORT).show()
				return@v
			}
			if (binding.foodKana.text.toString().isEmpty()) {
				Toast.makeText(activity, R.string.err_kana, Toast.LENGTH_SHORT).show()
				return@v
			}

			// The long vowel mark ー lies outside the hiragana range checked by KANA, so it is
			// stripped only for the check; for example, じゅーす is checked as じゅす. The saved yomigana
			// keeps the mark.
			val itemKana = binding.foodKana.text.toString().replace(Regex("ー"), "")
			if (!Regex(KANA).matches(itemKana)) {
				Toast.makeText(activity, R.string.err_kana_2, Toast.LENGTH_SHORT).show()
				return@v
			}

			//食材情報を取得（新規または編集対象）
			val item: UserBabyFoodInfo
			// Edit mode reloads the record from the DAO, so any fields not on this form keep their
			// stored values when the record is updated.
			if (requireArguments().getInt(USERFOODID, -1) == -1) {
				item = UserBabyFoodInfo()
			} else {
				val dao = UserBabyFoodInfoDao(activity)
				item = dao.query(requireArguments().getInt(USERFOODID, -1))
			}

			//UIの値を設定
			item.name = binding.foodName.text.toString()
			item.yomigana = binding.foodKana.text.toString()
			item.category = selectedCategory
			item.explain = binding.foodFeature.text.toString()

			/////////// 食材情報のバリデーション処理 /////////////////////////////////////////////////
			val dao = UserBabyFoodInfoDao(activity)
			// The reading and name were already required to be non-empty above, so this block only
			// logs and never stops the save.
			var err = ""
			if (item.name.isNullOrEmpty() && item.yomigana.isNullOrEmpty())
				err += "食材名、食材の読みがながnull"
			else if (item.name.isNullOrEmpty())
				err += "食材名がnull"
			else if (item.yomigana.isNullOrEmpty())
				err += "食材の読みがながnull"

			if (err.isNotEmpty()) {
				var err_str = "食材名: ${item.name}, 食材の読みがな: ${item.yomigana}, カテゴリー: ${item.category}"
				Logger.error(err_str, NullPointerException("食事登録・編集(${requireArguments().getInt(USERFOODID, -1)}):${err}"))
			}
			//////////////////////////////////////////////////////////////////////////////////////////

			//保存処理
			if (requireArguments().getInt(USERFOODID, -1) == -1) {
				//userBabyFoodIdを取得
				val userBabyFoodId = dao.insert(item, true)

				// The row id returned by insert is narrowed to Int to match the id passed in edit
				// mode.
				UserFoodUpdateManager.send(activity, userBabyFoodId.toInt())

				//追加食材入力後Push通知
				KNFirebaseUtil.getUserKey(activity, object : KNFirebaseUtil.OnGetUserKeyListener {
					override fun onSuccess(userKey: String?) {
						// The push is requested only when a user key arrives, and it uses the name
						// of the item just saved.
						if (userKey != null)
							KNInitTask.sendPush(userKey, item.name, "ADDED")
					}
					override fun onFailure(error: String) {

					}
				})
				supportPlusViewModel.setTimesForAddIngredient()
			} else {
				dao.update(item, true)

				UserFoodUpdateManager.send(activity, requireArguments().getInt(USERFOODID, -1))
			}

			//ユーザ食材マスタを再生成
			BabyFoodInfoManager.createMergeBabyFoodInfo(activity)

			//Analytics
			PRAnalytics.getInstance().log(String.format("食材の追加_%s", item.name))

			//出力画面に完了を知らせる
			val intent = Intent()
			// Receivers match on this action string, and the extra tells them which category the
			// saved food belongs to.
			intent.action = "ACTION_REFRESH_RECEIVE"
			intent.putExtra("ACTION_REFRESH_RECEIVE_CATEGORY_ID", selectedCategory)
			LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)

			//食材マスタをリフレッシュ
			Foods.getInstance().refresh(activity)

			//前の画面に戻る
			requireActivity().supportFragmentManager.popBackStack()
		}

		//カテゴリ選択
		binding.category.setOnClickListener v@{
			//アラートダイヤログ
			AlertDialog.Builder(requireActivity())
					.setItems(resources.getStringArray(R.array.list_category)) { _, which ->
						selectedCategory = which + 1
						// The dialog's which is 0-based, and +1 keeps selectedCategory 1-based;
						// for example, the first entry gives 1, which categoryString() reads at
						// index 0.
						binding.category.text = categoryString()
					}
					.show()
		}
	}

	/**
	 * カテゴリの文字列を返す
	 * @return
	 */
	private fun categoryString(): String {
		// Subtracting 1 turns the 1-based category into an array index, so this must not be called
		// while selectedCategory is still 0.
		return resources.getStringArray(R.array.list_category)[selectedCategory - 1]
	}

	override fun onDetach() {
		// Hides the keyboard when the fragment leaves, including when it leaves through the back
		// button, which does not call hideKeyboard.
		activity?.let { Util.hideKeyboard(it) }
		super.onDetach()
	}

	companion object {
		//引数キー
		const val USERFOODID = "userFoodId"
		const val CATEGORY = "category"
		const val SEARCH_NAME = "searchName"

		//ひらがなチェック
		const val KANA = "^[\\u3040-\\u309F]+$"

		/**
		 * Only non-null arguments are stored, and the fragment reads missing ones as -1 or null,
		 * which means a new entry with no preselected category.
		 */
		fun newInstance(category: Int?, userFoodId: Int?, searchName: String?): UserFoodFragment {
			val fragment = UserFoodFragment()
			val args = Bundle()
			if (category != null) args.putInt(UserFoodFragment.Companion.CATEGORY, category)
			if (userFoodId != null) args.putInt(UserFoodFragment.Companion.USERFOODID, userFoodId)
			if (searchName != null) args.putString(UserFoodFragment.Companion.SEARCH_NAME, searchName)
			fragment.arguments = args
			return fragment
		}
	}
}
