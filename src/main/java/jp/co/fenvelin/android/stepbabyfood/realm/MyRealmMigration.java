/*
 * Upgrades the stored Realm schema step by step to version 3. Each if block applies one version's
 * changes and then raises oldVersion, so the next block also runs. A database at version 0 passes
 * through all three blocks, and one at version 2 runs only the last. The method returns the
 * version reached, and input of 3 or more comes back unchanged.
 */
package jp.co.fenvelin.android.stepbabyfood.realm;

import io.realm.Realm;
import io.realm.RealmMigration;
import io.realm.internal.ColumnType;
import io.realm.internal.Table;

public class MyRealmMigration implements RealmMigration {
    @Override
    public long execute(Realm realm, long oldVersion) {
        // Using <= instead of == also sends negative versions through the first step.
        if (oldVersion <= 0) {
            // migrate from version 0 to 1
            Table babyFoodTable = realm.getTable(BabyFood.class);
            babyFoodTable.addColumn(ColumnType.INTEGER, "sortId");
            // Making these columns nullable lets the model's Date and String fields hold null.
            babyFoodTable.convertColumnToNullable(babyFoodTable.getColumnIndex("eatDate"));
            babyFoodTable.convertColumnToNullable(babyFoodTable.getColumnIndex("memo"));
            babyFoodTable.convertColumnToNullable(babyFoodTable.getColumnIndex("text"));
            oldVersion = 1;
        }
        if (oldVersion <= 1) {
            // migrate from version 1 to 2
            Table babyFoodTable = realm.getTable(BabyFood.class);
            babyFoodTable.addColumn(ColumnType.STRING, "fireStoreId");
            // The column is added and then made nullable in a separate call.
            babyFoodTable.convertColumnToNullable(babyFoodTable.getColumnIndex("fireStoreId"));
            oldVersion = 2;
        }
        if (oldVersion <= 2) {
            // migrate from version 2 to 3
            Table childrenTable = realm.getTable(Children.class);

            // addColumn returns the new column's index, which the search-index call below needs.
            long columnIndex = childrenTable.addColumn(ColumnType.INTEGER, "id");
            childrenTable.setPrimaryKey("id");
            childrenTable.addSearchIndex(columnIndex);
            childrenTable.addColumn(ColumnType.INTEGER, "babyStep");
            // The third argument true creates each of these columns as nullable.
            childrenTable.addColumn(ColumnType.STRING, "name", true);
            childrenTable.addColumn(ColumnType.DATE, "birthday", true);
            childrenTable.addColumn(ColumnType.STRING, "fireStoreId", true);
            childrenTable.addColumn(ColumnType.BOOLEAN, "isDeleted");

            Table babyFoodTable = realm.getTable(BabyFood.class);
            // The index speeds equality queries on childrenId, which links each food record to a
            // Children row.
            long columnIndex1 = babyFoodTable.addColumn(ColumnType.INTEGER, "childrenId");
            babyFoodTable.addSearchIndex(columnIndex1);

            oldVersion = 3;
        }
        // Returns the final version so Realm can record the schema as upgraded.
        return oldVersion;
    }

}
