/*
 * Shows a player's name, level, gold and health, mana, hunger and experience values in a stats
 * panel, and keeps them current as the player model changes. setPlayerVM stores the model and
 * marks everything stale. Each observable field of the model reports its changes through
 * onFieldChange, which sets one bit per field in mDirtyFlags. executeBindings takes those bits,
 * rereads only the marked fields, turns text through HTML parsing and unboxes numbers, writes the
 * results into the views, and then lets the included main-stats binding refresh. mDirtyFlags is
 * shared between these paths and is only touched inside synchronized(this).
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM;

/**
 * Binds a PlayerVM to the layout-v22 variant of layout_player_stats: name, level, gold and the
 * health, mana, hunger and experience bars with their texts. A click on the stats row toggles
 * the expanded texts and turns the arrow.
 */
public class LayoutPlayerStatsBindingV22Impl extends LayoutPlayerStatsBinding  {

    /**
     * Describes the one included layout: it sits inside the view in slot 0 (the root
     * LinearLayout), and its own binding object is stored in slot 14 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to array slots, so that mapBindings still
     * collects those views for the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the length of the bindings array, slots 0 to 16, and must equal the count passed
        // to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The three parallel arrays give the include's layout name, the slot its binding lands in
        // (14) and its layout resource id; the first argument 0 is the slot of the parent view
        // that holds it.
        sIncludes.setIncludes(0, 
            new String[] {"layout_player_main_stats"},
            new int[] {14},
            new int[] {com.wellerex.randomadventureroguelike2.R.layout.layout_player_main_stats});
        // Only two views are listed here; every other slot is found through the binding tags in
        // the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 15 is the view that the constructor passes on as the LinearLayout just before the
        // level text.
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.player_info_layout, 15);
        // Slot 16 is the first view passed to the superclass constructor.
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.experience_layout, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mPlayerVMOnPlayerStatsClickAndroidViewViewOnClickListener;

    /**
     * Walks the inflated view tree once, fills a 17-slot array with the views and the included
     * binding, and hands that array to the private constructor.
     */
    public LayoutPlayerStatsBindingV22Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and the count 20, which is the number of observed local fields;
     * ids 0 to 19 are the ones used by updateRegistration and onFieldChange.
     */
    private LayoutPlayerStatsBindingV22Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the kind of object mapBindings stored in that slot; slot 14 holds
        // the included binding rather than a view.
        super(bindingComponent, root, 20
            , (android.widget.LinearLayout) bindings[16]
            , (com.wellerex.randomadventureroguelike2.game.common.presentation.RARProgressBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.wellerex.randomadventureroguelike2.game.common.presentation.RARProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.wellerex.randomadventureroguelike2.game.common.presentation.RARProgressBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerMainStatsBinding) bindings[14]
            , (com.wellerex.randomadventureroguelike2.game.common.presentation.RARProgressBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 is the root LinearLayout, kept here because it has no binding of its own but
        // hosts the include.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each bound view carried so that mapBindings could find it; the views are
        // reached through fields from now on.
        this.mboundView0.setTag(null);
        this.playerExperienceProgressbar.setTag(null);
        this.playerExperienceTextview.setTag(null);
        this.playerGoldTextview.setTag(null);
        this.playerHealthProgressbar.setTag(null);
        this.playerHealthTextview.setTag(null);
        this.playerHungerProgressbar.setTag(null);
        this.playerHungerTextview.setTag(null);
        this.playerLevelTextview.setTag(null);
        this.playerManaProgressbar.setTag(null);
        this.playerManaTextview.setTag(null);
        this.playerNameTextview.setTag(null);
        this.statsArrowImageView.setTag(null);
        this.statsIdLayout.setTag(null);
        // Attaches this binding to the root view, and then invalidateAll marks the whole panel for
        // its first pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Forces a full refresh of this panel and of the include.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 20 (0x100000) instead of OR-ing it, because that bit alone is part
                // of every mask that executeBindings tests, so any earlier bits add nothing.
                mDirtyFlags = 0x100000L;
        }
        // The include has its own dirty state; invalidating it here lets executeBindingsOn refresh
        // its views in the same pass.
        playerMainStats.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    /**
     * Reports true while either this panel or the included main-stats binding still has changes
     * that have not reached the views.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock used by every writer, so a bit set on another thread
        // is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include counts too, so a caller waiting for a settled layout
        // also waits for the main stats.
        if (playerMainStats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets generic code set the model by its BR id; the return value tells the caller whether this
     * binding accepts that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // playerVM is the only variable this layout declares.
        if (com.wellerex.randomadventureroguelike2.BR.playerVM == variableId) {
            setPlayerVM((PlayerVM) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Installs a new model (or null) and marks every field stale so the next pass reads from it.
     */
    public void setPlayerVM(@Nullable PlayerVM PlayerVM) {
        // Moves observer slot 18 to the new model, so a property change on the model itself
        // reaches onChangePlayerVM.
        updateRegistration(18, PlayerVM);
        // The field is written before the dirty bit, so a pass started by the bit reads the new
        // model.
        this.mPlayerVM = PlayerVM;
        synchronized(this) {
            // Bit 18 (0x40000) is in every read and write mask of executeBindings, so all eighteen
            // fields are reread and their observer slots 0 to 17 move to the new model's fields.
            mDirtyFlags |= 0x40000L;
        }
        // Tells listeners on this binding that its playerVM variable changed.
        notifyPropertyChanged(com.wellerex.randomadventureroguelike2.BR.playerVM);
        // Asks for a pass that applies the new model.
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the include so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        playerMainStats.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observer slot localFieldId to the handler that owns it; a true result
     * tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the same ids used by updateRegistration in executeBindings and
        // setPlayerVM; if the two sets differ, a change lands on the wrong bit.
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because slot 0 is only ever registered with the model's
                // playerName field.
                return onChangePlayerVMPlayerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePlayerVMPlayerLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePlayerVMPlayerGold((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePlayerVMArrowDown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePlayerVMCurrentHealth((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangePlayerVMHealthColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangePlayerVMHealthText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePlayerVMHealthTextVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangePlayerVMCurrentMana((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangePlayerVMManaColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangePlayerVMManaText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangePlayerVMManaHungerTextVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangePlayerVMCurrentHunger((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangePlayerVMHungerColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangePlayerVMHungerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangePlayerVMCurrentExperienceProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangePlayerVMExperienceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangePlayerVMExperienceTextVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                // Slot 18 holds the model itself, not one of its fields.
                return onChangePlayerVM((PlayerVM) object, fieldId);
            case 19 :
                // Slot 19 is the included binding.
                return onChangePlayerMainStats((com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerMainStatsBinding) object, fieldId);
        }
        // Any other slot id asks for no rebind.
        return false;
    }
    /**
     * Pattern used by all field handlers: ObservableField reports a set() with the id BR._all, and
     * only that id sets the bit; any other id is ignored and returns false.
     */
    private boolean onChangePlayerVMPlayerName(androidx.databinding.ObservableField<java.lang.String> PlayerVMPlayerName, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    // Bit 0 (0x1) makes executeBindings reread playerName and reset the name text;
                    // no other view is touched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2), which rereads the level text only.
     */
    private boolean onChangePlayerVMPlayerLevel(androidx.databinding.ObservableField<java.lang.String> PlayerVMPlayerLevel, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), which rereads the gold text only.
     */
    private boolean onChangePlayerVMPlayerGold(androidx.databinding.ObservableField<java.lang.String> PlayerVMPlayerGold, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8), which recomputes the arrow's rotation.
     */
    private boolean onChangePlayerVMArrowDown(androidx.databinding.ObservableField<java.lang.Boolean> PlayerVMArrowDown, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10) for the health bar's progress.
     */
    private boolean onChangePlayerVMCurrentHealth(androidx.databinding.ObservableField<java.lang.Integer> PlayerVMCurrentHealth, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20) for the health bar's tint.
     */
    private boolean onChangePlayerVMHealthColor(androidx.databinding.ObservableField<java.lang.Integer> PlayerVMHealthColor, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40) for the health text content.
     */
    private boolean onChangePlayerVMHealthText(androidx.databinding.ObservableField<java.lang.String> PlayerVMHealthText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80) for the health text's visibility.
     */
    private boolean onChangePlayerVMHealthTextVisible(androidx.databinding.ObservableField<java.lang.Integer> PlayerVMHealthTextVisible, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100) for the mana bar's progress.
     */
    private boolean onChangePlayerVMCurrentMana(androidx.databinding.ObservableField<java.lang.Integer> PlayerVMCurrentMana, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200) for the mana bar's tint.
     */
    private boolean onChangePlayerVMManaColor(androidx.databinding.ObservableField<java.lang.Integer> PlayerVMManaColor, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 (0x400) for the mana text content.
     */
    private boolean onChangePlayerVMManaText(androidx.databinding.ObservableField<java.lang.String> PlayerVMManaText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 (0x800), which drives the visibility of both the mana and the hunger text.
     */
    private boolean onChangePlayerVMManaHungerTextVisible(androidx.databinding.ObservableField<java.lang.Integer> PlayerVMManaHungerTextVisible, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 (0x1000) for the hunger bar's progress.
     */
    private boolean onChangePlayerVMCurrentHunger(androidx.databinding.ObservableField<java.lang.Integer> PlayerVMCurrentHunger, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 (0x2000) for the hunger bar's tint.
     */
    private boolean onChangePlayerVMHungerColor(androidx.databinding.ObservableField<java.lang.Integer> PlayerVMHungerColor, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 (0x4000) for the hunger text content.
     */
    private boolean onChangePlayerVMHungerText(androidx.databinding.ObservableField<java.lang.String> PlayerVMHungerText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 (0x8000) for the experience bar's progress.
     */
    private boolean onChangePlayerVMCurrentExperienceProgress(androidx.databinding.ObservableField<java.lang.Integer> PlayerVMCurrentExperienceProgress, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16 (0x10000) for the experience text content.
     */
    private boolean onChangePlayerVMExperienceText(androidx.databinding.ObservableField<java.lang.String> PlayerVMExperienceText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17 (0x20000) for the experience text's visibility.
     */
    private boolean onChangePlayerVMExperienceTextVisible(androidx.databinding.ObservableField<java.lang.Integer> PlayerVMExperienceTextVisible, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 18 (0x40000), the same bit setPlayerVM uses, so a property change on the model
     * causes a full reread of all its fields.
     */
    private boolean onChangePlayerVM(PlayerVM PlayerVM, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 19 (0x80000); no mask in executeBindings tests this bit, and the include's views
     * are refreshed by executeBindingsOn at the end of each pass either way.
     */
    private boolean onChangePlayerMainStats(com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerMainStatsBinding PlayerMainStats, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads each marked value from the model into locals and
     * re-points the observers, then it writes those locals into the views with the same masks, and
     * it finishes with the include.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a change that arrives during the pass sets
        // a fresh bit and brings another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once, so the whole pass works on one model even if setPlayerVM
        // runs meanwhile.
        com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM playerVM = mPlayerVM;
        // Locals start as null or zero; a section that does not run leaves its defaults, and the
        // write phase uses the same mask, so those defaults never reach a view.
        androidx.databinding.ObservableField<java.lang.String> playerVMPlayerName = null;
        java.lang.String playerVMPlayerNameGet = null;
        android.text.Spanned htmlPlayerVMPlayerNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> playerVMPlayerLevel = null;
        java.lang.String playerVMPlayerLevelGet = null;
        android.text.Spanned htmlPlayerVMPlayerLevelGet = null;
        androidx.databinding.ObservableField<java.lang.String> playerVMPlayerGold = null;
        java.lang.String playerVMPlayerGoldGet = null;
        android.text.Spanned htmlPlayerVMPlayerGoldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> playerVMArrowDown = null;
        java.lang.Boolean playerVMArrowDownGet = null;
        float playerVMArrowDownFloat = 0f;
        androidx.databinding.ObservableField<java.lang.Integer> playerVMCurrentHealth = null;
        java.lang.Integer playerVMCurrentHealthGet = null;
        int safeUnboxPlayerVMCurrentHealthGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> playerVMHealthColor = null;
        java.lang.Integer playerVMHealthColorGet = null;
        int safeUnboxPlayerVMHealthColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> playerVMHealthText = null;
        java.lang.String playerVMHealthTextGet = null;
        android.text.Spanned htmlPlayerVMHealthTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> playerVMHealthTextVisible = null;
        java.lang.Integer playerVMHealthTextVisibleGet = null;
        int safeUnboxPlayerVMHealthTextVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> playerVMCurrentMana = null;
        java.lang.Integer playerVMCurrentManaGet = null;
        int safeUnboxPlayerVMCurrentManaGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> playerVMManaColor = null;
        java.lang.Integer playerVMManaColorGet = null;
        int safeUnboxPlayerVMManaColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> playerVMManaText = null;
        java.lang.String playerVMManaTextGet = null;
        android.text.Spanned htmlPlayerVMManaTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> playerVMManaHungerTextVisible = null;
        java.lang.Integer playerVMManaHungerTextVisibleGet = null;
        int safeUnboxPlayerVMManaHungerTextVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> playerVMCurrentHunger = null;
        java.lang.Integer playerVMCurrentHungerGet = null;
        int safeUnboxPlayerVMCurrentHungerGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> playerVMHungerColor = null;
        java.lang.Integer playerVMHungerColorGet = null;
        int safeUnboxPlayerVMHungerColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> playerVMHungerText = null;
        java.lang.String playerVMHungerTextGet = null;
        android.text.Spanned htmlPlayerVMHungerTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> playerVMCurrentExperienceProgress = null;
        java.lang.Integer playerVMCurrentExperienceProgressGet = null;
        int safeUnboxPlayerVMCurrentExperienceProgressGet = 0;
        androidx.databinding.ObservableField<java.lang.String> playerVMExperienceText = null;
        java.lang.String playerVMExperienceTextGet = null;
        android.text.Spanned htmlPlayerVMExperienceTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> playerVMExperienceTextVisible = null;
        java.lang.Integer playerVMExperienceTextVisibleGet = null;
        int safeUnboxPlayerVMExperienceTextVisibleGet = 0;
        android.view.View.OnClickListener playerVMOnPlayerStatsClickAndroidViewViewOnClickListener = null;

        // 0x17ffff covers bits 0 to 18 and bit 20; with only bit 19 set (0x80000 & 0x17ffff = 0)
        // every read is skipped and only the include is refreshed.
        if ((dirtyFlags & 0x17ffffL) != 0) {


            // The click listener depends only on the model, so it is rebuilt only for bit 18 or
            // bit 20, never for a field change.
            if ((dirtyFlags & 0x140000L) != 0) {

                    // For a null model the local stays null, and the write phase then clears the
                    // row's click handler.
                    if (playerVM != null) {
                        // read playerVM::onPlayerStatsClick
                        playerVMOnPlayerStatsClickAndroidViewViewOnClickListener = (((mPlayerVMOnPlayerStatsClickAndroidViewViewOnClickListener == null) ? (mPlayerVMOnPlayerStatsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPlayerVMOnPlayerStatsClickAndroidViewViewOnClickListener).setValue(playerVM));
                    }
            }
            // Example: a name change gives dirtyFlags 0x1; 0x1 & 0x140001 is nonzero, so only this
            // section and its matching write run.
            if ((dirtyFlags & 0x140001L) != 0) {

                    if (playerVM != null) {
                        // read playerVM.playerName
                        playerVMPlayerName = playerVM.getPlayerName();
                    }
                    // Points observer slot 0 at the field object now held by the model, so later
                    // set() calls on it reach onChangePlayerVMPlayerName.
                    updateRegistration(0, playerVMPlayerName);


                    // A missing model or field leaves the string null.
                    if (playerVMPlayerName != null) {
                        // read playerVM.playerName.get()
                        playerVMPlayerNameGet = playerVMPlayerName.get();
                    }

                    // read android.text.Html.fromHtml(playerVM.playerName.get())
                    htmlPlayerVMPlayerNameGet = android.text.Html.fromHtml(playerVMPlayerNameGet);
            }
            // Same read steps for the level text under bit 1, observed in slot 1.
            if ((dirtyFlags & 0x140002L) != 0) {

                    if (playerVM != null) {
                        // read playerVM.playerLevel
                        playerVMPlayerLevel = playerVM.getPlayerLevel();
                    }
                    updateRegistration(1, playerVMPlayerLevel);


                    if (playerVMPlayerLevel != null) {
                        // read playerVM.playerLevel.get()
                        playerVMPlayerLevelGet = playerVMPlayerLevel.get();
                    }

                    // read android.text.Html.fromHtml(playerVM.playerLevel.get())
                    htmlPlayerVMPlayerLevelGet = android.text.Html.fromHtml(playerVMPlayerLevelGet);
            }
            // Same read steps for the gold text under bit 2, observed in slot 2.
            if ((dirtyFlags & 0x140004L) != 0) {

                    if (playerVM != null) {
                        // read playerVM.playerGold
                        playerVMPlayerGold = playerVM.getPlayerGold();
                    }
                    updateRegistration(2, playerVMPlayerGold);


                    if (playerVMPlayerGold != null) {
                        // read playerVM.playerGold.get()
                        playerVMPlayerGoldGet = playerVMPlayerGold.get();
                    }

                    // read android.text.Html.fromHtml(playerVM.playerGold.get())
                    htmlPlayerVMPlayerGoldGet = android.text.Html.fromHtml(playerVMPlayerGoldGet);
            }
            // Turns arrowDown into a rotation angle: true gives 0 degrees, false gives 180, and a
            // null value unboxes to false and gives 180.
            if ((dirtyFlags & 0x140008L) != 0) {

                    if (playerVM != null) {
                        // read playerVM.arrowDown
                        playerVMArrowDown = playerVM.getArrowDown();
                    }
                    // Observes arrowDown in slot 3, so a toggle from the click handler turns the
                    // arrow.
                    updateRegistration(3, playerVMArrowDown);


                    if (playerVMArrowDown != null) {
                        // read playerVM.arrowDown.get()
                        playerVMArrowDownGet = playerVMArrowDown.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(playerVM.arrowDown.get()) ? 0 : 180
                    playerVMArrowDownFloat = ((androidx.databinding.ViewDataBinding.safeUnbox(playerVMArrowDownGet)) ? (0f) : (180f));
            }
            // Reads the health progress; safeUnbox turns a null Integer into 0, so a missing model
            // shows an empty bar.
            if ((dirtyFlags & 0x140010L) != 0) {

                    if (playerVM != null) {
                        // read playerVM.currentHealth
                        playerVMCurrentHealth = playerVM.getCurrentHealth();
                    }
                    updateRegistration(4, playerVMCurrentHealth);


                    if (playerVMCurrentHealth != null) {
                        // read playerVM.currentHealth.get()
                        playerVMCurrentHealthGet = playerVMCurrentHealth.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(playerVM.currentHealth.get())
                    safeUnboxPlayerVMCurrentHealthGet = androidx.databinding.ViewDataBinding.safeUnbox(playerVMCurrentHealthGet);
            }
            // Reads the health bar color as a color int; null unboxes to 0.
            if ((dirtyFlags & 0x140020L) != 0) {

                    if (playerVM != null) {
                        // read playerVM.healthColor
                        playerVMHealthColor = playerVM.getHealthColor();
                    }
                    updateRegistration(5, playerVMHealthColor);


                    if (playerVMHealthColor != null) {
                        // read playerVM.healthColor.get()
                        playerVMHealthColorGet = playerVMHealthColor.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(playerVM.healthColor.get())
                    safeUnboxPlayerVMHealthColorGet = androidx.databinding.ViewDataBinding.safeUnbox(playerVMHealthColorGet);
            }
            // Reads the health text under bit 6, observed in slot 6.
            if ((dirtyFlags & 0x140040L) != 0) {

                    if (playerVM != null) {
                        // read playerVM.healthText
                        playerVMHealthText = playerVM.getHealthText();
                    }
                    updateRegistration(6, playerVMHealthText);


                    if (playerVMHealthText != null) {
                        // read playerVM.healthText.get()
                        playerVMHealthTextGet = playerVMHealthText.get();
                    }

                    // read android.text.Html.fromHtml(playerVM.healthText.get())
                    htmlPlayerVMHealthTextGet = android.text.Html.fromHtml(playerVMHealthTextGet);
            }
            // The value is passed straight to setVisibility, so it must be one of the View
            // visibility constants; null unboxes to 0, which equals View.VISIBLE.
            if ((dirtyFlags & 0x140080L) != 0) {

                    if (playerVM != null) {
                        // read playerVM.healthTextVisible
                        playerVMHealthTextVisible = playerVM.getHealthTextVisible();
                    }
                    updateRegistration(7, playerVMHealthTextVisible);


                    if (playerVMHealthTextVisible != null) {
                        // read playerVM.healthTextVisible.get()
                        playerVMHealthTextVisibleGet = playerVMHealthTextVisible.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(playerVM.healthTextVisible.get())
                    safeUnboxPlayerVMHealthTextVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(playerVMHealthTextVisibleGet);
            }
            // Reads the mana progress under bit 8, with null giving 0.
            if ((dirtyFlags & 0x140100L) != 0) {

                    if (playerVM != null) {
                        // read playerVM.currentMana
                        playerVMCurrentMana = playerVM.getCurrentMana();
                    }
                    updateRegistration(8, playerVMCurrentMana);


                    if (playerVMCurrentMana != null) {
                        // read playerVM.currentMana.get()
                        playerVMCurrentManaGet = playerVMCurrentMana.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(playerVM.currentMana.get())
                    safeUnboxPlayerVMCurrentManaGet = androidx.databinding.ViewDataBinding.safeUnbox(playerVMCurrentManaGet);
            }
            // Reads the mana bar color under bit 9.
            if ((dirtyFlags & 0x140200L) != 0) {

                    if (playerVM != null) {
                        // read playerVM.manaColor
                        playerVMManaColor = playerVM.getManaColor();
                    }
                    updateRegistration(9, playerVMManaColor);


                    if (playerVMManaColor != null) {
                        // read playerVM.manaColor.get()
                        playerVMManaColorGet = playerVMManaColor.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(playerVM.manaColor.get())
                    safeUnboxPlayerVMManaColorGet = androidx.databinding.ViewDataBinding.safeUnbox(playerVMManaColorGet);
            }
            // Reads the mana text under bit 10.
            if ((dirtyFlags & 0x140400L) != 0) {

                    if (playerVM != null) {
                        // read playerVM.manaText
                        playerVMManaText = playerVM.getManaText();
                    }
                    updateRegistration(10, playerVMManaText);


                    if (playerVMManaText != null) {
                        // read playerVM.manaText.get()
                        playerVMManaTextGet = playerVMManaText.get();
                    }

                    // read android.text.Html.fromHtml(playerVM.manaText.get())
                    htmlPlayerVMManaTextGet = android.text.Html.fromHtml(playerVMManaTextGet);
            }
            // One value, observed in slot 11, is used for both the mana and the hunger text
            // visibility.
            if ((dirtyFlags & 0x140800L) != 0) {

                    if (playerVM != null) {
                        // read playerVM.manaHungerTextVisible
                        playerVMManaHungerTextVisible = playerVM.getManaHungerTextVisible();
                    }
                    updateRegistration(11, playerVMManaHungerTextVisible);


                    if (playerVMManaHungerTextVisible != null) {
                        // read playerVM.manaHungerTextVisible.get()
                        playerVMManaHungerTextVisibleGet = playerVMManaHungerTextVisible.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(playerVM.manaHungerTextVisible.get())
                    safeUnboxPlayerVMManaHungerTextVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(playerVMManaHungerTextVisibleGet);
            }
            // Mask 0x141000 is bit 12 plus the model and invalidate bits; it reads the hunger
            // progress.
            if ((dirtyFlags & 0x141000L) != 0) {

                    if (playerVM != null) {
                        // read playerVM.currentHunger
                        playerVMCurrentHunger = playerVM.getCurrentHunger();
                    }
                    updateRegistration(12, playerVMCurrentHunger);


                    if (playerVMCurrentHunger != null) {
                        // read playerVM.currentHunger.get()
                        playerVMCurrentHungerGet = playerVMCurrentHunger.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(playerVM.currentHunger.get())
                    safeUnboxPlayerVMCurrentHungerGet = androidx.databinding.ViewDataBinding.safeUnbox(playerVMCurrentHungerGet);
            }
            // Reads the hunger bar color under bit 13.
            if ((dirtyFlags & 0x142000L) != 0) {

                    if (playerVM != null) {
                        // read playerVM.hungerColor
                        playerVMHungerColor = playerVM.getHungerColor();
                    }
                    updateRegistration(13, playerVMHungerColor);


                    if (playerVMHungerColor != null) {
                        // read playerVM.hungerColor.get()
                        playerVMHungerColorGet = playerVMHungerColor.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(playerVM.hungerColor.get())
                    safeUnboxPlayerVMHungerColorGet = androidx.databinding.ViewDataBinding.safeUnbox(playerVMHungerColorGet);
            }
            // Reads the hunger text under bit 14.
            if ((dirtyFlags & 0x144000L) != 0) {

                    if (playerVM != null) {
                        // read playerVM.hungerText
                        playerVMHungerText = playerVM.getHungerText();
                    }
                    updateRegistration(14, playerVMHungerText);


                    if (playerVMHungerText != null) {
                        // read playerVM.hungerText.get()
                        playerVMHungerTextGet = playerVMHungerText.get();
                    }

                    // read android.text.Html.fromHtml(playerVM.hungerText.get())
                    htmlPlayerVMHungerTextGet = android.text.Html.fromHtml(playerVMHungerTextGet);
            }
            // Reads the experience progress under bit 15, with null giving 0.
            if ((dirtyFlags & 0x148000L) != 0) {

                    if (playerVM != null) {
                        // read playerVM.currentExperienceProgress
                        playerVMCurrentExperienceProgress = playerVM.getCurrentExperienceProgress();
                    }
                    updateRegistration(15, playerVMCurrentExperienceProgress);


                    if (playerVMCurrentExperienceProgress != null) {
                        // read playerVM.currentExperienceProgress.get()
                        playerVMCurrentExperienceProgressGet = playerVMCurrentExperienceProgress.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(playerVM.currentExperienceProgress.get())
                    safeUnboxPlayerVMCurrentExperienceProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(playerVMCurrentExperienceProgressGet);
            }
            // Mask 0x150000 adds bit 16 for the experience text.
            if ((dirtyFlags & 0x150000L) != 0) {

                    if (playerVM != null) {
                        // read playerVM.experienceText
                        playerVMExperienceText = playerVM.getExperienceText();
                    }
                    updateRegistration(16, playerVMExperienceText);


                    if (playerVMExperienceText != null) {
                        // read playerVM.experienceText.get()
                        playerVMExperienceTextGet = playerVMExperienceText.get();
                    }

                    // read android.text.Html.fromHtml(playerVM.experienceText.get())
                    htmlPlayerVMExperienceTextGet = android.text.Html.fromHtml(playerVMExperienceTextGet);
            }
            // Mask 0x160000 adds bit 17 for the experience text's visibility.
            if ((dirtyFlags & 0x160000L) != 0) {

                    if (playerVM != null) {
                        // read playerVM.experienceTextVisible
                        playerVMExperienceTextVisible = playerVM.getExperienceTextVisible();
                    }
                    updateRegistration(17, playerVMExperienceTextVisible);


                    if (playerVMExperienceTextVisible != null) {
                        // read playerVM.experienceTextVisible.get()
                        playerVMExperienceTextVisibleGet = playerVMExperienceTextVisible.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(playerVM.experienceTextVisible.get())
                    safeUnboxPlayerVMExperienceTextVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(playerVMExperienceTextVisibleGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x140000L) != 0) {

            // Sets or clears the click handler on the stats row, using the shared listener
            // instance or null.
            this.statsIdLayout.setOnClickListener(playerVMOnPlayerStatsClickAndroidViewViewOnClickListener);
        }
        // Each write below uses the same mask as its read above, so a view changes only when its
        // value was read in this pass.
        if ((dirtyFlags & 0x140001L) != 0) {

            // The name is shown as the styled Spanned produced by HTML parsing, so markup in the
            // string is rendered rather than printed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerNameTextview, htmlPlayerVMPlayerNameGet);
        }
        if ((dirtyFlags & 0x140002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerLevelTextview, htmlPlayerVMPlayerLevelGet);
        }
        if ((dirtyFlags & 0x140004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerGoldTextview, htmlPlayerVMPlayerGoldGet);
        }
        if ((dirtyFlags & 0x140008L) != 0) {

            // Rotation is in degrees around the view's pivot: 0 for arrowDown true and 180
            // otherwise.
            this.statsArrowImageView.setRotation(playerVMArrowDownFloat);
        }
        if ((dirtyFlags & 0x140010L) != 0) {

            // Sets the bar's progress from the unboxed int.
            this.playerHealthProgressbar.setProgress(safeUnboxPlayerVMCurrentHealthGet);
        }
        if ((dirtyFlags & 0x140020L) != 0) {

            // Turns the single color int into a ColorStateList and uses it as the bar's progress
            // tint.
            this.playerHealthProgressbar.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(safeUnboxPlayerVMHealthColorGet));
        }
        if ((dirtyFlags & 0x140040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerHealthTextview, htmlPlayerVMHealthTextGet);
        }
        if ((dirtyFlags & 0x140080L) != 0) {

            // Shows or hides the health text with the unboxed constant.
            this.playerHealthTextview.setVisibility(safeUnboxPlayerVMHealthTextVisibleGet);
        }
        if ((dirtyFlags & 0x140100L) != 0) {

            this.playerManaProgressbar.setProgress(safeUnboxPlayerVMCurrentManaGet);
        }
        if ((dirtyFlags & 0x140200L) != 0) {

            this.playerManaProgressbar.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(safeUnboxPlayerVMManaColorGet));
        }
        if ((dirtyFlags & 0x140400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerManaTextview, htmlPlayerVMManaTextGet);
        }
        if ((dirtyFlags & 0x140800L) != 0) {

            // Both texts share bit 11, so they are always shown or hidden together.
            this.playerManaTextview.setVisibility(safeUnboxPlayerVMManaHungerTextVisibleGet);
            // Same value as the mana text, from the same bit.
            this.playerHungerTextview.setVisibility(safeUnboxPlayerVMManaHungerTextVisibleGet);
        }
        if ((dirtyFlags & 0x141000L) != 0) {

            this.playerHungerProgressbar.setProgress(safeUnboxPlayerVMCurrentHungerGet);
        }
        if ((dirtyFlags & 0x142000L) != 0) {

            // Hunger bar tint, built the same way as the health tint.
            this.playerHungerProgressbar.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(safeUnboxPlayerVMHungerColorGet));
        }
        if ((dirtyFlags & 0x144000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerHungerTextview, htmlPlayerVMHungerTextGet);
        }
        if ((dirtyFlags & 0x148000L) != 0) {

            // Experience bar progress from the unboxed int.
            this.playerExperienceProgressbar.setProgress(safeUnboxPlayerVMCurrentExperienceProgressGet);
        }
        if ((dirtyFlags & 0x150000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerExperienceTextview, htmlPlayerVMExperienceTextGet);
        }
        if ((dirtyFlags & 0x160000L) != 0) {

            // Experience text visibility from bit 17.
            this.playerExperienceTextview.setVisibility(safeUnboxPlayerVMExperienceTextVisibleGet);
        }
        // Runs the include's pending bindings in every pass, even when this panel had no bits set
        // of its own.
        executeBindingsOn(playerMainStats);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks; the same listener object is reused across passes and
         * only this field changes.
         */
        private PlayerVM value;
        /**
         * Returns this for a non-null model so the caller can assign the listener in one
         * expression, and returns null for a null model so the row ends up with no handler.
         */
        public OnClickListenerImpl setValue(PlayerVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model, whose handler toggles the expanded texts and
            // the arrow state.
            this.value.onPlayerStatsClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerVM.playerName
        flag 1 (0x2L): playerVM.playerLevel
        flag 2 (0x4L): playerVM.playerGold
        flag 3 (0x8L): playerVM.arrowDown
        flag 4 (0x10L): playerVM.currentHealth
        flag 5 (0x20L): playerVM.healthColor
        flag 6 (0x40L): playerVM.healthText
        flag 7 (0x80L): playerVM.healthTextVisible
        flag 8 (0x100L): playerVM.currentMana
        flag 9 (0x200L): playerVM.manaColor
        flag 10 (0x400L): playerVM.manaText
        flag 11 (0x800L): playerVM.manaHungerTextVisible
        flag 12 (0x1000L): playerVM.currentHunger
        flag 13 (0x2000L): playerVM.hungerColor
        flag 14 (0x4000L): playerVM.hungerText
        flag 15 (0x8000L): playerVM.currentExperienceProgress
        flag 16 (0x10000L): playerVM.experienceText
        flag 17 (0x20000L): playerVM.experienceTextVisible
        flag 18 (0x40000L): playerVM
        flag 19 (0x80000L): playerMainStats
        flag 20 (0x100000L): invalidate all
    flag mapping end*/
    //end
}
