/*
 * Serializable name, description and icon record.
 */
package com.bravitec.app.my.entiy

import java.io.Serializable

class ResCommonAround() : Serializable {
    var dataName: String = ""
    var dataDesc: String = ""
    var dataIcon: String = ""

    /**
     * Note the order: imgUrl fills dataIcon and content fills dataDesc.
     */
    constructor(name: String, imgUrl: String, content: String) : this() {
        dataName = name
        dataIcon = imgUrl
        dataDesc = content
    }

}
