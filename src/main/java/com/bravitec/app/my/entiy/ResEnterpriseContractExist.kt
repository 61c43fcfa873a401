package com.bravitec.app.my.entiy

/**
 * Whether the member has an enterprise contract, and its code.
 */
class ResEnterpriseContractExist {
    var existFlag: Boolean = false
    var contractCode: String? = null
}
