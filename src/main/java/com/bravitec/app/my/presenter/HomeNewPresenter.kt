package com.bravitec.app.my.presenter

import billdetails.contract.PlainContract
import com.bravitec.app.base.BasePresenter

/**
 * The home tab's presenter; AppletPresenter logs under its name.
 */
class HomeNewPresenter : BasePresenter<PlainContract.PlainView>()
