package com.bravitec.app.base

/**
 * Posted on EventBus when a screen changed data that other screens show (e.g. a bill was paid).
 */
class RefreshEvent
