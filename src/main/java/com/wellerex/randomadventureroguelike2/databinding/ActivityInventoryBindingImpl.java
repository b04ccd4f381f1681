/*
 * Connects the inventory screen's views to an InventoryVM. The VM's three sort handlers are wired
 * to the sort buttons, its observable title is shown as HTML in the title view, its observable
 * empty-message visibility drives the empty-message view, and its item list goes to the
 * RecyclerView through a helper. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock and
 * updates only the views whose bits are set. The two included layouts, player stats and bottom
 * navigation, are invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.View;
import com.wellerex.randomadventureroguelike2.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellerex.randomadventureroguelike2.R;

public class ActivityInventoryBindingImpl extends ActivityInventoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 13 slots: 0 is the root, 1 to 7 are bound views, 8 and 9 are
        // included layouts, and 10 to 12 have ids only. The root (slot 0) hosts
        // layout_player_stats in slot 9, and the view in slot 4 hosts bottom_navigation_buttons in
        // slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_player_stats"},
            new int[] {9},
            new int[] {R.layout.layout_player_stats});
        sIncludes.setIncludes(4, 
            new String[] {"bottom_navigation_buttons"},
            new int[] {8},
            new int[] {R.layout.bottom_navigation_buttons});
        // These views take no bound values but still need a slot (10 to 12) so the constructor can
        // hand them to the superclass as typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sortingButtons, 10);
        sViewsWithIds.put(R.id.inventory_layout, 11);
        sViewsWithIds.put(R.id.separatorView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private ActivityInventoryBindingImpl.OnClickListenerImpl1 mInventoryVMOnSortByAZAndroidViewViewOnClickListener;
    /**
     * The listener objects are created once on first bind and reused on later binds, each time
     * pointed at the current VM.
     */
    private ActivityInventoryBindingImpl.OnClickListenerImpl2 mInventoryVMOnSortByQuantityAndroidViewViewOnClickListener;
    private ActivityInventoryBindingImpl.OnClickListenerImpl mInventoryVMOnSortByTypeClickAndroidViewViewOnClickListener;

    public ActivityInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-slot array, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local field slots, which matches cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            );
        // These tags are used only to find views while mapping, so they are cleared once the views
        // are held in fields.
        this.buttonSortByAmount.setTag(null);
        this.buttonSortByAz.setTag(null);
        this.buttonSortByType.setTag(null);
        this.inventoryEmptyMessageTextView.setTag(null);
        this.inventoryRecyclerView.setTag(null);
        this.inventoryTitleTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabButtonsLayout.setTag(null);
        // The root is tagged with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first executeBindings pass to write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) belongs to no variable, yet every view-update mask in
                // executeBindings includes it, so this forces all branches to run even with no VM
                // set. For example, 0x40 & 0x41 is nonzero, so the click listeners are written. It
                // also replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        // The included layouts keep their own flags, so they are invalidated separately.
        bottomNavigationButtons.invalidateAll();
        layoutPlayerStats.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding has a dirty bit or either included binding reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomNavigationButtons.hasPendingBindings()) {
            return true;
        }
        if (layoutPlayerStats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.inventoryVM, so a caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.inventoryVM == variableId) {
            setInventoryVM((com.wellerex.randomadventureroguelike2.game.inventory.InventoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInventoryVM(@Nullable com.wellerex.randomadventureroguelike2.game.inventory.InventoryVM InventoryVM) {
        // Registers the VM as observed slot 0, which replaces any earlier VM, so its property
        // notifications arrive through onFieldChange case 0.
        updateRegistration(0, InventoryVM);
        this.mInventoryVM = InventoryVM;
        synchronized(this) {
            // Flag 0 is part of every VM-related mask (0x41, 0x49, 0x51, 0x61), so a new VM
            // refreshes all VM-derived views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inventoryVM);
        // requestRebind schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner so that their observation follows the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        bottomNavigationButtons.setLifecycleOwner(lifecycleOwner);
        layoutPlayerStats.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the base
        // class a rebind is needed, and slots 1 and 2 are the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeInventoryVM((com.wellerex.randomadventureroguelike2.game.inventory.InventoryVM) object, fieldId);
            case 1 :
                return onChangeBottomNavigationButtons((com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding) object, fieldId);
            case 2 :
                return onChangeLayoutPlayerStats((com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) object, fieldId);
            case 3 :
                return onChangeInventoryVMInventoryTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeInventoryVMEmptyMessageVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInventoryVM(com.wellerex.randomadventureroguelike2.game.inventory.InventoryVM InventoryVM, int fieldId) {
        // A whole-VM change (BR._all) sets flag 0 and refreshes everything. A BR.itemList change
        // sets only flag 5 (0x20), which only the list mask 0x61 checks. Any other field id
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.itemList) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomNavigationButtons(com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding BottomNavigationButtons, int fieldId) {
        // None of the executeBindings masks (0x79, 0x41, 0x49, 0x51, 0x61) contains 0x2 or 0x4.
        // These flags therefore only make hasPendingBindings true and trigger a rebind pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPlayerStats(com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding LayoutPlayerStats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInventoryVMInventoryTitle(androidx.databinding.ObservableField<java.lang.String> InventoryVMInventoryTitle, int fieldId) {
        // Flag 3 (0x8) feeds masks 0x79 and 0x49, so only the title is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInventoryVMEmptyMessageVisibility(androidx.databinding.ObservableField<java.lang.Integer> InventoryVMEmptyMessageVisibility, int fieldId) {
        // Flag 4 (0x10) feeds masks 0x79 and 0x51, so only the empty-message visibility is
        // recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the rest of
            // this pass sets new bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> inventoryVMInventoryTitle = null;
        com.wellerex.randomadventureroguelike2.game.inventory.InventoryVM inventoryVM = mInventoryVM;
        java.util.List inventoryVMItemList = null;
        android.text.Spanned androidTextHtmlFrominventoryVMInventoryTitleBoolean = null;
        androidx.databinding.ObservableField<java.lang.Integer> inventoryVMEmptyMessageVisibility = null;
        java.lang.String inventoryVMInventoryTitleGet = null;
        int inventoryVMEmptyMessageVisibilityAndroidDatabindingViewDataBindingSafeUnboxInventoryVMEmptyMessageVisibility = 0;
        java.lang.Integer inventoryVMEmptyMessageVisibilityGet = null;
        android.view.View.OnClickListener inventoryVMOnSortByQuantityAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener inventoryVMOnSortByAZAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener inventoryVMOnSortByTypeClickAndroidViewViewOnClickListener = null;

        // 0x79 is the union of flags 0, 3, 4, 5 and 6. If only 0x2 or 0x4 is set, every local
        // stays at its default and the view writes below are skipped as well.
        if ((dirtyFlags & 0x79L) != 0) {


            // The listeners depend only on the VM reference (flag 0 or 6). With a null VM they
            // stay null, and the buttons then receive null listeners.
            if ((dirtyFlags & 0x41L) != 0) {


                // Each listener is created lazily, then re-pointed at this VM through setValue,
                // which returns the listener itself because the VM is non-null.
                if (inventoryVM != null) {
                    // read InventoryVM::onSortByQuantity
                    inventoryVMOnSortByQuantityAndroidViewViewOnClickListener = (((mInventoryVMOnSortByQuantityAndroidViewViewOnClickListener == null) ? (mInventoryVMOnSortByQuantityAndroidViewViewOnClickListener = new ActivityInventoryBindingImpl.OnClickListenerImpl2()) : mInventoryVMOnSortByQuantityAndroidViewViewOnClickListener).setValue(inventoryVM));
                    // read InventoryVM::onSortByAZ
                    inventoryVMOnSortByAZAndroidViewViewOnClickListener = (((mInventoryVMOnSortByAZAndroidViewViewOnClickListener == null) ? (mInventoryVMOnSortByAZAndroidViewViewOnClickListener = new ActivityInventoryBindingImpl.OnClickListenerImpl1()) : mInventoryVMOnSortByAZAndroidViewViewOnClickListener).setValue(inventoryVM));
                    // read InventoryVM::onSortByTypeClick
                    inventoryVMOnSortByTypeClickAndroidViewViewOnClickListener = (((mInventoryVMOnSortByTypeClickAndroidViewViewOnClickListener == null) ? (mInventoryVMOnSortByTypeClickAndroidViewViewOnClickListener = new ActivityInventoryBindingImpl.OnClickListenerImpl()) : mInventoryVMOnSortByTypeClickAndroidViewViewOnClickListener).setValue(inventoryVM));
                }
            }
            // Mask 0x49 covers flags 0, 3 and 6. Registering slot 3 again on every pass moves
            // observation to the current VM's title field, or to null when there is none.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (inventoryVM != null) {
                        // read InventoryVM.inventoryTitle
                        inventoryVMInventoryTitle = inventoryVM.getInventoryTitle();
                    }
                    updateRegistration(3, inventoryVMInventoryTitle);


                    // The title string is parsed as HTML, so markup in it is shown as styled text.
                    if (inventoryVMInventoryTitle != null) {
                        // read InventoryVM.inventoryTitle.get()
                        inventoryVMInventoryTitleGet = inventoryVMInventoryTitle.get();
                    }


                    // read android.text.Html.fromHtml(InventoryVM.inventoryTitle.get())
                    androidTextHtmlFrominventoryVMInventoryTitleBoolean = android.text.Html.fromHtml(inventoryVMInventoryTitleGet);
            }
            // Mask 0x51 covers flags 0, 4 and 6. safeUnbox turns a null Integer into 0, which is
            // View.VISIBLE, so a missing VM or field leaves the empty message shown.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (inventoryVM != null) {
                        // read InventoryVM.emptyMessageVisibility
                        inventoryVMEmptyMessageVisibility = inventoryVM.getEmptyMessageVisibility();
                    }
                    updateRegistration(4, inventoryVMEmptyMessageVisibility);


                    if (inventoryVMEmptyMessageVisibility != null) {
                        // read InventoryVM.emptyMessageVisibility.get()
                        inventoryVMEmptyMessageVisibilityGet = inventoryVMEmptyMessageVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(InventoryVM.emptyMessageVisibility.get())
                    inventoryVMEmptyMessageVisibilityAndroidDatabindingViewDataBindingSafeUnboxInventoryVMEmptyMessageVisibility = androidx.databinding.ViewDataBinding.safeUnbox(inventoryVMEmptyMessageVisibilityGet);
            }
            // Mask 0x61 covers flags 0, 5 and 6. The list itself is not registered, so changes
            // reach here only through the VM's itemList notification or a whole-VM change.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (inventoryVM != null) {
                        // read InventoryVM.itemList
                        inventoryVMItemList = inventoryVM.getItemList();
                    }
            }
        }
        // The view writes repeat the masks used above, so each view is touched only when the value
        // it shows was recomputed.
        if ((dirtyFlags & 0x41L) != 0) {

            this.buttonSortByAmount.setOnClickListener(inventoryVMOnSortByQuantityAndroidViewViewOnClickListener);
            this.buttonSortByAz.setOnClickListener(inventoryVMOnSortByAZAndroidViewViewOnClickListener);
            this.buttonSortByType.setOnClickListener(inventoryVMOnSortByTypeClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.inventoryEmptyMessageTextView.setVisibility(inventoryVMEmptyMessageVisibilityAndroidDatabindingViewDataBindingSafeUnboxInventoryVMEmptyMessageVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The list and the RecyclerView go to a helper. The list is null when no VM is set.
            com.wellerex.randomadventureroguelike2.game.game.presentation.BindingUtilsKt.setRecyclerViewProperties(this.inventoryRecyclerView, inventoryVMItemList);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inventoryTitleTextView, androidTextHtmlFrominventoryVMInventoryTitleBoolean);
        }
        // The included layouts run their own pending updates after this layout's views are set.
        executeBindingsOn(bottomNavigationButtons);
        executeBindingsOn(layoutPlayerStats);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * onClick calls through this field directly. The listener is attached only when setValue
         * returned it, which happens only with a non-null VM.
         */
        private com.wellerex.randomadventureroguelike2.game.inventory.InventoryVM value;
        public OnClickListenerImpl2 setValue(com.wellerex.randomadventureroguelike2.game.inventory.InventoryVM value) {
            this.value = value;
            // Returning null for a null VM lets the binding clear the button's listener rather
            // than attach one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is forwarded to the VM's quantity sort handler.
            this.value.onSortByQuantity(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl2, but it targets the A-to-Z sort.
         */
        private com.wellerex.randomadventureroguelike2.game.inventory.InventoryVM value;
        public OnClickListenerImpl1 setValue(com.wellerex.randomadventureroguelike2.game.inventory.InventoryVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSortByAZ(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl2, but it targets the sort-by-type handler.
         */
        private com.wellerex.randomadventureroguelike2.game.inventory.InventoryVM value;
        public OnClickListenerImpl setValue(com.wellerex.randomadventureroguelike2.game.inventory.InventoryVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSortByTypeClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inventoryVM
        flag 1 (0x2L): bottomNavigationButtons
        flag 2 (0x4L): layoutPlayerStats
        flag 3 (0x8L): inventoryVM.inventoryTitle
        flag 4 (0x10L): inventoryVM.emptyMessageVisibility
        flag 5 (0x20L): inventoryVM.itemList
        flag 6 (0x40L): null
    flag mapping end*/
}
