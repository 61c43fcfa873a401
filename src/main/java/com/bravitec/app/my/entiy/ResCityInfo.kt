/*
 * Mutable name-and-code record; both start empty, and the secondary constructor fills only the
 * name.
 */
package com.bravitec.app.my.entiy

class ResCityInfo() {
    var dataName: String = ""
    var dataCode: String = ""

    constructor(dataName: String) : this() {
        this.dataName = dataName
    }
}
