package com.bravitec.app.my.entiy

/**
 * A contract's delivery (hand-over) details.
 */
class ResContractDeliver
