// Stand-in for Realm Java (old API): column bookkeeping of one model in the in-memory store (it keeps no on-disk schema).
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class Table {

    private final List<String> names = new ArrayList<>();
    private final List<ColumnType> types = new ArrayList<>();
    private final List<Boolean> nullable = new ArrayList<>();
    private final Set<Long> searchIndexes = new HashSet<>();
    private String primaryKey;

    public long addColumn(ColumnType type, String name) {
        return addColumn(type, name, false);
    }

    public long addColumn(ColumnType type, String name, boolean isNullable) {
        if (names.contains(name)) {
            throw new IllegalArgumentException("Column '" + name + "' already exists");
        }
        names.add(name);
        types.add(type);
        nullable.add(isNullable);
        return names.size() - 1;
    }

    /** The column's index, or -1 when there is no such column. */
    public long getColumnIndex(String name) {
        return names.indexOf(name);
    }

    public void convertColumnToNullable(long columnIndex) {
        nullable.set((int) columnIndex, true);
    }

    /**
     * Only the name is recorded; unlike Realm, uniqueness of the column's values is not enforced
     * here.
     */
    public void setPrimaryKey(String columnName) {
        if (!names.contains(columnName)) {
            throw new IllegalArgumentException("Column '" + columnName + "' does not exist");
        }
        primaryKey = columnName;
    }

    /**
     * The index is only recorded; queries in this stub scan every stored object regardless.
     */
    public void addSearchIndex(long columnIndex) {
        Objects.checkIndex(columnIndex, names.size());
        searchIndexes.add(columnIndex);
    }
}
