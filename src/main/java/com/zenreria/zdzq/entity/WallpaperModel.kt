/*
 * Holds one wallpaper's fields as a data class and passes it between components through Parcel.
 * writeToParcel writes all ten fields in declaration order, and CREATOR reads them back in that
 * same order straight into the constructor, so the order is the only link between the two.
 */
package com.zenreria.zdzq.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A wallpaper of the `wall` table. [imageResId] is 0 when there is no built-in image, so the image
 * is read from [imageUrl].
 */
data class WallpaperModel(
    var id: Long = 0,
    var imageUrl: String = "",
    var type: Int = 0,
    var category: Int = 0,
    var fileSizeKb: Int = 0,
    var views: Int = 0,
    var resolution: String = "",
    var fileSize: String = "",
    var downloadCount: Int = 0,
    var imageResId: Int = 0
) : Parcelable {

    /**
     * The write order and types must match createFromParcel exactly. A new field has to go at the
     * same place in both, or every later field is read shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(imageUrl)
        parcel.writeInt(type)
        parcel.writeInt(category)
        parcel.writeInt(fileSizeKb)
        parcel.writeInt(views)
        parcel.writeString(resolution)
        parcel.writeString(fileSize)
        parcel.writeInt(downloadCount)
        parcel.writeInt(imageResId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<WallpaperModel> {
        /**
         * The non-null reads hold because every String field is non-nullable, so it was written as
         * a non-null string.
         */
        override fun createFromParcel(parcel: Parcel) = WallpaperModel(
            parcel.readLong(), parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readInt(),
            parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<WallpaperModel>(size)
    }
}
