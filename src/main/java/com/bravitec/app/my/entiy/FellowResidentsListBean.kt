package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * A fellow resident handed to the edit screen.
 */
class FellowResidentsListBean : Serializable {
    var contractPersonTenantCode: String? = null
    var name: String? = null
    var mobile: String? = null
    var certNo: String? = null
    var gender: String? = null
    /** The co-tenant's relation to the renter (a relation code). */
    var typeCode: String? = null
    /** 1 once the co-tenant's ID check passed. */
    var certificationFlag: Int = 0
}
