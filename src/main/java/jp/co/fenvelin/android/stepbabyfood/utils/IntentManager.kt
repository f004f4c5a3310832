/*
 * Builds plain-text share messages, either a restore code with its password and expiry or a family
 * invite code, and opens each in the system chooser through one helper.
 */
package jp.co.fenvelin.android.stepbabyfood.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * 他のアプリへ送る（シェアする）Intent を作って開く
 */
object IntentManager {

    /** 引き継ぎコードとパスワードを送る */
    fun createRestoreIntent(context: Context, code: String, password: String, passwordExpire: String) {
        share(
            context,
            "データ引き継ぎ情報",
            "引き継ぎコード：$code\nパスワード：$password\n有効期限：$passwordExpire"
        )
    }

    /** 家族に招待コードを送る */
    fun createCustomIntent(activity: Activity?, inviteCode: String) {
        // With a null activity nothing is shared.
        activity ?: return
        share(activity, "家族への招待", "招待コード：$inviteCode\nアプリの「家族と共有」からこのコードを入力してください。")
    }

    private fun share(context: Context, subject: String, text: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // The new-task flag lets a context that is not an activity start the chooser.
        context.startActivity(Intent.createChooser(intent, subject).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
