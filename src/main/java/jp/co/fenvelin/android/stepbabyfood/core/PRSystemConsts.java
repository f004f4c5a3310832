/*
 * Keys are used only as distinct sid primary-key values passed to PRSystemDatabase, so a new key
 * needs an unused number; interface fields are implicitly public static final.
 */
package jp.co.fenvelin.android.stepbabyfood.core;

/*
 * SQLite.system_tblにて使う固定のsidを定義する
 */
public interface PRSystemConsts {

    /**
     * Besides holding the install UUID, this key's row is what PRAbstractMultiDexApplication
     * checks, and a missing row counts as first run.
     */
    long SYSTEM_KEY_UUID = 0;
    long SYSTEM_KEY_APP_NAME = 1;
    long SYSTEM_KEY_AMOAD_SID = 2;

    /**
     * Seeded with System.currentTimeMillis as text; the launch count starts at "0" and opt-out at
     * "false".
     */
    long SYSTEM_KEY_REVIEW_INSTALL_DATE = 3;
    long SYSTEM_KEY_REVIEW_LAUNCH_TIMES = 4;
    long SYSTEM_KEY_REVIEW_OPT_OUT = 5;

    long SYSTEM_KEY_MTBURN_MEDIAID = 6;
    long SYSTEM_KEY_MTBURN_SPOTID = 7;

    long SYSTEM_KEY_REFERRER = 8;

    /**
     * Util stores and reads the installed package's versionCode under this key as text.
     */
    long SYSTEM_KEY_UPDATE_MESSAGE_VERSION_CODE = 1000;
    /**
     * Seeded as "0" on first run.
     */
    long SYSTEM_KEY_ANALITICS_LAST_SEND_DATE = 2000;        // アナリティクスの最終送信日保存

    // テキスト広告の最終送信日時保存
    long SYSTEM_KEY_TEXT_ADVERTISE_LASTSEND_TIME = 3001;

    // テキスト広告送信間隔
    long SYSTEM_KEY_TEXT_ADVERTISE_INTERVAL = 3000;

    /**
     * Android application package names, kept as one array constant.
     */
    String[] INSTALL_MY_APP_LIST = {
            "jp.co.fenvelin.android.ninshin",
            "jp.co.fenvelin.android.jintsu",
            "jp.co.fenvelin.android.bpnote",
            "jp.co.fenvelin.android.okusurinote",
            "jp.co.fenvelin.android.babynote",
            "jp.co.fenvelin.android.ninshin_money",
            "jp.co.fenvelin.android.love_baby",
            "jp.lornelio.tsuin_note",
            "jp.co.fenvelin.android.love_iku_note",
            "jp.co.fenvelin.android.ninshin_shitakamo",
            "jp.co.fenvelin.android.nagara_biyou",
            "jp.co.fenvelin.android.headachenote",
            "jp.co.fenvelin.android.lunanote",
            "jp.lornelio.kenshin_book",
            "jp.co.fenvelin.android.dont_cry_baby",
            "jp.co.fenvelin.android.kaiun_stretch",
            "jp.co.fenvelin.android.diabetesnote",
            "jp.co.fenvelin.android.sango_diet",
            "jp.co.fenvelin.android.mamahiroba",
            "jp.co.fenvelin.android.tsubo_dictionary",
            "jp.co.fenvelin.android.jenerikkuikura_kantan_yi_liao",
            "jp.co.fenvelin.android.lornelio",
            "jp.co.fenvelin.android.kinenrose",
            "jp.co.fenvelin.android.echoframe",
    };
}
