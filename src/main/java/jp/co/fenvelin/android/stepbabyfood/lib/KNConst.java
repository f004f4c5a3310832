/*
 * Holds shared constants: the server base address, an app query parameter, Firestore collection
 * and field names, and the Families approval status values.
 */
package jp.co.fenvelin.android.stepbabyfood.lib;

public interface KNConst {
    String BASE_URL = "https://test.example"; //urlは末尾スラッシュなし
    String APP_ID = "app=4";

    String COLLCTION_FAMILIES = "Families";

    String FIELD_FAMILIES_STATUS = "status";
    Long UNAPPROVED = 0l;
    Long APPROVED = 1l;

    String FIELD_FAMILIES_FAMILYUSERKEY = "familyUserKey";
    String FIELD_FAMILIES_MAMAUSERKEY = "mamaUserKey";

    String FIELD_USERS_CHILDREN_OWNERID = "ownerId";
}
