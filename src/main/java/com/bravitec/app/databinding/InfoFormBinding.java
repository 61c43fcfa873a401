/*
 * Binds an information-form layout: a root constraint layout whose header holds eight instances of
 * one input-row layout, a title-bar include, and four further views reached by id. The public
 * constructor maps the inflated tree once into a 15-slot array, passes the slots to the parent in
 * its parameter order, links every include as a child and marks everything dirty. Each include is
 * watched as a local field: a change of one sets its bit in dirtyFlags, and hasPendingBindings and
 * executeBindings act on those bits and then fan out to all nine includes. This binding has no
 * expressions of its own.
 */
package com.bravitec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class InfoFormBinding extends ActivityIdentityInfoBinding  {

    /**
     * Include table for the 15 binding slots. Slot 0, the root, holds the title bar at slot 10.
     * Slot 1, the header layout, holds the eight input-row includes at slots 2 to 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the four view ids that carry no binding tag to slots 11 to 14, so mapBindings can store
     * those views as well.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new java.lang.String[] {"view_common_title_bar"},
            new int[] { 10}, new int[] {R.layout.view_common_title_bar});
        sIncludes.setIncludes(1, new java.lang.String[] {"view_common_info_input", "view_common_info_input", "view_common_info_input", "view_common_info_input", "view_common_info_input", "view_common_info_input", "view_common_info_input", "view_common_info_input"},
            new int[] { 2, 3, 4, 5, 6, 7, 8, 9}, new int[] {R.layout.view_common_info_input, R.layout.view_common_info_input, R.layout.view_common_info_input, R.layout.view_common_info_input, R.layout.view_common_info_input, R.layout.view_common_info_input, R.layout.view_common_info_input, R.layout.view_common_info_input});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.bottom_rl, 11);
        viewsWithIds.put(R.id.btnCommit, 12);
        viewsWithIds.put(R.id.secondTitle, 13);
        viewsWithIds.put(R.id.titleHint, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout headerLayout;

    /**
     * mapBindings walks the root tree once and returns an array with 15 entries. Its size must
     * equal the slot count that sIncludes and viewsWithIds use.
     */
    public InfoFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, viewsWithIds));
    }
    private InfoFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of watched local fields: eight input rows plus the title bar, which
        // matches cases 0 to 8 in onFieldChange. The slots are passed in the parent's parameter
        // order. Moving one hands the wrong object to a parent field, and a cast that no longer
        // matches the slot's type throws ClassCastException at construction.
        super(bindingComponent, root, 9
            , (IncludedItemBinding) bindings[3]
            , (IncludedItemBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (IncludedItemBinding) bindings[7]
            , (IncludedItemBinding) bindings[8]
            , (IncludedItemBinding) bindings[9]
            , (IncludedItemBinding) bindings[4]
            , (IncludedItemBinding) bindings[2]
            , (IncludedItemBinding) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (ViewCommonTitleBarBinding) bindings[10]
            );
        // Each include is registered as a contained binding of this one, so its rebind requests go
        // through this binding.
        this.setContainedBinding(this.nameItem);
        this.setContainedBinding(this.idNumberItem);
        this.setContainedBinding(this.phoneItem);
        this.setContainedBinding(this.addressItem);
        this.setContainedBinding(this.emailItem);
        this.setContainedBinding(this.bankItem);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that was used while mapping, now that the view is held in a field.
        this.rootLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.setContainedBinding(this.genderItem);
        this.setContainedBinding(this.occupationItem);
        this.setContainedBinding(this.titleBarInclude);
        // setRootTag stores this binding on the root so a later lookup of that view returns it.
        // invalidateAll comes last because it calls every include field, and those are set only by
        // this point.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 9 (0x200) belongs to no include. It marks the whole binding as dirty. Assigning
        // instead of OR-ing drops any pending include bits, which is fine because the full pass
        // covers all of them.
        synchronized(this) {
                this.dirtyFlags = 0x200L;
        }
        genderItem.invalidateAll();
        nameItem.invalidateAll();
        bankItem.invalidateAll();
        occupationItem.invalidateAll();
        idNumberItem.invalidateAll();
        phoneItem.invalidateAll();
        addressItem.invalidateAll();
        emailItem.invalidateAll();
        titleBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock first. Then each include is asked in turn, and the
        // first one that reports pending work ends the search.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (genderItem.hasPendingBindings()) {
            return true;
        }
        if (nameItem.hasPendingBindings()) {
            return true;
        }
        if (bankItem.hasPendingBindings()) {
            return true;
        }
        if (occupationItem.hasPendingBindings()) {
            return true;
        }
        if (idNumberItem.hasPendingBindings()) {
            return true;
        }
        if (phoneItem.hasPendingBindings()) {
            return true;
        }
        if (addressItem.hasPendingBindings()) {
            return true;
        }
        if (emailItem.hasPendingBindings()) {
            return true;
        }
        if (titleBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner as this binding, so observable data inside them follows
        // one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        genderItem.setLifecycleOwner(lifecycleOwner);
        nameItem.setLifecycleOwner(lifecycleOwner);
        bankItem.setLifecycleOwner(lifecycleOwner);
        occupationItem.setLifecycleOwner(lifecycleOwner);
        idNumberItem.setLifecycleOwner(lifecycleOwner);
        phoneItem.setLifecycleOwner(lifecycleOwner);
        addressItem.setLifecycleOwner(lifecycleOwner);
        emailItem.setLifecycleOwner(lifecycleOwner);
        titleBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingIndex) {
        // localFieldId picks the watcher. Note that id 1 is the title bar, while input rows use 0
        // and 2 to 8. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoInput0((IncludedItemBinding) variable, bindingIndex);
            case 1 :
                return onChangeTitleBarBinding((ViewCommonTitleBarBinding) variable, bindingIndex);
            case 2 :
                return onChangeInfoInput1((IncludedItemBinding) variable, bindingIndex);
            case 3 :
                return onChangeInfoInput2((IncludedItemBinding) variable, bindingIndex);
            case 4 :
                return onChangeInfoInput3((IncludedItemBinding) variable, bindingIndex);
            case 5 :
                return onChangeInfoInput4((IncludedItemBinding) variable, bindingIndex);
            case 6 :
                return onChangeInfoInput5((IncludedItemBinding) variable, bindingIndex);
            case 7 :
                return onChangeInfoInput6((IncludedItemBinding) variable, bindingIndex);
            case 8 :
                return onChangeInfoInput7((IncludedItemBinding) variable, bindingIndex);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole include, sets a bit. Returning true lets the base
     * class request a rebind, and any other fieldId is ignored. For example, flags of 0x200 and a
     * change of InfoInput0 give 0x201.
     */
    private boolean onChangeInfoInput0(IncludedItemBinding InfoInput0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Title-bar changes set bit 1 (0x2). Because of that the input-row bits continue from 0x4 and
     * not from 0x2.
     */
    private boolean onChangeTitleBarBinding(ViewCommonTitleBarBinding TitleBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4). For example, 0x200 becomes 0x204.
     */
    private boolean onChangeInfoInput1(IncludedItemBinding InfoInput1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoInput2(IncludedItemBinding InfoInput2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoInput3(IncludedItemBinding InfoInput3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoInput4(IncludedItemBinding InfoInput4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoInput5(IncludedItemBinding InfoInput5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoInput6(IncludedItemBinding InfoInput6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100), the highest include bit. Bit 9 stays reserved for invalidateAll.
     */
    private boolean onChangeInfoInput7(IncludedItemBinding InfoInput7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the includes run. A change that arrives during the pass then
        // sets a fresh bit and is not lost.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(genderItem);
        ViewDataBinding.executeBindingsOn(nameItem);
        ViewDataBinding.executeBindingsOn(bankItem);
        ViewDataBinding.executeBindingsOn(occupationItem);
        ViewDataBinding.executeBindingsOn(idNumberItem);
        ViewDataBinding.executeBindingsOn(phoneItem);
        ViewDataBinding.executeBindingsOn(addressItem);
        ViewDataBinding.executeBindingsOn(emailItem);
        ViewDataBinding.executeBindingsOn(titleBarInclude);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): infoInput0
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): infoInput1
        flag 3 (0x8L): infoInput2
        flag 4 (0x10L): infoInput3
        flag 5 (0x20L): infoInput4
        flag 6 (0x40L): infoInput5
        flag 7 (0x80L): infoInput6
        flag 8 (0x100L): infoInput7
        flag 9 (0x200L): null
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored. true is returned for any variableId and any value, null included.
        boolean variableSet = true;
        return variableSet;
    }
}
