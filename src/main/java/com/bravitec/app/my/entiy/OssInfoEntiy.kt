package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * Upload credentials (and identity check results) for the object store.
 */
class OssInfoEntiy : Serializable
