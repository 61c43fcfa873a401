package com.bravitec.app.my.entiy

/**
 * A coupon offered for a bill; useable 0 means it can't be used.
 */
class CanUserConponEntiy {
    var couponAmount: String? = null
    var activityName: String? = null
    var couponCode: String? = null
    var couponEndDate: String? = null
    var couponDesc: String? = null
    var useable: Int = 0
    var selectFlag: Boolean = false
    var couponSignCode: String? = null
}
