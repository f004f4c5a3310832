/*
 * Keeps the app's local data in step with Firestore. Local data lives in SharedPreferences, the
 * SQLite food DAOs and Realm children and records; the remote side is the Users, Children (with
 * Records and History subcollections), UserFoods, Foods and Families collections. A backup is a
 * chain in which each step starts from the previous step's success callback: children, user
 * setting, user foods, records, then today's history. A restore runs user setting, selected child,
 * food catalogue, user foods, then records. Every method uses the static db field, so
 * initFirebaseFirestore must run first. Stored preference keys such as user_key, children_id,
 * families_id and mamas_key decide which documents each call reads or writes.
 */
package jp.co.fenvelin.android.stepbabyfood.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import jp.co.fenvelin.android.stepbabyfood.core.data.EatFood;
import jp.co.fenvelin.android.stepbabyfood.core.data.TodayHistoryData;
import jp.co.fenvelin.android.stepbabyfood.db.realm.BabyFood;
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper;
import jp.co.fenvelin.android.stepbabyfood.db.sharedpreference.KnpAppUserInfoPref;
import jp.co.fenvelin.android.stepbabyfood.db.sqlite.BabyFoodInfoDao;
import jp.co.fenvelin.android.stepbabyfood.db.sqlite.UserBabyFoodInfoDao;
import jp.co.fenvelin.android.stepbabyfood.managers.BabyFoodInfoManager;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodInfo;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodTemp;
import jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp;
import jp.co.fenvelin.android.stepbabyfood.models.FamilyData;
import jp.co.fenvelin.android.stepbabyfood.models.UserBabyFoodInfo;
import jp.co.fenvelin.android.stepbabyfood.networks.models.RecordLog;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;
import jp.lornelio.repositories.TodayHistoryRepository;
import jp.lornelio.utilities.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, and all Firestore access goes through the shared db field. The nested
 * interfaces are the callback shapes that the asynchronous methods report through.
 */
public class KNFirebaseUtil {

    /**
     * Stays null until initFirebaseFirestore assigns it, and every other method dereferences it,
     * so calling any of them first throws a NullPointerException. Inside getFoods a local
     * SQLiteDatabase variable with the same name hides this field within its callback.
     */
    private static FirebaseFirestore db;

    /**
     * Serves both as the caller's listener and as the internal callback between backup steps.
     * Several steps call onStart themselves, while the chaining wrappers leave onStart empty.
     */
    public interface BackupListener {
        public void onStart();
        public void onSuccess();
        public void onFailure(String errorMessage);
    }

    /**
     * Used the same way as BackupListener, but for the restore chain. Each wrapper forwards
     * onFailure to the outer listener and starts the next step from onSuccess.
     */
    public interface RestoreListener {
        public void onStart();
        public void onSuccess();
        public void onFailure(String errorMessage);
    }

    /**
     * onSuccess receives the mama key it was given and the id of the newly added Families
     * document.
     */
    public interface ApplyToMamaListener {
        public void onSuccess(String mamaUserKey, String familyId);
        public void onFailure(String errorMessage);
    }

    /**
     * onSuccess receives null when the Users document does not exist, and the document's fields as
     * JSON when it does.
     */
    public interface GetUserSettingListener {
        public void onSuccess(JSONObject userSettingJson);
        public void onFailure(String errorMessage);
    }

    /**
     * isServer receives the document's field map, or null when the snapshot is null or the
     * document has no data. Snapshots made only of unsent local writes are filtered out before
     * this is called.
     */
    public interface MonitoringFamiliesListener {
        void isServer(@Nullable Map<String, Object> data);
    }

    /**
     * isServer receives the whole current list of matching Families documents on each event, not
     * just the changes. onFailure receives the listener error's message.
     */
    public interface MonitoringFamiliesForMamasListener {
        void onFailure(String errorMessage);
        void isServer(@Nullable List<FamilyData> familys);
    }

    public interface GetFamilyListener {
        public void onSuccess(List<FamilyData> familys);
        public void onFailure(String error);
    }

    /**
     * onSuccess fires once the mama's settings have been copied locally and the whole restore
     * chain has finished.
     */
    public interface GetMamasChildrenListener {
        public void onSuccess();
        public void onFailure(String error);
    }

    /**
     * onComplete fires only when the food catalogue came from the server. A cache-only result
     * calls nothing.
     */
    public interface GetFoodsListener {
        public void onComplete();
    }


    public interface ApprovedFamilyListener {
        public void onSuccess();
    }


    public interface DeleteFamilyListener {
        public void onSuccess();
    }

    /**
     * One of four outcomes is chosen from the Families document in checkApprovedByMama: approved,
     * not approved, rejected (the document has no data) or failure (the read failed).
     */
    public interface CheckApprovedByMamaListener {
        public void approved();
        public void notApproved();
        public void onRejected();
        public void onFailure();
    }

    public interface ListenerNumberOfFamily{
        void onComplete(int numberOfFamily);
    }


    public interface OnGetUserKeyListener{

        public void onSuccess(String userKey);

        public void onFailure(String errorMessage);

    }

    public interface OnGetMamasKeyListener{
        public void onSuccess(String mamasKey);
    }


    /**
     * Gives the device's Users document id in one of three ways. If no first backup has been made
     * (is_backup_first is false), it reports null. Otherwise it reports the stored user_key, or,
     * when that key is empty, creates a new Users document and reports its generated id.
     */
    public static void getUserKey(final Context context, final OnGetUserKeyListener listener){

        // The default of false means a fresh install reports a null key. Callers such as
        // saveUserSetting treat that null as "nothing to back up yet".
        boolean isBackup = SharedPreferenceUtils.getBoolean(context, "is_backup_first", false);

        if(!isBackup){
            listener.onSuccess(null);
        }else{
            String userKey = SharedPreferenceUtils.getString(context, "user_key", "");
            if(userKey != null && !userKey.isEmpty()){
                listener.onSuccess(userKey);
            }else{
                // createUserSetting generates the id locally and calls onSuccess before it
                // returns, so this listener is answered on the same call stack.
                createUserSetting(context, new CreateUserSettingListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String userKey) {
                        listener.onSuccess(userKey);
                    }

                    @Override
                    public void onFailure(String errorMessage) {

                    }
                });
            }
        }
    }


    /**
     * When no families_id is stored, this device's own user key is used as the owner key; that key
     * can be null, as getUserKey shows. When families_id is set, the stored mamas_key is passed
     * unchanged, even if it is empty. Backups write this key as ownerId, so a family member's data
     * is filed under the mama's key.
     */
    public static void getMamasKey(final Context context, final OnGetMamasKeyListener listener){

        String familiesId = SharedPreferenceUtils.getString(context, "families_id", "");

        if(familiesId.isEmpty()){
            getUserKey(context, new OnGetUserKeyListener() {
                @Override
                public void onSuccess(String userKey) {
                    listener.onSuccess(userKey);
                }

                @Override
                public void onFailure(String errorMessage) {

                }
            });
        }else{
            listener.onSuccess(SharedPreferenceUtils.getString(context, "mamas_key", ""));
        }

    }
    
    /**
     * Turns on offline persistence, so writes are queued locally and reads can be served from
     * cache. Firestore accepts settings only before the instance is first used, so this must run
     * before any other call in this class.
     */
    public static FirebaseFirestore initFirebaseFirestore() {
        db = FirebaseFirestore.getInstance();
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .build();
        db.setFirestoreSettings(settings);
        return db;
    }

    public interface CreateUserSettingListener {
        void onStart();
        void onSuccess(String userKey);
        void onFailure(String errorMessage);
    }

    /**
     * Builds the first Users document for this device from the current preferences. document()
     * with no argument makes a random id on the client, so the id is known at once. set() is not
     * awaited, so onSuccess fires whether or not the write later reaches the server, and onFailure
     * is never called here. Unlike saveUserSetting, it writes no setting.babyStep and does not
     * merge.
     */
    public static void createUserSetting(final Context context, final CreateUserSettingListener listener) {

        listener.onStart();

        Map<String, Object> user = new HashMap<>();

        Map<String, Object> setting = new HashMap<>();
        // isAlert mirrors the local notification switch, which defaults to true when it has never
        // been saved.
        setting.put("isAlert", SharedPreferenceUtils.getBoolean(context, "notification_enabled", true));
        user.put("setting", setting);
        // selectedChild holds the Firestore id stored as children_id, or null if saveChildren has
        // not yet recorded one.
        user.put("selectedChild", SharedPreferenceUtils.getString(context, "children_id", null));
        user.put("mode", 0);
        // The device token is read straight from the knp_app_user_info preference file rather than
        // through SharedPreferenceUtils.
        SharedPreferences pref = context.getSharedPreferences("knp_app_user_info", Context.MODE_PRIVATE);
        user.put("deviceToken", pref.getString("deviceToken", ""));
        user.put("isNotify", SharedPreferenceUtils.getBoolean(context, "is_notify", true));
        user.put("mamabKey", new KnpAppUserInfoPref(context).getMamabKey());

        DocumentReference documentReference = db.collection("Users").document();
        documentReference.set(user);
        String uId = documentReference.getId();
        // The id is stored before the write is confirmed. From here on getUserKey returns it
        // instead of creating another document.
        SharedPreferenceUtils.saveString(context, "user_key", uId);
        listener.onSuccess(uId);
    }

    /**
     * Entry point of the backup chain: saveChildren, then saveUserSetting, continueSaveUsersFood,
     * continueSaveRecords and continueSaveTodayHistory. Any step's failure goes straight to this
     * listener, and the later steps are skipped.
     */
    public static void backupToFireStore(final Context context, BackupListener listener){
        listener.onStart();
        continueSaveChildren(context, listener);
    }

    /**
     * Children go first because the later steps need each child's Firestore id. Those ids are
     * assigned in Realm and copied into children_id for the selected child.
     */
    public static void continueSaveChildren(final Context context, final BackupListener listener){
        saveChildren(context, new BackupListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                continueSaveUserSetting(context, listener);
            }

            @Override
            public void onFailure(String errorMessage) {
                listener.onFailure(errorMessage);
            }
        });
    }

    /**
     * Runs after saveChildren, so selectedChild and the UsersChildren entries already refer to
     * Firestore child ids.
     */
    private static void continueSaveUserSetting(final Context context, final BackupListener listener){
        saveUserSetting(context, new BackupListener() {

            @Override
            public void onSuccess() {
                continueSaveUsersFood(context, listener);
            }

            @Override
            public void onFailure(String errorMessage) {
                listener.onFailure(errorMessage);
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Uploads every user-defined food from SQLite to UserFoods, with the owner key as ownerId. A
     * food that already has a Firestore id overwrites that document, so repeated backups do not
     * make duplicates. A new food gets a generated id, which is written back to SQLite before the
     * records step matches records by food id.
     */
    private static void continueSaveUsersFood(final Context context, final BackupListener listener){

        getMamasKey(context, new OnGetMamasKeyListener() {
            @Override
            public void onSuccess(String mamasKey) {
                // One map is refilled for each food. All six keys are overwritten on every pass,
                // so no value from the previous food is left behind.
                Map<String, Object> userFood = new HashMap<>();
                UserBabyFoodInfoDao dao = new UserBabyFoodInfoDao(context);
                for(UserBabyFoodInfo info : dao.list()){
                    userFood.put("name", info.getName());
                    userFood.put("name_yomigana", info.getYomigana());
                    userFood.put("category", info.getCategory());
                    userFood.put("foodDetails", info.getExplain());
                    userFood.put("sortId", info.getSortid());
                    userFood.put("ownerId", mamasKey);
                    Log.d("saveUserFood", userFood.toString());
                    DocumentReference documentReference = (info.getFireStoreId() != null && !info.getFireStoreId().isEmpty())
                            ? db.collection("UserFoods").document(info.getFireStoreId())
                            : db.collection("UserFoods").document();
                    documentReference.set(userFood);
                    String uId = documentReference.getId();
                    info.setFireStoreId(uId);
                    dao.update(info,  false);
                }

                // FireStoreIdを付与したユーザー離乳食を含めてマージ情報を作り直す
                BabyFoodInfoManager.createMergeBabyFoodInfo(context);

                continueSaveRecords(context, listener);

            }
        });
    }

    /**
     * Linear search from a food's local id to its Firestore id over the merged food list; the
     * first match wins. For example, local id 42 with an entry (42, "abc") gives "abc". No match
     * gives null, and so does a matching entry whose Firestore id is unset.
     */
    private static String getServerId(int localId, List<BabyFoodInfo> babyFoodInfoList){

        String serverId = null;

        for(BabyFoodInfo babyFoodInfo : babyFoodInfoList){

            if(babyFoodInfo.getId() == localId){
                serverId = babyFoodInfo.getFireStoreId();
                break;
            }

        }

        return serverId;

    }

    /**
     * Writes each child's Realm food records to Children/{childId}/Records/{foodFirestoreId}.
     * Because the food's id is the document id, each child has at most one record document per
     * food. The record's local id is taken to be the food's local id when looking up the server
     * id.
     */
    private static void continueSaveRecords(final Context context, final BackupListener listener){

        for(ChildrenTemp children : RealmWrapper.selectAllChildren(context, false)){

            Map<String, Object> record = new HashMap<>();

            List<BabyFoodTemp> list = RealmWrapper.getBabyFoods(context, children.getId());

            // Read for each child, after continueSaveUsersFood has rebuilt the merged list, so
            // user foods created in this backup already carry their Firestore ids.
            List<BabyFoodInfo> babyFoodInfoList = BabyFoodInfoManager.getMergeBabyFoodInfo(context);

            for(BabyFoodTemp babyFoodTemp : list){
                record.put("localId", babyFoodTemp.getId());
                // A missing eat date is stored as a null field rather than left out.
                record.put("eat_date", babyFoodTemp.getEatDate() == null ? null : new Timestamp(babyFoodTemp.getEatDate()));
                record.put("emotion", babyFoodTemp.getEmotion());
                record.put("memo", babyFoodTemp.getMemo());
                Log.d("saveRcords",record.toString());

                String childrenId = children.getFireStoreId();
                String foodId = getServerId(babyFoodTemp.getId(), babyFoodInfoList);

                // A record is left out when its child has no Firestore id or its food has none on
                // the server. One food without an id only skips that record; the loop goes on.
                if(childrenId == null || foodId == null){
                    continue;
                }

                db.collection("Children").document(children.getFireStoreId()).collection("Records").document(foodId).set(record);

            }

        }

        // The record writes are not awaited. The history step starts at once, and a write that
        // fails later is not reported to the listener.
        continueSaveTodayHistory(context, listener);

    }


    /**
     * Uploads each child's today-history entries to Children/{childId}/History. An entry that
     * already has a Firestore id overwrites its document. A new entry is added, and the generated
     * id is saved back locally once the add succeeds, so the next backup overwrites it instead of
     * adding again.
     */
    private static void continueSaveTodayHistory(final Context context, final BackupListener listener){

        for(ChildrenTemp children : RealmWrapper.selectAllChildren(context, false)){

            TodayHistoryRepository todayHistoryRepository = new TodayHistoryRepository(context);

            //各子どもの今日の履歴をバックアップする
            List<TodayHistoryData> todayHistoryDataList = todayHistoryRepository.selectAllHistory(children.getId());


            for(TodayHistoryData historyData : todayHistoryDataList){

                Map<String, Object> history = new HashMap<>();
                // updateAt is the device clock at backup time, not the time the entry was made.
                history.put("updateAt", new Timestamp(new Date()));
                // getEatDate is treated as milliseconds and cut to whole seconds with zero
                // nanoseconds. For example, 5250 becomes 5 seconds and the 250 ms are lost.
                history.put("eat_date", new Timestamp(historyData.getEatDate()/1000, 0));
                history.put("babyStep", historyData.getBabyStep());
                history.put("memo", historyData.getMemo());
                history.put("stamp", historyData.getStamp());
                history.put("babyFoodScheduleDay", historyData.getScheduleDay());
                history.put("babyFoodScheduleMonth", historyData.getScheduleMonth());
                history.put("babyFoodScheduleTime", historyData.getScheduleTime());

                List<Map<String, Object>> eatFoodsList = new ArrayList<>();
                // A null food list is sent as an empty array, so eat_foods is always an array on
                // the server.
                if(historyData.getEatFoods() != null){

                    for(EatFood eatFood : historyData.getEatFoods()){
                        Map<String, Object> eatFoodHash = new HashMap<>();
                        eatFoodHash.put("food", eatFood.getFood());
                        eatFoodHash.put("amount", eatFood.getAmount());
                        eatFoodHash.put("unit", eatFood.getUnit());
                        eatFoodsList.add(eatFoodHash);
                    }

                }

                history.put("eat_foods", eatFoodsList);

                String childrenId = children.getFireStoreId();
                // The map has already been built, but nothing is written for a child that has no
                // Firestore id.
                if(childrenId == null){
                    continue;
                }

                String historyFireStoreId = historyData.getFireStoreId();
                if(historyFireStoreId != null && !historyFireStoreId.isEmpty()){
                    db.collection("Children").document(childrenId).collection("History").document(historyFireStoreId).set(history);
                    continue;
                }

                // A final copy is needed because the success callback runs later and sets the new
                // id on this object.
                final TodayHistoryData data = historyData;

                db.collection("Children").document(children.getFireStoreId())
                        .collection("History")
                        .add(history)
                        .addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
                            @Override
                            public void onSuccess(DocumentReference documentReference) {
                                String historyId = documentReference.getId();
                                data.setFireStoreId(historyId);
                                TodayHistoryRepository todayHistoryRepository = new TodayHistoryRepository(context);
                                // Runs only after the server assigns the id. If the add fails, the
                                // entry keeps no id and the next backup adds it again.
                                todayHistoryRepository.updateFromFirebaseUtil(data, children.getId());
                            }
                        });

            }
        }

        // Reported as soon as the loop ends. The History add() calls and their id write-backs can
        // still be pending.
        listener.onSuccess();

    }



    /**
     * Writes every local child to Children with the owner key. A child without a Firestore id gets
     * a locally generated document id, which is stored in Realm at once. Otherwise the existing
     * document is overwritten in full. The selected child, matched by local id against
     * current_selected_children_id, has its Firestore id copied to children_id; saveUserSetting
     * later sends that value as selectedChild.
     */
    public static void saveChildren(final Context context, final BackupListener listener){

        listener.onStart();

        getMamasKey(context, new OnGetMamasKeyListener() {
            @Override
            public void onSuccess(String mamasKey) {
                // Set only when a generated id is blank. After the loop it decides between
                // onSuccess and onFailure.
                Boolean existsFailure = false;

                for(ChildrenTemp children : RealmWrapper.selectAllChildren(context, false)){

                    Map<String, Object> childData = new HashMap<>();
                    childData.put("babyStep", children.getBabyStep());
                    childData.put("birthday", children.getBirthday());
                    childData.put("deleteFlg", children.isDeleted());
                    childData.put("name", children.getName());
                    childData.put("ownerId", mamasKey);

                    String fireStoreId;
                    if(children.getFireStoreId() == null || children.getFireStoreId().isEmpty()){
                        DocumentReference documentReference = db.collection("Children").document();
                        documentReference.set(childData);

                        fireStoreId = documentReference.getId();

                        // documentId が空の場合はエラーログを送信する
                        if (fireStoreId.isBlank()) {
                            RecordLog.getInstance().sendForChildrenDocumentCreateFailed("APP_DEV-4752",
                                    "家族共有設定時に共有元でChildrenドキュメント作成失敗：documentIdが空",
                                    new RuntimeException(),
                                    mamasKey,
                                    children.getName(),
                                    children.getBirthday(),
                                    children.getBabyStep(),
                                    children.isDeleted());
                            // この場合documentIdが無いとRecordsとHistoryのドキュメントを作成できないので処理を中断する
                            existsFailure = true;
                            // Stops the loop, so the remaining children are neither written nor
                            // given ids. Children handled before this one keep their writes.
                            break;
                        }
                        RealmWrapper.updateChildrenFirestoreId(context, children.getId(), fireStoreId);
                    }else{
                        fireStoreId = children.getFireStoreId();
                        db.collection("Children").document(children.getFireStoreId()).set(childData);
                    }

                    // The default of 0 matches no child id unless a child really has local id 0,
                    // and then children_id is left as it was.
                    int currentSelectedChildrenId = SharedPreferenceUtils.getInt(context,"current_selected_children_id", 0);
                    if(currentSelectedChildrenId == children.getId()){
                        SharedPreferenceUtils.saveString(context, "children_id", fireStoreId);
                    }

                }

                if (!existsFailure) {
                    listener.onSuccess();
                } else {
                    listener.onFailure("ChildrenドキュメントIDの生成に失敗しました");
                }
            }
        });


    }


    /**
     * Updates this device's Users document from the current preferences, merged so that stored
     * fields this map does not name are kept. A null user key means no first backup yet; it counts
     * as success and nothing is written. It then marks each child in Users/{userKey}/UsersChildren
     * with its delete flag.
     */
    public static void saveUserSetting(final Context context, final BackupListener listener){

        listener.onStart();

        getUserKey(context, new OnGetUserKeyListener() {
            @Override
            public void onSuccess(String userKey) {

                if(userKey == null){
                    listener.onSuccess();
                    return;
                }

                if(userKey.isEmpty()){
                    listener.onFailure("ユーザーキー未登録");
                }

                Map<String, Object> user = new HashMap<>();

                Map<String, Object> setting = new HashMap<>();
                setting.put("isAlert", SharedPreferenceUtils.getBoolean(context, "notification_enabled", true));
                // Unlike createUserSetting, this also sends the current period as
                // setting.babyStep; savePeriod later updates that same field.
                setting.put("babyStep", SharedPreferenceUtils.getInt(context, "current_period", 0));
                user.put("setting", setting);
                user.put("selectedChild", SharedPreferenceUtils.getString(context, "children_id", null));
                user.put("mode", 0);
                SharedPreferences pref = context.getSharedPreferences("knp_app_user_info", Context.MODE_PRIVATE);
                user.put("deviceToken", pref.getString("deviceToken", ""));
                user.put("isNotify", SharedPreferenceUtils.getBoolean(context, "is_notify", true));
                user.put("mamabKey", new KnpAppUserInfoPref(context).getMamabKey());

                DocumentReference documentReference = db.collection("Users").document(userKey);
                documentReference.set(user, SetOptions.merge());

                for(ChildrenTemp children : RealmWrapper.selectAllChildren(context, false)){
                    Map<String, Object> childUserData = new HashMap<>();
                    childUserData.put("deleteFlg", children.isDeleted());
                    // Every local child must already have a Firestore id, because it names the
                    // document. In the backup chain saveChildren has assigned the ids just before
                    // this step.
                    db.collection("Users").document(userKey).collection("UsersChildren").document(children.getFireStoreId()).set(childUserData);
                }

                listener.onSuccess();
            }

            @Override
            public void onFailure(String errorMessage) {
                listener.onFailure("ユーザーキー未登録");
            }
        });

    }

    /**
     * Read-modify-write of one Users field. The whole setting map is read, babyStep is replaced,
     * and the map is written back with update(), so the other setting keys such as isAlert keep
     * their values. Both calls are asynchronous and return nothing to the caller.
     */
    public static void savePeriod(final String userKey, final int babyStep){
        db.collection("Users").document(userKey).get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                Map<String, Object> oldData = documentSnapshot.getData();
                Map<String, Object> newSetting = (Map<String, Object>)oldData.get("setting");
                newSetting.put("babyStep", babyStep);
                db.collection("Users").document(userKey).update("setting", newSetting);
            }
        });
    }

    /**
     * Writes one record under the currently selected child (children_id) at the record's stored
     * Firestore id. Unlike the full backup, it also sends is_checked. onSuccess fires without
     * waiting for the write.
     */
    public static void updateRecord(final Context context, BabyFoodTemp babyFoodTemp, final BackupListener listener){

        listener.onStart();

        Map<String, Object> record = new HashMap<>();

        record.put("localId", babyFoodTemp.getId());
        record.put("eat_date", babyFoodTemp.getEatDate() == null ? null : new Timestamp(babyFoodTemp.getEatDate()));
        record.put("emotion", babyFoodTemp.getEmotion());
        record.put("memo", babyFoodTemp.getMemo());
        record.put("is_checked", babyFoodTemp.isChecked());

        // With no children_id stored, this becomes an empty document id.
        String childrenId = SharedPreferenceUtils.getString(context, "children_id", "");

        db.collection("Children").document(childrenId).collection("Records").document(babyFoodTemp.getFireStoreId()).set(record);

        listener.onSuccess();

    }


    /**
     * Single-food form of continueSaveUsersFood. It overwrites the existing UserFoods document, or
     * creates one and saves the new id into SQLite. This one calls the one-argument dao.update and
     * does not rebuild the merged food list.
     */
    public static void updateUserFoods(final Context context, final UserBabyFoodInfo info, @NonNull final BackupListener listener){

        listener.onStart();

        getMamasKey(context, new OnGetMamasKeyListener() {
            @Override
            public void onSuccess(String mamasKey) {
                Map<String, Object> userFood = new HashMap<>();
                userFood.put("name", info.getName());
                userFood.put("name_yomigana", info.getYomigana());
                userFood.put("category", info.getCategory());
                userFood.put("foodDetails", info.getExplain());
                userFood.put("sortId", info.getSortid());
                userFood.put("ownerId", mamasKey);

                Log.d("saveUserFood", userFood.toString());

                if(info.getFireStoreId() != null && !info.getFireStoreId().isEmpty()){
                    db.collection("UserFoods").document(info.getFireStoreId()).set(userFood);
                }else{
                    DocumentReference documentReference = db.collection("UserFoods").document();
                    documentReference.set(userFood);
                    String uId = documentReference.getId();
                    info.setFireStoreId(uId);
                    UserBabyFoodInfoDao dao = new UserBabyFoodInfoDao(context);
                    dao.update(info);
                }

                listener.onSuccess();

            }
        });

    }


    /**
     * Deletes by Firestore id only; no local row is touched. Success is reported without waiting
     * for the delete.
     */
    public static void deleteUserFood(final String fireStoreId, @NonNull final BackupListener listener){

        listener.onStart();

        db.collection("UserFoods").document(fireStoreId).delete();

        listener.onSuccess();

    }



    /**
     * Like updateRecord, the record is looked up under the child stored in children_id, so the
     * selected child must be the record's owner.
     */
    public static void deleteRecord(final Context context, final String fireStoreId, @NonNull final BackupListener listener){

        listener.onStart();

        String childrenId = SharedPreferenceUtils.getString(context, "children_id", "");

        db.collection("Children")
                .document(childrenId)
                .collection("Records")
                .document(fireStoreId)
                .delete();

        listener.onSuccess();

    }

    /**
     * Adds one child to Children and, unlike saveChildren, waits for the add before using the
     * generated id. The order is: store the id in Realm, write
     * Users/{mamasKey}/UsersChildren/{id}, then report success. A failed add, a blank id or a
     * failed UsersChildren write each end in onFailure; the add failure is also logged with the
     * child's fields.
     */
    public static void insertChildren(final Context context, final ChildrenTemp children, @NonNull final BackupListener listener){

        getMamasKey(context, new OnGetMamasKeyListener() {
            @Override
            public void onSuccess(String mamasKey) {

                Map<String, Object> childData = new HashMap<>();
                childData.put("babyStep", children.getBabyStep());
                childData.put("birthday", children.getBirthday());
                childData.put("deleteFlg", children.isDeleted());
                childData.put("name", children.getName());
                childData.put("ownerId", mamasKey);

                //データの保存
                db.collection("Children")
                        .add(childData)
                        .addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
                            @Override
                            public void onSuccess(DocumentReference documentReference) {
                                String fireStoreId = documentReference.getId();

                                // documentId が空の場合はエラーログを送信する
                                if (fireStoreId.isBlank()) {
                                    RecordLog.getInstance().sendForChildrenDocumentCreateFailed("APP_DEV-4752",
                                            "共有元が子供を追加時にChildrenドキュメント作成失敗：documentIdが空",
                                            new RuntimeException(),
                                            mamasKey,
                                            children.getName(),
                                            children.getBirthday(),
                                            children.getBabyStep(),
                                            children.isDeleted());
                                    listener.onFailure("ChildrenドキュメントIDの生成に失敗しました");
                                    return;
                                }

                                RealmWrapper.updateChildrenFirestoreId(context, children.getId(), fireStoreId);

                                Map<String, Object> childUserData = new HashMap<>();
                                childUserData.put("deleteFlg", children.isDeleted());

                                // The UsersChildren entry goes under the owner key from
                                // getMamasKey, not necessarily this device's own user key.
                                db.collection("Users").document(mamasKey).collection("UsersChildren").document(fireStoreId).set(childUserData)
                                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                                            @Override
                                            public void onSuccess(Void aVoid) {
                                                listener.onSuccess();
                                            }
                                        })
                                        .addOnFailureListener(new OnFailureListener() {
                                            @Override
                                            public void onFailure(@NonNull Exception e) {
                                                listener.onFailure(e.getLocalizedMessage());
                                            }
                                        });

                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                RecordLog.getInstance().sendForChildrenDocumentCreateFailed("APP_DEV-4752",
                                        "共有元が子供を追加時にChildrenドキュメント作成失敗：addに失敗",
                                        new RuntimeException(e),
                                        mamasKey,
                                        children.getName(),
                                        children.getBirthday(),
                                        children.getBabyStep(),
                                        children.isDeleted());
                                listener.onFailure(e.getLocalizedMessage());
                            }
                        });

            }
        });

    }

    /**
     * Overwrites the child's Children document and its UsersChildren entry under the owner key.
     * The child must already have a Firestore id. Neither write is awaited before onSuccess.
     */
    public static void updateChildren(final Context context, final ChildrenTemp children, @NonNull final BackupListener listener){

        getMamasKey(context, new OnGetMamasKeyListener() {
            @Override
            public void onSuccess(String mamasKey) {
                Map<String, Object> childData = new HashMap<>();
                childData.put("babyStep", children.getBabyStep());
                childData.put("birthday", children.getBirthday());
                childData.put("deleteFlg", children.isDeleted());
                childData.put("name", children.getName());
                childData.put("ownerId", mamasKey);

                db.collection("Children").document(children.getFireStoreId()).set(childData);

                Map<String, Object> childUserData = new HashMap<>();
                childUserData.put("deleteFlg", children.isDeleted());

                db.collection("Users").document(mamasKey).collection("UsersChildren").document(children.getFireStoreId()).set(childUserData);

                listener.onSuccess();

            }
        });

    }


    /**
     * First link of the restore chain: user setting, then selected child, catalogue foods, user
     * foods and records. In this class it is started only from getMamasChildren.
     */
    private static void continueRestoreUserSetting(final Context context, final RestoreListener listener){

        restoreUserSetting(context, new RestoreListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                continueRestoreChildren(context, listener);
            }

            @Override
            public void onFailure(String errorMessage) {
                listener.onFailure(errorMessage);
            }
        });

    }

    private static void continueRestoreChildren(final Context context, final RestoreListener listener){

        restoreChildren(context, new RestoreListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                continueRestoreFoods(context, listener);
            }

            @Override
            public void onFailure(String errorMessage) {
                listener.onFailure(errorMessage);
            }
        });

    }


    private static void continueRestoreFoods(final Context context, final RestoreListener listener){

        restoreFoods(context, new RestoreListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                continueRestoreUserFoods(context, listener);
            }

            @Override
            public void onFailure(String errorMessage) {
                listener.onFailure(errorMessage);
            }

        });

    }

    /**
     * Local user foods are truncated before the server copy is fetched. If that fetch fails, the
     * local table stays empty and the chain stops with onFailure.
     */
    private static void continueRestoreUserFoods(final Context context, final RestoreListener listener){

        clearUserFoods(context, new RestoreListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                continueRestoreRecords(context, listener);
            }

            @Override
            public void onFailure(String errorMessage) {
                listener.onFailure(errorMessage);
            }
        });

    }


    /**
     * Last link. Realm records are cleared and then rebuilt from every child's Records
     * subcollection.
     */
    private static void continueRestoreRecords(final Context context, final RestoreListener listener){

        clearBabyFood(context, new RestoreListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                listener.onSuccess();
            }

            @Override
            public void onFailure(String errorMessage) {
                listener.onFailure(errorMessage);
            }
        });

    }


    //ユーザー設定を復元する
    public static void restoreUserSetting(final Context context, final RestoreListener listener){

        // Copies selectedChild into children_id and setting.isAlert into notification_enabled from
        // this device's Users document. A missing document counts as success and changes nothing.
        // A JSON error is logged, and the values already applied stay: if setting is missing,
        // children_id has been saved but the notification flag has not. onSuccess is still called.
        getUserKey(context, new OnGetUserKeyListener() {
            @Override
            public void onSuccess(String userKey) {

                getUserSetting(context, userKey, new GetUserSettingListener() {
                    @Override
                    public void onSuccess(JSONObject userSettingJson) {

                        if (userSettingJson == null) {
                            listener.onSuccess();
                            return;
                        }

                        try {
                            String selectedChildrenId = userSettingJson.getString("selectedChild");
                            SharedPreferenceUtils.saveString(context, "children_id", selectedChildrenId);

                            JSONObject settingJson = userSettingJson.getJSONObject("setting");
                            SharedPreferenceUtils.saveBoolean(context, "notification_enabled", settingJson.getBoolean("isAlert"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        listener.onSuccess();
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        listener.onFailure(errorMessage);
                    }
                });

            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });

    }

    /**
     * Reads Users/{userKey} once and hands over its fields as a JSONObject. An existing document
     * gives JSON, a missing one gives null, and a failed read gives the exception's message.
     */
    public static void getUserSetting(final Context context, final String userKey, final GetUserSettingListener listener){

        db.collection("Users").document(userKey)
                .get()
                .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                        if (task.isSuccessful()) {

                            if (task.getResult().exists()) {
                                JSONObject userSettingJson = new JSONObject(task.getResult().getData());
                                listener.onSuccess(userSettingJson);
                            } else {
                                listener.onSuccess(null);
                            }
                        } else {
                            listener.onFailure(task.getException().getMessage());
                        }
                    }
                });

    }



    //選択中の子どものドキュメントを取得する
    public static void restoreChildren(final Context context, final RestoreListener listener){


        // Checks only that the selected child's document can be read; the fetched data is not
        // stored. With no children_id stored the step succeeds at once, so a device with no
        // selected child still gets through the restore chain.
        String childrenId = SharedPreferenceUtils.getString(context, "children_id", null);

        if (childrenId == null || childrenId.isEmpty()) {
            listener.onSuccess();
            return;
        }

        db.collection("Children").document(childrenId)
                .get()
                .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                        if (task.isSuccessful()) {

                            listener.onSuccess();

                        } else {
                            Log.d("error", "get failed with ", task.getException());
                            listener.onFailure(task.getException().getMessage());
                        }
                    }
                });

    }


    //Foodsコレクションから離乳食情報を取得してローカルに読み込む
    public static void restoreFoods(final Context context, final RestoreListener listener){

        // Replaces the local food catalogue with every Foods document through
        // BabyFoodInfoDao.load. A document whose fields do not parse still goes into the list,
        // partly filled.
        listener.onStart();


        db.collection("Foods")
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            Log.d("success", "foods get : " + task.getResult().size());
                            List<BabyFoodInfo> list = new ArrayList<>();

                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Log.d("success foods", document.getId() + " => " + document.getData());

                                JSONObject json = new JSONObject(document.getData());

                                BabyFoodInfo info = jsonToBabyFoodInfo(document.getId(), json);

                                list.add(info);

                            }

                            BabyFoodInfoDao dao = new BabyFoodInfoDao(context);
                            dao.load(list);

                            listener.onSuccess();

                        } else {
                            Log.d("error", "Error getting documents: ", task.getException());
                            listener.onFailure(task.getException().getMessage());
                        }
                    }
                });



    }

    /**
     * Maps one Foods document to a BabyFoodInfo. The fields are read in a fixed order, so the
     * first missing or mistyped field throws and every later setter is skipped. If isAllergy is
     * missing, gokkun through youji, the Firestore id and the question/answer strings stay unset,
     * but the object is still returned.
     */
    private static BabyFoodInfo jsonToBabyFoodInfo(String serverId, JSONObject json){

        BabyFoodInfo info = new BabyFoodInfo();

        try {

            info.setId(json.getInt("androidId"));
            info.setSortid(json.getInt("androidSort"));
            info.setCategory(json.getInt("category"));
            info.setType(json.getInt("androidType"));
            info.setName(json.getString("name"));
            info.setYomigana(json.getString("nameHiragana"));
            info.setAnswer_content(json.getString("answerContent"));
            info.setAnswer_header(json.getString("answerHeader"));
            info.setExplain(json.getString("foodDetails"));
            info.setShow(json.getBoolean("isShow"));
            info.setQuestion(json.getString("question"));
            info.setTips_content(json.getString("tipsContent"));
            info.setAllergies(json.getBoolean("isAllergy"));
            info.setGokkun(json.getInt("gokkun"));
            info.setMogumogu(json.getInt("mogumogu"));
            info.setKamikami(json.getInt("kamikami"));
            info.setPakupaku(json.getInt("pakupaku"));
            info.setYouji(json.getInt("youji"));
            info.setFireStoreId(serverId);
            info.setFoodQuestions(json.getString("foodQuestions"));
            info.setFoodAnswers(json.getString("foodAnswers"));

        } catch (JSONException e) {
            e.printStackTrace();
        }


        return info;

    }

    /**
     * Realm records are wiped before the server is read. If a child's fetch fails, the records
     * already restored for other children remain and the rest stay empty.
     */
    private static void clearBabyFood(final Context context, final RestoreListener listener){

        RealmWrapper.clear(context, BabyFood.class);

        //この後に登録情報があれば追加
        restoreBabyFoodsFromFireStore(context, listener);

    }


    /**
     * Counts outstanding work so the listener is told once, after every child's Records fetch.
     * pending starts at 1 for the loop itself. Each child with a Firestore id adds 1, and each
     * success and the end of the loop take 1 away; whoever brings it to 0 reports success. With
     * two children: 1, 2, 3, then 2 after the loop, then 1 and 0 as the callbacks arrive. With no
     * eligible child, the end of the loop goes from 1 to 0 and reports at once.
     */
    private static void restoreBabyFoodsFromFireStore(final Context context, final RestoreListener listener){

        final AtomicInteger pending = new AtomicInteger(1);
        // Makes sure only one callback is made: the first failure claims it, and a success can
        // claim it only if no failure came first.
        final AtomicBoolean finished = new AtomicBoolean(false);

        for(ChildrenTemp children : RealmWrapper.selectAllChildren(context, false)){


            String childrenId = children.getFireStoreId();
            if (childrenId == null || childrenId.isEmpty()){
                continue;
            }

            pending.incrementAndGet();

            Log.d("**debug", "restoreBabyFoodsFromFireStore childrenId : " + childrenId);

            db.collection("Children").document(childrenId).collection("Records")
                    .get()
                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<QuerySnapshot> task) {
                            if (task.isSuccessful()) {
                                Log.d("success", "Records get : " + task.getResult().size());

                                // Read inside the callback, so user foods restored earlier in the
                                // chain are part of the lookup.
                                List<BabyFoodInfo> babyFoodInfoList = BabyFoodInfoManager.getMergeBabyFoodInfo(context);

                                Realm realm;

                                realm = RealmWrapper.open(context);

                                // One Realm transaction per child's query result. The open realm
                                // is passed to the updateFromServer overload, which writes inside
                                // this transaction.
                                RealmWrapper.beginTransaction(realm);

                                for (QueryDocumentSnapshot document : task.getResult()) {
                                    Log.d("plusr", "restoreBabyFoodsFromFireStore");
                                    updateFromServer(context, realm, document, babyFoodInfoList);
                                }

                                RealmWrapper.commitTransaction(realm);
                                RealmWrapper.close(realm);

                                if (pending.decrementAndGet() == 0 && finished.compareAndSet(false, true)) {
                                    listener.onSuccess();
                                }

                            } else {
                                Log.d("error", "Error getting documents: ", task.getException());
                                // A failed fetch is reported at once and does not decrement
                                // pending. Later successes still write to Realm, but they can no
                                // longer call the listener.
                                if (finished.compareAndSet(false, true)) {
                                    listener.onFailure(task.getException().getMessage());
                                }
                            }
                        }
                    });

        }

        if (pending.decrementAndGet() == 0 && finished.compareAndSet(false, true)) {
            listener.onSuccess();
        }

    }


    /**
     * Records are stored under the document id of their food, so a record's id is matched against
     * each merged food's Firestore id. This returns that food's local id, or -1 when none matches.
     * An entry whose Firestore id is null never matches.
     */
    private static int getFoodId(QueryDocumentSnapshot document, List<BabyFoodInfo> babyFoodInfoList) {

        for(BabyFoodInfo babyFoodInfo : babyFoodInfoList) {

            if (document.getId().equals(babyFoodInfo.getFireStoreId())){

                return babyFoodInfo.getId();

            }

        }

        return -1;

    }



    // 離乳食が見つからない場合は UserFoods から取得して登録してから記録を保存する
    public static void updateFromServer(Context context, QueryDocumentSnapshot document, List<BabyFoodInfo> babyFoodInfoList) {

        // Applies one Records document to local storage. Because records are keyed by food id, an
        // unknown record id is looked up as a UserFoods document id. That food is inserted locally
        // if no user food has this id, the merged list is rebuilt, and the match is tried again.
        // The save in that path runs asynchronously, after this method has returned.
        Log.d("success", document.getId() + " => " + document.getData());

        long emotion = document.getLong("emotion");

        String memo = document.getString("memo");

        Object eatDateObject = document.get("eat_date");

        Date eatDate = null;

        if (eatDateObject != null) {

            // eat_date can arrive as a Timestamp or a Date. Any other type, or a missing field,
            // gives a null eat date.
            if (eatDateObject instanceof com.google.firebase.Timestamp) {

                com.google.firebase.Timestamp timeStamp = (com.google.firebase.Timestamp) eatDateObject;
                eatDate = timeStamp.toDate();

            } else if (eatDateObject instanceof Date) {

                eatDate = (Date) eatDateObject;

            }
        }


        final Date finalEatDate = eatDate;

        int foodId;

        // A NullPointerException from the lookup is logged and reported, and this record is
        // dropped without touching local data.
        try {
            foodId = getFoodId(document, babyFoodInfoList);
        } catch (NullPointerException e) {
            Logger.Companion.error(e);
            RecordLog.getInstance().send("APP_DEV-2791", "再現できなかったので差し当たり try catch で落ちないようにした", e);
            return;
        }

        // A record lives at Children/{childId}/Records/{foodId}, so the parent of its parent
        // collection is the child document, whose id maps to the local child id.
        int targetChildrenId = RealmWrapper.selectChildrenIdFromFireStoreId(context, document.getReference().getParent().getParent().getId());

        if (foodId != -1) {
            Log.d("plusr", "update food record");
            RealmWrapper.saveValues(context, foodId, document.getId(), targetChildrenId, finalEatDate, (int) emotion, memo, false);
        } else {
            Log.d("plusr", "food not found");
            String userFoodId = document.getId();
            db.collection("UserFoods").document(userFoodId).get().addOnSuccessListener(userFoodSnapshot -> {

                UserBabyFoodInfoDao userBabyFoodInfoDao = new UserBabyFoodInfoDao(context);
                UserBabyFoodInfo userBabyFoodInfo = userBabyFoodInfoDao.query(userFoodSnapshot.getId());
                // Only an unknown id is inserted. If a local user food already has this Firestore
                // id, the retry below relies on the merged list as it already stands.
                if (userBabyFoodInfo == null) {
                    final UserBabyFoodInfo newUserBabyFoodInfo = new UserBabyFoodInfo();
                    newUserBabyFoodInfo.setName(userFoodSnapshot.getString("name"));
                    newUserBabyFoodInfo.setYomigana(userFoodSnapshot.getString("name_yomigana"));
                    // Numeric fields arrive as Long and are turned into int by going through their
                    // text: 3L becomes "3" and then 3. A missing category becomes 1 and a missing
                    // sortId becomes 0.
                    if (userFoodSnapshot.getLong("category") != null) {
                        newUserBabyFoodInfo.setCategory(Integer.parseInt((userFoodSnapshot.getLong("category")).toString()));
                    } else {
                        newUserBabyFoodInfo.setCategory(1);
                    }

                    newUserBabyFoodInfo.setExplain(userFoodSnapshot.getString("foodDetails"));
                    if (userFoodSnapshot.getLong("sortId") != null) {
                        newUserBabyFoodInfo.setSortid(Integer.parseInt((userFoodSnapshot.getLong("sortId")).toString()));
                    } else {
                        newUserBabyFoodInfo.setSortid(0);
                    }
                    newUserBabyFoodInfo.setFireStoreId(userFoodSnapshot.getId());
                    userBabyFoodInfoDao.insert(newUserBabyFoodInfo);
                    BabyFoodInfoManager.createMergeBabyFoodInfo(context);

                }

                int newFoodId = getFoodId(document, BabyFoodInfoManager.getMergeBabyFoodInfo(context));

                if (newFoodId != -1) {
                    RealmWrapper.saveValues(context,
                            newFoodId,
                            document.getId(),
                            targetChildrenId,
                            finalEatDate,
                            (int) emotion,
                            memo,
                            false);
                } else {
                    // A record that still matches no food is only logged; nothing is saved for it.
                    Log.d("plusr", "no user food id="+document.getId());
                }

            });


        }

    }

    /**
     * Same parsing as the other overload, but the write goes into the caller's open Realm
     * transaction. A food that is not found is skipped, with no UserFoods lookup, so user foods
     * must already be restored and merged, as the restore chain arranges before this runs.
     */
    public static void updateFromServer(Context context, Realm realm, QueryDocumentSnapshot document, List<BabyFoodInfo> babyFoodInfoList){

        Log.d("success", document.getId() + " => " + document.getData());

        long emotion = document.getLong("emotion");

        String memo = document.getString("memo");

        Object eatDateObject = document.get("eat_date");

        Date eatDate = null;

        if(eatDateObject != null){

            if(eatDateObject instanceof com.google.firebase.Timestamp) {

                com.google.firebase.Timestamp timeStamp = (com.google.firebase.Timestamp) eatDateObject;
                eatDate = timeStamp.toDate();

            }else if(eatDateObject instanceof Date) {

                eatDate = (Date) eatDateObject;

            }
        }


        final Date finalEatDate = eatDate;


        int foodId = getFoodId(document, babyFoodInfoList);

        if(foodId != -1){
            Log.d("plusr", "update food record");

            String childrenId = document.getReference().getParent().getParent().getId();

            int targetChildrenId = RealmWrapper.selectChildrenIdFromFireStoreId(context, childrenId);

            RealmWrapper.saveValues(context, realm, foodId, document.getId(), targetChildrenId, finalEatDate, (int)emotion, memo);
        }else{
            Log.d("plusr", "food not found");
        }


    }



    /**
     * This does not delete the local record. It resets it to no date, emotion 0 and an empty memo.
     * An entry with a null Firestore id never matches.
     */
    public static void deleteFromServer(Context context, QueryDocumentSnapshot document, List<BabyFoodInfo> babyFoodInfoList){

        // Same id match as getFoodId, done inline: the record id is compared with each merged
        // food's Firestore id.
        int foodId = -1;

        for(BabyFoodInfo babyFoodInfo : babyFoodInfoList) {

            if (document.getId().equals(babyFoodInfo.getFireStoreId())){

                foodId = babyFoodInfo.getId();
                break;

            }

        }

        if(foodId != -1){
            Log.d("plusr", "delete food record");

            String childrenId = document.getReference().getParent().getParent().getId();

            int targetChildrenId = RealmWrapper.selectChildrenIdFromFireStoreId(context, childrenId);

            RealmWrapper.saveValues(context, foodId, document.getId(), targetChildrenId, null, (int)0, "", false);
        }

    }



    /**
     * Step of the restore chain that empties the local user-food table before reloading it, so
     * foods deleted on the server do not survive the restore.
     */
    private static void clearUserFoods(final Context context, final RestoreListener listener){

        //ユーザーフードを削除
        UserBabyFoodInfoDao dao = new UserBabyFoodInfoDao(context);

        dao.trancate();

        restoreUserFoodsFromFireStore(context, listener);

    }





    /**
     * Fetches only the UserFoods documents whose ownerId equals the owner key and inserts them
     * into SQLite. The insert sits inside the try after all the setters, so a document missing any
     * field (for example sortId) is skipped entirely. The merged list is rebuilt once, after all
     * inserts.
     */
    private static void restoreUserFoodsFromFireStore(final Context context, final RestoreListener listener){

        getMamasKey(context, new OnGetMamasKeyListener() {
            @Override
            public void onSuccess(String mamasKey) {

                db.collection("UserFoods")
                        .whereEqualTo("ownerId", mamasKey) //自分の離乳食のみ取得
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                if (task.isSuccessful()) {

                                    UserBabyFoodInfoDao dao = new UserBabyFoodInfoDao(context);

                                    Log.d("plusr", "restoreUserFoodsFromFireStore.size: " + task.getResult().size());
                                    for (QueryDocumentSnapshot document : task.getResult()) {

                                        Log.d("success", document.getId() + " => " + document.getData());

                                        JSONObject object = new JSONObject(document.getData());

                                        UserBabyFoodInfo userBabyFoodInfo = new UserBabyFoodInfo();

                                        try {
                                            userBabyFoodInfo.setName(object.getString("name"));
                                            userBabyFoodInfo.setYomigana(object.getString("name_yomigana"));
                                            userBabyFoodInfo.setCategory(object.getInt("category"));
                                            userBabyFoodInfo.setExplain(object.getString("foodDetails"));
                                            userBabyFoodInfo.setSortid(object.getInt("sortId"));
                                            userBabyFoodInfo.setFireStoreId(document.getId());

                                            Log.d("plusr", "restoreUserFoodsFromFireStore: " + document.getId());

                                            dao.insert(userBabyFoodInfo);

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    BabyFoodInfoManager.createMergeBabyFoodInfo(context);

                                    listener.onSuccess();

                                } else {
                                    Log.d("error", "Error getting documents: ", task.getException());
                                    listener.onFailure(task.getException().getMessage());
                                }
                            }
                        });

            }
        });

    }


    /**
     * Adds a Families document that asks the given mama to share, with status 0 and a null
     * deleteFlg. familyUserKey is this device's user key, which is null when no first backup
     * exists. onSuccess passes back the mama key and the new document id.
     */
    public static void applyToMama(final Context context, final String mamaUserKey, final String name, final ApplyToMamaListener listener){

        getUserKey(context, new OnGetUserKeyListener() {
            @Override
            public void onSuccess(String userKey) {

                Map<String, Object> family = new HashMap<>();
                family.put("mamaUserKey", mamaUserKey);
                family.put("familyUserKey", userKey);
                family.put("name", name);
                family.put("status", 0);
                family.put("deleteFlg", null);

                db.collection("Families").add(family)
                        .addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
                            @Override
                            public void onSuccess(DocumentReference documentReference) {

                                String familiesId = documentReference.getId();

                                listener.onSuccess(mamaUserKey, familiesId);

                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                listener.onFailure(e.getMessage());
                            }
                        });
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });

    }



    /**
     * Listens to one Families document until the returned registration is removed. Listener errors
     * are dropped without a callback. Each other snapshot gives the document's fields, or null
     * when there are none.
     */
    public static ListenerRegistration monitoringFamilies(String familiesId, final MonitoringFamiliesListener listener){

        return db.collection("Families").document(familiesId).addSnapshotListener(new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(@Nullable DocumentSnapshot snapshot,
                                @Nullable FirebaseFirestoreException e) {
                if (e != null) {
                    return;
                }

                // Both conditions must hold to skip an event. A cached snapshot without pending
                // writes, or a server-confirmed one, is still delivered.
                if(snapshot != null && snapshot.getMetadata().hasPendingWrites() && snapshot.getMetadata().isFromCache()){
                    //ローカルデータなのでスルー
                    return;
                }

                if (snapshot != null) {
                    listener.isServer(snapshot.getData());
                } else {
                    listener.isServer(null);
                }

            }
        });

    }


    /**
     * Live query over every Families document addressed to this mama. Each event rebuilds the full
     * list. A document missing name or status still appears, with the fields set before the JSON
     * error.
     */
    public static ListenerRegistration monitoringFamiliesForMamas(final String mamasKey, final MonitoringFamiliesForMamasListener listener){

        return db.collection("Families").whereEqualTo("mamaUserKey", mamasKey).addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot snapshots,
                                @Nullable FirebaseFirestoreException e) {
                if (e != null) {
                    listener.onFailure(e.getMessage());
                    return;
                }

                if (snapshots != null) {

                    List<FamilyData> list = new ArrayList<>();

                    for (QueryDocumentSnapshot document : snapshots) {

                        JSONObject object = new JSONObject(document.getData());

                        FamilyData familyData = new FamilyData();

                        try {
                            familyData.setId(document.getId());
                            familyData.setName(object.getString("name"));
                            familyData.setStatus(object.getInt("status"));
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }

                        list.add(familyData);

                    }

                    listener.isServer(list);
                }

            }
        });

    }


    /**
     * One-shot form of the mama-side query, keyed by the owner key from getMamasKey.
     */
    public static void getFamily(final Context context, final GetFamilyListener listener){

        getMamasKey(context, new OnGetMamasKeyListener() {
            @Override
            public void onSuccess(String mamasKey) {

                db.collection("Families").whereEqualTo("mamaUserKey", mamasKey).get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                if (task.isSuccessful()) {

                                    List<FamilyData> list = new ArrayList<>();

                                    for (QueryDocumentSnapshot document : task.getResult()) {

                                        Log.d("success", document.getId() + " => " + document.getData());

                                        JSONObject object = new JSONObject(document.getData());

                                        FamilyData familyData = new FamilyData();

                                        try {
                                            familyData.setId(document.getId());
                                            familyData.setName(object.getString("name"));
                                            familyData.setStatus(object.getInt("status"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        list.add(familyData);

                                    }

                                    listener.onSuccess(list);

                                } else {
                                    Log.d("error", "Error getting documents: ", task.getException());
                                    listener.onFailure(task.getException().getMessage());
                                }
                            }
                        });

            }
        });



    }

    /**
     * Family-side query: the Families documents in which this device's own user key is the
     * applicant.
     */
    public static void getMyFamily(Context context, final GetFamilyListener listener){

        getUserKey(context, new OnGetUserKeyListener() {
            @Override
            public void onSuccess(String userKey) {

                db.collection("Families").whereEqualTo("familyUserKey", userKey).get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                if (task.isSuccessful()) {

                                    List<FamilyData> list = new ArrayList<>();

                                    for (QueryDocumentSnapshot document : task.getResult()) {

                                        Log.d("success", document.getId() + " => " + document.getData());

                                        JSONObject object = new JSONObject(document.getData());

                                        FamilyData familyData = new FamilyData();

                                        try {
                                            familyData.setId(document.getId());
                                            familyData.setName(object.getString("name"));
                                            familyData.setStatus(object.getInt("status"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        list.add(familyData);

                                    }

                                    listener.onSuccess(list);

                                } else {
                                    listener.onFailure(task.getException().getMessage());
                                }
                            }
                        });

            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });

    }


    /**
     * Reads the Families document, sets status to 1, and writes the whole field map back with set
     * (no merge). onSuccess fires only after that write succeeds; a missing document or a failed
     * read or write calls nothing.
     */
    public static void approveFamily(final Context context, final String firestoreId, final ApprovedFamilyListener listener){

        final DocumentReference familyReference = db.collection("Families").document(firestoreId);
        familyReference.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                if (task.isSuccessful()) {
                    DocumentSnapshot document = task.getResult();
                    if (document.exists()) {
                        Log.d("success", "DocumentSnapshot data: " + document.getData());
                        Map<String, Object> family = document.getData();
                        family.put("status", 1);
                        db.collection("Families").document(document.getId()).set(family).addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                listener.onSuccess();
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * onSuccess fires after the delete completes; this listener type has no failure callback.
     */
    public static void deleteFamily(final Context context, final String firestoreId, final DeleteFamilyListener listener){

        db.collection("Families").document(firestoreId).delete().addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                listener.onSuccess();
            }
        });

    }

    /**
     * Decides the family's state from its Families document. An empty or null id returns at once
     * with no callback. A missing or unreadable status counts as 0, so it gives notApproved, and
     * any non-zero status gives approved. For example, status 1 gives approved, and a deleted
     * document (no data) gives onRejected.
     */
    public static void checkApprovedByMama(String familiesId, final CheckApprovedByMamaListener listener) {

        if (null == familiesId ||familiesId.isEmpty()) {
            return;
        }
        DocumentReference familyDocRef = db.collection("Families").document(familiesId);
        familyDocRef.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                if (task.isSuccessful()) {

                    DocumentSnapshot result = task.getResult();
                    if (result.getData() != null) {

                        JSONObject object = new JSONObject(task.getResult().getData());
                        int status = 0;
                        try {
                            status = object.getInt("status");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (status == 0) {
                            listener.notApproved();
                        } else {
                            listener.approved();
                        }
                    } else {
                        listener.onRejected();
                    }

                } else {
                    listener.onFailure();
                }
            }
        });
    }


    /**
     * Updates the local catalogue from Foods in place instead of replacing it. Results served from
     * cache are ignored, so only a server read changes local data or calls onComplete. Both
     * START/END log pairs are written, but the outer END is logged as soon as the request is sent,
     * before the data arrives.
     */
    public static void getFoods(final Context context, final GetFoodsListener listener){
        Logger.Companion.withCurrentTime("KNFirebaseUtil.getFoods: START");

        db.collection("Foods")
                .get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        Logger.Companion.withCurrentTime("KNFirebaseUtil.getFoods.loaded: START");

                        if (queryDocumentSnapshots != null
                                && !queryDocumentSnapshots.getMetadata().isFromCache()) {

                            BabyFoodInfoDao foodInfoDao = new BabyFoodInfoDao(context);
                            // Existing foods are keyed by their local android id, so server
                            // documents are matched by that id rather than by Firestore id.
                            Map<Integer, BabyFoodInfo> currentInfoMap = foodInfoDao.map();
                            // This local variable hides the static db field for the rest of the
                            // callback. Any Firestore call added below must use KNFirebaseUtil.db.
                            SQLiteDatabase db = foodInfoDao.getWritableDatabase();

                            for(QueryDocumentSnapshot document : queryDocumentSnapshots){
                                JSONObject json = new JSONObject(document.getData());
                                BabyFoodInfo info = jsonToBabyFoodInfo(document.getId(), json);

                                if(currentInfoMap.containsKey(info.getId())) {
                                    // An existing food is rewritten only when checkUpdate on the
                                    // stored copy returns true for the server copy; a food not yet
                                    // stored is inserted.
                                    boolean isUpdate = currentInfoMap.get(info.getId()).checkUpdate(info);
                                    if (isUpdate) foodInfoDao.update(db, info);
                                }else{
                                    foodInfoDao.insert(db, info);
                                }
                            }

                            foodInfoDao.commit(db);

                            listener.onComplete();
                        }

                        Logger.Companion.withCurrentTime("KNFirebaseUtil.getFoods.loaded: END");

                    }
                });

        Logger.Companion.withCurrentTime("KNFirebaseUtil.getFoods: END");
    }



    /**
     * Sets this device up from the mama's Users document. setting.babyStep is copied into
     * current_period and selectedChild into children_id. saveUserSetting then pushes those values
     * into this device's own Users document, and the full restore chain runs after it. A document
     * with no data produces no callback.
     */
    public static void getMamasChildren(final Context context, final GetMamasChildrenListener listener){

        getMamasKey(context, new OnGetMamasKeyListener() {
            @Override
            public void onSuccess(String mamasKey) {

                db.collection("Users").document(mamasKey)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                                if (task.isSuccessful()) {

                                    DocumentSnapshot document = task.getResult();

                                    if (document.getData() != null) {

                                        JSONObject object = new JSONObject(document.getData());

                                        try {
                                            String selectedChildrenId = object.getString("selectedChild");

                                            JSONObject settingJson = object.getJSONObject("setting");

                                            // Both preferences must be saved before
                                            // saveUserSetting runs, because it reads them to build
                                            // the document that restoreUserSetting later reads
                                            // back.
                                            SharedPreferenceUtils.saveInt(context, "current_period", settingJson.getInt("babyStep"));
                                            SharedPreferenceUtils.saveString(context, "children_id", selectedChildrenId);

                                            saveUserSetting(context, new BackupListener() {
                                                @Override
                                                public void onStart() {

                                                }

                                                @Override
                                                public void onSuccess() {
                                                    continueRestoreUserSetting(context, new RestoreListener() {
                                                        @Override
                                                        public void onStart() {

                                                        }

                                                        @Override
                                                        public void onSuccess() {
                                                            listener.onSuccess();
                                                        }

                                                        @Override
                                                        public void onFailure(String errorMessage) {
                                                            listener.onFailure(errorMessage);
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onFailure(String errorMessage) {
                                                    listener.onFailure(errorMessage);
                                                }
                                            });


                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            listener.onFailure(e.getMessage());
                                        }



                                    }

                                } else {
                                    listener.onFailure(task.getException().getMessage());
                                }
                            }
                        });

            }
        });



    }

    /**
     * Priority order: families mode wins with 2, then an owner with at least one approved family
     * gets 1, and everyone else gets 0. For example, families mode off with a share count of 3
     * gives 1.
     */
    public static int getMode(Context context) {
        int mode = 0;
        if (SharedPreferenceUtils.getBoolean(context, "is_families_mode", false)) {
            // families modeを優先的に
            mode = 2;
        } else if (SharedPreferenceUtils.getInt(context, "share_family_count", 0) > 0) {
            // 共有している家族がいる場合
            mode = 1;
        }
        return mode;
    }

    /**
     * The stored count feeds getMode. It changes only when the query succeeds, so a failed read
     * keeps the previous value.
     */
    public static void saveShareFamilyCount(Context context) {
        getShareFamilyCount(context, numberOfFamily -> {
            SharedPreferenceUtils.saveInt(context, "share_family_count", numberOfFamily);
        });
    }



    /**
     * Counts approved Families documents whose mamaUserKey is this device's own user key. A failed
     * query calls nothing, and onFailure from getUserKey is left empty.
     */
    public static void getShareFamilyCount(Context context, final ListenerNumberOfFamily listener) {

        getUserKey(context, new OnGetUserKeyListener() {
            @Override
            public void onSuccess(String userKey) {

                db.collection("Families").whereEqualTo("mamaUserKey", userKey)
                        .whereEqualTo("status", KNConst.APPROVED)
                        .get()
                        .addOnCompleteListener(task -> {
                            if (task.isSuccessful()) {
                                listener.onComplete(task.getResult().size());
                            }
                        });

            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });

    }



}
