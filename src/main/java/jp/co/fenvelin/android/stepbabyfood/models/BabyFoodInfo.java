/*
 * Describes one baby food entry: its ordering, name, category, type, allergy flag, the five int
 * values gokkun through youji, several texts, a show flag and remote identifiers. It is
 * Serializable. The COLUMN_ constants name the columns of the table in TABLE_NAME, though nothing
 * in this class reads them. checkUpdate compares two instances field by field and tells whether
 * they differ or whether this one lacks its remote fields.
 */
package jp.co.fenvelin.android.stepbabyfood.models;

import java.io.Serializable;

public class BabyFoodInfo implements Serializable {
    private int id;
    /**
     * Read by BabyFoodInfoComparator to order entries by ascending value.
     */
    private int sortid;
    private String name;
    private int category; // 区分
    private int type; // 食品の種別
    private boolean allergies; // アレルギーか否か
    private int gokkun; // ごっくんしてる
    private int mogumogu; //もぐもぐしてる
    private int kamikami; //かみかみしてる
    private int pakupaku; //ぱくぱくしてる
    private int youji; //幼児食
    /**
     * Compared with equals in checkUpdate, so it must be non-null on the object that method is
     * called on.
     */
    private String explain;

    /**
     * Each of the 21 fields has a column constant with a matching upper-case name, such as
     * answer_header and COLUMN_ANSWER_HEADER. A field added to this class without a check in
     * checkUpdate would not trigger an update when only that field changes.
     */
    public static final String TABLE_NAME = "BABY_FOOD_INFO_TBL";
    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_CATEGORY = "CATEGORY";
    public static final String COLUMN_NAME = "NAME";
    public static final String COLUMN_YOMIGANA = "YOMIGANA";
    public static final String COLUMN_TYPE = "TYPE";
    public static final String COLUMN_EXPLAIN = "EXPLAIN";
    public static final String COLUMN_ALLERGIES = "ALLERGIES";
    public static final String COLUMN_GOKKUN = "GOKKUN";
    public static final String COLUMN_MOGUMOGU = "MOGUMOGU";
    public static final String COLUMN_KAMIKAMI = "KAMIKAMI";
    public static final String COLUMN_PAKUPAKU = "PAKUPAKU";
    public static final String COLUMN_YOUJI = "YOUJI";
    public static final String COLUMN_SORTID = "SORTID";
    public static final String COLUMN_QUESTION = "QUESTION";
    public static final String COLUMN_ANSWER_HEADER = "ANSWER_HEADER";
    public static final String COLUMN_ANSWER_CONTENT = "ANSWER_CONTENT";
    public static final String COLUMN_TIPS_CONTENT = "TIPS_CONTENT";
    public static final String COLUMN_SHOW = "SHOW";
    public static final String COLUMN_FIRESTORE_ID = "FIRESTORE_ID";
    public static final String COLUMN_FOOD_QUESTIONS = "FOOD_QUESTIONS";
    public static final String COLUMN_FOOD_ANSWERS = "FOOD_ANSWERS";

    private String yomigana; //読み仮名
    private String question; //よくある質問
    private String answer_header; //よくある質問の答えその１
    private String answer_content;//よくある質問の答えその２
    private String tips_content;  //ちょっと一言

    private boolean show; //表示フラグ
    private String fireStoreId; //FireStoreドキュメント名
    /**
     * A null here, in fireStoreId or in foodAnswers makes checkUpdate return true before any
     * comparison.
     */
    private String foodQuestions;
    private String foodAnswers; //フードに対する回答

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSortid() {
        return sortid;
    }

    public void setSortid(int sortid) {
        this.sortid = sortid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isAllergies() {
        return allergies;
    }

    public void setAllergies(boolean allergies) {
        this.allergies = allergies;
    }

    public int getGokkun() {
        return gokkun;
    }

    public void setGokkun(int gokkun) {
        this.gokkun = gokkun;
    }

    public int getMogumogu() {
        return mogumogu;
    }

    public void setMogumogu(int mogumogu) {
        this.mogumogu = mogumogu;
    }

    public int getKamikami() {
        return kamikami;
    }

    public void setKamikami(int kamikami) {
        this.kamikami = kamikami;
    }

    public int getPakupaku() {
        return pakupaku;
    }

    public void setPakupaku(int pakupaku) {
        this.pakupaku = pakupaku;
    }

    public int getYouji() {
        return youji;
    }

    public void setYouji(int youji) {
        this.youji = youji;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getYomigana() {
        return yomigana;
    }

    public void setYomigana(String yomigana) {
        this.yomigana = yomigana;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer_header() {
        return answer_header;
    }

    public void setAnswer_header(String answer_header) {
        this.answer_header = answer_header;
    }

    public String getAnswer_content() {
        return answer_content;
    }

    public void setAnswer_content(String answer_content) {
        this.answer_content = answer_content;
    }

    public String getTips_content() {
        return tips_content;
    }

    public void setTips_content(String tips_content) {
        this.tips_content = tips_content;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getFireStoreId() {
        return fireStoreId;
    }

    public void setFireStoreId(String fireStoreId) {
        this.fireStoreId = fireStoreId;
    }

    public String getFoodQuestions() {
        return foodQuestions;
    }

    public void setFoodQuestions(String foodQuestions) {
        this.foodQuestions = foodQuestions;
    }

    public String getFoodAnswers() {
        return foodAnswers;
    }

    public void setFoodAnswers(String foodAnswers) {
        this.foodAnswers = foodAnswers;
    }

    /**
     * Returns true at the first difference, checking ints and booleans first and then strings; it
     * returns false only when all 21 fields match. Strings are compared with equals called on this
     * object's values, so name, explain, yomigana, question, answer_header, answer_content and
     * tips_content must be non-null here, while a null in tmp counts as different. tmp itself must
     * not be null. Two entries equal except sortid 3 against 4 return true at the sortid check.
     */
    public boolean checkUpdate(BabyFoodInfo tmp) {
        //登録されているものがない場合はそのまま登録
        if (fireStoreId == null || foodQuestions == null || foodAnswers == null) return true;
        if (allergies != tmp.allergies) return true;
        if (show != tmp.show) return true;
        if (id != tmp.id) return true;
        if (sortid != tmp.sortid) return true;
        if (type != tmp.type) return true;
        if (category != tmp.category) return true;
        if (gokkun != tmp.gokkun) return true;
        if (mogumogu != tmp.mogumogu) return true;
        if (kamikami != tmp.kamikami) return true;
        if (pakupaku != tmp.pakupaku) return true;
        if (youji != tmp.youji) return true;
        if (!name.equals(tmp.name)) return true;
        if (!explain.equals(tmp.explain)) return true;
        if (!yomigana.equals(tmp.yomigana)) return true;
        if (!question.equals(tmp.question)) return true;
        if (!answer_header.equals(tmp.answer_header)) return true;
        if (!answer_content.equals(tmp.answer_content)) return true;
        if (!tips_content.equals(tmp.tips_content)) return true;
        if (!fireStoreId.equals(tmp.fireStoreId)) return true;
        if (!foodQuestions.equals(tmp.foodQuestions)) return true;
        if (!foodAnswers.equals(tmp.foodAnswers)) return true;
        return false;
    }

}
