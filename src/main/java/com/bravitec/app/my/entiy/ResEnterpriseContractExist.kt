package com.bravitec.app.my.entiy

/**
 * Whether the member has an enterprise contract.
 */
class ResEnterpriseContractExist
