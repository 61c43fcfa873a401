/*
 * Base screen for the MVP pattern: when a subclass supplies a layout, onCreate sets the content
 * view, styles the status bar, builds the presenter by reflection from the second type argument,
 * attaches this activity to it, creates a subscription container and registers an exit receiver.
 * onDestroy undoes these in turn: it unsubscribes, detaches the presenter and unregisters the
 * receiver. Helpers style the status bar and toolbar.
 */
package com.bravitec.app.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.bravitec.app.R
import com.bravitec.app.util.LazyClickListener2
import java.lang.reflect.ParameterizedType
import rx.subscriptions.CompositeSubscription

@Suppress("UNCHECKED_CAST")
abstract class BaseActivity<V : BaseView, T : BasePresenter<V>> : AppCompatActivity(), BaseView {
    /**
     * Null until onCreate runs with a layout, and stays null if reflective creation fails.
     */
    @JvmField
    var presenter: T? = null
    private var mCompositeSubscription: CompositeSubscription? = null

    private var mExitReceiver: ExitReceiver? = null
    /**
     * Lets content draw behind a transparent status bar, then asks for dark status-bar icons.
     */
    protected open fun initStatusBar() {
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.WHITE
        setStatusBarStyle(RootActivity.StatusBarIconAndTextStyle.DARK)
    }

    /**
     * DARK sets the light-status-bar flag, which gives dark icons. Any other style clears the
     * flag, but only if it is set, because xor on an unset flag would turn it on. Below API 23
     * nothing changes.
     */
    protected fun setStatusBarStyle(statusBarMode: RootActivity.StatusBarIconAndTextStyle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            if (statusBarMode == RootActivity.StatusBarIconAndTextStyle.DARK) {
                decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else if (decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) {
                decorView.systemUiVisibility = decorView.systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }




    override fun getContext(): Context? {
        return this
    }
    /** A layout that this base sets as the content view. */
    open val layoutId: Int
        get() = 0

    /** A layout that the activity binds itself (DataBindingUtil.setContentView); not set here. */
    open val layout: Int
        get() = 0

    /**
     * Returns false for every id, so a nonzero layoutId is always set as the content view.
     */
    fun hasCustomLayout(layoutId:Int):Boolean{
        return false
    }
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With neither layout set (both 0), the presenter, the subscription container and the exit
        // receiver are skipped, so all of them stay null.
        if (this.layoutId != 0 || this.layout != 0) {
            try {
                if (this.layoutId != 0 && this.hasCustomLayout(this.layoutId) == false) {
                    this.setContentView(this.layoutId)
                }
                setupImmersionBar()
                // Index 1 is the presenter type, so LoginActivity : BaseActivity<LoginView,
                // LoginPresenter> builds a LoginPresenter.
                this.presenter = this.newInstanceOf(this, 1)
                this.presenter?.attachView(this as V)
                // Any exception in these steps is printed and skipped, so later steps may not run.
                this.mCompositeSubscription = CompositeSubscription()
                registerExitReceiver()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
    private fun registerExitReceiver() {
        if (this.mExitReceiver == null) {
            this.mExitReceiver = ExitReceiver()
        }
        val filter = IntentFilter()
        filter.addAction("action.exit")
        // Each live subclass instance registers its own receiver, so one "action.exit" broadcast
        // finishes all of them.
        registerReceiver(this.mExitReceiver, filter)
    }
    // Instantiates the i-th type argument of the given object's generic superclass
    fun <T> newInstanceOf(o: Any, i: Int): T? {
        try {
            // Needs a public no-argument constructor. It also needs this class's direct superclass
            // to be parameterized. Otherwise the caught exception makes this return null.
            return ((o.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[i] as Class<T>).newInstance()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
        return null
    }
    protected fun getCompositeSubscription(): CompositeSubscription? {
        return this.mCompositeSubscription
    }

    protected fun setCompositeSubscription(mCompositeSubscription: CompositeSubscription?) {
        this.mCompositeSubscription = mCompositeSubscription
    }

    override fun onDestroy() {
        super.onDestroy()
        this.mCompositeSubscription?.unsubscribe()
        this.presenter?.detachView()
        // The receiver exists only if onCreate reached registration, so this guards against
        // unregistering one that was never registered.
        if (mExitReceiver != null) {
            unregisterReceiver(mExitReceiver)
        }

    }

    protected fun setupToolbar(mToolbar: Toolbar) {
        setSupportActionBar(mToolbar)
        mToolbar.background = ColorDrawable(ContextCompat.getColor(this, R.color.white))
        mToolbar.setNavigationIcon(R.drawable.ic_s_back_arrow_black)
        mToolbar.visibility = View.VISIBLE
        // The navigation arrow finishes the activity.
        mToolbar.setNavigationOnClickListener(object:LazyClickListener2{
            override fun onLazyClick(v: View) {
                finish()
            }
        })
    }
    inner class ExitReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }



    }
    companion object {
        /**
         * Same value as the action registered in registerExitReceiver.
         */
        const val EXIT_ACTION = "action.exit"
    }

    private fun setupImmersionBar() {
        // Runs after setContentView, with a white status bar, dark font and content fitted below
        // the bar.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init()
    }
}
