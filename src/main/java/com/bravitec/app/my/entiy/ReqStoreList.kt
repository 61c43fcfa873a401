package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * The store list's search conditions.
 */
class ReqStoreList : Serializable
