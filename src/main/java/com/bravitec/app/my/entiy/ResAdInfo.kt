package com.bravitec.app.my.entiy

/**
 * The home page pop-up ad: its picture and the link it opens.
 */
class ResAdInfo {
    var imgUrl: String? = null
    var schemeUrl: String? = null
}
