package com.bravitec.app.my.entiy

/**
 * A bed of a contract's room.
 */
class ResContractRoomBed {
    var bedCode: String? = null
    var bedName: String? = null
    var roomNo: String? = null
}
