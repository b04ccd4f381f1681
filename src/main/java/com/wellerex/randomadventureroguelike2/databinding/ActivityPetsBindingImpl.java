/*
 * Binds the pets screen's views to a PetsVM view model. A bitmask of dirty flags records which of
 * the model's values have changed since the last pass. Setting the model, or a change in one of
 * its observable fields, sets bits in that mask and asks for a rebind. executeBindings later takes
 * the mask, reads only the values whose bits are set, and pushes them to the views. The two
 * included layouts (player stats and bottom navigation) are invalidated, given the lifecycle owner
 * and rebound along with this binding. Small listener classes forward button clicks to whichever
 * PetsVM is currently bound.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.wellerex.randomadventureroguelike2.BR;

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.pets.PetsVM;

/**
 * Concrete binding for the pets layout: the base class holds the typed view fields, and this class
 * fills them and keeps them in step with PetsVM.
 */
public class ActivityPetsBindingImpl extends ActivityPetsBinding  {

    /**
     * Describes which slots of the 24-entry bindings array are filled by included layouts rather
     * than by plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that carry no binding expressions but still
     * need typed fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 24 must match the count passed to mapBindings, because slots 0 to 23 are all
        // addressed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Inside the root (slot 0), the included player stats layout is bound into slot 18.
        sIncludes.setIncludes(0, 
            new String[] {"layout_player_stats"},
            new int[] {18},
            new int[] {R.layout.layout_player_stats});
        // Inside the view at slot 1, the included bottom navigation layout is bound into slot 17.
        sIncludes.setIncludes(1, 
            new String[] {"bottom_navigation_buttons"},
            new int[] {17},
            new int[] {R.layout.bottom_navigation_buttons});
        // Views in slots 19 to 23 are found by id only, which is why the constructor does not
        // clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.petsLayout, 19);
        sViewsWithIds.put(R.id.sortingButtons, 20);
        sViewsWithIds.put(R.id.activePetIconNameLayout, 21);
        sViewsWithIds.put(R.id.activePetButtonsLayout, 22);
        sViewsWithIds.put(R.id.petsSeparatorView, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private OnClickListenerImpl5 activePetInfoListener;
    /**
     * Each listener field is created the first time the listener block in executeBindings runs.
     * Later passes reuse it and only swap the PetsVM it forwards to.
     */
    private OnClickListenerImpl3 activePetRenameListener;
    private OnClickListenerImpl4 activePetRetrieveListener;
    private OnClickListenerImpl2 sortByAzListener;
    private OnClickListenerImpl sortByLevelListener;
    private OnClickListenerImpl1 sortByTypeListener;

    /**
     * mapBindings walks the view tree under root, filling a 24-slot array by means of the include
     * and id tables above, then hands that array to the private constructor.
     */
    public ActivityPetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to super is the number of observable local fields. They are ids 0 to 10, the
     * same ids that onFieldChange switches on and updateRegistration uses.
     */
    private ActivityPetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            , (com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding) bindings[17]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Each bound view's tag is reset to null once the views have been mapped into their
        // fields.
        this.activePetLayout.setTag(null);
        this.activePetNameTextView.setTag(null);
        this.activePetSeparatorView.setTag(null);
        this.buttonSortByAz.setTag(null);
        this.buttonSortByLevel.setTag(null);
        this.buttonSortByType.setTag(null);
        // The root is taken from slot 0 and kept here, because the base constructor receives no
        // reference to it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.petImageView.setTag(null);
        this.petInfoButton.setTag(null);
        this.petRenameButton.setTag(null);
        this.petWithdrawButton.setTag(null);
        this.petsEmptyMessageTextView.setTag(null);
        this.petsRecyclerView.setTag(null);
        this.petsTitleTextView.setTag(null);
        this.tabButtonsLayout.setTag(null);
        this.titlePetActiveTextView.setTag(null);
        this.titlePetListActiveTextView.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and not just some
        // of them.
        invalidateAll();
    }

    /**
     * Replaces the mask with flag 12 (0x1000) instead of OR-ing it in. Every mask tested in
     * executeBindings contains 0x1000, so that one bit alone forces every value to be reread and
     * every view rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated separately
        // to refresh too.
        bottomNavigationButtons.invalidateAll();
        layoutPlayerStats.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's mask is non-zero or either included binding still has
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Returning false for an id this layout does not declare lets the caller tell that the
        // variable was not applied.
        boolean variableSet = true;
        // 11 is the id of the petsVM variable
        if (BR.petsVM == variableId) {
            setPetsVM((com.wellerex.randomadventureroguelike2.game.pets.PetsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any view-model instance, including null, is accepted; a null model leaves every bound value
     * at its default.
     */
    @Override
    public void setPetsVM(@Nullable com.wellerex.randomadventureroguelike2.game.pets.PetsVM PetsVM) {
        // Moves observation to the new model as local field 3, so its property changes now reach
        // onFieldChange case 3 and the old model's no longer do.
        updateRegistration(3, PetsVM);
        this.mPetsVM = PetsVM;
        synchronized(this) {
            // Flag 3 (0x8) is part of every per-value mask in executeBindings, so a new model
            // refreshes every view, listeners included.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.petsVM);
        // Schedules executeBindings; the views are not updated inside this call.
        super.requestRebind();
    }

    /**
     * The included bindings receive the same lifecycle owner so that their own observation follows
     * this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomNavigationButtons.setLifecycleOwner(lifecycleOwner);
        layoutPlayerStats.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change to the handler for its local field id. A true result means a dirty flag was
     * set and a rebind is wanted. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePetsVMEmptyMessageVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLayoutPlayerStats((com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) object, fieldId);
            case 2 :
                return onChangePetsVMTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePetsVM((com.wellerex.randomadventureroguelike2.game.pets.PetsVM) object, fieldId);
            case 4 :
                return onChangePetsVMRenameVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangePetsVMActivePetName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePetsVMEmptyMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeBottomNavigationButtons((com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding) object, fieldId);
            case 8 :
                return onChangePetsVMPetListLayoutVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangePetsVMActivePetResourceId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangePetsVMActivePetLayoutVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks flag 0. Any other field id is ignored and
     * returns false, so no rebind follows.
     */
    private boolean onChangePetsVMEmptyMessageVisibility(androidx.databinding.ObservableField<java.lang.Integer> PetsVMEmptyMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 is left out of the outer 0x1f7d test in executeBindings. A change in the player stats
     * binding therefore causes no view-model reads; that binding updates its own views through
     * executeBindingsOn.
     */
    private boolean onChangeLayoutPlayerStats(com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding LayoutPlayerStats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 2, which drives only the pets title text.
     */
    private boolean onChangePetsVMTitleText(androidx.databinding.ObservableField<java.lang.String> PetsVMTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change marks flag 3 and so refreshes everything. A petList change marks only
     * flag 11 (0x800), which is tested only by the 0x1808 mask, so only the recycler view is
     * refreshed.
     */
    private boolean onChangePetsVM(com.wellerex.randomadventureroguelike2.game.pets.PetsVM PetsVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 3 is the id of the petList property
        else if (fieldId == BR.petList) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 4, which drives only the rename button's visibility.
     */
    private boolean onChangePetsVMRenameVisibility(androidx.databinding.ObservableField<java.lang.Integer> PetsVMRenameVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 5, which drives only the active pet's name text.
     */
    private boolean onChangePetsVMActivePetName(androidx.databinding.ObservableField<java.lang.String> PetsVMActivePetName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 6, which drives only the empty-message text, not its visibility.
     */
    private boolean onChangePetsVMEmptyMessage(androidx.databinding.ObservableField<java.lang.String> PetsVMEmptyMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 7, like flag 1, is outside 0x1f7d, so a bottom navigation change causes no reads from
     * this view model.
     */
    private boolean onChangeBottomNavigationButtons(com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding BottomNavigationButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 8, which drives the visibility of both the pet list and its title.
     */
    private boolean onChangePetsVMPetListLayoutVisibility(androidx.databinding.ObservableField<java.lang.Integer> PetsVMPetListLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 9, which drives only the active pet's image.
     */
    private boolean onChangePetsVMActivePetResourceId(androidx.databinding.ObservableField<java.lang.Integer> PetsVMActivePetResourceId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 10, which drives the visibility of three views together: the active pet layout,
     * its separator and its title.
     */
    private boolean onChangePetsVMActivePetLayoutVisibility(androidx.databinding.ObservableField<java.lang.Integer> PetsVMActivePetLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pushes changed values to the views. Example: if only emptyMessage changed, the mask is 0x40.
     * 0x40 & 0x1f7d is non-zero, and of the inner masks only 0x1048 matches (0x40 & 0x1009 is 0,
     * for instance), so only the empty-message text is recomputed and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of 0 and null are what the views receive when the model or one of its fields is
        // null. A visibility of 0 is View.VISIBLE.
        int petsVMActivePetLayoutVisibilityGet = 0;
        int petsVMActivePetResourceIdGet = 0;
        java.util.List<com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel> petsVMPetList = null;
        android.text.Spanned petsVMActivePetNameHtml = null;
        android.text.Spanned petsVMEmptyMessageHtml = null;
        int petsVMRenameVisibilityGet = 0;
        int petsVMPetListLayoutVisibilityGet = 0;
        android.text.Spanned petsVMTitleTextHtml = null;
        int petsVMEmptyMessageVisibilityGet = 0;
        OnClickListenerImpl5 petsVMOnActivePetInfoClick = null;
        OnClickListenerImpl3 petsVMOnActivePetRenameClick = null;
        OnClickListenerImpl4 petsVMOnActivePetRetrieveClick = null;
        OnClickListenerImpl2 petsVMOnSortByAZClick = null;
        OnClickListenerImpl petsVMOnSortByLevelClick = null;
        OnClickListenerImpl1 petsVMOnSortByTypeClick = null;
        com.wellerex.randomadventureroguelike2.game.pets.PetsVM petsVM = mPetsVM;
        androidx.databinding.ObservableField<java.lang.Integer> petsVMActivePetLayoutVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> petsVMActivePetResourceId = null;
        androidx.databinding.ObservableField<java.lang.String> petsVMEmptyMessage = null;
        androidx.databinding.ObservableField<java.lang.Integer> petsVMEmptyMessageVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> petsVMActivePetName = null;
        androidx.databinding.ObservableField<java.lang.Integer> petsVMRenameVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> petsVMPetListLayoutVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> petsVMTitleText = null;

        // 0x1f7d covers every flag except 1 and 7, so when only the included bindings changed,
        // nothing is read from the model.
        if ((dirtyFlags & 0x1f7dL) != 0) {
            // Runs on a new model, a full invalidation or a petList change (flag 11).
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (petsVM != null) {
                        // read petsVM.petList
                        petsVMPetList = petsVM.getPetList();
                    }
            }
            // Listeners depend only on which model is bound, so they are rebuilt only on flag 3 or
            // the invalidate-all flag 12.
            if ((dirtyFlags & 0x1008L) != 0) {

                    if (petsVM != null) {
                        // listeners are created once and then bound to the current view model
                        if (sortByLevelListener == null) {
                            sortByLevelListener = new OnClickListenerImpl();
                        }
                        petsVMOnSortByLevelClick = sortByLevelListener.setValue(petsVM);
                        if (sortByTypeListener == null) {
                            sortByTypeListener = new OnClickListenerImpl1();
                        }
                        petsVMOnSortByTypeClick = sortByTypeListener.setValue(petsVM);
                        if (sortByAzListener == null) {
                            sortByAzListener = new OnClickListenerImpl2();
                        }
                        petsVMOnSortByAZClick = sortByAzListener.setValue(petsVM);
                        if (activePetRenameListener == null) {
                            activePetRenameListener = new OnClickListenerImpl3();
                        }
                        petsVMOnActivePetRenameClick = activePetRenameListener.setValue(petsVM);
                        if (activePetRetrieveListener == null) {
                            activePetRetrieveListener = new OnClickListenerImpl4();
                        }
                        petsVMOnActivePetRetrieveClick = activePetRetrieveListener.setValue(petsVM);
                        if (activePetInfoListener == null) {
                            activePetInfoListener = new OnClickListenerImpl5();
                        }
                        // With a null model this block is skipped, the listener locals stay null,
                        // and the buttons below get their click listeners removed.
                        petsVMOnActivePetInfoClick = activePetInfoListener.setValue(petsVM);
                    }
            }
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (petsVM != null) {
                        // read petsVM.emptyMessageVisibility
                        petsVMEmptyMessageVisibility = petsVM.getEmptyMessageVisibility();
                    }
                // Re-registers local field 0 with whichever ObservableField the model now returns.
                // If the getter returns a different object, or null, the old field stops notifying
                // this binding.
                updateRegistration(0, petsVMEmptyMessageVisibility);

                // read petsVM.emptyMessageVisibility.get()
                petsVMEmptyMessageVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(petsVMEmptyMessageVisibility != null ? petsVMEmptyMessageVisibility.get() : null);
            }
            if ((dirtyFlags & 0x100cL) != 0) {

                    if (petsVM != null) {
                        // read petsVM.titleText
                        petsVMTitleText = petsVM.getTitleText();
                    }
                // Re-registers local field 2 with the title field now returned.
                updateRegistration(2, petsVMTitleText);

                // read android.text.Html.fromHtml(petsVM.titleText.get())
                petsVMTitleTextHtml = android.text.Html.fromHtml(petsVMTitleText != null ? petsVMTitleText.get() : null);
            }
            if ((dirtyFlags & 0x1018L) != 0) {

                    if (petsVM != null) {
                        // read petsVM.renameVisibility
                        petsVMRenameVisibility = petsVM.getRenameVisibility();
                    }
                // Re-registers local field 4 with the rename-visibility field now returned.
                updateRegistration(4, petsVMRenameVisibility);

                // read petsVM.renameVisibility.get()
                petsVMRenameVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(petsVMRenameVisibility != null ? petsVMRenameVisibility.get() : null);
            }
            if ((dirtyFlags & 0x1028L) != 0) {

                    if (petsVM != null) {
                        // read petsVM.activePetName
                        petsVMActivePetName = petsVM.getActivePetName();
                    }
                // Re-registers local field 5 with the active-pet-name field now returned.
                updateRegistration(5, petsVMActivePetName);

                // read android.text.Html.fromHtml(petsVM.activePetName.get())
                petsVMActivePetNameHtml = android.text.Html.fromHtml(petsVMActivePetName != null ? petsVMActivePetName.get() : null);
            }
            if ((dirtyFlags & 0x1048L) != 0) {

                    if (petsVM != null) {
                        // read petsVM.emptyMessage
                        petsVMEmptyMessage = petsVM.getEmptyMessage();
                    }
                // Re-registers local field 6 with the empty-message field now returned.
                updateRegistration(6, petsVMEmptyMessage);

                // read android.text.Html.fromHtml(petsVM.emptyMessage.get())
                petsVMEmptyMessageHtml = android.text.Html.fromHtml(petsVMEmptyMessage != null ? petsVMEmptyMessage.get() : null);
            }
            if ((dirtyFlags & 0x1108L) != 0) {

                    if (petsVM != null) {
                        // read petsVM.petListLayoutVisibility
                        petsVMPetListLayoutVisibility = petsVM.getPetListLayoutVisibility();
                    }
                // Re-registers local field 8 with the pet-list-visibility field now returned.
                updateRegistration(8, petsVMPetListLayoutVisibility);

                // read petsVM.petListLayoutVisibility.get()
                petsVMPetListLayoutVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(petsVMPetListLayoutVisibility != null ? petsVMPetListLayoutVisibility.get() : null);
            }
            if ((dirtyFlags & 0x1208L) != 0) {

                    if (petsVM != null) {
                        // read petsVM.activePetResourceId
                        petsVMActivePetResourceId = petsVM.getActivePetResourceId();
                    }
                // Re-registers local field 9 with the active-pet-resource-id field now returned.
                updateRegistration(9, petsVMActivePetResourceId);

                // read petsVM.activePetResourceId.get()
                petsVMActivePetResourceIdGet = androidx.databinding.ViewDataBinding.safeUnbox(petsVMActivePetResourceId != null ? petsVMActivePetResourceId.get() : null);
            }
            // Field reads end here; the blocks below write to the views, each guarded by the same
            // mask as the read that produced its value.
            if ((dirtyFlags & 0x1408L) != 0) {

                if (petsVM != null) {
                    // read petsVM.activePetLayoutVisibility
                    petsVMActivePetLayoutVisibility = petsVM.getActivePetLayoutVisibility();
                }
                // Re-registers local field 10 with the active-pet-layout-visibility field now
                // returned.
                updateRegistration(10, petsVMActivePetLayoutVisibility);

                // read petsVM.activePetLayoutVisibility.get()
                petsVMActivePetLayoutVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(petsVMActivePetLayoutVisibility != null ? petsVMActivePetLayoutVisibility.get() : null);
            }
        }
        // One visibility value drives all three views of the active-pet section, so they always
        // show or hide together.
        if ((dirtyFlags & 0x1408L) != 0) {
            this.activePetLayout.setVisibility(petsVMActivePetLayoutVisibilityGet);
            this.activePetSeparatorView.setVisibility(petsVMActivePetLayoutVisibilityGet);
            this.titlePetActiveTextView.setVisibility(petsVMActivePetLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x1028L) != 0) {
            // The name is passed as Spanned produced by Html.fromHtml, so HTML markup in the
            // model's string is rendered rather than shown as literal text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activePetNameTextView, petsVMActivePetNameHtml);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            // All six buttons are rewired together, each to a listener bound to the current model,
            // or to null when no model is set.
            this.buttonSortByAz.setOnClickListener(petsVMOnSortByAZClick);
            this.buttonSortByLevel.setOnClickListener(petsVMOnSortByLevelClick);
            this.buttonSortByType.setOnClickListener(petsVMOnSortByTypeClick);
            this.petInfoButton.setOnClickListener(petsVMOnActivePetInfoClick);
            this.petRenameButton.setOnClickListener(petsVMOnActivePetRenameClick);
            this.petWithdrawButton.setOnClickListener(petsVMOnActivePetRetrieveClick);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
            // The image is set by the project's setImageViewResource helper from the model's
            // resource id, which is 0 when the model or the field is null.
            com.wellerex.randomadventureroguelike2.game.game.presentation.BindingUtilsKt.setImageViewResource(this.petImageView, petsVMActivePetResourceIdGet);
        }
        if ((dirtyFlags & 0x1018L) != 0) {
            // Only the rename button has its own visibility value; the info and withdraw buttons
            // keep whatever visibility the layout gives them.
            this.petRenameButton.setVisibility(petsVMRenameVisibilityGet);
        }
        if ((dirtyFlags & 0x1048L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petsEmptyMessageTextView, petsVMEmptyMessageHtml);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            // The empty message's visibility comes from a separate field, flag 0, so its text and
            // visibility can change independently.
            this.petsEmptyMessageTextView.setVisibility(petsVMEmptyMessageVisibilityGet);
        }
        if ((dirtyFlags & 0x1108L) != 0) {
            // The list and its title share one visibility value.
            this.petsRecyclerView.setVisibility(petsVMPetListLayoutVisibilityGet);
            this.titlePetListActiveTextView.setVisibility(petsVMPetListLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // The list, possibly null, goes to the project's setRecyclerViewProperties helper.
            // This runs only on a model change, a full invalidation or a petList change.
            com.wellerex.randomadventureroguelike2.game.game.presentation.BindingUtilsKt.setRecyclerViewProperties(this.petsRecyclerView, petsVMPetList);
        }
        if ((dirtyFlags & 0x100cL) != 0) {
            // Title text is HTML-rendered, like the other text fields in this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petsTitleTextView, petsVMTitleTextHtml);
        }
        // The included bindings run their own pending bindings after this binding has updated its
        // views.
        executeBindingsOn(bottomNavigationButtons);
        executeBindingsOn(layoutPlayerStats);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private PetsVM value;
        /**
         * Stores the model and returns this listener, or null for a null model, so the result can
         * be passed straight to setOnClickListener.
         */
        public OnClickListenerImpl5 setValue(PetsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the model's active-pet info handler. It
            // is attached only while a non-null model is bound.
            this.value.onActivePetInfoClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private PetsVM value;
        /**
         * Same store-and-return contract as the other listener classes; a null model yields no
         * listener.
         */
        public OnClickListenerImpl4 setValue(PetsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model's retrieve handler. In executeBindings this listener
            // is wired to the withdraw button.
            this.value.onActivePetRetrieveClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private PetsVM value;
        /**
         * Same store-and-return contract as the other listener classes.
         */
        public OnClickListenerImpl3 setValue(PetsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model's rename handler, on the rename button.
            this.value.onActivePetRenameClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private PetsVM value;
        /**
         * Same store-and-return contract as the other listener classes.
         */
        public OnClickListenerImpl2 setValue(PetsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model's A–Z sort handler.
            this.value.onSortByAZClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PetsVM value;
        /**
         * Same store-and-return contract as the other listener classes.
         */
        public OnClickListenerImpl1 setValue(PetsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model's sort-by-type handler.
            this.value.onSortByTypeClick(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PetsVM value;
        /**
         * Same store-and-return contract as the other listener classes.
         */
        public OnClickListenerImpl setValue(PetsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model's sort-by-level handler.
            this.value.onSortByLevelClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): petsVM.emptyMessageVisibility
        flag 1 (0x2L): layoutPlayerStats
        flag 2 (0x4L): petsVM.titleText
        flag 3 (0x8L): petsVM
        flag 4 (0x10L): petsVM.renameVisibility
        flag 5 (0x20L): petsVM.activePetName
        flag 6 (0x40L): petsVM.emptyMessage
        flag 7 (0x80L): bottomNavigationButtons
        flag 8 (0x100L): petsVM.petListLayoutVisibility
        flag 9 (0x200L): petsVM.activePetResourceId
        flag 10 (0x400L): petsVM.activePetLayoutVisibility
        flag 11 (0x800L): petsVM.petList
        flag 12 (0x1000L): null
    flag mapping end*/
}
