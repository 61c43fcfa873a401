package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * What a web page shares: title, text, link, gift and picture or poster.
 */
class ShareInfo : Serializable {
    var title: String? = null
    var content: String? = null
    var shareUrl: String? = null
    var shareGiftDesc: String? = null
    var shareGiftImg: String? = null
    var imgUrl: String? = null
    var posterUrl: String? = null
}
