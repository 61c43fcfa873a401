/*
 * Binds the member centre page: 26 views reached by id and one included layout, with no variables.
 * mapBindings fills a 28-slot array. Slot 0 is the root, slot 1 the my_service include's binding,
 * and slots 2 to 27 the views. The private constructor hands all of them to the base class and
 * registers includedProfileCard as a contained binding. That is why invalidateAll,
 * hasPendingBindings and executeBindings each go on to that binding after handling this binding's
 * own dirtyFlags. The flags are read and written only under the instance lock.
 */
package com.bravitec.app.databinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.bravitec.app.view.contractChange.ContractChangeView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bravitec.app.R;
/**
 * Binds fragment_me_new, the member centre: its views and the included service card (my_service).
 */
public class FragmentMeNewBindingImpl extends FragmentMeNewBinding {
    /**
     * Sized 28 like the binding array; index 0 names the root as the parent the include sits
     * under.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(28);
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, 1 the included my_service; the views follow.
        includes.setIncludes(0, new String[]{"my_service"}, new int[]{1}, new int[]{R.layout.my_service});
        // Slot 1 is taken by the include, so the views start at 2; avatarImage is 2 and
        // footerLayout is 27, the last of the 28 slots.
        viewsWithIds.put(R.id.avatarImage, 2);
        viewsWithIds.put(R.id.settingsIcon, 3);
        viewsWithIds.put(R.id.messageIcon, 4);
        viewsWithIds.put(R.id.profileLayout, 5);
        viewsWithIds.put(R.id.nicknameText, 6);
        viewsWithIds.put(R.id.idText, 7);
        viewsWithIds.put(R.id.contractView, 8);
        viewsWithIds.put(R.id.balanceText, 9);
        viewsWithIds.put(R.id.couponIcon, 10);
        viewsWithIds.put(R.id.orderIcon, 11);
        viewsWithIds.put(R.id.favoriteIcon, 12);
        viewsWithIds.put(R.id.orderLayout, 13);
        viewsWithIds.put(R.id.walletLayout, 14);
        viewsWithIds.put(R.id.balanceLayout, 15);
        viewsWithIds.put(R.id.vipLayout, 16);
        viewsWithIds.put(R.id.serviceList, 17);
        viewsWithIds.put(R.id.refreshLayout, 18);
        viewsWithIds.put(R.id.scrollContainer, 19);
        viewsWithIds.put(R.id.followText, 20);
        viewsWithIds.put(R.id.fansText, 21);
        viewsWithIds.put(R.id.vipIcon, 22);
        viewsWithIds.put(R.id.bannerLayout, 23);
        viewsWithIds.put(R.id.likeText, 24);
        viewsWithIds.put(R.id.collectText, 25);
        viewsWithIds.put(R.id.historyText, 26);
        viewsWithIds.put(R.id.footerLayout, 27);
    }
    private long dirtyFlags = -1L;
    public FragmentMeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots = root + include + 26 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includes, viewsWithIds));
    }
    private FragmentMeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count. The order follows the base constructor, not the slot
        // order, so the include in slot 1 is passed after slot 15 and before slot 16.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ConstraintLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (ContractChangeView) bindings[8], (TextView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[12], (LinearLayout) bindings[13], (ConstraintLayout) bindings[14], (LinearLayout) bindings[15], (MyServiceBinding) bindings[1], (ConstraintLayout) bindings[16], (RecyclerView) bindings[17], (SwipeRefreshLayout) bindings[18], (NestedScrollView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (ImageView) bindings[22], (ConstraintLayout) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (ConstraintLayout) bindings[27]);
        // Clears the tag so that setRootTag can store this binding on the root.
        root.setTag(null);
        // Links the included binding to this one before the first invalidateAll reaches it.
        setContainedBinding(this.includedProfileCard);
        setRootTag(root);
        // Called last, when includedProfileCard is already set, because invalidateAll calls it.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // A full rebind of the page must also cover the included card.
        includedProfileCard.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only once this binding's own flags are clear.
        return includedProfileCard.hasPendingBindings();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the include's pending bindings after clearing this binding's flags.
        executeBindingsOn(includedProfileCard);
    }
}
