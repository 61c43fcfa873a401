/*
 * Bottom sheet fragment that lists a store's member activities in a RecyclerView, with a close
 * icon and a header whose taps go to a registered listener. onCreateView inflates the binding,
 * onViewCreated wires the clicks and the adapter, and onStart makes the sheet transparent,
 * non-hideable and expanded. After layout, onStart also caps the sheet's height. The list is held
 * only in a field set by the secondary constructor, so an instance the framework re-creates has no
 * data and shows no rows.
 */
package com.bravitec.app.my.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bravitec.app.R
import com.bravitec.app.databinding.BottomSheetStoreActivityBinding
import com.bravitec.app.my.adapter.MemberActivityAdapter
import com.bravitec.app.my.entiy.ResStoreDetail
import com.bravitec.app.util.ScreenUtil
import com.bravitec.app.view.decorator.DividerDecoration

class StoreActivityDialog() : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetStoreActivityBinding
    private var datas: List<ResStoreDetail.MemberActivity>? = null

    /**
     * The list is kept only in this field and is not written to arguments or saved state.
     */
    constructor(data: List<ResStoreDetail.MemberActivity>) : this() {
        this.datas = data
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(
            inflater,
            container,
            savedInstanceState
        )
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_store_activity,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        if (dialog != null) {
            val sheetView =
                dialog.findViewById<View>(R.id.design_bottom_sheet)
            if (sheetView != null) {
                sheetView.setBackgroundColor(
                    ContextCompat.getColor(
                        sheetView.context,
                        android.R.color.transparent
                    )
                )
                val behavior = BottomSheetBehavior.from(sheetView)
                // Turning off hiding stops a downward drag from closing the sheet; the icon
                // dismisses it instead.
                behavior.isHideable = false
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            // post waits until the sheet has been laid out, so measuredHeight holds a real size
            // when it is checked.
            sheetView!!.post {
                adjustSheetHeight(sheetView)
            }
        }
    }

    // Caps the sheet at 90% of the screen height
    private fun adjustSheetHeight(sheet: View) {
        val maxHeight = (ScreenUtil.screenHeight * 0.9).toInt()
        // For example, on a 2000px screen the cap is 1800px. A sheet measuring 1900px is pinned to
        // 1800px, its list height is set to 0, and the footer shows the all_activity text. A
        // shorter sheet keeps its size.
        if (sheet.measuredHeight >= maxHeight) {
            binding.footerText.text = getString(R.string.all_activity)
            binding.list.layoutParams.height = 0
            sheet.layoutParams.height = maxHeight
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.icon.setOnClickListener {
            dismiss()
        }
        binding.headerText.setOnClickListener {
            onBtnClickListener?.onButtonClick()
        }
        // With no data, the click listeners are still attached but no adapter is set.
        val list = datas ?: return
        val adapter = MemberActivityAdapter(list)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        context?.let {
            // Adds white 15dp dividers between rows; they are added only while the fragment has a
            // context.
            binding.list.addItemDecoration(
                DividerDecoration.Builder(it)
                    .color(ContextCompat.getColor(it, R.color.white))
                    .sizeResId(R.dimen.dp_15)
                    .build()
            )
        }
    }

    /**
     * Stays null until setOnBtnClickListener is called, and header taps do nothing while it is
     * null.
     */
    private var onBtnClickListener: ButtonClickListener? = null

    interface ButtonClickListener {
        fun onButtonClick()
    }

    fun setOnBtnClickListener(listener: ButtonClickListener) {
        // Only the first listener registered is kept; later calls are ignored.
        if (onBtnClickListener == null) {
            onBtnClickListener = listener
        }
    }

}
