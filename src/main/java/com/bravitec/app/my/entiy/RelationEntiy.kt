package com.bravitec.app.my.entiy

import android.os.Parcel
import android.os.Parcelable

/**
 * A relation (to the tenant) an emergency contact or check-in person may have. Parcelable, since
 * the list goes to the check-in person screen; it holds no field the app reads yet.
 */
class RelationEntiy() : Parcelable {

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RelationEntiy> {
        override fun createFromParcel(parcel: Parcel) = RelationEntiy(parcel)
        override fun newArray(size: Int) = arrayOfNulls<RelationEntiy>(size)
    }
}
