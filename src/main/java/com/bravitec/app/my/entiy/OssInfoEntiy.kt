package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * Upload credentials (and identity check results) for the object store. The credentials are those of
 * a form upload: the store's URL (host), the key prefix the files go under (dir), and the signed
 * policy that allows the upload.
 */
class OssInfoEntiy : Serializable {
    var host: String? = null
    var dir: String? = null
    var accessId: String? = null
    var policy: String? = null
    var signature: String? = null
    var expire: Long = 0
    /** Certification results: what the ID card reads, and the codes of the photos (and face) checked. */
    var name: String? = null
    var certNo: String? = null
    var gender: String? = null
    var address: String? = null
    var frontCode: String? = null
    var behindCode: String? = null
    var faceCode: String? = null
}
