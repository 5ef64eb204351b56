/*
 * Holds a flat record of mostly nullable fields. Gson maps each field to the JSON key given in its
 * @SerializedName, and the same record can be flattened into an Android Parcel to pass between
 * components. writeToParcel emits every field in constructor order. Creator.createFromParcel
 * rebuilds the object by reading the values back in that same order and passing them positionally
 * to the constructor, so the parameter list, the writer and the reader form one shared layout.
 * Nullable Booleans and Ints travel as a presence flag followed by the value, and lists travel
 * with their length first.
 */
package com.ralbevex.reseller.data.model.eoi

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Unset values
 * stay null except obstacles and train, which are false, and partNumbers and accessories, which
 * are empty. The //N markers count constructor positions 0 to 60, and the 18 obstacle fields after
 * them take positions 61 to 78 in three groups of six. createFromParcel passes arguments in
 * exactly this order, so inserting or moving a parameter must be mirrored in both writeToParcel
 * and the reader.
 */
data class EoiDetails(
    //0
    @SerializedName("model") var model: String? = null,
    //1
    @SerializedName("serialNumber") var serialNumber: String? = null,
    //2
    @SerializedName("bornOnDate") var bornOnDate: String? = null,
    //3
    @SerializedName("isDifferentInstallationDate") var isDifferentInstallationDate: Boolean? = null,

    //4
    @SerializedName("newFinalInstallationDate") var newFinalInstallationDate: String? = null,
    //5
    @SerializedName("country") var country: String? = null,
    //6
    @SerializedName("country_name") var countryName: String? = null,
    //7
    @SerializedName("region") var region: String? = null,

    //8
    @SerializedName("report_id") var reportId: String? = null,
    //9
    @SerializedName("companyInfo") var companyInfo: String? = null,
    //10
    @SerializedName("companyPhoneNumber") var companyPhoneNumber: String? = null,
    //11
    @SerializedName("companyLocation") var companyLocation: String? = null,
    //12
    @SerializedName("companyEmail") var companyEmail: String? = null,

    //13
    @SerializedName("contact_preference") var contactPreference: String? = null,
    //14
    @SerializedName("partnerInfo") var partnerInfo: String? = null,
    //15
    @SerializedName("partnerLastName") var partnerLastName: String? = null,
    //16
    @SerializedName("partnerFirstName") var partnerFirstName: String? = null,

    //17
    @SerializedName("partnerCompany") var partnerCompany: String? = null,
    //18
    @SerializedName("partnerEmail") var partnerEmail: String? = null,
    //19
    @SerializedName("partnerPhone") var partnerPhone: String? = null,
    //20
    @SerializedName("dual_roll") var dualRoll: String? = null,

    //21
    @SerializedName("internet") var internet: String? = null,
    //22
    @SerializedName("satisfaction") var satisfaction: String? = null,
    //23
    @SerializedName("obstacles") var obstacles: Boolean = false,
    //24
    @SerializedName("problems") var problems: String? = null,


    //25
    @SerializedName("parts") var parts: String? = null,
    //26
    @SerializedName("part_numbers") var partNumbers: ArrayList<String> = arrayListOf(),
    //27
    @SerializedName("comments") var comments: String? = null,
    //28
    @SerializedName("feedback") var feedback: String? = null,

    //29
    @SerializedName("success") var success: String? = null,
    //30
    @SerializedName("improve_satisfaction") var improveSatisfaction: String? = null,
    //31
    @SerializedName("areaOfUsage") var areaOfUsage: String? = null,

    //32
    @SerializedName("training_rating") var trainingRating: String? = null,
    //33
    @SerializedName("improve_training") var improveTraining: String? = null,
    //34
    @SerializedName("rip_used") var ripUsed: String? = null,
    //35
    @SerializedName("other_rip_used") var otherRipUsed: String? = null,

    //36
    @SerializedName("heat_fixation_system") var heatFixationSystem: String? = null,
    //37
    @SerializedName("brand_and_model") var brandAndModel: String? = null,
    //38
    @SerializedName("inkAccessory") var inkAccessory: String? = null,
    //39
    @SerializedName("substrateAccessory") var substrateAccessory: String? = null,

    //40
    @SerializedName("content_acknowledge") var contentAcknowledge: Boolean? = null,
    //41
    @SerializedName("account_acknowledge") var accountAcknowledge: Boolean? = null,
    //42
    @SerializedName("train") var train: Boolean = false,
    //43
    @SerializedName("acknowledge") var acknowledge: String? = null,

    //44
    @SerializedName("observations") var observations: String? = null,
    //45
    @SerializedName("global_satisfaction") var globalSatisfaction: String? = null,
    //46
    @SerializedName("driver_satisfaction") var driverSatisfaction: String? = null,
    //47
    @SerializedName("accessory_satisfaction") var accessorySatisfaction: String? = null,

    //48
    @SerializedName("additional_drivers") var additionalDrivers: String? = null,
    //49
    @SerializedName("drivers") var drivers: String? = null,
    //50
    @SerializedName("additional_accessory") var additionalAccessory: String? = null,
    //51
    @SerializedName("accessory") var accessory: String? = null,

    //52
    @SerializedName("additional_software") var additionalSoftware: String? = null,
    //53
    @SerializedName("software") var software: String? = null,
    //54
    @SerializedName("operatorId") var operatorId: Int? = null,
    //55
    @SerializedName("customerContactId") var customerContactId: Int? = null,


    //56
    @SerializedName("printcut_solution") var printcutSolution: PrintCutSolution? = null,
    //57
    @SerializedName("rip") var rip: Rip? = null,
    //58
    @SerializedName("accessories") var accessories: List<Accessory> = listOf(),
    //59
    @SerializedName("customer_survey_completed") var customerSurveyCompleted: Boolean? = null,
    //60
    @SerializedName("service_survey_completed") var serviceSurveyCompleted: Boolean? = null,

    @SerializedName("obstacleCategory1") var obstacleCategory1: String? = null,
    @SerializedName("obstacleSubCategory1") var obstacleSubCategory1: String? = null,
    @SerializedName("obstacleDescription1") var obstacleDescription1: String? = null,
    @SerializedName("obstacleImage1") var obstacleImage1: String? = null,
    @SerializedName("obstacleImageName1") var obstacleImageName1: String? = null,
    @SerializedName("contentType1") var contentType1: String? = null,

    @SerializedName("obstacleCategory2") var obstacleCategory2: String? = null,
    @SerializedName("obstacleSubCategory2") var obstacleSubCategory2: String? = null,
    @SerializedName("obstacleDescription2") var obstacleDescription2: String? = null,
    @SerializedName("obstacleImage2") var obstacleImage2: String? = null,
    @SerializedName("obstacleImageName2") var obstacleImageName2: String? = null,
    @SerializedName("contentType2") var contentType2: String? = null,

    @SerializedName("obstacleCategory3") var obstacleCategory3: String? = null,
    @SerializedName("obstacleSubCategory3") var obstacleSubCategory3: String? = null,
    @SerializedName("obstacleDescription3") var obstacleDescription3: String? = null,
    @SerializedName("obstacleImage3") var obstacleImage3: String? = null,
    @SerializedName("obstacleImageName3") var obstacleImageName3: String? = null,
    @SerializedName("contentType3") var contentType3: String? = null,
) : Parcelable {

    // Writes one value per property in constructor order. Nothing in the stream marks field
    // boundaries, so the reader only works if it consumes the same kinds of values in the same
    // sequence. Strings go through writeString, which also accepts null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(model)
        parcel.writeString(serialNumber)
        parcel.writeString(bornOnDate)
        // A nullable Boolean takes one or two ints: 0 alone for null, or 1 followed by 1 for true
        // or 0 for false. For example, false is written as 1, 0 and read back as flag 1 then value
        // 0, giving false. null is written as 0 alone, and the reader then skips the second read.
        if(isDifferentInstallationDate != null){
            parcel.writeInt(1)
            parcel.writeInt(if(isDifferentInstallationDate!!) 1 else 0)
        }
        else parcel.writeInt(0)

        parcel.writeString(newFinalInstallationDate)

        parcel.writeString(country)
        parcel.writeString(countryName)
        parcel.writeString(region)
        parcel.writeString(reportId)

        parcel.writeString(companyInfo)
        parcel.writeString(companyPhoneNumber)
        parcel.writeString(companyLocation)
        parcel.writeString(companyEmail)

        parcel.writeString(contactPreference)
        parcel.writeString(partnerInfo)
        parcel.writeString(partnerLastName)
        parcel.writeString(partnerFirstName)
        parcel.writeString(partnerCompany)
        parcel.writeString(partnerEmail)
        parcel.writeString(partnerPhone)
        parcel.writeString(dualRoll)

        parcel.writeString(internet)
        parcel.writeString(satisfaction)

        // obstacles is non-null, so it needs no presence flag and is a single int, 1 for true and
        // 0 for false.
        parcel.writeInt(if(obstacles) 1 else 0)
        parcel.writeString(problems)

        parcel.writeString(parts)
        // writeStringList stores the element count before the strings, which lets
        // createStringArrayList rebuild a list of the same size; an empty list writes just a count
        // of 0.
        parcel.writeStringList(partNumbers)

        parcel.writeString(comments)
        parcel.writeString(feedback)

        parcel.writeString(success)
        parcel.writeString(improveSatisfaction)
        parcel.writeString(areaOfUsage)

        parcel.writeString(trainingRating)
        parcel.writeString(improveTraining)
        parcel.writeString(ripUsed)
        parcel.writeString(otherRipUsed)

        parcel.writeString(heatFixationSystem)
        parcel.writeString(brandAndModel)
        parcel.writeString(inkAccessory)
        parcel.writeString(substrateAccessory)

        // Same flag-then-value layout as isDifferentInstallationDate; contentAcknowledge and
        // accountAcknowledge each take one int when null and two ints otherwise.
        if(contentAcknowledge != null){
            parcel.writeInt(1)
            parcel.writeInt(if(contentAcknowledge!!) 1 else 0)
        }
        else parcel.writeInt(0)

        if(accountAcknowledge != null){
            parcel.writeInt(1)
            parcel.writeInt(if(accountAcknowledge!!) 1 else 0)
        }
        else parcel.writeInt(0)

        // train, like obstacles, is a plain Boolean written as one int with no presence flag.
        parcel.writeInt(if(
            train
        ) 1 else 0)

        parcel.writeString(acknowledge)
        parcel.writeString(observations)
        parcel.writeString(globalSatisfaction)

        parcel.writeString(driverSatisfaction)
        parcel.writeString(accessorySatisfaction)
        parcel.writeString(additionalDrivers)

        parcel.writeString(drivers)
        parcel.writeString(additionalAccessory)
        parcel.writeString(accessory)
        parcel.writeString(additionalSoftware)
        parcel.writeString(software)

        // Nullable Ints reuse the presence-flag layout: null becomes 0, while an operatorId of 42
        // becomes 1, 42. The flag is needed because any int, 0 included, is a possible value here,
        // so the value alone cannot encode null.
        if(operatorId != null){
            parcel.writeInt(1)
            parcel.writeInt(operatorId!!)
        }
        else parcel.writeInt(0)

        if(customerContactId != null){
            parcel.writeInt(1)
            parcel.writeInt(customerContactId!!)
        }
        else parcel.writeInt(0)

        // writeParcelable records the object's class name before its contents, and the reader uses
        // that name with EoiDetails's class loader to create the right type. A null
        // printcutSolution or rip is written as a null marker and read back as null.
        parcel.writeParcelable(printcutSolution, flags)
        parcel.writeParcelable(rip, flags)

        // The list length goes first so the reader knows how many Accessory entries follow, and
        // each entry again carries its class name through writeParcelable. With an empty list only
        // the 0 is written.
        parcel.writeInt(accessories.size)
        accessories.forEach {
            parcel.writeParcelable(it, flags)
        }

        // The two survey-completion flags use the nullable Boolean layout and sit after the
        // accessories so their stream position matches their constructor position.
        if(customerSurveyCompleted != null){
            parcel.writeInt(1)
            parcel.writeInt(if(customerSurveyCompleted!!) 1 else 0)
        }
        else parcel.writeInt(0)

        if(serviceSurveyCompleted != null){
            parcel.writeInt(1)
            parcel.writeInt(if(serviceSurveyCompleted!!) 1 else 0)
        }
        else parcel.writeInt(0)

        // Three obstacle slots follow, each six nullable strings in the order category,
        // sub-category, description, image, image name, content type. The slots are written 1, 2,
        // 3 and must stay in that order for createFromParcel.
        parcel.writeString(obstacleCategory1)
        parcel.writeString(obstacleSubCategory1)
        parcel.writeString(obstacleDescription1)
        parcel.writeString(obstacleImage1)
        parcel.writeString(obstacleImageName1)
        parcel.writeString(contentType1)

        parcel.writeString(obstacleCategory2)
        parcel.writeString(obstacleSubCategory2)
        parcel.writeString(obstacleDescription2)
        parcel.writeString(obstacleImage2)
        parcel.writeString(obstacleImageName2)
        parcel.writeString(contentType2)

        parcel.writeString(obstacleCategory3)
        parcel.writeString(obstacleSubCategory3)
        parcel.writeString(obstacleDescription3)
        parcel.writeString(obstacleImage3)
        parcel.writeString(obstacleImageName3)
        parcel.writeString(contentType3)
    }

    // Returns 0, meaning this object reports no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds EoiDetails objects from parcels for the Android framework, which reaches it through
    // the CREATOR field below.
    class Creator : Parcelable.Creator<EoiDetails> {
        /**
         * Arguments are evaluated left to right, so each read call consumes the next value in the
         * stream. For nullable types the flag read happens in the if condition and the value read
         * only in the else branch, mirroring how the writer skips the value for null. The result
         * is a new instance, and its accessories list comes back as an ArrayList.
         */
        override fun createFromParcel(parcel: Parcel): EoiDetails {
            // Reads the fields in the same order as writeToParcel writes them
            return EoiDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(EoiDetails::class.java.classLoader),
                parcel.readParcelable(EoiDetails::class.java.classLoader),
                ArrayList<Accessory>().apply {
                    // The count written by writeToParcel sets how many readParcelable calls
                    // follow. A count of 0 gives an empty range and reads nothing more, which
                    // keeps the stream aligned for the survey flags after it.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(parcel.readParcelable(EoiDetails::class.java.classLoader))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Allocates an array of the requested size filled with null for the framework to populate;
         * for example, 3 gives [null, null, null].
         */
        override fun newArray(size: Int): Array<EoiDetails?> {
            return arrayOfNulls(size)
        }
    }

    // Android finds the creator for this class through a static field named CREATOR when
    // unparceling.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EoiDetails> = Creator()
    }

}
