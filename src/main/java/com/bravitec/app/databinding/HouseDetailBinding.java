/*
 * Binds a ConstraintLayout-rooted room detail sheet to the fields of its superclass, without
 * variables or observed data. The public constructor maps the root and 24 id-tagged views into 25
 * slots. The private constructor casts each slot into the superclass constructor, clears one view
 * tag, stores this binding on the root and queues a first pass. mDirtyFlags is the only state: it
 * is 1 after invalidateAll and 0 after executeBindings.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.bravitec.app.R;
import com.bravitec.app.view.ShadowLayout;
import com.bravitec.app.view.segmentcontrol.SegmentControl;

public class HouseDetailBinding extends BottomSheetRoomDetailBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sBindingIncludes;
    /**
     * Id-to-slot table covering slots 1 to 24.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sBindingIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.btnClose maps to slot 1, which the constructor casts to ImageView and
        // passes fifth.
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.count, 4);
        sViewsWithIds.put(R.id.priceLayout, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.discountPrice, 7);
        sViewsWithIds.put(R.id.tag, 8);
        sViewsWithIds.put(R.id.viewPage, 9);
        sViewsWithIds.put(R.id.segmentControl, 10);
        sViewsWithIds.put(R.id.layoutOverview, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.area, 13);
        sViewsWithIds.put(R.id.layoutTag, 14);
        sViewsWithIds.put(R.id.layoutFacilities, 15);
        sViewsWithIds.put(R.id.facilitiesTitle, 16);
        sViewsWithIds.put(R.id.facilitiesGrid, 17);
        sViewsWithIds.put(R.id.btnAllFacilities, 18);
        sViewsWithIds.put(R.id.layoutIntro, 19);
        sViewsWithIds.put(R.id.introTitle, 20);
        sViewsWithIds.put(R.id.intro, 21);
        sViewsWithIds.put(R.id.bottomLayout, 22);
        sViewsWithIds.put(R.id.btnAppoint, 23);
        sViewsWithIds.put(R.id.btnPhone, 24);
    }

    public HouseDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 25 is the root slot plus the 24 mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, sBindingIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means a pass has been requested but executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the sole dirty bit.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declares 0 observed fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    private HouseDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts must match the layout's view classes: slot 17 (facilitiesGrid) must be a
        // RecyclerView and slot 9 (viewPage) a ViewPager2. Root slot 0 goes to the superclass as a
        // ConstraintLayout rather than being kept here.
        super(bindingComponent, view, 0
                , (TextView) bindings[13]
                , (ShadowLayout) bindings[22]
                , (TextView) bindings[18]
                , (Button) bindings[23]
                , (ImageView) bindings[1]
                , (TextView) bindings[24]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (RecyclerView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (FlexboxLayout) bindings[14]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (NestedScrollView) bindings[2]
                , (SegmentControl) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (ViewPager2) bindings[9]
        );
        // contactLayout is a superclass field; it is the only view whose tag is cleared in this
        // constructor.
        this.contactLayout.setTag(null);
        // Links this binding to the root view so the view can later return it.
        setRootTag(view);
        invalidateAll();
    }
}
