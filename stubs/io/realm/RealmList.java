// Stand-in for Realm Java's io.realm.RealmList, because Realm's native core loads only on Android
// and not under Robolectric. A plain list: the models hold it as a field, and the in-memory store
// (RealmStore.java) copies it element by element when objects go in or out.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
        super();
    }
}
