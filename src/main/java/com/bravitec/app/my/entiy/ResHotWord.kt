package com.bravitec.app.my.entiy

/**
 * A search hot word.
 */
class ResHotWord
