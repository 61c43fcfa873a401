package com.bravitec.app.my.entiy

import android.os.Parcel
import android.os.Parcelable

/**
 * A relation (to the tenant) an emergency contact or check-in person may have. Parcelable, since
 * the list goes to the check-in person screen.
 */
class RelationEntiy() : Parcelable {
    var relationCode: String? = null
    var relationName: String? = null

    constructor(parcel: Parcel) : this() {
        relationCode = parcel.readString()
        relationName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(relationCode)
        parcel.writeString(relationName)
    }

    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<RelationEntiy> {
        override fun createFromParcel(parcel: Parcel) = RelationEntiy(parcel)
        override fun newArray(size: Int) = arrayOfNulls<RelationEntiy>(size)
    }
}
