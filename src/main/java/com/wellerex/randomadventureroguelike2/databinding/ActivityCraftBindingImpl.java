/*
 * Connects one CraftVM to the crafting screen by turning changes into bits of mDirtyFlags and then
 * updating only the affected views in executeBindings. setCraftVM and the VM's observable fields
 * set bits, either directly or through onFieldChange, and requestRebind schedules a pass.
 * executeBindings takes and clears the bits, re-reads each value whose bit is set and re-registers
 * listeners on the VM's observable fields. It then writes text, visibility, click listeners and
 * recycler data. The two included bindings receive every invalidation, lifecycle owner and binding
 * pass from this binding.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellerex.randomadventureroguelike2.game.craft.presentation.CraftVM;

/**
 * Binds a CraftVM to the crafting screen: the recipe list, the ingredients panel of the chosen
 * recipe and the sort buttons, whose visibilities the VM switches between. The ingredient list is
 * handed over once per VM: the VM refills that same list instance for each recipe.
 */
public class ActivityCraftBindingImpl extends ActivityCraftBinding  {

    /**
     * Player stats is included into the view at index 0 and takes slot 13, and bottom navigation
     * is included into the LinearLayout at index 12 and takes slot 14; 16 matches the slot count
     * given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null in the static block, so no view is looked up by its id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_player_stats"},
            new int[] {13},
            new int[] {com.wellerex.randomadventureroguelike2.R.layout.layout_player_stats});
        sIncludes.setIncludes(12, 
            new String[] {"bottom_navigation_buttons"},
            new int[] {14},
            new int[] {com.wellerex.randomadventureroguelike2.R.layout.bottom_navigation_buttons});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows craftVM.title after HTML parsing.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives both the empty message text and, separately, its visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Loader whose visibility follows showLoaderVisibility.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView11;
    /**
     * Parent of the bottom navigation include at slot 14.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Shown or hidden as a whole by sortVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Ingredients panel, toggled by ingredientsVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    /**
     * Calls onCraftVariousClick and shows craftAllButtonText.
     */
    @NonNull
    private final android.widget.Button mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mCraftVMOnSortByTypeClickAndroidViewViewOnClickListener;
    /**
     * Like the field above, each cached listener starts null, is created on the first pass that
     * has a VM and is reused afterwards; setValue retargets it to the newest VM.
     */
    @Nullable
    private OnClickListenerImpl1 mCraftVMOnSortByAZClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mCraftVMOnBackToRecipesClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mCraftVMOnCraftClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mCraftVMOnCraftVariousClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a 16-slot array with views and include bindings, indexed as
     * the private constructor expects.
     */
    public ActivityCraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of local field ids, 0 to 10, that onFieldChange handles; slots 14, 15, 5
        // and 13 feed the include and recycler fields of the parent class.
        super(bindingComponent, root, 11
            , (com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) bindings[13]
            );
        // The indexing tags were only needed by mapBindings, so they are cleared, leaving the
        // views' tags free.
        this.craftingIngredientsRecyclerView.setTag(null);
        this.craftingRecipesRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root so it can be found from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x1000, which every mask in executeBindings contains, so the
     * next pass re-reads every value; the includes are invalidated too, since they keep their own
     * dirty flags. requestRebind then schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        layoutPlayerStats.invalidateAll();
        bottomNavigationButtons.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or either include still has unapplied changes; the own check uses
     * the same lock that guards every write to mDirtyFlags.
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
        if (bottomNavigationButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.craftVM is known here; returning false tells the caller this layout has no variable
     * with that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.wellerex.randomadventureroguelike2.BR.craftVM == variableId) {
            setCraftVM((CraftVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new VM as local field 8 before storing it; updateRegistration drops the
     * listener on the previous VM, so its property changes stop marking this binding. Bit 0x100
     * belongs to every mask in executeBindings, so setting a VM, or null, refreshes every view.
     */
    public void setCraftVM(@Nullable CraftVM CraftVM) {
        updateRegistration(8, CraftVM);
        this.mCraftVM = CraftVM;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding itself, which is a BaseObservable, that the craftVM
        // property changed.
        notifyPropertyChanged(com.wellerex.randomadventureroguelike2.BR.craftVM);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both includes, so they observe with the same lifecycle owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPlayerStats.setLifecycleOwner(lifecycleOwner);
        bottomNavigationButtons.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot given to
     * updateRegistration, numbered like flags 0 to 10 in the flag mapping, and returning true asks
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCraftVMTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCraftVMSortVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeCraftVMRecipesVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeCraftVMIngredientsVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeCraftVMCraftAllButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCraftVMEmptyMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCraftVMEmptyMessageVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeCraftVMShowLoaderVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeCraftVM((CraftVM) object, fieldId);
            case 9 :
                return onChangeLayoutPlayerStats((com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) object, fieldId);
            case 10 :
                return onChangeBottomNavigationButtons((com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports each set with BR._all, so any other id is ignored and needs no
     * rebind. Example: title.set on the VM lands here and ORs in 0x1; in the next pass only the
     * 0x1101 blocks match, so only mboundView1 gets new text.
     */
    private boolean onChangeCraftVMTitle(androidx.databinding.ObservableField<java.lang.String> CraftVMTitle, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCraftVMSortVisibility(androidx.databinding.ObservableField<java.lang.Integer> CraftVMSortVisibility, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCraftVMRecipesVisibility(androidx.databinding.ObservableField<java.lang.Integer> CraftVMRecipesVisibility, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCraftVMIngredientsVisibility(androidx.databinding.ObservableField<java.lang.Integer> CraftVMIngredientsVisibility, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCraftVMCraftAllButtonText(androidx.databinding.ObservableField<java.lang.String> CraftVMCraftAllButtonText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCraftVMEmptyMessage(androidx.databinding.ObservableField<java.lang.String> CraftVMEmptyMessage, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCraftVMEmptyMessageVisibility(androidx.databinding.ObservableField<java.lang.Integer> CraftVMEmptyMessageVisibility, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCraftVMShowLoaderVisibility(androidx.databinding.ObservableField<java.lang.Integer> CraftVMShowLoaderVisibility, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The VM itself reports two things: BR._all is treated like a VM swap through 0x100, so
     * everything is re-read, while BR.recipesList sets 0x800, so only the recipes recycler
     * receives the list again. Other property ids of the VM are ignored.
     */
    private boolean onChangeCraftVM(CraftVM CraftVM, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == com.wellerex.randomadventureroguelike2.BR.recipesList) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Include changes set 0x200 or 0x400. No mask in executeBindings tests these bits, so they
     * only make a pass run, where executeBindingsOn updates the includes anyway.
     */
    private boolean onChangeLayoutPlayerStats(com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding LayoutPlayerStats, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomNavigationButtons(com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding BottomNavigationButtons, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are taken and cleared under the lock, so a change arriving while views are being
     * written sets fresh bits and gets a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once, so every read in this pass uses the same VM even if mCraftVM is replaced
        // meanwhile.
        com.wellerex.randomadventureroguelike2.game.craft.presentation.CraftVM craftVM = mCraftVM;
        // These defaults are what a missing VM yields: null text, null lists, null listeners and
        // visibility 0, which equals View.VISIBLE, so with no VM every toggled view shows.
        androidx.databinding.ObservableField<java.lang.String> craftVMTitle = null;
        java.lang.String craftVMTitleGet = null;
        android.text.Spanned htmlCraftVMTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> craftVMSortVisibility = null;
        java.lang.Integer craftVMSortVisibilityGet = null;
        int safeUnboxCraftVMSortVisibilityGet = 0;
        java.util.List<com.wellerex.randomadventureroguelike2.game.craft.domain.Recipe> craftVMRecipesList = null;
        java.util.List<com.wellerex.randomadventureroguelike2.game.craft.domain.ItemToCraft> craftVMRecipeIngredientsPossessedList = null;
        androidx.databinding.ObservableField<java.lang.Integer> craftVMRecipesVisibility = null;
        java.lang.Integer craftVMRecipesVisibilityGet = null;
        int safeUnboxCraftVMRecipesVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> craftVMIngredientsVisibility = null;
        java.lang.Integer craftVMIngredientsVisibilityGet = null;
        int safeUnboxCraftVMIngredientsVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> craftVMCraftAllButtonText = null;
        java.lang.String craftVMCraftAllButtonTextGet = null;
        android.text.Spanned htmlCraftVMCraftAllButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> craftVMEmptyMessage = null;
        java.lang.String craftVMEmptyMessageGet = null;
        android.text.Spanned htmlCraftVMEmptyMessageGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> craftVMEmptyMessageVisibility = null;
        java.lang.Integer craftVMEmptyMessageVisibilityGet = null;
        int safeUnboxCraftVMEmptyMessageVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> craftVMShowLoaderVisibility = null;
        java.lang.Integer craftVMShowLoaderVisibilityGet = null;
        int safeUnboxCraftVMShowLoaderVisibilityGet = 0;
        android.view.View.OnClickListener craftVMOnSortByTypeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener craftVMOnSortByAZClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener craftVMOnBackToRecipesClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener craftVMOnCraftClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener craftVMOnCraftVariousClickAndroidViewViewOnClickListener = null;

        // 0x19ff is the union of every mask below; when only the include bits 0x200 or 0x400 are
        // set, all reads are skipped.
        if ((dirtyFlags & 0x19ffL) != 0) {


            // Listeners and the ingredient list depend only on which VM is bound, so they are read
            // just on a VM change (0x100) or a full invalidation (0x1000).
            if ((dirtyFlags & 0x1100L) != 0) {

                    // With a null VM nothing is created and the locals stay null, which later
                    // removes the click listeners.
                    if (craftVM != null) {
                        // read craftVM::onSortByTypeClick
                        craftVMOnSortByTypeClickAndroidViewViewOnClickListener = (((mCraftVMOnSortByTypeClickAndroidViewViewOnClickListener == null) ? (mCraftVMOnSortByTypeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCraftVMOnSortByTypeClickAndroidViewViewOnClickListener).setValue(craftVM));
                        // read craftVM::onSortByAZClick
                        craftVMOnSortByAZClickAndroidViewViewOnClickListener = (((mCraftVMOnSortByAZClickAndroidViewViewOnClickListener == null) ? (mCraftVMOnSortByAZClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCraftVMOnSortByAZClickAndroidViewViewOnClickListener).setValue(craftVM));
                        // read craftVM::onBackToRecipesClick
                        craftVMOnBackToRecipesClickAndroidViewViewOnClickListener = (((mCraftVMOnBackToRecipesClickAndroidViewViewOnClickListener == null) ? (mCraftVMOnBackToRecipesClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCraftVMOnBackToRecipesClickAndroidViewViewOnClickListener).setValue(craftVM));
                        // read craftVM::onCraftClick
                        craftVMOnCraftClickAndroidViewViewOnClickListener = (((mCraftVMOnCraftClickAndroidViewViewOnClickListener == null) ? (mCraftVMOnCraftClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCraftVMOnCraftClickAndroidViewViewOnClickListener).setValue(craftVM));
                        // read craftVM::onCraftVariousClick
                        craftVMOnCraftVariousClickAndroidViewViewOnClickListener = (((mCraftVMOnCraftVariousClickAndroidViewViewOnClickListener == null) ? (mCraftVMOnCraftVariousClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mCraftVMOnCraftVariousClickAndroidViewViewOnClickListener).setValue(craftVM));
                        // read craftVM.recipeIngredientsPossessedList
                        craftVMRecipeIngredientsPossessedList = craftVM.getRecipeIngredientsPossessedList();
                    }
            }
            // Each property block follows one pattern: fetch the ObservableField, re-register it
            // under its local id so its later sets reach onFieldChange, read the value and convert
            // it. Each mask is the property's own bit plus 0x100 and 0x1000.
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (craftVM != null) {
                        // read craftVM.title
                        craftVMTitle = craftVM.getTitle();
                    }
                    // Called even with null, so that when the VM goes away the listener on the old
                    // VM's field is removed.
                    updateRegistration(0, craftVMTitle);


                    // The value is then parsed with Html.fromHtml, so HTML markup in the string
                    // becomes styled text.
                    if (craftVMTitle != null) {
                        // read craftVM.title.get()
                        craftVMTitleGet = craftVMTitle.get();
                    }

                    // read android.text.Html.fromHtml(craftVM.title.get())
                    htmlCraftVMTitleGet = android.text.Html.fromHtml(craftVMTitleGet);
            }
            // Visibility values are boxed Integers; safeUnbox turns null into 0, so a field
            // holding null shows the sort bar.
            if ((dirtyFlags & 0x1102L) != 0) {

                    if (craftVM != null) {
                        // read craftVM.sortVisibility
                        craftVMSortVisibility = craftVM.getSortVisibility();
                    }
                    updateRegistration(1, craftVMSortVisibility);


                    if (craftVMSortVisibility != null) {
                        // read craftVM.sortVisibility.get()
                        craftVMSortVisibilityGet = craftVMSortVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(craftVM.sortVisibility.get())
                    safeUnboxCraftVMSortVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(craftVMSortVisibilityGet);
            }
            // No updateRegistration here, because the list is not an observable field; a new list
            // arrives only through the VM's BR.recipesList notification (0x800) or a VM change.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (craftVM != null) {
                        // read craftVM.recipesList
                        craftVMRecipesList = craftVM.getRecipesList();
                    }
            }
            if ((dirtyFlags & 0x1104L) != 0) {

                    if (craftVM != null) {
                        // read craftVM.recipesVisibility
                        craftVMRecipesVisibility = craftVM.getRecipesVisibility();
                    }
                    updateRegistration(2, craftVMRecipesVisibility);


                    if (craftVMRecipesVisibility != null) {
                        // read craftVM.recipesVisibility.get()
                        craftVMRecipesVisibilityGet = craftVMRecipesVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(craftVM.recipesVisibility.get())
                    safeUnboxCraftVMRecipesVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(craftVMRecipesVisibilityGet);
            }
            if ((dirtyFlags & 0x1108L) != 0) {

                    if (craftVM != null) {
                        // read craftVM.ingredientsVisibility
                        craftVMIngredientsVisibility = craftVM.getIngredientsVisibility();
                    }
                    updateRegistration(3, craftVMIngredientsVisibility);


                    if (craftVMIngredientsVisibility != null) {
                        // read craftVM.ingredientsVisibility.get()
                        craftVMIngredientsVisibilityGet = craftVMIngredientsVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(craftVM.ingredientsVisibility.get())
                    safeUnboxCraftVMIngredientsVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(craftVMIngredientsVisibilityGet);
            }
            // The craft-all label is parsed as HTML too and shown on the same button whose click
            // calls onCraftVariousClick.
            if ((dirtyFlags & 0x1110L) != 0) {

                    if (craftVM != null) {
                        // read craftVM.craftAllButtonText
                        craftVMCraftAllButtonText = craftVM.getCraftAllButtonText();
                    }
                    updateRegistration(4, craftVMCraftAllButtonText);


                    if (craftVMCraftAllButtonText != null) {
                        // read craftVM.craftAllButtonText.get()
                        craftVMCraftAllButtonTextGet = craftVMCraftAllButtonText.get();
                    }

                    // read android.text.Html.fromHtml(craftVM.craftAllButtonText.get())
                    htmlCraftVMCraftAllButtonTextGet = android.text.Html.fromHtml(craftVMCraftAllButtonTextGet);
            }
            // mboundView10 takes its text from this block and its visibility from the next one, so
            // each can change without the other.
            if ((dirtyFlags & 0x1120L) != 0) {

                    if (craftVM != null) {
                        // read craftVM.emptyMessage
                        craftVMEmptyMessage = craftVM.getEmptyMessage();
                    }
                    updateRegistration(5, craftVMEmptyMessage);


                    if (craftVMEmptyMessage != null) {
                        // read craftVM.emptyMessage.get()
                        craftVMEmptyMessageGet = craftVMEmptyMessage.get();
                    }

                    // read android.text.Html.fromHtml(craftVM.emptyMessage.get())
                    htmlCraftVMEmptyMessageGet = android.text.Html.fromHtml(craftVMEmptyMessageGet);
            }
            if ((dirtyFlags & 0x1140L) != 0) {

                    if (craftVM != null) {
                        // read craftVM.emptyMessageVisibility
                        craftVMEmptyMessageVisibility = craftVM.getEmptyMessageVisibility();
                    }
                    updateRegistration(6, craftVMEmptyMessageVisibility);


                    if (craftVMEmptyMessageVisibility != null) {
                        // read craftVM.emptyMessageVisibility.get()
                        craftVMEmptyMessageVisibilityGet = craftVMEmptyMessageVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(craftVM.emptyMessageVisibility.get())
                    safeUnboxCraftVMEmptyMessageVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(craftVMEmptyMessageVisibilityGet);
            }
            if ((dirtyFlags & 0x1180L) != 0) {

                    if (craftVM != null) {
                        // read craftVM.showLoaderVisibility
                        craftVMShowLoaderVisibility = craftVM.getShowLoaderVisibility();
                    }
                    updateRegistration(7, craftVMShowLoaderVisibility);


                    if (craftVMShowLoaderVisibility != null) {
                        // read craftVM.showLoaderVisibility.get()
                        craftVMShowLoaderVisibilityGet = craftVMShowLoaderVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(craftVM.showLoaderVisibility.get())
                    safeUnboxCraftVMShowLoaderVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(craftVMShowLoaderVisibilityGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1100L) != 0) {

            // With no VM these are null, which drops any click handler left from the previous VM.
            this.mboundView3.setOnClickListener(craftVMOnSortByTypeClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(craftVMOnSortByAZClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(craftVMOnBackToRecipesClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(craftVMOnCraftClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(craftVMOnCraftVariousClickAndroidViewViewOnClickListener);
            com.wellerex.randomadventureroguelike2.game.game.presentation.BindingUtilsKt.setRecyclerViewProperties(this.craftingIngredientsRecyclerView, craftVMRecipeIngredientsPossessedList);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the text already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, htmlCraftVMTitleGet);
        }
        if ((dirtyFlags & 0x1102L) != 0) {

            this.mboundView2.setVisibility(safeUnboxCraftVMSortVisibilityGet);
        }
        if ((dirtyFlags & 0x1104L) != 0) {

            // The recipes recycler is toggled directly, whereas the ingredients side toggles its
            // surrounding LinearLayout, mboundView6.
            this.craftingRecipesRecyclerView.setVisibility(safeUnboxCraftVMRecipesVisibilityGet);
        }
        if ((dirtyFlags & 0x1108L) != 0) {

            this.mboundView6.setVisibility(safeUnboxCraftVMIngredientsVisibilityGet);
        }
        if ((dirtyFlags & 0x1110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, htmlCraftVMCraftAllButtonTextGet);
        }
        if ((dirtyFlags & 0x1120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, htmlCraftVMEmptyMessageGet);
        }
        if ((dirtyFlags & 0x1140L) != 0) {

            this.mboundView10.setVisibility(safeUnboxCraftVMEmptyMessageVisibilityGet);
        }
        if ((dirtyFlags & 0x1180L) != 0) {

            this.mboundView11.setVisibility(safeUnboxCraftVMShowLoaderVisibilityGet);
        }
        // Reached on 0x800 alone, so a recipesList notification refreshes just this recycler.
        if ((dirtyFlags & 0x1900L) != 0) {

            com.wellerex.randomadventureroguelike2.game.game.presentation.BindingUtilsKt.setRecyclerViewProperties(this.craftingRecipesRecyclerView, craftVMRecipesList);
        }
        // Runs on every pass, so the includes apply their own pending changes together with this
        // binding's.
        executeBindingsOn(layoutPlayerStats);
        executeBindingsOn(bottomNavigationButtons);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CraftVM value;
        /**
         * Returns null for a null VM, so the caller installs no listener; onClick therefore only
         * runs with a non-null value.
         */
        public OnClickListenerImpl setValue(CraftVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSortByTypeClick(arg0);
        }
    }
    /**
     * The remaining listener classes use the same pattern, each forwarding the clicked view to one
     * VM method: onSortByAZClick, onBackToRecipesClick, onCraftClick and onCraftVariousClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CraftVM value;
        public OnClickListenerImpl1 setValue(CraftVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSortByAZClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private CraftVM value;
        public OnClickListenerImpl2 setValue(CraftVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackToRecipesClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private CraftVM value;
        public OnClickListenerImpl3 setValue(CraftVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCraftClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private CraftVM value;
        public OnClickListenerImpl4 setValue(CraftVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCraftVariousClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): craftVM.title
        flag 1 (0x2L): craftVM.sortVisibility
        flag 2 (0x4L): craftVM.recipesVisibility
        flag 3 (0x8L): craftVM.ingredientsVisibility
        flag 4 (0x10L): craftVM.craftAllButtonText
        flag 5 (0x20L): craftVM.emptyMessage
        flag 6 (0x40L): craftVM.emptyMessageVisibility
        flag 7 (0x80L): craftVM.showLoaderVisibility
        flag 8 (0x100L): craftVM
        flag 9 (0x200L): layoutPlayerStats
        flag 10 (0x400L): bottomNavigationButtons
        flag 11 (0x800L): craftVM.recipesList
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
    //end
}
