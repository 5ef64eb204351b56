package com.ralbevex.reseller.data.model.eoi

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmModel

/**
 * Reads the layout writeRealmList writes: a flag, then size and items. Flag 0 gives null, so an
 * empty list comes back empty, not null.
 */
fun <T : RealmModel> Parcel.readRealmList(clazz: Class<T>): RealmList<T>? where T : Parcelable {
    var realmList: RealmList<T>? = null
    if (readInt() > 0) {
        realmList = RealmList()
        val realmListSize = readInt()
        for (i in 0 until realmListSize) {
            realmList.add(readParcelable(clazz.classLoader))
        }
    }
    return realmList
}

/**
 * Mirror of writeStringRealmList. Null strings inside the list survive the round trip.
 */
fun Parcel.readStringRealmList(): RealmList<String>? {
    var realmList: RealmList<String>? = null
    if (readInt() > 0) {
        realmList = RealmList()
        val realmListSize = readInt()
        for (i in 0 until realmListSize) {
            realmList.add(readString())
        }
    }
    return realmList
}

fun <T : RealmModel> Parcel.writeRealmList(realmList: RealmList<T>?, clazz: Class<T>) where T : Parcelable {
    // Leading flag: 0 for a null list, 1 when size and items follow
    writeInt(if (realmList == null) 0 else 1)
    realmList?.let {
        writeInt(it.size)
        realmList.forEach { writeParcelable(it, 0) }
    }
}

fun Parcel.writeStringRealmList(realmList: RealmList<String>?) {
    writeInt(if (realmList == null) 0 else 1)
    realmList?.let {
        writeInt(it.size)
        realmList.forEach { writeString(it) }
    }
}
