package com.bravitec.app.my.entiy

/**
 * A contract found back by identity.
 */
class ResContractFindInfo
