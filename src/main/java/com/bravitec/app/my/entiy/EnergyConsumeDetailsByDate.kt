package com.bravitec.app.my.entiy

/**
 * Energy consumption of one month, day by day.
 */
class EnergyConsumeDetailsByDate {
    var dayList: List<DayItem>? = null

    /** One day's consumption. */
    class DayItem {
        var day: String? = null
        var amount: String? = null
    }
}
