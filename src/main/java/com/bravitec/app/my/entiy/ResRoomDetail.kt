package com.bravitec.app.my.entiy

/**
 * A room type's details.
 */
class ResRoomDetail
