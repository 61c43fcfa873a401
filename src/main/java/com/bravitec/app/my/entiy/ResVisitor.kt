package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * A visitor invited by the member.
 */
class ResVisitor : Serializable
