package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * A room of a room type; registerUrl opens its registration page.
 */
class ResRoomInfo : Serializable {
    var registerUrl: String? = null
}
