/*
 * Holds name, description and icon strings; construction sets only the name.
 */
package com.bravitec.app.my.entiy

class BaseInfo(name: String) {
    var dataName: String = name
    var dataDesc: String = ""
    var dataIcon: String = ""
}
