/*
 * Backs up the user's baby-food data from local storage (SharedPreferences, the SQLite user-food
 * DAO and Realm) to Cloud Firestore, and restores it from there. Each Firestore call is wrapped in
 * suspendCoroutine so callers can await the Task listeners, and most failures resume with null or
 * false instead of throwing. A backup first creates a Users document. The user foods and children
 * uploaded next carry that document id in an ownerId field. A restore finds those documents again
 * with whereEqualTo on ownerId, clears the matching local data and refills it. Children are
 * restored first because their document ids drive the per-child records and history restores, and
 * the user's document id is shared through the "user_key" preference.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import android.content.Context
import android.util.Log
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import io.realm.Realm
import jp.co.fenvelin.android.stepbabyfood.core.data.EatFood
import jp.co.fenvelin.android.stepbabyfood.core.data.TodayHistoryData
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.db.sharedpreference.KnpAppUserInfoPref
import jp.co.fenvelin.android.stepbabyfood.db.sqlite.UserBabyFoodInfoDao
import jp.co.fenvelin.android.stepbabyfood.managers.BabyFoodInfoManager
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodTemp
import jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp
import jp.co.fenvelin.android.stepbabyfood.models.FoodAnswerInfo
import jp.co.fenvelin.android.stepbabyfood.models.FoodItem
import jp.co.fenvelin.android.stepbabyfood.models.FoodQuestionInfo
import jp.co.fenvelin.android.stepbabyfood.models.UserBabyFoodInfo
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A stateless singleton: every piece of state it reads or writes lives in SharedPreferences,
 * Realm, the SQLite DAO or Firestore, so its functions can be called from any caller without
 * setup.
 */
object FirestoreService {


    // Firestoreのコレクション定義
    const val COLLECTION_USERS = "Users"  // ユーザー
    /**
     * Collection and field names must stay identical to the keys already stored in Firestore,
     * because renaming one makes restores unable to read documents written by earlier backups.
     */
    private const val COLLECTION_FOODS = "Foods"  // 食品
    const val COLLECTION_CHILDREN = "Children"  // 赤ちゃん
    private const val COLLECTION_USERFOODS = "UserFoods"  // ユーザー定義食品

    // 赤ちゃんコレクション用のサブコレクション
    private const val CHILDREN_SUBCOLLECTION_RECORDS = "Records"

    // 履歴
    private const val HISTORY = "History"

    // ユーザーコレクションのフィールド
    private const val USERS_SELECTED_CHILD = "selectedChild"
    private const val USERS_MAMAB_KEY = "mamabKey"
    private const val USERS_SETTING = "setting"
    private const val USERS_IS_NOTIFY = "isNotify"
    private const val USERS_DEVICE_TOKEN = "deviceToken"
    /**
     * Field keys for a child's Records subcollection, written by backupRecords; eat_date shares
     * its string with HISTORY_EAT_DATE, but the two live in different subcollections.
     */
    private const val RECORDS_LOCAL_ID = "localId"
    private const val RECORDS_EAT_DATE = "eat_date"
    private const val RECORDS_EMOTION = "emotion"
    private const val RECORDS_MEMO = "memo"
    private const val RECORDS_IS_CHECKED = "is_checked"


    // 食品コレクションのフィールド
    private const val FOODS_ANDROID_ID = "androidId"
    private const val FOODS_YOUJI = "youji"
    private const val FOODS_KAMIKAMI = "kamikami"
    private const val FOODS_MOGUMOGU = "mogumogu"
    private const val FOODS_GOKKUN = "gokkun"
    private const val FOODS_PAKUPAKU = "pakupaku"
    private const val FOODS_CATEGORY = "category"
    private const val FOODS_NAME = "name"
    private const val FOODS_NAME_HIRAGANA = "nameHiragana"
    private const val FOODS_FOOD_QUESTIONS = "foodQuestions"
    private const val FOODS_QUESTION = "question"
    private const val FOODS_FOOD_DETAILS = "foodDetails"
    private const val FOODS_FOOD_ANSWERS = "foodAnswers"
    private const val FOODS_ANSWER_HEADER = "answerHeader"
    private const val FOODS_ANSWER_CONTENT = "answerContent"
    private const val FOODS_TIPS_CONTENT = "tipsContent"
    private const val FOODS_IS_SHOW = "isShow"
    private const val FOODS_ANDROID_SORT = "androidSort"
    private const val FOODS_ANDROID_TYPE = "androidType"
    private const val FOODS_IS_ALLERGY = "isAllergy"

    const val CHILDREN_BABY_STEP = "babyStep"

    // ユーザー定義食品のフィールド
    private const val USERFOODS_OWNER_ID = "ownerId"
    /**
     * Written by backupUserFoods and read back by restoreUserFoods with exactly these spellings,
     * including the snake_case name_yomigana key.
     */
    private const val USERFOODS_NAME = "name"
    private const val USERFOODS_CATEGORY = "category"
    private const val USERFOODS_SORT_ID = "sortId"
    private const val USERFOODS_FOOD_DETAILS = "foodDetails"
    private const val USERFOODS_NAME_YOMIGANA = "name_yomigana"

    // 赤ちゃんコレクションのフィールド
    const val CHILDREN_NAME = "name"
    const val CHILDREN_BIRTHDAY = "birthday"
    const val CHILDREN_DELETE_FLG = "deleteFlg"


    // ユーザーコレクションのサブコレクション
    const val USERS_SUBCOLLECTION_USERSCHILDREN = "UsersChildren"
    /**
     * Stored inside the nested setting map of a Users document, not as a top-level field.
     */
    private const val USERS_SETTING_IS_ALERT = "isAlert"

    /**
     * Children are a top-level collection tied to their user only by this field, which
     * restoreChildren queries with whereEqualTo.
     */
    const val CHILDREN_OWNER_ID = "ownerId"

    /**
     * Optional on Users documents: backupUsers writes it only when true, and
     * restoreIsAppliedCampaign reads a missing value as false.
     */
    const val USERS_IS_APPLIED_CAMPAIGN = "isAppliedCampaign"

    private const val CHILDREN_LOCAL_ID = "localid"

    // 赤ちゃんコレクションのサブコレクション(履歴)のフィールド
    private const val HISTORY_EAT_DATE = "eat_date"  // タイムスタンプ
    /**
     * Keys for a child's History subcollection, written by backupTodayHistory; eat_foods holds a
     * list of maps with food, amount and unit keys.
     */
    private const val HISTORY_STAMP = "stamp"
    private const val HISTORY_MEMO = "memo"  // メモ
    private const val HISTORY_BABY_STEP = "babyStep"  // 離乳食ステップ
    private const val HISTORY_EAT_FOODS = "eat_foods"  // 食べた食品のリスト
    private const val HISTORY_FOOD = "food"  // 食品名
    private const val HISTORY_AMOUNT = "amount"  // 量
    private const val HISTORY_UNIT = "unit"  // 単位
    private const val HISTORY_UPDATE_AT = "updateAt"  // 更新日
    private const val HISTORY_BABY_FOOD_SCHEDULE_DAY = "babyFoodScheduleDay"
    private const val HISTORY_BABY_FOOD_SCHEDULE_MONTH = "babyFoodScheduleMonth"
    private const val HISTORY_BABY_FOOD_SCHEDULE_TIME = "babyFoodScheduleTime"

    // ローカルに保存済みのユーザーのドキュメントIDを返す
    // 無い場合はユーザーコレクションにドキュメントを作成し、そのIDを保存して返す
    suspend fun getUsersDocumentId(context: Context) = suspendCoroutine<String?> { continuation ->
        var usersDocumentId: String? = SharedPreferenceUtils.getString(context, "user_key", "")
        // ローカルにユーザーのドキュメントIDが既にある
        if (usersDocumentId!!.isNotEmpty()) {
            // A non-empty cached "user_key" is returned at once without contacting Firestore, so
            // the id is not checked against the server here.
            continuation.resume(usersDocumentId)
        // ローカルにユーザーが存在しない
        } else {
            // ユーザーの登録
            val setting = hashMapOf(
                    USERS_SETTING_IS_ALERT to SharedPreferenceUtils.getBoolean(context, "notification_enabled", true)
            )
            // Builds the same user map as backupUsers, minus the campaign flag; selectedChild is
            // null when "children_id" was never saved, and the device token defaults to an empty
            // string.
            val user = hashMapOf(
                    USERS_SELECTED_CHILD to SharedPreferenceUtils.getString(context, "children_id", null),
                    USERS_SETTING to setting,
                    USERS_IS_NOTIFY to SharedPreferenceUtils.getBoolean(context, "is_notify", true),
                    USERS_MAMAB_KEY to KnpAppUserInfoPref(context).mamabKey,
                    USERS_DEVICE_TOKEN to context.getSharedPreferences("knp_app_user_info", Context.MODE_PRIVATE).getString("deviceToken", "")
            )

            // ユーザーコレクションに新規でドキュメントを作成します
            FirebaseFirestore.getInstance().collection(COLLECTION_USERS).add(user).addOnSuccessListener {
                // 作成したドキュメントIDをSharedPreferencesに保存
                usersDocumentId = it.id
                // Saving before resuming means any later call takes the cached branch instead of
                // adding another Users document.
                SharedPreferenceUtils.saveString(context, "user_key", usersDocumentId)
                continuation.resume(usersDocumentId)

            }.addOnFailureListener {
                // Nothing is saved on failure, so the next call tries to create the document
                // again.
                continuation.resume(null)
            }
        }
    }

    // ユーザーのドキュメントに選択中の子供が登録されているかどうか
    suspend fun isSelectedChildIdInUser(context: Context) = suspendCoroutine<Boolean> { continuation ->
        val userKey = SharedPreferenceUtils.getString(context, "user_key", "")
        // Resolves true only when the Users document loads and its selectedChild field is a
        // string; a missing field, a non-string value or a failed read all give false.
        FirebaseFirestore.getInstance().collection(COLLECTION_USERS).document(userKey).get().addOnSuccessListener {
            continuation.resume(it.getString(USERS_SELECTED_CHILD) != null)
        }.addOnFailureListener {
            continuation.resume(false)
        }
    }

    // Firestoreへのデータのバックアップ
    suspend fun backupToFirebase(context: Context): String? = withContext(Dispatchers.IO) {
        // ユーザー
        val mamasUsersDocumentId = backupUsers(context) ?: return@withContext null
        // ユーザーが独自に作成した食品情報
        for (userFood in UserBabyFoodInfoDao(context).list()) backupUserFoods(mamasUsersDocumentId, userFood)
        // ユーザーの子供
        val selectedChildrenId = SharedPreferenceUtils.getString(context, "children_id", null)?.toIntOrNull() ?: 0
        // Children are uploaded one after another, each awaited before the next.
        // selectedChildrenId comes from "children_id" parsed as an Int, so "3" gives 3, while a
        // missing or non-numeric value gives 0; the id is passed along so the success handler can
        // recognise the selected child.
        for (child in RealmWrapper.selectAllChildren(context, true)) {
            backupChildren(context, mamasUsersDocumentId, selectedChildrenId, child)
        }
        // Only a failure to create the Users document yields null; the nullable results of the
        // user-food and child uploads are ignored, so a partly failed backup still returns the new
        // user id.
        mamasUsersDocumentId
    }

    // ユーザーコレクションに新規でドキュメントを作成し、そのIDを返す
    internal suspend fun backupUsers(context: Context): String? {
        // キャンペーン適用済みかどうか
        var isAppliedCampaign = false
        // The campaign flag is read into a local before suspendCoroutine so the callback block
        // only captures a plain Boolean.
        withContext(Dispatchers.IO) {
            if (SharedPreferenceUtils.getBoolean(context, "is_applied_campaign", false)) isAppliedCampaign = true
        }
        return suspendCoroutine { continuation ->
            val setting = hashMapOf(USERS_SETTING_IS_ALERT to SharedPreferenceUtils.getBoolean(context, "notification_enabled", true))

            // Field values come from the same preference keys getUsersDocumentId uses, so both
            // paths produce documents of the same shape.
            val user = hashMapOf(
                USERS_SELECTED_CHILD to SharedPreferenceUtils.getString(context, "children_id", null),
                USERS_SETTING to setting,
                USERS_IS_NOTIFY to SharedPreferenceUtils.getBoolean(context, "is_notify", true),
                USERS_MAMAB_KEY to KnpAppUserInfoPref(context).mamabKey,
                USERS_DEVICE_TOKEN to context.getSharedPreferences("knp_app_user_info", Context.MODE_PRIVATE).getString("deviceToken", "")
            )
            // The key is added only for true, so a user without the campaign gets no
            // isAppliedCampaign field at all.
            if (isAppliedCampaign) user[USERS_IS_APPLIED_CAMPAIGN] = isAppliedCampaign

            // ユーザーコレクションに新規でドキュメントを作成します
            FirebaseFirestore.getInstance().collection(COLLECTION_USERS).add(user).addOnSuccessListener {
                // add() always creates a new document, so every backup gets a fresh Users id and
                // overwrites the cached "user_key" with it.
                SharedPreferenceUtils.saveString(context, "user_key", it.id)
                continuation.resume(it.id)}
                .addOnFailureListener { continuation.resume(null) }
        }
    }

    // ユーザー定義食品のバックアップ
    internal suspend fun backupUserFoods(mamasUsersDocumentId: String, userFood: UserBabyFoodInfo) = suspendCoroutine<String?> { continuation ->
        val data = HashMap<String, Any>().apply {
            // Each local user food becomes its own new UserFoods document on every call, so
            // repeated backups add new documents instead of updating earlier ones.
            put(USERFOODS_NAME, userFood.name)
            put(USERFOODS_NAME_YOMIGANA, userFood.yomigana)
            put(USERFOODS_CATEGORY, userFood.category)
            put(USERFOODS_FOOD_DETAILS, userFood.explain)
            put(USERFOODS_SORT_ID, userFood.sortid)
            // The owner id is what restoreUserFoods filters on, so a food written with a different
            // id is not restored for this user.
            put(USERFOODS_OWNER_ID, mamasUsersDocumentId)
        }
        // Resolves with the new document id or null; backupToFirebase does not look at either.
        FirebaseFirestore.getInstance().collection(COLLECTION_USERFOODS).add(data).addOnSuccessListener {
            continuation.resume(it.id)}
            .addOnFailureListener { continuation.resume(null) }
    }

    // 子供のバックアップ
    internal suspend fun backupChildren(context: Context, mamasUsersDocumentId: String, selectedChildrenId: Int, children: ChildrenTemp) = suspendCoroutine<String?> { continuation ->
        val data = HashMap<String, Any?>().apply {
            // The map allows null values, so a child without a birthday is stored with an explicit
            // null field rather than omitting it.
            put(CHILDREN_NAME, children.name)
            put(CHILDREN_BIRTHDAY, children.birthday)
            put(CHILDREN_BABY_STEP, children.babyStep)
            put(CHILDREN_DELETE_FLG, children.isDeleted)
            // The ownerId here is the link restoreChildren uses to find this child again.
            put(CHILDREN_OWNER_ID, mamasUsersDocumentId)
        }
        // the handler also keeps the document id on the local child and, for the selected child, in Users.selectedChild
        FirebaseFirestore.getInstance().collection(COLLECTION_CHILDREN).add(data)
            .addOnSuccessListener(ChildrenDocumentHandler(context, children, selectedChildrenId, mamasUsersDocumentId, continuation)::invoke)
            .addOnFailureListener { continuation.resume(null) }
    }

    // ユーザーと子供の紐づけをバックアップ、成功したらtrue
    internal suspend fun backupUsersChildren(mamasUsersDocumentId: String, childrenDocumentId: String, isDeleted: Boolean) = suspendCoroutine<Boolean> { continuation ->
        val data = HashMap<String, Any>().apply { put(CHILDREN_DELETE_FLG, isDeleted) }
        // set() on a document named after the child's document id creates or replaces that one
        // link, so repeating the call for the same pair never adds a duplicate.
        FirebaseFirestore.getInstance().collection(COLLECTION_USERS).
                document(mamasUsersDocumentId).collection(USERS_SUBCOLLECTION_USERSCHILDREN).
                document(childrenDocumentId).set(data).addOnSuccessListener {
            continuation.resume(true) }
            .addOnFailureListener { continuation.resume(false) }
    }

    // 食べた記録(Records)のバックアップ
    internal suspend fun backupRecords(childrenDocumentId: String, foodsDocumentId: String, tabetayoRecord: BabyFoodTemp) = suspendCoroutine<Boolean> { continuation ->
        FirebaseFirestore.getInstance().collection(COLLECTION_CHILDREN).document(childrenDocumentId).
                collection(CHILDREN_SUBCOLLECTION_RECORDS).document(foodsDocumentId).
                set(HashMap<String, Any?>().apply {
                    // The Records document id is the food's document id, so each child holds at
                    // most one record per food, and a later set() replaces it.
                    put(RECORDS_LOCAL_ID, tabetayoRecord.id)
                    // A missing eat date is stored as an explicit null field rather than being
                    // left out.
                    if (tabetayoRecord.eatDate != null) put(RECORDS_EAT_DATE, Timestamp(tabetayoRecord.eatDate)) else put(RECORDS_EAT_DATE, null)
                    put(RECORDS_EMOTION, tabetayoRecord.emotion)
                    put(RECORDS_MEMO, tabetayoRecord.memo)
                    put(RECORDS_IS_CHECKED, tabetayoRecord.isChecked)
                }).addOnSuccessListener {
            continuation.resume(true) }
            .addOnFailureListener { continuation.resume(false) }
    }

    // 履歴のバックアップ
    internal suspend fun backupTodayHistory(data: TodayHistoryData, childrenDocumentId: String) = suspendCoroutine<String?> { continuation ->
        FirebaseFirestore.getInstance().collection(COLLECTION_CHILDREN).document(childrenDocumentId).
                collection(HISTORY).add(HashMap<String, Any?>().apply {
                    // updateAt records the upload time, not the time of the meal.
                    put(HISTORY_UPDATE_AT, Timestamp(Date()))
                    // ミリ秒を秒に変換(ナノ秒は0)
                    put(HISTORY_EAT_DATE, Timestamp((data.eatDate ?: System.currentTimeMillis()) / 1000, 0))
                    put(HISTORY_BABY_STEP, data.babyStep)
                    put(HISTORY_MEMO, data.memo)
                    put(HISTORY_STAMP, data.stamp)
                    put(HISTORY_BABY_FOOD_SCHEDULE_DAY, data.scheduleDay)
                    put(HISTORY_BABY_FOOD_SCHEDULE_MONTH, data.scheduleMonth)
                    put(HISTORY_BABY_FOOD_SCHEDULE_TIME, data.scheduleTime)
                    // 食べた食品の配列
                    data.eatFoods?.let { eatHistoryFoods ->
                        val foods = arrayListOf<Map<String, Any?>>()
                        for (eatFood in eatHistoryFoods) {
                            // Destructuring is positional, so changing the order of EatFood's
                            // first three components would swap the stored food, amount and unit.
                            val (food, amount, unit) = eatFood
                            foods.add(hashMapOf(
                                HISTORY_FOOD to food, HISTORY_AMOUNT to amount, HISTORY_UNIT to unit
                            ))
                        }
                        // A null eatFoods leaves the eat_foods field out, while an empty list
                        // stores an empty array.
                        put(HISTORY_EAT_FOODS, foods)
                    }
                }).addOnSuccessListener { continuation.resume(it.id) }
                        .addOnFailureListener { continuation.resume(null) }
    }

    // Firestoreからのユーザーデータのリストア
    suspend fun restoreFromFirestore(context: Context, mamasUsersDocumentId: String): String? = withContext(Dispatchers.IO) {
        // A null from restoreChildren stops the restore before any other step runs; the Boolean
        // results of all later steps are ignored, so the user id is returned even if those steps
        // fail.
        val childrenDocumentIds = restoreChildren(context, mamasUsersDocumentId) ?: return@withContext null
        restoreSelectedChild(context, mamasUsersDocumentId)
        restoreIsAppliedCampaign(context, mamasUsersDocumentId)
        // Foods are fetched without an owner filter: the whole shared catalogue is downloaded on
        // every restore.
        restoreFoods(context)
        restoreUserFoods(context, mamasUsersDocumentId)

        // Records and history are restored per child, in the order restoreChildren returned the
        // ids; an empty map is passed for the record-to-food mapping.
        for (childrenDocumentId in childrenDocumentIds) {
            restoreRecords(context, emptyMap(), childrenDocumentId)
            restoreTodayHistory(context, childrenDocumentId)
        }
        mamasUsersDocumentId
    }

    /**
     * Lets callers that are not coroutines receive the result of restoreFromFirestoreForFamily.
     */
    interface FirestoreServiceListener {
        fun onSuccess()
        fun onFailure(error: String)
    }

    // 家族向けのリストア、結果はlistenerに通知する
    fun restoreFromFirestoreForFamily(context: Context, mamasUsersDocumentId: String, listener: FirestoreServiceListener) {
        // Runs in GlobalScope on the main dispatcher, so it is not cancelled with any screen and
        // the listener is called on the main thread. Unlike restoreFromFirestore, it skips
        // restoreIsAppliedCampaign.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val childrenDocumentIds = restoreChildren(context, mamasUsersDocumentId)
                if (childrenDocumentIds == null) {
                    listener.onFailure("restoreChildren failed")
                    return@launch
                }
                restoreSelectedChild(context, mamasUsersDocumentId)
                restoreFoods(context)
                restoreUserFoods(context, mamasUsersDocumentId)
                for (childrenDocumentId in childrenDocumentIds) {
                    restoreRecords(context, emptyMap(), childrenDocumentId)
                    restoreTodayHistory(context, childrenDocumentId)
                }
                // Reached only when restoreChildren returned a list; as in restoreFromFirestore,
                // the results of the other steps are not checked.
                listener.onSuccess()
            } catch (e: Exception) {
                // Exceptions thrown by the awaited calls in this coroutine land here and are
                // reported with their message, or an empty string when the message is null.
                listener.onFailure(e.message ?: "")
            }
        }
    }

    // ローカルの子供を削除してからFirestoreの子供を復元し、子供のドキュメントIDのリストを返す
    internal suspend fun restoreChildren(context: Context, mamasUsersDocumentId: String) = suspendCoroutine<List<String>?> { continuation ->
        RealmWrapper.deleteAllChildren(context)
        // Local children are cleared before this query, so the restore replaces them instead of
        // merging with them.
        FirebaseFirestore.getInstance().collection(COLLECTION_CHILDREN).whereEqualTo(CHILDREN_OWNER_ID, mamasUsersDocumentId).get()
                .addOnSuccessListener {
                    val childrenDocumentIds = arrayListOf<String>()
                    for (document in it) {
                        // Missing fields fall back to stage 0, an empty name and not deleted; a
                        // missing birthday stays null.
                        RealmWrapper.insertChildrenOnlyLocal(context,
                            document.getLong(CHILDREN_BABY_STEP)?.toInt() ?: 0,
                            document.getString(CHILDREN_NAME) ?: "",
                            // backupChildren writes the birthday as a Date, which Firestore keeps as a Timestamp.
                            document.getDate(CHILDREN_BIRTHDAY),
                            document.id,
                            document.getBoolean(CHILDREN_DELETE_FLG) ?: false)
                        // Children flagged as deleted are included, so their records and history
                        // are restored too.
                        childrenDocumentIds.add(document.id)
                    }
                    // An owner with no children resumes with an empty list, not null, so the
                    // overall restore continues.
                    continuation.resume(childrenDocumentIds)
                }.addOnFailureListener {
                    continuation.resume(null)
                }
    }

    // 選択中の子供と設定の復元
    internal suspend fun restoreSelectedChild(context: Context, mamasUsersDocumentId: String) = suspendCoroutine<Boolean> { continuation ->
        FirebaseFirestore.getInstance().collection(COLLECTION_USERS).document(mamasUsersDocumentId).get()
                .addOnSuccessListener {
                    // Firestoreの選択中の子供をSharedPreferencesに保存
                    SharedPreferenceUtils.saveString(context, "children_id", it.getString(USERS_SELECTED_CHILD))
                    // The setting value is untyped; the alert preference is written only when the
                    // value is a map.
                    val setting = it.get(USERS_SETTING)
                    // Firestoreのアラートのオンオフ情報をSharedPreferencesに保存
                    if (setting is Map<*, *>) SharedPreferenceUtils.saveBoolean(context, "notification_enabled", setting[USERS_SETTING_IS_ALERT] as Boolean)
                    // selects the restored child (its local id and stage) and resumes with true
                    RestoreSelectedChildSnapshotHandler(context, continuation)(it)
                }.addOnFailureListener { continuation.resume(false) }
    }

    // キャンペーン適用済みかどうかの復元
    internal suspend fun restoreIsAppliedCampaign(context: Context, mamasUsersDocumentId: String) = suspendCoroutine<Boolean> { continuation ->
        FirebaseFirestore.getInstance().collection(COLLECTION_USERS).document(mamasUsersDocumentId).get()
                .addOnSuccessListener {
                    // フィールドが無い場合はfalse
                    val isAppliedCampaign = it.getBoolean(USERS_IS_APPLIED_CAMPAIGN) ?: false
                    // A missing field writes false, overwriting any true value stored locally.
                    SharedPreferenceUtils.saveBoolean(context, "is_applied_campaign", isAppliedCampaign)
                    continuation.resume(true)
                }.addOnFailureListener { continuation.resume(false) }
    }

    // 食品をダウンロードする
    @Suppress("UNCHECKED_CAST")
    internal suspend fun restoreFoods(context: Context) = suspendCoroutine<Boolean> { continuation ->
        FirebaseFirestore.getInstance().collection(COLLECTION_FOODS).get()
                .addOnSuccessListener { foods ->
                    val realm = Realm.getDefaultInstance()
                    // 質問と回答はダウンロードした内容で置き換える
                    realm.beginTransaction()
                    // Questions and answers are wiped in one transaction and then re-inserted, so
                    // every downloaded food gets a fresh set instead of duplicates.
                    realm.clear(FoodQuestionInfo::class.java)
                    realm.clear(FoodAnswerInfo::class.java)
                    realm.commitTransaction()
                    for (foodSnapshot in foods) {
                        foodSnapshot.apply {
                            val foodItem = FoodItem()
                            // getDouble accepts both integer and floating values and toInt
                            // truncates, so 12.0 and 12.7 both give 12; a missing field makes the
                            // !! throw inside the success listener.
                            foodItem.id = getDouble(FOODS_ANDROID_ID)!!.toInt()
                            foodItem.youji = getDouble(FOODS_YOUJI)!!.toInt()
                            foodItem.kamikami = getDouble(FOODS_KAMIKAMI)!!.toInt()
                            foodItem.mogumogu = getDouble(FOODS_MOGUMOGU)!!.toInt()
                            foodItem.gokkun = getDouble(FOODS_GOKKUN)!!.toInt()
                            foodItem.pakupaku = getDouble(FOODS_PAKUPAKU)!!.toInt()
                            // Category is read with getLong instead, which also truncates a
                            // floating value.
                            foodItem.category = getLong(FOODS_CATEGORY)!!.toInt()
                            foodItem.name = getString(FOODS_NAME)
                            foodItem.nameHiragana = getString(FOODS_NAME_HIRAGANA)
                            foodItem.isShow = getBoolean(FOODS_IS_SHOW)!!
                            foodItem.sortid = getDouble(FOODS_ANDROID_SORT)!!.toInt()
                            foodItem.isAllergy = getBoolean(FOODS_IS_ALLERGY)!!
                            foodItem.type = getDouble(FOODS_ANDROID_TYPE)!!.toInt()

                            // insertOrUpdate replaces any stored FoodItem that has the same
                            // primary key, so downloading the same food again updates it in place.
                            realm.beginTransaction()
                            realm.insertOrUpdate(foodItem)
                            realm.commitTransaction()

                            // foodQuestions
                            val foodQuestions = get(FOODS_FOOD_QUESTIONS) as List<Map<String, Any?>>
                            // foodQuestions must be a list of maps. Each entry keeps a link to the
                            // parent food and a copy of its id; the question number is stored as
                            // an integer (Long) and tipsContent may be null.
                            for (foodQuestion in foodQuestions) {
                                val foodQuestionInfo = FoodQuestionInfo()
                                foodQuestionInfo.foodItem = foodItem
                                foodQuestionInfo.foodid = foodItem.id
                                foodQuestionInfo.question = (foodQuestion[FOODS_QUESTION] as Long?)!!.toInt()
                                foodQuestionInfo.tipsContent = (foodQuestion[FOODS_TIPS_CONTENT] as String?)
                                realm.beginTransaction()
                                realm.insert(foodQuestionInfo)
                                realm.commitTransaction()
                            }

                            // foodAnswers
                            val foodAnswers = get(FOODS_FOOD_ANSWERS) as List<Map<String, Any?>>
                            // The answer header and content must both be present; a missing one
                            // makes the !! throw.
                            for (foodAnswer in foodAnswers) {
                                val foodAnswerInfo = FoodAnswerInfo()
                                foodAnswerInfo.foodItem = foodItem
                                foodAnswerInfo.foodId = foodItem.id
                                foodAnswerInfo.answerHeader = (foodAnswer[FOODS_ANSWER_HEADER] as String?)!!
                                foodAnswerInfo.answerContent = (foodAnswer[FOODS_ANSWER_CONTENT] as String?)!!
                                realm.beginTransaction()
                                realm.insert(foodAnswerInfo)
                                realm.commitTransaction()
                            }
                        }
                    }
                    // The continuation resumes only after every food, question and answer is
                    // written and the Realm instance is closed.
                    realm.close()
                    continuation.resume(true)
                }.addOnFailureListener { continuation.resume(false) }
    }

    // ユーザー定義食品の復元
    internal suspend fun restoreUserFoods(context: Context, mamasUsersDocumentId: String) = suspendCoroutine<Boolean> { continuation ->
        val dao = UserBabyFoodInfoDao(context)
        // The local user foods are truncated before the query runs, so the downloaded documents
        // replace them.
        dao.trancate()  // 既存のユーザー定義食品を削除
        FirebaseFirestore.getInstance().collection(COLLECTION_USERFOODS).whereEqualTo(USERFOODS_OWNER_ID, mamasUsersDocumentId)
                .get().addOnSuccessListener {

                    val userBabyFoodInfo = UserBabyFoodInfo()

                    for (data in it) data.apply {

                        userBabyFoodInfo.name = getString(USERFOODS_NAME)

                        userBabyFoodInfo.yomigana = getString(USERFOODS_NAME_YOMIGANA)

                        // Category and sortId are read as longs and must exist; a missing one
                        // makes the !! throw.
                        userBabyFoodInfo.category = getLong(USERFOODS_CATEGORY)!!.toInt()

                        userBabyFoodInfo.explain = getString(USERFOODS_FOOD_DETAILS)

                        userBabyFoodInfo.sortid = getLong(USERFOODS_SORT_ID)!!.toInt()

                        // The document id is the key restoreRecords maps each record to its food by.
                        userBabyFoodInfo.fireStoreId = id

                        // One row is inserted per downloaded document, each carrying its Firestore
                        // document id.
                        dao.insert(userBabyFoodInfo)
                    }
                    // Runs after every user food is inserted, even when the query found none.
                    BabyFoodInfoManager.createMergeBabyFoodInfo(context)
                    // 同期完了
                    continuation.resume(true)
                }.addOnFailureListener { continuation.resume(false) }

    }

    // 食べた記録(Records)の復元
    internal suspend fun restoreRecords(context: Context, recordIdToBabyFoodInfoIdMap: Map<String, Int>, childrenDocumentId: String) = suspendCoroutine<Boolean> { continuation ->
        FirebaseFirestore.getInstance().collection(COLLECTION_CHILDREN).document(childrenDocumentId).collection(CHILDREN_SUBCOLLECTION_RECORDS).get()
                .addOnSuccessListener(RestoreRecordsSnapshotHandler(context, childrenDocumentId, recordIdToBabyFoodInfoIdMap, continuation)::invoke)
                .addOnFailureListener(RestoreRecordsFailureListener(continuation))
    }

    // 履歴の復元
    internal suspend fun restoreTodayHistory(context: Context, childrenDocumentId: String) = suspendCoroutine<Boolean> { continuation ->
        FirebaseFirestore.getInstance().collection(COLLECTION_CHILDREN).document(childrenDocumentId).collection(HISTORY).get()
                .addOnSuccessListener(RestoreTodayHistoryCallback(context, childrenDocumentId, continuation)::invoke)
                .addOnFailureListener(RestoreTodayHistoryFailureListener(continuation))
    }
}
