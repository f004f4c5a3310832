/*
 * Holds the CREATE TABLE statements for the two food tables, run by DBOpenHelper when the database
 * is created or when an upgrade finds a table missing.
 */
package jp.co.fenvelin.android.stepbabyfood.db.sqlite;

public class CreateSqlConsts
{
    /**
     * The DAO reads these eight columns by position 0 to 7, so their order here has to stay in
     * step with getUserBabyFoodInfo.
     */
    public static final String USER_BABY_FOOD_INFO_TBL =
            "CREATE TABLE USER_BABY_FOOD_INFO_TBL\n" +
            "(\n" +
            "ID INTEGER NOT NULL,\n" +
            "SORTID INTEGER,\n" +
            "NAME TEXT,\n" +
            "TYPE INTEGER,\n" +
            "CATEGORY INTEGER,\n" +
            "EXPLAIN TEXT,\n" +
            "YOMIGANA TEXT,\n" +
            "FIRESTORE_ID TEXT,\n" +
            "PRIMARY KEY(ID) )";

    /**
     * Column order matches the positional reads in BabyFoodInfoDao.getBabyFoodInfo; the last three
     * columns are also added by ALTER TABLE on upgrade.
     */
    public static final String BABY_FOOD_INFO_TBL =
            "CREATE TABLE BABY_FOOD_INFO_TBL\n" +
            "(\n" +
            "ID INTEGER NOT NULL,\n" +
            "SORTID INTEGER,\n" +
            "NAME TEXT,\n" +
            "TYPE INTEGER,\n" +
            "CATEGORY INTEGER,\n" +
            "ALLERGIES INTEGER,\n" +
            "GOKKUN INTEGER,\n" +
            "MOGUMOGU INTEGER,\n" +
            "KAMIKAMI INTEGER,\n" +
            "PAKUPAKU INTEGER,\n" +
            "YOUJI INTEGER,\n" +
            "EXPLAIN TEXT,\n" +
            "YOMIGANA TEXT,\n" +
            "QUESTION TEXT,\n" +
            "ANSWER_HEADER TEXT,\n" +
            "ANSWER_CONTENT TEXT,\n" +
            "TIPS_CONTENT TEXT,\n" +
            "SHOW INTEGER,\n" +
            "FIRESTORE_ID TEXT,\n" +
            "FOOD_QUESTIONS TEXT,\n" +
            "FOOD_ANSWERS TEXT,\n" +
            "PRIMARY KEY(ID) )";
}
