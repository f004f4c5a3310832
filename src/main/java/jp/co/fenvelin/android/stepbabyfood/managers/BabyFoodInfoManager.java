/*
 * Reads the food list from a bundled JSON asset and combines the food table with user-made entries
 * into one cached list. localJsonToBabyFoodInfo reads the whole asset, takes its "foods" array and
 * maps each row of strings to a BabyFoodInfo by position. createMergeBabyFoodInfo loads both DAO
 * tables, converts the user entries first, then appends only the foods marked shown. The result is
 * kept in a static field that getMergeBabyFoodInfo builds on first use and returns afterward.
 * existsBabyFoodInfoDB reports whether the food table has any rows.
 */
package jp.co.fenvelin.android.stepbabyfood.managers;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import jp.co.fenvelin.android.stepbabyfood.db.sqlite.BabyFoodInfoDao;
import jp.co.fenvelin.android.stepbabyfood.db.sqlite.UserBabyFoodInfoDao;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodInfo;
import jp.co.fenvelin.android.stepbabyfood.models.UserBabyFoodInfo;
import jp.lornelio.utilities.Logger;

/**
 * Local JsonやDBから離乳食のメタ情報を読み込む
 */
public class BabyFoodInfoManager {
    /**
     * Shared cache, null until the first build; each createMergeBabyFoodInfo call replaces it with
     * a new list, so references already handed out keep the old contents.
     */
    private static List<BabyFoodInfo> mergeBabyFoodInfo;

    /**
     * Local JsonからDBを作るときに使う処理
     *
     * @param context    コンテキスト
     * @param jsonResPid アセットのファイル名
     * @return BabyFoodInfoのList
     */
    public static List<BabyFoodInfo> localJsonToBabyFoodInfo(Context context, String jsonResPid) {
        Logger.Companion.withCurrentTime("BabyFoodInfoManager.localJsonToBabyFoodInfo: START");

        List<BabyFoodInfo> infoList = new ArrayList<>();
        Gson gson = new Gson();

        // JSON を読み込む
        StringBuffer sb = new StringBuffer();
        // Read errors are only printed, so the method goes on to parse whatever text was
        // collected.
        try {
            AssetManager assetManager = context.getAssets();
            InputStream is = assetManager.open(jsonResPid);
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            int i;
            // Reads one char at a time; InputStreamReader without a charset decodes with the
            // platform default.
            while ((i = br.read()) != -1) {
                sb.append((char) i);
            }
            is.close();
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        JsonObject jsonObject = gson.fromJson(sb.toString(), JsonObject.class);

        // gsonで1行ずつデータリストを取り出す
        JsonArray rows = jsonObject.get("foods").getAsJsonArray();
        // Each element of "foods" is itself an array, parsed here as a String array.
        for (int j = 0; j < rows.size(); j++) {
            String[] jsonToArray =
                    gson.fromJson(rows.get(j), String[].class);
            // Rows shorter than 18 fields are skipped silently; fields past index 17 are ignored.
            if (jsonToArray.length >= 18) {
                infoList.add(setBabyFoodInfoVer2(jsonToArray));
            }
        }
        Logger.Companion.withCurrentTime("BabyFoodInfoManager.localJsonToBabyFoodInfo: END");

        return infoList;
    }

    /**
     * Local JsonからBabyFoodInfoを作る
     *
     * @param splitedRow 分割データ
     * @return BabyFoodInfo
     */
    private static BabyFoodInfo setBabyFoodInfoVer2(String[] splitedRow) {
        BabyFoodInfo info = new BabyFoodInfo();

        // Fields are read by fixed position; a non-numeric value in a numeric slot throws
        // NumberFormatException, which escapes localJsonToBabyFoodInfo.
        info.setId(Integer.parseInt(splitedRow[0]));
        info.setSortid(Integer.parseInt(splitedRow[1]));
        info.setCategory(Integer.parseInt(splitedRow[2]));
        info.setType(Integer.parseInt(splitedRow[3]));
        info.setName(splitedRow[4]);
        // Flags are true only for exactly 1, so "2" or "0" both give false.
        info.setAllergies(Integer.parseInt(splitedRow[5]) == 1);
        info.setGokkun(Integer.parseInt(splitedRow[6]));
        info.setMogumogu(Integer.parseInt(splitedRow[7]));
        info.setKamikami(Integer.parseInt(splitedRow[8]));
        info.setPakupaku(Integer.parseInt(splitedRow[9]));
        info.setYouji(Integer.parseInt(splitedRow[10]));
        info.setExplain(splitedRow[11]);
        info.setYomigana(splitedRow[12]);
        info.setQuestion(splitedRow[13]);
        info.setAnswer_header(splitedRow[14]);
        info.setAnswer_content(splitedRow[15]);
        info.setTips_content(splitedRow[16]);

        info.setShow(Integer.parseInt(splitedRow[17]) == 1);

        return info;
    }

    /**
     * BabyFoodInfo と UserBabyFoodInfo をマージして１つのリストにする
     *
     * @param context COntext
     */
    public static void createMergeBabyFoodInfo(Context context) {
        Logger.Companion.withCurrentTime("BabyFoodInfoManager.createMergeBabyFoodInfo: START");

        List<UserBabyFoodInfo> userBabyFoodInfos = new UserBabyFoodInfoDao(context).list();
        List<BabyFoodInfo> babyFoodInfos = new BabyFoodInfoDao(context).list();

        // A fresh list is built every call, so repeated calls never duplicate entries.
        mergeBabyFoodInfo = new ArrayList<>();

        // ユーザメニューをBabyFoodInfoの形で追加する
        for (UserBabyFoodInfo u : userBabyFoodInfos) {
            BabyFoodInfo info = new BabyFoodInfo();
            info.setId(u.getId());
            info.setSortid(u.getSortid());
            info.setName(u.getName());
            info.setType(u.getType());
            info.setCategory(u.getCategory());
            info.setExplain(u.getExplain());
            info.setYomigana(u.getYomigana());
            // User entries get fixed defaults: no allergy, empty question and tip texts, always
            // shown and every stage value 0.
            info.setAllergies(false);
            info.setQuestion("");
            info.setAnswer_header("");
            info.setAnswer_content("");
            info.setTips_content("");
            info.setShow(true);

            info.setGokkun(0);
            info.setMogumogu(0);
            info.setKamikami(0);
            info.setPakupaku(0);
            info.setYouji(0);

            // Only user entries carry a FireStore id here; food table rows keep whatever the DAO
            // loaded.
            info.setFireStoreId(u.getFireStoreId());

            mergeBabyFoodInfo.add(info);
        }

        // BabyFoodのうち、show=true のものだけを追加する
        for (BabyFoodInfo b : babyFoodInfos) {
            // Hidden foods are dropped while user entries are never filtered, so the list holds
            // all user entries first, then shown foods in DAO order.
            if (b.isShow()) {
                mergeBabyFoodInfo.add(b);
            }
        }
        Logger.Companion.withCurrentTime("BabyFoodInfoManager.createMergeBabyFoodInfo: END");
    }

    /**
     * DBから取得したBabyFoodInfoとUserBabyFoodInfoをマージして返す
     *
     * @param context Context
     * @return List<BabyFoodInfo>
     */
    public static List<BabyFoodInfo> getMergeBabyFoodInfo(Context context) {
        // Built once, so later database changes appear only after createMergeBabyFoodInfo is
        // called again.
        if (mergeBabyFoodInfo == null) {
            createMergeBabyFoodInfo(context);
        }
        return mergeBabyFoodInfo;
    }

    /**
     * BabyFoodInfoDBが作成済みかどうかを調べる
     *
     * @param context Context
     * @return boolean
     */
    public static boolean existsBabyFoodInfoDB(Context context) {
        Logger.Companion.withCurrentTime("BabyFoodInfoManager.existsBabyFoodInfoDB: START");
        List<BabyFoodInfo> info = new BabyFoodInfoDao(context).list();
        Logger.Companion.withCurrentTime("BabyFoodInfoManager.existsBabyFoodInfoDB: END");
        // True when the table holds at least one row.
        return info.size() > 0;
    }
}
