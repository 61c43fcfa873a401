/*
 * Binds an apartment detail layout whose three container layouts each include a
 * recycler_common_whole layout, and keeps those three nested bindings in step with this one.
 * mDirtyFlags records what needs rebinding: bits 1, 2 and 4 mark a change reported by an included
 * binding, and bit 8 marks a full invalidation. invalidateAll, setLifecycleOwner and
 * executeBindings each pass their work on to all three included bindings. This binding binds no
 * expressions itself, so executeBindings only clears the flags and runs the includes.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;
import com.bravitec.app.view.EllipsizeTextView;

public class ApartmentDetailBinding extends RecyclerStoreIntroBinding {

    /**
     * Tells mapBindings that slots 1, 2 and 3 each contain an included recycler_common_whole
     * layout, whose binding goes into slots 4, 5 and 6 respectively.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots 7 to 19 in the bindings array; slot 0 is the root, and slots 1
     * to 6 come from the include setup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ApartmentDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the number of slots: the root, three containers, three included bindings and
        // thirteen views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ApartmentDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (EllipsizeTextView) bindings[14], (ConstraintLayout) bindings[8], (TextView) bindings[10], (TextView) bindings[12], (RecyclerView) bindings[19], (TextView) bindings[18], (RecyclerCommonWholeBinding) bindings[6], (RecyclerCommonWholeBinding) bindings[4], (ImageView) bindings[9], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (View) bindings[13], (RecyclerView) bindings[16], (RecyclerView) bindings[17], (TextView) bindings[15], (RecyclerCommonWholeBinding) bindings[5], (TextView) bindings[11], (TextView) bindings[7]);
        // Makes this binding the container of each included binding, so a rebind requested by one
        // of them is routed through this binding.
        this.setContainedBinding(this.firstItemIncluded);
        this.setContainedBinding(this.secondItemIncluded);
        // Clears the tag that mapBindings used to find this view, leaving the tag free for other
        // use.
        this.storeLayout.setTag(null);
        this.contactLayout.setTag(null);
        this.rateLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.thirdItemIncluded);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.secondItemIncluded.hasPendingBindings()) {
            return true;
        } else if (this.thirdItemIncluded.hasPendingBindings()) {
            return true;
        } else if (this.firstItemIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces rather than ORs the flags. 8 is the bit outside the three include
            // bits, so a full invalidation is recorded even when no include has changed.
            this.mDirtyFlags = 8L;
        }
        this.secondItemIncluded.invalidateAll();
        this.thirdItemIncluded.invalidateAll();
        this.firstItemIncluded.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 each map to one included binding, and to flag bits 1, 2 and 4 in
        // that order.
        switch(localFieldId) {
            case 0:
                return this.onChangeIncludeSectionC((RecyclerCommonWholeBinding)object, fieldId);
            case 1:
                return this.onChangeIncludeSectionA((RecyclerCommonWholeBinding)object, fieldId);
            case 2:
                return this.onChangeIncludeSectionB((RecyclerCommonWholeBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeSectionC(RecyclerCommonWholeBinding includeSectionC, int fieldId) {
        // Only fieldId 0, which data binding uses for a change to the whole observed object, is
        // handled. For example, flags of 8 become 9 here.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeIncludeSectionA(RecyclerCommonWholeBinding includeSectionA, int fieldId) {
        // Same rule as section C, with bit 2: flags of 8 become 10, and a later executeBindings
        // resets them to 0.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeIncludeSectionB(RecyclerCommonWholeBinding includeSectionB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.secondItemIncluded.setLifecycleOwner(owner);
        this.thirdItemIncluded.setLifecycleOwner(owner);
        this.firstItemIncluded.setLifecycleOwner(owner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change reported while they execute
            // sets a fresh bit and is not lost.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.secondItemIncluded);
        ViewDataBinding.executeBindingsOn(this.thirdItemIncluded);
        ViewDataBinding.executeBindingsOn(this.firstItemIncluded);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"recycler_common_whole"}, new int[]{4}, new int[]{R.layout.recycler_common_whole});
        sIncludes.setIncludes(2, new String[]{"recycler_common_whole"}, new int[]{5}, new int[]{R.layout.recycler_common_whole});
        sIncludes.setIncludes(3, new String[]{"recycler_common_whole"}, new int[]{6}, new int[]{R.layout.recycler_common_whole});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.brandLayout, 8);
        sViewsWithIds.put(R.id.ivBrand, 9);
        sViewsWithIds.put(R.id.brandName, 10);
        sViewsWithIds.put(R.id.slogan, 11);
        sViewsWithIds.put(R.id.brandPromise, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.apartmentIntro, 14);
        sViewsWithIds.put(R.id.serviceTitle, 15);
        sViewsWithIds.put(R.id.serviceLabelRecycle, 16);
        sViewsWithIds.put(R.id.serviceRecycle, 17);
        sViewsWithIds.put(R.id.facilitiesTitle, 18);
        sViewsWithIds.put(R.id.facilitiesGrid, 19);
    }
}
