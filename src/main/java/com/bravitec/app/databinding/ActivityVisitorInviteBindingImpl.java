/*
 * Maps the visitor invite screen's view tree into the typed fields of
 * ActivityVisitorInviteBinding. mapBindings fills a 31-slot array using the static tables, and the
 * private constructor casts each slot in slot order; among them are a ShadowLayout, four step
 * layouts, two EditTexts and the title bar binding. The one included binding, held as
 * bottomBarBinding, is registered as contained and follows this binding through invalidateAll,
 * hasPendingBindings and executeBindings. No variables or observed fields are bound, so a rebind
 * clears dirtyFlags and runs the include.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.ShadowLayout;

/**
 * Binds activity_visitor_invite: the included title bar and the invite form, its steps and the issued code.
 */
public class ActivityVisitorInviteBindingImpl extends ActivityVisitorInviteBinding {

    /**
     * 31 slots: the root at 0, views at 1 to 25 and 27 to 30, and the include at 26.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(31);
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Included directly under the root (slot 0) and bound into slot 26, which is why the id
        // table below skips 26.
        includes.setIncludes(0, new String[] {"view_common_title_bar"}, new int[] {26}, new int[] {R.layout.view_common_title_bar});
        // Keys are view ids and values are slots. For example, submitButton goes to bindings[4]
        // and is cast to Button.
        viewsWithIds.put(R.id.closeIcon, 1);
        viewsWithIds.put(R.id.codeBackImage, 2);
        viewsWithIds.put(R.id.codeImage, 3);
        viewsWithIds.put(R.id.submitButton, 4);
        viewsWithIds.put(R.id.endTxt, 5);
        viewsWithIds.put(R.id.endTxt2, 6);
        viewsWithIds.put(R.id.shadowContainer, 7);
        viewsWithIds.put(R.id.step1Layout, 8);
        viewsWithIds.put(R.id.step2Layout, 9);
        viewsWithIds.put(R.id.step3Layout, 10);
        viewsWithIds.put(R.id.step4Layout, 11);
        viewsWithIds.put(R.id.divider1, 12);
        viewsWithIds.put(R.id.divider2, 13);
        viewsWithIds.put(R.id.divider3, 14);
        viewsWithIds.put(R.id.divider4, 15);
        viewsWithIds.put(R.id.startTxt, 16);
        viewsWithIds.put(R.id.startTxt2, 17);
        viewsWithIds.put(R.id.tvAddress, 18);
        viewsWithIds.put(R.id.tvNickName, 19);
        viewsWithIds.put(R.id.contentLayout, 20);
        viewsWithIds.put(R.id.nestedScroll, 21);
        viewsWithIds.put(R.id.tvNoErrorStr, 22);
        viewsWithIds.put(R.id.tvPhone, 23);
        viewsWithIds.put(R.id.inviteCodeText, 24);
        viewsWithIds.put(R.id.tipText, 25);
        // Numbering resumes at 27 after the include, so etErrorName lands in bindings[27] as an
        // EditText.
        viewsWithIds.put(R.id.etErrorName, 27);
        viewsWithIds.put(R.id.nameLabel, 28);
        viewsWithIds.put(R.id.phoneLabel, 29);
        viewsWithIds.put(R.id.etErrorPhone, 30);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; non-zero means work is pending.
     */
    private long dirtyFlags = -1L;

    public ActivityVisitorInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includes, viewsWithIds));
    }

    private ActivityVisitorInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1. The casts run in slot order, so the title bar binding from slot 26
        // sits between tipText's slot 25 and etErrorName's slot 27.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (Button) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (ShadowLayout) bindings[7]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[11]
                , (View) bindings[12]
                , (View) bindings[13]
                , (View) bindings[14]
                , (View) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (ConstraintLayout) bindings[20]
                , (ScrollView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (ViewCommonTitleBarBinding) bindings[26]
                , (EditText) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (EditText) bindings[30]);
        // Once mapping is done, the root's plain tag is cleared; setRootTag then stores this
        // binding on the root.
        root.setTag(null);
        // Registered as contained, so the include's rebind requests go through this binding.
        setContainedBinding(this.bottomBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The include is invalidated together with this binding, so a full rebind reaches it.
        bottomBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // True when either this binding's flag or the include has pending work.
        return bottomBarBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and any id is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the include runs, so a change flagged during the pass
            // keeps a rebind pending.
            dirtyFlags = 0;
        }
        executeBindingsOn(bottomBarBinding);
    }
}
