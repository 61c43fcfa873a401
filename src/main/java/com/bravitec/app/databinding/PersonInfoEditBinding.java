/*
 * Binds an edit screen made of a ConstraintLayout root, a LinearLayout content area, a shared
 * title bar include, five instances of the item_sfz_edit include, EditTexts with their labels, an
 * UploadPhotoView and a bottom bar. Besides its view references it manages six child bindings: a
 * change reported by any child sets one dirty bit here, and invalidation, pending checks, the
 * lifecycle owner and binding passes are forwarded to every child. Its own flags drive no
 * expressions, so a pass clears them and then runs each child's pending bindings.
 */
package com.bravitec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PersonInfoEditBinding extends LivePersonEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The 23 slots of the mapBindings array: 0 the root, 1 the content LinearLayout, 2 to 7
        // the includes and 8 to 22 the plain id views. setIncludes(0, ...) puts the title bar
        // include directly under the root in slot 2, and setIncludes(1, ...) puts five
        // item_sfz_edit includes under the content layout in slots 3 to 7, each becoming its own
        // binding.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        includes.setIncludes(0, 
            new java.lang.String[] {"view_common_title_bar"},
            new int[] {2},
            new int[] {com.bravitec.app.R.layout.view_common_title_bar});
        includes.setIncludes(1, 
            new java.lang.String[] {"item_sfz_edit", "item_sfz_edit", "item_sfz_edit", "item_sfz_edit", "item_sfz_edit"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {com.bravitec.app.R.layout.item_sfz_edit,com.bravitec.app.R.layout.item_sfz_edit,com.bravitec.app.R.layout.item_sfz_edit,com.bravitec.app.R.layout.item_sfz_edit,com.bravitec.app.R.layout.item_sfz_edit});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.bravitec.app.R.id.title, 8);
        viewsWithIds.put(com.bravitec.app.R.id.edit_person_hint, 9);
        viewsWithIds.put(com.bravitec.app.R.id.uploadFaceAccess, 10);
        viewsWithIds.put(com.bravitec.app.R.id.address_layout, 11);
        viewsWithIds.put(com.bravitec.app.R.id.address_layout_tv, 12);
        viewsWithIds.put(com.bravitec.app.R.id.address_edit, 13);
        viewsWithIds.put(com.bravitec.app.R.id.contact_name_layout, 14);
        viewsWithIds.put(com.bravitec.app.R.id.contact_name_tv, 15);
        viewsWithIds.put(com.bravitec.app.R.id.name_edit, 16);
        viewsWithIds.put(com.bravitec.app.R.id.contact_relation_layout, 17);
        viewsWithIds.put(com.bravitec.app.R.id.contact_relation_tv, 18);
        viewsWithIds.put(com.bravitec.app.R.id.relation_edit, 19);
        viewsWithIds.put(com.bravitec.app.R.id.bottom_ll, 20);
        viewsWithIds.put(com.bravitec.app.R.id.line, 21);
        viewsWithIds.put(com.bravitec.app.R.id.bottom_text, 22);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout contentLayout;

    public PersonInfoEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
    }
    private PersonInfoEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local fields this binding may observe, matching cases 0 to 5 in
        // onFieldChange; include slots arrive as ItemSfzEditBinding or ViewCommonTitleBarBinding
        // objects, the rest as plain views cast in the superclass's argument order.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.bravitec.app.databinding.ItemSfzEditBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[21]
            , (android.widget.EditText) bindings[16]
            , (com.bravitec.app.databinding.ItemSfzEditBinding) bindings[3]
            , (com.bravitec.app.databinding.ItemSfzEditBinding) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (com.bravitec.app.databinding.ItemSfzEditBinding) bindings[5]
            , (com.bravitec.app.databinding.ItemSfzEditBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.bravitec.app.databinding.ViewCommonTitleBarBinding) bindings[2]
            , (com.bravitec.app.view.web.UploadPhotoView) bindings[10]
            );
        // Attaches an included binding as a child of this one; the other four rows and the title
        // bar follow below, so all six are attached before invalidateAll runs at the end of the
        // constructor.
        setContainedBinding(this.rowOne);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The content layout has no entry in viewsWithIds, so slot 1 is filled from the view's
        // binding tag, which the next line then clears.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.rowTwo);
        setContainedBinding(this.rowThree);
        setContainedBinding(this.rowFour);
        setContainedBinding(this.rowFive);
        setContainedBinding(this.includedBar);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits 0 to 5 (0x1 to 0x20) record a change reported by the title bar or one of the five rows,
     * and bit 6 (0x40) means a full rebind. For example, a change on local field 3 sets 0x8,
     * leaving 0x8 if nothing else was pending.
     */
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 6 is set because the children are invalidated directly below rather than
            // through their bits; requestRebind then schedules one pass for the whole tree.
            dirtyFlags = 0x40L;
        }
        includedBar.invalidateAll();
        rowTwo.invalidateAll();
        rowFive.invalidateAll();
        rowFour.invalidateAll();
        rowThree.invalidateAll();
        rowOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock; the children are asked afterwards, outside
        // it, and the first child with pending work ends the search with true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        if (rowTwo.hasPendingBindings()) {
            return true;
        }
        if (rowFive.hasPendingBindings()) {
            return true;
        }
        if (rowFour.hasPendingBindings()) {
            return true;
        }
        if (rowThree.hasPendingBindings()) {
            return true;
        }
        if (rowOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives each include the same owner as this binding, so lifecycle-aware observers in the
        // title bar and rows follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedBar.setLifecycleOwner(lifecycleOwner);
        rowTwo.setLifecycleOwner(lifecycleOwner);
        rowFive.setLifecycleOwner(lifecycleOwner);
        rowFour.setLifecycleOwner(lifecycleOwner);
        rowThree.setLifecycleOwner(lifecycleOwner);
        rowOne.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 the title bar, 1 to 5 the rows. Any other id falls
        // through and returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((com.bravitec.app.databinding.ViewCommonTitleBarBinding) object, fieldId);
            case 1 :
                return onSfzEditOneChanged((com.bravitec.app.databinding.ItemSfzEditBinding) object, fieldId);
            case 2 :
                return onSfzEditTwoChanged((com.bravitec.app.databinding.ItemSfzEditBinding) object, fieldId);
            case 3 :
                return onSfzEditThreeChanged((com.bravitec.app.databinding.ItemSfzEditBinding) object, fieldId);
            case 4 :
                return onSfzEditFourChanged((com.bravitec.app.databinding.ItemSfzEditBinding) object, fieldId);
            case 5 :
                return onSfzEditFiveChanged((com.bravitec.app.databinding.ItemSfzEditBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSfzEditThreeChanged(com.bravitec.app.databinding.ItemSfzEditBinding sfzEdit
, int fieldId) {
        // Only BR._all, meaning every property may have changed, is handled: it sets bit 3 (0x8)
        // and returns true so a rebind is requested; any other fieldId returns false and leaves
        // the flags alone.
        switch (fieldId) {
            case com.bravitec.app.BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleBarChanged(com.bravitec.app.databinding.ViewCommonTitleBarBinding titleBar
, int fieldId) {
        // Same rule as the row handlers, using bit 0 (0x1) for the title bar.
        switch (fieldId) {
            case com.bravitec.app.BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSfzEditOneChanged(com.bravitec.app.databinding.ItemSfzEditBinding sfzEdit
, int fieldId) {
        switch (fieldId) {
            case com.bravitec.app.BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSfzEditFiveChanged(com.bravitec.app.databinding.ItemSfzEditBinding sfzEdit
, int fieldId) {
        switch (fieldId) {
            case com.bravitec.app.BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSfzEditFourChanged(com.bravitec.app.databinding.ItemSfzEditBinding sfzEdit
, int fieldId) {
        switch (fieldId) {
            case com.bravitec.app.BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSfzEditTwoChanged(com.bravitec.app.databinding.ItemSfzEditBinding sfzEdit
, int fieldId) {
        switch (fieldId) {
            case com.bravitec.app.BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are reset before the children run, so a change reported during a child's pass sets
        // a fresh bit that keeps hasPendingBindings true; executeBindingsOn then runs each child's
        // pending bindings at once.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includedBar);
        executeBindingsOn(rowTwo);
        executeBindingsOn(rowFive);
        executeBindingsOn(rowFour);
        executeBindingsOn(rowThree);
        executeBindingsOn(rowOne);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flags 1-5 (0x2L-0x20L): item_sfz_edit includes
        flag 6 (0x40L): null
    flag mapping end*/
}
