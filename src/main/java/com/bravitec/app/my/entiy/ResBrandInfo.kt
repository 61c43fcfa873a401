/*
 * Holds a brand's name, slogan, description, logo and cover image URLs, and its store count.
 */
package com.bravitec.app.my.entiy

/**
 * A brand's details.
 */
class ResBrandInfo {
    var brandCode: String? = null
    var brandName: String? = null
    var slogan: String? = null
    var brandDesc: String? = null
    var logoUrl: String? = null
    var coverUrl: String? = null
    var storeCount: Int = 0
}
