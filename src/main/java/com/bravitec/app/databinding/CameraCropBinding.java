/*
 * Binds a camera-and-crop layout, rooted in a RelativeLayout, to the view fields of its
 * superclass; it has no variables and observes no data. mapBindings fills a 14-slot array, with
 * the root at slot 0 and the ids at 1 to 13. The private constructor casts those slots into the
 * superclass constructor and queues a first pass. The only state is mDirtyFlags, which
 * invalidateAll sets to 1 and executeBindings clears.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.camera.crop2.CropImageView;

public class CameraCropBinding extends ActivityCameraLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sBindingIncludes;
    /**
     * Slot table for the 13 id-tagged views: keys are view ids and values are indexes into the
     * mapBindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1L sets every bit, so hasPendingBindings is true until a binding pass clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRootLayout;

    static {
        sBindingIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_preview_layout, 1);
        sViewsWithIds.put(R.id.cropView, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.tip, 4);
        sViewsWithIds.put(R.id.previewTips, 5);
        sViewsWithIds.put(R.id.btnRotate, 6);
        sViewsWithIds.put(R.id.mask_img, 7);
        sViewsWithIds.put(R.id.layoutBtn, 8);
        sViewsWithIds.put(R.id.btnPhoto, 9);
        sViewsWithIds.put(R.id.btnAlbum, 10);
        sViewsWithIds.put(R.id.layoutConfirm, 11);
        sViewsWithIds.put(R.id.btnCancel, 12);
        sViewsWithIds.put(R.id.btnSave, 13);
    }

    public CameraCropBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 14 is root slot 0 plus slots 1 to 13.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sBindingIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so the queued pass finds pending work.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields are declared, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated; resetting the flag to 0 is all a pass does.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    private CameraCropBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast throws ClassCastException if the layout view has another class. For example,
        // slot 2 (R.id.cropView) must be a CropImageView and slot 3 (btnBack) a Button. The order
        // follows the superclass parameters.
        super(bindingComponent, view, 0
                , (TextView) bindings[10]
                , (Button) bindings[3]
                , (TextView) bindings[12]
                , (ImageView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (FrameLayout) bindings[1]
                , (CropImageView) bindings[2]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[11]
                , (ImageView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // The root is kept only here, and its tag is cleared after mapping.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
