/*
 * Holds an in-memory copy of one BabyFood record together with a caller-chosen id, so the values
 * can be read and changed through plain getters and setters. The constructor is the only place
 * data comes from BabyFood. Setter calls change this copy alone, and nothing in this class writes
 * them back to the BabyFood.
 */
package jp.co.fenvelin.android.stepbabyfood.models;

import java.util.Date;

import jp.co.fenvelin.android.stepbabyfood.db.realm.BabyFood;

public class BabyFoodCheck {
    /**
     * Taken from the constructor argument, not from the BabyFood, so it can differ from any id the
     * source record carries.
     */
    private int id;
    private String name;
    private int category; // 区分
    private int type; // 食品の種別
    private boolean isAllergy; // アレルギーか否か
    /**
     * Like mogumogu, kamikami, pakupaku and youji, copied as a plain int from the matching
     * BabyFood getter; this class puts no range on these values.
     */
    private int gokkun; // ごっくんしてる
    private int mogumogu; //もぐもぐしてる
    private int kamikami; //かみかみしてる
    private int pakupaku; //ぱくぱくしてる
    private int youji; //幼児食

    /**
     * Copied from BabyFood.getText at construction and not rebuilt from the other fields when they
     * change.
     */
    private String text; //一覧で表示するテキスト

    /**
     * Its setter is named setIsChecked, unlike setChecked in BabyFoodDetail.
     */
    private boolean isChecked; // 進めているか？
    private Date eatDate; // 食べた日時
    private int emotion;  // 喜怒哀楽
    private String memo; // おぼえがき

    /**
     * Copied from BabyFood.getSortId.
     */
    private int sortId;

    private String fireStoreId; //FireStoreドキュメント名
    /**
     * Copied from BabyFood.getChildrenId; nothing else in this class reads it.
     */
    private int childrenId;

    /**
     * Reads each field except id from babyFood once, so babyFood must not be null. Later changes
     * to babyFood's int, boolean and String values are not seen here, and eatDate follows them
     * only if the same Date object is shared.
     */
    public BabyFoodCheck(int id, BabyFood babyFood) {
        this.id = id;
        this.name = babyFood.getName();
        this.category = babyFood.getCategory();
        this.type = babyFood.getType();
        this.isAllergy = babyFood.isAllergy();
        this.gokkun = babyFood.getGokkun();
        this.mogumogu = babyFood.getMogumogu();
        this.kamikami = babyFood.getKamikami();
        this.pakupaku = babyFood.getPakupaku();
        this.youji = babyFood.getYouji();
        this.sortId = babyFood.getSortId();
        this.isChecked = babyFood.isChecked();
        this.eatDate = babyFood.getEatDate();
        this.emotion = babyFood.getEmotion();
        this.memo = babyFood.getMemo();
        this.text = babyFood.getText();
        this.fireStoreId = babyFood.getFireStoreId();
        this.childrenId = babyFood.getChildrenId();
    }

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

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public java.util.Date getEatDate() {
        return eatDate;
    }

    public void setEatDate(java.util.Date eatDate) {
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
