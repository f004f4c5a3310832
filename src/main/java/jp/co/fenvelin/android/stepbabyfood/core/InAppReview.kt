/*
 * Requests review info from the Play review API and, on success, launches the review flow with it
 * before calling the completion callback.
 */
package jp.co.fenvelin.android.stepbabyfood.core

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import jp.lornelio.utilities.Logger

object InAppReview {

    fun show(activity: Activity, completed: () -> Unit) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener {
                    completed()
                }
            } else {
                // A failed request only logs its exception, and completed is never called on this
                // path.
                task.exception?.let {
                    Logger.error(it)
                }
            }
        }
    }
}
