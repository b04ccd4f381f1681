/*
 * Binds the select-nautical-chart screen to a SelectNauticalChartVM: the back button gets a
 * listener that forwards to the view model's onBackClick, and the chart list goes to
 * BindingUtilsKt.setRecyclerViewProperties. There is one observable slot, the view model, whose
 * notifications set bits in mDirtyFlags; setSelectNauticalChartVM and invalidateAll also set bits
 * and request a rebind. executeBindings takes and clears the bits and updates views by mask. The
 * list is re-applied on any dirty bit, but the back listener only when the view model changes or
 * everything is invalidated.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.View;
import com.wellerex.randomadventureroguelike2.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.game.presentation.BindingUtilsKt;

public class ActivitySelectNauticalChartBindingImpl extends ActivitySelectNauticalChartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the ids of views with no bound values to slots 3 to 6 of the bindings array. Slots
        // 0 to 2 are the root and the two bound views.
        sViewsWithIds.put(R.id.nautical_charts_layout, 3);
        sViewsWithIds.put(R.id.selectNauticalChartTitle, 4);
        sViewsWithIds.put(R.id.selectNauticalChartTitleSeparator, 5);
        sViewsWithIds.put(R.id.tab_buttons_layout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mSelectNauticalChartVMOnBackClickAndroidViewViewOnClickListener;

    public ActivitySelectNauticalChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 matches slots 0 to 6, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySelectNauticalChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: the view model, registered as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.buttonBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectNauticalChartRecyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass runs both blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which has no property of its own; both masks 0x7 and 0x5 contain
                // it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.selectNauticalChartVM == variableId) {
            setSelectNauticalChartVM((com.wellerex.randomadventureroguelike2.game.selectisland.SelectNauticalChartVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectNauticalChartVM(@Nullable com.wellerex.randomadventureroguelike2.game.selectisland.SelectNauticalChartVM SelectNauticalChartVM) {
        // Slot 0 observes the view model, so its notifications reach
        // onChangeSelectNauticalChartVM.
        updateRegistration(0, SelectNauticalChartVM);
        this.mSelectNauticalChartVM = SelectNauticalChartVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectNauticalChartVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectNauticalChartVM((com.wellerex.randomadventureroguelike2.game.selectisland.SelectNauticalChartVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectNauticalChartVM(com.wellerex.randomadventureroguelike2.game.selectisland.SelectNauticalChartVM SelectNauticalChartVM, int fieldId) {
        // BR._all sets flag 0, which refreshes both the list and the listener. A nauticalChartList
        // notification sets flag 1: with dirtyFlags 0x2, 0x2 & 0x7 is non-zero so the list is
        // re-read and re-applied, while 0x2 & 0x5 is zero so the back listener stays as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nauticalChartList) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during binding schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List selectNauticalChartVMNauticalChartList = null;
        com.wellerex.randomadventureroguelike2.game.selectisland.SelectNauticalChartVM selectNauticalChartVM = mSelectNauticalChartVM;
        OnClickListenerImpl selectNauticalChartVMOnBackClickAndroidViewViewOnClickListener = null;

        // 0x7 covers flags 0 to 2, so any dirty flag re-reads the list. A null view model leaves
        // it null, and that null is applied.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (selectNauticalChartVM != null) {
                        // read SelectNauticalChartVM.nauticalChartList
                        selectNauticalChartVMNauticalChartList = selectNauticalChartVM.getNauticalChartList();
                    }
            // 0x5 is flags 0 and 2.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (selectNauticalChartVM != null) {
                        // read SelectNauticalChartVM::onBackClick
                        selectNauticalChartVMOnBackClickAndroidViewViewOnClickListener = (mSelectNauticalChartVMOnBackClickAndroidViewViewOnClickListener == null) ? (mSelectNauticalChartVMOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSelectNauticalChartVMOnBackClickAndroidViewViewOnClickListener;
                        selectNauticalChartVMOnBackClickAndroidViewViewOnClickListener = selectNauticalChartVMOnBackClickAndroidViewViewOnClickListener.setValue(selectNauticalChartVM);
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null view model leaves the local null, so the back button's listener is cleared.
            this.buttonBack.setOnClickListener(selectNauticalChartVMOnBackClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingUtilsKt.setRecyclerViewProperties(this.selectNauticalChartRecyclerView, selectNauticalChartVMNauticalChartList);
        }
    }
    /**
     * Holds the view model and forwards the click, with the clicked view, to its onBackClick.
     * setValue returns null for a null model, so no listener without a target is installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.selectisland.SelectNauticalChartVM value;
        public OnClickListenerImpl setValue(com.wellerex.randomadventureroguelike2.game.selectisland.SelectNauticalChartVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectNauticalChartVM
        flag 1 (0x2L): selectNauticalChartVM.nauticalChartList
        flag 2 (0x4L): null
    flag mapping end*/
}
