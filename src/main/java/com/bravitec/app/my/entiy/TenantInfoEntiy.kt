package com.bravitec.app.my.entiy

/**
 * A tenant's details.
 */
class TenantInfoEntiy
