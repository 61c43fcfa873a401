package com.bravitec.app.my.entiy

/**
 * The home page pop-up ads.
 */
class ResAdInfo
