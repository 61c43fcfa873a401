package com.bravitec.app.my.entiy

/**
 * An order log entry.
 */
class OrderInfo
