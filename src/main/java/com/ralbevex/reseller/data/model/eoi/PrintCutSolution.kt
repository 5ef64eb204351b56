/*
 * A Print-and-cut solution record that Gson fills from JSON through the SerializedName keys, that
 * Realm stores with id as primary key, and that is passed between Android components as a
 * Parcelable. The supported_models list is parceled through PrinterSurvey.StringRealmListParceler.
 */
package com.ralbevex.reseller.data.model.eoi

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

@Parcelize
open class PrintCutSolution(
    @SerializedName("id") @PrimaryKey var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("product_number") var productNumber: String? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("updated_at") var updatedAt: String? = null,
    @SerializedName("supported_models") var supportedList: @WriteWith<PrinterSurvey.StringRealmListParceler> RealmList<String> = RealmList(),
    var supportedModels: String? = null
) : RealmObject(), Parcelable {

    /**
     * Returning 0 declares that no file descriptors are among the parceled contents.
     */
    override fun describeContents(): Int {
        return 0
    }
}
