/*
 * Connects one ShopVM to the shop screen. Its text fields, visibility flags, sell-mode LiveData
 * and item list are pushed into the buttons, text views and recycler view, and six button taps are
 * routed back to ShopVM methods. Setters and change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the observables whose masks they hit, re-registers observers on the objects it read, and
 * writes the views. The included player-stats binding is invalidated, given the lifecycle owner
 * and executed together with this one, so both stay in step.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.View;
import com.wellerex.randomadventureroguelike2.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityShopBindingImpl extends ActivityShopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, indices 0 to 16, matching the count passed to mapBindings; slot 0, the
        // root, holds an included layout whose binding lands in slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_player_stats"},
            new int[] {11},
            new int[] {com.wellerex.randomadventureroguelike2.R.layout.layout_player_stats});
        // Views that have ids but no bound expressions; mapBindings puts them in slots 12 to 16 so
        // they can be handed to the base constructor alongside the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.shop_layout, 12);
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.separatorView, 13);
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.pricesSeparatorView, 14);
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.sortingButtons, 15);
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.tab_buttons_layout, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private com.wellerex.randomadventureroguelike2.databinding.ActivityShopBindingImpl.OnClickListenerImpl1 backClickListener;
    /**
     * Listener objects are created once, on the first bind with a non-null ShopVM, and reused
     * afterwards; each later rebind only swaps the ShopVM they point to.
     */
    private com.wellerex.randomadventureroguelike2.databinding.ActivityShopBindingImpl.OnClickListenerImpl2 buyModeClickListener;
    private com.wellerex.randomadventureroguelike2.databinding.ActivityShopBindingImpl.OnClickListenerImpl sellModeClickListener;
    private com.wellerex.randomadventureroguelike2.databinding.ActivityShopBindingImpl.OnClickListenerImpl3 sortByAzClickListener;
    private com.wellerex.randomadventureroguelike2.databinding.ActivityShopBindingImpl.OnClickListenerImpl4 sortByTypeClickListener;
    private com.wellerex.randomadventureroguelike2.databinding.ActivityShopBindingImpl.OnClickListenerImpl5 sortByPriceClickListener;

    public ActivityShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy from root and returns an array of 17 entries
        // indexed as set up in the static block; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots this binding can register, matching localFieldId 0
        // to 7 in onFieldChange; each array entry is cast to the type its slot must hold, so a
        // layout that disagrees fails here with ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[1]
            );
        // Clear the tags mapBindings used to locate these bound views, leaving the view tags free
        // for other use.
        this.buttonBack.setTag(null);
        this.buttonBuyMode.setTag(null);
        this.buttonSellMode.setTag(null);
        this.buttonSortByAz.setTag(null);
        this.buttonSortByPrice.setTag(null);
        this.buttonSortByType.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopEmptyMessageTextView.setTag(null);
        this.shopPricesMessageTextView.setTag(null);
        this.shopRecyclerView.setTag(null);
        this.titleTextView.setTag(null);
        // Store this binding on the root view, then mark everything dirty so the first
        // executeBindings writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the invalidate-all bit and every mask tested in executeBindings
                // contains it, so this single bit refreshes every view; bits set earlier are
                // overwritten, which loses nothing because a full pass covers them.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately or it
        // would keep showing stale values.
        layoutPlayerStats.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the included binding still has work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPlayerStats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than shopVM, so callers can tell the variable was not
        // applied to this layout.
        boolean variableSet = true;
        // 2 is the id of the shopVM variable
        if (BR.shopVM == variableId) {
            setShopVM((com.wellerex.randomadventureroguelike2.game.shop.ShopVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShopVM(@Nullable com.wellerex.randomadventureroguelike2.game.shop.ShopVM ShopVM) {
        // Slot 1 listens to the ShopVM itself; registering replaces the observer on a previous
        // ShopVM, and passing null simply drops it.
        updateRegistration(1, ShopVM);
        this.mShopVM = ShopVM;
        synchronized(this) {
            // Bit 0x2 is part of every mask in executeBindings, so swapping the ShopVM re-reads
            // all its fields, re-registers all observers and rebinds every listener.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that the shopVM property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.shopVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData-backed expressions only update while a lifecycle owner is set, so the included
        // binding is given the same owner.
        layoutPlayerStats.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration; returning true asks the base class to rebind, and false
        // means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeShopVMEmptyMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShopVM((com.wellerex.randomadventureroguelike2.game.shop.ShopVM) object, fieldId);
            case 2 :
                return onChangeShopVMSellMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLayoutPlayerStats((com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) object, fieldId);
            case 4 :
                return onChangeShopVMEmptyMessageVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeShopVMTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeShopVMPricesMessageVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeShopVMPricesMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change counts; ObservableField.set reports with BR._all, so every set
     * marks bit 0x1 and refreshes the empty-message text.
     */
    private boolean onChangeShopVMEmptyMessage(androidx.databinding.ObservableField<java.lang.String> ShopVMEmptyMessage, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-ShopVM change sets 0x2 and refreshes everything, while an itemList notification sets
     * only 0x100. Example: 0x100 & 0x302 is nonzero, but 0x100 & 0x203, 0x206, 0x212, 0x222, 0x242
     * and 0x282 are all zero, so only the recycler view is updated.
     */
    private boolean onChangeShopVM(com.wellerex.randomadventureroguelike2.game.shop.ShopVM ShopVM, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 33 is the id of the itemList property
        else if (fieldId == BR.itemList) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the mask 0x206, which recomputes the enabled state of the buy and sell
     * buttons.
     */
    private boolean onChangeShopVMSellMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShopVMSellMode, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears in no mask in executeBindings (0x3f7 leaves it out), so this change triggers
     * a pass in which only executeBindingsOn updates the included layout.
     */
    private boolean onChangeLayoutPlayerStats(com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding LayoutPlayerStats, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x10, 0x20, 0x40 and 0x80 each reach exactly one mask in executeBindings besides 0x3f7,
     * so each such change rewrites a single view property.
     */
    private boolean onChangeShopVMEmptyMessageVisibility(androidx.databinding.ObservableField<java.lang.Integer> ShopVMEmptyMessageVisibility, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopVMTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ShopVMTitleText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopVMPricesMessageVisibility(androidx.databinding.ObservableField<java.lang.Integer> ShopVMPricesMessageVisibility, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopVMPricesMessage(androidx.databinding.ObservableField<java.lang.String> ShopVMPricesMessage, int fieldId) {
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
        // Copy and clear the flags under the lock before doing any work; a change that arrives
        // while views are being written then sets fresh bits and schedules another pass instead of
        // being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0; when shopVM or one of its observables is null,
        // these defaults are what reach the views.
        java.lang.Integer shopVMEmptyMessageVisibilityGet = null;
        java.util.List<com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item> shopVMItemList = null;
        java.lang.String shopVMTitleTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> shopVMEmptyMessage = null;
        android.text.Spanned shopVMEmptyMessageGetConvertedEmptyMessage = null;
        androidx.databinding.ObservableField<java.lang.String> shopVMPricesMessage = null;
        com.wellerex.randomadventureroguelike2.game.shop.ShopVM shopVM = mShopVM;
        com.wellerex.randomadventureroguelike2.databinding.ActivityShopBindingImpl.OnClickListenerImpl1 shopVMBackClickListenerAndroidxDatabindingViewDataBindingSafeUnboxShopVMSellModeGetValue = null;
        com.wellerex.randomadventureroguelike2.databinding.ActivityShopBindingImpl.OnClickListenerImpl4 shopVMSortByTypeClickListenerAndroidxDatabindingViewDataBindingSafeUnboxShopVMSellModeGetValue = null;
        com.wellerex.randomadventureroguelike2.databinding.ActivityShopBindingImpl.OnClickListenerImpl2 shopVMBuyModeClickListenerAndroidxDatabindingViewDataBindingSafeUnboxShopVMSellModeGetValue = null;
        com.wellerex.randomadventureroguelike2.databinding.ActivityShopBindingImpl.OnClickListenerImpl3 shopVMSortByAzClickListenerAndroidxDatabindingViewDataBindingSafeUnboxShopVMSellModeGetValue = null;
        com.wellerex.randomadventureroguelike2.databinding.ActivityShopBindingImpl.OnClickListenerImpl5 shopVMSortByPriceClickListenerAndroidxDatabindingViewDataBindingSafeUnboxShopVMSellModeGetValue = null;
        com.wellerex.randomadventureroguelike2.databinding.ActivityShopBindingImpl.OnClickListenerImpl shopVMSellModeClickListenerAndroidxDatabindingViewDataBindingSafeUnboxShopVMSellModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> shopVMSellMode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShopVMSellModeGetValue = false;
        android.text.Spanned shopVMPricesMessageGetConvertedPricesMessage = null;
        java.lang.Boolean shopVMSellModeGetValue1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> shopVMEmptyMessageVisibility = null;
        boolean sellModeTrue = false;
        java.lang.String shopVMPricesMessageGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> shopVMPricesMessageVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> shopVMTitleText = null;
        android.text.Spanned shopVMTitleTextGetConvertedTitleText = null;
        java.lang.String shopVMEmptyMessageGet = null;
        java.lang.Integer shopVMPricesMessageVisibilityGet_1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxShopVMPricesMessageVisibilityGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShopVMEmptyMessageVisibilityGet = 0;

        // 0x3f7 is every bit except 0x8, so a pass caused only by the included layout skips all
        // reads.
        if ((dirtyFlags & 0x3f7L) != 0) {


            // The list is read only when the ShopVM was replaced, itemList was announced or
            // everything was invalidated; a null ShopVM leaves it null.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (shopVM != null) {
                        // read shopVM.itemList
                        shopVMItemList = shopVM.getItemList();
                    }
            }
            // The message string is parsed with Html.fromHtml, so it can carry markup and reaches
            // the text view as a Spanned.
            if ((dirtyFlags & 0x203L) != 0) {

                    if (shopVM != null) {
                        // read shopVM.emptyMessage
                        shopVMEmptyMessage = shopVM.getEmptyMessage();
                    }
                    // Slot 0 is registered on whichever field was just read, with null
                    // unregistering, so the observer follows the field object the current ShopVM
                    // holds and later set() calls mark bit 0x1.
                    updateRegistration(0, shopVMEmptyMessage);


                    if (shopVMEmptyMessage != null) {
                        // read shopVM.emptyMessage.get()
                        shopVMEmptyMessageGet = shopVMEmptyMessage.get();
                    }

                    // read Html.fromHtml(shopVM.emptyMessage.get())
                    shopVMEmptyMessageGetConvertedEmptyMessage = android.text.Html.fromHtml(shopVMEmptyMessageGet);
            }
            // Listeners are rebound only on a ShopVM change or invalidate-all; with a null ShopVM
            // the locals stay null and the buttons lose their listeners.
            if ((dirtyFlags & 0x202L) != 0) {


                    if (shopVM != null) {
                        // read com.wellerex.randomadventureroguelike2.databinding.ActivityShopBindingImpl.OnClickListenerImpl(shopVM)
                        shopVMSellModeClickListenerAndroidxDatabindingViewDataBindingSafeUnboxShopVMSellModeGetValue = (((sellModeClickListener == null) ? (sellModeClickListener = new com.wellerex.randomadventureroguelike2.databinding.ActivityShopBindingImpl.OnClickListenerImpl()) : sellModeClickListener).setValue(shopVM));
                        // read com.wellerex.randomadventureroguelike2.databinding.ActivityShopBindingImpl.OnClickListenerImpl1(shopVM)
                        shopVMBackClickListenerAndroidxDatabindingViewDataBindingSafeUnboxShopVMSellModeGetValue = (((backClickListener == null) ? (backClickListener = new com.wellerex.randomadventureroguelike2.databinding.ActivityShopBindingImpl.OnClickListenerImpl1()) : backClickListener).setValue(shopVM));
                        // read com.wellerex.randomadventureroguelike2.databinding.ActivityShopBindingImpl.OnClickListenerImpl2(shopVM)
                        shopVMBuyModeClickListenerAndroidxDatabindingViewDataBindingSafeUnboxShopVMSellModeGetValue = (((buyModeClickListener == null) ? (buyModeClickListener = new com.wellerex.randomadventureroguelike2.databinding.ActivityShopBindingImpl.OnClickListenerImpl2()) : buyModeClickListener).setValue(shopVM));
                        // read com.wellerex.randomadventureroguelike2.databinding.ActivityShopBindingImpl.OnClickListenerImpl3(shopVM)
                        shopVMSortByAzClickListenerAndroidxDatabindingViewDataBindingSafeUnboxShopVMSellModeGetValue = (((sortByAzClickListener == null) ? (sortByAzClickListener = new com.wellerex.randomadventureroguelike2.databinding.ActivityShopBindingImpl.OnClickListenerImpl3()) : sortByAzClickListener).setValue(shopVM));
                        // read com.wellerex.randomadventureroguelike2.databinding.ActivityShopBindingImpl.OnClickListenerImpl4(shopVM)
                        shopVMSortByTypeClickListenerAndroidxDatabindingViewDataBindingSafeUnboxShopVMSellModeGetValue = (((sortByTypeClickListener == null) ? (sortByTypeClickListener = new com.wellerex.randomadventureroguelike2.databinding.ActivityShopBindingImpl.OnClickListenerImpl4()) : sortByTypeClickListener).setValue(shopVM));
                        // read com.wellerex.randomadventureroguelike2.databinding.ActivityShopBindingImpl.OnClickListenerImpl5(shopVM)
                        shopVMSortByPriceClickListenerAndroidxDatabindingViewDataBindingSafeUnboxShopVMSellModeGetValue = (((sortByPriceClickListener == null) ? (sortByPriceClickListener = new com.wellerex.randomadventureroguelike2.databinding.ActivityShopBindingImpl.OnClickListenerImpl5()) : sortByPriceClickListener).setValue(shopVM));
                    }
            }
            // The mask 0x206 fires on a new ShopVM or a new sellMode value, and safeUnbox turns a
            // null Boolean into false. Example: sellMode true leaves buy enabled and sell
            // disabled, while false or null leaves buy disabled and sell enabled.
            if ((dirtyFlags & 0x206L) != 0) {

                    if (shopVM != null) {
                        // read shopVM.sellMode
                        shopVMSellMode = shopVM.getSellMode();
                    }
                    // Slot 2 observes the LiveData through the lifecycle owner; without an owner
                    // set, later value changes are not picked up.
                    updateLiveDataRegistration(2, shopVMSellMode);


                    if (shopVMSellMode != null) {
                        // read shopVM.sellMode.getValue()
                        shopVMSellModeGetValue1 = shopVMSellMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(shopVM.sellMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxShopVMSellModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(shopVMSellModeGetValue1);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(shopVM.sellMode.getValue())
                    sellModeTrue = !androidxDatabindingViewDataBindingSafeUnboxShopVMSellModeGetValue;
                }
            // safeUnbox maps a null Integer to 0, which equals View.VISIBLE, so a missing ShopVM
            // or an unset field leaves the empty message shown.
            if ((dirtyFlags & 0x212L) != 0) {

                    if (shopVM != null) {
                        // read shopVM.emptyMessageVisibility
                        shopVMEmptyMessageVisibility = shopVM.getEmptyMessageVisibility();
                    }
                    updateRegistration(4, shopVMEmptyMessageVisibility);


                    if (shopVMEmptyMessageVisibility != null) {
                        // read shopVM.emptyMessageVisibility.get()
                        shopVMEmptyMessageVisibilityGet = shopVMEmptyMessageVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(shopVM.emptyMessageVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxShopVMEmptyMessageVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(shopVMEmptyMessageVisibilityGet);
            }
            // titleText is LiveData, so slot 5 uses the lifecycle-aware registration and the
            // current value is read with getValue() before being parsed as HTML.
            if ((dirtyFlags & 0x222L) != 0) {

                    if (shopVM != null) {
                        // read shopVM.titleText
                        shopVMTitleText = shopVM.getTitleText();
                    }
                    updateLiveDataRegistration(5, shopVMTitleText);


                    if (shopVMTitleText != null) {
                        // read shopVM.titleText.getValue()
                        shopVMTitleTextGetValue = shopVMTitleText.getValue();
                    }

                    // read Html.fromHtml(shopVM.titleText.getValue())
                    shopVMTitleTextGetConvertedTitleText = android.text.Html.fromHtml(shopVMTitleTextGetValue);
            }
            // Same rule as the empty message: a null visibility unboxes to 0, View.VISIBLE, so the
            // prices message stays shown.
            if ((dirtyFlags & 0x242L) != 0) {

                    if (shopVM != null) {
                        // read shopVM.pricesMessageVisibility
                        shopVMPricesMessageVisibility = shopVM.getPricesMessageVisibility();
                    }
                    updateRegistration(6, shopVMPricesMessageVisibility);


                    if (shopVMPricesMessageVisibility != null) {
                        // read shopVM.pricesMessageVisibility.get()
                        shopVMPricesMessageVisibilityGet_1 = shopVMPricesMessageVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(shopVM.pricesMessageVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxShopVMPricesMessageVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(shopVMPricesMessageVisibilityGet_1);
            }
            // Mirrors the empty message: slot 7 follows the current field object, and its string
            // is parsed as HTML.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (shopVM != null) {
                        // read shopVM.pricesMessage
                        shopVMPricesMessage = shopVM.getPricesMessage();
                    }
                    updateRegistration(7, shopVMPricesMessage);


                    if (shopVMPricesMessage != null) {
                        // read shopVM.pricesMessage.get()
                        shopVMPricesMessageGet = shopVMPricesMessage.get();
                    }

                    // read Html.fromHtml(shopVM.pricesMessage.get())
                    shopVMPricesMessageGetConvertedPricesMessage = android.text.Html.fromHtml(shopVMPricesMessageGet);
            }
        }

        // View writes are gated by the same masks as the reads, so each view is touched only when
        // a value feeding it could have changed.
        if ((dirtyFlags & 0x202L) != 0) {

            this.buttonBack.setOnClickListener(((android.view.View.OnClickListener)(android.view.View.OnClickListener)shopVMBackClickListenerAndroidxDatabindingViewDataBindingSafeUnboxShopVMSellModeGetValue));
            this.buttonBuyMode.setOnClickListener(((android.view.View.OnClickListener)(android.view.View.OnClickListener)shopVMBuyModeClickListenerAndroidxDatabindingViewDataBindingSafeUnboxShopVMSellModeGetValue));
            this.buttonSellMode.setOnClickListener(((android.view.View.OnClickListener)(android.view.View.OnClickListener)shopVMSellModeClickListenerAndroidxDatabindingViewDataBindingSafeUnboxShopVMSellModeGetValue));
            this.buttonSortByAz.setOnClickListener(((android.view.View.OnClickListener)(android.view.View.OnClickListener)shopVMSortByAzClickListenerAndroidxDatabindingViewDataBindingSafeUnboxShopVMSellModeGetValue));
            this.buttonSortByPrice.setOnClickListener(((android.view.View.OnClickListener)(android.view.View.OnClickListener)shopVMSortByPriceClickListenerAndroidxDatabindingViewDataBindingSafeUnboxShopVMSellModeGetValue));
            this.buttonSortByType.setOnClickListener(((android.view.View.OnClickListener)(android.view.View.OnClickListener)shopVMSortByTypeClickListenerAndroidxDatabindingViewDataBindingSafeUnboxShopVMSellModeGetValue));
        }
        // The sell button's value is the negation of the buy button's, so exactly one of the two
        // is enabled at any time.
        if ((dirtyFlags & 0x206L) != 0) {

            this.buttonBuyMode.setEnabled(androidxDatabindingViewDataBindingSafeUnboxShopVMSellModeGetValue);
            this.buttonSellMode.setEnabled(sellModeTrue);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopEmptyMessageTextView, shopVMEmptyMessageGetConvertedEmptyMessage);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            this.shopEmptyMessageTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShopVMEmptyMessageVisibilityGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPricesMessageTextView, shopVMPricesMessageGetConvertedPricesMessage);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            this.shopPricesMessageTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShopVMPricesMessageVisibilityGet);
        }
        // The list, which can be null, is handed to setRecyclerViewProperties, which applies it to
        // the recycler view.
        if ((dirtyFlags & 0x302L) != 0) {

            com.wellerex.randomadventureroguelike2.game.game.presentation.BindingUtilsKt.setRecyclerViewProperties(this.shopRecyclerView, shopVMItemList);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, shopVMTitleTextGetConvertedTitleText);
        }
        // Lets the included layout apply its own pending changes in the same pass, whatever bits
        // were set here.
        executeBindingsOn(layoutPlayerStats);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.shop.ShopVM value;
        /**
         * Stores the ShopVM and returns this listener, or null when the ShopVM is null, so the
         * button ends up with no listener rather than one that would fail on click.
         */
        public OnClickListenerImpl5 setValue(com.wellerex.randomadventureroguelike2.game.shop.ShopVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is only called above with a non-null ShopVM, so value is set before any
            // click is forwarded, along with the clicked view.
            this.value.onSortByPrice(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.shop.ShopVM value;
        public OnClickListenerImpl4 setValue(com.wellerex.randomadventureroguelike2.game.shop.ShopVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same contract as OnClickListenerImpl5; taps go to onSortByTypeClick.
            this.value.onSortByTypeClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.shop.ShopVM value;
        public OnClickListenerImpl3 setValue(com.wellerex.randomadventureroguelike2.game.shop.ShopVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same contract as OnClickListenerImpl5; taps go to onSortByAZ.
            this.value.onSortByAZ(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.shop.ShopVM value;
        public OnClickListenerImpl2 setValue(com.wellerex.randomadventureroguelike2.game.shop.ShopVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same contract as OnClickListenerImpl5; taps go to onBuyModeClick.
            this.value.onBuyModeClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.shop.ShopVM value;
        public OnClickListenerImpl1 setValue(com.wellerex.randomadventureroguelike2.game.shop.ShopVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same contract as OnClickListenerImpl5; taps go to onBackClick.
            this.value.onBackClick(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.shop.ShopVM value;
        public OnClickListenerImpl setValue(com.wellerex.randomadventureroguelike2.game.shop.ShopVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same contract as OnClickListenerImpl5; taps go to onSellModeClick, which sits on the
            // listener held in sellModeClickListener.
            this.value.onSellModeClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopVM.emptyMessage
        flag 1 (0x2L): shopVM
        flag 2 (0x4L): shopVM.sellMode
        flag 3 (0x8L): layoutPlayerStats
        flag 4 (0x10L): shopVM.emptyMessageVisibility
        flag 5 (0x20L): shopVM.titleText
        flag 6 (0x40L): shopVM.pricesMessageVisibility
        flag 7 (0x80L): shopVM.pricesMessage
        flag 8 (0x100L): shopVM.itemList
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
