package com.bravitec.app.my.entiy

/**
 * A contract file: its name, address and size.
 */
class ContractFileUrlEntiy {
    var fileName: String? = null
    var fileUrl: String? = null
    /** In bytes. */
    var fileSize: Long = 0
}
