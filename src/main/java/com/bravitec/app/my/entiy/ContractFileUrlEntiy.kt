package com.bravitec.app.my.entiy

/**
 * A contract file's address and type.
 */
class ContractFileUrlEntiy
