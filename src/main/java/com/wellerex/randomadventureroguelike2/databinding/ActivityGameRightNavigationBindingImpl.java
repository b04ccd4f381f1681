/*
 * Binds the game screen layout to its view models: it finds the views once, watches the observable
 * fields of the island and game view models, copies their current values into the views, and sends
 * view clicks to the game view model. Setters and change callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes a snapshot of those bits, re-reads only the
 * properties whose bits are set, and writes them to the matching views. Bit 23, set by
 * invalidateAll, is part of every mask, so one pass after invalidateAll refreshes every bound
 * view. The two included layouts, player stats and bottom navigation buttons, are invalidated,
 * given the lifecycle owner and executed along with this binding.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.View;
import com.wellerex.randomadventureroguelike2.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views that are not passed to the base class (the mboundView fields), one reusable
 * click listener per game view model action, and the dirty-bit word that links change
 * notifications to executeBindings. Local field ids 0 to 21 name the observed objects and line up
 * with bits 0 to 21 of mDirtyFlags, as the flag mapping at the end shows.
 */
public class ActivityGameRightNavigationBindingImpl extends ActivityGameRightNavigationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table for all 31 binding slots, 0 to 30, the same count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The group at slot 0 includes layout_player_stats into slot 27, which becomes the
        // LayoutPlayerStatsBinding handed to the base constructor.
        sIncludes.setIncludes(0, 
            new String[] {"layout_player_stats"},
            new int[] {27},
            new int[] {com.wellerex.randomadventureroguelike2.R.layout.layout_player_stats});
        // The group at slot 25 includes bottom_navigation_buttons into slot 26, which becomes the
        // BottomNavigationButtonsBinding handed to the base constructor.
        sIncludes.setIncludes(25, 
            new String[] {"bottom_navigation_buttons"},
            new int[] {26},
            new int[] {com.wellerex.randomadventureroguelike2.R.layout.bottom_navigation_buttons});
        // Views that have an id but no binding expression are found by id instead of by tag. They
        // take slots 28 to 30, after the expression-bound and included slots, and are passed to
        // the base constructor only as plain views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.mapAndOutputLayout, 28);
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.bottom_buttons_layout, 29);
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.tab_buttons_layout, 30);
    }
    /**
     * The slot 0 ConstraintLayout takes the game background color and the journey visibility, so
     * hiding it also hides every view inside it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 12 text view shows the tile title parsed from HTML and sends its clicks to
     * onTileTitleClick.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Slot 14 view gets the danger color as its background drawable, the same color that tints
     * mainOutputLayout.
     */
    @NonNull
    private final android.view.View mboundView14;
    /**
     * Slot 17 layout follows uiVisibility together with the direction buttons, slot 25 and the
     * minimap scroll view.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Slot 25 holds the included bottom navigation buttons and follows the same uiVisibility value
     * as slot 17.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    /**
     * Slot 5 text view shows the island map string parsed from HTML and sends its clicks to
     * onMapClick.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Slot 6 view is shown and hidden together with outputStringLayout by outputStringVisibility.
     */
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Slot 8 text view shows the game output string parsed from HTML.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Each listener field starts as null. It is created on the first pass that sees a non-null
     * gameVM and reused after that, with setValue pointing it at the current gameVM. Each view
     * therefore keeps the same listener object across passes, even when gameVM is replaced.
     */
    private OnClickListenerImpl mGameVMOnWestClickAndroidViewViewOnClickListener;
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

    /**
     * mapBindings walks the inflated view tree from root and fills a 31-slot array, using the
     * include and id tables above. The private constructor then casts each slot to its view type.
     * A layout that does not match these slots leads to a ClassCastException or a null field.
     */
    public ActivityGameRightNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityGameRightNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 is the number of local field ids, 0 to 21, used by updateRegistration and
        // onFieldChange. Adding another observed property means raising it along with adding a
        // case and a dirty bit. The argument order must match the base class constructor, one
        // argument per field it declares.
        super(bindingComponent, root, 22
            , (android.widget.LinearLayout) bindings[29]
            , (com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding) bindings[26]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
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
        // mapBindings finds expression-bound views by the tags the layout gives them. Once a view
        // is held in a field its tag is cleared so it does not stay on the view. Views found only
        // by id (slots 28 to 30) are not touched here.
        this.buttonEast.setTag(null);
        this.buttonNorth.setTag(null);
        this.buttonOther.setTag(null);
        this.buttonSouth.setTag(null);
        this.buttonWait.setTag(null);
        this.buttonWest.setTag(null);
        this.directionButtons.setTag(null);
        this.mainOutputLayout.setTag(null);
        // Slots not passed to the base class are kept in private fields here. Each cast must match
        // the view type at that slot in the layout, or construction fails with a
        // ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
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
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags. invalidateAll replaces
        // that with bit 23 alone, which every read and write mask in executeBindings contains, and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so any bits pending before are dropped. Nothing
                // is lost because bit 23 alone makes every block in executeBindings run. The lock
                // is the same one executeBindings holds while it copies and clears the flags.
                mDirtyFlags = 0x800000L;
        }
        // The included layouts keep their own dirty bits, so they have to be invalidated
        // separately. Their bindings are then run at the end of this binding's executeBindings.
        bottomNavigationButtons.invalidateAll();
        layoutPlayerStats.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding has any dirty bit set or either included binding has
        // pending work. Only this object's flags are read under the lock. The children are asked
        // afterwards, each under its own lock.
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

    @Override
    public void setIslandVM(@Nullable com.wellerex.randomadventureroguelike2.game.game.presentation.IslandVM IslandVM) {
        // Moves the change listener under slot 4 from the previous islandVM to this one; with
        // null, only the old listener is dropped. Bit 0x10 then marks it dirty. Since 0x10 is
        // inside mask 0x804010, the next pass reads islandMap again and resets the map text on
        // mboundView5.
        updateRegistration(4, IslandVM);
        this.mIslandVM = IslandVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding itself that islandVM changed. This is separate from the
        // view update, which is driven by the dirty bit.
        notifyPropertyChanged(BR.islandVM);
        // Schedules executeBindings instead of running it now, so setters called one after another
        // can share one pass.
        super.requestRebind();
    }
    @Override
    public void setPlayerVM(@Nullable com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM PlayerVM) {
        // Only stores the reference. No listener is registered, no dirty bit is set and no rebind
        // is requested, and executeBindings never reads mPlayerVM, so a new value changes no view
        // of this layout.
        this.mPlayerVM = PlayerVM;
    }
    @Override
    public void setGameVM(@Nullable com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM GameVM) {
        // Registers gameVM under slot 20 and sets bit 0x100000. Every gameVM mask in
        // executeBindings contains that bit, so replacing the view model reads all its fields
        // again, re-registers each observable field on the new instance and points every click
        // listener at it.
        updateRegistration(20, GameVM);
        this.mGameVM = GameVM;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.gameVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomNavigationButtons.setLifecycleOwner(lifecycleOwner);
        layoutPlayerStats.setLifecycleOwner(lifecycleOwner);
    }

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
     * Only a whole-object notification (BR._all, which ObservableField.set sends) counts; any
     * other field id returns false. The handlers below follow the same rule. Bit 0x1 is read under
     * mask 0x900001 and sets the visibility of minusPlusButtonsLayout.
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
     * Bit 0x2 falls under mask 0x900002, which sets the visibility of the direction buttons,
     * mboundView17, mboundView25 and the minimap scroll view from one value.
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
     * Bit 0x8 falls under mask 0x900008, which sets the background drawable of mboundView0.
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
     * Bit 0x10 is the same bit setIslandVM sets. It falls under mask 0x804010 and rebuilds the
     * island map text.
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
     * Bit 0x20 falls under mask 0x900020, which sets both the alpha and the enabled state of
     * plusButton.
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
     * Bit 0x40 falls under mask 0x900040, which sets the visibility of mboundView0.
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
     * Bit 0x80 falls under mask 0x900080, which sets the visibility of mboundView6 and
     * outputStringLayout.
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
     * Bit 0x100 falls under mask 0x900100, which parses the tile title again and sets it on
     * mboundView12.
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
     * Bit 0x200 falls under mask 0x900200, which sets the text color of weatherTextView.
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
     * Bit 0x400 falls under mask 0x900400, which parses the weather text again for
     * weatherTextView.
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
     * Bit 0x1000 falls under mask 0x901000, which sets both the alpha and the enabled state of
     * minusButton.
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
     * Bit 0x4000 falls under mask 0x804010. A new map string therefore updates mboundView5 without
     * reading any gameVM field.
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
     * Bit 0x8000 falls under mask 0x908000, which sets the visibility of tileContentEmptyTextView.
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
     * Bit 0x10000 falls under mask 0x910000, which sets the visibility of tileItemsRecyclerView.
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
     * Bit 0x20000 falls under mask 0x920000, which sets the visibility of
     * unfoldOutputStringButtonLayout.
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
     * Bit 0x40000 falls under mask 0x940000, which sets only the alpha of
     * unfoldOutputStringButton.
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
     * Bit 0x80000 falls under mask 0x980000, which sets both the tint of mainOutputLayout and the
     * background of mboundView14.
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
     * Besides a whole-object change, gameVM can announce its tileContentList property on its own.
     * That sets bit 0x400000, which only mask 0xd00000 contains, so only the RecyclerView list is
     * handed over again and no observable field is read. Any other property id from gameVM returns
     * false and causes no rebind.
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
     * Bit 0x200000 falls under mask 0xb00000, which parses the output string again for
     * mboundView8.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the same lock the setters and handlers use. A
            // change that arrives during this pass sets a fresh bit and schedules another pass,
            // instead of being cleared by this one.
            mDirtyFlags = 0;
        }
        // Each value starts as null, 0, false or 0f and is filled only when its mask matches and
        // its source is non-null. A property whose mask does not match keeps its default, but its
        // view is not touched either, because the write phase below checks the same mask.
        com.wellerex.randomadventureroguelike2.game.game.presentation.IslandVM islandVM = mIslandVM;
        androidx.databinding.ObservableField<java.lang.String> islandVMIslandMap = null;
        java.lang.String islandVMIslandMapGet = null;
        android.text.Spanned islandVMIslandMapSpannedFromHtmlString = null;
        com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM gameVM = mGameVM;
        androidx.databinding.ObservableField<java.lang.Integer> gameVMMinimapZoomButtonsVisibility = null;
        java.lang.Integer gameVMMinimapZoomButtonsVisibilityGet = null;
        int gameVMMinimapZoomButtonsVisibilityGetViewDataBindingSafeUnboxGameVMMinimapZoomButtonsVisibilityGet = 0;
        android.view.View.OnClickListener gameVMOnWestClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> gameVMUiVisibility = null;
        java.lang.Integer gameVMUiVisibilityGet = null;
        int gameVMUiVisibilityGetViewDataBindingSafeUnboxGameVMUiVisibilityGet = 0;
        java.lang.String gameVMOutputStringGet = null;
        android.view.View.OnClickListener gameVMOnShowOutputStringClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener gameVMOnWaitClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener gameVMOnNorthClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener gameVMOnSouthClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener gameVMOnPlusClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener gameVMOnTileTitleClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener gameVMOnEastClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener gameVMOnMinusClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener gameVMOnOtherClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> gameVMBackgroundColor = null;
        java.lang.Integer gameVMBackgroundColorGet = null;
        android.text.Spanned gameVMOutputStringSpannedFromHtmlString = null;
        java.util.List<com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel> gameVMTileContentList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> gameVMPlusButtonEnabled = null;
        java.lang.Boolean gameVMPlusButtonEnabledGet = null;
        boolean gameVMPlusButtonEnabledGetViewDataBindingSafeUnboxGameVMPlusButtonEnabledGet = false;
        float gameVMPlusButtonEnabledGateBtnAlph07038f = 0f;
        androidx.databinding.ObservableField<java.lang.Integer> gameVMJourneyVisibility = null;
        java.lang.Integer gameVMJourneyVisibilityGet = null;
        int gameVMJourneyVisibilityGetViewDataBindingSafeUnboxGameVMJourneyVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> gameVMOutputStringVisibility = null;
        java.lang.Integer gameVMOutputStringVisibilityGet = null;
        int gameVMOutputStringVisibilityGetViewDataBindingSafeUnboxGameVMOutputStringVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> gameVMTileTitle = null;
        java.lang.String gameVMTileTitleGet = null;
        android.text.Spanned gameVMTileTitleSpannedFromHtmlString = null;
        android.view.View.OnClickListener gameVMOnMapClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener gameVMOnWeatherClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> gameVMWeatherColor = null;
        java.lang.Integer gameVMWeatherColorGet = null;
        int gameVMWeatherColorGetViewDataBindingSafeUnboxGameVMWeatherColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> gameVMWeatherText = null;
        java.lang.String gameVMWeatherTextGet = null;
        android.text.Spanned gameVMWeatherTextSpannedFromHtmlString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> gameVMMinusButtonEnabled = null;
        java.lang.Boolean gameVMMinusButtonEnabledGet = null;
        boolean gameVMMinusButtonEnabledGetViewDataBindingSafeUnboxGameVMMinusButtonEnabledGet = false;
        float gameVMMinusButtonEnabledGateBtnAlph07038f = 0f;
        androidx.databinding.ObservableField<java.lang.Integer> gameVMTileContentEmptyVisibility = null;
        java.lang.Integer gameVMTileContentEmptyVisibilityGet = null;
        int gameVMTileContentEmptyVisibilityGetViewDataBindingSafeUnboxGameVMTileContentEmptyVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> gameVMTileContentVisibility = null;
        java.lang.Integer gameVMTileContentVisibilityGet = null;
        int gameVMTileContentVisibilityGetViewDataBindingSafeUnboxGameVMTileContentVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> gameVMShowOutputButtonVisibility = null;
        java.lang.Integer gameVMShowOutputButtonVisibilityGet = null;
        int gameVMShowOutputButtonVisibilityGetViewDataBindingSafeUnboxGameVMShowOutputButtonVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> gameVMShowOutputButtonReducedAlpha = null;
        java.lang.Boolean gameVMShowOutputButtonReducedAlphaGet = null;
        boolean gameVMShowOutputButtonReducedAlphaGetViewDataBindingSafeUnboxGameVMShowOutputButtonReducedAlphaGet = false;
        float gameVMShowOutputButtonReducedAlphaGateBtnAlph07038f = 0f;
        androidx.databinding.ObservableField<java.lang.Integer> gameVMDangerColor = null;
        java.lang.Integer gameVMDangerColorGet = null;
        androidx.databinding.ObservableField<java.lang.String> gameVMOutputString = null;

        // Mask 0x804010 is islandVM replaced (0x10), islandMap changed (0x4000) or invalidate all
        // (0x800000).
        if ((dirtyFlags & 0x804010L) != 0) {

                if (islandVM != null) {
                    // read islandVM.islandMap
                    islandVMIslandMap = islandVM.getIslandMap();
                }
                // Registering again on each read keeps the listener on whichever ObservableField
                // islandVM returns now. When islandVM is null, the listener on the previous field
                // is dropped.
                updateRegistration(14, islandVMIslandMap);


                if (islandVMIslandMap != null) {
                    // read islandVM.islandMap.get()
                    islandVMIslandMapGet = islandVMIslandMap.get();
                }
                // read android.text.Html.fromHtml(String)
                islandVMIslandMapSpannedFromHtmlString = android.text.Html.fromHtml(islandVMIslandMapGet);
        }
        // 0xff97eb combines every gameVM-dependent mask, so the whole block is skipped when only
        // bits outside it are dirty. For example, with dirty bits 0x4000 alone, 0x4000 & 0xff97eb
        // is 0 and no gameVM field is read.
        if ((dirtyFlags & 0xff97ebL) != 0) {


            // Visibility values are Integer fields. safeUnbox turns a missing value (null gameVM,
            // null field or null content) into 0, which is View.VISIBLE, so the zoom buttons are
            // shown when nothing is known.
            if ((dirtyFlags & 0x900001L) != 0) {

                    if (gameVM != null) {
                        // read gameVM.minimapZoomButtonsVisibility
                        gameVMMinimapZoomButtonsVisibility = gameVM.getMinimapZoomButtonsVisibility();
                    }
                    // Registered under slot 0, so a later set on this field reaches case 0 of
                    // onFieldChange.
                    updateRegistration(0, gameVMMinimapZoomButtonsVisibility);


                    if (gameVMMinimapZoomButtonsVisibility != null) {
                        // read gameVM.minimapZoomButtonsVisibility.get()
                        gameVMMinimapZoomButtonsVisibilityGet = gameVMMinimapZoomButtonsVisibility.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(gameVM.minimapZoomButtonsVisibility.get())
                    gameVMMinimapZoomButtonsVisibilityGetViewDataBindingSafeUnboxGameVMMinimapZoomButtonsVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(gameVMMinimapZoomButtonsVisibilityGet);
            }
            // Listeners depend only on the gameVM reference, so they are refreshed only when it is
            // replaced or on invalidate all. With a null gameVM every listener local stays null,
            // and the write phase below removes the click handlers.
            if ((dirtyFlags & 0x900000L) != 0) {



                    if (gameVM != null) {
                        // read gameVM::onWestClick
                        gameVMOnWestClickAndroidViewViewOnClickListener = (((mGameVMOnWestClickAndroidViewViewOnClickListener == null) ? (mGameVMOnWestClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mGameVMOnWestClickAndroidViewViewOnClickListener).setValue(gameVM));
                        // read gameVM::onShowOutputStringClick
                        gameVMOnShowOutputStringClickAndroidViewViewOnClickListener = (((mGameVMOnShowOutputStringClickAndroidViewViewOnClickListener == null) ? (mGameVMOnShowOutputStringClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mGameVMOnShowOutputStringClickAndroidViewViewOnClickListener).setValue(gameVM));
                        // read gameVM::onWaitClick
                        gameVMOnWaitClickAndroidViewViewOnClickListener = (((mGameVMOnWaitClickAndroidViewViewOnClickListener == null) ? (mGameVMOnWaitClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mGameVMOnWaitClickAndroidViewViewOnClickListener).setValue(gameVM));
                        // read gameVM::onNorthClick
                        gameVMOnNorthClickAndroidViewViewOnClickListener = (((mGameVMOnNorthClickAndroidViewViewOnClickListener == null) ? (mGameVMOnNorthClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mGameVMOnNorthClickAndroidViewViewOnClickListener).setValue(gameVM));
                        // read gameVM::onSouthClick
                        gameVMOnSouthClickAndroidViewViewOnClickListener = (((mGameVMOnSouthClickAndroidViewViewOnClickListener == null) ? (mGameVMOnSouthClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mGameVMOnSouthClickAndroidViewViewOnClickListener).setValue(gameVM));
                        // read gameVM::onPlusClick
                        gameVMOnPlusClickAndroidViewViewOnClickListener = (((mGameVMOnPlusClickAndroidViewViewOnClickListener == null) ? (mGameVMOnPlusClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mGameVMOnPlusClickAndroidViewViewOnClickListener).setValue(gameVM));
                        // read gameVM::onTileTitleClick
                        gameVMOnTileTitleClickAndroidViewViewOnClickListener = (((mGameVMOnTileTitleClickAndroidViewViewOnClickListener == null) ? (mGameVMOnTileTitleClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mGameVMOnTileTitleClickAndroidViewViewOnClickListener).setValue(gameVM));
                        // read gameVM::onEastClick
                        gameVMOnEastClickAndroidViewViewOnClickListener = (((mGameVMOnEastClickAndroidViewViewOnClickListener == null) ? (mGameVMOnEastClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mGameVMOnEastClickAndroidViewViewOnClickListener).setValue(gameVM));
                        // read gameVM::onMinusClick
                        gameVMOnMinusClickAndroidViewViewOnClickListener = (((mGameVMOnMinusClickAndroidViewViewOnClickListener == null) ? (mGameVMOnMinusClickAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mGameVMOnMinusClickAndroidViewViewOnClickListener).setValue(gameVM));
                        // read gameVM::onOtherClick
                        gameVMOnOtherClickAndroidViewViewOnClickListener = (((mGameVMOnOtherClickAndroidViewViewOnClickListener == null) ? (mGameVMOnOtherClickAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mGameVMOnOtherClickAndroidViewViewOnClickListener).setValue(gameVM));
                        // read gameVM::onMapClick
                        gameVMOnMapClickAndroidViewViewOnClickListener = (((mGameVMOnMapClickAndroidViewViewOnClickListener == null) ? (mGameVMOnMapClickAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mGameVMOnMapClickAndroidViewViewOnClickListener).setValue(gameVM));
                        // read gameVM::onWeatherClick
                        gameVMOnWeatherClickAndroidViewViewOnClickListener = (((mGameVMOnWeatherClickAndroidViewViewOnClickListener == null) ? (mGameVMOnWeatherClickAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mGameVMOnWeatherClickAndroidViewViewOnClickListener).setValue(gameVM));
                    }
            }
            // One uiVisibility value drives four views: the direction buttons, mboundView17,
            // mboundView25 and the minimap scroll view.
            if ((dirtyFlags & 0x900002L) != 0) {

                    if (gameVM != null) {
                        // read gameVM.uiVisibility
                        gameVMUiVisibility = gameVM.getUiVisibility();
                    }
                    updateRegistration(1, gameVMUiVisibility);


                    if (gameVMUiVisibility != null) {
                        // read gameVM.uiVisibility.get()
                        gameVMUiVisibilityGet = gameVMUiVisibility.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(gameVM.uiVisibility.get())
                    gameVMUiVisibilityGetViewDataBindingSafeUnboxGameVMUiVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(gameVMUiVisibilityGet);
            }
            // tileContentList is read as a plain property of gameVM and gets no registration of
            // its own. Its updates arrive through gameVM's slot 20 as the tileContentList property
            // id, which sets bit 0x400000 inside mask 0xd00000.
            if ((dirtyFlags & 0xd00000L) != 0) {


                    if (gameVM != null) {
                        // read gameVM.tileContentList
                        gameVMTileContentList = gameVM.getTileContentList();
                    }
            }
            // The background color stays boxed here and is unboxed only when the drawable is
            // built. There a null becomes 0, a fully transparent color.
            if ((dirtyFlags & 0x900008L) != 0) {

                    if (gameVM != null) {
                        // read gameVM.backgroundColor
                        gameVMBackgroundColor = gameVM.getBackgroundColor();
                    }
                    updateRegistration(3, gameVMBackgroundColor);


                    if (gameVMBackgroundColor != null) {
                        // read gameVM.backgroundColor.get()
                        gameVMBackgroundColorGet = gameVMBackgroundColor.get();
                    }
            }
            // The one enabled flag decides both alpha and setEnabled. For example, true gives
            // alpha 0.7f and an enabled button, while false or a null value gives 0.3f and a
            // disabled one.
            if ((dirtyFlags & 0x900020L) != 0) {

                    if (gameVM != null) {
                        // read gameVM.plusButtonEnabled
                        gameVMPlusButtonEnabled = gameVM.getPlusButtonEnabled();
                    }
                    updateRegistration(5, gameVMPlusButtonEnabled);


                    if (gameVMPlusButtonEnabled != null) {
                        // read gameVM.plusButtonEnabled.get()
                        gameVMPlusButtonEnabledGet = gameVMPlusButtonEnabled.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(gameVM.plusButtonEnabled.get())
                    gameVMPlusButtonEnabledGetViewDataBindingSafeUnboxGameVMPlusButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(gameVMPlusButtonEnabledGet);
                // The branch taken is noted only in the local copy, with 0x2000000 for true and
                // 0x1000000 for false. mDirtyFlags itself is not changed.
                if((dirtyFlags & 0x900020L) != 0) {
                    if(gameVMPlusButtonEnabledGetViewDataBindingSafeUnboxGameVMPlusButtonEnabledGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read (gameVM.plusButtonEnabled.get()) ? (0.7f) : (0.3f)
                gameVMPlusButtonEnabledGateBtnAlph07038f = ((gameVMPlusButtonEnabledGetViewDataBindingSafeUnboxGameVMPlusButtonEnabledGet) ? (0.7f) : (0.3f));
            }
            // The journey visibility is read here and later applied to mboundView0.
            if ((dirtyFlags & 0x900040L) != 0) {

                    if (gameVM != null) {
                        // read gameVM.journeyVisibility
                        gameVMJourneyVisibility = gameVM.getJourneyVisibility();
                    }
                    updateRegistration(6, gameVMJourneyVisibility);


                    if (gameVMJourneyVisibility != null) {
                        // read gameVM.journeyVisibility.get()
                        gameVMJourneyVisibilityGet = gameVMJourneyVisibility.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(gameVM.journeyVisibility.get())
                    gameVMJourneyVisibilityGetViewDataBindingSafeUnboxGameVMJourneyVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(gameVMJourneyVisibilityGet);
            }
            // The output string visibility is read here and later applied to mboundView6 and
            // outputStringLayout.
            if ((dirtyFlags & 0x900080L) != 0) {

                    if (gameVM != null) {
                        // read gameVM.outputStringVisibility
                        gameVMOutputStringVisibility = gameVM.getOutputStringVisibility();
                    }
                    updateRegistration(7, gameVMOutputStringVisibility);


                    if (gameVMOutputStringVisibility != null) {
                        // read gameVM.outputStringVisibility.get()
                        gameVMOutputStringVisibilityGet = gameVMOutputStringVisibility.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(gameVM.outputStringVisibility.get())
                    gameVMOutputStringVisibilityGetViewDataBindingSafeUnboxGameVMOutputStringVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(gameVMOutputStringVisibilityGet);
            }
            // The tile title is parsed as HTML, so markup in it becomes styled spans on
            // mboundView12.
            if ((dirtyFlags & 0x900100L) != 0) {

                    if (gameVM != null) {
                        // read gameVM.tileTitle
                        gameVMTileTitle = gameVM.getTileTitle();
                    }
                    updateRegistration(8, gameVMTileTitle);


                    if (gameVMTileTitle != null) {
                        // read gameVM.tileTitle.get()
                        gameVMTileTitleGet = gameVMTileTitle.get();
                    }
                    // read android.text.Html.fromHtml(String)
                    gameVMTileTitleSpannedFromHtmlString = android.text.Html.fromHtml(gameVMTileTitleGet);
            }
            // safeUnbox gives 0 for a null color, and setTextColor takes that as fully transparent
            // text.
            if ((dirtyFlags & 0x900200L) != 0) {

                    if (gameVM != null) {
                        // read gameVM.weatherColor
                        gameVMWeatherColor = gameVM.getWeatherColor();
                    }
                    updateRegistration(9, gameVMWeatherColor);


                    if (gameVMWeatherColor != null) {
                        // read gameVM.weatherColor.get()
                        gameVMWeatherColorGet = gameVMWeatherColor.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(gameVM.weatherColor.get())
                    gameVMWeatherColorGetViewDataBindingSafeUnboxGameVMWeatherColorGet = androidx.databinding.ViewDataBinding.safeUnbox(gameVMWeatherColorGet);
            }
            // The weather text is parsed as HTML for weatherTextView, like the tile title and map
            // strings.
            if ((dirtyFlags & 0x900400L) != 0) {


                    if (gameVM != null) {
                        // read gameVM.weatherText
                        gameVMWeatherText = gameVM.getWeatherText();
                    }
                    updateRegistration(10, gameVMWeatherText);


                    if (gameVMWeatherText != null) {
                        // read gameVM.weatherText.get()
                        gameVMWeatherTextGet = gameVMWeatherText.get();
                    }
                    // read android.text.Html.fromHtml(String)
                    gameVMWeatherTextSpannedFromHtmlString = android.text.Html.fromHtml(gameVMWeatherTextGet);
            }
            // Same rule as the plus button: true gives alpha 0.7f and an enabled button, while
            // false or null gives 0.3f and a disabled one.
            if ((dirtyFlags & 0x901000L) != 0) {

                    if (gameVM != null) {
                        // read gameVM.minusButtonEnabled
                        gameVMMinusButtonEnabled = gameVM.getMinusButtonEnabled();
                    }
                    updateRegistration(12, gameVMMinusButtonEnabled);


                    if (gameVMMinusButtonEnabled != null) {
                        // read gameVM.minusButtonEnabled.get()
                        gameVMMinusButtonEnabledGet = gameVMMinusButtonEnabled.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(gameVM.minusButtonEnabled.get())
                    gameVMMinusButtonEnabledGetViewDataBindingSafeUnboxGameVMMinusButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(gameVMMinusButtonEnabledGet);
                // Records the branch only in the local copy, with 0x8000000 for true and 0x4000000
                // for false.
                if((dirtyFlags & 0x901000L) != 0) {
                    if(gameVMMinusButtonEnabledGetViewDataBindingSafeUnboxGameVMMinusButtonEnabledGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read (gameVM.minusButtonEnabled.get()) ? (0.7f) : (0.3f)
                gameVMMinusButtonEnabledGateBtnAlph07038f = ((gameVMMinusButtonEnabledGetViewDataBindingSafeUnboxGameVMMinusButtonEnabledGet) ? (0.7f) : (0.3f));
            }
            // Controls tileContentEmptyTextView. Whether it shows opposite to the list depends on
            // the values gameVM puts in the two visibility fields.
            if ((dirtyFlags & 0x908000L) != 0) {

                    if (gameVM != null) {
                        // read gameVM.tileContentEmptyVisibility
                        gameVMTileContentEmptyVisibility = gameVM.getTileContentEmptyVisibility();
                    }
                    updateRegistration(15, gameVMTileContentEmptyVisibility);


                    if (gameVMTileContentEmptyVisibility != null) {
                        // read gameVM.tileContentEmptyVisibility.get()
                        gameVMTileContentEmptyVisibilityGet = gameVMTileContentEmptyVisibility.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(gameVM.tileContentEmptyVisibility.get())
                    gameVMTileContentEmptyVisibilityGetViewDataBindingSafeUnboxGameVMTileContentEmptyVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(gameVMTileContentEmptyVisibilityGet);
            }
            // Controls whether tileItemsRecyclerView itself is shown. The list it holds is handed
            // over separately under mask 0xd00000.
            if ((dirtyFlags & 0x910000L) != 0) {

                    if (gameVM != null) {
                        // read gameVM.tileContentVisibility
                        gameVMTileContentVisibility = gameVM.getTileContentVisibility();
                    }
                    updateRegistration(16, gameVMTileContentVisibility);


                    if (gameVMTileContentVisibility != null) {
                        // read gameVM.tileContentVisibility.get()
                        gameVMTileContentVisibilityGet = gameVMTileContentVisibility.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(gameVM.tileContentVisibility.get())
                    gameVMTileContentVisibilityGetViewDataBindingSafeUnboxGameVMTileContentVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(gameVMTileContentVisibilityGet);
            }
            // Controls the layout around the unfold button. The button's own alpha comes from
            // showOutputButtonReducedAlpha just below.
            if ((dirtyFlags & 0x920000L) != 0) {

                    if (gameVM != null) {
                        // read gameVM.showOutputButtonVisibility
                        gameVMShowOutputButtonVisibility = gameVM.getShowOutputButtonVisibility();
                    }
                    updateRegistration(17, gameVMShowOutputButtonVisibility);


                    if (gameVMShowOutputButtonVisibility != null) {
                        // read gameVM.showOutputButtonVisibility.get()
                        gameVMShowOutputButtonVisibilityGet = gameVMShowOutputButtonVisibility.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(gameVM.showOutputButtonVisibility.get())
                    gameVMShowOutputButtonVisibilityGetViewDataBindingSafeUnboxGameVMShowOutputButtonVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(gameVMShowOutputButtonVisibilityGet);
            }
            // Here true gives 0.7f and false or null gives 0.3f. The value sets only the unfold
            // button's alpha, not whether it is enabled.
            if ((dirtyFlags & 0x940000L) != 0) {

                    if (gameVM != null) {
                        // read gameVM.showOutputButtonReducedAlpha
                        gameVMShowOutputButtonReducedAlpha = gameVM.getShowOutputButtonReducedAlpha();
                    }
                    updateRegistration(18, gameVMShowOutputButtonReducedAlpha);


                    if (gameVMShowOutputButtonReducedAlpha != null) {
                        // read gameVM.showOutputButtonReducedAlpha.get()
                        gameVMShowOutputButtonReducedAlphaGet = gameVMShowOutputButtonReducedAlpha.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(gameVM.showOutputButtonReducedAlpha.get())
                    gameVMShowOutputButtonReducedAlphaGetViewDataBindingSafeUnboxGameVMShowOutputButtonReducedAlphaGet = androidx.databinding.ViewDataBinding.safeUnbox(gameVMShowOutputButtonReducedAlphaGet);
                // Records the branch only in the local copy, with 0x20000000 for true and
                // 0x10000000 for false.
                if((dirtyFlags & 0x940000L) != 0) {
                    if(gameVMShowOutputButtonReducedAlphaGetViewDataBindingSafeUnboxGameVMShowOutputButtonReducedAlphaGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // read (gameVM.showOutputButtonReducedAlpha.get()) ? (0.7f) : (0.3f)
                gameVMShowOutputButtonReducedAlphaGateBtnAlph07038f = ((gameVMShowOutputButtonReducedAlphaGetViewDataBindingSafeUnboxGameVMShowOutputButtonReducedAlphaGet) ? (0.7f) : (0.3f));
            }
            // dangerColor is kept as a boxed Integer and unboxed with safeUnbox where used. Its single value goes
            // both to the output layout tint and to the mboundView14 background.
            if ((dirtyFlags & 0x980000L) != 0) {

                    if (gameVM != null) {
                        // read gameVM.dangerColor
                        gameVMDangerColor = gameVM.getDangerColor();
                    }
                    // Registered under slot 19, so a new danger color sets bit 0x80000 and both of
                    // its targets are painted again.
                    updateRegistration(19, gameVMDangerColor);


                    if (gameVMDangerColor != null) {
                        // read gameVM.dangerColor.get()
                        gameVMDangerColorGet = gameVMDangerColor.get();
                    }
            }
            // Mask 0xb00000 is bit 21 (the output string field) plus gameVM replaced and
            // invalidate all.
            if ((dirtyFlags & 0xb00000L) != 0) {

                    if (gameVM != null) {
                        // read gameVM.outputString
                        gameVMOutputString = gameVM.getOutputString();
                    }
                    updateRegistration(21, gameVMOutputString);


                    if (gameVMOutputString != null) {
                        // read gameVM.outputString.get()
                        gameVMOutputStringGet = gameVMOutputString.get();
                    }
                    // read android.text.Html.fromHtml(String)
                    gameVMOutputStringSpannedFromHtmlString = android.text.Html.fromHtml(gameVMOutputStringGet);
            }
        }
        // Each view is written only under the same mask used to read its value, so a view whose
        // source did not change keeps its state from the last pass.
        if ((dirtyFlags & 0x900000L) != 0) {

            // Each listener is the cached stub bound to the current gameVM, or null when gameVM is
            // null, which removes that view's click handler.
            this.buttonEast.setOnClickListener(gameVMOnEastClickAndroidViewViewOnClickListener);
            this.buttonNorth.setOnClickListener(gameVMOnNorthClickAndroidViewViewOnClickListener);
            this.buttonOther.setOnClickListener(gameVMOnOtherClickAndroidViewViewOnClickListener);
            this.buttonSouth.setOnClickListener(gameVMOnSouthClickAndroidViewViewOnClickListener);
            this.buttonWait.setOnClickListener(gameVMOnWaitClickAndroidViewViewOnClickListener);
            this.buttonWest.setOnClickListener(gameVMOnWestClickAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(gameVMOnTileTitleClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(gameVMOnMapClickAndroidViewViewOnClickListener);
            this.minusButton.setOnClickListener(gameVMOnMinusClickAndroidViewViewOnClickListener);
            this.plusButton.setOnClickListener(gameVMOnPlusClickAndroidViewViewOnClickListener);
            this.unfoldOutputStringButton.setOnClickListener(gameVMOnShowOutputStringClickAndroidViewViewOnClickListener);
            this.weatherTextView.setOnClickListener(gameVMOnWeatherClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x900002L) != 0) {

            // With no gameVM the value is 0 (VISIBLE), so all four views are shown.
            this.directionButtons.setVisibility(gameVMUiVisibilityGetViewDataBindingSafeUnboxGameVMUiVisibilityGet);
            this.mboundView17.setVisibility(gameVMUiVisibilityGetViewDataBindingSafeUnboxGameVMUiVisibilityGet);
            this.mboundView25.setVisibility(gameVMUiVisibilityGetViewDataBindingSafeUnboxGameVMUiVisibilityGet);
            this.minimapHsView.setVisibility(gameVMUiVisibilityGetViewDataBindingSafeUnboxGameVMUiVisibilityGet);
        }
        // The danger color becomes a ColorStateList for the output layout's tint and a
        // ColorDrawable for mboundView14. A null color unboxes to 0 in both places.
        if ((dirtyFlags & 0x980000L) != 0) {
            // background tint needs API 21
            if(getBuildSdkInt() >= 21) {
                this.mainOutputLayout.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(gameVMDangerColorGet)));
            }
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(gameVMDangerColorGet)));
        }
        if ((dirtyFlags & 0x900008L) != 0) {

            // A null background color gives a ColorDrawable of color 0, so mboundView0 becomes
            // transparent instead of keeping its old drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(gameVMBackgroundColorGet)));
        }
        if ((dirtyFlags & 0x900040L) != 0) {

            // GONE or INVISIBLE here also hides every child of mboundView0, including the included
            // player stats layout.
            this.mboundView0.setVisibility(gameVMJourneyVisibilityGetViewDataBindingSafeUnboxGameVMJourneyVisibilityGet);
        }
        if ((dirtyFlags & 0x900100L) != 0) {

            // Sets the spanned title prepared above. When gameVM is null, the value is whatever
            // Html.fromHtml gave for a null string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, gameVMTileTitleSpannedFromHtmlString);
        }
        if ((dirtyFlags & 0x804010L) != 0) {

            // Runs only under the island mask, so a gameVM change alone never resets the map text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, islandVMIslandMapSpannedFromHtmlString);
        }
        if ((dirtyFlags & 0x900080L) != 0) {

            // One value drives both views, so the output area and mboundView6 are always shown and
            // hidden together.
            this.mboundView6.setVisibility(gameVMOutputStringVisibilityGetViewDataBindingSafeUnboxGameVMOutputStringVisibilityGet);
            this.outputStringLayout.setVisibility(gameVMOutputStringVisibilityGetViewDataBindingSafeUnboxGameVMOutputStringVisibilityGet);
        }
        if ((dirtyFlags & 0xb00000L) != 0) {

            // Sets the output text parsed from HTML in the read phase.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, gameVMOutputStringSpannedFromHtmlString);
        }
        if ((dirtyFlags & 0x901000L) != 0) {

            // setAlpha exists from API 11, so older builds skip only the dimming. setEnabled below
            // runs on every version.
            if(getBuildSdkInt() >= 11) {
                this.minusButton.setAlpha(gameVMMinusButtonEnabledGateBtnAlph07038f);
            }
            this.minusButton.setEnabled(gameVMMinusButtonEnabledGetViewDataBindingSafeUnboxGameVMMinusButtonEnabledGet);
        }
        if ((dirtyFlags & 0x900001L) != 0) {

            // The zoom button row follows minimapZoomButtonsVisibility, separately from
            // uiVisibility, which hides the minimap scroll view.
            this.minusPlusButtonsLayout.setVisibility(gameVMMinimapZoomButtonsVisibilityGetViewDataBindingSafeUnboxGameVMMinimapZoomButtonsVisibilityGet);
        }
        if ((dirtyFlags & 0x900020L) != 0) {

            // Same API 11 guard as the minus button. For example, false gives alpha 0.3f and then
            // setEnabled(false).
            if(getBuildSdkInt() >= 11) {
                this.plusButton.setAlpha(gameVMPlusButtonEnabledGateBtnAlph07038f);
            }
            this.plusButton.setEnabled(gameVMPlusButtonEnabledGetViewDataBindingSafeUnboxGameVMPlusButtonEnabledGet);
        }
        if ((dirtyFlags & 0x908000L) != 0) {

            // Uses the unboxed value, so a null field shows the empty-content text.
            this.tileContentEmptyTextView.setVisibility(gameVMTileContentEmptyVisibilityGetViewDataBindingSafeUnboxGameVMTileContentEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x910000L) != 0) {

            // Uses the unboxed value, so a null field shows the list view.
            this.tileItemsRecyclerView.setVisibility(gameVMTileContentVisibilityGetViewDataBindingSafeUnboxGameVMTileContentVisibilityGet);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {

            // Passes the current list, or null when gameVM is null, whenever gameVM is replaced,
            // its tileContentList is announced, or everything is invalidated.
            com.wellerex.randomadventureroguelike2.game.game.presentation.BindingUtilsKt.setRecyclerViewProperties(this.tileItemsRecyclerView, gameVMTileContentList);
        }
        if ((dirtyFlags & 0x940000L) != 0) {

            // Only alpha changes here. The button keeps its click listener and enabled state
            // whatever this value is.
            if(getBuildSdkInt() >= 11) {
                this.unfoldOutputStringButton.setAlpha(gameVMShowOutputButtonReducedAlphaGateBtnAlph07038f);
            }
        }
        if ((dirtyFlags & 0x920000L) != 0) {

            // Hiding this layout also hides the unfold button inside it, whatever alpha the button
            // has.
            this.unfoldOutputStringButtonLayout.setVisibility(gameVMShowOutputButtonVisibilityGetViewDataBindingSafeUnboxGameVMShowOutputButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x900400L) != 0) {

            // Weather text and weather color have separate masks, so either one can change without
            // resetting the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherTextView, gameVMWeatherTextSpannedFromHtmlString);
        }
        if ((dirtyFlags & 0x900200L) != 0) {

            // The color int comes from the unboxed field, so a null color gives 0, which is
            // transparent text.
            this.weatherTextView.setTextColor(gameVMWeatherColorGetViewDataBindingSafeUnboxGameVMWeatherColorGet);
        }
        // The included bindings run their own pending work after this layout's views are written,
        // within the same pass.
        executeBindingsOn(bottomNavigationButtons);
        executeBindingsOn(layoutPlayerStats);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The gameVM this stub forwards to, replaced through setValue on each pass where gameVM is
         * non-null.
         */
        private com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value;
        /**
         * Returns the stub itself when given a gameVM and null otherwise, so one expression both
         * updates the target and produces the listener to install.
         */
        public OnClickListenerImpl setValue(com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to gameVM.onWestClick. This stub is installed only on
            // buttonWest.
            value.onWestClick(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onShowOutputStringClick. It is installed
     * on unfoldOutputStringButton, whose alpha and enclosing layout are driven by separate fields.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value;
        public OnClickListenerImpl1 setValue(com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onShowOutputStringClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onWaitClick. It is installed on buttonWait.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value;
        public OnClickListenerImpl2 setValue(com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onWaitClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onNorthClick. It is installed on buttonNorth, inside
     * directionButtons, which uiVisibility can hide.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value;
        public OnClickListenerImpl3 setValue(com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onNorthClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onSouthClick. It is installed on buttonSouth.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value;
        public OnClickListenerImpl4 setValue(com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onSouthClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onPlusClick. It is installed on plusButton, which receives no
     * clicks while plusButtonEnabled has made it disabled.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value;
        public OnClickListenerImpl5 setValue(com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onPlusClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onTileTitleClick. It is installed on the tile title text view,
     * mboundView12.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value;
        public OnClickListenerImpl6 setValue(com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onTileTitleClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onEastClick. It is installed on buttonEast.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value;
        public OnClickListenerImpl7 setValue(com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onEastClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onMinusClick. It is installed on minusButton, which receives no
     * clicks while minusButtonEnabled has made it disabled.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value;
        public OnClickListenerImpl8 setValue(com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onMinusClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onOtherClick. It is installed on buttonOther.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value;
        public OnClickListenerImpl9 setValue(com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onOtherClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onMapClick. It is installed on the island map text view,
     * mboundView5.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value;
        public OnClickListenerImpl10 setValue(com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onMapClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onWeatherClick. It is installed on weatherTextView, whose text
     * and color come from two separate fields.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value;
        public OnClickListenerImpl11 setValue(com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onWeatherClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameVM.minimapZoomButtonsVisibility
        flag 1 (0x2L): gameVM.uiVisibility
        flag 2 (0x4L): layoutPlayerStats
        flag 3 (0x8L): gameVM.backgroundColor
        flag 4 (0x10L): islandVM
        flag 5 (0x20L): gameVM.plusButtonEnabled
        flag 6 (0x40L): gameVM.journeyVisibility
        flag 7 (0x80L): gameVM.outputStringVisibility
        flag 8 (0x100L): gameVM.tileTitle
        flag 9 (0x200L): gameVM.weatherColor
        flag 10 (0x400L): gameVM.weatherText
        flag 11 (0x800L): playerVM
        flag 12 (0x1000L): gameVM.minusButtonEnabled
        flag 13 (0x2000L): bottomNavigationButtons
        flag 14 (0x4000L): islandVM.islandMap
        flag 15 (0x8000L): gameVM.tileContentEmptyVisibility
        flag 16 (0x10000L): gameVM.tileContentVisibility
        flag 17 (0x20000L): gameVM.showOutputButtonVisibility
        flag 18 (0x40000L): gameVM.showOutputButtonReducedAlpha
        flag 19 (0x80000L): gameVM.dangerColor
        flag 20 (0x100000L): gameVM
        flag 21 (0x200000L): gameVM.outputString
        flag 22 (0x400000L): gameVM property 19
        flag 23 (0x800000L): invalidate all
        flag 24 (0x1000000L): gameVM.plusButtonEnabled false
        flag 25 (0x2000000L): gameVM.plusButtonEnabled true
        flag 26 (0x4000000L): gameVM.minusButtonEnabled false
        flag 27 (0x8000000L): gameVM.minusButtonEnabled true
        flag 28 (0x10000000L): gameVM.showOutputButtonReducedAlpha false
        flag 29 (0x20000000L): gameVM.showOutputButtonReducedAlpha true
    flag mapping end*/
}
