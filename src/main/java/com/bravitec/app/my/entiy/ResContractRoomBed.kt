package com.bravitec.app.my.entiy

/**
 * A bed of a contract's room.
 */
class ResContractRoomBed
