package com.bravitec.app.my.entiy

/**
 * A notice type with its unread state.
 */
class MessageType {
    var noticeType: Int = 0
    var typeName: String? = null
    var unreadCount: Int = 0
}
