package com.bravitec.app.my.entiy

/**
 * A community or discount activity.
 */
class ResActivity
