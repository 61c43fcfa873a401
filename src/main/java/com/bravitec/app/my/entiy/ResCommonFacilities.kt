/*
 * Serializable name, description and icon record; the one-argument constructor leaves description
 * and icon empty.
 */
package com.bravitec.app.my.entiy

import java.io.Serializable

class ResCommonFacilities() : Serializable {
    var dataName: String = ""
    var dataDesc: String = ""
    var dataIcon: String = ""

    constructor(name: String) : this() {
        dataName = name
    }
}
