/*
 * Pairs the notice-type view with a presenter typed on it whose one call takes no arguments.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.my.entiy.MessageType

/**
 * The notice types.
 */
class MessageContract {

    interface View : BaseView {
        /**
         * Both the list and its items may be null.
         */
        fun onMessageTypesLoaded(types: List<MessageType?>?)
    }

    interface Presenter : com.bravitec.app.base.Presenter<View> {
        fun requestMessageTypes()
    }
}
