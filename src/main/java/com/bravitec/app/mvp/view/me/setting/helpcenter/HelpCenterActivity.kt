/*
 * Shows the help-center list. onCreate binds the layout and sets up the toolbar, which also asks
 * the presenter to load the help entries. The presenter then calls showHelpInfo, which builds the
 * adapter and sets up the recycler view. Tapping an item's title view forwards its position and
 * view holder to the adapter.
 */
package com.bravitec.app.mvp.view.me.setting.helpcenter

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.HelpCenterBinding
import com.bravitec.app.my.adapter.HelpAdapter
import com.bravitec.app.my.entiy.ResHelpInfo
import com.bravitec.app.view.recyclerview.ItemClickSupport

class HelpCenterActivity : BaseActivity<HelpCenterContract.View, HelpCenterPresenter>(), HelpCenterContract.View {
    private lateinit var binding: HelpCenterBinding
    private var helpAdapter :HelpAdapter?= null


    private fun initToolbar() {
        // Set up the toolbar.
        val toolbar = binding.titleBar.toolbar
        setupToolbar(toolbar)
        binding.titleBar.titleText.text  = "帮助中心"
        // Loading starts only after binding is assigned in onCreate. The presenter!! call throws
        // if no presenter exists yet.
        presenter!!.loadHelpInfo()
    }

    override val layout: Int
        get() = R.layout.activity_help_center

    override fun showHelpInfo(helpInfos: List<ResHelpInfo?>?) {
       
        // A null list leaves the recycler view with no layout manager or adapter. Each non-null
        // call replaces the adapter.
        if(helpInfos!=null){
            helpAdapter = HelpAdapter(this, helpInfos)
            var layoutManager = LinearLayoutManager(this)
            binding.recyclerView.setLayoutManager(layoutManager)
            binding.recyclerView.setAdapter(helpAdapter)

            ItemClickSupport.getOrCreate(binding.recyclerView)
                .addChildClickListener(R.id.title, object : ItemClickSupport.OnItemChildClickListener {
                    override fun onItemChildClick(recyclerView: RecyclerView, position: Int, v: View) {
                        // findViewHolderForAdapterPosition returns null when that row is not laid
                        // out, and that null is passed to the adapter.
                        helpAdapter?.onChildClick(position, recyclerView.findViewHolderForAdapterPosition(position))
                    }
                })
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        initToolbar()
    }

}
