// Stand-in for Realm Java's RealmPrimaryKeyConstraintException, because Realm's native core loads
// only on Android and not under Robolectric. Thrown by copyToRealm/insert when an object with the
// same @PrimaryKey value is already stored.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
