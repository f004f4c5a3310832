/*
 * Keeps local data in step with Firestore by attaching snapshot listeners and writing the changes
 * they deliver into the local stores. start first removes any earlier listeners through stop and
 * refreshes the food list. Only when a family or restore flag is set does it resolve a user key
 * and watch Families, UserFoods, Records and History, plus Children in families mode. Children
 * changes rebuild the per-child Records and History listeners, and several handlers end by
 * broadcasting ACTION_REFRESH_RECEIVE. todayHistorySync is a separate one-shot fetch that reports
 * through OnSyncListener.
 */
package jp.co.fenvelin.android.stepbabyfood.managers;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper;
import jp.co.fenvelin.android.stepbabyfood.db.room.entity.TodayHistoryEntity;
import jp.co.fenvelin.android.stepbabyfood.db.sqlite.UserBabyFoodInfoDao;
import jp.co.fenvelin.android.stepbabyfood.lib.KNFirebaseUtil;
import jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp;
import jp.co.fenvelin.android.stepbabyfood.models.UserBabyFoodInfo;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;
import jp.lornelio.repositories.TodayHistoryRepository;
import jp.lornelio.utilities.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ベビーフード情報のデータ同期処理を行う
 */
public class DataSync {
    /**
     * Shared instance; it stays null until createInstance runs, and each createInstance call
     * replaces it, while listeners attached by the replaced instance are not removed here.
     */
    private static DataSync instance;

    public static void createInstance(Context context) {
        instance = new DataSync(context);
    }

    public static DataSync getInstance() {
        return instance;
    }

    /** Context */
    private Context context;
    /** DB */
    private FirebaseFirestore db;
    /**
     * Each single registration field holds the latest listener of its kind; for Records and
     * History that is only the last child's listener, while the lists below hold all of them.
     */
    private ListenerRegistration monitoringHistoryRegistration;
    private ListenerRegistration monitoringChildrenRegistration;
    private ListenerRegistration monitoringFamilyRegistration;
    private ListenerRegistration monitoringUserFoodRegistration;
    private ListenerRegistration monitoringRecordRegistration;
    private ListenerRegistration monitoringUserSettingRegistration;
    /**
     * One registration per local child with a Firestore id, rebuilt by monitoringRecords and
     * monitoringHistories.
     */
    private final List<ListenerRegistration> monitoringRecordRegistrations = new ArrayList<>();
    private final List<ListenerRegistration> monitoringHistoryRegistrations = new ArrayList<>();
    /**
     * A single worker thread shared by all instances, so record writes from successive snapshots
     * run one at a time in arrival order, off the thread that delivers the snapshot.
     */
    private static final ExecutorService recordExecutor = Executors.newSingleThreadExecutor();

    /** コールバック：情報同期の進捗 */
    public interface OnSyncListener {
        /**
         * Called with true when all fetches succeeded, or with false by a failed fetch.
         */
        public void onSyncFinished(boolean success);
    }

    /**
     * コンストラクタ
     * @param context Context
     */
    public DataSync(Context context) {
        this.context = context;
        // Firestore handle used by every listener and fetch below.
        db = KNFirebaseUtil.initFirebaseFirestore();
    }

    /**
     * データの同期処理（起動時）
     */
    public void start() {

        Logger.Companion.withCurrentTime("DataSync.start: START");
        // Removing earlier listeners first keeps repeated start calls from stacking duplicate
        // listeners on the same collections.
        stop();

        // localにセットする作業
        KNFirebaseUtil.getFoods(context, () -> {
            // 同期処理（ベビーフード）
            BabyFoodInfoManager.createMergeBabyFoodInfo(context);
            // 更新通知
            Intent intent = new Intent();
            // The refresh broadcast is sent only after the merged baby food data has been rebuilt
            // from the fetched foods.
            intent.setAction("ACTION_REFRESH_RECEIVE");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        });

        // Remote watching starts only when families mode is on, at least one family share exists,
        // or a restore has completed; otherwise only the food fetch above runs.
        if (SharedPreferenceUtils.getBoolean(context, "is_families_mode", false)
                || SharedPreferenceUtils.getInt(context, "share_family_count", 0) > 0
                || SharedPreferenceUtils.getBoolean(context, "is_restore_completed", false)) {
            KNFirebaseUtil.getUserKey(context, new KNFirebaseUtil.OnGetUserKeyListener() {
                @Override
                public void onSuccess(String userKey) {
                    // 同期処理（Families）
                    monitoringFamilyRegistration = db.collection("Families").whereEqualTo("familyUserKey", userKey).addSnapshotListener((value, exception) -> {
                        // A null snapshot is ignored; only REMOVED changes matter here, and each
                        // removed Families document for this user sends its own broadcast.
                        if (value == null) {
                            return;
                        }
                        for (DocumentChange documentChange : value.getDocumentChanges()) {
                            if (documentChange.getType() == DocumentChange.Type.REMOVED) {
                                // 更新通知（家族共有解除）
                                Intent intent = new Intent();
                                intent.setAction("ACTION_REJECT_RECEIVE");
                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                            }
                        }
                    });

                    // In families mode the watched data is that of the key from getMamasKey rather
                    // than this user's key, and only then is Children watched, whose listener
                    // rebuilds the Records and History listeners when children are added or
                    // deleted.
                    if (SharedPreferenceUtils.getBoolean(context, "is_families_mode", false)) {
                        KNFirebaseUtil.getMamasKey(context, mamasKey -> {
                            // 同期処理（localと同期）（UserFoods）
                            monitoringUserFood(mamasKey);
                            // 同期処理（Children）
                            monitoringChildren(mamasKey);
                            // 同期処理（Records）
                            monitoringRecords();
                            // 同期処理（History）
                            monitoringHistories();
                        });
                    } else {
                        // 同期処理（localと同期）（UserFoods）
                        monitoringUserFood(userKey);
                        // 同期処理（Records）
                        monitoringRecords();
                        // 同期処理（History）
                        monitoringHistories();
                    }
                }

                // A failed user key lookup leaves no remote listener attached, not even the
                // Families one.
                @Override
                public void onFailure(String errorMessage) {

                }
            });

        }

        Logger.Companion.withCurrentTime("DataSync.start: END");

    }

    /**
     * Applies setting.babyStep from this user's Users document to the stored current_period; a
     * change saves it, refreshes the period header, broadcasts a refresh and shows a toast. A
     * document without setting or babyStep throws JSONException, which is printed and the event
     * dropped.
     */
    private void getUserSetting(String userKey) {
        DocumentReference userRef = db.collection("Users").document(userKey);
        monitoringUserSettingRegistration = userRef.addSnapshotListener((snapshot, e) -> {
            // 変更監視エラーの場合は処理終了
            if (e != null) {
                return;
            }

            try {
                JSONObject userJson = new JSONObject(snapshot.getData());
                JSONObject settingJson = userJson.getJSONObject("setting");
                // Storeの子供データを取得
                int currentPeriod = SharedPreferenceUtils.getInt(context, "current_period", 0);
                // 取得した子供データの赤ちゃんステップ
                int babyStep = settingJson.getInt("babyStep");

                // 同期する処理
                if (currentPeriod != babyStep) {
                    SharedPreferenceUtils.saveInt(context, "current_period", babyStep);
                    PeriodColorHeaderLayout.requestRefresh(context);
                    // 更新通知
                    Intent intent = new Intent();
                    intent.setAction("ACTION_REFRESH_RECEIVE");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    Toast.makeText(context, R.string.sync_period_setting, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        });
    }

    /**
     * 同期処理（Children）
     */
    private void monitoringChildren(String userKey) {
        CollectionReference childrensRef = db.collection("Children");
        Query query = childrensRef.whereEqualTo("ownerId", userKey);

        // Each server snapshot reprocesses every matching document, not only the changed ones, so
        // every event re-applies all children and sends one refresh broadcast per document.
        monitoringChildrenRegistration = query.addSnapshotListener((value, e) -> {
            // 変更監視に失敗した場合ログを出力して終了
            if (e != null) {
                Log.e("StepBabyFood", "# Listen Children documents failed.", e);
                return;
            }
            // Snapshotがnull、またはキャッシュからの場合終了
            if (value == null || value.getMetadata().isFromCache()) {
                Log.e("StepBabyFood", "# Listen Children documents data is null.");
                return;
            }
            // Firestoreの子供ドキュメントを１件づつ更新処理
            for (QueryDocumentSnapshot document : value) {
                // realmId stays -1 when no local child has this Firestore id; it is read only in
                // the branch where a match was found.
                int realmId = -1;
                boolean isExist = false;
                // Local children are re-read for every document and scanned linearly for a
                // matching Firestore id.
                for (ChildrenTemp children : RealmWrapper.selectAllChildren(context, false)) {
                    if (document.getId().equals(children.getFireStoreId())) {
                        isExist = true;
                        realmId = children.getId();
                        break;
                    }
                }

                // FireStoreのbabyStep
                int period = 0;
                // Missing fields fall back to step 0, the default name, and the current time as
                // birthday.
                if (document.getLong("babyStep") != null) {
                    period = Objects.requireNonNull(document.getLong("babyStep")).intValue();
                }
                // FireStoreの命名
                String name = "赤ちゃん";
                if (document.getString("name") != null) {
                    name = document.getString("name");
                }
                // FireStoreのbirthday
                Date birthday = new Date();
                if (document.getDate("birthday") != null) {
                    birthday = document.getDate("birthday");
                }

                // RealmにFirestoreの子供ドキュメントが存在しない時＝＞新規追加
                if (!isExist) {
                    // A document not known locally is inserted unless flagged deleted; a deleted
                    // unknown child is not stored but still triggers the broadcast below.
                    Boolean deleteFlg = document.getBoolean("deleteFlg");
                    if (deleteFlg == null || !deleteFlg) {
                        RealmWrapper.insertChildrenOnlyLocal(
                                context,
                                period,
                                name,
                                birthday,
                                document.getId(),
                                false);

                        // Record and History listeners are rebuilt so the new child's
                        // subcollections are watched too; each rebuild first removes all per-child
                        // listeners in the lists.
                        if (monitoringRecordRegistration != null) {
                            monitoringRecordRegistration.remove();
                        }
                        if (monitoringHistoryRegistration != null) {
                            monitoringHistoryRegistration.remove();
                        }
                        monitoringRecords();
                        monitoringHistories();
                    }
                } else {
                    // RealmにFirestoreの子供ドキュメントが存在する時
                    Boolean deleteFlg = document.getBoolean("deleteFlg");
                    if (deleteFlg != null && deleteFlg) {
                        // deleteFlgがtrueの場合は削除
                        RealmWrapper.deleteChildren(context, realmId, false);

                        // The rebuild drops the deleted child's listeners, since the new ones are
                        // created only from the local children that remain.
                        if (monitoringRecordRegistration != null) {
                            monitoringRecordRegistration.remove();
                        }
                        if (monitoringHistoryRegistration != null) {
                            monitoringHistoryRegistration.remove();
                        }
                        monitoringRecords();
                        monitoringHistories();

                        PeriodColorHeaderLayout.requestRefresh(context);
                    } else {
                        // deleteFlgがfalseの場合は更新
                        RealmWrapper.updateChildren(
                                context,
                                realmId,
                                period,
                                name,
                                birthday,
                                document.getId(),
                                false,
                                false,
                                null
                        );

                        // 更新通知を送る子どもが現在セットされている子どものときのみ
                        if (SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0) == realmId) {
                            // The stored current step follows only the selected child, and the
                            // toast shows only on a real change: stored 2 with document step 3
                            // saves 3 and toasts, while stored 3 just refreshes the header.
                            if (SharedPreferenceUtils.getInt(context, "current_period", 0) != period) {
                                SharedPreferenceUtils.saveInt(context, "current_period", period);
                                Toast.makeText(context, R.string.sync_period_setting, Toast.LENGTH_SHORT).show();
                            }
                            PeriodColorHeaderLayout.requestRefresh(context);
                        }
                    }
                }

                // 更新通知
                Intent intent = new Intent();
                intent.setAction("ACTION_REFRESH_RECEIVE");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        });
    }

    /**
     * 同期処理（UserFoods）
     */
    private void monitoringUserFood(String userKey) {
        CollectionReference userFoodsRef = db.collection("UserFoods");
        Query query = userFoodsRef.whereEqualTo("ownerId", userKey);

        // Keeps local UserFoods rows in step with the documents owned by userKey, matching rows by
        // Firestore id rather than local id.
        monitoringUserFoodRegistration = query.addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(QuerySnapshot value, FirebaseFirestoreException e) {
                // ベビーフードLocalデータ
                UserBabyFoodInfoDao dao = new UserBabyFoodInfoDao(context);

                // A null snapshot is dropped without touching local data or sending a broadcast.
                if (value == null) {
                    return;
                }
                Log.d("plusr", "watchUserFoods.isFromCache: " + value.getMetadata().isFromCache() + ", " + value.getDocumentChanges().size());
                // キャッシュからの通知は処理しない
                if (!value.getMetadata().isFromCache()) {
                    // Firestoreのベビーフードドキュメントを１件づつ更新処理
                    for (DocumentChange dc : value.getDocumentChanges()) {
                        Log.d("plusr", dc.getDocument().getId() + ", " + dc.getType() + ", " + dc.getDocument().getMetadata().isFromCache());
                        // The data is wrapped in a JSONObject, so a missing or mistyped name,
                        // name_yomigana, category, foodDetails or sortId throws JSONException and
                        // that change is skipped.
                        JSONObject document = new JSONObject(dc.getDocument().getData());
                        switch (dc.getType()) {
                            case ADDED:
                                try {
                                    // 食材名、食材の読みがな、カテゴリーをセット
                                    UserBabyFoodInfo foodInfo = new UserBabyFoodInfo();
                                    // An id already stored is skipped, so a replayed ADDED change
                                    // adds no duplicate row; this break leaves the switch, not the
                                    // loop.
                                    UserBabyFoodInfo babyFoodInfo = dao.query(dc.getDocument().getId());
                                    if (babyFoodInfo != null) {
                                        break;
                                    }

                                    foodInfo.setName(document.getString("name"));
                                    foodInfo.setYomigana(document.getString("name_yomigana"));
                                    foodInfo.setCategory(document.getInt("category"));
                                    foodInfo.setExplain(document.getString("foodDetails"));
                                    foodInfo.setSortid(document.getInt("sortId"));
                                    foodInfo.setFireStoreId(dc.getDocument().getId());
                                    String logMessage = "";
                                    // Missing name or reading is reported to the error log
                                    // together with the food's fields, but the food is still
                                    // inserted.
                                    if (foodInfo.getName() == null && foodInfo.getYomigana() == null) {
                                        logMessage = "食材名、食材の読みがながnull";
                                    } else {
                                        if (foodInfo.getName() == null) {
                                            logMessage = "食材名がnull";
                                        } else if (foodInfo.getYomigana() == null) {
                                            logMessage = "食材の読みがながnull";
                                        }
                                    }
                                    if (!logMessage.equals("")) {
                                        Logger.Companion.error("食材名: " + foodInfo.getName() + ", 食材の読みがな: " + foodInfo.getYomigana() + ", カテゴリー: " + foodInfo.getCategory(), new NullPointerException("DataSync" + logMessage));
                                    }
                                    // 追加
                                    Log.d("plusr", "insert user food");
                                    dao.insert(foodInfo);
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                }
                                break;
                            case MODIFIED:
                                // A MODIFIED change for a food not stored locally is ignored
                                // rather than inserted.
                                UserBabyFoodInfo modFoodInfo = dao.query(dc.getDocument().getId());
                                // 食材名、食材の読みがな、カテゴリーをセット
                                if (modFoodInfo != null) {
                                    try {
                                        modFoodInfo.setName(document.getString("name"));
                                        modFoodInfo.setYomigana(document.getString("name_yomigana"));
                                        modFoodInfo.setCategory(document.getInt("category"));
                                        modFoodInfo.setExplain(document.getString("foodDetails"));
                                        modFoodInfo.setSortid(document.getInt("sortId"));
                                        modFoodInfo.setFireStoreId(dc.getDocument().getId());
                                        Log.d("plusr", "update user food");
                                        dao.update(modFoodInfo);
                                    } catch (JSONException jsonException) {
                                        jsonException.printStackTrace();
                                    }
                                }
                                break;
                            case REMOVED:
                                // 削除
                                // FireStoreに削除データが存在する場合は同期処理でデータ削除
                                UserBabyFoodInfo removeFoodInfo = dao.query(dc.getDocument().getId());
                                if (removeFoodInfo != null) {
                                    Log.d("plusr", "delete user food");
                                    dao.delete(removeFoodInfo.getId());
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
                // This check sits outside the cache test, so a cached snapshot with changes also
                // triggers the merge and broadcast, though nothing was written for it.
                if (value.getDocumentChanges().size() != 0) {
                    // 同期処理（ベビーフード）
                    BabyFoodInfoManager.createMergeBabyFoodInfo(context);

                    // 更新通知
                    Intent intent = new Intent();
                    intent.setAction("ACTION_REFRESH_RECEIVE");
                    Log.d("plusr", "send refresh from sync user food");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
            }
        });
    }

    /**
     * 同期処理（Record）
     */
    private void monitoringRecords() {
        CollectionReference recordsRef;
        // Previous per-child Record listeners are removed first, so each call leaves exactly one
        // listener in the list for each local child with a non-empty Firestore id.
        removeRegistrations(monitoringRecordRegistrations);

        List<ChildrenTemp> childrenTempList = RealmWrapper.selectAllChildren(context, false);
        for (ChildrenTemp children : childrenTempList) {

            String childId = children.getFireStoreId();
            // Children without a Firestore id are not watched.
            if (childId != null && !childId.equals("")) {
                // IDによる絞り込み
                recordsRef = db.collection("Children").document(childId).collection("Records");
                // 履歴の変更を監視する
                monitoringRecordRegistration = recordsRef.addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(QuerySnapshot value, FirebaseFirestoreException e) {
                        if (value != null && !value.getMetadata().isFromCache()) {
                            // The merged food list is read once per snapshot before the work is
                            // queued, and every change of that snapshot is applied against that
                            // same list.
                            final List babyFoodInfoList = BabyFoodInfoManager.getMergeBabyFoodInfo(context);
                            Log.d("monitoringRecords", "watchRecords.isFromCache: " + value.getMetadata().isFromCache() + ", " + value.getDocumentChanges().size());

                            // The timer is reset per snapshot, and elapsedTime then logs the time
                            // taken at each change in the worker.
                            Logger.Companion.resetStartTime();

                            // Queuing on the single record thread keeps snapshots from
                            // overlapping: one snapshot's writes finish before the next one's
                            // begin.
                            recordExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    for (DocumentChange dc : value.getDocumentChanges()) {
                                        Logger.Companion.elapsedTime();
                                        Log.d("monitoringRecords", dc.getDocument().getId() + ", " + dc.getType() + ", " + dc.getDocument().getMetadata().isFromCache());
                                        // ADDED and MODIFIED both go through updateFromServer;
                                        // only REMOVED uses deleteFromServer.
                                        if (dc.getType() == DocumentChange.Type.ADDED) {
                                            // 追加
                                            KNFirebaseUtil.updateFromServer(context, dc.getDocument(), babyFoodInfoList);
                                        } else if (dc.getType() == DocumentChange.Type.MODIFIED) {
                                            // 変更
                                            KNFirebaseUtil.updateFromServer(context, dc.getDocument(), babyFoodInfoList);
                                        } else if (dc.getType() == DocumentChange.Type.REMOVED) {
                                            // 削除
                                            KNFirebaseUtil.deleteFromServer(context, dc.getDocument(), babyFoodInfoList);
                                        }
                                    }
                                    // Only a snapshot that carries changes triggers the merge, the refresh
                                    // broadcast and the praise check, after its changes are written.
                                    if (value.getDocumentChanges().size() != 0) {
                                        // Posted to the main looper, so the merge, the refresh
                                        // broadcast and the praise check run on the main thread
                                        // rather than the worker.
                                        new Handler(Looper.getMainLooper()).post(() -> {
                                            // 同期処理（ベビーフード）
                                            BabyFoodInfoManager.createMergeBabyFoodInfo(context);

                                            // 更新通知
                                            Intent intent = new Intent();
                                            intent.setAction("ACTION_REFRESH_RECEIVE");
                                            Log.d("plusr", "send refresh from sync record");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                                            // Notifies every receiver that a PraiseCheckManager
                                            // has registered.
                                            PraiseCheckManager.send(context);
                                        });
                                    }
                                }
                            });
                        }
                    }
                });
                monitoringRecordRegistrations.add(monitoringRecordRegistration);
            }
        }
    }

    /**
     * Mirrors monitoringRecords for each child's History subcollection, but writes on the
     * delivering thread and sends no refresh broadcast.
     */
    private void monitoringHistories() {
        CollectionReference historyRef;
        removeRegistrations(monitoringHistoryRegistrations);
        List<ChildrenTemp> childrenTempList = RealmWrapper.selectAllChildren(context, false);
        for (ChildrenTemp children : childrenTempList) {
            String childrenId = children.getFireStoreId();
            // TextUtils.isEmpty treats a null id and an empty id alike, so neither is watched.
            if (!TextUtils.isEmpty(childrenId)) {
                historyRef = db.collection("Children").document(childrenId).collection("History");
                monitoringHistoryRegistration = historyRef.addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
                        // Errors and cached snapshots are dropped; only server snapshots change
                        // local history.
                        if (value == null || value.getMetadata().isFromCache()) {
                            return;
                        }
                        // 変更の有無を確認し、そのdocIDを元にデータ保存 or データ変更 or データ削除
                        for (DocumentChange documentChange : value.getDocumentChanges()) {
                            // Entityに格納
                            TodayHistoryEntity entity = getHistoryEntity(documentChange.getDocument(), children, childrenId);
                            // A change whose data cannot be parsed is skipped, and the rest of the
                            // snapshot is still applied.
                            if (entity == null) continue;
                            if (documentChange.getType() == DocumentChange.Type.ADDED) {
                                // Each change is stored against the local child captured for this
                                // listener, and the entity carries the history document id for
                                // matching.
                                new TodayHistoryRepository(context).insertFromDataSync(entity);
                            } else if (documentChange.getType() == DocumentChange.Type.MODIFIED) {
                                new TodayHistoryRepository(context).updateFromDataSync(entity);
                            } else if (documentChange.getType() == DocumentChange.Type.REMOVED) {
                                new TodayHistoryRepository(context).deleteFromDataSync(entity);
                            }
                        }
                    }
                });
                monitoringHistoryRegistrations.add(monitoringHistoryRegistration);
            }
        }
    }

    /**
     * 同期モニタリング停止処理
     */
    public void stop() {
        // Each registration is removed if set; the fields keep their references afterwards.
        if (monitoringUserSettingRegistration != null) {
            monitoringUserSettingRegistration.remove();
        }
        if (monitoringUserFoodRegistration != null) {
            monitoringUserFoodRegistration.remove();
        }
        if (monitoringRecordRegistration != null) {
            monitoringRecordRegistration.remove();
        }
        if (monitoringFamilyRegistration != null) {
            monitoringFamilyRegistration.remove();
        }
        if (monitoringChildrenRegistration != null) {
            monitoringChildrenRegistration.remove();
        }
        if (monitoringHistoryRegistration != null) {
            monitoringHistoryRegistration.remove();
        }
        // Then every per-child listener is removed and both lists are emptied.
        removeRegistrations(monitoringRecordRegistrations);
        removeRegistrations(monitoringHistoryRegistrations);
    }

    private void removeRegistrations(List<ListenerRegistration> registrations) {
        for (ListenerRegistration registration : registrations) {
            registration.remove();
        }
        // Clearing keeps a later call from removing the same registrations again and leaves the
        // list ready to be refilled.
        registrations.clear();
    }


    /**
     * Fetches every child's History once and writes each document with updateFromDataSync. Success
     * is reported once the fetches for all children with a Firestore id have completed. A failed
     * fetch reports false once for each failing child.
     */
    public void todayHistorySync(DataSync.OnSyncListener listener) {
        // A one-element array lets the lambda capture a value. i counts the fetches still pending,
        // and the callback that brings it to zero reports success.
        final int[] i = {0};
        List<ChildrenTemp> childrenTempList = RealmWrapper.selectAllChildren(context, false);
        for (ChildrenTemp children : childrenTempList) {
            if (!TextUtils.isEmpty(children.getFireStoreId())) {
                i[0]++;
            }
        }
        // With no child to fetch, success is still posted to the main thread, so the listener
        // never runs before this method returns.
        if (i[0] == 0) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSyncFinished(true));
            return;
        }
        for (ChildrenTemp children : childrenTempList) {
            String childrenId = children.getFireStoreId();
            if (!TextUtils.isEmpty(childrenId)) {
                // Each fetch captures its own child and id; with three children that have ids, i
                // starts at 3 and the third completed fetch brings it to 0 and reports true.
                db.collection("Children").document(childrenId).collection("History").get().addOnCompleteListener(task -> {
                    // A failed task returns before the decrement, so i never reaches zero and true
                    // is not reported for that run.
                    if (!task.isSuccessful()) return;
                    for (DocumentSnapshot document : task.getResult().getDocuments()) {
                        // Entityに格納
                        TodayHistoryEntity entity = getHistoryEntity(document, children, childrenId);
                        if (entity == null) continue;
                        // Every fetched document goes through updateFromDataSync; no insert or
                        // delete path is used here.
                        new TodayHistoryRepository(context).updateFromDataSync(entity);
                    }
                    i[0]--;
                    if (i[0] == 0) {
                        listener.onSyncFinished(true);
                    }
                }).addOnFailureListener(e -> listener.onSyncFinished(false));
            }
        }
    }

    /**
     * Builds a TodayHistoryEntity from a History document, returning null when babyStep is missing
     * or not a number so that callers skip the document.
     */
    private TodayHistoryEntity getHistoryEntity(DocumentSnapshot documentChange, ChildrenTemp children, String childrenId) {
        JSONObject historyJson = new JSONObject(documentChange.getData());
        Log.d("******", "historyJson=" + historyJson.toString());
        Log.d("******", "childrenId=" + childrenId);
        Log.d("******", "children.getFireStoreId()=" + children.getFireStoreId());
        // Firestore timestamps become epoch milliseconds with the nanoseconds dropped: 12 seconds
        // and 900000000 nanoseconds gives 12000.
        long updateAt = documentChange.getTimestamp("updateAt").getSeconds() * 1000;
        long eatDate = documentChange.getTimestamp("eat_date").getSeconds() * 1000;
        try {
            int babyStep = historyJson.getInt("babyStep");
            // For the optional fields, an absent memo gives null, an absent or null stamp gives
            // -1, an absent eat_foods gives the text "null", and each absent or null schedule
            // field gives null.
            String memo = historyJson.has("memo") ? historyJson.getString("memo") : null;
            int stamp = !historyJson.isNull("stamp") ? historyJson.getInt("stamp") : -1;
            // The food list is stored as the JSON array's text.
            String foods = historyJson.has("eat_foods") ? historyJson.getJSONArray("eat_foods").toString() : "null";
            Integer babyFoodScheduleDay = !historyJson.isNull("babyFoodScheduleDay") ? historyJson.getInt("babyFoodScheduleDay") : null;
            Integer babyFoodScheduleMonth = !historyJson.isNull("babyFoodScheduleMonth") ? historyJson.getInt("babyFoodScheduleMonth") : null;
            Integer babyFoodScheduleTime = !historyJson.isNull("babyFoodScheduleTime") ? historyJson.getInt("babyFoodScheduleTime") : null;
            // The first argument is 0; the entity is linked to its child by the child's local id
            // and to Firestore by the document id.
            return new TodayHistoryEntity(0, children.getId(), updateAt, eatDate, babyStep, babyFoodScheduleMonth, babyFoodScheduleDay, babyFoodScheduleTime, memo, stamp, foods, documentChange.getId());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
