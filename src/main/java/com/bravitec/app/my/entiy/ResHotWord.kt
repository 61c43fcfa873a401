package com.bravitec.app.my.entiy

/**
 * A search hot word, with its tag (hot, new...).
 */
class ResHotWord {
    var word: String? = null
    var tag: String? = null
}
