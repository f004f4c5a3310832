/*
 * Base Application that, on each process start, creates the shared system database helper, seeds
 * its fixed rows the first time, and then hands control to the subclass's onCreateLogic.
 * Subclasses supply getAppName and onCreateLogic from PRApplication, and getAppNameForAd falls
 * back to getAppName unless it is overridden.
 */
package jp.co.fenvelin.android.stepbabyfood.core;

import androidx.multidex.MultiDexApplication;

import java.util.UUID;

/*
 * MultiDexApplicationを継承した共通Application基底クラス
 */
public abstract class PRAbstractMultiDexApplication extends MultiDexApplication implements PRApplication {

    @Override
    public void onCreate() {
        // Platform setup runs first, then the database singleton is created before any getInstance
        // call below, which would return null otherwise.
        super.onCreate();

        // SQLite生成
        PRSystemDatabase.createInstance(getApplicationContext());

        // 初期化が終わっていなければする
        if (PRSystemDatabase.getInstance().selectSystem(PRSystemConsts.SYSTEM_KEY_UUID).equals("") == true) {
            // selectSystem yields its empty default when no row matches, so a missing UUID row
            // marks the first run; each INSERT on the sid primary key expects its row to be
            // absent. The install date is stored as epoch milliseconds.
            PRSystemDatabase.getInstance().insertSystem(
                    PRSystemConsts.SYSTEM_KEY_UUID,
                    UUID.randomUUID().toString());
            PRSystemDatabase.getInstance().insertSystem(
                    PRSystemConsts.SYSTEM_KEY_APP_NAME,
                    getAppName());
            PRSystemDatabase.getInstance().insertSystem(
                    PRSystemConsts.SYSTEM_KEY_REVIEW_INSTALL_DATE,
                    String.valueOf(System.currentTimeMillis()));
            PRSystemDatabase.getInstance().insertSystem(
                    PRSystemConsts.SYSTEM_KEY_REVIEW_LAUNCH_TIMES,
                    String.valueOf(0));
            PRSystemDatabase.getInstance().insertSystem(
                    PRSystemConsts.SYSTEM_KEY_REVIEW_OPT_OUT,
                    String.valueOf(false));
            PRSystemDatabase.getInstance().insertSystem(
                    PRSystemConsts.SYSTEM_KEY_ANALITICS_LAST_SEND_DATE,
                    String.valueOf(0));
            PRSystemDatabase.getInstance().insertSystem(
                    PRSystemConsts.SYSTEM_KEY_TEXT_ADVERTISE_INTERVAL,
                    String.valueOf(0));
        }

        // Application独自処理
        onCreateLogic();
    }

    @Override
    public String getAppNameForAd() {
        return getAppName();
    }
}
