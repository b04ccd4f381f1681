/*
 * Connects a MapVM to the map screen's views. setMapVM and the field listeners set bits in
 * mDirtyFlags and request a rebind, and executeBindings then reads the view model's observable
 * fields and writes three text views. The tables built in the static block tell mapBindings which
 * slot of a nine-element array each view or included layout fills, and the constructor passes
 * those slots to the parent class by position. Observables are tracked under local ids 0 to 6,
 * which onFieldChange turns back into dirty bits. The two included layout bindings are
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import com.wellerex.randomadventureroguelike2.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellerex.randomadventureroguelike2.R;

public class ActivityMapBindingImpl extends ActivityMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, three tagged text views at 1 to 3, the tab layout at 4, the
        // two included bindings at 5 and 6, and two id-only views at 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root (slot 0) contains the player stats layout, whose binding goes into slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_player_stats"},
            new int[] {5},
            new int[] {R.layout.layout_player_stats});
        // The tab layout in slot 4 contains the navigation buttons layout, whose binding goes into
        // slot 6.
        sIncludes.setIncludes(4, 
            new String[] {"bottom_navigation_buttons"},
            new int[] {6},
            new int[] {R.layout.bottom_navigation_buttons});
        // Views found by resource id rather than by tag get fixed slots 7 and 8, so the
        // constructor can cast them by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapInfoLayout, 7);
        sViewsWithIds.put(R.id.map_hs_view, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the array according to the two
        // tables, then the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count and matches ids 0 to 6 used with updateRegistration and
        // onFieldChange; each cast index must match a slot assigned in the static block.
        super(bindingComponent, root, 7
            , (com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding) bindings[6]
            , (com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The tags used to locate these views are cleared once each view is held in a field.
        this.mapInfoTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.percentageExplored.setTag(null);
        this.tabButtonsLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask executeBindings tests (0x86, 0x8c, 0x94, 0xa4 and
                // 0xbe), so this single bit forces all four view updates.
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        layoutPlayerStats.invalidateAll();
        bottomNavigationButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included layout also counts, since executeBindings rebinds
        // them as well.
        if (layoutPlayerStats.hasPendingBindings()) {
            return true;
        }
        if (bottomNavigationButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than mapVM, which tells the caller the variable does not
        // belong to this binding.
        boolean variableSet = true;
        // 36 is the id of the mapVM variable
        if (BR.mapVM == variableId) {
            setMapVM((com.wellerex.randomadventureroguelike2.game.mapscreen.MapVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMapVM(@Nullable com.wellerex.randomadventureroguelike2.game.mapscreen.MapVM MapVM) {
        // Id 2 moves the change listener from the previous view model to this one, so later
        // onChangeMapVM calls concern only the current model.
        updateRegistration(2, MapVM);
        this.mMapVM = MapVM;
        synchronized(this) {
            // 0x4 is in all four read masks, so a new view model refreshes every text view and
            // re-registers the listeners on its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mapVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included layouts need the same owner for any lifecycle-aware data they observe.
        layoutPlayerStats.setLifecycleOwner(lifecycleOwner);
        bottomNavigationButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for the observable that fired; each
        // cast relies on that id only ever being registered with that type.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPlayerStats((com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) object, fieldId);
            case 1 :
                return onChangeMapVMIslandMap((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMapVM((com.wellerex.randomadventureroguelike2.game.mapscreen.MapVM) object, fieldId);
            case 3 :
                return onChangeMapVMPercentageColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeMapVMMapInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMapVMExploredText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBottomNavigationButtons((com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPlayerStats(com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding LayoutPlayerStats, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; a notification for a single property
        // returns false and schedules no rebind. Each handler below follows the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in none of executeBindings' masks; the player stats layout is
                    // refreshed by executeBindingsOn there instead.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapVMIslandMap(androidx.databinding.ObservableField<java.lang.String> MapVMIslandMap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 falls in mask 0x86, which recomputes the island map text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapVM(com.wellerex.randomadventureroguelike2.game.mapscreen.MapVM MapVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapVMPercentageColor(androidx.databinding.ObservableField<java.lang.Integer> MapVMPercentageColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 falls in mask 0x8c, which recomputes the explored text's color.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapVMMapInfo(androidx.databinding.ObservableField<java.lang.String> MapVMMapInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 falls in mask 0x94, which recomputes the map info text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapVMExploredText(androidx.databinding.ObservableField<java.lang.String> MapVMExploredText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x20 falls in mask 0xa4, which recomputes the explored text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomNavigationButtons(com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding BottomNavigationButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Like 0x1, bit 0x40 is in no mask; executeBindingsOn refreshes the navigation
                    // buttons.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits, reads only the view model fields whose bits are set, writes
     * the matching views, and finally runs both included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.text.Spanned mapVMIslandMapHtml = null;
        int colorUnboxed = 0;
        java.lang.String mapVMIslandMapGet = null;
        android.text.Spanned mapVMMapInfoHtml = null;
        java.lang.String mapVMMapInfoGet = null;
        java.lang.String mapVMExploredTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> mapVMIslandMap = null;
        androidx.databinding.ObservableField<java.lang.Integer> mapVMPercentageColor = null;
        java.lang.Integer mapVMPercentageColorGet = null;
        androidx.databinding.ObservableField<java.lang.String> mapVMMapInfo = null;
        androidx.databinding.ObservableField<java.lang.String> mapVMExploredText = null;

        // Snapshot and reset happen under the lock, so a change arriving while views are being
        // written sets its bit again and gets a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mMapVM once means every block below uses the same view model even if setMapVM
        // runs meanwhile.
        com.wellerex.randomadventureroguelike2.game.mapscreen.MapVM mapVM = mMapVM;

        // 0xbe is the union of bits 0x2 to 0x20 plus 0x80; when only 0x1 or 0x40 are set, all
        // field reads are skipped and only the included bindings run.
        if ((dirtyFlags & 0xbeL) != 0) {



                // Example: a new islandMap value sets 0x2, and 0x2 & 0x86 is nonzero, so this
                // block runs while the 0x8c, 0x94 and 0xa4 blocks are skipped.
                if ((dirtyFlags & 0x86L) != 0) {
                    if (mapVM != null) {
                        // read mapVM.islandMap
                        mapVMIslandMap = mapVM.getIslandMap();
                    }
                    // Registering on each pass keeps the listener attached to the field the
                    // current view model returns; with no view model it is called with null.
                    updateRegistration(1, mapVMIslandMap);

                    if (mapVMIslandMap != null) {
                        // read mapVM.islandMap.get()
                        mapVMIslandMapGet = mapVMIslandMap.get();
                    }
                    // parse mapVM.islandMap.get() as HTML
                    mapVMIslandMapHtml = Html.fromHtml(mapVMIslandMapGet);
                }
                if ((dirtyFlags & 0x8cL) != 0) {
                    if (mapVM != null) {
                        // read mapVM.percentageColor
                        mapVMPercentageColor = mapVM.getPercentageColor();
                    }
                    updateRegistration(3, mapVMPercentageColor);

                    if (mapVMPercentageColor != null) {
                        // read mapVM.percentageColor.get()
                        mapVMPercentageColorGet = mapVMPercentageColor.get();
                    }
                    // unbox mapVM.percentageColor.get()
                    colorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(mapVMPercentageColorGet);
                }
                if ((dirtyFlags & 0x94L) != 0) {
                    if (mapVM != null) {
                        // read mapVM.mapInfo
                        mapVMMapInfo = mapVM.getMapInfo();
                    }
                    updateRegistration(4, mapVMMapInfo);

                    if (mapVMMapInfo != null) {
                        // read mapVM.mapInfo.get()
                        mapVMMapInfoGet = mapVMMapInfo.get();
                    }
                    // parse mapVM.mapInfo.get() as HTML
                    mapVMMapInfoHtml = Html.fromHtml(mapVMMapInfoGet);
                }
                if ((dirtyFlags & 0xa4L) != 0) {
                    if (mapVM != null) {
                        // read mapVM.exploredText
                        mapVMExploredText = mapVM.getExploredText();
                    }
                    updateRegistration(5, mapVMExploredText);

                    if (mapVMExploredText != null) {
                        // read mapVM.exploredText.get()
                        mapVMExploredTextGet = mapVMExploredText.get();
                    }
                }
        }
        // Each write uses the same mask as its read, so a view is only written when its value was
        // computed in this pass.
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mapInfoTextView, mapVMMapInfoHtml);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mapVMIslandMapHtml);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentageExplored, mapVMExploredTextGet);
        }
        // The explored view takes its text from 0xa4 and its color from 0x8c, so a color change
        // alone leaves the text untouched.
        if ((dirtyFlags & 0x8cL) != 0) {

            this.percentageExplored.setTextColor(colorUnboxed);
        }
        // Included bindings run after this binding's own views.
        executeBindingsOn(layoutPlayerStats);
        executeBindingsOn(bottomNavigationButtons);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPlayerStats
        flag 1 (0x2L): mapVM.islandMap
        flag 2 (0x4L): mapVM
        flag 3 (0x8L): mapVM.percentageColor
        flag 4 (0x10L): mapVM.mapInfo
        flag 5 (0x20L): mapVM.exploredText
        flag 6 (0x40L): bottomNavigationButtons
        flag 7 (0x80L): null
    flag mapping end*/
}
