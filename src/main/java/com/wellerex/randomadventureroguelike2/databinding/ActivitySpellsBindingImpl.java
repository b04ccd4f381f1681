/*
 * Fills the spells-screen binding by mapping the inflated layout's twelve view slots, observing
 * the SpellsVM and its observable fields, and pushing their values into the views. setSpellsVM and
 * the field-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later snapshots and clears those bits, recomputes just the values whose bits are set, writes
 * them to the views, then runs the two nested bindings. Slot 0 observes the view model, and slots
 * 1, 2 and 5 observe its empty-message, title and visibility fields, re-registered on each
 * recompute so a replaced field object is followed.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import com.wellerex.randomadventureroguelike2.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.wellerex.randomadventureroguelike2.R;

import java.util.List;

public class ActivitySpellsBindingImpl extends ActivitySpellsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the count given to mapBindings; root slot 0 includes
        // layout_player_stats at index 8 and slot 1, the tab buttons layout, includes
        // bottom_navigation_buttons at index 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_player_stats"},
            new int[] {8},
            new int[] {R.layout.layout_player_stats});
        sIncludes.setIncludes(1, 
            new String[] {"bottom_navigation_buttons"},
            new int[] {7},
            new int[] {R.layout.bottom_navigation_buttons});
        // Views reached only by id get slots 9 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spells_layout, 9);
        sViewsWithIds.put(R.id.spellsTitleSeparatorView, 10);
        sViewsWithIds.put(R.id.sortingButtons, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Title text view in slot 2; the base type has no field for it, so it is kept here for the
     * spellsTitle text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Listener objects are cached across rebinds; setValue only retargets them to the current view
     * model.
     */
    @Nullable
    private OnClickListenerImpl mSpellsVMOnSortByAZAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mSpellsVMOnSortByTypeClickAndroidViewViewOnClickListener;

    public ActivitySpellsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills a 12-entry array from sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySpellsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange; each array
        // index cast here must match the slot layout in the static block.
        super(bindingComponent, root, 6
            , (com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the marker tags that mapBindings used to locate these views.
        this.buttonSortByAz.setTag(null);
        this.buttonSortByType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.spellEmptyMessageTextView.setTag(null);
        this.spellsRecyclerView.setTag(null);
        this.tabButtonsLayout.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        // Forces a full first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the catch-all bit: every mask tested in executeBindings contains it, so
                // every value is recomputed.
                mDirtyFlags = 0x80L;
        }
        // The nested bindings are invalidated too so their own views refresh.
        bottomNavigationButtons.invalidateAll();
        layoutPlayerStats.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set or either nested binding still has work.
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
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 18 is the binding id of spellsVM
        if (BR.spellsVM == variableId) {
            setSpellsVM((com.wellerex.randomadventureroguelike2.game.spells.presentation.SpellsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpellsVM(@Nullable com.wellerex.randomadventureroguelike2.game.spells.presentation.SpellsVM SpellsVM) {
        // Slot 0 starts listening to the new view model and stops listening to the previous one; a
        // null argument just unregisters.
        updateRegistration(0, SpellsVM);
        this.mSpellsVM = SpellsVM;
        synchronized(this) {
            // Bit 0x1 is in every view-model-dependent mask, so all SpellsVM-derived values are
            // rebuilt.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its spellsVM property changed.
        notifyPropertyChanged(BR.spellsVM);
        super.requestRebind();
    }

    /**
     * Gives both nested bindings the same lifecycle owner as this one.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomNavigationButtons.setLifecycleOwner(lifecycleOwner);
        layoutPlayerStats.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for the slot it was registered in; each handler returns
        // true only after setting a dirty bit, which makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSpellsVM((com.wellerex.randomadventureroguelike2.game.spells.presentation.SpellsVM) object, fieldId);
            case 1 :
                return onChangeSpellsVMEmptyMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSpellsVMSpellsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBottomNavigationButtons((com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding) object, fieldId);
            case 4 :
                return onChangeLayoutPlayerStats((com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) object, fieldId);
            case 5 :
                return onChangeSpellsVMEmptyMessageVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpellsVM(com.wellerex.randomadventureroguelike2.game.spells.presentation.SpellsVM SpellsVM, int fieldId) {
        // A full change sets 0x1 and refreshes everything; a spellsList change sets only 0x40,
        // which only the 0xc1 mask sees, so just the RecyclerView is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 23 is the binding id of spellsList
        else if (fieldId == BR.spellsList) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpellsVMEmptyMessage(androidx.databinding.ObservableField<java.lang.String> SpellsVMEmptyMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpellsVMSpellsTitle(androidx.databinding.ObservableField<java.lang.String> SpellsVMSpellsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, like 0x10 for the player stats, is outside every mask tested in executeBindings;
     * the nested layout updates itself when executeBindingsOn runs.
     */
    private boolean onChangeBottomNavigationButtons(com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding BottomNavigationButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPlayerStats(com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding LayoutPlayerStats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpellsVMEmptyMessageVisibility(androidx.databinding.ObservableField<java.lang.Integer> SpellsVMEmptyMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the pass set fresh
            // bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on the same view model even if setSpellsVM runs
        // meanwhile.
        com.wellerex.randomadventureroguelike2.game.spells.presentation.SpellsVM spellsVM = mSpellsVM;
        Spanned spellsVMEmptyMessageHtml = null;
        Spanned spellsVMSpellsTitleHtml = null;
        OnClickListenerImpl spellsVMOnSortByAZAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 spellsVMOnSortByTypeClickAndroidViewViewOnClickListener1 = null;
        List spellsVMSpellsList = null;
        int spellsVMEmptyMessageVisibilityGetBoxedSpellsVMEmptyMessageVisibilityGet = 0;

        // 0xe7 is the union of all value masks below; if only the title changed, 0x4 passes here
        // and then only the 0x85 block.
        if ((dirtyFlags & 0xe7L) != 0) {

            if ((dirtyFlags & 0x83L) != 0) {
                ObservableField<String> spellsVMEmptyMessage = null;
                if (spellsVM != null) {
                    // read SpellsVM.emptyMessage
                    spellsVMEmptyMessage = spellsVM.getEmptyMessage();
                }
                // Re-registering slot 1 on each recompute moves the listener to whatever field
                // object the view model now returns, or drops it when there is none.
                updateRegistration(1, spellsVMEmptyMessage);

                // The message is parsed as HTML so markup in it becomes styled text.
                spellsVMEmptyMessageHtml = Html.fromHtml(spellsVMEmptyMessage != null ? spellsVMEmptyMessage.get() : null);
            }

            if ((dirtyFlags & 0x85L) != 0) {
                ObservableField<String> spellsVMSpellsTitle = null;
                if (spellsVM != null) {
                    // read SpellsVM.spellsTitle
                    spellsVMSpellsTitle = spellsVM.getSpellsTitle();
                }
                updateRegistration(2, spellsVMSpellsTitle);

                spellsVMSpellsTitleHtml = Html.fromHtml(spellsVMSpellsTitle != null ? spellsVMSpellsTitle.get() : null);
            }

            // Listeners are built only when a view model exists; otherwise both stay null and the
            // buttons get no click handler below.
            if ((dirtyFlags & 0x81L) != 0 && spellsVM != null) {
                // read SpellsVM::onSortByAZ
                spellsVMOnSortByAZAndroidViewViewOnClickListener = (((mSpellsVMOnSortByAZAndroidViewViewOnClickListener == null) ? (mSpellsVMOnSortByAZAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSpellsVMOnSortByAZAndroidViewViewOnClickListener).setValue(spellsVM));
                // read SpellsVM::onSortByTypeClick
                spellsVMOnSortByTypeClickAndroidViewViewOnClickListener1 = (((mSpellsVMOnSortByTypeClickAndroidViewViewOnClickListener == null) ? (mSpellsVMOnSortByTypeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSpellsVMOnSortByTypeClickAndroidViewViewOnClickListener).setValue(spellsVM));
            }

            if ((dirtyFlags & 0xa1L) != 0) {
                ObservableField<Integer> spellsVMEmptyMessageVisibility = null;
                if (spellsVM != null) {
                    // read SpellsVM.emptyMessageVisibility
                    spellsVMEmptyMessageVisibility = spellsVM.getEmptyMessageVisibility();
                }
                updateRegistration(5, spellsVMEmptyMessageVisibility);

                // safeUnbox turns a missing value into 0, which is View.VISIBLE.
                spellsVMEmptyMessageVisibilityGetBoxedSpellsVMEmptyMessageVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(spellsVMEmptyMessageVisibility != null ? spellsVMEmptyMessageVisibility.get() : null);
            }

            if ((dirtyFlags & 0xc1L) != 0 && spellsVM != null) {
                // read SpellsVM.spellsList
                spellsVMSpellsList = spellsVM.getSpellsList();
            }
        }
        // Each view write uses the same mask that computed its value, so a view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0x81L) != 0) {
            this.buttonSortByAz.setOnClickListener(spellsVMOnSortByAZAndroidViewViewOnClickListener);
            this.buttonSortByType.setOnClickListener(spellsVMOnSortByTypeClickAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, spellsVMSpellsTitleHtml);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spellEmptyMessageTextView, spellsVMEmptyMessageHtml);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.spellEmptyMessageTextView.setVisibility(spellsVMEmptyMessageVisibilityGetBoxedSpellsVMEmptyMessageVisibilityGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Passes the list, null when no view model is set, to the project's RecyclerView
            // binding function.
            com.wellerex.randomadventureroguelike2.game.game.presentation.BindingUtilsKt.setRecyclerViewProperties(this.spellsRecyclerView, spellsVMSpellsList);
        }
        // Nested bindings run after this layout's own views on every pass.
        executeBindingsOn(bottomNavigationButtons);
        executeBindingsOn(layoutPlayerStats);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.spells.presentation.SpellsVM value;
        /**
         * Returns null for a null value, so a cleared view model leaves the button without a
         * listener.
         */
        public OnClickListenerImpl setValue(com.wellerex.randomadventureroguelike2.game.spells.presentation.SpellsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSortByAZ(arg0); 
        }
    }
    /**
     * Same pattern as the A-Z stub, forwarding clicks to onSortByTypeClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.spells.presentation.SpellsVM value;
        public OnClickListenerImpl1 setValue(com.wellerex.randomadventureroguelike2.game.spells.presentation.SpellsVM value) {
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
        flag 0 (0x1L): spellsVM
        flag 1 (0x2L): spellsVM.emptyMessage
        flag 2 (0x4L): spellsVM.spellsTitle
        flag 3 (0x8L): bottomNavigationButtons
        flag 4 (0x10L): layoutPlayerStats
        flag 5 (0x20L): spellsVM.emptyMessageVisibility
        flag 6 (0x40L): spellsVM.spellsList
        flag 7 (0x80L): null
    flag mapping end*/
}
