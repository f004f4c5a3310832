/*
 * Keeps a child's meal history in the local Room database and, when the "is_backup_first"
 * preference is on, mirrors inserts, updates and deletes to Firestore under Children/<child
 * Firestore id>/History. Local writes run on Dispatchers.IO. When a record without a Firestore id
 * is saved, it is added to Firestore, and the generated document id is written back into the same
 * local row so later edits overwrite that document. Incoming sync calls match local rows by
 * firebaseId and broadcast a refresh intent after changing them. Read helpers decode each row's
 * JSON food list with Gson, and several methods take the child from the
 * "current_selected_children_id" preference, which defaults to 0.
 */
package jp.lornelio.repositories

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import jp.co.fenvelin.android.stepbabyfood.core.data.EatFood
import jp.co.fenvelin.android.stepbabyfood.core.data.TodayHistoryData
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.db.room.AppDatabase
import jp.co.fenvelin.android.stepbabyfood.db.room.dao.TodayHistoryDao
import jp.co.fenvelin.android.stepbabyfood.db.room.entity.TodayHistoryEntity
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The context serves the database, the preferences, the Realm child lookup and the refresh
 * broadcasts.
 */
class TodayHistoryRepository(val context: Context) {

    private val db: AppDatabase = AppDatabase.buildDatabase(context)
    /**
     * Every query and write in this class goes through this DAO.
     */
    private val historyDao: TodayHistoryDao = db.todayHistoryDao()

    fun getLastDisplayIndex(): Int {
        // Returns 0 when no index has been saved yet.
        return SharedPreferenceUtils.getInt(context, "today_history_last_display_index", LAST_DISPLAY_INDEX_DEFAULT)
    }

    fun saveLastDisplayIndex(number: Int) {
        SharedPreferenceUtils.saveInt(context, "today_history_last_display_index", number)
    }

    fun isShowCalendarToolTip(): Boolean {
        // Defaults to true, so the tooltip shows until hideCalendarToolTip stores false.
        return SharedPreferenceUtils.getBoolean(context, "today_history_show_calendar_tool_tip", true)
    }

    fun hideCalendarToolTip() {
        SharedPreferenceUtils.saveBoolean(context, "today_history_show_calendar_tool_tip", false)
    }

    /**
     * Turns each stored row for the child into TodayHistoryData, parsing the eatFoods column from
     * its JSON string into a list.
     */
    fun selectAllHistory(childId: Int): List<TodayHistoryData> {
        val ret = mutableListOf<TodayHistoryData>()
        for (hist in historyDao.selectAllTodayHistory(childId)) {
            var eatFoods: ArrayList<EatFood>? = null
            // An empty column or the literal "null" leaves eatFoods as null. Gson writes "null"
            // when insertData or update serialises a null list.
            if (!TextUtils.isEmpty(hist.eatFoods) && hist.eatFoods != "null") {
                val type = object : TypeToken<ArrayList<EatFood>>() {}.type
                eatFoods = Gson().fromJson(hist.eatFoods, type)
            }
            val data = TodayHistoryData(
                localId =hist.localId,
                eatDate = hist.eatDate,
                babyStep = hist.babyStep,
                scheduleMonth = hist.scheduleMonth,
                scheduleDay = hist.scheduleDay,
                scheduleTime = hist.scheduleTime,
                memo = hist.memo,
                stamp = hist.stamp,
                eatFoods = eatFoods,
                fireStoreId = hist.firebaseId
            )
            ret.add(data)
        }
        // Returns a read-only copy of the built list.
        return ret.toList()
    }

    suspend fun selectCountAllHistoryAllChildren(): Int {
        // Counts rows across all children off the main thread.
        return withContext(Dispatchers.IO) {
            historyDao.selectCountAllTodayHistoryAllChildren()
        }
    }

    /**
     * Collects up to 20 foods with distinct names, in the order the DAO returns the rows. Within
     * each row the list is walked from its last entry backwards. For example, rows [A,B] and [B,C]
     * give B, A, then C, and the second B is skipped. The first occurrence wins, so its amount and
     * unit are kept.
     */
    fun selectSuggestItems(childId: Int): MutableList<EatFood> {

        val suggestFoods: MutableList<EatFood> = mutableListOf()
        val alreadyAddedFoods: MutableList<String> = mutableListOf()

        for (foodListString in historyDao.selectEatFoodsByChildId(childId)) {

            if (foodListString != "null") {
                val type = object : TypeToken<List<EatFood>>() {}.type
                val foodList = Gson().fromJson<List<EatFood>>(foodListString, type)

                for (food in foodList.reversed()) {
                    // This break only leaves the inner loop. Later rows are still parsed, but
                    // nothing more is added.
                    if (suggestFoods.size >= 20) break
                    val foodStr = food.food ?: continue
                    // 食品名が長すぎる場合は無視
                    if (foodStr.length >= 16) continue
                    if (alreadyAddedFoods.indexOf(foodStr) == -1) {
                        alreadyAddedFoods.add(foodStr)
                        suggestFoods.add(food)
                    }
                }
            }
        }
        return suggestFoods
    }

    /**
     * Uses the same walk as selectSuggestItems but has no name-length filter. The cap is 20, or
     * 200 when isRaisedLimit is set.
     */
    fun loadFoodHistoryItems(childId: Int, isRaisedLimit: Boolean = false): MutableList<EatFood> {

        val foodHistoryItems: MutableList<EatFood> = mutableListOf()
        val alreadyAddedFoods: MutableList<String> = mutableListOf()

        val historyLimit = if (isRaisedLimit) {
            200
        } else {
            20
        }

        for (foodListString in historyDao.selectEatFoodsByChildId(childId)) {
            // Checking the cap here as well stops any further rows from being parsed once the list
            // is full.
            if (foodHistoryItems.size >= historyLimit) break

            if (foodListString != "null") {
                val type = object : TypeToken<List<EatFood>>() {}.type
                val foodList = Gson().fromJson<List<EatFood>>(foodListString, type)

                for (food in foodList.reversed()) {
                    if (foodHistoryItems.size >= historyLimit) break
                    val foodStr = food.food ?: continue
                    if (alreadyAddedFoods.indexOf(foodStr) == -1) {
                        alreadyAddedFoods.add(foodStr)
                        foodHistoryItems.add(food)
                    }
                }
            }
        }
        return foodHistoryItems
    }

    fun getAllFinishedSchedule(): Array<TodayHistoryEntity> {
        // Reads the child from preferences, so the result follows the currently selected child.
        val childId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0)
        return historyDao.selectAllFinishedSchedule(childId)
    }

    fun getLastAtaDay(scheduleMonth: Int): Int {
        val childId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0)
        // Passes the selected child and the month to the DAO's max-day query.
        return historyDao.selectMaxDay(childId, scheduleMonth)
    }

    fun getLastAtaTime(scheduleMonth: Int, scheduleDay: Int): Int {
        val childId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0)
        // Passes the selected child, the month and the day to the DAO's max-time query.
        return historyDao.selectMaxTime(childId, scheduleMonth, scheduleDay)
    }

    /**
     * Stores a new row for the currently selected child. eatDate must be non-null, because `!!`
     * throws otherwise. A missing babyStep, memo or stamp becomes 0, "" or -1.
     */
    suspend fun insertData(data: TodayHistoryData) {
        Log.d("*****insertData", "insert")
        withContext(Dispatchers.IO) {
            var eatFoodsStr = Gson().toJson(data.eatFoods)

            val childId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0)
            Log.d("*****insertData", "childId=$childId" + " fireStoreId=" + data.fireStoreId)
            // A localId of 0 is passed for the new row, and updateAt is set to the current time.
            val history = TodayHistoryEntity(
                0,
                childId,
                System.currentTimeMillis(),
                data.eatDate!!,
                data.babyStep ?: 0,
                data.scheduleMonth,
                data.scheduleDay,
                data.scheduleTime,
                data.memo ?: "",
                data.stamp ?: -1,
                eatFoodsStr,
                firebaseId = data.fireStoreId
            )
            val num = historyDao.insert(history)
            // The id returned by insert is stored in data.localId. updateFireStoreId later uses it
            // to rewrite this same row with the Firestore id.
            data.localId = num.toInt()

            //バックアップ設定されている場合はfirebaseにも書き込む
            val isBackup = SharedPreferenceUtils.getBoolean(context, "is_backup_first", false)
            if (isBackup) {
                Log.d("*****insertData", "updateFirebase")
                // updateFirebase suspends until Firestore answers, so insertData does not return
                // before the remote write, and any id write-back, has finished.
                updateFirebase(childId, data)
            }
        }

    }

    /**
     * Uses the childId passed in rather than the preference. A null localId becomes 0.
     */
    suspend fun update(data: TodayHistoryData, childId: Int) {
        Log.d("*****update", "update")
        withContext(Dispatchers.IO) {
            var eatFoodsStr = Gson().toJson(data.eatFoods)

            Log.d("*****update", "data.firestoreId=" + data.fireStoreId)
            val history = TodayHistoryEntity(
                data.localId ?: 0,
                childId,
                System.currentTimeMillis(),
                eatDate = data.eatDate!!,
                babyStep = data.babyStep ?: 0,
                scheduleMonth = data.scheduleMonth,
                scheduleDay = data.scheduleDay,
                scheduleTime = data.scheduleTime,
                memo = data.memo ?: "",
                stamp = data.stamp ?: -1,
                eatFoods = eatFoodsStr,
                firebaseId = data.fireStoreId
            )
            historyDao.update(history)

            //バックアップ設定されている場合はfirebaseにも書き込む
            val isBackup = SharedPreferenceUtils.getBoolean(context, "is_backup_first", false)
            if (isBackup) {
                Log.d("*****update", "updateFirebase")
                // Mirrors the edit. With a fireStoreId the existing document is overwritten;
                // without one, a new document is created.
                updateFirebase(childId, data)
            }
        }
    }

    suspend fun delete(data: TodayHistoryData) {
        withContext(Dispatchers.IO) {

            // The local delete happens only when the record has a localId.
            data.localId?.let {
                historyDao.deleteFromLocalId(localId = it)
            }

            //バックアップ設定されている場合はfirebaseからも取り除く
            val isBackup = SharedPreferenceUtils.getBoolean(context, "is_backup_first", false)
            if (isBackup) {
                // The Firestore delete uses the currently selected child, not a child stored with
                // the record.
                val childId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0)
                deleteFirebase(childId, data)
            }
        }
    }

    /**
     * Applies a record received from sync after 5000 ms. The posted block, including its DAO
     * calls, runs on the main thread.
     */
    fun insertFromDataSync(todayHistoryEntity: TodayHistoryEntity) {

        // 5秒遅延して反映する
        Handler(Looper.getMainLooper()).postDelayed({
            val dbCurrent = historyDao.selectAllTodayHistory(todayHistoryEntity.childId)

            val firebaseIdLike = dbCurrent.filter { it.firebaseId == todayHistoryEntity.firebaseId }
            // 既に存在する場合は追加しない
            if (firebaseIdLike.isNotEmpty()) return@postDelayed

            // These are rows that look like a local copy of the same record not yet linked to
            // Firestore. They belong to the same child, have no firebaseId, were updated later
            // than the incoming record, and share its memo or its food JSON. For example, an
            // incoming record with updateAt 1000 and memo "x" matches a local row with updateAt
            // 2000, memo "x" and a null firebaseId.
            val dbLocalMayDuplicate = dbCurrent
                .filter {
                    it.updateAt > todayHistoryEntity.updateAt
                            && it.childId == todayHistoryEntity.childId
                            && it.firebaseId == null
                            && (it.memo == todayHistoryEntity.memo || it.eatFoods == todayHistoryEntity.eatFoods)
                }

            // 既にデータが存在している場合はInsertではなくUpdateとする
            // 複数ある場合は最後のものをupdateする
            if (dbLocalMayDuplicate.isNotEmpty()) {
                val targetData = dbLocalMayDuplicate.last()
                // The local row's id is taken over, so update overwrites that row with the
                // incoming content and firebaseId.
                todayHistoryEntity.localId = targetData.localId
                historyDao.update(todayHistoryEntity)
                this.sendBroadcast()
                return@postDelayed
            }

            historyDao.insert(todayHistoryEntity)
            // Listeners of ACTION_REFRESH_RECEIVE_HISTORY reload after the change.
            this.sendBroadcast()
        }, 5000)
    }

    /**
     * Runs immediately on the calling thread, unlike insertFromDataSync. Only the first row with a
     * matching firebaseId is updated.
     */
    fun updateFromDataSync(todayHistoryEntity: TodayHistoryEntity) {

        val dbCurrent = historyDao.selectAllTodayHistory(todayHistoryEntity.childId)
            .filter { it.firebaseId == todayHistoryEntity.firebaseId }

        // 存在しない場合はInsert、既に存在している場合はUpdateとする
        if (dbCurrent.isEmpty()) {
            // An unknown record falls back to the delayed insert path, which then broadcasts on
            // its own.
            insertFromDataSync(todayHistoryEntity)
            return
        }

        todayHistoryEntity.localId = dbCurrent[0].localId
        historyDao.update(todayHistoryEntity)
        this.sendBroadcast()
    }

    /**
     * Overwrites a local row from remote data while keeping its schedule month, day and time from
     * the stored row. If no row with that localId is found, those three fields become null.
     */
    fun updateFromFirebaseUtil(data: TodayHistoryData, childId: Int) {
        Log.d("*****updateFromFBUtil", "start" + data)

        // runBlocking makes this method wait for the lookup before building the entity.
        val origin = runBlocking {
            historyDao.selectTodayHistory(data.localId ?: 0)
        }
        var eatFoodsStr = Gson().toJson(data.eatFoods)

        Log.d("*****updateFromFBUtil", "data.firestoreId=" + data.fireStoreId)
        val history = TodayHistoryEntity(
            data.localId ?: 0,
            childId,
            System.currentTimeMillis(),
            eatDate = data.eatDate!!,
            babyStep = data.babyStep ?: 0,
            scheduleMonth = origin?.scheduleMonth,
            scheduleDay = origin?.scheduleDay,
            scheduleTime = origin?.scheduleTime,
            memo = data.memo ?: "",
            stamp = data.stamp ?: -1,
            eatFoods = eatFoodsStr,
            firebaseId = data.fireStoreId
        )
        historyDao.update(history)
    }

    /**
     * Deletes the local row whose firebaseId matches the incoming entity.
     */
    fun deleteFromDataSync(todayHistoryEntity: TodayHistoryEntity) {
        Log.d("*****updateFromDataSync", "start" + todayHistoryEntity)

        val dbCurrent = historyDao.selectAllTodayHistory(todayHistoryEntity.childId)
            .filter { it.firebaseId == todayHistoryEntity.firebaseId }

        // 既に削除されている場合は何もしない
        if (dbCurrent.isEmpty()) {
            Log.d("*****updateFromDataSync", "not exist firebaseid=" + todayHistoryEntity.firebaseId)
            return
        }

        // The incoming entity gets the local row's id, so the DAO delete targets that row.
        todayHistoryEntity.localId = dbCurrent[0].localId
        historyDao.delete(todayHistoryEntity)
        this.sendBroadcast()
    }

    /**
     * Inserts restored entities exactly as given, including their ids and firebaseIds.
     */
    suspend fun insertFromRestore(entityList: List<TodayHistoryEntity>) {
        withContext(Dispatchers.IO) {
            historyDao.insertAll(entityList)
        }
    }

    /**
     * Suspends until the Firestore task finishes. It resumes with true on success, and with false
     * when the child has no Firestore id or the write fails.
     */
    private suspend fun updateFirebase(childId: Int, data: TodayHistoryData): Boolean = suspendCoroutine { continuation ->
        Log.d("*****updateFirebase", "start")

        Log.d("*****updateFirebase", "suspendCoroutine data=" + data)
        val firestore = FirebaseFirestore.getInstance()
        val updateData = HashMap<String, Any?>()

        updateData["updateAt"] = Timestamp(Date())
        // Milliseconds are cut to whole seconds with 0 nanoseconds. For example, 90500 ms becomes
        // 90 s. A null eatDate falls back to the current time.
        updateData["eat_date"] = Timestamp((data.eatDate ?: System.currentTimeMillis()) / 1000, 0)
        updateData["babyStep"] = data.babyStep
        updateData["memo"] = data.memo
        updateData["stamp"] = data.stamp
        updateData["babyFoodScheduleDay"] = data.scheduleDay
        updateData["babyFoodScheduleMonth"] = data.scheduleMonth
        updateData["babyFoodScheduleTime"] = data.scheduleTime

        // The eat_foods field is written only for a non-null list. Because set and add write only
        // this map, a null list leaves the document without that field.
        data.eatFoods?.let {
            val eatFoods = arrayListOf<Map<String, Any?>>()
            for (eatFood in it) {
                eatFoods.add(
                    hashMapOf<String, Any?>(
                        "food" to eatFood.food,
                        "amount" to eatFood.amount,
                        "unit" to eatFood.unit
                    )
                )
            }
            updateData["eat_foods"] = eatFoods
        }

        //子供のFirebaseIdを取得
        val childList = RealmWrapper.selectAllChildren(context, false)
        // The child's Firestore id is looked up among the Realm children. If it is null, the
        // coroutine resumes with false and nothing is written.
        val firebaseChildId = childList.filter { it.id == childId }[0].fireStoreId ?: return@suspendCoroutine continuation.resume(false)

        if (data.fireStoreId != null) {
            firestore.collection("Children")
                .document(firebaseChildId)
                .collection("History")
                .document(data.fireStoreId!!)
                .set(updateData)
                .addOnSuccessListener {
                    continuation.resume(true)
                }
                .addOnFailureListener {
                    continuation.resume(false)
                }
        } else {
            firestore.collection("Children")
                .document(firebaseChildId)
                .collection("History")
                .add(updateData)
                .addOnSuccessListener {
                    Log.d("*****updateFirebase", "addOnSuccessListener")
                    // The generated id is stored on the data object first, so updateFireStoreId
                    // can write it into the local row before the continuation resumes.
                    data.fireStoreId = it.id
                    GlobalScope.launch {
                        Log.d("*****updateFirebase", "update")
                        updateFireStoreId(data, childId)
                        continuation.resume(true)
                    }
                }
                .addOnFailureListener {
                    Log.d("*****updateFirebase", "fail")
                    continuation.resume(false)
                }
        }
    }

    /**
     * Rewrites the local row so that it carries the new firebaseId. The schedule fields come from
     * the stored row, and the remaining fields come from data. nowChildId is only logged.
     */
    private suspend fun updateFireStoreId(data: TodayHistoryData, childId: Int) {
        withContext(Dispatchers.IO) {

            val origin = runBlocking {
                historyDao.selectTodayHistory(data.localId ?: 0)
            }
            var eatFoodsStr = Gson().toJson(data.eatFoods)

            val nowChildId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0)
            Log.d("*****updateFireStoreId", "nowChildId=$nowChildId/childId=$childId")

            val history = TodayHistoryEntity(
                data.localId ?: 0,
                childId,
                System.currentTimeMillis(),
                eatDate = data.eatDate!!,
                babyStep = data.babyStep ?: 0,
                scheduleMonth = origin?.scheduleMonth,
                scheduleDay = origin?.scheduleDay,
                scheduleTime = origin?.scheduleTime,
                memo = data.memo ?: "",
                stamp = data.stamp ?: -1,
                eatFoods = eatFoodsStr,
                firebaseId = data.fireStoreId
            )
            historyDao.update(history)
        }
    }

    private fun deleteFirebase(childId: Int, data: TodayHistoryData) {
        // Does nothing when the record was never uploaded.
        if (data.fireStoreId == null) return
        val firestore = FirebaseFirestore.getInstance()

        //子供のFirebaseIdを取得
        val childList = RealmWrapper.selectAllChildren(context, false)
        // Returns without deleting when the child has no Firestore id.
        val firebaseChildId = childList.filter { it.id == childId }[0].fireStoreId ?: return

        firestore.collection("Children")
            .document(firebaseChildId)
            .collection("History")
            .document(data.fireStoreId!!)
            .delete()
    }

    private fun sendBroadcast() {
        val intent = Intent()
        intent.action = "ACTION_REFRESH_RECEIVE_HISTORY"
        // setPackage limits delivery to receivers in this app.
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }

    companion object {
        /**
         * Used by getLastDisplayIndex before any index has been saved.
         */
        private const val LAST_DISPLAY_INDEX_DEFAULT = 0
    }
}
