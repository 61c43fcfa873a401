package com.bravitec.app.my.entiy

/**
 * A pay sign for the payment SDKs.
 */
class ResPayInfo
