/*
 * Contract for view models told about URL changes; url may be null.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel

interface ICampaignViewModel {
    fun onUrlChanged(url: String?)
}
