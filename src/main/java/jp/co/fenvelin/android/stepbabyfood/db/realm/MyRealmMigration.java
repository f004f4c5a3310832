/*
 * Upgrades an existing Realm file one schema step at a time, from version 0 up to 3. Each block
 * runs when the stored version is at or below its starting version, and then raises the version.
 * Because the blocks run in order, a file at version 0 passes through all three steps in a single
 * call.
 */
package jp.co.fenvelin.android.stepbabyfood.db.realm;

import io.realm.Realm;
import io.realm.RealmMigration;
import io.realm.internal.ColumnType;
import io.realm.internal.Table;

public class MyRealmMigration implements RealmMigration {

    @Override
    public long execute(Realm realm, long version) {
        // version: 0 -> 1
        if (version <= 0) {
            Table table = realm.getTable(BabyFood.class);
            table.addColumn(ColumnType.INTEGER, "sortId");
            // Making these columns nullable lets the model store null in eatDate, memo and text.
            table.convertColumnToNullable(table.getColumnIndex("eatDate"));
            table.convertColumnToNullable(table.getColumnIndex("memo"));
            table.convertColumnToNullable(table.getColumnIndex("text"));
            version = 1;
        }

        // version: 1 -> 2
        if (version <= 1) {
            Table table = realm.getTable(BabyFood.class);
            table.addColumn(ColumnType.STRING, "fireStoreId");
            // The column is created and then made nullable in a separate call.
            table.convertColumnToNullable(table.getColumnIndex("fireStoreId"));
            version = 2;
        }

        // version: 2 -> 3
        if (version <= 2) {
            Table table = realm.getTable(Children.class);
            // The index returned for the new id column is then used to give it a search index,
            // after it is made the primary key.
            long col = table.addColumn(ColumnType.INTEGER, "id");
            table.setPrimaryKey("id");
            table.addSearchIndex(col);
            table.addColumn(ColumnType.INTEGER, "babyStep");
            table.addColumn(ColumnType.STRING, "name", true);
            table.addColumn(ColumnType.DATE, "birthday", true);
            table.addColumn(ColumnType.STRING, "fireStoreId", true);
            table.addColumn(ColumnType.BOOLEAN, "isDeleted");

            table = realm.getTable(BabyFood.class);
            // This indexes the link from a food entry to its child.
            col = table.addColumn(ColumnType.INTEGER, "childrenId");
            table.addSearchIndex(col);

            version = 3;
        }

        // Returns the version that was reached, and a file already at 3 or above comes back
        // unchanged.
        return version;
    }
}
