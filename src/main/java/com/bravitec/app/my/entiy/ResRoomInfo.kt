package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * A room of a room type; registerUrl opens its registration page. memberPrice "0" means no member
 * price.
 */
class ResRoomInfo : Serializable {
    var roomCode: String? = null
    var roomNo: String? = null
    var originPrice: String = ""
    var memberPrice: String = ""
    var registerUrl: String? = null
}
