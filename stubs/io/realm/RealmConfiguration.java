// Stand-in for Realm Java (old API): names the in-memory store (by the realm file's path in the app's files directory),
// its schema version and migration.
package io.realm;

import android.content.Context;

public class RealmConfiguration {

    private final String path;
    private final long schemaVersion;
    private final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        this.path = new java.io.File(builder.directory, builder.fileName).getPath();
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
    }

    public String getPath() {
        return path;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public static class Builder {
        private final java.io.File directory;
        private String fileName = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;

        public Builder(Context context) {
            this.directory = context.getFilesDir();
        }

        public Builder name(String filename) {
            this.fileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            // A negative version is kept here as given, while Realm throws
            // IllegalArgumentException for it.
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
