/*
 * A Realm-persisted record for one food item. It stores the item's name, category, type, allergy
 * flag, five int fields, free text, and whether the item was checked. It also keeps the date
 * eaten, emotion, memo, display order, the cloud document label, and which child the record
 * belongs to. Accessors only read and write the fields.
 */
package jp.co.fenvelin.android.stepbabyfood.realm;

import io.realm.RealmObject;

import java.util.Date;

/**
 * Extending RealmObject makes each field a stored column, so adding or renaming one needs a
 * matching step in MyRealmMigration.
 */
public class BabyFood extends RealmObject {
    /**
     * A plain int with no primary key on this class, so the schema does not enforce uniqueness.
     */
    private int id;
    private String name; //食材名
    private int category;
    private int type;
    // アレルギーフラグ
    private boolean isAllergy;
    /**
     * These five ints are stored as separate columns and are only read and written through their
     * accessors here.
     */
    private int gokkun;
    private int mogumogu;
    private int kamikami;
    private int pakupaku;
    private int youji;
    /**
     * Made nullable by the version-1 migration, so it may be null.
     */
    private String text;
    // チェックしたかどうかのフラグ
    private boolean isChecked;
    // 食べた日付
    private Date eatDate;
    // 気持ち
    private int emotion;
    // メモ
    private String memo;
    // データの並び順
    private int sortId;
    // クラウドに保存しているbabyfood情報のラベル
    private String fireStoreId;
    // データがどの子供のものか
    private int childrenId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public boolean isAllergy() {
        return isAllergy;
    }

    public void setAllergy(boolean allergy) {
        isAllergy = allergy;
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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The setter is named setIsChecked while the getter is isChecked, so both names are needed
     * when searching for uses.
     */
    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public Date getEatDate() {
        return eatDate;
    }

    /**
     * The version-1 migration made this column nullable, so null is an allowed stored value.
     */
    public void setEatDate(Date eatDate) {
        this.eatDate = eatDate;
    }

    public int getEmotion() {
        return emotion;
    }

    public void setEmotion(int emotion) {
        this.emotion = emotion;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    /**
     * Added as a nullable string in the version-2 migration.
     */
    public String getFireStoreId() {
        return fireStoreId;
    }

    public void setFireStoreId(String fireStoreId) {
        this.fireStoreId = fireStoreId;
    }

    /**
     * Added and search-indexed in the version-3 migration, so filtering records by child is an
     * indexed lookup.
     */
    public int getChildrenId() {
        return childrenId;
    }

    public void setChildrenId(int childrenId) {
        this.childrenId = childrenId;
    }
}
