// Stand-in for Realm Java's io.realm.RealmConfiguration, because Realm's native core loads only on
// Android and not under Robolectric. The name picks the in-memory store (RealmStore.java); the
// other settings are kept as given, since nothing is written to disk.
package io.realm;

import java.util.Arrays;

public class RealmConfiguration {
    private final String name;
    private final long schemaVersion;
    private final byte[] key;
    private final boolean allowWritesOnUiThread;
    private final boolean allowQueriesOnUiThread;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        schemaVersion = builder.schemaVersion;
        key = builder.key;
        allowWritesOnUiThread = builder.allowWritesOnUiThread;
        allowQueriesOnUiThread = builder.allowQueriesOnUiThread;
    }

    public String getRealmFileName() {
        return name;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    @Override
    public String toString() {
        return "realmFileName: " + name + "\nschemaVersion: " + schemaVersion
                + "\nencrypted: " + (key != null)
                + "\nallowWritesOnUiThread: " + allowWritesOnUiThread
                + "\nallowQueriesOnUiThread: " + allowQueriesOnUiThread;
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion = 0;
        private byte[] key;
        private boolean allowWritesOnUiThread;
        private boolean allowQueriesOnUiThread = true;

        public Builder() {
        }

        public Builder name(String filename) {
            name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        /** A copy is kept, so the caller may clear its array afterwards. */
        public Builder encryptionKey(byte[] key) {
            this.key = key == null ? null : Arrays.copyOf(key, key.length);
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allowQueriesOnUiThread) {
            this.allowQueriesOnUiThread = allowQueriesOnUiThread;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
