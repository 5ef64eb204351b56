// Stand-in for Realm Java's @PrimaryKey, because Realm's native core loads only on Android and not
// under Robolectric. The in-memory store (io/realm/RealmStore.java) finds the marked field by
// reflection: insertOrUpdate and copyToRealmOrUpdate replace the object with the same key.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
