package com.bravitec.app.my.entiy

/**
 * A store's share poster.
 */
class ResStoreDetailPoster
