/*
 * The connect button trims and checks both fields, shows a progress dialog and asks the cloud
 * function to validate the code. A usable answer leads to applyToMama, whose success stores the
 * family-mode flags and keys in shared preferences and replaces the whole activity content with
 * the waiting screen. Failures go through connectError, which closes the dialog and shows a toast.
 * ButterKnife binds the views in onCreateView and unbinds them in onDestroyView.
 */
package jp.lornelio.fragments.invitations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.dialogs.PRProgressDialog
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment
import jp.co.fenvelin.android.stepbabyfood.lib.KNFirebaseUtil
import jp.co.fenvelin.android.stepbabyfood.networks.CloudFunctionsApi
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils as Util
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 家族（招待された側）の参加リクエスト画面。名前と招待コードを送り、承認待ち画面へ進む
 */
class RequestFragment : GA4Fragment() {
    @BindView(R.id.back) lateinit var back: View
    @BindView(R.id.name_edit) lateinit var name: EditText
    @BindView(R.id.invite_code) lateinit var inviteCode: EditText
    @BindView(R.id.button_connect_mama) lateinit var connect: TextView
    @BindView(R.id.agree_text) lateinit var agreeText: TextView

    /**
     * Held so that onDestroyView can release the bindings; it is nulled there so that a later call
     * finds nothing to unbind.
     */
    private var unbinder: Unbinder? = null
    /**
     * Created with each view in onCreateView; shown before the request and dismissed on success or
     * in connectError.
     */
    private lateinit var dialog: PRProgressDialog

    override fun screenName(): String = "家族と共有_リクエスト"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.re_fragment_request, container, false)
        unbinder = ButterKnife.bind(this, view)
        dialog = PRProgressDialog(requireContext())
        // 招待リンクから開いたときはコードを入れておく
        arguments?.getString(CODE)?.let { inviteCode.setText(it) }
        return view
    }

    override fun onDestroyView() {
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    @OnClick(R.id.back)
    fun clickBack() {
        Util.hideKeyboard(requireContext())
        // Returns to whatever screen put this one on the back stack.
        parentFragmentManager.popBackStack()
    }

    @OnClick(R.id.button_connect_mama)
    fun clickConnect() {
        Util.hideKeyboard(requireContext())
        val familyName = name.text.toString().trim()
        val code = inviteCode.text.toString().trim()
        // Both values are trimmed first, so input made only of spaces is rejected here too.
        if (familyName.isEmpty() || code.isEmpty()) {
            Toast.makeText(requireContext(), "名前と招待コードを入力してください", Toast.LENGTH_SHORT).show()
            return
        }
        dialog.show()
        val method = CloudFunctionsApi.newApiInstance(activity).create(CloudFunctionsApi.Method::class.java)
        // 招待コードが有効なら、招待した人のユーザーキーが返る
        method.checkParingToken(code).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Only a 200 with a body that is not blank counts as the inviter's key; any other
                // status or an empty body is reported as a wrong code.
                val mamaUserKey = if (response.code() == 200) response.body()?.string() else null
                if (mamaUserKey.isNullOrBlank()) {
                    connectError("招待コードが正しくありません")
                } else {
                    apply(mamaUserKey, familyName)
                }
            }

            // Network failures get a different message from a rejected code.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                connectError("通信に失敗しました")
            }
        })
    }

    private fun apply(mamaUserKey: String, familyName: String) {
        val context = context ?: return
        KNFirebaseUtil.applyToMama(context, mamaUserKey, familyName, object : KNFirebaseUtil.ApplyToMamaListener {
            override fun onSuccess(mamaUserKey: String, familyId: String) {
                // Saved before the screen changes: family mode on, not yet approved, plus the
                // inviter's key and the family id that applyToMama returns.
                SharedPreferenceUtils.saveBoolean(context, "is_families_mode", true)
                SharedPreferenceUtils.saveBoolean(context, SharedPreferenceUtils.KEY_IS_APPROVED, false)
                SharedPreferenceUtils.saveString(context, SharedPreferenceUtils.KEY_MAMAS_KEY, mamaUserKey)
                SharedPreferenceUtils.saveString(context, SharedPreferenceUtils.KEY_FAMILIES_ID, familyId)
                dialog.dismiss()
                // Replacing android.R.id.content covers the whole activity;
                // commitAllowingStateLoss lets this callback commit even after the activity state
                // has been saved.
                activity?.supportFragmentManager?.beginTransaction()
                    ?.replace(android.R.id.content, WaitingFragment.newInstance(), "waiting")
                    ?.commitAllowingStateLoss()
            }

            override fun onFailure(errorMessage: String) {
                connectError(errorMessage)
            }
        })
    }

    private fun connectError(message: String) {
        dialog.dismiss()
        // The toast appears only while attached; the dialog is closed either way.
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    companion object {
        private const val CODE = "code"

        /**
         * A null code is stored as null, so getString returns null in onCreateView and the field
         * stays empty.
         */
        fun newInstance(inviteCode: String?): RequestFragment = RequestFragment().apply {
            arguments = Bundle().apply { putString(CODE, inviteCode) }
        }
    }
}
