package com.bravitec.app.my.entiy

/**
 * A pay sign for the payment app: the backend's order number and the signed order the payment app
 * takes.
 */
class ResPayInfo {
    var outTradeNo: String? = null
    var paySign: String? = null
}
