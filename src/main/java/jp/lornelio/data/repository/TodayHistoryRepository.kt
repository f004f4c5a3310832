/*
 * Keeps a child's feeding history in a local Room table and mirrors it to a Firestore "History"
 * subcollection under that child's Firestore document. Local edits (insertData, update, delete,
 * insertFromRestore) run on the IO dispatcher and write the Room row first. Only when the
 * "is_backup_first" preference is true do they then push or delete the Firestore copy. A newly
 * created Firestore document's id is written back into the row through updateFireStoreId. Changes
 * arriving from sync match rows by firebaseId, keep the local schedule month, day and time, and
 * broadcast ACTION_REFRESH_RECEIVE_HISTORY. Eaten foods are stored in the row as a Gson JSON
 * string.
 */
package jp.lornelio.data.repository

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import androidx.room.Room
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.co.fenvelin.android.stepbabyfood.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.lornelio.data.db.AppDatabase
import jp.lornelio.data.db.TodayHistoryEntity
import jp.lornelio.data.models.EatFood
import jp.lornelio.data.models.TodayHistoryData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class TodayHistoryRepository(val context: Context) {

    /**
     * One database instance per repository. allowMainThreadQueries lets the non-suspending methods
     * below (selectAllHistory, the sync handlers) query on whatever thread calls them. Schema
     * upgrades from versions 1 and 2 go through the two registered migrations.
     */
    private val db: AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "app_database")
            .addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3)
            .allowMainThreadQueries()
            .build()

    internal val historyDao = db.todayHistoryDao()

    /**
     * Reads every history row of the child and turns each into a TodayHistoryData, decoding the
     * stored foods JSON back into a list.
     */
    fun selectAllHistory(childId: Int): List<TodayHistoryData> {
        val entitys = historyDao.selectAllTodayHistory(childId)
        val datas: ArrayList<TodayHistoryData> = ArrayList()

        for (entity in entitys) {
            var eatFoods: ArrayList<EatFood>? = null
            // Gson writes a null list as the text "null", so rows saved without foods hold that
            // string. Both it and an empty string are left as a null food list instead of being
            // parsed.
            if (entity.eatFoods?.isNotEmpty() == true && entity.eatFoods != "null") {
                val listType = object : TypeToken<ArrayList<EatFood>>() {}.type
                eatFoods = Gson().fromJson(entity.eatFoods, listType)
            }

            datas.add(
                TodayHistoryData(
                    entity.localId,
                    entity.eatDate,
                    entity.babyStep,
                    entity.scheduleMonth,
                    entity.scheduleDay,
                    entity.scheduleTime,
                    entity.memo,
                    entity.stamp,
                    eatFoods,
                    entity.firebaseId
                )
            )
        }
        // Returns a read-only copy, so callers cannot add to the working list.
        return datas.toList()
    }

    /**
     * Builds a suggestion list of past foods from the child's stored foods JSON, one entry per
     * distinct food name.
     */
    fun selectSuggestItems(childId: Int): List<EatFood> {
        val eatFoods = ArrayList<EatFood>()
        val selectedFoods: ArrayList<String> = arrayListOf()
        val histories = historyDao.selectEatFoodsByChildId(childId)

        for (item in histories) {
            // Rows saved with a null food list hold the text "null" and contribute nothing.
            if (item == "null") {
                continue
            }
            val listType = object : TypeToken<List<EatFood>>() {}.type
            // Each stored list is reversed, so the later entries of a list are offered first; the
            // order across rows is whatever the DAO returns.
            val tmpEatFoods = (Gson().fromJson(item, listType) as List<EatFood>).asReversed()
            for (eatFood in tmpEatFoods) {
                // The size check runs before adding, so the list can reach 21 items: at 20 the
                // check passes and one more is added, and at 21 it breaks. Later rows then break
                // on their first item.
                if (eatFoods.size > 20) {
                    break
                }
                val name = eatFood.food
                // Foods with no name, or with a name of 16 characters or more, are never
                // suggested.
                if (name == null || name.length >= 16) {
                    continue
                }
                // Names are compared exactly, so the first occurrence wins and later ones with the
                // same name are dropped.
                if (selectedFoods.indexOf(name) != -1) {
                    continue
                }
                selectedFoods.add(name)
                eatFoods.add(eatFood)
            }
        }
        return eatFoods
    }

    fun getAllFinishedSchedule(): Array<TodayHistoryEntity> {
        // Child and period both come from preferences and fall back to 0 when unset.
        val childId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0)
        val babyStep = SharedPreferenceUtils.getInt(context, "current_period", 0)

        return historyDao.selectAllFinishedSchedule(childId, babyStep)
    }

    /**
     * 指定された月に対するHistoryTableから食べたことがあるスケジュールの日付を抽出し最大値(最後の日)を返す
     * @param month 指定月
     * @return 最大値
     */
    fun getLastAtaDay(month: Int): Int {
        val childId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0)
        return historyDao.selectMaxDay(childId, month)
    }

    /**
     * 指定された日に対するHistoryTableから食べたことがあるスケジュールの時間を抽出し最大値を返す
     * @param month 指定月
     * @param day 指定日
     * @return 最大値
     */
    fun getLastAtaTime(month: Int, day: Int): Int {
        val childId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0)
        return historyDao.selectMaxTime(childId, month, day)
    }

    /**
     * データを新規登録する
     * @param data TodayHistoryData
     */
    suspend fun insertData(data: TodayHistoryData) {
        Log.d("*****insertData", "insert")
        // All database and preference work happens on the IO dispatcher, so callers may start this
        // from the main thread.
        withContext(Dispatchers.IO) {
            val foods = Gson().toJson(data.eatFoods)
            val childId =
                SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0)
            Log.d("*****insertData", "childId=$childId fireStoreId=${data.fireStoreId}")
            // The key 0 is handed to insert, and the id it returns is copied into data.localId. A
            // null eatDate throws here, and a missing stamp is stored as -1.
            val entity = TodayHistoryEntity(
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
                foods,
                data.fireStoreId
            )
            val id = historyDao.insert(entity)
            // The row id is narrowed to Int, which matches the type of localId.
            data.localId = id.toInt()

            // The Firestore write is awaited, because updateFirebase suspends until its success or
            // failure listener resumes it.
            if (SharedPreferenceUtils.getBoolean(
                    context,
                    "is_backup_first",
                    false
                )
            ) {
                Log.d("*****insertData", "updateFirebase")
                updateFirebase(childId, data)
            }
        }
    }

    /**
     * 履歴を更新する
     * @param data TodayHistoryData
     * @param childId 選択されている子供ID
     */
    suspend fun update(data: TodayHistoryData, childId: Int) {
        Log.d("*****update", "update")
        // Unlike insertData, the child id comes from the caller rather than from preferences.
        withContext(Dispatchers.IO) {
            val foods = Gson().toJson(data.eatFoods)
            Log.d("*****update", "data.firestoreId=${data.fireStoreId}")
            // A null localId becomes 0, so the update then matches whichever row has key 0.
            val entity = TodayHistoryEntity(
                data.localId ?: 0,
                childId,
                System.currentTimeMillis(),
                data.eatDate!!,
                data.babyStep ?: 0,
                data.scheduleMonth,
                data.scheduleDay,
                data.scheduleTime,
                data.memo ?: "",
                data.stamp ?: -1,
                foods,
                data.fireStoreId
            )
            historyDao.update(entity)

            if (SharedPreferenceUtils.getBoolean(
                    context,
                    "is_backup_first",
                    false
                )
            ) {
                Log.d("*****update", "updateFirebase")
                updateFirebase(childId, data)
            }
        }
    }

    /**
     * 指定のhistoryを削除する
     */
    suspend fun delete(data: TodayHistoryData) {
        withContext(Dispatchers.IO) {
            // The local row is removed only when the record has a local id.
            data.localId?.apply {
                historyDao.deleteFromLocalId(this)
            }

            // Firebaseも削除
            if (SharedPreferenceUtils.getBoolean(
                    context,
                    "is_backup_first",
                    false
                )
            ) {
                // The remote delete uses the child currently selected in preferences, not one
                // taken from the record.
                val childId =
                    SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0)
                deleteFirebase(childId, data)
            }
        }
    }

    /**
     * Firebase同期時に直接呼ぶ
     *
     */
    fun insertFromDataSync(todayHistoryEntity: TodayHistoryEntity) {
        Log.d("*****insertFromDataSync", "start$todayHistoryEntity")

        // The work is deferred by 5000 ms through a Handler bound to the calling thread's Looper,
        // so this must be called on a thread that has one. The method returns before anything is
        // written.
        Handler().postDelayed({
            val entityData = historyDao.selectAllTodayHistory(todayHistoryEntity.childId)

            // 既に同じfirebaseIdを持つデータが存在するかチェックする
            val existDatas = entityData.filter { entity -> entity.firebaseId == todayHistoryEntity.firebaseId }
            // An incoming record whose firebaseId is already stored is ignored, so repeated sync
            // events do not create duplicates.
            if (existDatas.isNotEmpty()) {
                Log.d("*****insertFromDataSync", "exist firebaseid=" + todayHistoryEntity.firebaseId)
                return@postDelayed
            }

            // 同じfirebaseIdを持たないが、より新しい更新日付で同じmemoかeat_foodsを持つデータが存在する場合はそれをUPDATEする.
            val existDatas2 = entityData.filter { entity ->
                entity.updateAt > todayHistoryEntity.updateAt
            }.filter { entity ->
                entity.childId == todayHistoryEntity.childId
            }.filter { entity ->
                entity.memo == todayHistoryEntity.memo
                        || entity.eatFoods == todayHistoryEntity.eatFoods
            }
            if (existDatas2.isNotEmpty()) {

                // With several matches, the last one in query order is the one overwritten.
                val lastOne = existDatas2.last()
                // The incoming content replaces that row, but its key and local schedule month,
                // day and time are kept.
                todayHistoryEntity.apply {
                    localId = lastOne.localId
                    scheduleMonth = lastOne.scheduleMonth
                    scheduleDay = lastOne.scheduleDay
                    scheduleTime = lastOne.scheduleTime
                }
                historyDao.update(todayHistoryEntity)
                sendBroadcast()
                return@postDelayed
            }

            Log.d("*****insertFromDataSync", "childId=${todayHistoryEntity.childId}")

            historyDao.insert(todayHistoryEntity)
            sendBroadcast()
        }, 5000)
    }

    /**
     * Firebaseからきたデータを元にUpdateする
     * @param todayHistoryEntity TodayHistoryEntity
     */
    fun updateFromDataSync(todayHistoryEntity: TodayHistoryEntity) {
        Log.d("*****updateFromDataSync", "start$todayHistoryEntity")

        // Runs immediately on the calling thread, unlike the delayed insert path.
        val entityData = historyDao.selectAllTodayHistory(todayHistoryEntity.childId)
        val existDatas = entityData.filter { entity -> entity.firebaseId == todayHistoryEntity.firebaseId }
        // With no row for this firebaseId, the record goes through insertFromDataSync and its
        // 5-second delay.
        if (existDatas.isEmpty()) {
            Log.d(
                "*****updateFromDataSync",
                "not exist firebaseid=" + todayHistoryEntity.firebaseId
            )
            // 同じfirebaseIdを持つデータがなければ新規登録として扱う
            insertFromDataSync(todayHistoryEntity)
            return
        }
        // Only the first matching row is updated, and its schedule fields survive the overwrite.
        todayHistoryEntity.apply {
            localId = existDatas[0].localId
            scheduleMonth = existDatas[0].scheduleMonth
            scheduleDay = existDatas[0].scheduleDay
            scheduleTime = existDatas[0].scheduleTime
        }
        historyDao.update(todayHistoryEntity)

        sendBroadcast()
    }

    /**
     * FirebaseUtilから来たupdateFromDataSync
     *
     */
    fun updateFromFirebaseUtil(data: TodayHistoryData, childId: Int) {
        Log.d("*****updateFromFBUtil", "start$data")
        /**
         * UPDATEのタイミングでローカルにあるスケジュール日付情報を維持し、他のデータに関しては
         * Firebaseのデータで上書きする.
         */
        val selectData = runBlocking {
            historyDao.selectTodayHistory(data.localId ?: 0)
        }

        val foods = Gson().toJson(data.eatFoods)
        Log.d("*****updateFromFBUtil", "data.firestoreId=${data.fireStoreId}")
        val entity = TodayHistoryEntity(
            data.localId ?: 0,
            childId,
            System.currentTimeMillis(),
            data.eatDate!!,
            data.babyStep ?: 0,
            selectData.scheduleMonth,
            selectData.scheduleDay,
            selectData.scheduleTime,
            data.memo ?: "",
            data.stamp ?: -1,
            foods,
            data.fireStoreId
        )
        // No broadcast follows this update, unlike the data-sync paths.
        historyDao.update(entity)
    }

    fun deleteFromDataSync(todayHistoryEntity: TodayHistoryEntity) {
        Log.d("*****updateFromDataSync", "start$todayHistoryEntity")

        val entityData = historyDao.selectAllTodayHistory(todayHistoryEntity.childId)
        // The Firestore id identifies the row; the incoming entity only lends its key for the
        // delete.
        val existDatas = entityData.filter { entity -> entity.firebaseId == todayHistoryEntity.firebaseId }
        if (existDatas.isEmpty()) {
            Log.d(
                "*****updateFromDataSync",
                "not exist firebaseid=" + todayHistoryEntity.firebaseId
            )
            return
        }
        // Room deletes by primary key, so copying localId onto the incoming entity is what targets
        // the stored row.
        todayHistoryEntity.apply {
            localId = existDatas[0].localId
        }
        historyDao.delete(todayHistoryEntity)
        sendBroadcast()
    }

    /**
     * データを新規登録する
     * @param data TodayHistoryData
     * @param childId 子供のID
     */
    suspend fun insertFromRestore(data: TodayHistoryData, childId: Int) {
        Log.d("*****insertFromRestore", "insert")
        withContext(Dispatchers.IO) {
            // The restore path skips any record whose firebaseId already exists locally for this
            // child.
            val entityData = historyDao.selectAllTodayHistory(childId)

            // 既に同じfirebaseIdを持つデータが存在するかチェックする
            val existDatas = entityData.filter { entity -> entity.firebaseId == data.fireStoreId }
            if (existDatas.isNotEmpty()) {
                Log.d("*****insertFromRestore", "exist firebaseid=" + data.fireStoreId)
                return@withContext
            }

            val foods = Gson().toJson(data.eatFoods)

            Log.d("*****insertData", "childId=$childId fireStoreId=${data.fireStoreId}")
            // The schedule month, day and time are not passed, so the entity's constructor
            // defaults apply to restored rows.
            val entity = TodayHistoryEntity(
                0,
                childId,
                System.currentTimeMillis(),
                data.eatDate!!,
                data.babyStep ?: 0,
                memo = data.memo ?: "",
                stamp = data.stamp ?: -1,
                eatFoods = foods,
                firebaseId = data.fireStoreId
            )
            val id = historyDao.insert(entity)
            // The new row id is stored on data, so updateFirebase and updateFireStoreId can find
            // the row later.
            data.localId = id.toInt()

            if (SharedPreferenceUtils.getBoolean(
                    context,
                    "is_backup_first",
                    false
                )
            ) {
                Log.d("*****insertData", "updateFirebase")
                updateFirebase(childId, data)
            }
        }
    }

    /**
     * 新規登録,更新を判断してFirebaseに反映します.
     *
     * @param childId 子供ID (対応するfireStoreIdをRealmから取得する)
     * @param data TodayHistoryData
     */
    private suspend fun updateFirebase(childId: Int, data: TodayHistoryData) = suspendCoroutine<Boolean> { continuation ->
        Log.d("*****updateFirebase", "start")
        Log.d("*****updateFirebase", "suspendCoroutine data=$data")
        val db = FirebaseFirestore.getInstance()
        val history = hashMapOf<String, Any?>()
        history["updateAt"] = Timestamp(Date())
        // eat_date is stored in whole seconds with zero nanoseconds. For example, 1700000123456 ms
        // becomes 1700000123 s, dropping the 456 ms. A null eatDate falls back to the current
        // time.
        history["eat_date"] = Timestamp((data.eatDate ?: System.currentTimeMillis()) / 1000, 0)
        history["babyStep"] = data.babyStep
        history["memo"] = data.memo
        history["stamp"] = data.stamp
        // eat_foods is added only for a non-null list. Because set() replaces the whole document,
        // a later save with no foods leaves no eat_foods field remotely.
        data.eatFoods?.apply {
            val eatFoods = ArrayList<HashMap<String, Any?>>()
            for (eatFood: EatFood in this) {
                val eatFoodItem = HashMap<String, Any?>()
                eatFoodItem["food"] = eatFood.food
                eatFoodItem["amount"] = eatFood.amount
                eatFoodItem["unit"] = eatFood.unit
                eatFoods.add(eatFoodItem)
            }
            history["eat_foods"] = eatFoods
        }
        // The child is looked up in Realm, and the code expects a match: with no child of this id,
        // children[0] throws.
        val allChildren = RealmWrapper.selectAllChildren(context, false)
        val children = allChildren.filter { children -> children.id == childId }

        // A child without a Firestore document id gets no remote write, and the call resolves to
        // false.
        children[0].fireStoreId?.apply {
            if (data.fireStoreId != null) {
                // A record that already has a Firestore id overwrites its document in full.
                db.collection("Children").document(this)
                    .collection("History").document(data.fireStoreId!!)
                    .set(history)
                    .addOnSuccessListener { continuation.resume(true) }
                    .addOnFailureListener { continuation.resume(false) }
            } else {
                // A record without one gets a new document with a generated id. That id is then
                // stored on data and in the local row before the call resolves to true.
                db.collection("Children").document(this)
                    .collection("History")
                    .add(history)
                    .addOnSuccessListener { documentReference ->
                        Log.d("*****updateFirebase", "addOnSuccessListener")
                        data.fireStoreId = documentReference.id
                        // The suspend update cannot run inside the Firestore callback, so it is
                        // launched in GlobalScope, and the continuation is resumed only after the
                        // row holds the new id.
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
        } ?: continuation.resume(false)
    }

    /**
     * Firebase同期時、新規登録したときにIDをローカルのTodayHistoryEntityに入れる
     *
     * @param data 新規登録したTodayHistoryData
     * @param childId 選択されている子供ID
     */
    private suspend fun updateFireStoreId(data: TodayHistoryData, childId: Int) {
        // Rewrites the row from data while keeping its stored schedule fields, mainly so that the
        // new Firestore id is saved. updateAt is refreshed as well.
        withContext(Dispatchers.IO) {
            /**
             * UPDATEのタイミングでローカルにあるスケジュール日付情報を維持し、他のデータに関しては
             * Firebaseのデータで上書きする.
             */
            val selectData = runBlocking {
                // If data.localId is null, the row with key 0 is read instead.
                historyDao.selectTodayHistory(data.localId ?: 0)
            }

            val foods = Gson().toJson(data.eatFoods)
            Log.d(
                "*****updateFireStoreId", "nowChildId=" +
                        SharedPreferenceUtils.getInt(
                            context,
                            "current_selected_children_id",
                            0
                        ) + "/childId=" + childId
            )
            val entity = TodayHistoryEntity(
                data.localId ?: 0,
                childId,
                System.currentTimeMillis(),
                data.eatDate!!,
                data.babyStep ?: 0,
                selectData.scheduleMonth,
                selectData.scheduleDay,
                selectData.scheduleTime,
                data.memo ?: "",
                data.stamp ?: -1,
                foods,
                data.fireStoreId
            )
            historyDao.update(entity)
        }
    }

    /**
     * データをFirebaseから削除する
     * @param childId 選択中の子供ID
     * @param data TodayHistoryData
     */
    private fun deleteFirebase(childId: Int, data: TodayHistoryData) {
        // A record that never reached Firestore has nothing to delete remotely.
        if (data.fireStoreId == null) {
            return
        }

        val db = FirebaseFirestore.getInstance()
        val allChildren = RealmWrapper.selectAllChildren(context, false)
        val children = allChildren.filter { children -> children.id == childId }

        // Nothing happens when the child has no Firestore id. The delete task's result is not
        // observed, so a failure goes unnoticed.
        children[0].fireStoreId?.apply {
            db.collection("Children").document(this)
                .collection("History")
                .document(data.fireStoreId!!)
                .delete()
        }
    }

    /**
     * Sends a broadcast carrying only this action string, which receivers registered for it use to
     * refresh the history display.
     */
    private fun sendBroadcast() {
        val i = Intent()
        i.action = "ACTION_REFRESH_RECEIVE_HISTORY"
        context.sendBroadcast(i)
    }

    companion object {
    }
}
