/*
 * Keeps a StashVM and its observable properties in step with the activity_stash views and with the
 * included layout_player_stats binding. Changes come in through onFieldChange, setStashVM or
 * invalidateAll, and each of these only sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes those bits and re-reads only the property groups whose masks they
 * hit. It re-registers observers on the objects it just read and writes the views. Click listeners
 * are cached objects that are retargeted to the current VM on each rebind. The included binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellerex.randomadventureroguelike2.game.stash.StashVM;

/**
 * Binds a StashVM to activity_stash. stashMode enables the button of the other mode only, the
 * title is LiveData, and the item list reaches the recycler through its "data" adapter.
 */
public class ActivityStashBindingImpl extends ActivityStashBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 must match the count passed to mapBindings. setIncludes records that slot 0,
        // the root LinearLayout, contains one layout_player_stats include, and that its binding
        // lands in slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_player_stats"},
            new int[] {11},
            new int[] {com.wellerex.randomadventureroguelike2.R.layout.layout_player_stats});
        // Views that have an id but no bound expression get slots 12 to 16, so mapBindings can
        // still hand them to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.stash_layout, 12);
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.separatorView, 13);
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.sortingButtons, 14);
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.stashButtonsScrollView, 15);
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.tab_buttons_layout, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mStashVMOnSortByTypeClickAndroidViewViewOnClickListener;
    /**
     * Each cached listener field is created the first time a non-null VM is bound and is then
     * retargeted by setValue, so changing the VM allocates no new listeners.
     */
    @Nullable
    private OnClickListenerImpl1 mStashVMOnSortByAZAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mStashVMOnSortByQuantityAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mStashVMOnBackClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mStashVMOnStashModeClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mStashVMOnInventoryModeClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mStashVMOnIncreaseStashClickAndroidViewViewOnClickListener;

    public ActivityStashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-element array from the tagged views, from the ids
        // in sViewsWithIds and from the include recorded in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityStashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observer slots, matching ids 0 to 7 in onFieldChange. The array
        // indices must follow the superclass constructor's parameter order. A wrong index throws
        // ClassCastException when the types differ, or puts a view in the wrong field when they
        // match.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[8]
            , (com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.wellerex.randomadventureroguelike2.game.common.presentation.RARHorizontalScrollView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings found these views through their tags, and the tags are cleared once each
        // view is held in a field.
        this.buttonBack.setTag(null);
        this.buttonIncreaseStash.setTag(null);
        this.buttonInventoryMode.setTag(null);
        this.buttonSortByAmount.setTag(null);
        this.buttonSortByAz.setTag(null);
        this.buttonSortByType.setTag(null);
        this.buttonStashMode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stashEmptyMessageTextView.setTag(null);
        this.stashRecyclerView.setTag(null);
        this.titleTextView.setTag(null);
        // Stores this binding on the root view, which is what a later bind(view) looks up.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x200 bit appears in every read and write mask of
                // executeBindings, so this single bit refreshes everything. It also replaces the
                // all-ones starting value of mDirtyFlags during construction.
                mDirtyFlags = 0x200L;
        }
        // The include keeps its own flags, so it is invalidated separately before the rebind is
        // requested.
        layoutPlayerStats.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit set or the included binding still
     * has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPlayerStats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for BR.stashVM. Any other id returns false, which tells the caller that
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.wellerex.randomadventureroguelike2.BR.stashVM == variableId) {
            setStashVM((StashVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStashVM(@Nullable StashVM StashVM) {
        // Slot 6 observes the VM itself, so its property notifications reach onChangeStashVM.
        // updateRegistration first drops the observer on the previous VM, and a null VM only
        // removes that observer.
        updateRegistration(6, StashVM);
        this.mStashVM = StashVM;
        synchronized(this) {
            // Bit 0x40 is part of every read mask, so a new VM makes the next pass re-read every
            // property and every listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.wellerex.randomadventureroguelike2.BR.stashVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData bindings update only while a lifecycle owner is set, so the same owner is
        // handed to layoutPlayerStats for its own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPlayerStats.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local observer slot to its dirty bit, using the slot ids passed to the
        // registration calls in executeBindings. Slot 7 is the included binding. Returning true
        // makes the base class request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStashVMTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStashVMEmptyMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStashVMEmptyMessageVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeStashVMStashMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeStashVMIncreaseStashText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStashVMIncreaseStashVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeStashVM((StashVM) object, fieldId);
            case 7 :
                return onChangeLayoutPlayerStats((com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id for a whole-object change. Any other fieldId leaves the flags
     * unchanged and returns false. The next five handlers follow the same rule, each with its own
     * bit.
     */
    private boolean onChangeStashVMTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> StashVMTitleText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStashVMEmptyMessage(androidx.databinding.ObservableField<java.lang.String> StashVMEmptyMessage, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStashVMEmptyMessageVisibility(androidx.databinding.ObservableField<java.lang.Integer> StashVMEmptyMessageVisibility, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStashVMStashMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StashVMStashMode, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStashVMIncreaseStashText(androidx.databinding.ObservableField<java.lang.String> StashVMIncreaseStashText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStashVMIncreaseStashVisibility(androidx.databinding.ObservableField<java.lang.Integer> StashVMIncreaseStashVisibility, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The VM has two cases. BR._all sets 0x40 and re-reads everything. A BR.itemList notification
     * sets only 0x100, which only the item list group tests through mask 0x340.
     */
    private boolean onChangeStashVM(StashVM StashVM, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == com.wellerex.randomadventureroguelike2.BR.itemList) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which no mask in executeBindings tests. The resulting pass still reaches the
     * include through executeBindingsOn at the end.
     */
    private boolean onChangeLayoutPlayerStats(com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding LayoutPlayerStats, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A change that arrives while views are
        // being written sets fresh bits and is handled on a later pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The VM is read once into a local, and every read below uses this one reference.
        com.wellerex.randomadventureroguelike2.game.stash.StashVM stashVM = mStashVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> stashVMTitleText = null;
        java.lang.String stashVMTitleTextGet = null;
        android.text.Spanned htmlStashVMTitleTextGet = null;
        java.util.List<com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item> stashVMItemList = null;
        androidx.databinding.ObservableField<java.lang.String> stashVMEmptyMessage = null;
        java.lang.String stashVMEmptyMessageGet = null;
        android.text.Spanned htmlStashVMEmptyMessageGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> stashVMEmptyMessageVisibility = null;
        java.lang.Integer stashVMEmptyMessageVisibilityGet = null;
        int safeUnboxStashVMEmptyMessageVisibilityGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stashVMStashMode = null;
        java.lang.Boolean stashVMStashModeGet = null;
        boolean safeUnboxStashVMStashModeGet = false;
        boolean safeUnboxStashVMStashModeGetNot = false;
        androidx.databinding.ObservableField<java.lang.String> stashVMIncreaseStashText = null;
        java.lang.String stashVMIncreaseStashTextGet = null;
        android.text.Spanned htmlStashVMIncreaseStashTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> stashVMIncreaseStashVisibility = null;
        java.lang.Integer stashVMIncreaseStashVisibilityGet = null;
        int safeUnboxStashVMIncreaseStashVisibilityGet = 0;
        android.view.View.OnClickListener stashVMOnSortByTypeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener stashVMOnSortByAZAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener stashVMOnSortByQuantityAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener stashVMOnBackClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener stashVMOnStashModeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener stashVMOnInventoryModeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener stashVMOnIncreaseStashClickAndroidViewViewOnClickListener = null;

        // 0x37f covers bits 0 to 6, 8 and 9 but not 0x80. A pass triggered only by the include
        // therefore skips every read: 0x80 & 0x37f is 0.
        if ((dirtyFlags & 0x37fL) != 0) {


            // The listeners depend on nothing but the VM reference, so they are re-read only for a
            // new VM or an invalidate-all.
            if ((dirtyFlags & 0x240L) != 0) {

                    // With a null VM every listener local stays null, and the write step clears
                    // the buttons' click listeners.
                    if (stashVM != null) {
                        // read stashVM::onSortByTypeClick
                        stashVMOnSortByTypeClickAndroidViewViewOnClickListener = (((mStashVMOnSortByTypeClickAndroidViewViewOnClickListener == null) ? (mStashVMOnSortByTypeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mStashVMOnSortByTypeClickAndroidViewViewOnClickListener).setValue(stashVM));
                        // read stashVM::onSortByAZ
                        stashVMOnSortByAZAndroidViewViewOnClickListener = (((mStashVMOnSortByAZAndroidViewViewOnClickListener == null) ? (mStashVMOnSortByAZAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mStashVMOnSortByAZAndroidViewViewOnClickListener).setValue(stashVM));
                        // read stashVM::onSortByQuantity
                        stashVMOnSortByQuantityAndroidViewViewOnClickListener = (((mStashVMOnSortByQuantityAndroidViewViewOnClickListener == null) ? (mStashVMOnSortByQuantityAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mStashVMOnSortByQuantityAndroidViewViewOnClickListener).setValue(stashVM));
                        // read stashVM::onBackClick
                        stashVMOnBackClickAndroidViewViewOnClickListener = (((mStashVMOnBackClickAndroidViewViewOnClickListener == null) ? (mStashVMOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mStashVMOnBackClickAndroidViewViewOnClickListener).setValue(stashVM));
                        // read stashVM::onStashModeClick
                        stashVMOnStashModeClickAndroidViewViewOnClickListener = (((mStashVMOnStashModeClickAndroidViewViewOnClickListener == null) ? (mStashVMOnStashModeClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mStashVMOnStashModeClickAndroidViewViewOnClickListener).setValue(stashVM));
                        // read stashVM::onInventoryModeClick
                        stashVMOnInventoryModeClickAndroidViewViewOnClickListener = (((mStashVMOnInventoryModeClickAndroidViewViewOnClickListener == null) ? (mStashVMOnInventoryModeClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mStashVMOnInventoryModeClickAndroidViewViewOnClickListener).setValue(stashVM));
                        // read stashVM::onIncreaseStashClick
                        stashVMOnIncreaseStashClickAndroidViewViewOnClickListener = (((mStashVMOnIncreaseStashClickAndroidViewViewOnClickListener == null) ? (mStashVMOnIncreaseStashClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mStashVMOnIncreaseStashClickAndroidViewViewOnClickListener).setValue(stashVM));
                    }
            }
            // Example: a titleText change sets 0x1. 0x1 & 0x241 is nonzero, while 0x1 & 0x242 and
            // every other mask give zero, so only the title is re-read and rewritten.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (stashVM != null) {
                        // read stashVM.titleText
                        stashVMTitleText = stashVM.getTitleText();
                    }
                    // Moves slot 0's observer onto the LiveData just read, which matters if the VM
                    // returns a different instance. With a null VM the reference is null and the
                    // slot is unregistered.
                    updateLiveDataRegistration(0, stashVMTitleText);


                    if (stashVMTitleText != null) {
                        // read stashVM.titleText.getValue()
                        stashVMTitleTextGet = stashVMTitleText.getValue();
                    }

                    // read android.text.Html.fromHtml(stashVM.titleText.getValue())
                    htmlStashVMTitleTextGet = android.text.Html.fromHtml(stashVMTitleTextGet);
            }
            // The item list has no observer slot of its own. It refreshes on a new VM, on an
            // invalidate-all, or when the VM notifies BR.itemList (0x100).
            if ((dirtyFlags & 0x340L) != 0) {

                    if (stashVM != null) {
                        // read stashVM.itemList
                        stashVMItemList = stashVM.getItemList();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (stashVM != null) {
                        // read stashVM.emptyMessage
                        stashVMEmptyMessage = stashVM.getEmptyMessage();
                    }
                    // ObservableField values are registered with updateRegistration and LiveData
                    // values with updateLiveDataRegistration. Both report to onFieldChange under
                    // the slot id given here.
                    updateRegistration(1, stashVMEmptyMessage);


                    if (stashVMEmptyMessage != null) {
                        // read stashVM.emptyMessage.get()
                        stashVMEmptyMessageGet = stashVMEmptyMessage.get();
                    }

                    // read android.text.Html.fromHtml(stashVM.emptyMessage.get())
                    htmlStashVMEmptyMessageGet = android.text.Html.fromHtml(stashVMEmptyMessageGet);
            }
            // safeUnbox turns a null Integer into 0, which setVisibility treats as View.VISIBLE,
            // so a missing value shows the empty message.
            if ((dirtyFlags & 0x244L) != 0) {

                    if (stashVM != null) {
                        // read stashVM.emptyMessageVisibility
                        stashVMEmptyMessageVisibility = stashVM.getEmptyMessageVisibility();
                    }
                    updateRegistration(2, stashVMEmptyMessageVisibility);


                    if (stashVMEmptyMessageVisibility != null) {
                        // read stashVM.emptyMessageVisibility.get()
                        stashVMEmptyMessageVisibilityGet = stashVMEmptyMessageVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(stashVM.emptyMessageVisibility.get())
                    safeUnboxStashVMEmptyMessageVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(stashVMEmptyMessageVisibilityGet);
            }
            // stashMode is unboxed with null read as false. Both the value and its negation are
            // kept because the two mode buttons take opposite enabled states.
            if ((dirtyFlags & 0x248L) != 0) {

                    if (stashVM != null) {
                        // read stashVM.stashMode
                        stashVMStashMode = stashVM.getStashMode();
                    }
                    updateLiveDataRegistration(3, stashVMStashMode);


                    if (stashVMStashMode != null) {
                        // read stashVM.stashMode.getValue()
                        stashVMStashModeGet = stashVMStashMode.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(stashVM.stashMode.getValue())
                    safeUnboxStashVMStashModeGet = androidx.databinding.ViewDataBinding.safeUnbox(stashVMStashModeGet);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(stashVM.stashMode.getValue())
                    safeUnboxStashVMStashModeGetNot = !androidx.databinding.ViewDataBinding.safeUnbox(stashVMStashModeGet);
            }
            // Re-read on bit 0x10, on a new VM or on an invalidate-all, then registered on slot 4.
            if ((dirtyFlags & 0x250L) != 0) {

                    if (stashVM != null) {
                        // read stashVM.increaseStashText
                        stashVMIncreaseStashText = stashVM.getIncreaseStashText();
                    }
                    updateRegistration(4, stashVMIncreaseStashText);


                    if (stashVMIncreaseStashText != null) {
                        // read stashVM.increaseStashText.get()
                        stashVMIncreaseStashTextGet = stashVMIncreaseStashText.get();
                    }

                    // read android.text.Html.fromHtml(stashVM.increaseStashText.get())
                    htmlStashVMIncreaseStashTextGet = android.text.Html.fromHtml(stashVMIncreaseStashTextGet);
            }
            // As with the empty message, a null visibility unboxes to 0 and leaves the button
            // visible.
            if ((dirtyFlags & 0x260L) != 0) {

                    if (stashVM != null) {
                        // read stashVM.increaseStashVisibility
                        stashVMIncreaseStashVisibility = stashVM.getIncreaseStashVisibility();
                    }
                    updateRegistration(5, stashVMIncreaseStashVisibility);


                    if (stashVMIncreaseStashVisibility != null) {
                        // read stashVM.increaseStashVisibility.get()
                        stashVMIncreaseStashVisibilityGet = stashVMIncreaseStashVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(stashVM.increaseStashVisibility.get())
                    safeUnboxStashVMIncreaseStashVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(stashVMIncreaseStashVisibilityGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x240L) != 0) {

            // The write phase uses the same masks as the reads, so every view written here was
            // computed in this pass. Locals of groups that were not hit keep their defaults and
            // are not written.
            this.buttonSortByType.setOnClickListener(stashVMOnSortByTypeClickAndroidViewViewOnClickListener);
            this.buttonSortByAz.setOnClickListener(stashVMOnSortByAZAndroidViewViewOnClickListener);
            this.buttonSortByAmount.setOnClickListener(stashVMOnSortByQuantityAndroidViewViewOnClickListener);
            this.buttonBack.setOnClickListener(stashVMOnBackClickAndroidViewViewOnClickListener);
            this.buttonStashMode.setOnClickListener(stashVMOnStashModeClickAndroidViewViewOnClickListener);
            this.buttonInventoryMode.setOnClickListener(stashVMOnInventoryModeClickAndroidViewViewOnClickListener);
            this.buttonIncreaseStash.setOnClickListener(stashVMOnIncreaseStashClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // Sets the Spanned from Html.fromHtml, so HTML markup in the VM strings is rendered as
            // formatted text instead of shown literally.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, htmlStashVMTitleTextGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stashEmptyMessageTextView, htmlStashVMEmptyMessageGet);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            this.stashEmptyMessageTextView.setVisibility(safeUnboxStashVMEmptyMessageVisibilityGet);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            // Example: stashMode true disables the stash mode button and enables the inventory
            // mode button; false or null does the reverse.
            this.buttonStashMode.setEnabled(safeUnboxStashVMStashModeGetNot);
            this.buttonInventoryMode.setEnabled(safeUnboxStashVMStashModeGet);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonIncreaseStash, htmlStashVMIncreaseStashTextGet);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            // Uses the unboxed value from slot 5's field, so a null field yields 0.
            this.buttonIncreaseStash.setVisibility(safeUnboxStashVMIncreaseStashVisibilityGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Passes the item list, which is null when there is no VM, together with the recycler
            // view on each pass that hits 0x340.
            com.wellerex.randomadventureroguelike2.game.game.presentation.BindingUtilsKt.setRecyclerViewProperties(this.stashRecyclerView, stashVMItemList);
        }
        // Runs on every pass whatever bits were set, so the include executes its own pending
        // bindings together with this one.
        executeBindingsOn(layoutPlayerStats);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue stores the VM and returns this, or null for a null VM, so the button then gets
         * no listener.
         */
        private StashVM value;
        public OnClickListenerImpl setValue(StashVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the VM stored by the last setValue. This listener is attached only after a
            // non-null setValue, so value is always set while it can be clicked.
            this.value.onSortByTypeClick(arg0);
        }
    }
    /**
     * The same forwarder for onSortByAZ, attached to buttonSortByAz.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private StashVM value;
        public OnClickListenerImpl1 setValue(StashVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSortByAZ(arg0);
        }
    }
    /**
     * The same forwarder for onSortByQuantity, attached to buttonSortByAmount.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private StashVM value;
        public OnClickListenerImpl2 setValue(StashVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSortByQuantity(arg0);
        }
    }
    /**
     * The same forwarder for onBackClick, attached to buttonBack.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private StashVM value;
        public OnClickListenerImpl3 setValue(StashVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
    }
    /**
     * The same forwarder for onStashModeClick, attached to buttonStashMode.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private StashVM value;
        public OnClickListenerImpl4 setValue(StashVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStashModeClick(arg0);
        }
    }
    /**
     * The same forwarder for onInventoryModeClick, attached to buttonInventoryMode.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private StashVM value;
        public OnClickListenerImpl5 setValue(StashVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onInventoryModeClick(arg0);
        }
    }
    /**
     * The same forwarder for onIncreaseStashClick, attached to buttonIncreaseStash.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private StashVM value;
        public OnClickListenerImpl6 setValue(StashVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onIncreaseStashClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stashVM.titleText
        flag 1 (0x2L): stashVM.emptyMessage
        flag 2 (0x4L): stashVM.emptyMessageVisibility
        flag 3 (0x8L): stashVM.stashMode
        flag 4 (0x10L): stashVM.increaseStashText
        flag 5 (0x20L): stashVM.increaseStashVisibility
        flag 6 (0x40L): stashVM
        flag 7 (0x80L): layoutPlayerStats
        flag 8 (0x100L): stashVM.itemList
        flag 9 (0x200L): invalidate all
    flag mapping end*/
    //end
}
