package com.bravitec.app.my.entiy

import java.io.Serializable

/**
 * A fellow resident handed to the edit screen.
 */
class FellowResidentsListBean : Serializable
