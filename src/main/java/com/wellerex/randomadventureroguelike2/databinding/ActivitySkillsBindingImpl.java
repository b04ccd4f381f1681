/*
 * Binds the skills screen's views to a SkillsVM. Changes come in through registered observers and
 * onFieldChange, which set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * those bits, reads only the values whose bits are set, and pushes them into views. The view
 * model, its observable fields and the two included layout bindings each own one bit. A full
 * invalidation owns bit 13, and every update mask contains that bit. Click handlers reach the view
 * model through five small listener classes that are cached per binding and re-pointed whenever
 * the view model changes.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.View;
import com.wellerex.randomadventureroguelike2.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySkillsBindingImpl extends ActivitySkillsBinding  {

    /**
     * The layout has 19 binding slots. Entry 0 says the root view (slot 0) includes
     * layout_player_stats, whose binding lands in slot 14. Entry 1 says the view in slot 1
     * includes bottom_navigation_buttons, which lands in slot 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by resource id rather than by binding tag and land in slots 15 to 18.
     * No expression writes to them; they are only handed to the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_player_stats"},
            new int[] {14},
            new int[] {com.wellerex.randomadventureroguelike2.R.layout.layout_player_stats});
        sIncludes.setIncludes(1, 
            new String[] {"bottom_navigation_buttons"},
            new int[] {13},
            new int[] {com.wellerex.randomadventureroguelike2.R.layout.bottom_navigation_buttons});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.skills_layout, 15);
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.skillsTitleSeparatorView, 16);
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.skillsButtons, 17);
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.skillsButtonsSeparatorView, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 0 is the root ConstraintLayout and slot 2 is the title TextView. Neither is passed to
     * the base constructor, so only this class holds them. mboundView2 is written only from
     * skillsTitleText.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mSkillsVMOnBackClickAndroidViewViewOnClickListener;
    /**
     * Each of these listener fields, the back-click one above included, caches one listener
     * instance for the life of this binding. executeBindings creates it on first use and
     * afterwards only re-points it at the current view model through setValue.
     */
    @Nullable
    private OnClickListenerImpl1 mSkillsVMOnSortByAZClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mSkillsVMOnSortByLevelClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mSkillsVMOnSortByTypeClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mSkillsVMOnSkillsTreeClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree once and fills a 19-slot array, using sIncludes and
     * sViewsWithIds to decide where each view or included binding goes.
     */
    public ActivitySkillsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed up is the number of local observer slots. It matches updateRegistration ids 0
     * to 10 and the eleven cases of onFieldChange; a new observed field would need a new slot here
     * and a new case there.
     */
    private ActivitySkillsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding) bindings[13]
            , (com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) bindings[14]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[16]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            );
        // The tags were only used to locate views during mapBindings. They are cleared once each
        // view is held in a field.
        this.alphabeticalButton.setTag(null);
        this.backButton.setTag(null);
        this.levelSortButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.skillEmptyMessageTextView.setTag(null);
        this.skillsRecyclerView.setTag(null);
        this.skillsTreeButton.setTag(null);
        this.skillsTreeHighlightedButton.setTag(null);
        this.skillsTreeRecyclerView.setTag(null);
        this.sortingButtons.setTag(null);
        this.tabButtonsLayout.setTag(null);
        this.typeSortButton.setTag(null);
        // The root tag links the root view to this binding so the binding can be looked up again
        // from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 13 and schedules the first
        // bind. Without this call no value would reach the views until a variable was set.
        invalidateAll();
    }

    /**
     * Bit 13 alone is enough because every mask in executeBindings includes 0x2000. The included
     * bindings keep their own dirty state, so they are invalidated separately before the rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        bottomNavigationButtons.invalidateAll();
        layoutPlayerStats.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set or either included binding still has work, so
     * callers such as executePendingBindings see the whole screen.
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

    /**
     * Only BR.skillsVM is accepted. Any other id, or a value meant for a different variable,
     * returns false so the caller can report it. A value of the wrong type would fail the cast in
     * the call below.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.skillsVM == variableId) {
            setSkillsVM((com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration in slot 0 moves the property observer from the previous view model to
     * this one, so only the current one can mark bits; null just removes it. Bit 0 appears in
     * every mask, so a new view model reloads every value, listener and list.
     */
    @Override
    public void setSkillsVM(@Nullable com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsVM SkillsVM) {
        updateRegistration(0, SkillsVM);
        this.mSkillsVM = SkillsVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.skillsVM);
        super.requestRebind();
    }

    /**
     * Forwarded so the included bindings observe with the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomNavigationButtons.setLifecycleOwner(lifecycleOwner);
        layoutPlayerStats.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration. Cases 0 to 10 route to the handler for
     * the object registered there, and a true result makes the base class request a rebind.
     * Unknown slots return false and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSkillsVM((com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsVM) object, fieldId);
            case 1 :
                return onChangeSkillsVMSkillsButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSkillsVMHighlightedSkillsTreeButtonVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeLayoutPlayerStats((com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) object, fieldId);
            case 4 :
                return onChangeSkillsVMEmptyMessageVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeSkillsVMNormalSkillsTreeButtonVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeSkillsVMSkillsTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSkillsVMCurrentSkillsVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeSkillsVMEmptyMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeBottomNavigationButtons((com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding) object, fieldId);
            case 10 :
                return onChangeSkillsVMSkillsTreeVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the whole view model sets bit 0, which refreshes everything. A list change only
     * marks its own bit, for example BR.skillList sets 0x800, and in executeBindings only the
     * 0x2801 block matches, so just skillsRecyclerView is refreshed. Other property ids of the
     * view model return false and are ignored.
     */
    private boolean onChangeSkillsVM(com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsVM SkillsVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.skillList) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.skillTreeList) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableField reports a set() with BR._all, so that is the only id acted on. Bit 1 then
     * rebinds the text of both tree buttons through the 0x2003 blocks.
     */
    private boolean onChangeSkillsVMSkillsButtonText(androidx.databinding.ObservableField<java.lang.String> SkillsVMSkillsButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 feeds only the visibility of skillsTreeHighlightedButton, through the 0x2005 blocks.
     */
    private boolean onChangeSkillsVMHighlightedSkillsTreeButtonVisibility(androidx.databinding.ObservableField<java.lang.Integer> SkillsVMHighlightedSkillsTreeButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 3 (here) and 9 (bottom navigation) are absent from 0x3df7 and every later mask. They
     * only mark this binding dirty; the included bindings are refreshed by executeBindingsOn at
     * the end of each pass.
     */
    private boolean onChangeLayoutPlayerStats(com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding LayoutPlayerStats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 drives only the empty-message visibility, through 0x2011.
     */
    private boolean onChangeSkillsVMEmptyMessageVisibility(androidx.databinding.ObservableField<java.lang.Integer> SkillsVMEmptyMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 drives only the normal tree button's visibility, through 0x2021.
     */
    private boolean onChangeSkillsVMNormalSkillsTreeButtonVisibility(androidx.databinding.ObservableField<java.lang.Integer> SkillsVMNormalSkillsTreeButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 drives only the title text, through 0x2041.
     */
    private boolean onChangeSkillsVMSkillsTitleText(androidx.databinding.ObservableField<java.lang.String> SkillsVMSkillsTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 drives the skill list and the sorting buttons together, through 0x2081.
     */
    private boolean onChangeSkillsVMCurrentSkillsVisibility(androidx.databinding.ObservableField<java.lang.Integer> SkillsVMCurrentSkillsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 drives only the empty-message text, through 0x2101.
     */
    private boolean onChangeSkillsVMEmptyMessage(androidx.databinding.ObservableField<java.lang.String> SkillsVMEmptyMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomNavigationButtons(com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding BottomNavigationButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 drives the back button and the tree list together, through 0x2401.
     */
    private boolean onChangeSkillsVMSkillsTreeVisibility(androidx.databinding.ObservableField<java.lang.Integer> SkillsVMSkillsTreeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads values from the view model and re-registers observers for
     * the dirty bits. Then it writes to views for the same bits, and last it runs the included
     * bindings. A block that is skipped leaves its local at null or 0, but its write block is
     * skipped too, because each write uses the same mask as its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written then marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so one pass uses a single view model even if setSkillsVM runs
        // meanwhile.
        com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsVM skillsVM = mSkillsVM;
        OnClickListenerImpl skillsVMOnBackClickListener = null;
        OnClickListenerImpl1 skillsVMOnSortByAZClickListener = null;
        OnClickListenerImpl2 skillsVMOnSortByLevelClickListener = null;
        OnClickListenerImpl3 skillsVMOnSortByTypeClickListener = null;
        OnClickListenerImpl4 skillsVMOnSkillsTreeClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> skillsVMSkillsButtonText = null;
        androidx.databinding.ObservableField<java.lang.Integer> skillsVMHighlightedSkillsTreeButtonVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> skillsVMEmptyMessageVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> skillsVMNormalSkillsTreeButtonVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> skillsVMSkillsTitleText = null;
        androidx.databinding.ObservableField<java.lang.Integer> skillsVMCurrentSkillsVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> skillsVMEmptyMessage = null;
        androidx.databinding.ObservableField<java.lang.Integer> skillsVMSkillsTreeVisibility = null;
        android.text.Spanned skillsVMSkillsButtonTextHtml = null;
        android.text.Spanned skillsVMSkillsTitleTextHtml = null;
        android.text.Spanned skillsVMEmptyMessageHtml = null;
        java.util.List skillsVMSkillList = null;
        java.util.List<com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel> skillsVMSkillTreeList = null;
        int skillsVMHighlightedSkillsTreeButtonVisibilityGet = 0;
        int skillsVMEmptyMessageVisibilityGet = 0;
        int skillsVMNormalSkillsTreeButtonVisibilityGet = 0;
        int skillsVMCurrentSkillsVisibilityGet = 0;
        int skillsVMSkillsTreeVisibilityGet = 0;

        // 0x3df7 is the union of all read masks: bits 0, 1, 2, 4, 5, 6, 7, 8, 10, 11, 12 and 13.
        // When only bit 3 or bit 9 is set, the read phase is skipped.
        if ((dirtyFlags & 0x3df7L) != 0) {

            // Listeners depend only on the view model itself, so they are rebuilt only on bit 0 or
            // a full invalidation. A text or visibility change, for example 0x2, leaves them
            // untouched.
            if ((dirtyFlags & 0x2001L) != 0) {

                // When the view model is null these stay null, and the write block below then
                // clears every click listener.
                if (skillsVM != null) {
                    // read skillsVM::onSkillsTreeClick
                    skillsVMOnSkillsTreeClickListener = (((mSkillsVMOnSkillsTreeClickAndroidViewViewOnClickListener == null) ? (mSkillsVMOnSkillsTreeClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mSkillsVMOnSkillsTreeClickAndroidViewViewOnClickListener).setValue(skillsVM));
                    // read skillsVM::onSortByAZClick
                    skillsVMOnSortByAZClickListener = (((mSkillsVMOnSortByAZClickAndroidViewViewOnClickListener == null) ? (mSkillsVMOnSortByAZClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSkillsVMOnSortByAZClickAndroidViewViewOnClickListener).setValue(skillsVM));
                    // read skillsVM::onBackClick
                    skillsVMOnBackClickListener = (((mSkillsVMOnBackClickAndroidViewViewOnClickListener == null) ? (mSkillsVMOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSkillsVMOnBackClickAndroidViewViewOnClickListener).setValue(skillsVM));
                    // read skillsVM::onSortByTypeClick
                    skillsVMOnSortByTypeClickListener = (((mSkillsVMOnSortByTypeClickAndroidViewViewOnClickListener == null) ? (mSkillsVMOnSortByTypeClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mSkillsVMOnSortByTypeClickAndroidViewViewOnClickListener).setValue(skillsVM));
                    // read skillsVM::onSortByLevelClick
                    skillsVMOnSortByLevelClickListener = (((mSkillsVMOnSortByLevelClickAndroidViewViewOnClickListener == null) ? (mSkillsVMOnSortByLevelClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mSkillsVMOnSortByLevelClickAndroidViewViewOnClickListener).setValue(skillsVM));
                }
            }
            // Worked case: after skillsButtonText.set(), dirtyFlags is 0x2. 0x2 & 0x3df7 and 0x2 &
            // 0x2003 are non-zero, so the text is re-read, converted from HTML and later set on
            // both tree buttons.
            if ((dirtyFlags & 0x2003L) != 0) {

                    if (skillsVM != null) {
                        // read skillsVM.skillsButtonText
                        skillsVMSkillsButtonText = skillsVM.getSkillsButtonText();
                    }
                    // Re-points slot 1 at the field the view model currently returns, or
                    // unregisters it when that is null, so later set() calls on a replaced field
                    // no longer reach this binding.
                    updateRegistration(1, skillsVMSkillsButtonText);

                    // read android.text.Html.fromHtml(skillsVM.skillsButtonText.get())
                    skillsVMSkillsButtonTextHtml = android.text.Html.fromHtml(skillsVMSkillsButtonText != null ? skillsVMSkillsButtonText.get() : null);
            }
            if ((dirtyFlags & 0x2005L) != 0) {

                    if (skillsVM != null) {
                        // read skillsVM.highlightedSkillsTreeButtonVisibility
                        skillsVMHighlightedSkillsTreeButtonVisibility = skillsVM.getHighlightedSkillsTreeButtonVisibility();
                    }
                    // safeUnbox turns a missing field or a null value into 0, which equals
                    // View.VISIBLE. The highlighted button is therefore shown when no value is
                    // available.
                    updateRegistration(2, skillsVMHighlightedSkillsTreeButtonVisibility);

                    // read safeUnbox(skillsVM.highlightedSkillsTreeButtonVisibility.get())
                    skillsVMHighlightedSkillsTreeButtonVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(skillsVMHighlightedSkillsTreeButtonVisibility != null ? skillsVMHighlightedSkillsTreeButtonVisibility.get() : null);
            }
            // The list is a plain view-model property, not an ObservableField, so no slot is
            // registered. Updates arrive as BR.skillList on the view model's own observer (bit
            // 11).
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (skillsVM != null) {
                        // read skillsVM.skillList
                        skillsVMSkillList = skillsVM.getSkillList();
                    }
            }
            // Slot 4 follows the empty-message visibility; a null field or value unboxes to 0.
            if ((dirtyFlags & 0x2011L) != 0) {
                if (skillsVM != null) {
                    // read skillsVM.emptyMessageVisibility
                    skillsVMEmptyMessageVisibility = skillsVM.getEmptyMessageVisibility();
                }
                updateRegistration(4, skillsVMEmptyMessageVisibility);

                    // read safeUnbox(skillsVM.emptyMessageVisibility.get())
                    skillsVMEmptyMessageVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(skillsVMEmptyMessageVisibility != null ? skillsVMEmptyMessageVisibility.get() : null);
            }
            // Like skillList, the tree list is refreshed through BR.skillTreeList on slot 0, which
            // sets bit 12.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (skillsVM != null) {
                        // read skillsVM.skillTreeList
                        skillsVMSkillTreeList = skillsVM.getSkillTreeList();
                    }
            }
            // Slot 5 is re-pointed at the normal tree button's visibility field.
            if ((dirtyFlags & 0x2021L) != 0) {
                if (skillsVM != null) {
                    // read skillsVM.normalSkillsTreeButtonVisibility
                    skillsVMNormalSkillsTreeButtonVisibility = skillsVM.getNormalSkillsTreeButtonVisibility();
                }
                updateRegistration(5, skillsVMNormalSkillsTreeButtonVisibility);

                    // read safeUnbox(skillsVM.normalSkillsTreeButtonVisibility.get())
                    skillsVMNormalSkillsTreeButtonVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(skillsVMNormalSkillsTreeButtonVisibility != null ? skillsVMNormalSkillsTreeButtonVisibility.get() : null);
            }
            // Slot 6 follows the title text, which is parsed as HTML before display.
            if ((dirtyFlags & 0x2041L) != 0) {
                if (skillsVM != null) {
                    // read skillsVM.skillsTitleText
                    skillsVMSkillsTitleText = skillsVM.getSkillsTitleText();
                }
                updateRegistration(6, skillsVMSkillsTitleText);

                    // read android.text.Html.fromHtml(skillsVM.skillsTitleText.get())
                    skillsVMSkillsTitleTextHtml = android.text.Html.fromHtml(skillsVMSkillsTitleText != null ? skillsVMSkillsTitleText.get() : null);
            }
            // Slot 7's single value controls two views in the write phase.
            if ((dirtyFlags & 0x2081L) != 0) {
                if (skillsVM != null) {
                    // read skillsVM.currentSkillsVisibility
                    skillsVMCurrentSkillsVisibility = skillsVM.getCurrentSkillsVisibility();
                }
                updateRegistration(7, skillsVMCurrentSkillsVisibility);

                    // read safeUnbox(skillsVM.currentSkillsVisibility.get())
                    skillsVMCurrentSkillsVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(skillsVMCurrentSkillsVisibility != null ? skillsVMCurrentSkillsVisibility.get() : null);
            }
            // Slot 8 follows the empty-message text, also parsed as HTML.
            if ((dirtyFlags & 0x2101L) != 0) {
                if (skillsVM != null) {
                    // read skillsVM.emptyMessage
                    skillsVMEmptyMessage = skillsVM.getEmptyMessage();
                }
                updateRegistration(8, skillsVMEmptyMessage);

                    // read android.text.Html.fromHtml(skillsVM.emptyMessage.get())
                    skillsVMEmptyMessageHtml = android.text.Html.fromHtml(skillsVMEmptyMessage != null ? skillsVMEmptyMessage.get() : null);
            }
            // Slot 10's value is shared by the back button and the tree list.
            if ((dirtyFlags & 0x2401L) != 0) {
                if (skillsVM != null) {
                    // read skillsVM.skillsTreeVisibility
                    skillsVMSkillsTreeVisibility = skillsVM.getSkillsTreeVisibility();
                }
                updateRegistration(10, skillsVMSkillsTreeVisibility);

                    // read safeUnbox(skillsVM.skillsTreeVisibility.get())
                    skillsVMSkillsTreeVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(skillsVMSkillsTreeVisibility != null ? skillsVMSkillsTreeVisibility.get() : null);
            }
        }

        // This uses the same mask as the read block, so with a null view model every button gets a
        // null listener instead of a stale one.
        if ((dirtyFlags & 0x2001L) != 0) {

            this.alphabeticalButton.setOnClickListener(skillsVMOnSortByAZClickListener);
            this.backButton.setOnClickListener(skillsVMOnBackClickListener);
            this.levelSortButton.setOnClickListener(skillsVMOnSortByLevelClickListener);
            this.skillsTreeButton.setOnClickListener(skillsVMOnSkillsTreeClickListener);
            // Both tree buttons share one listener and one text. They differ only in their
            // visibility fields, so the view model can switch which of the two is shown.
            this.skillsTreeHighlightedButton.setOnClickListener(skillsVMOnSkillsTreeClickListener);
            this.typeSortButton.setOnClickListener(skillsVMOnSortByTypeClickListener);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            // The back button is shown and hidden together with the skills tree list.
            this.backButton.setVisibility(skillsVMSkillsTreeVisibilityGet);
            this.skillsTreeRecyclerView.setVisibility(skillsVMSkillsTreeVisibilityGet);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            // Sets the HTML-parsed title on the untracked slot-2 TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, skillsVMSkillsTitleTextHtml);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skillEmptyMessageTextView, skillsVMEmptyMessageHtml);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            // Visibility of the empty message is bound apart from its text, so each can change
            // without rebinding the other.
            this.skillEmptyMessageTextView.setVisibility(skillsVMEmptyMessageVisibilityGet);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            // The current skills list and its sorting buttons share one visibility value.
            this.skillsRecyclerView.setVisibility(skillsVMCurrentSkillsVisibilityGet);
            this.sortingButtons.setVisibility(skillsVMCurrentSkillsVisibilityGet);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            // Passes the list, which is null when there is no view model, to
            // BindingUtilsKt.setRecyclerViewProperties only when bit 11, bit 0 or bit 13 is set.
            com.wellerex.randomadventureroguelike2.game.game.presentation.BindingUtilsKt.setRecyclerViewProperties(this.skillsRecyclerView, skillsVMSkillList);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            // Both buttons receive the same Spanned object built once in the read phase.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skillsTreeButton, skillsVMSkillsButtonTextHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skillsTreeHighlightedButton, skillsVMSkillsButtonTextHtml);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            // Only the normal tree button's visibility is set here; the highlighted one has its
            // own bit below.
            this.skillsTreeButton.setVisibility(skillsVMNormalSkillsTreeButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            // Bit 2 writes only the highlighted tree button's visibility.
            this.skillsTreeHighlightedButton.setVisibility(skillsVMHighlightedSkillsTreeButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Same helper as the skills list, fed by bit 12, bit 0 or bit 13.
            com.wellerex.randomadventureroguelike2.game.game.presentation.BindingUtilsKt.setRecyclerViewProperties(this.skillsTreeRecyclerView, skillsVMSkillTreeList);
        }
        // The included bindings run after this layout's own writes on every pass, whatever bits
        // were set, so their pending changes are applied here.
        executeBindingsOn(bottomNavigationButtons);
        executeBindingsOn(layoutPlayerStats);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsVM value;
        /**
         * Stores the view model and returns this listener, or null when the view model is null.
         * The caller can then pass the result straight to setOnClickListener to clear the click
         * handler.
         */
        public OnClickListenerImpl setValue(com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the view model's back handler.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.onBackClick(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, routing clicks to onSortByAZClick for the alphabetical
     * button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsVM value;
        public OnClickListenerImpl1 setValue(com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSortByAZClick(view); 
        }
    }
    /**
     * Same pattern, routing clicks to onSortByLevelClick for the level sort button.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsVM value;
        public OnClickListenerImpl2 setValue(com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSortByLevelClick(view); 
        }
    }
    /**
     * Same pattern, routing clicks to onSortByTypeClick for the type sort button.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsVM value;
        public OnClickListenerImpl3 setValue(com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSortByTypeClick(view); 
        }
    }
    /**
     * Same pattern, routing to onSkillsTreeClick. One instance serves both the normal and the
     * highlighted tree button.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsVM value;
        public OnClickListenerImpl4 setValue(com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSkillsTreeClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skillsVM
        flag 1 (0x2L): skillsVM.skillsButtonText
        flag 2 (0x4L): skillsVM.highlightedSkillsTreeButtonVisibility
        flag 3 (0x8L): layoutPlayerStats
        flag 4 (0x10L): skillsVM.emptyMessageVisibility
        flag 5 (0x20L): skillsVM.normalSkillsTreeButtonVisibility
        flag 6 (0x40L): skillsVM.skillsTitleText
        flag 7 (0x80L): skillsVM.currentSkillsVisibility
        flag 8 (0x100L): skillsVM.emptyMessage
        flag 9 (0x200L): bottomNavigationButtons
        flag 10 (0x400L): skillsVM.skillsTreeVisibility
        flag 11 (0x800L): skillsVM.skillList
        flag 12 (0x1000L): skillsVM.skillTreeList
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
