// Stand-in for Realm Java's io.realm.RealmResults, because Realm's native core loads only on
// Android and not under Robolectric. The managed objects that a query found, in order; a snapshot
// taken when the query ran.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> items;

    RealmResults(Realm realm, List<E> items) {
        this.realm = realm;
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isLoaded() {
        return true;
    }

    /** Deletes every object of these results from the store; the results are then empty. */
    public boolean deleteAllFromRealm() {
        realm.store.checkInTransaction();
        if (items.isEmpty()) return false;
        for (E item : items) realm.store.remove(item);
        items.clear();
        return true;
    }
}
