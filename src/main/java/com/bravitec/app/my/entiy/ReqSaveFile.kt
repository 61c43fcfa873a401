package com.bravitec.app.my.entiy

/**
 * An uploaded file to record; "filekey" is spelled as the backend takes it.
 */
class ReqSaveFile {
    var fileName: String? = null
    var fileSize: String? = null
    var mimeType: String? = null
    var fileUploadType: String? = null
    var filekey: String? = null
}
