package com.ralbevex.reseller.data.model.eoi.offline

import android.os.Parcelable
import io.realm.RealmObject
import j7.b_2
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a default, giving Realm a no-argument constructor.
 */
@Parcelize
open class JobTitleOffline(
    @b_2("id")
    var id: Int? = null,
    @b_2("key")
    var key: String? = null,
    @b_2("name")
    var name: String? = null
) : RealmObject(), Parcelable {
}
