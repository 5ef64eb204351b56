// Stand-in for Realm Java's io.realm.Sort, because Realm's native core loads only on Android and
// not under Robolectric. Order for RealmQuery.sort.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
