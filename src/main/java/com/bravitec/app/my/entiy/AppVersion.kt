package com.bravitec.app.my.entiy

/**
 * The app update (or push) configuration.
 */
class AppVersion
