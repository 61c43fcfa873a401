package com.bravitec.app.my.entiy

/**
 * Whether a contract may be commented on.
 */
class ResCheckComment
