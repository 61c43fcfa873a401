package com.bravitec.app.my.entiy

/**
 * A store's reservation settings (the store detail screen only checks that there are any).
 */
class ResReservationConfig
