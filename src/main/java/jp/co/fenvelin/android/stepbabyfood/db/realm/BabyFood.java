/*
 * Defines the Realm-stored record for one food entry, with fields for its name, category and type,
 * an allergy flag, five per-stage integers, a checked flag, the date it was eaten, an emotion
 * value, a memo, a sort position, a Firestore id and the id of the child it belongs to. The class
 * holds only fields with plain getters and setters, so Realm does the persisting and the rules
 * live in the callers and in the schema migration. Several fields were added or made nullable by
 * the migration, so rows saved under older schema versions may carry defaults or nulls in them.
 */
package jp.co.fenvelin.android.stepbabyfood.db.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class BabyFood extends RealmObject {

    /**
     * Realm keeps this primary key unique within the table, so two entries must not share an id.
     */
    @PrimaryKey
    private int id;
    private String name;
    private int category;
    private int type;
    /**
     * Its accessors are isAllergy and setAllergy, not the usual getter and setter pair for a field
     * with this name.
     */
    private boolean isAllergy;
    private int gokkun;
    private int mogumogu;
    private int kamikami;

    private int pakupaku;
    private int youji;

    /**
     * Made nullable by the version 0 to 1 migration, so callers must handle null.
     */
    private String text;
    private boolean isChecked;
    // 食べた日付
    private Date eatDate;
    // 気持ち
    private int emotion;
    private String memo;
    /**
     * Added in the version 0 to 1 migration, so rows saved before that step read 0 here.
     */
    private int sortId;

    /**
     * Added as a nullable string in the version 1 to 2 migration, so it is null until a value is
     * set.
     */
    private String fireStoreId;
    /**
     * Added with a search index in the version 2 to 3 migration, and rows saved before that step
     * read 0 here.
     */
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
     * The setter is named setIsChecked, while the getter is isChecked.
     */
    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public Date getEatDate() {
        return eatDate;
    }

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

    public String getFireStoreId() {
        return fireStoreId;
    }

    public void setFireStoreId(String fireStoreId) {
        this.fireStoreId = fireStoreId;
    }

    public int getChildrenId() {
        return childrenId;
    }

    public void setChildrenId(int childrenId) {
        this.childrenId = childrenId;
    }
}
