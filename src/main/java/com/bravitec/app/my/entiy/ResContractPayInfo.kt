package com.bravitec.app.my.entiy

/**
 * A contract's pay tip.
 */
class ResContractPayInfo
