/*
 * Holds an HTML fragment from a JSON object's rendered field, shows it as plain text, and writes
 * it to a Parcel as a single string.
 */
package com.quavaren.hubbard.data.api

import android.os.Parcel
import android.os.Parcelable
import androidx.core.text.HtmlCompat
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenderedString(val rendered: String) : Parcelable {

    /**
     * Tags are dropped and entities decoded, so "a &amp; b" reads as "a & b"; equals and hashCode
     * still compare the raw markup.
     */
    override fun toString(): String = HtmlCompat.fromHtml(rendered, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(rendered)

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RenderedString> = object : Parcelable.Creator<RenderedString> {

            // The !! relies on writeToParcel always writing a non-null rendered string.
            override fun createFromParcel(parcel: Parcel): RenderedString = RenderedString(
                rendered = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<RenderedString?> = arrayOfNulls(size)
        }
    }
}
