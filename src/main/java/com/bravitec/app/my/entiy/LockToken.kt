package com.bravitec.app.my.entiy

/**
 * The door-lock user token for one room.
 */
class LockToken
