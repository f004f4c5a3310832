/*
 * Declares the contract for loading the present list and recording which present IDs were clicked.
 */
package jp.co.fenvelin.android.stepbabyfood.repository

import jp.co.fenvelin.android.stepbabyfood.models.PresentItem

interface IPresentRepository {
    /**
     * リモートソースから最新リストを取得
     */
    suspend fun getPresentItems(): List<PresentItem>

    /**
     * 特定のIDをクリック済みとしてローカル保存
     */
    suspend fun updateClickedState(presentId: String)
}
