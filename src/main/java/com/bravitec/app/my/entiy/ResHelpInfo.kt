package com.bravitec.app.my.entiy

/**
 * A help centre entry.
 */
class ResHelpInfo
