package com.bravitec.app.my.entiy

/**
 * The search filter conditions: groups (rent, ...) whose entries are filter choices.
 */
class ResFilterCondition {
    var conditionList: MutableList<ResFilterLocation> = ArrayList()
}
