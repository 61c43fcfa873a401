package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * A web page to open, with its title, extras and what it shares.
 */
class WebInfo() : Serializable {
    var title: String? = null
    var url: String? = null
    var extra: String? = null
    var extraUrl: String? = null
    var shareInfo: ShareInfo? = null
    var fullScreen: Boolean = false

    constructor(url: String?) : this() {
        this.url = url
    }

    constructor(title: String?, url: String?) : this(url) {
        this.title = title
    }
}
