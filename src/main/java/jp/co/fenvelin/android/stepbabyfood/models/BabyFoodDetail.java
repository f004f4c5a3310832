/*
 * Pairs one BabyFoodInfo with the eating record kept for it: a checked flag, the eat date, an
 * emotion value, a memo and a FireStore id. It is Serializable, so each field type must stay
 * serializable, as BabyFoodInfo is.
 */
package jp.co.fenvelin.android.stepbabyfood.models;

import java.io.Serializable;
import java.util.Date;

public class BabyFoodDetail implements Serializable {
    private BabyFoodInfo babyFoodInfo;
    private boolean isChecked; // 進めているか？
    private java.util.Date eatDate; // 食べた日時
    private int emotion;  // 喜怒哀楽
    private String memo; // おぼえがき
    private String fireStoreId;

    /**
     * Leaves babyFoodInfo, eatDate, memo and fireStoreId null, isChecked false and emotion 0 until
     * setters run; BabyFoodSortNew and BabyFoodSortOld need eatDate set first.
     */
    public BabyFoodDetail() { }

    public BabyFoodInfo getBabyFoodInfo() {
        return babyFoodInfo;
    }

    public void setBabyFoodInfo(BabyFoodInfo babyFoodInfo) {
        this.babyFoodInfo = babyFoodInfo;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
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

    public String getFireStoreId() {
        return fireStoreId;
    }

    public void setFireStoreId(String fireStoreId) {
        this.fireStoreId = fireStoreId;
    }
}
