/*
 * Carries a title, a message and an optional banner between Android components by writing them to
 * a Parcel in that order and reading them back in the same order.
 */
package com.quavaren.hubbard.data.hll

import android.os.Parcel
import android.os.Parcelable

// Parcelable copy of the registration fields of a listen-and-win (DMR) reward, shown on log in and register
data class DmrArgs(
    val title: String,
    val message: String,
    val banner: String?
) : Parcelable {

    /**
     * Takes only the three registration fields, leaving the rest of the reward behind.
     */
    constructor(fields: Reward.ListenAndWinFields) : this(
        title = fields.registrationTitle,
        message = fields.registrationDescription,
        banner = fields.registrationBanner
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the contract with createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(banner)
    }

    class Creator : Parcelable.Creator<DmrArgs> {
        override fun createFromParcel(parcel: Parcel): DmrArgs {
            // title and message were written non-null, so the !! checks fail only on a parcel
            // written some other way; banner may come back null.
            return DmrArgs(
                title = parcel.readString()!!,
                message = parcel.readString()!!,
                banner = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DmrArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android finds by reflection to rebuild
         * the object.
         */
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<DmrArgs> = Creator()
    }
}
