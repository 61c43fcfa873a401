package com.bravitec.app.my.entiy

/**
 * A room's price.
 */
class ResRoomPrice
