package com.bravitec.app.my.entiy

/**
 * The bill preview of a contract.
 */
class AliiBillEntity
