// Stand-in for Realm Java (old API): the column types migrations name.
package io.realm.internal;

public enum ColumnType {
    BOOLEAN, INTEGER, STRING, DATE
}
