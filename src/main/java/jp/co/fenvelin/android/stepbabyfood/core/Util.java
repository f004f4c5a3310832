/*
 * Static helpers around the version-code row of system_tbl. Two deprecated methods compare or
 * store the installed package's versionCode, getLastVersionCode reads it back as an int, and
 * isStaging is a constant false.
 */
package jp.co.fenvelin.android.stepbabyfood.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/*
 * 基本的なutility集
 */
public class Util {

    @Deprecated
    static public boolean checkUpdateMessageVersionCode(Context parent) {

        // createInstance replaces the shared helper each time this runs. A missing row reads as
        // the empty default, which never equals a version code, while stored "12" with versionCode
        // 12 returns true.
        try {
            // DBからバージョンコードを取り出す
            String versionCode = PRSystemDatabase.createInstance(parent).selectSystem(
                    PRSystemConsts.SYSTEM_KEY_UPDATE_MESSAGE_VERSION_CODE);

            // A NameNotFoundException for the app's own package falls to the catch and returns
            // false.
            PackageInfo pkgInfo = parent.getPackageManager().getPackageInfo(parent.getPackageName(),
                    PackageManager.GET_META_DATA);

            // 文字型にして比較
            return versionCode.equals(String.valueOf(pkgInfo.versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // 前回、どのバージョンで起動されたかを取得する メソッド
    // 取得できない時はdefValueを返す
    static public int getLastVersionCode(int defValue) {

        String result = "";
        int versionCode = defValue;

        try {
            // Needs the helper created first; empty or other non-numeric text throws
            // NumberFormatException and yields defValue, while "15" yields 15.
            result = PRSystemDatabase.getInstance().selectSystem(PRSystemConsts.SYSTEM_KEY_UPDATE_MESSAGE_VERSION_CODE);
            versionCode = Integer.parseInt(result);
        } catch (NumberFormatException e) {

            versionCode = defValue;
        }

        return versionCode;
    }

    @Deprecated
    static public void setUpdateMessageVersionCode(Context parent) {

        try {
            PackageInfo pkgInfo = parent.getPackageManager().getPackageInfo(parent.getPackageName(),
                    PackageManager.GET_META_DATA);
            // Inserts when the row is missing and updates otherwise, since INSERT on an existing
            // sid fails and UPDATE on a missing one changes nothing.
            if (PRSystemDatabase.getInstance().selectSystem(PRSystemConsts.SYSTEM_KEY_UPDATE_MESSAGE_VERSION_CODE).equals("")) {
                PRSystemDatabase.getInstance().insertSystem(
                        PRSystemConsts.SYSTEM_KEY_UPDATE_MESSAGE_VERSION_CODE,
                        String.valueOf(pkgInfo.versionCode));
            } else {
                PRSystemDatabase.getInstance().updateSystem(
                        PRSystemConsts.SYSTEM_KEY_UPDATE_MESSAGE_VERSION_CODE,
                        String.valueOf(pkgInfo.versionCode));
            }
        } catch (PackageManager.NameNotFoundException e) {

            // 何もしない
        }
    }

    // ステージング環境かどうか
    static public Boolean isStaging() {
        return false;
    }

}
