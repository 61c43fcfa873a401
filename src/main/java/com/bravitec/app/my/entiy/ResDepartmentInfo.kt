package com.bravitec.app.my.entiy

/**
 * A department of an enterprise customer.
 */
class ResDepartmentInfo {
    var departmentId: String? = null
    var departmentName: String? = null
}
