package com.bravitec.app.my.entiy

/**
 * A lease's details.
 */
class LeaseDetails
