package com.bravitec.app.my.entiy

/**
 * An enterprise contract to sign.
 */
class ResSignContractInfo
