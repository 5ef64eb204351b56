// Stand-in for Realm Java's io.realm.RealmModel, because Realm's native core loads only on Android
// and not under Robolectric. A marker for classes kept in the in-memory store (see Realm.java).
package io.realm;

public interface RealmModel {
}
