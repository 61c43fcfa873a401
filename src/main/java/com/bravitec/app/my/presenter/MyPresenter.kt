package com.bravitec.app.my.presenter

import billdetails.contract.PlainContract
import com.bravitec.app.base.BasePresenter

/**
 * The presenter of the screens that make no requests (gender, scan code, store images and
 * panorama); the base activity and fragment create it by reflection.
 */
class MyPresenter : BasePresenter<PlainContract.PlainView>()
