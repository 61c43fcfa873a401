package com.bravitec.app.my.entiy

/**
 * A notice type with its unread state.
 */
class MessageType
