package com.bravitec.app.my.entiy

/**
 * A store's share notes.
 */
class ResShareInfo
