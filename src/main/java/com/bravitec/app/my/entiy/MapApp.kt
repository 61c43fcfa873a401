package com.bravitec.app.my.entiy

/**
 * A map app that can navigate to a store.
 */
class MapApp(var name: String, var packageName: String)
