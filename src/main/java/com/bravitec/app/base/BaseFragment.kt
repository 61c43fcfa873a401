package com.bravitec.app.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bravitec.app.util.ToastUtil2
import java.lang.reflect.ParameterizedType

/**
 * Base fragment of the MVP screens: creates the presenter named by the second type argument
 * (it needs a public no-arg constructor), attaches this fragment as its view in onCreate and
 * detaches it in onDestroy. Subclasses inflate their own views in onCreateView.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseFragment<V : BaseView, P : BasePresenter<V>> : Fragment(), BaseView {
    @JvmField
    var presenter: P? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the subclass's type argument is not a concrete class.
        val type = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(1)
        presenter = (type as? Class<P>)?.newInstance()
        presenter?.attachView(this as V)
    }

    fun showToast(msg: String?) {
        ToastUtil2.show(context, msg)
    }

    override fun onDestroy() {
        presenter?.detachView()
        super.onDestroy()
    }
}
