/*
 * Binds the checkout-done screen: a description, an icon, a title, and an included common title
 * bar whose own binding sits in slot 3. Work is forwarded to that child: invalidateAll also
 * invalidates it, hasPendingBindings also asks it, and executeBindings clears this binding's flags
 * and then runs the child's pending bindings. A change reported under local field 0 sets bit 0 of
 * the flags.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * Binds activity_checkout_done: the root, 3 views found by id and the included view_common_title_bar.
 * It declares no variables, so executeBindings only clears the flags and runs the includes'.
 */
public class CheckoutDoneBindingImpl extends CheckoutDoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Five entries, one per slot 0 to 4. setIncludes says the view at slot 0, the root,
        // contains view_common_title_bar, whose binding goes to slot 3.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[] {"view_common_title_bar"},
                new int[] {3},
                new int[] {R.layout.view_common_title_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.descText, 1);
        viewsWithIds.put(R.id.iconImage, 2);
        // Slot 3 is taken by the include, so the last id skips to 4.
        viewsWithIds.put(R.id.titleText, 4);
    }

    // bit 1: invalidate all; lower bits: the includes
    private long dirtyFlags = -1L;

    public CheckoutDoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private CheckoutDoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, room for one observed field. onFieldChange accepts only
        // local field 0 because localFieldId must be below 1.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (ViewCommonTitleBarBinding) bindings[3]);
        root.setTag(null);
        // Makes titleBar a child of this binding, so its rebind requests are routed through this
        // one.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is bit 1 from the field comment. Bit 0 stays clear until a change arrives
            // through onFieldChange.
            dirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flags or the title bar's own are set.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 stands for any change of the included binding with this localFieldId
        if (fieldId == 0 && localFieldId < 1) {
            synchronized(this) {
                // With localFieldId 0 this sets bit 0, so flags of 0 become 0x1 and
                // hasPendingBindings turns true.
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the title bar's bindings execute within this same
        // pass.
        executeBindingsOn(titleBar);
    }
}
