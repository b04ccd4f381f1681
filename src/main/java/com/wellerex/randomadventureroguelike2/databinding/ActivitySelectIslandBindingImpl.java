/*
 * Binds the select-island screen's views to a SelectIslandVM. The back, discover-new-island and
 * use-nautical-chart buttons get listeners that forward to the view model's click handlers. The
 * nautical-chart button is enabled from an observable Boolean, the empty message's visibility
 * comes from an observable Integer, and the island list goes to
 * BindingUtilsKt.setRecyclerViewProperties. Notifications from the view model and its two
 * observable fields reach onFieldChange, which only sets bits in mDirtyFlags; setSelectIslandVM
 * and invalidateAll also set bits and request a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose masks they touch, so a view changes only after
 * some path has set one of its bits.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.View;
import com.wellerex.randomadventureroguelike2.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.game.presentation.BindingUtilsKt;

public class ActivitySelectIslandBindingImpl extends ActivitySelectIslandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no bound values to slots 6 to 10 of the bindings array.
        // Slot 0 is the root and slots 1 to 5 are the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.islands_layout, 6);
        sViewsWithIds.put(R.id.selectIslandTitle, 7);
        sViewsWithIds.put(R.id.selectIslandTitleSeparator, 8);
        sViewsWithIds.put(R.id.discoverNewIslandLayout, 9);
        sViewsWithIds.put(R.id.tab_buttons_layout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three listener objects are created on the first bind and reused afterwards;
     * executeBindings points each one at the current view model through setValue.
     */
    @Nullable
    private OnClickListenerImpl mSelectIslandVMOnBackClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mSelectIslandVMOnDiscoverNewIslandClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mSelectIslandVMOnUseNauticalChartClickAndroidViewViewOnClickListener;

    public ActivitySelectIslandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, one slot for each index 0 to 10 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelectIslandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching updateRegistration ids 0 to 2 and the
        // cases in onFieldChange. The views must follow the parent constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Resets the tags of the bound views and the root once they have been mapped into the
        // array.
        this.buttonBack.setTag(null);
        this.buttonDiscoverNewIsland.setTag(null);
        this.buttonUseNauticalChart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectIslandEmptyMessageTextView.setTag(null);
        this.selectIslandRecyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10. Every mask contains that
        // bit, so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which has no property of its own; because every mask in
                // executeBindings includes it, setting it forces a full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 full-refresh bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.selectIslandVM is accepted; any other id returns false, telling the caller that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.selectIslandVM == variableId) {
            setSelectIslandVM((com.wellerex.randomadventureroguelike2.game.selectisland.SelectIslandVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectIslandVM(@Nullable com.wellerex.randomadventureroguelike2.game.selectisland.SelectIslandVM SelectIslandVM) {
        // Slot 0 observes the view model itself, so its property notifications reach
        // onChangeSelectIslandVM.
        updateRegistration(0, SelectIslandVM);
        this.mSelectIslandVM = SelectIslandVM;
        synchronized(this) {
            // Flag 0 is part of every mask, so a new view model re-reads all values and rewires
            // all three listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectIslandVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the view model, 1 is
        // useNauticalChartEnabled and 2 is emptyMessageVisibility. The boolean tells the caller
        // whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectIslandVM((com.wellerex.randomadventureroguelike2.game.selectisland.SelectIslandVM) object, fieldId);
            case 1 :
                return onChangeSelectIslandVMUseNauticalChartEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSelectIslandVMEmptyMessageVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectIslandVM(com.wellerex.randomadventureroguelike2.game.selectisland.SelectIslandVM SelectIslandVM, int fieldId) {
        // BR._all marks the whole view model dirty through flag 0. An islandList notification sets
        // only flag 3, so just the RecyclerView is refreshed. Other property ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.islandList) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectIslandVMUseNauticalChartEnabled(androidx.databinding.ObservableField<java.lang.Boolean> SelectIslandVMUseNauticalChartEnabled, int fieldId) {
        // Any change of this observable field sets flag 1, which among the inner masks only 0x13,
        // the enabled-state block, contains.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectIslandVMEmptyMessageVisibility(androidx.databinding.ObservableField<java.lang.Integer> SelectIslandVMEmptyMessageVisibility, int fieldId) {
        // Flag 2 appears only in mask 0x15, so this refreshes just the empty message's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean SelectIslandVMUseNauticalChartEnabledBoolean0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxSelectIslandVMEmptyMessageVisibilityInt0 = 0;
        com.wellerex.randomadventureroguelike2.game.selectisland.SelectIslandVM selectIslandVM = mSelectIslandVM;
        java.lang.Boolean selectIslandVMUseNauticalChartEnabledGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> selectIslandVMUseNauticalChartEnabled = null;
        OnClickListenerImpl selectIslandVMOnBackClickAndroidViewViewOnClickListener = null;
        java.lang.Integer selectIslandVMEmptyMessageVisibilityGet = null;
        OnClickListenerImpl2 selectIslandVMOnUseNauticalChartClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> selectIslandVMEmptyMessageVisibility = null;
        java.util.List<com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandInfoModel> selectIslandVMIslandList = null;
        OnClickListenerImpl1 selectIslandVMOnDiscoverNewIslandClickAndroidViewViewOnClickListener = null;

        // 0x1f covers flags 0 to 4; each inner block reads its values only when its own mask
        // matches.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is flags 0, 1 and 4. For example, if only useNauticalChartEnabled changed,
            // dirtyFlags is 0x2: 0x2 & 0x13 is non-zero so the Boolean is re-read, while 0x11,
            // 0x19 and 0x15 give zero and the listeners, list and empty message are left alone.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (selectIslandVM != null) {
                        // read SelectIslandVM.useNauticalChartEnabled
                        selectIslandVMUseNauticalChartEnabled = selectIslandVM.getUseNauticalChartEnabled();
                    }
                    // Registers slot 1 again on each pass, so the field of the current view model
                    // is the one observed.
                    updateRegistration(1, selectIslandVMUseNauticalChartEnabled);


                    // safeUnbox turns a null Boolean, coming from a null view model, field or
                    // value, into false, which leaves the button disabled.
                    if (selectIslandVMUseNauticalChartEnabled != null) {
                        // read SelectIslandVM.useNauticalChartEnabled.get()
                        selectIslandVMUseNauticalChartEnabledGet = selectIslandVMUseNauticalChartEnabled.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(SelectIslandVM.useNauticalChartEnabled.get())
                    SelectIslandVMUseNauticalChartEnabledBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(selectIslandVMUseNauticalChartEnabledGet);
            }
            // 0x11 is flags 0 and 4, so the listeners change only when the view model is replaced
            // or everything is invalidated. With a null view model the locals stay null, so the
            // buttons' listeners are cleared.
            if ((dirtyFlags & 0x11L) != 0) {



                    if (selectIslandVM != null) {
                        // read SelectIslandVM::onBackClick
                        selectIslandVMOnBackClickAndroidViewViewOnClickListener = (mSelectIslandVMOnBackClickAndroidViewViewOnClickListener == null) ? (mSelectIslandVMOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSelectIslandVMOnBackClickAndroidViewViewOnClickListener;
                        selectIslandVMOnBackClickAndroidViewViewOnClickListener = selectIslandVMOnBackClickAndroidViewViewOnClickListener.setValue(selectIslandVM);
                        // read SelectIslandVM::onDiscoverNewIslandClick
                        selectIslandVMOnDiscoverNewIslandClickAndroidViewViewOnClickListener = (mSelectIslandVMOnDiscoverNewIslandClickAndroidViewViewOnClickListener == null) ? (mSelectIslandVMOnDiscoverNewIslandClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSelectIslandVMOnDiscoverNewIslandClickAndroidViewViewOnClickListener;
                        selectIslandVMOnDiscoverNewIslandClickAndroidViewViewOnClickListener = selectIslandVMOnDiscoverNewIslandClickAndroidViewViewOnClickListener.setValue(selectIslandVM);
                        // read SelectIslandVM::onUseNauticalChartClick
                        selectIslandVMOnUseNauticalChartClickAndroidViewViewOnClickListener = (mSelectIslandVMOnUseNauticalChartClickAndroidViewViewOnClickListener == null) ? (mSelectIslandVMOnUseNauticalChartClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mSelectIslandVMOnUseNauticalChartClickAndroidViewViewOnClickListener;
                        selectIslandVMOnUseNauticalChartClickAndroidViewViewOnClickListener = selectIslandVMOnUseNauticalChartClickAndroidViewViewOnClickListener.setValue(selectIslandVM);
                    }
            }
            // 0x19 is flags 0, 3 and 4. The list is passed on even when it is null.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (selectIslandVM != null) {
                        // read SelectIslandVM.islandList
                        selectIslandVMIslandList = selectIslandVM.getIslandList();
                    }
            }
            // 0x15 is flags 0, 2 and 4.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (selectIslandVM != null) {
                        // read SelectIslandVM.emptyMessageVisibility
                        selectIslandVMEmptyMessageVisibility = selectIslandVM.getEmptyMessageVisibility();
                    }
                    updateRegistration(2, selectIslandVMEmptyMessageVisibility);


                    // safeUnbox turns a missing Integer into 0, which is View.VISIBLE, so the
                    // empty message shows when there is no view model or value.
                    if (selectIslandVMEmptyMessageVisibility != null) {
                        // read SelectIslandVM.emptyMessageVisibility.get()
                        selectIslandVMEmptyMessageVisibilityGet = selectIslandVMEmptyMessageVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(SelectIslandVM.emptyMessageVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxSelectIslandVMEmptyMessageVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(selectIslandVMEmptyMessageVisibilityGet);
            }
        }
        // Views are written only after all reads, each under the same mask as its read block, so a
        // view is touched only when its value was recomputed.
        if ((dirtyFlags & 0x11L) != 0) {

            this.buttonBack.setOnClickListener(selectIslandVMOnBackClickAndroidViewViewOnClickListener);
            this.buttonDiscoverNewIsland.setOnClickListener(selectIslandVMOnDiscoverNewIslandClickAndroidViewViewOnClickListener);
            this.buttonUseNauticalChart.setOnClickListener(selectIslandVMOnUseNauticalChartClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.buttonUseNauticalChart.setEnabled(SelectIslandVMUseNauticalChartEnabledBoolean0);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.selectIslandEmptyMessageTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSelectIslandVMEmptyMessageVisibilityInt0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingUtilsKt.setRecyclerViewProperties(this.selectIslandRecyclerView, selectIslandVMIslandList);
        }
    }
    /**
     * Each listener class holds a view model and forwards the click, with the clicked view, to one
     * handler. setValue returns null for a null model, so the binding clears the listener instead
     * of installing one with no target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.selectisland.SelectIslandVM value;
        public OnClickListenerImpl setValue(com.wellerex.randomadventureroguelike2.game.selectisland.SelectIslandVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding the click to onDiscoverNewIslandClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.selectisland.SelectIslandVM value;
        public OnClickListenerImpl1 setValue(com.wellerex.randomadventureroguelike2.game.selectisland.SelectIslandVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDiscoverNewIslandClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding the click to onUseNauticalChartClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.selectisland.SelectIslandVM value;
        public OnClickListenerImpl2 setValue(com.wellerex.randomadventureroguelike2.game.selectisland.SelectIslandVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUseNauticalChartClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectIslandVM
        flag 1 (0x2L): selectIslandVM.useNauticalChartEnabled
        flag 2 (0x4L): selectIslandVM.emptyMessageVisibility
        flag 3 (0x8L): selectIslandVM.islandList
        flag 4 (0x10L): null
    flag mapping end*/
}
