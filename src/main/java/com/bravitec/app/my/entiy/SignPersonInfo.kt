package com.bravitec.app.my.entiy

/**
 * The signing person's real-name details.
 */
class SignPersonInfo
