/*
 * Hooks each app supplies: its name, its startup logic and its advertising name.
 */
package jp.co.fenvelin.android.stepbabyfood.core;

/*
 * Applicationに実装すべきinterface
 */
public interface PRApplication {

    String getAppName();        // アプリ名

    void onCreateLogic();        // 各アプリのcreate処理

    String getAppNameForAd();        // 広告へ登録するアプリ名
}
