/*
 * Binds a status screen layout to a StatusVM view model. It copies the model's observable strings
 * into thirty-one text views as HTML-formatted text, and four Integer fields into the visibility
 * of four of those views. Changes are tracked in one long bitmask, mDirtyFlags: each observed
 * object owns one bit, as listed in the flag mapping at the end, and bit 38 means refresh
 * everything. Listeners attached through updateRegistration reach onFieldChange, which sets the
 * matching bit, and setStatusVM and invalidateAll also set bits and request a rebind.
 * executeBindings later takes and clears the mask under the object lock, rereads only the flagged
 * fields, re-registers listeners on them, writes the affected views and then runs the two included
 * bindings.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.wellerex.randomadventureroguelike2.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.status.presentation.StatusVM;

/**
 * Binding for the status activity layout. The seven views handed to the superclass constructor are
 * the scroll view, two id-only linear layouts, the share button, the tab button layout and the two
 * included bindings. The thirty-two mboundView fields stay private to this class and are written
 * only by executeBindings.
 */
public class ActivityStatusBindingImpl extends ActivityStatusBinding {

    /**
     * Describes the two included layouts: the slot of the parent view that hosts each include, the
     * bindings-array slot that receives its binding, and the layout resource it inflates.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view ids that have no binding expressions to fixed slots 35 to 38, so mapBindings
     * places them by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 39 to match the bindings array: slots 0 to 31 hold bound views, 32 the tab layout,
        // 33 and 34 the included bindings, and 35 to 38 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // The player-stats include sits directly under the root view (slot 0), and its binding
        // lands in slot 33, which the constructor casts to LayoutPlayerStatsBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_player_stats"},
            new int[] {33},
            new int[] {R.layout.layout_player_stats});
        // The bottom navigation include lives inside the view in slot 32, and its binding goes to
        // slot 34. Moving it would require this entry and the matching cast in the constructor to
        // change together.
        sIncludes.setIncludes(32, 
            new String[] {"bottom_navigation_buttons"},
            new int[] {34},
            new int[] {R.layout.bottom_navigation_buttons});
        // Each slot number here must equal the index the constructor reads and casts. For example,
        // status_layout is put at 36 and read back as a LinearLayout from bindings[36].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusScrollView, 35);
        sViewsWithIds.put(R.id.status_layout, 36);
        sViewsWithIds.put(R.id.bottomButtons, 37);
        sViewsWithIds.put(R.id.button_share, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows statusGeneral. Rewritten only when field bit 35, the model bit 10 or the
     * invalidate-all bit 38 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows statusStats; driven by field bit 8.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows healthText; driven by field bit 20.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows manaText; driven by field bit 0.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows hungerText; driven by field bit 12.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows attackText; driven by field bit 21.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows defenseText; driven by field bit 24.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows intelligenceText; driven by field bit 13.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Shows speedText; driven by field bit 1.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Shows statusData; driven by field bit 16.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Shows monstersKilledText; driven by field bit 22.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Shows playerName; driven by field bit 19.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows questsCompletedText; driven by field bit 26.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Shows islandsVisitedCompletedText; driven by field bit 23.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Shows skillsLearntText; driven by field bit 17.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Shows spellsLearntText; driven by field bit 37, the highest field bit.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Shows petsCapturedText; driven by field bit 11.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Shows animalsBefriendedText; driven by field bit 5.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Shows craftingRecipesText; driven by field bit 28.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Shows craftedItemsText; driven by field bit 7.
     */
    @NonNull
    private final android.widget.TextView mboundView27;
    /**
     * Text comes from mainStoryCompletedTimesText on bit 32, and visibility comes from a separate
     * Integer field on bit 9.
     */
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Text comes from voidMasterKilledTimesText on bit 25, and visibility comes from bit 34.
     */
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Shows playerPermadeath; driven by field bit 36.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Text comes from ascendedTimesText on bit 4, and visibility comes from bit 31.
     */
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * Text comes from metTheCreatorTimesText on bit 2, and visibility comes from bit 18.
     */
    @NonNull
    private final android.widget.TextView mboundView31;
    /**
     * Shows playerLevel; driven by field bit 15.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows playerExperience; driven by field bit 27.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows playerGold; driven by field bit 14.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows turnsInGame; driven by field bit 29.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows deathCountText; driven by field bit 33.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows currentlyAt; driven by field bit 3.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Walks the inflated view tree once through mapBindings, filling a 39-slot array by using the
     * include and id tables above. It then delegates to the private constructor, which casts each
     * slot.
     */
    public ActivityStatusBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast to fixed types, so the layout's view kinds and the static tables must agree,
     * or a ClassCastException is thrown here. The 38 passed to the superclass is the number of
     * local listener ids, matching cases 0 to 37 in onFieldChange.
     */
    private ActivityStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 38
            , (android.widget.LinearLayout) bindings[37]
            , (com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding) bindings[34]
            , (android.widget.Button) bindings[38]
            , (com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) bindings[33]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ScrollView) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            );
        // Each bound view keeps its reference and then has its tag cleared, because the tag only
        // served mapBindings to find the view in the tree.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The slot-32 layout is held in a superclass field, but its locating tag is cleared the
        // same way as the others.
        this.tabButtonsLayout.setTag(null);
        // Associates this binding with the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Must come after every field assignment above, because it sets the invalidate-all bit and
        // schedules the first pass that reads all of them.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and both included bindings, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 38 alone is part of every mask that
                // executeBindings tests, so any finer bits set earlier would add nothing.
                mDirtyFlags = 0x4000000000L;
        }
        // The included bindings keep their own dirty masks, so each is invalidated separately.
        layoutPlayerStats.invalidateAll();
        bottomNavigationButtons.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding's own mask is non-zero or either include still has work
     * queued. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because each included binding guards its own state.
        if (layoutPlayerStats.hasPendingBindings()) {
            return true;
        }
        if (bottomNavigationButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.statusVM; any other id returns false and changes nothing. A value of the
     * wrong type throws ClassCastException in the cast below.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.statusVM == variableId) {
            setStatusVM((StatusVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model. Registration id 10 moves the listener from the previous model to
     * this one, and bit 0x400 is set. That bit is part of every per-field mask in executeBindings,
     * so the next pass rereads every model field, re-registers their listeners and rewrites every
     * bound view. A null model leaves all field locals null, and visibilities unbox to 0.
     */
    public void setStatusVM(@Nullable StatusVM StatusVM) {
        updateRegistration(10, StatusVM);
        this.mStatusVM = StatusVM;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding object itself, which is separate from the view rebind
        // requested on the next line.
        notifyPropertyChanged(BR.statusVM);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner on to both included bindings, so all three share one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPlayerStats.setLifecycleOwner(lifecycleOwner);
        bottomNavigationButtons.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the id that was given
     * to updateRegistration. Returning true makes the base class schedule a rebind. Ids 6 and 30
     * are the included bindings, id 10 is the view model, and every other id is one of the model's
     * ObservableFields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast relies on its id having been registered with the matching type, either in
        // executeBindings or in setStatusVM.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusVMManaText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStatusVMSpeedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStatusVMMetTheCreatorTimesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStatusVMCurrentlyAt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStatusVMAscendedTimesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStatusVMAnimalsBefriendedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLayoutPlayerStats((com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) object, fieldId);
            case 7 :
                return onChangeStatusVMCraftedItemsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStatusVMStatusStats((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeStatusVMMainStoryCompletedTimesVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeStatusVM((com.wellerex.randomadventureroguelike2.game.status.presentation.StatusVM) object, fieldId);
            case 11 :
                return onChangeStatusVMPetsCapturedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeStatusVMHungerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeStatusVMIntelligenceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeStatusVMPlayerGold((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeStatusVMPlayerLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeStatusVMStatusData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeStatusVMSkillsLearntText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeStatusVMMetTheCreatorVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeStatusVMPlayerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeStatusVMHealthText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeStatusVMAttackText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeStatusVMMonstersKilledText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeStatusVMIslandsVisitedCompletedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeStatusVMDefenseText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeStatusVMVoidMasterKilledTimesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeStatusVMQuestsCompletedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeStatusVMPlayerExperience((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeStatusVMCraftingRecipesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeStatusVMTurnsInGame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeBottomNavigationButtons((com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding) object, fieldId);
            case 31 :
                return onChangeStatusVMAscendedTimesVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 32 :
                return onChangeStatusVMMainStoryCompletedTimesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeStatusVMDeathCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 34 :
                return onChangeStatusVMVoidMasterKilledTimesVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 35 :
                return onChangeStatusVMStatusGeneral((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 36 :
                return onChangeStatusVMPlayerPermadeath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeStatusVMSpellsLearntText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown ids report no change, so no pass is scheduled.
        return false;
    }
    /**
     * Listener id 0 (manaText). Only a whole-object notification with BR._all, which
     * ObservableField.set sends, sets bit 0x1; any other field id returns false and requests
     * nothing. Bit 0x1 appears only in mask 0x4000000401, so only mboundView12 is reformatted.
     */
    private boolean onChangeStatusVMManaText(androidx.databinding.ObservableField<java.lang.String> StatusVMManaText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 1 (speedText). Bit 0x2 is tested only by mask 0x4000000402, so a change here
     * rewrites mboundView17 and nothing else.
     */
    private boolean onChangeStatusVMSpeedText(androidx.databinding.ObservableField<java.lang.String> StatusVMSpeedText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 2. Bit 0x4 drives only the text of mboundView31. That view's visibility hangs on
     * bit 0x40000, so a text change leaves visibility as it is.
     */
    private boolean onChangeStatusVMMetTheCreatorTimesText(androidx.databinding.ObservableField<java.lang.String> StatusVMMetTheCreatorTimesText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 3 (currentlyAt). Bit 0x8 feeds mask 0x4000000408, the one that rewrites
     * mboundView9.
     */
    private boolean onChangeStatusVMCurrentlyAt(androidx.databinding.ObservableField<java.lang.String> StatusVMCurrentlyAt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 4. Bit 0x10 refreshes the text of mboundView30 only, independent of that view's
     * visibility bit 0x80000000.
     */
    private boolean onChangeStatusVMAscendedTimesText(androidx.databinding.ObservableField<java.lang.String> StatusVMAscendedTimesText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 5. Bit 0x20 is matched by mask 0x4000000420, and its value ends up in
     * mboundView25.
     */
    private boolean onChangeStatusVMAnimalsBefriendedText(androidx.databinding.ObservableField<java.lang.String> StatusVMAnimalsBefriendedText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 6 is the player-stats included binding. Bit 0x40 is left out of the outer mask
     * 0x7fbfffffbf and is tested by no view block, so the pass it triggers only reaches
     * executeBindingsOn for the include.
     */
    private boolean onChangeLayoutPlayerStats(com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding LayoutPlayerStats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 7 (craftedItemsText). Bit 0x80 leads to mask 0x4000000480 and to mboundView27.
     */
    private boolean onChangeStatusVMCraftedItemsText(androidx.databinding.ObservableField<java.lang.String> StatusVMCraftedItemsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 8. Bit 0x100 combines with 0x400 and bit 38 into mask 0x4000000500, which
     * reformats mboundView10.
     */
    private boolean onChangeStatusVMStatusStats(androidx.databinding.ObservableField<java.lang.String> StatusVMStatusStats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 9, on an Integer field. Bit 0x200 only re-runs safeUnbox and setVisibility for
     * mboundView28; the text of that view is on bit 0x100000000.
     */
    private boolean onChangeStatusVMMainStoryCompletedTimesVisibility(androidx.databinding.ObservableField<java.lang.Integer> StatusVMMainStoryCompletedTimesVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 10 is the view model itself. Bit 0x400 is part of every per-field mask, so a
     * whole-object notification rereads and re-registers all of its fields. A notification that
     * names a single property is not BR._all and is ignored here.
     */
    private boolean onChangeStatusVM(com.wellerex.randomadventureroguelike2.game.status.presentation.StatusVM StatusVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 11. 0x800 plus 0x400 gives mask 0x4000000c00, so mboundView24 is rewritten.
     */
    private boolean onChangeStatusVMPetsCapturedText(androidx.databinding.ObservableField<java.lang.String> StatusVMPetsCapturedText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 12 (hungerText). Bit 0x1000 reaches mboundView13 through mask 0x4000001400.
     */
    private boolean onChangeStatusVMHungerText(androidx.databinding.ObservableField<java.lang.String> StatusVMHungerText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 13 (intelligenceText). Bit 0x2000 reaches mboundView16.
     */
    private boolean onChangeStatusVMIntelligenceText(androidx.databinding.ObservableField<java.lang.String> StatusVMIntelligenceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 14 (playerGold). Bit 0x4000 reaches mboundView6.
     */
    private boolean onChangeStatusVMPlayerGold(androidx.databinding.ObservableField<java.lang.String> StatusVMPlayerGold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 15 (playerLevel). Bit 0x8000 reaches mboundView4.
     */
    private boolean onChangeStatusVMPlayerLevel(androidx.databinding.ObservableField<java.lang.String> StatusVMPlayerLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 16 (statusData). Bit 0x10000 reaches mboundView18.
     */
    private boolean onChangeStatusVMStatusData(androidx.databinding.ObservableField<java.lang.String> StatusVMStatusData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 17 (skillsLearntText). Bit 0x20000 reaches mboundView22.
     */
    private boolean onChangeStatusVMSkillsLearntText(androidx.databinding.ObservableField<java.lang.String> StatusVMSkillsLearntText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 18, an Integer field. Bit 0x40000 only resets the visibility of mboundView31.
     */
    private boolean onChangeStatusVMMetTheCreatorVisibility(androidx.databinding.ObservableField<java.lang.Integer> StatusVMMetTheCreatorVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 19 (playerName). Bit 0x80000 reaches mboundView2.
     */
    private boolean onChangeStatusVMPlayerName(androidx.databinding.ObservableField<java.lang.String> StatusVMPlayerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 20 (healthText). Bit 0x100000 reaches mboundView11.
     */
    private boolean onChangeStatusVMHealthText(androidx.databinding.ObservableField<java.lang.String> StatusVMHealthText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 21 (attackText). Bit 0x200000 reaches mboundView14.
     */
    private boolean onChangeStatusVMAttackText(androidx.databinding.ObservableField<java.lang.String> StatusVMAttackText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 22 (monstersKilledText). Bit 0x400000 reaches mboundView19.
     */
    private boolean onChangeStatusVMMonstersKilledText(androidx.databinding.ObservableField<java.lang.String> StatusVMMonstersKilledText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 23. Bit 0x800000 reaches mboundView21.
     */
    private boolean onChangeStatusVMIslandsVisitedCompletedText(androidx.databinding.ObservableField<java.lang.String> StatusVMIslandsVisitedCompletedText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 24 (defenseText). Bit 0x1000000 reaches mboundView15.
     */
    private boolean onChangeStatusVMDefenseText(androidx.databinding.ObservableField<java.lang.String> StatusVMDefenseText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 25. Bit 0x2000000 rewrites the text of mboundView29, but not its visibility.
     */
    private boolean onChangeStatusVMVoidMasterKilledTimesText(androidx.databinding.ObservableField<java.lang.String> StatusVMVoidMasterKilledTimesText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 26 (questsCompletedText). Bit 0x4000000 reaches mboundView20.
     */
    private boolean onChangeStatusVMQuestsCompletedText(androidx.databinding.ObservableField<java.lang.String> StatusVMQuestsCompletedText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 27 (playerExperience). Bit 0x8000000 reaches mboundView5.
     */
    private boolean onChangeStatusVMPlayerExperience(androidx.databinding.ObservableField<java.lang.String> StatusVMPlayerExperience, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 28 (craftingRecipesText). Bit 0x10000000 reaches mboundView26.
     */
    private boolean onChangeStatusVMCraftingRecipesText(androidx.databinding.ObservableField<java.lang.String> StatusVMCraftingRecipesText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 29 (turnsInGame). Bit 0x20000000 reaches mboundView7.
     */
    private boolean onChangeStatusVMTurnsInGame(androidx.databinding.ObservableField<java.lang.String> StatusVMTurnsInGame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 30 is the bottom navigation included binding. Like id 6, its bit 0x40000000 is
     * excluded from the outer mask, so the pass only runs that include's bindings.
     */
    private boolean onChangeBottomNavigationButtons(com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding BottomNavigationButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 31 controls mboundView30's visibility. Bit 0x80000000 would be negative as an
     * int, which is one reason the mask is a long and these literals carry the L suffix.
     */
    private boolean onChangeStatusVMAscendedTimesVisibility(androidx.databinding.ObservableField<java.lang.Integer> StatusVMAscendedTimesVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 32, the first bit above 32 bits (0x100000000). It rewrites the text of
     * mboundView28.
     */
    private boolean onChangeStatusVMMainStoryCompletedTimesText(androidx.databinding.ObservableField<java.lang.String> StatusVMMainStoryCompletedTimesText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 33 (deathCountText). Bit 0x200000000 reaches mboundView8.
     */
    private boolean onChangeStatusVMDeathCountText(androidx.databinding.ObservableField<java.lang.String> StatusVMDeathCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 34, an Integer field. Bit 0x400000000 only resets the visibility of
     * mboundView29.
     */
    private boolean onChangeStatusVMVoidMasterKilledTimesVisibility(androidx.databinding.ObservableField<java.lang.Integer> StatusVMVoidMasterKilledTimesVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 35 (statusGeneral). Bit 0x800000000 reaches mboundView1.
     */
    private boolean onChangeStatusVMStatusGeneral(androidx.databinding.ObservableField<java.lang.String> StatusVMStatusGeneral, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 36 (playerPermadeath). Bit 0x1000000000 reaches mboundView3.
     */
    private boolean onChangeStatusVMPlayerPermadeath(androidx.databinding.ObservableField<java.lang.String> StatusVMPlayerPermadeath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener id 37, the last field bit, 0x2000000000; bit 38 just above it is reserved for
     * invalidate-all. A new observed field needs its own bit, a case in onFieldChange, and an
     * entry in the outer mask and in its read and write masks.
     */
    private boolean onChangeStatusVMSpellsLearntText(androidx.databinding.ObservableField<java.lang.String> StatusVMSpellsLearntText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it reads only what the dirty bits call for, writes only the affected
     * views, and then lets the two included bindings apply their own pending work.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps every read in this pass on the same model, even if setStatusVM runs
        // meanwhile.
        com.wellerex.randomadventureroguelike2.game.status.presentation.StatusVM statusVM = mStatusVM;
        // These locals start as null or 0. Each is read only by a write block whose mask equals
        // the mask of the block that assigns it, so an unassigned default is never pushed to a
        // view.
        androidx.databinding.ObservableField<java.lang.String> statusVMManaText = null;
        android.text.Spanned htmlStatusVMManaTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusVMSpeedText = null;
        android.text.Spanned htmlStatusVMSpeedTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusVMMetTheCreatorTimesText = null;
        android.text.Spanned htmlStatusVMMetTheCreatorTimesTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusVMCurrentlyAt = null;
        android.text.Spanned htmlStatusVMCurrentlyAtGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusVMAscendedTimesText = null;
        android.text.Spanned htmlStatusVMAscendedTimesTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusVMAnimalsBefriendedText = null;
        android.text.Spanned htmlStatusVMAnimalsBefriendedTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusVMCraftedItemsText = null;
        android.text.Spanned htmlStatusVMCraftedItemsTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusVMStatusStats = null;
        android.text.Spanned htmlStatusVMStatusStatsGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> statusVMMainStoryCompletedTimesVisibility = null;
        // safeUnbox turns a null Integer into 0, so a missing model or field leaves the view at
        // View.VISIBLE, which is 0.
        int safeUnboxStatusVMMainStoryCompletedTimesVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> statusVMPetsCapturedText = null;
        android.text.Spanned htmlStatusVMPetsCapturedTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusVMHungerText = null;
        android.text.Spanned htmlStatusVMHungerTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusVMIntelligenceText = null;
        android.text.Spanned htmlStatusVMIntelligenceTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusVMPlayerGold = null;
        android.text.Spanned htmlStatusVMPlayerGoldGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusVMPlayerLevel = null;
        android.text.Spanned htmlStatusVMPlayerLevelGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusVMStatusData = null;
        android.text.Spanned htmlStatusVMStatusDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusVMSkillsLearntText = null;
        android.text.Spanned htmlStatusVMSkillsLearntTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> statusVMMetTheCreatorVisibility = null;
        int safeUnboxStatusVMMetTheCreatorVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> statusVMPlayerName = null;
        android.text.Spanned htmlStatusVMPlayerNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusVMHealthText = null;
        android.text.Spanned htmlStatusVMHealthTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusVMAttackText = null;
        android.text.Spanned htmlStatusVMAttackTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusVMMonstersKilledText = null;
        android.text.Spanned htmlStatusVMMonstersKilledTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusVMIslandsVisitedCompletedText = null;
        android.text.Spanned htmlStatusVMIslandsVisitedCompletedTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusVMDefenseText = null;
        android.text.Spanned htmlStatusVMDefenseTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusVMVoidMasterKilledTimesText = null;
        android.text.Spanned htmlStatusVMVoidMasterKilledTimesTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusVMQuestsCompletedText = null;
        android.text.Spanned htmlStatusVMQuestsCompletedTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusVMPlayerExperience = null;
        android.text.Spanned htmlStatusVMPlayerExperienceGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusVMCraftingRecipesText = null;
        android.text.Spanned htmlStatusVMCraftingRecipesTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusVMTurnsInGame = null;
        android.text.Spanned htmlStatusVMTurnsInGameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> statusVMAscendedTimesVisibility = null;
        int safeUnboxStatusVMAscendedTimesVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> statusVMMainStoryCompletedTimesText = null;
        android.text.Spanned htmlStatusVMMainStoryCompletedTimesTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusVMDeathCountText = null;
        android.text.Spanned htmlStatusVMDeathCountTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> statusVMVoidMasterKilledTimesVisibility = null;
        int safeUnboxStatusVMVoidMasterKilledTimesVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> statusVMStatusGeneral = null;
        android.text.Spanned htmlStatusVMStatusGeneralGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusVMPlayerPermadeath = null;
        android.text.Spanned htmlStatusVMPlayerPermadeathGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusVMSpellsLearntText = null;
        android.text.Spanned htmlStatusVMSpellsLearntTextGet = null;

        // 0x7fbfffffbf has every bit from 0 to 38 set except 6 and 30, the two include bits. When
        // only an include changed, this whole block is skipped.
        if (((dirtyFlags & 0x7fbfffffbfL) != 0)) {

            // Each field block fires on its own bit, on 0x400 (a new model) or on bit 38
            // (invalidate all). Here 0x1 + 0x400 + 0x4000000000 = 0x4000000401.
            if (((dirtyFlags & 0x4000000401L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.manaText
                    statusVMManaText = statusVM.getManaText();
                }
                // Registering id 0 with whatever was read drops the listener from a field of an
                // older model and attaches one to the current field, so later set() calls reach
                // onChangeStatusVMManaText. A null value only removes the listener.
                updateRegistration(0, statusVMManaText);
                // read android.text.Html.fromHtml(statusVM.manaText.get())
                htmlStatusVMManaTextGet = android.text.Html.fromHtml(statusVMManaText != null ? statusVMManaText.get() : null);
            }
            if (((dirtyFlags & 0x4000000402L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.speedText
                    statusVMSpeedText = statusVM.getSpeedText();
                }
                updateRegistration(1, statusVMSpeedText);
                // read android.text.Html.fromHtml(statusVM.speedText.get())
                htmlStatusVMSpeedTextGet = android.text.Html.fromHtml(statusVMSpeedText != null ? statusVMSpeedText.get() : null);
            }
            if (((dirtyFlags & 0x4000000404L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.metTheCreatorTimesText
                    statusVMMetTheCreatorTimesText = statusVM.getMetTheCreatorTimesText();
                }
                updateRegistration(2, statusVMMetTheCreatorTimesText);
                // read android.text.Html.fromHtml(statusVM.metTheCreatorTimesText.get())
                htmlStatusVMMetTheCreatorTimesTextGet = android.text.Html.fromHtml(statusVMMetTheCreatorTimesText != null ? statusVMMetTheCreatorTimesText.get() : null);
            }
            if (((dirtyFlags & 0x4000000408L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.currentlyAt
                    statusVMCurrentlyAt = statusVM.getCurrentlyAt();
                }
                updateRegistration(3, statusVMCurrentlyAt);
                // read android.text.Html.fromHtml(statusVM.currentlyAt.get())
                htmlStatusVMCurrentlyAtGet = android.text.Html.fromHtml(statusVMCurrentlyAt != null ? statusVMCurrentlyAt.get() : null);
            }
            if (((dirtyFlags & 0x4000000410L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.ascendedTimesText
                    statusVMAscendedTimesText = statusVM.getAscendedTimesText();
                }
                updateRegistration(4, statusVMAscendedTimesText);
                // read android.text.Html.fromHtml(statusVM.ascendedTimesText.get())
                htmlStatusVMAscendedTimesTextGet = android.text.Html.fromHtml(statusVMAscendedTimesText != null ? statusVMAscendedTimesText.get() : null);
            }
            if (((dirtyFlags & 0x4000000420L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.animalsBefriendedText
                    statusVMAnimalsBefriendedText = statusVM.getAnimalsBefriendedText();
                }
                updateRegistration(5, statusVMAnimalsBefriendedText);
                // read android.text.Html.fromHtml(statusVM.animalsBefriendedText.get())
                htmlStatusVMAnimalsBefriendedTextGet = android.text.Html.fromHtml(statusVMAnimalsBefriendedText != null ? statusVMAnimalsBefriendedText.get() : null);
            }
            if (((dirtyFlags & 0x4000000480L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.craftedItemsText
                    statusVMCraftedItemsText = statusVM.getCraftedItemsText();
                }
                updateRegistration(7, statusVMCraftedItemsText);
                // read android.text.Html.fromHtml(statusVM.craftedItemsText.get())
                htmlStatusVMCraftedItemsTextGet = android.text.Html.fromHtml(statusVMCraftedItemsText != null ? statusVMCraftedItemsText.get() : null);
            }
            if (((dirtyFlags & 0x4000000500L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.statusStats
                    statusVMStatusStats = statusVM.getStatusStats();
                }
                updateRegistration(8, statusVMStatusStats);
                // read android.text.Html.fromHtml(statusVM.statusStats.get())
                htmlStatusVMStatusStatsGet = android.text.Html.fromHtml(statusVMStatusStats != null ? statusVMStatusStats.get() : null);
            }
            // Visibility fields are Integer observables whose value goes straight into
            // setVisibility, so they are expected to hold View constants such as VISIBLE,
            // INVISIBLE or GONE.
            if (((dirtyFlags & 0x4000000600L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.mainStoryCompletedTimesVisibility
                    statusVMMainStoryCompletedTimesVisibility = statusVM.getMainStoryCompletedTimesVisibility();
                }
                updateRegistration(9, statusVMMainStoryCompletedTimesVisibility);
                // read androidx.databinding.ViewDataBinding.safeUnbox(statusVM.mainStoryCompletedTimesVisibility.get())
                safeUnboxStatusVMMainStoryCompletedTimesVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(statusVMMainStoryCompletedTimesVisibility != null ? statusVMMainStoryCompletedTimesVisibility.get() : null);
            }
            // 0x800 plus 0x400 merges into the 0xc00 digits: bit 11 for petsCapturedText and bit
            // 10 for the model.
            if (((dirtyFlags & 0x4000000c00L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.petsCapturedText
                    statusVMPetsCapturedText = statusVM.getPetsCapturedText();
                }
                updateRegistration(11, statusVMPetsCapturedText);
                // read android.text.Html.fromHtml(statusVM.petsCapturedText.get())
                htmlStatusVMPetsCapturedTextGet = android.text.Html.fromHtml(statusVMPetsCapturedText != null ? statusVMPetsCapturedText.get() : null);
            }
            if (((dirtyFlags & 0x4000001400L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.hungerText
                    statusVMHungerText = statusVM.getHungerText();
                }
                updateRegistration(12, statusVMHungerText);
                // read android.text.Html.fromHtml(statusVM.hungerText.get())
                htmlStatusVMHungerTextGet = android.text.Html.fromHtml(statusVMHungerText != null ? statusVMHungerText.get() : null);
            }
            if (((dirtyFlags & 0x4000002400L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.intelligenceText
                    statusVMIntelligenceText = statusVM.getIntelligenceText();
                }
                updateRegistration(13, statusVMIntelligenceText);
                // read android.text.Html.fromHtml(statusVM.intelligenceText.get())
                htmlStatusVMIntelligenceTextGet = android.text.Html.fromHtml(statusVMIntelligenceText != null ? statusVMIntelligenceText.get() : null);
            }
            if (((dirtyFlags & 0x4000004400L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.playerGold
                    statusVMPlayerGold = statusVM.getPlayerGold();
                }
                updateRegistration(14, statusVMPlayerGold);
                // read android.text.Html.fromHtml(statusVM.playerGold.get())
                htmlStatusVMPlayerGoldGet = android.text.Html.fromHtml(statusVMPlayerGold != null ? statusVMPlayerGold.get() : null);
            }
            if (((dirtyFlags & 0x4000008400L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.playerLevel
                    statusVMPlayerLevel = statusVM.getPlayerLevel();
                }
                updateRegistration(15, statusVMPlayerLevel);
                // read android.text.Html.fromHtml(statusVM.playerLevel.get())
                htmlStatusVMPlayerLevelGet = android.text.Html.fromHtml(statusVMPlayerLevel != null ? statusVMPlayerLevel.get() : null);
            }
            if (((dirtyFlags & 0x4000010400L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.statusData
                    statusVMStatusData = statusVM.getStatusData();
                }
                updateRegistration(16, statusVMStatusData);
                // read android.text.Html.fromHtml(statusVM.statusData.get())
                htmlStatusVMStatusDataGet = android.text.Html.fromHtml(statusVMStatusData != null ? statusVMStatusData.get() : null);
            }
            if (((dirtyFlags & 0x4000020400L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.skillsLearntText
                    statusVMSkillsLearntText = statusVM.getSkillsLearntText();
                }
                updateRegistration(17, statusVMSkillsLearntText);
                // read android.text.Html.fromHtml(statusVM.skillsLearntText.get())
                htmlStatusVMSkillsLearntTextGet = android.text.Html.fromHtml(statusVMSkillsLearntText != null ? statusVMSkillsLearntText.get() : null);
            }
            if (((dirtyFlags & 0x4000040400L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.metTheCreatorVisibility
                    statusVMMetTheCreatorVisibility = statusVM.getMetTheCreatorVisibility();
                }
                updateRegistration(18, statusVMMetTheCreatorVisibility);
                // read androidx.databinding.ViewDataBinding.safeUnbox(statusVM.metTheCreatorVisibility.get())
                safeUnboxStatusVMMetTheCreatorVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(statusVMMetTheCreatorVisibility != null ? statusVMMetTheCreatorVisibility.get() : null);
            }
            if (((dirtyFlags & 0x4000080400L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.playerName
                    statusVMPlayerName = statusVM.getPlayerName();
                }
                updateRegistration(19, statusVMPlayerName);
                // read android.text.Html.fromHtml(statusVM.playerName.get())
                htmlStatusVMPlayerNameGet = android.text.Html.fromHtml(statusVMPlayerName != null ? statusVMPlayerName.get() : null);
            }
            if (((dirtyFlags & 0x4000100400L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.healthText
                    statusVMHealthText = statusVM.getHealthText();
                }
                updateRegistration(20, statusVMHealthText);
                // read android.text.Html.fromHtml(statusVM.healthText.get())
                htmlStatusVMHealthTextGet = android.text.Html.fromHtml(statusVMHealthText != null ? statusVMHealthText.get() : null);
            }
            if (((dirtyFlags & 0x4000200400L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.attackText
                    statusVMAttackText = statusVM.getAttackText();
                }
                updateRegistration(21, statusVMAttackText);
                // read android.text.Html.fromHtml(statusVM.attackText.get())
                htmlStatusVMAttackTextGet = android.text.Html.fromHtml(statusVMAttackText != null ? statusVMAttackText.get() : null);
            }
            if (((dirtyFlags & 0x4000400400L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.monstersKilledText
                    statusVMMonstersKilledText = statusVM.getMonstersKilledText();
                }
                updateRegistration(22, statusVMMonstersKilledText);
                // read android.text.Html.fromHtml(statusVM.monstersKilledText.get())
                htmlStatusVMMonstersKilledTextGet = android.text.Html.fromHtml(statusVMMonstersKilledText != null ? statusVMMonstersKilledText.get() : null);
            }
            if (((dirtyFlags & 0x4000800400L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.islandsVisitedCompletedText
                    statusVMIslandsVisitedCompletedText = statusVM.getIslandsVisitedCompletedText();
                }
                updateRegistration(23, statusVMIslandsVisitedCompletedText);
                // read android.text.Html.fromHtml(statusVM.islandsVisitedCompletedText.get())
                htmlStatusVMIslandsVisitedCompletedTextGet = android.text.Html.fromHtml(statusVMIslandsVisitedCompletedText != null ? statusVMIslandsVisitedCompletedText.get() : null);
            }
            if (((dirtyFlags & 0x4001000400L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.defenseText
                    statusVMDefenseText = statusVM.getDefenseText();
                }
                updateRegistration(24, statusVMDefenseText);
                // read android.text.Html.fromHtml(statusVM.defenseText.get())
                htmlStatusVMDefenseTextGet = android.text.Html.fromHtml(statusVMDefenseText != null ? statusVMDefenseText.get() : null);
            }
            if (((dirtyFlags & 0x4002000400L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.voidMasterKilledTimesText
                    statusVMVoidMasterKilledTimesText = statusVM.getVoidMasterKilledTimesText();
                }
                updateRegistration(25, statusVMVoidMasterKilledTimesText);
                // read android.text.Html.fromHtml(statusVM.voidMasterKilledTimesText.get())
                htmlStatusVMVoidMasterKilledTimesTextGet = android.text.Html.fromHtml(statusVMVoidMasterKilledTimesText != null ? statusVMVoidMasterKilledTimesText.get() : null);
            }
            if (((dirtyFlags & 0x4004000400L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.questsCompletedText
                    statusVMQuestsCompletedText = statusVM.getQuestsCompletedText();
                }
                updateRegistration(26, statusVMQuestsCompletedText);
                // read android.text.Html.fromHtml(statusVM.questsCompletedText.get())
                htmlStatusVMQuestsCompletedTextGet = android.text.Html.fromHtml(statusVMQuestsCompletedText != null ? statusVMQuestsCompletedText.get() : null);
            }
            if (((dirtyFlags & 0x4008000400L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.playerExperience
                    statusVMPlayerExperience = statusVM.getPlayerExperience();
                }
                updateRegistration(27, statusVMPlayerExperience);
                // read android.text.Html.fromHtml(statusVM.playerExperience.get())
                htmlStatusVMPlayerExperienceGet = android.text.Html.fromHtml(statusVMPlayerExperience != null ? statusVMPlayerExperience.get() : null);
            }
            if (((dirtyFlags & 0x4010000400L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.craftingRecipesText
                    statusVMCraftingRecipesText = statusVM.getCraftingRecipesText();
                }
                updateRegistration(28, statusVMCraftingRecipesText);
                // read android.text.Html.fromHtml(statusVM.craftingRecipesText.get())
                htmlStatusVMCraftingRecipesTextGet = android.text.Html.fromHtml(statusVMCraftingRecipesText != null ? statusVMCraftingRecipesText.get() : null);
            }
            if (((dirtyFlags & 0x4020000400L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.turnsInGame
                    statusVMTurnsInGame = statusVM.getTurnsInGame();
                }
                updateRegistration(29, statusVMTurnsInGame);
                // read android.text.Html.fromHtml(statusVM.turnsInGame.get())
                htmlStatusVMTurnsInGameGet = android.text.Html.fromHtml(statusVMTurnsInGame != null ? statusVMTurnsInGame.get() : null);
            }
            if (((dirtyFlags & 0x4080000400L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.ascendedTimesVisibility
                    statusVMAscendedTimesVisibility = statusVM.getAscendedTimesVisibility();
                }
                // 0x4080000400 = 0x4000000000 + 0x80000000 + 0x400, for the
                // ascendedTimesVisibility field on listener id 31.
                updateRegistration(31, statusVMAscendedTimesVisibility);
                // read androidx.databinding.ViewDataBinding.safeUnbox(statusVM.ascendedTimesVisibility.get())
                safeUnboxStatusVMAscendedTimesVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(statusVMAscendedTimesVisibility != null ? statusVMAscendedTimesVisibility.get() : null);
            }
            if (((dirtyFlags & 0x4100000400L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.mainStoryCompletedTimesText
                    statusVMMainStoryCompletedTimesText = statusVM.getMainStoryCompletedTimesText();
                }
                // From id 32 onward, the field bit sits above 32 bits: 0x100000000 + 0x400 +
                // 0x4000000000 = 0x4100000400.
                updateRegistration(32, statusVMMainStoryCompletedTimesText);
                // read android.text.Html.fromHtml(statusVM.mainStoryCompletedTimesText.get())
                htmlStatusVMMainStoryCompletedTimesTextGet = android.text.Html.fromHtml(statusVMMainStoryCompletedTimesText != null ? statusVMMainStoryCompletedTimesText.get() : null);
            }
            if (((dirtyFlags & 0x4200000400L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.deathCountText
                    statusVMDeathCountText = statusVM.getDeathCountText();
                }
                updateRegistration(33, statusVMDeathCountText);
                // read android.text.Html.fromHtml(statusVM.deathCountText.get())
                htmlStatusVMDeathCountTextGet = android.text.Html.fromHtml(statusVMDeathCountText != null ? statusVMDeathCountText.get() : null);
            }
            if (((dirtyFlags & 0x4400000400L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.voidMasterKilledTimesVisibility
                    statusVMVoidMasterKilledTimesVisibility = statusVM.getVoidMasterKilledTimesVisibility();
                }
                updateRegistration(34, statusVMVoidMasterKilledTimesVisibility);
                // read androidx.databinding.ViewDataBinding.safeUnbox(statusVM.voidMasterKilledTimesVisibility.get())
                safeUnboxStatusVMVoidMasterKilledTimesVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(statusVMVoidMasterKilledTimesVisibility != null ? statusVMVoidMasterKilledTimesVisibility.get() : null);
            }
            if (((dirtyFlags & 0x4800000400L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.statusGeneral
                    statusVMStatusGeneral = statusVM.getStatusGeneral();
                }
                updateRegistration(35, statusVMStatusGeneral);
                // read android.text.Html.fromHtml(statusVM.statusGeneral.get())
                htmlStatusVMStatusGeneralGet = android.text.Html.fromHtml(statusVMStatusGeneral != null ? statusVMStatusGeneral.get() : null);
            }
            if (((dirtyFlags & 0x5000000400L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.playerPermadeath
                    statusVMPlayerPermadeath = statusVM.getPlayerPermadeath();
                }
                updateRegistration(36, statusVMPlayerPermadeath);
                // read android.text.Html.fromHtml(statusVM.playerPermadeath.get())
                htmlStatusVMPlayerPermadeathGet = android.text.Html.fromHtml(statusVMPlayerPermadeath != null ? statusVMPlayerPermadeath.get() : null);
            }
            // Highest field bit: 0x2000000000 + 0x4000000000 + 0x400 = 0x6000000400.
            if (((dirtyFlags & 0x6000000400L) != 0)) {
                if (statusVM != null) {
                    // read statusVM.spellsLearntText
                    statusVMSpellsLearntText = statusVM.getSpellsLearntText();
                }
                updateRegistration(37, statusVMSpellsLearntText);
                // read android.text.Html.fromHtml(statusVM.spellsLearntText.get())
                htmlStatusVMSpellsLearntTextGet = android.text.Html.fromHtml(statusVMSpellsLearntText != null ? statusVMSpellsLearntText.get() : null);
            }
        }
        // The write phase reuses each read block's exact mask, so a view is touched only when its
        // value was just recomputed in this pass.
        if (((dirtyFlags & 0x4800000400L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, htmlStatusVMStatusGeneralGet);
        }
        if (((dirtyFlags & 0x4000000500L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, htmlStatusVMStatusStatsGet);
        }
        if (((dirtyFlags & 0x4000100400L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, htmlStatusVMHealthTextGet);
        }
        if (((dirtyFlags & 0x4000000401L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, htmlStatusVMManaTextGet);
        }
        if (((dirtyFlags & 0x4000001400L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, htmlStatusVMHungerTextGet);
        }
        if (((dirtyFlags & 0x4000200400L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, htmlStatusVMAttackTextGet);
        }
        if (((dirtyFlags & 0x4001000400L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, htmlStatusVMDefenseTextGet);
        }
        if (((dirtyFlags & 0x4000002400L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, htmlStatusVMIntelligenceTextGet);
        }
        if (((dirtyFlags & 0x4000000402L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, htmlStatusVMSpeedTextGet);
        }
        if (((dirtyFlags & 0x4000010400L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, htmlStatusVMStatusDataGet);
        }
        if (((dirtyFlags & 0x4000400400L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, htmlStatusVMMonstersKilledTextGet);
        }
        if (((dirtyFlags & 0x4000080400L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, htmlStatusVMPlayerNameGet);
        }
        if (((dirtyFlags & 0x4004000400L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, htmlStatusVMQuestsCompletedTextGet);
        }
        if (((dirtyFlags & 0x4000800400L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, htmlStatusVMIslandsVisitedCompletedTextGet);
        }
        if (((dirtyFlags & 0x4000020400L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, htmlStatusVMSkillsLearntTextGet);
        }
        if (((dirtyFlags & 0x6000000400L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, htmlStatusVMSpellsLearntTextGet);
        }
        if (((dirtyFlags & 0x4000000c00L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, htmlStatusVMPetsCapturedTextGet);
        }
        if (((dirtyFlags & 0x4000000420L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, htmlStatusVMAnimalsBefriendedTextGet);
        }
        if (((dirtyFlags & 0x4010000400L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, htmlStatusVMCraftingRecipesTextGet);
        }
        if (((dirtyFlags & 0x4000000480L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, htmlStatusVMCraftedItemsTextGet);
        }
        if (((dirtyFlags & 0x4100000400L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, htmlStatusVMMainStoryCompletedTimesTextGet);
        }
        // mboundView28 has two independent masks: text on bit 32 above and visibility on bit 9
        // here, so either can change without redoing the other.
        if (((dirtyFlags & 0x4000000600L) != 0)) {
            this.mboundView28.setVisibility(safeUnboxStatusVMMainStoryCompletedTimesVisibilityGet);
        }
        if (((dirtyFlags & 0x4002000400L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, htmlStatusVMVoidMasterKilledTimesTextGet);
        }
        // Likewise for mboundView29: text on bit 25, visibility on bit 34.
        if (((dirtyFlags & 0x4400000400L) != 0)) {
            this.mboundView29.setVisibility(safeUnboxStatusVMVoidMasterKilledTimesVisibilityGet);
        }
        if (((dirtyFlags & 0x5000000400L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, htmlStatusVMPlayerPermadeathGet);
        }
        if (((dirtyFlags & 0x4000000410L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, htmlStatusVMAscendedTimesTextGet);
        }
        // For mboundView30: text on bit 4, visibility on bit 31.
        if (((dirtyFlags & 0x4080000400L) != 0)) {
            this.mboundView30.setVisibility(safeUnboxStatusVMAscendedTimesVisibilityGet);
        }
        if (((dirtyFlags & 0x4000000404L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, htmlStatusVMMetTheCreatorTimesTextGet);
        }
        // For mboundView31: text on bit 2, visibility on bit 18.
        if (((dirtyFlags & 0x4000040400L) != 0)) {
            this.mboundView31.setVisibility(safeUnboxStatusVMMetTheCreatorVisibilityGet);
        }
        if (((dirtyFlags & 0x4000008400L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, htmlStatusVMPlayerLevelGet);
        }
        if (((dirtyFlags & 0x4008000400L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, htmlStatusVMPlayerExperienceGet);
        }
        if (((dirtyFlags & 0x4000004400L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, htmlStatusVMPlayerGoldGet);
        }
        if (((dirtyFlags & 0x4020000400L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, htmlStatusVMTurnsInGameGet);
        }
        if (((dirtyFlags & 0x4200000400L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, htmlStatusVMDeathCountTextGet);
        }
        if (((dirtyFlags & 0x4000000408L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, htmlStatusVMCurrentlyAtGet);
        }
        // Reached on every pass, even when no own view was rewritten, which is how the include
        // bits 6 and 30 get their work done.
        executeBindingsOn(layoutPlayerStats);
        executeBindingsOn(bottomNavigationButtons);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): statusVM.manaText
        flag 1 (0x2L): statusVM.speedText
        flag 2 (0x4L): statusVM.metTheCreatorTimesText
        flag 3 (0x8L): statusVM.currentlyAt
        flag 4 (0x10L): statusVM.ascendedTimesText
        flag 5 (0x20L): statusVM.animalsBefriendedText
        flag 6 (0x40L): layoutPlayerStats
        flag 7 (0x80L): statusVM.craftedItemsText
        flag 8 (0x100L): statusVM.statusStats
        flag 9 (0x200L): statusVM.mainStoryCompletedTimesVisibility
        flag 10 (0x400L): statusVM
        flag 11 (0x800L): statusVM.petsCapturedText
        flag 12 (0x1000L): statusVM.hungerText
        flag 13 (0x2000L): statusVM.intelligenceText
        flag 14 (0x4000L): statusVM.playerGold
        flag 15 (0x8000L): statusVM.playerLevel
        flag 16 (0x10000L): statusVM.statusData
        flag 17 (0x20000L): statusVM.skillsLearntText
        flag 18 (0x40000L): statusVM.metTheCreatorVisibility
        flag 19 (0x80000L): statusVM.playerName
        flag 20 (0x100000L): statusVM.healthText
        flag 21 (0x200000L): statusVM.attackText
        flag 22 (0x400000L): statusVM.monstersKilledText
        flag 23 (0x800000L): statusVM.islandsVisitedCompletedText
        flag 24 (0x1000000L): statusVM.defenseText
        flag 25 (0x2000000L): statusVM.voidMasterKilledTimesText
        flag 26 (0x4000000L): statusVM.questsCompletedText
        flag 27 (0x8000000L): statusVM.playerExperience
        flag 28 (0x10000000L): statusVM.craftingRecipesText
        flag 29 (0x20000000L): statusVM.turnsInGame
        flag 30 (0x40000000L): bottomNavigationButtons
        flag 31 (0x80000000L): statusVM.ascendedTimesVisibility
        flag 32 (0x100000000L): statusVM.mainStoryCompletedTimesText
        flag 33 (0x200000000L): statusVM.deathCountText
        flag 34 (0x400000000L): statusVM.voidMasterKilledTimesVisibility
        flag 35 (0x800000000L): statusVM.statusGeneral
        flag 36 (0x1000000000L): statusVM.playerPermadeath
        flag 37 (0x2000000000L): statusVM.spellsLearntText
        flag 38 (0x4000000000L): invalidate all
    flag mapping end*/
}
