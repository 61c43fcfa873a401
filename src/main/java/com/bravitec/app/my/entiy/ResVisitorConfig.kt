package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * The visitor invite prompt tips.
 */
class ResVisitorConfig : Serializable
