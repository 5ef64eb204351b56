// Stand-in for Realm Java's io.realm.exceptions.RealmException, because Realm's native core loads
// only on Android and not under Robolectric. Thrown on the caller's thread when an async
// transaction without an OnError callback fails.
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
