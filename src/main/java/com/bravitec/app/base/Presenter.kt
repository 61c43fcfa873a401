package com.bravitec.app.base

/**
 * Base Presenter: The P Part in MVP
 *
 * @param <V> View interface type
**/
interface Presenter<V : BaseView?> {

	/**
	 * To attach the View to Presenter
	 * @param view view type
	 */
	fun attachView(view: V)

	/**
	 * To detach the View from Presenter
	 */
	fun detachView()
}
