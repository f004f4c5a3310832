package jp.co.fenvelin.android.stepbabyfood.db.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Realm model of a child; its columns are the ones MyRealmMigration adds in step 2 -> 3.
 * Deleting a child only sets isDeleted, so ids are never reused.
 */
public class Children extends RealmObject {

    @PrimaryKey
    private int id;
    private int babyStep;

    /**
     * name, birthday and fireStoreId are nullable columns.
     */
    private String name;
    private Date birthday;
    private String fireStoreId;
    private boolean isDeleted;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBabyStep() {
        return babyStep;
    }

    public void setBabyStep(int babyStep) {
        this.babyStep = babyStep;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getFireStoreId() {
        return fireStoreId;
    }

    public void setFireStoreId(String fireStoreId) {
        this.fireStoreId = fireStoreId;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }
}
