/*
 * Keeps the last seen present list stamp and the comma-joined clicked ids in preferences to tell
 * new lists and new items.
 */
package jp.lornelio.repositories

import android.content.Context
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils

object PresentListRepository {
    // 新着広告があるかを判定する
    fun newList(context: Context, lastupdate: String): Boolean {
        val oldLastUpdate = SharedPreferenceUtils.getString(context, "present_list_lastupdate", "0")
        // Both strings are parsed as Long; e.g. stored 100 against 120 gives true, and the unset
        // default 0 makes any positive stamp new.
        return oldLastUpdate.toLong() < lastupdate.toLong()
    }

    fun clickList(context: Context, lastupdate: String?): Unit {
        if (lastupdate == null) {
            return
        }
        SharedPreferenceUtils.saveString(context, "present_list_lastupdate", lastupdate)
    }

    // 未クリックの広告かを判定する
    fun newItem(context: Context, id: String): Boolean {
        val clickedStr = SharedPreferenceUtils.getString(context, "present_list_clicked", "")
        // Matches whole comma-separated tokens, so id 1 is not matched by a stored 12.
        return !clickedStr.split(",").contains(id)
    }

    // クリックした広告のIDを記録する
    fun clickItem(context: Context, id: String): Unit {
        // Appends a comma plus the id to the stored string, e.g. 5 becomes 5,7.
        SharedPreferenceUtils.saveString(
            context, "present_list_clicked", SharedPreferenceUtils.getString(
                context,
                "present_list_clicked",
                ""
            ) + "," + id
        )
    }
}
