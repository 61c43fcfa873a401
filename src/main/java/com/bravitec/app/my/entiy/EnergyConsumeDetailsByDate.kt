package com.bravitec.app.my.entiy

/**
 * Energy consumption of one month.
 */
class EnergyConsumeDetailsByDate
