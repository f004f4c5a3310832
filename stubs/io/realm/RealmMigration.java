// Stand-in for Realm Java (old API): a migration takes the stored schema version and returns the one reached.
package io.realm;

public interface RealmMigration {
    long execute(Realm realm, long version);
}
