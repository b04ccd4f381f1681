/*
 * Binds a game screen layout to view-model objects. It wires a dozen views to GameVM click
 * handlers, pushes observable visibility, color, enabled and HTML text values from GameVM and
 * IslandVM into views, and forwards rebinding to two included sub-layout bindings. All pending
 * work is kept in one long of dirty bits, one bit per observed object plus a full-refresh bit.
 * Setters and change callbacks only set bits and request a rebind. executeBindings later snapshots
 * and clears the bits, re-reads only the values whose bits are set, re-registers observers on what
 * it read, and writes just the views that depend on them.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.View;
import com.wellerex.randomadventureroguelike2.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views are typed through a 31-slot array filled by mapBindings. The public constructor builds
 * that array and the private one casts each slot into a field.
 */
public class ActivityGameLeftNavigationBindingImpl extends ActivityGameLeftNavigationBinding {

    /**
     * Lists the two sub-layouts included in this layout. The one inside the root view (slot 0)
     * gets binding slot 27, and the one inside the view at slot 25 gets slot 26.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions get slots 28 to 30, so mapBindings can still
     * hand them to the parent class's fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 31 matches the slot count given to mapBindings, covering slots 0 through 30.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"layout_player_stats"},
            new int[] {27},
            new int[] {com.wellerex.randomadventureroguelike2.R.layout.layout_player_stats});
        // Keyed by the slot of the enclosing view, so the bottom navigation buttons binding sits
        // inside the LinearLayout later stored as mboundView25.
        sIncludes.setIncludes(25, 
            new String[] {"bottom_navigation_buttons"},
            new int[] {26},
            new int[] {com.wellerex.randomadventureroguelike2.R.layout.bottom_navigation_buttons});
        // Slots here must not clash with the bound slots 0 to 25 or with the include slots 26 and
        // 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.mapAndOutputLayout, 28);
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.bottom_buttons_layout, 29);
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.tab_buttons_layout, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Tile title text. It receives HTML from GameVM.tileTitle, and its clicks go to
     * onTileTitleClick.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Plain view whose background is filled with GameVM's danger color.
     */
    @NonNull
    private final android.view.View mboundView14;
    /**
     * Shown or hidden together with the other views driven by uiVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * Holds the bottom navigation buttons include, so hiding it through uiVisibility also hides
     * those buttons.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    /**
     * Island map text rendered from IslandVM.islandMap as HTML; its clicks go to onMapClick.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Its visibility follows outputStringVisibility, in step with outputStringLayout.
     */
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Shows GameVM.outputString after HTML conversion.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private OnClickListenerImpl mGameVMOnWestClickAndroidViewViewOnClickListener;
    /**
     * Each listener adapter is created on first use and then kept. A later GameVM swap only
     * repoints it through setValue instead of allocating a new object.
     */
    private OnClickListenerImpl1 mGameVMOnShowOutputStringClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mGameVMOnWaitClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mGameVMOnNorthClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mGameVMOnSouthClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mGameVMOnPlusClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mGameVMOnTileTitleClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mGameVMOnEastClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mGameVMOnMinusClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mGameVMOnOtherClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mGameVMOnMapClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mGameVMOnWeatherClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated view tree and fills an array indexed by binding slot, using
     * the include and id tables above. The private constructor then casts each slot into a typed
     * field.
     */
    public ActivityGameLeftNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers used here must agree with the layout's binding slots and the two static tables.
     * A wrong index gives a ClassCastException or binds the wrong view.
     */
    private ActivityGameLeftNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 is the number of observable local field ids, matching cases 0 to 21 in
        // onFieldChange. The remaining arguments are the parent class's named views in the order
        // its constructor expects.
        super(bindingComponent, root, 22
            , (android.widget.LinearLayout) bindings[29]
            , (com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding) bindings[26]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // mapBindings finds bound views through tags placed on them. Clearing each tag here
        // removes those markers once the view is held in a field.
        this.buttonEast.setTag(null);
        this.buttonNorth.setTag(null);
        this.buttonOther.setTag(null);
        this.buttonSouth.setTag(null);
        this.buttonWait.setTag(null);
        this.buttonWest.setTag(null);
        this.directionButtons.setTag(null);
        this.mainOutputLayout.setTag(null);
        // Views without a named field in the parent class are kept here in mboundView fields,
        // named by slot number.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.minimapHsView.setTag(null);
        this.minusButton.setTag(null);
        this.minusPlusButtonsLayout.setTag(null);
        this.outputStringLayout.setTag(null);
        this.plusButton.setTag(null);
        this.tileContentEmptyTextView.setTag(null);
        this.tileItemsRecyclerView.setTag(null);
        this.unfoldOutputStringButton.setTag(null);
        this.unfoldOutputStringButtonLayout.setTag(null);
        this.weatherTextView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come after every field is assigned. It marks everything dirty and requests the
        // first pass, which fills all views from whatever variables are set by then.
        invalidateAll();
    }

    /**
     * Layout of mDirtyFlags: bits 0 to 21 match the local field ids in onFieldChange (id 9,
     * weatherColor, is 0x200). Bit 22 (0x400000) marks a tileContentList property change on
     * GameVM, and bit 23 (0x800000) marks a full refresh. Every mask tested in executeBindings
     * includes bit 23, so setting that one bit makes every block run.
     */
    @Override
    public void invalidateAll() {
        // Assigns rather than OR-ing. In the constructor this replaces the all-ones starting value
        // with just the full-refresh bit before the first pass.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately;
        // executeBindings only forwards to them.
        bottomNavigationButtons.invalidateAll();
        layoutPlayerStats.invalidateAll();
        // Only schedules the pass; no view is touched until executeBindings runs.
        requestRebind();
    }

    /**
     * Reports true if this binding or either included binding still has work. The lock guards only
     * the read of this object's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are checked outside the lock because their state is guarded by
        // their own instances.
        if (bottomNavigationButtons.hasPendingBindings()) {
            return true;
        }
        if (layoutPlayerStats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for ids this layout does not declare, so a caller
     * can tell the value was not taken. A value of the wrong type for a known id fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.islandVM == variableId) {
            setIslandVM((com.wellerex.randomadventureroguelike2.game.game.presentation.IslandVM) variable);
        }
        else if (BR.playerVM == variableId) {
            setPlayerVM((com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM) variable);
        }
        else if (BR.gameVM == variableId) {
            setGameVM((com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers observation of the new IslandVM under local id 4, which drops the observer on any
     * previous object. It then marks bit 0x10, notifies listeners of this binding and requests a
     * pass. Bit 0x10 is in the 0x804010 mask, so only the island map text is re-read.
     */
    public void setIslandVM(@Nullable com.wellerex.randomadventureroguelike2.game.game.presentation.IslandVM IslandVM) {
        updateRegistration(4, IslandVM);
        this.mIslandVM = IslandVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Lets anything observing this binding's own islandVM property see the swap before the
        // pass runs.
        notifyPropertyChanged(BR.islandVM);
        super.requestRebind();
    }
    /**
     * Only stores the reference. Unlike the other two setters it registers no observer, sets no
     * dirty bit and requests no rebind.
     */
    public void setPlayerVM(@Nullable com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM PlayerVM) {
        this.mPlayerVM = PlayerVM;
    }
    /**
     * Follows the same steps as setIslandVM with local id 20 and bit 0x100000. That bit is in
     * every GameVM mask in executeBindings, so a new GameVM re-reads all GameVM-backed values,
     * re-registers their observers and repoints every click listener.
     */
    public void setGameVM(@Nullable com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM GameVM) {
        updateRegistration(20, GameVM);
        this.mGameVM = GameVM;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.gameVM);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so all three observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomNavigationButtons.setLifecycleOwner(lifecycleOwner);
        layoutPlayerStats.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered under localFieldId reports a change; the id is the one
     * given to updateRegistration. Each handler sets its dirty bit and returns true, and the base
     * class then schedules a pass. A false result means the change is ignored, as for any id
     * outside 0 to 21.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGameVMMinimapZoomButtonsVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeGameVMUiVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeLayoutPlayerStats((com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) object, fieldId);
            case 3 :
                return onChangeGameVMBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeIslandVM((com.wellerex.randomadventureroguelike2.game.game.presentation.IslandVM) object, fieldId);
            case 5 :
                return onChangeGameVMPlusButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeGameVMJourneyVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeGameVMOutputStringVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeGameVMTileTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeGameVMWeatherColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeGameVMWeatherText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangePlayerVM((com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM) object, fieldId);
            case 12 :
                return onChangeGameVMMinusButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeBottomNavigationButtons((com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding) object, fieldId);
            case 14 :
                return onChangeIslandVMIslandMap((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeGameVMTileContentEmptyVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeGameVMTileContentVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeGameVMShowOutputButtonVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeGameVMShowOutputButtonReducedAlpha((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeGameVMDangerColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeGameVM((com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM) object, fieldId);
            case 21 :
                return onChangeGameVMOutputString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField changes arrive with fieldId BR._all, so only that id counts here. It sets
     * bit 0x1 (1 << 0), the pattern repeated below with bit 1 << localFieldId. Here the bit drives
     * the zoom button row's visibility.
     */
    private boolean onChangeGameVMMinimapZoomButtonsVisibility(androidx.databinding.ObservableField<java.lang.Integer> GameVMMinimapZoomButtonsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 gives bit 0x2, tested by the 0x900002 blocks that show or hide four views.
     */
    private boolean onChangeGameVMUiVisibility(androidx.databinding.ObservableField<java.lang.Integer> GameVMUiVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the included player stats binding sets bit 0x4.
     */
    private boolean onChangeLayoutPlayerStats(com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding LayoutPlayerStats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 gives bit 0x8, which refreshes the root view's background color.
     */
    private boolean onChangeGameVMBackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> GameVMBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a BR._all change on IslandVM counts, setting 0x10. Any other property id on it is
     * ignored.
     */
    private boolean onChangeIslandVM(com.wellerex.randomadventureroguelike2.game.game.presentation.IslandVM IslandVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 gives bit 0x20, which recomputes the plus button's enabled state and alpha.
     */
    private boolean onChangeGameVMPlusButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> GameVMPlusButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 gives bit 0x40, which re-applies the root view's visibility.
     */
    private boolean onChangeGameVMJourneyVisibility(androidx.databinding.ObservableField<java.lang.Integer> GameVMJourneyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 gives bit 0x80, shared by the two output string visibility targets.
     */
    private boolean onChangeGameVMOutputStringVisibility(androidx.databinding.ObservableField<java.lang.Integer> GameVMOutputStringVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 gives bit 0x100, which re-parses the tile title HTML.
     */
    private boolean onChangeGameVMTileTitle(androidx.databinding.ObservableField<java.lang.String> GameVMTileTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 gives bit 0x200, which only re-applies weatherTextView's text color.
     */
    private boolean onChangeGameVMWeatherColor(androidx.databinding.ObservableField<java.lang.Integer> GameVMWeatherColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 gives bit 0x400, which only re-parses and sets the weather text.
     */
    private boolean onChangeGameVMWeatherText(androidx.databinding.ObservableField<java.lang.String> GameVMWeatherText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 gives bit 0x800.
     */
    private boolean onChangePlayerVM(com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM PlayerVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 gives bit 0x1000, which recomputes the minus button's enabled state and alpha.
     */
    private boolean onChangeGameVMMinusButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> GameVMMinusButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the included bottom navigation buttons binding sets bit 0x2000.
     */
    private boolean onChangeBottomNavigationButtons(com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding BottomNavigationButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 gives bit 0x4000, part of the 0x804010 mask, so a new island map string is re-read
     * without a new IslandVM.
     */
    private boolean onChangeIslandVMIslandMap(androidx.databinding.ObservableField<java.lang.String> IslandVMIslandMap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15 gives bit 0x8000, for the empty-content text's visibility.
     */
    private boolean onChangeGameVMTileContentEmptyVisibility(androidx.databinding.ObservableField<java.lang.Integer> GameVMTileContentEmptyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16 gives bit 0x10000, for the tile items list's visibility.
     */
    private boolean onChangeGameVMTileContentVisibility(androidx.databinding.ObservableField<java.lang.Integer> GameVMTileContentVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17 gives bit 0x20000, for the layout around the unfold output button.
     */
    private boolean onChangeGameVMShowOutputButtonVisibility(androidx.databinding.ObservableField<java.lang.Integer> GameVMShowOutputButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18 gives bit 0x40000, which recomputes the unfold button's alpha.
     */
    private boolean onChangeGameVMShowOutputButtonReducedAlpha(androidx.databinding.ObservableField<java.lang.Boolean> GameVMShowOutputButtonReducedAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19 gives bit 0x80000, part of the 0x980000 mask that repaints both danger-colored views.
     */
    private boolean onChangeGameVMDangerColor(androidx.databinding.ObservableField<java.lang.Integer> GameVMDangerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * GameVM reports two kinds of change. BR._all sets bit 20, which forces every GameVM-backed
     * value to be re-read.
     */
    private boolean onChangeGameVM(com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM GameVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.tileContentList) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 21 gives bit 0x200000, which appears in the 0xb00000 masks for the output text.
     */
    private boolean onChangeGameVMOutputString(androidx.databinding.ObservableField<java.lang.String> GameVMOutputString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block tests dirtyFlags against a mask of every bit its value depends on, always
     * including bit 23 and, for GameVM values, bit 20. Example: a change to GameVM.weatherText
     * sets bit 10 (0x400). 0x400 is inside the 0xff97eb guard and the 0x900400 mask, so only
     * weatherText is re-read and only weatherTextView's text is set; every other block is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. A change arriving during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so the whole pass works on one consistent pair
        // even if a setter runs meanwhile.
        com.wellerex.randomadventureroguelike2.game.game.presentation.IslandVM IslandVM = mIslandVM;
        com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM GameVM = mGameVM;
        // Locals start at null, 0, false or 0f. Each value is written to views only by a block
        // using the same mask as the block that reads it, so a default reaches a view only when
        // its source object or value is null.
        androidx.databinding.ObservableField<java.lang.String> IslandVMIslandMap = null;
        android.text.Spanned IslandVMIslandMapFromHtml = null;
        android.view.View.OnClickListener GameVMOnWestClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener GameVMOnShowOutputStringClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener GameVMOnWaitClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener GameVMOnNorthClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener GameVMOnSouthClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener GameVMOnPlusClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener GameVMOnTileTitleClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener GameVMOnEastClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener GameVMOnMinusClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener GameVMOnOtherClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener GameVMOnMapClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener GameVMOnWeatherClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> GameVMMinimapZoomButtonsVisibility = null;
        int GameVMMinimapZoomButtonsVisibilityGetValue = 0;
        androidx.databinding.ObservableField<java.lang.Integer> GameVMUiVisibility = null;
        int GameVMUiVisibilityGetValue = 0;
        java.util.List<com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel> GameVMTileContentList = null;
        androidx.databinding.ObservableField<java.lang.Integer> GameVMBackgroundColor = null;
        java.lang.Integer GameVMBackgroundColorGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> GameVMPlusButtonEnabled = null;
        boolean GameVMPlusButtonEnabledGetValue = false;
        float GameVMPlusButtonEnabledFloat07Float03 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> GameVMJourneyVisibility = null;
        int GameVMJourneyVisibilityGetValue = 0;
        androidx.databinding.ObservableField<java.lang.Integer> GameVMOutputStringVisibility = null;
        int GameVMOutputStringVisibilityGetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> GameVMTileTitle = null;
        android.text.Spanned GameVMTileTitleFromHtml = null;
        androidx.databinding.ObservableField<java.lang.Integer> GameVMWeatherColor = null;
        int GameVMWeatherColorGetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> GameVMWeatherText = null;
        android.text.Spanned GameVMWeatherTextFromHtml = null;
        androidx.databinding.ObservableField<java.lang.Boolean> GameVMMinusButtonEnabled = null;
        boolean GameVMMinusButtonEnabledGetValue = false;
        float GameVMMinusButtonEnabledFloat07Float03 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> GameVMTileContentEmptyVisibility = null;
        int GameVMTileContentEmptyVisibilityGetValue = 0;
        androidx.databinding.ObservableField<java.lang.Integer> GameVMTileContentVisibility = null;
        int GameVMTileContentVisibilityGetValue = 0;
        androidx.databinding.ObservableField<java.lang.Integer> GameVMShowOutputButtonVisibility = null;
        int GameVMShowOutputButtonVisibilityGetValue = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> GameVMShowOutputButtonReducedAlpha = null;
        boolean GameVMShowOutputButtonReducedAlphaGetValue = false;
        float GameVMShowOutputButtonReducedAlphaFloat07Float03 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> GameVMDangerColor = null;
        java.lang.Integer GameVMDangerColorGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> GameVMOutputString = null;
        android.text.Spanned GameVMOutputStringFromHtml = null;

        // 0x804010 combines bit 23, bit 14 (the islandMap field) and bit 4 (IslandVM). The map
        // text is refreshed when IslandVM is replaced or its islandMap field changes.
        if ((dirtyFlags & 0x804010L) != 0) {

                if (IslandVM != null) {
                    // read IslandVM.islandMap
                    IslandVMIslandMap = IslandVM.getIslandMap();
                }
            // The field is re-registered under id 14 on every such pass. When IslandVM is null the
            // null argument drops the old observer, so a detached field no longer triggers passes.
            updateRegistration(14, IslandVMIslandMap);


            // read Html.fromHtml(IslandVM.islandMap.get())
            IslandVMIslandMapFromHtml = android.text.Html.fromHtml(IslandVMIslandMap != null ? IslandVMIslandMap.get() : null);
        }
        // 0xff97eb is the union of every GameVM-related bit (0, 1, 3, 5 to 10, 12 and 15 to 23).
        // This whole section is skipped when only IslandVM-related or other bits changed.
        if ((dirtyFlags & 0xff97ebL) != 0) {


            // Bit 0 plus the GameVM and full-refresh bits. safeUnbox turns a missing field or a
            // null value into 0.
            if ((dirtyFlags & 0x900001L) != 0) {

                    if (GameVM != null) {
                        // read GameVM.minimapZoomButtonsVisibility
                        GameVMMinimapZoomButtonsVisibility = GameVM.getMinimapZoomButtonsVisibility();
                    }
                // Called even when the field is null, which unregisters the observer left on a
                // previous GameVM's field.
                updateRegistration(0, GameVMMinimapZoomButtonsVisibility);


                // read GameVM.minimapZoomButtonsVisibility.get()
                GameVMMinimapZoomButtonsVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(GameVMMinimapZoomButtonsVisibility != null ? GameVMMinimapZoomButtonsVisibility.get() : null);
            }
            // Listeners depend only on the GameVM reference, not on any field, so only bits 20 and
            // 23 matter here.
            if ((dirtyFlags & 0x900000L) != 0) {

                    // With a null GameVM every listener local stays null, and the click block
                    // below attaches null listeners. Otherwise each cached adapter is created on
                    // first use and pointed at the current GameVM.
                    if (GameVM != null) {
                        // read GameVM::onWestClick
                        GameVMOnWestClickAndroidViewViewOnClickListener = (((mGameVMOnWestClickAndroidViewViewOnClickListener == null) ? (mGameVMOnWestClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mGameVMOnWestClickAndroidViewViewOnClickListener).setValue(GameVM));
                        // read GameVM::onShowOutputStringClick
                        GameVMOnShowOutputStringClickAndroidViewViewOnClickListener = (((mGameVMOnShowOutputStringClickAndroidViewViewOnClickListener == null) ? (mGameVMOnShowOutputStringClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mGameVMOnShowOutputStringClickAndroidViewViewOnClickListener).setValue(GameVM));
                        // read GameVM::onWaitClick
                        GameVMOnWaitClickAndroidViewViewOnClickListener = (((mGameVMOnWaitClickAndroidViewViewOnClickListener == null) ? (mGameVMOnWaitClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mGameVMOnWaitClickAndroidViewViewOnClickListener).setValue(GameVM));
                        // read GameVM::onNorthClick
                        GameVMOnNorthClickAndroidViewViewOnClickListener = (((mGameVMOnNorthClickAndroidViewViewOnClickListener == null) ? (mGameVMOnNorthClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mGameVMOnNorthClickAndroidViewViewOnClickListener).setValue(GameVM));
                        // read GameVM::onSouthClick
                        GameVMOnSouthClickAndroidViewViewOnClickListener = (((mGameVMOnSouthClickAndroidViewViewOnClickListener == null) ? (mGameVMOnSouthClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mGameVMOnSouthClickAndroidViewViewOnClickListener).setValue(GameVM));
                        // read GameVM::onPlusClick
                        GameVMOnPlusClickAndroidViewViewOnClickListener = (((mGameVMOnPlusClickAndroidViewViewOnClickListener == null) ? (mGameVMOnPlusClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mGameVMOnPlusClickAndroidViewViewOnClickListener).setValue(GameVM));
                        // read GameVM::onTileTitleClick
                        GameVMOnTileTitleClickAndroidViewViewOnClickListener = (((mGameVMOnTileTitleClickAndroidViewViewOnClickListener == null) ? (mGameVMOnTileTitleClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mGameVMOnTileTitleClickAndroidViewViewOnClickListener).setValue(GameVM));
                        // read GameVM::onEastClick
                        GameVMOnEastClickAndroidViewViewOnClickListener = (((mGameVMOnEastClickAndroidViewViewOnClickListener == null) ? (mGameVMOnEastClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mGameVMOnEastClickAndroidViewViewOnClickListener).setValue(GameVM));
                        // read GameVM::onMinusClick
                        GameVMOnMinusClickAndroidViewViewOnClickListener = (((mGameVMOnMinusClickAndroidViewViewOnClickListener == null) ? (mGameVMOnMinusClickAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mGameVMOnMinusClickAndroidViewViewOnClickListener).setValue(GameVM));
                        // read GameVM::onOtherClick
                        GameVMOnOtherClickAndroidViewViewOnClickListener = (((mGameVMOnOtherClickAndroidViewViewOnClickListener == null) ? (mGameVMOnOtherClickAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mGameVMOnOtherClickAndroidViewViewOnClickListener).setValue(GameVM));
                        // read GameVM::onMapClick
                        GameVMOnMapClickAndroidViewViewOnClickListener = (((mGameVMOnMapClickAndroidViewViewOnClickListener == null) ? (mGameVMOnMapClickAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mGameVMOnMapClickAndroidViewViewOnClickListener).setValue(GameVM));
                        // read GameVM::onWeatherClick
                        GameVMOnWeatherClickAndroidViewViewOnClickListener = (((mGameVMOnWeatherClickAndroidViewViewOnClickListener == null) ? (mGameVMOnWeatherClickAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mGameVMOnWeatherClickAndroidViewViewOnClickListener).setValue(GameVM));
                    }
            }
            // uiVisibility feeds four views at once in the write section.
            if ((dirtyFlags & 0x900002L) != 0) {

                    if (GameVM != null) {
                        // read GameVM.uiVisibility
                        GameVMUiVisibility = GameVM.getUiVisibility();
                    }
                updateRegistration(1, GameVMUiVisibility);


                // read GameVM.uiVisibility.get()
                GameVMUiVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(GameVMUiVisibility != null ? GameVMUiVisibility.get() : null);
            }
            // The list has no field registration; its changes arrive through GameVM's
            // tileContentList property notification (bit 22).
            if ((dirtyFlags & 0xd00000L) != 0) {

                    if (GameVM != null) {
                        // read GameVM.tileContentList
                        GameVMTileContentList = GameVM.getTileContentList();
                    }
            }
            // backgroundColor stays a nullable Integer here and is unboxed only when applied, so a
            // null field or value ends up as color 0.
            if ((dirtyFlags & 0x900008L) != 0) {

                    if (GameVM != null) {
                        // read GameVM.backgroundColor
                        GameVMBackgroundColor = GameVM.getBackgroundColor();
                    }
                // As with every field read here, registering null drops the observer on the
                // previous GameVM's field.
                updateRegistration(3, GameVMBackgroundColor);


                if (GameVMBackgroundColor != null) {
                    // read GameVM.backgroundColor.get()
                    GameVMBackgroundColorGetValue = GameVMBackgroundColor.get();
                }
            }
            // safeUnbox turns a missing value into false. Example: true gives alpha 0.7 and an
            // enabled button; false or null gives 0.3 and a disabled one.
            if ((dirtyFlags & 0x900020L) != 0) {

                    if (GameVM != null) {
                        // read GameVM.plusButtonEnabled
                        GameVMPlusButtonEnabled = GameVM.getPlusButtonEnabled();
                    }
                updateRegistration(5, GameVMPlusButtonEnabled);


                // read GameVM.plusButtonEnabled.get()
                GameVMPlusButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(GameVMPlusButtonEnabled != null ? GameVMPlusButtonEnabled.get() : null);
                // Marks which branch was taken in bits 0x2000000 or 0x1000000 of the local copy
                // only; mDirtyFlags is not changed.
                if((dirtyFlags & 0x900020L) != 0) {
                    if(GameVMPlusButtonEnabledGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read GameVM.plusButtonEnabled.get() ? 0.7f : 0.3f
                GameVMPlusButtonEnabledFloat07Float03 = ((GameVMPlusButtonEnabledGetValue) ? (0.7f) : (0.3f));
            }
            // journeyVisibility drives the root view's visibility, so it shows or hides the whole
            // layout.
            if ((dirtyFlags & 0x900040L) != 0) {

                    if (GameVM != null) {
                        // read GameVM.journeyVisibility
                        GameVMJourneyVisibility = GameVM.getJourneyVisibility();
                    }
                updateRegistration(6, GameVMJourneyVisibility);


                // read GameVM.journeyVisibility.get()
                GameVMJourneyVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(GameVMJourneyVisibility != null ? GameVMJourneyVisibility.get() : null);
            }
            // One value is applied to both mboundView6 and outputStringLayout.
            if ((dirtyFlags & 0x900080L) != 0) {

                    if (GameVM != null) {
                        // read GameVM.outputStringVisibility
                        GameVMOutputStringVisibility = GameVM.getOutputStringVisibility();
                    }
                updateRegistration(7, GameVMOutputStringVisibility);


                // read GameVM.outputStringVisibility.get()
                GameVMOutputStringVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(GameVMOutputStringVisibility != null ? GameVMOutputStringVisibility.get() : null);
            }
            // The title is HTML and is converted to a Spanned before it is set as text.
            if ((dirtyFlags & 0x900100L) != 0) {

                    if (GameVM != null) {
                        // read GameVM.tileTitle
                        GameVMTileTitle = GameVM.getTileTitle();
                    }
                updateRegistration(8, GameVMTileTitle);


                // read Html.fromHtml(GameVM.tileTitle.get())
                GameVMTileTitleFromHtml = android.text.Html.fromHtml(GameVMTileTitle != null ? GameVMTileTitle.get() : null);
            }
            // Applied as weatherTextView's text color; a missing value unboxes to 0.
            if ((dirtyFlags & 0x900200L) != 0) {

                    if (GameVM != null) {
                        // read GameVM.weatherColor
                        GameVMWeatherColor = GameVM.getWeatherColor();
                    }
                updateRegistration(9, GameVMWeatherColor);


                // read GameVM.weatherColor.get()
                GameVMWeatherColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(GameVMWeatherColor != null ? GameVMWeatherColor.get() : null);
            }
            // Weather text is HTML and is parsed only when bit 0x400, 0x100000 or 0x800000 is set.
            if ((dirtyFlags & 0x900400L) != 0) {

                    if (GameVM != null) {
                        // read GameVM.weatherText
                        GameVMWeatherText = GameVM.getWeatherText();
                    }
                updateRegistration(10, GameVMWeatherText);


                // read Html.fromHtml(GameVM.weatherText.get())
                GameVMWeatherTextFromHtml = android.text.Html.fromHtml(GameVMWeatherText != null ? GameVMWeatherText.get() : null);
            }
            // Follows the same enabled-and-alpha rule as the plus button, with branch bits
            // 0x8000000 and 0x4000000.
            if ((dirtyFlags & 0x901000L) != 0) {

                    if (GameVM != null) {
                        // read GameVM.minusButtonEnabled
                        GameVMMinusButtonEnabled = GameVM.getMinusButtonEnabled();
                    }
                updateRegistration(12, GameVMMinusButtonEnabled);


                // read GameVM.minusButtonEnabled.get()
                GameVMMinusButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(GameVMMinusButtonEnabled != null ? GameVMMinusButtonEnabled.get() : null);
                if((dirtyFlags & 0x901000L) != 0) {
                    if(GameVMMinusButtonEnabledGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                // read GameVM.minusButtonEnabled.get() ? 0.7f : 0.3f
                GameVMMinusButtonEnabledFloat07Float03 = ((GameVMMinusButtonEnabledGetValue) ? (0.7f) : (0.3f));
            }
            // Read from its own field, apart from tileContentVisibility, so the empty text and the
            // list each get their own visibility.
            if ((dirtyFlags & 0x908000L) != 0) {

                    if (GameVM != null) {
                        // read GameVM.tileContentEmptyVisibility
                        GameVMTileContentEmptyVisibility = GameVM.getTileContentEmptyVisibility();
                    }
                updateRegistration(15, GameVMTileContentEmptyVisibility);


                // read GameVM.tileContentEmptyVisibility.get()
                GameVMTileContentEmptyVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(GameVMTileContentEmptyVisibility != null ? GameVMTileContentEmptyVisibility.get() : null);
            }
            if ((dirtyFlags & 0x910000L) != 0) {

                    if (GameVM != null) {
                        // read GameVM.tileContentVisibility
                        GameVMTileContentVisibility = GameVM.getTileContentVisibility();
                    }
                updateRegistration(16, GameVMTileContentVisibility);


                // read GameVM.tileContentVisibility.get()
                GameVMTileContentVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(GameVMTileContentVisibility != null ? GameVMTileContentVisibility.get() : null);
            }
            // Controls the layout that wraps the unfold button, not the button itself.
            if ((dirtyFlags & 0x920000L) != 0) {

                    if (GameVM != null) {
                        // read GameVM.showOutputButtonVisibility
                        GameVMShowOutputButtonVisibility = GameVM.getShowOutputButtonVisibility();
                    }
                updateRegistration(17, GameVMShowOutputButtonVisibility);


                // read GameVM.showOutputButtonVisibility.get()
                GameVMShowOutputButtonVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(GameVMShowOutputButtonVisibility != null ? GameVMShowOutputButtonVisibility.get() : null);
            }
            // true gives 0.7 and false or null gives 0.3. It is applied only to the unfold
            // button's alpha and never changes whether the button is enabled.
            if ((dirtyFlags & 0x940000L) != 0) {

                    if (GameVM != null) {
                        // read GameVM.showOutputButtonReducedAlpha
                        GameVMShowOutputButtonReducedAlpha = GameVM.getShowOutputButtonReducedAlpha();
                    }
                updateRegistration(18, GameVMShowOutputButtonReducedAlpha);


                // read GameVM.showOutputButtonReducedAlpha.get()
                GameVMShowOutputButtonReducedAlphaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(GameVMShowOutputButtonReducedAlpha != null ? GameVMShowOutputButtonReducedAlpha.get() : null);
                if((dirtyFlags & 0x940000L) != 0) {
                    if(GameVMShowOutputButtonReducedAlphaGetValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                // read GameVM.showOutputButtonReducedAlpha.get() ? 0.7f : 0.3f
                GameVMShowOutputButtonReducedAlphaFloat07Float03 = ((GameVMShowOutputButtonReducedAlphaGetValue) ? (0.7f) : (0.3f));
            }
            // Like backgroundColor, dangerColor stays a nullable Integer until it is applied
            // below.
            if ((dirtyFlags & 0x980000L) != 0) {

                    if (GameVM != null) {
                        // read GameVM.dangerColor
                        GameVMDangerColor = GameVM.getDangerColor();
                    }
                updateRegistration(19, GameVMDangerColor);


                if (GameVMDangerColor != null) {
                    // read GameVM.dangerColor.get()
                    GameVMDangerColorGetValue = GameVMDangerColor.get();
                }
            }
            // 0xb00000 is bits 23, 21 and 20.
            if ((dirtyFlags & 0xb00000L) != 0) {

                    if (GameVM != null) {
                        // read GameVM.outputString
                        GameVMOutputString = GameVM.getOutputString();
                    }
                updateRegistration(21, GameVMOutputString);


                // read Html.fromHtml(GameVM.outputString.get())
                GameVMOutputStringFromHtml = android.text.Html.fromHtml(GameVMOutputString != null ? GameVMOutputString.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x900000L) != 0) {

                // All twelve clickable views are set in one block. Across passes with the same
                // GameVM the same adapter objects stay attached.
                this.buttonEast.setOnClickListener(GameVMOnEastClickAndroidViewViewOnClickListener);
                this.buttonNorth.setOnClickListener(GameVMOnNorthClickAndroidViewViewOnClickListener);
                this.buttonOther.setOnClickListener(GameVMOnOtherClickAndroidViewViewOnClickListener);
                this.buttonSouth.setOnClickListener(GameVMOnSouthClickAndroidViewViewOnClickListener);
                this.buttonWait.setOnClickListener(GameVMOnWaitClickAndroidViewViewOnClickListener);
                this.buttonWest.setOnClickListener(GameVMOnWestClickAndroidViewViewOnClickListener);
                this.mboundView12.setOnClickListener(GameVMOnTileTitleClickAndroidViewViewOnClickListener);
                this.mboundView5.setOnClickListener(GameVMOnMapClickAndroidViewViewOnClickListener);
                this.minusButton.setOnClickListener(GameVMOnMinusClickAndroidViewViewOnClickListener);
                this.plusButton.setOnClickListener(GameVMOnPlusClickAndroidViewViewOnClickListener);
                this.unfoldOutputStringButton.setOnClickListener(GameVMOnShowOutputStringClickAndroidViewViewOnClickListener);
                this.weatherTextView.setOnClickListener(GameVMOnWeatherClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x900002L) != 0) {

                // mboundView25 holds the bottom navigation include, so uiVisibility also hides
                // those buttons.
                this.directionButtons.setVisibility(GameVMUiVisibilityGetValue);
                this.mboundView22.setVisibility(GameVMUiVisibilityGetValue);
                this.mboundView25.setVisibility(GameVMUiVisibilityGetValue);
                this.minimapHsView.setVisibility(GameVMUiVisibilityGetValue);
        }
        // One color both tints mainOutputLayout's background and fills mboundView14.
        if ((dirtyFlags & 0x980000L) != 0) {

            // Background tint lists exist only from API 21. Older devices skip the tint but still
            // give mboundView14 its plain background.
            if (getBuildSdkInt() >= 21) {

                // read Converters.convertColorToColorStateList(GameVM.dangerColor.get())
                this.mainOutputLayout.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(GameVMDangerColorGetValue)));
            }
            // read Converters.convertColorToDrawable(GameVM.dangerColor.get())
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(GameVMDangerColorGetValue)));
        }
        // A null Integer is unboxed to 0 before a ColorDrawable is built from it.
        if ((dirtyFlags & 0x900008L) != 0) {

                // read Converters.convertColorToDrawable(GameVM.backgroundColor.get())
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(GameVMBackgroundColorGetValue)));
        }
        if ((dirtyFlags & 0x900040L) != 0) {

                // Hiding the root view hides everything in this layout, including both includes.
                this.mboundView0.setVisibility(GameVMJourneyVisibilityGetValue);
        }
        if ((dirtyFlags & 0x900100L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, GameVMTileTitleFromHtml);
        }
        // Uses the same mask as the read above, so the text is set exactly when it was recomputed.
        if ((dirtyFlags & 0x804010L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, IslandVMIslandMapFromHtml);
        }
        if ((dirtyFlags & 0x900080L) != 0) {

                this.mboundView6.setVisibility(GameVMOutputStringVisibilityGetValue);
                // outputStringLayout shares the same value, so the two views never diverge.
                this.outputStringLayout.setVisibility(GameVMOutputStringVisibilityGetValue);
        }
        // The output text is set only when outputString, GameVM or a full refresh is dirty.
        if ((dirtyFlags & 0xb00000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, GameVMOutputStringFromHtml);
        }
        // View alpha needs API 11, while setEnabled runs at every API level.
        if ((dirtyFlags & 0x901000L) != 0) {

            if (getBuildSdkInt() >= 11) {

                this.minusButton.setAlpha(GameVMMinusButtonEnabledFloat07Float03);
            }
            this.minusButton.setEnabled(GameVMMinusButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x900001L) != 0) {

                // The zoom button row as a whole follows minimapZoomButtonsVisibility, apart from
                // the buttons' individual enabled states.
                this.minusPlusButtonsLayout.setVisibility(GameVMMinimapZoomButtonsVisibilityGetValue);
        }
        // Mirrors the minus button block with the plus button's own value and alpha.
        if ((dirtyFlags & 0x900020L) != 0) {

            if (getBuildSdkInt() >= 11) {

                this.plusButton.setAlpha(GameVMPlusButtonEnabledFloat07Float03);
            }
            this.plusButton.setEnabled(GameVMPlusButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x908000L) != 0) {

                // Set from its own field, so it can be visible at the same time as the list.
                this.tileContentEmptyTextView.setVisibility(GameVMTileContentEmptyVisibilityGetValue);
        }
        if ((dirtyFlags & 0x910000L) != 0) {

                this.tileItemsRecyclerView.setVisibility(GameVMTileContentVisibilityGetValue);
        }
        // Receives the RecyclerView and the list, which is null when GameVM is null.
        if ((dirtyFlags & 0xd00000L) != 0) {

                com.wellerex.randomadventureroguelike2.game.game.presentation.BindingUtilsKt.setRecyclerViewProperties(this.tileItemsRecyclerView, GameVMTileContentList);
        }
        // Only the alpha changes here; the button's enabled state is left alone.
        if ((dirtyFlags & 0x940000L) != 0) {

            if (getBuildSdkInt() >= 11) {

                this.unfoldOutputStringButton.setAlpha(GameVMShowOutputButtonReducedAlphaFloat07Float03);
            }
        }
        if ((dirtyFlags & 0x920000L) != 0) {

                // Hides or shows the wrapper layout, so the unfold button goes with it.
                this.unfoldOutputStringButtonLayout.setVisibility(GameVMShowOutputButtonVisibilityGetValue);
        }
        if ((dirtyFlags & 0x900400L) != 0) {

                // Text and color of weatherTextView come from separate blocks, so a color change
                // alone does not re-parse the HTML.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherTextView, GameVMWeatherTextFromHtml);
        }
        if ((dirtyFlags & 0x900200L) != 0) {

                this.weatherTextView.setTextColor(GameVMWeatherColorGetValue);
        }
        // The included bindings run their own pending work after this layout's views are set; each
        // checks its own dirty state first.
        executeBindingsOn(bottomNavigationButtons);
        executeBindingsOn(layoutPlayerStats);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Adapts View.OnClickListener to GameVM.onWestClick and is attached to buttonWest. The
         * other adapters below differ only in the GameVM method they call.
         */
        private com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value;
        /**
         * Stores the GameVM even when it is null and returns null in that case, so the result can
         * go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls through whichever GameVM was stored last, so a click after a GameVM swap
            // reaches the new object.
            value.onWestClick(arg0);
        }
    }
    /**
     * Calls GameVM.onShowOutputStringClick and is attached to the unfold output button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value;
        public OnClickListenerImpl1 setValue(com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onShowOutputStringClick(arg0);
        }
    }
    /**
     * Calls GameVM.onMapClick and is attached to the island map text view.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value;
        public OnClickListenerImpl10 setValue(com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onMapClick(arg0);
        }
    }
    /**
     * Calls GameVM.onWeatherClick and is attached to weatherTextView.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value;
        public OnClickListenerImpl11 setValue(com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onWeatherClick(arg0);
        }
    }
    /**
     * Calls GameVM.onWaitClick and is attached to buttonWait.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value;
        public OnClickListenerImpl2 setValue(com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onWaitClick(arg0);
        }
    }
    /**
     * Calls GameVM.onNorthClick and is attached to buttonNorth.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value;
        public OnClickListenerImpl3 setValue(com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onNorthClick(arg0);
        }
    }
    /**
     * Calls GameVM.onSouthClick and is attached to buttonSouth.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value;
        public OnClickListenerImpl4 setValue(com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSouthClick(arg0);
        }
    }
    /**
     * Calls GameVM.onPlusClick and is attached to plusButton, which can be disabled by
     * plusButtonEnabled.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value;
        public OnClickListenerImpl5 setValue(com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onPlusClick(arg0);
        }
    }
    /**
     * Calls GameVM.onTileTitleClick and is attached to the tile title text view.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value;
        public OnClickListenerImpl6 setValue(com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onTileTitleClick(arg0);
        }
    }
    /**
     * Calls GameVM.onEastClick and is attached to buttonEast.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value;
        public OnClickListenerImpl7 setValue(com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onEastClick(arg0);
        }
    }
    /**
     * Calls GameVM.onMinusClick and is attached to minusButton, which can be disabled by
     * minusButtonEnabled.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value;
        public OnClickListenerImpl8 setValue(com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onMinusClick(arg0);
        }
    }
    /**
     * Calls GameVM.onOtherClick and is attached to buttonOther.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value;
        public OnClickListenerImpl9 setValue(com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onOtherClick(arg0);
        }
    }
}
