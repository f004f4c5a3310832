/*
 * Forwards each emitted applied-campaign state to the fragment's handler, suspending while
 * collecting.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

private suspend fun FoodDetailFragment.collectAppliedCampaignState() {
    campaignViewModel.appliedCampaignState.collect {
        onStateChangedAppliedCampaign(it)
    }
}
