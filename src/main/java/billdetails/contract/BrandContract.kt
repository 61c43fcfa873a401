/*
 * Pairs the brand view, named View2, with a presenter typed on it that takes a brand code.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.my.entiy.ResBrandInfo

/**
 * A brand's page.
 */
class BrandContract {

    interface View2 : BaseView {
        fun showBrandInfo(info: ResBrandInfo?)
    }

    interface Presenter : com.bravitec.app.base.Presenter<View2> {
        fun getBrandInfo(brandCode: String)
    }
}
