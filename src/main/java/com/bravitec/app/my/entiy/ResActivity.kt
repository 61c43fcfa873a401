package com.bravitec.app.my.entiy

/**
 * A community or discount activity: its picture, title and text, and the link it opens.
 */
class ResActivity {
    var imgUrl: String? = null
    var title: String? = null
    var content: String? = null
    var schemeUrl: String? = null
}
