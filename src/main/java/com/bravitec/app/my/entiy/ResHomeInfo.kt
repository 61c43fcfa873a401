package com.bravitec.app.my.entiy

/**
 * The home page.
 */
class ResHomeInfo
