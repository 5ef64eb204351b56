/*
 * A generic Parceler for nullable RealmLists of parcelable Realm models. Implementers provide only
 * clazz, and create and write delegate to readRealmList and writeRealmList, so a null list
 * round-trips as null.
 */
package com.ralbevex.reseller.data.model.eoi

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmModel
import kotlinx.parcelize.Parceler

interface RealmListParceler<T> : Parceler<RealmList<T>?> where T : RealmModel, T : Parcelable {
    val clazz: Class<T>

    override fun create(parcel: Parcel): RealmList<T>? {
        return parcel.readRealmList(clazz)
    }

    override fun RealmList<T>?.write(parcel: Parcel, flags: Int) {
        parcel.writeRealmList(this, clazz)
    }
}
