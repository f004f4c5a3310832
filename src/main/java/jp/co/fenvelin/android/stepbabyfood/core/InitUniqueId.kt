/*
 * Fetches an app set ID and a key through Asyncs and caches them in KnpAppUserInfoPref, along with
 * a CID picked from them. Stored non-empty values are reused instead of being fetched again.
 * initAnalytics stores the app set ID before the CID, since the CID falls back to it.
 */
package jp.co.fenvelin.android.stepbabyfood.core

import jp.co.fenvelin.android.stepbabyfood.db.sharedpreference.KnpAppUserInfoPref
import jp.lornelio.utilities.Asyncs

/**
 * ユーザを識別するIDを取得し、未保存なら保存する
 */
class InitUniqueId(
    private val asyncs: Asyncs,
    private val knpAppUserInfoPref: KnpAppUserInfoPref,
) {
    suspend fun initAnalytics() {
        saveAppSetIdIfNeed()
        saveCidIfNeed()
    }

    /**
     * MamabKey を取得 or 保存
     */
    suspend fun getMamabKeyIfNeed(): String? {
        val savedMamabKey = knpAppUserInfoPref.mamabKey
        if (!savedMamabKey.isNullOrEmpty()) return savedMamabKey

        val mamabKey = knpAppUserInfoPref.appSetId?.let { asyncs.getMamabKey(it) }
        if (mamabKey != "") {
            knpAppUserInfoPref.mamabKey = mamabKey
        }
        return mamabKey
    }

    /** 簡易CID: MamabKey、なければ AppSetId を保存する */
    private fun saveCidIfNeed() {
        // Once a CID is stored this returns early, so setCid runs only on calls that found none.
        if (knpAppUserInfoPref.cid != null) return

        var cid = knpAppUserInfoPref.mamabKey
        if (cid.isNullOrEmpty()) {
            cid = knpAppUserInfoPref.appSetId
        }
        if (!cid.isNullOrEmpty()) {
            knpAppUserInfoPref.cid = cid
        }
        PRAnalytics.getInstance().setCid(knpAppUserInfoPref)
    }

    private suspend fun saveAppSetIdIfNeed() {
        if (knpAppUserInfoPref.appSetId != null) return

        val appSetId = asyncs.getAppSetId()
        // An empty result is not saved, so a later call tries to fetch again.
        if (appSetId.isNotEmpty()) {
            knpAppUserInfoPref.appSetId = appSetId
        }
    }
}
