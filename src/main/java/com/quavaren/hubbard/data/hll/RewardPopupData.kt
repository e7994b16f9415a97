/*
 * Carries the popup fields of a Reward through an Android Parcel. The secondary constructor copies
 * them from a Reward and wraps listenAndWinFields in DmrArgs when it is present. writeToParcel and
 * Creator.createFromParcel must keep the same order: the id, then four strings, then a presence
 * flag followed by the DmrArgs if there is one.
 */
package com.quavaren.hubbard.data.hll

import android.os.Parcel
import android.os.Parcelable

// Parcelable copy of the popup-related fields of a Reward
data class RewardPopupData(
    val id: Int,
    val photo: String,
    val appIsFeaturedTitle: String,
    val appMessageLoggedIn: String,
    val appMessageNotLoggedIn: String,
    val dmrArgs: DmrArgs?
) : Parcelable {

    constructor(reward: Reward) : this(
        id = reward.id,
        photo = reward.photo,
        appIsFeaturedTitle = reward.appIsFeaturedTitle,
        appMessageLoggedIn = reward.appMessageLoggedIn,
        appMessageNotLoggedIn = reward.appMessageNotLoggedIn,
        dmrArgs = reward.listenAndWinFields?.let { DmrArgs(it) }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(photo)
        parcel.writeString(appIsFeaturedTitle)
        parcel.writeString(appMessageLoggedIn)
        parcel.writeString(appMessageNotLoggedIn)
        // dmrArgs is nullable, so a 0 or 1 flag comes first. createFromParcel reads this flag to
        // decide whether DmrArgs.CREATOR must consume the next bytes.
        if (dmrArgs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dmrArgs.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<RewardPopupData> {
        override fun createFromParcel(parcel: Parcel): RewardPopupData {
            return RewardPopupData(
                id = parcel.readInt(),
                photo = parcel.readString()!!,
                appIsFeaturedTitle = parcel.readString()!!,
                appMessageLoggedIn = parcel.readString()!!,
                appMessageNotLoggedIn = parcel.readString()!!,
                dmrArgs = if (parcel.readInt() == 0) null else DmrArgs.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RewardPopupData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<RewardPopupData> = Creator()
    }
}
