/*
 * Holds one coupon offered for the chosen bills or energy, with its amounts, descriptions,
 * usability and selection, and travels between screens as a Parcelable that CREATOR rebuilds.
 */
package com.bravitec.app.my.entiy

import android.os.Parcel
import android.os.Parcelable

/**
 * A coupon offered for bills or energy; useable 1 means it can be used. Parcelable, since the
 * coupon screen hands the list back and forth.
 */
class ResCanUseCoupon() : Parcelable {
    var couponAmount: String? = null
    var discountAmountDisplay: String? = null
    var activityName: String? = null
    var couponExpireDesc: String? = null
    var couponDateDesc: String? = null
    var unavailableReason: String? = null
    /**
     * selectFlag goes through the parcel as the Int 1 for true and 0 for false.
     */
    var selectFlag: Boolean = false
    var useable: Int = 0
    var couponCanUseAmount: Double = 0.0
    var couponSignCode: String? = null

    /**
     * Reads must keep the order and types that writeToParcel writes; a new field has to be added
     * at the same position in both, or every later field reads the wrong bytes.
     */
    constructor(parcel: Parcel) : this() {
        couponAmount = parcel.readString()
        discountAmountDisplay = parcel.readString()
        activityName = parcel.readString()
        couponExpireDesc = parcel.readString()
        couponDateDesc = parcel.readString()
        unavailableReason = parcel.readString()
        selectFlag = parcel.readInt() == 1
        useable = parcel.readInt()
        couponCanUseAmount = parcel.readDouble()
        couponSignCode = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponAmount)
        parcel.writeString(discountAmountDisplay)
        parcel.writeString(activityName)
        parcel.writeString(couponExpireDesc)
        parcel.writeString(couponDateDesc)
        parcel.writeString(unavailableReason)
        parcel.writeInt(if (selectFlag) 1 else 0)
        parcel.writeInt(useable)
        parcel.writeDouble(couponCanUseAmount)
        parcel.writeString(couponSignCode)
    }

    override fun describeContents(): Int = 0

    /**
     * newArray returns an array of nulls that the Parcelable framework fills when it reads a typed
     * array.
     */
    companion object CREATOR : Parcelable.Creator<ResCanUseCoupon> {
        override fun createFromParcel(parcel: Parcel) = ResCanUseCoupon(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ResCanUseCoupon>(size)
    }
}
