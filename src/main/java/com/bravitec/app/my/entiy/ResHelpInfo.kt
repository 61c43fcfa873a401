package com.bravitec.app.my.entiy

/**
 * A help centre entry: a question and its answer.
 */
class ResHelpInfo {
    var title: String? = null
    var content: String? = null
}
