package com.bravitec.app.my.entiy

/**
 * A reservation's details.
 */
class BookingDetails
