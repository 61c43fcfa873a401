package com.bravitec.app.my.entiy

/**
 * A page of a store's comments.
 */
class ReqComment {
    var page: Int = 0
    var pageSize: Int = 0
    var storeCode: String? = null
}
