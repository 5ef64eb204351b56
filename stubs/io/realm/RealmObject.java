// Stand-in for Realm Java's io.realm.RealmObject, because Realm's native core loads only on Android
// and not under Robolectric. The models extend it. An object that the in-memory store holds
// (RealmStore.java) is "managed": it stays valid until it is deleted from the store.
package io.realm;

public abstract class RealmObject implements RealmModel {
    // Transient so that Gson and the store's own copying leave it alone.
    transient RealmStore realmStore;

    public RealmObject() {
    }

    /** Unmanaged objects are always valid; managed ones while the store still holds them. */
    public final boolean isValid() {
        return realmStore == null || realmStore.contains(this);
    }

    public final boolean isManaged() {
        return realmStore != null;
    }

    public final boolean isLoaded() {
        return true;
    }

    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realmStore.remove(this);
    }
}
