/*
 * Turns changes in a CemeteryStatusVM into view updates through a dirty-bit protocol. Writers
 * never touch views: setCemeteryStatusVM, invalidateAll and the onChange handlers only OR bits
 * into mDirtyFlags under this object's lock and ask for a rebind. executeBindings later takes and
 * clears the bits in one locked step. It then re-reads from the VM only the fields whose own bit,
 * bit 31 (a new VM) or bit 32 (invalidate all) is set, re-registers listeners on them, and writes
 * the matching views. Observed slot numbers 0 to 31 equal the bit positions and the onFieldChange
 * cases.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryStatusVM;

/**
 * Binds the texts of a CemeteryStatusVM, rendered as HTML, to the cemetery status screen. The four
 * story counters also bind their visibility. Each observed field owns one bit of mDirtyFlags.
 */
public class ActivityCemeteryStatusBindingImpl extends ActivityCemeteryStatusBinding  {

    /**
     * No included layouts, so mapBindings gets null and builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the views that have an id but no bound expression, placed at the tail of the bindings
     * array after the 28 slots used for the views cast in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 28 to 31 go to the scroll view, status layout, bottom bar and share button; the
        // constructor reads them back by these exact numbers, so a change here must be matched
        // there.
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.statusScrollView, 28);
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.status_layout, 29);
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.bottomButtons, 30);
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.button_share, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1; shows playerName, observed in slot 0, bit 0x1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 10; shows hungerText, observed in slot 9, bit 0x200.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Slot 11; shows attackText, slot 10, bit 0x400.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Slot 12; shows defenseText, slot 11, bit 0x800.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Slot 13; shows intelligenceText, slot 12, bit 0x1000.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Slot 14; shows speedText, slot 13, bit 0x2000.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Slot 15; shows monstersKilledText, slot 14, bit 0x4000.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Slot 16; shows questsCompletedText, slot 15, bit 0x8000.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Slot 17; shows islandsVisitedCompletedText, slot 16, bit 0x10000.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Slot 18; shows skillsLearntText, slot 17, bit 0x20000.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Slot 19; shows spellsLearntText, slot 18, bit 0x40000.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Slot 2; shows playerPermadeath, observed in slot 1, bit 0x2.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 20; shows petsCapturedText, slot 19, bit 0x80000.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Slot 21; shows animalsBefriendedText, slot 20, bit 0x100000.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Slot 22; shows craftingRecipesText, slot 21, bit 0x200000.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Slot 23; shows craftedItemsText, slot 22, bit 0x400000.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Slot 24; takes text from mainStoryCompletedTimesText (bit 0x800000) and visibility from
     * mainStoryCompletedTimesVisibility (bit 0x1000000).
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Slot 25; text from voidMasterKilledTimesText (bit 0x2000000), visibility from
     * voidMasterKilledTimesVisibility (bit 0x4000000).
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Slot 26; text from ascendedTimesText (bit 0x8000000), visibility from
     * ascendedTimesVisibility (bit 0x10000000).
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Slot 27; text from metTheCreatorTimesText (bit 0x20000000), visibility from
     * metTheCreatorVisibility (bit 0x40000000).
     */
    @NonNull
    private final android.widget.TextView mboundView27;
    /**
     * Slot 3; shows playerLevel, observed in slot 2, bit 0x4.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 4; shows playerExperience, slot 3, bit 0x8.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 5; shows playerGold, slot 4, bit 0x10.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Slot 6; shows turnsInGame, slot 5, bit 0x20.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Slot 7; shows deathCountText, slot 6, bit 0x40.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Slot 8; shows healthText, slot 7, bit 0x80.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Slot 9; shows manaText, slot 8, bit 0x100.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Entry point used once the layout is inflated: mapBindings walks root and fills a 32-slot
     * array, slots 0 to 27 for the root and the TextViews cast below, slots 28 to 31 for the views
     * listed in sViewsWithIds.
     */
    public ActivityCemeteryStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Java runs no statements before this() or super(), so the array is built as an argument
        // and handed to the private constructor, which needs it for its own super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Consumes the array built by mapBindings; the casts throw ClassCastException at inflation if
     * the view types in the layout no longer match.
     */
    private ActivityCemeteryStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 32 is the number of observed slots, 0 to 31, used by updateRegistration and
        // onFieldChange, not the array size, though both are 32. The base fields arrive in
        // parameter order bottomButtons, buttonShare, statusLayout, statusScrollView, so the
        // indices read 30, 31, 29, 28.
        super(bindingComponent, root, 32
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.Button) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ScrollView) bindings[28]
            );
        // executeBindings never writes to mboundView0; it is fetched so its tag can be cleared
        // like the others.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view taken from the array gets its tag reset to null before the binding starts
        // using it.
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
        // Assignments follow the names' string order (1, 10 to 19, 2, 20 to 27, 3 to 9), not
        // numeric order; each is independent, so the order has no effect.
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
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        // This runs after the tag clearing above, so a cleared view that is also root still ends
        // up with the binding's tag. The invalidateAll that follows replaces the field's initial
        // all-ones value with bit 32 alone and schedules the first full bind.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigns bit 32 instead of OR-ing it in, which drops any pending bits. Nothing is lost,
     * because every mask in executeBindings includes 0x100000000, so the next pass re-reads all 31
     * fields anyway. requestRebind runs outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including bit 32 from invalidateAll. executeBindings
     * zeroes the flags as its first step, so this becomes false once a pass starts, before its
     * views are written.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that know only a BR id. The one id accepted is cemeteryStatusVM;
     * any other id returns false and changes nothing. A value of the wrong type throws
     * ClassCastException at the cast instead of returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.wellerex.randomadventureroguelike2.BR.cemeteryStatusVM == variableId) {
            setCemeteryStatusVM((CemeteryStatusVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new VM in observed slot 31 before storing it, so its notifyChange calls reach
     * onFieldChange case 31, and the previous VM's listener in that slot is replaced. Bit 31
     * (0x80000000) is part of every mask in executeBindings, so setting any VM, or null, makes the
     * next pass re-read all 31 fields and move their listeners.
     */
    public void setCemeteryStatusVM(@Nullable CemeteryStatusVM CemeteryStatusVM) {
        updateRegistration(31, CemeteryStatusVM);
        this.mCemeteryStatusVM = CemeteryStatusVM;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        // Notifies observers of this binding itself that the cemeteryStatusVM property changed;
        // this is separate from refreshing the views.
        notifyPropertyChanged(com.wellerex.randomadventureroguelike2.BR.cemeteryStatusVM);
        // requestRebind schedules a later executeBindings instead of running it now; setter calls
        // made before that pass only add bits to the same flags.
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered in slot localFieldId notifies, and
     * requests a rebind when it returns true. Slot numbers match the updateRegistration calls in
     * executeBindings and setCemeteryStatusVM; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts follow what each slot holds: String fields in most slots, Integer fields in
        // 24, 26, 28 and 30, and the VM itself in 31.
        switch (localFieldId) {
            case 0 :
                return onChangeCemeteryStatusVMPlayerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCemeteryStatusVMPlayerPermadeath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCemeteryStatusVMPlayerLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCemeteryStatusVMPlayerExperience((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCemeteryStatusVMPlayerGold((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCemeteryStatusVMTurnsInGame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCemeteryStatusVMDeathCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeCemeteryStatusVMHealthText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeCemeteryStatusVMManaText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeCemeteryStatusVMHungerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeCemeteryStatusVMAttackText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeCemeteryStatusVMDefenseText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeCemeteryStatusVMIntelligenceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeCemeteryStatusVMSpeedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeCemeteryStatusVMMonstersKilledText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeCemeteryStatusVMQuestsCompletedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeCemeteryStatusVMIslandsVisitedCompletedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeCemeteryStatusVMSkillsLearntText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeCemeteryStatusVMSpellsLearntText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeCemeteryStatusVMPetsCapturedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeCemeteryStatusVMAnimalsBefriendedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeCemeteryStatusVMCraftingRecipesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeCemeteryStatusVMCraftedItemsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeCemeteryStatusVMMainStoryCompletedTimesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeCemeteryStatusVMMainStoryCompletedTimesVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeCemeteryStatusVMVoidMasterKilledTimesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeCemeteryStatusVMVoidMasterKilledTimesVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 27 :
                return onChangeCemeteryStatusVMAscendedTimesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeCemeteryStatusVMAscendedTimesVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 29 :
                return onChangeCemeteryStatusVMMetTheCreatorTimesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeCemeteryStatusVMMetTheCreatorVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 31 :
                return onChangeCemeteryStatusVM((CemeteryStatusVM) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 maps to bit 0, 1L << 0 = 0x1. Only BR._all, the id ObservableField.set sends, marks
     * the bit; any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeCemeteryStatusVMPlayerName(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMPlayerName, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to 1L << 1 = 0x2; the next pass re-reads playerPermadeath and rewrites
     * mboundView2.
     */
    private boolean onChangeCemeteryStatusVMPlayerPermadeath(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMPlayerPermadeath, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to 0x4; a set on playerLevel leads to a new text in mboundView3.
     */
    private boolean onChangeCemeteryStatusVMPlayerLevel(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMPlayerLevel, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to 0x8, marking playerExperience for mboundView4.
     */
    private boolean onChangeCemeteryStatusVMPlayerExperience(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMPlayerExperience, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to 0x10, marking playerGold for mboundView5.
     */
    private boolean onChangeCemeteryStatusVMPlayerGold(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMPlayerGold, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to 1L << 5 = 0x20, marking turnsInGame for mboundView6.
     */
    private boolean onChangeCemeteryStatusVMTurnsInGame(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMTurnsInGame, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to 0x40, marking deathCountText for mboundView7.
     */
    private boolean onChangeCemeteryStatusVMDeathCountText(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMDeathCountText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 maps to 0x80, marking healthText for mboundView8.
     */
    private boolean onChangeCemeteryStatusVMHealthText(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMHealthText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to 1L << 8 = 0x100, marking manaText for mboundView9.
     */
    private boolean onChangeCemeteryStatusVMManaText(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMManaText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 maps to 0x200, marking hungerText for mboundView10.
     */
    private boolean onChangeCemeteryStatusVMHungerText(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMHungerText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 maps to 0x400, marking attackText for mboundView11.
     */
    private boolean onChangeCemeteryStatusVMAttackText(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMAttackText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 maps to 0x800, marking defenseText for mboundView12.
     */
    private boolean onChangeCemeteryStatusVMDefenseText(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMDefenseText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 maps to 1L << 12 = 0x1000, marking intelligenceText for mboundView13.
     */
    private boolean onChangeCemeteryStatusVMIntelligenceText(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMIntelligenceText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 maps to 0x2000, marking speedText for mboundView14.
     */
    private boolean onChangeCemeteryStatusVMSpeedText(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMSpeedText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 maps to 0x4000, marking monstersKilledText for mboundView15.
     */
    private boolean onChangeCemeteryStatusVMMonstersKilledText(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMMonstersKilledText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 maps to 0x8000, marking questsCompletedText for mboundView16.
     */
    private boolean onChangeCemeteryStatusVMQuestsCompletedText(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMQuestsCompletedText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 maps to 1L << 16 = 0x10000, marking islandsVisitedCompletedText for mboundView17.
     */
    private boolean onChangeCemeteryStatusVMIslandsVisitedCompletedText(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMIslandsVisitedCompletedText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 maps to 0x20000, marking skillsLearntText for mboundView18.
     */
    private boolean onChangeCemeteryStatusVMSkillsLearntText(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMSkillsLearntText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 maps to 0x40000, marking spellsLearntText for mboundView19.
     */
    private boolean onChangeCemeteryStatusVMSpellsLearntText(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMSpellsLearntText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 maps to 0x80000, marking petsCapturedText for mboundView20.
     */
    private boolean onChangeCemeteryStatusVMPetsCapturedText(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMPetsCapturedText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 maps to 1L << 20 = 0x100000, marking animalsBefriendedText for mboundView21.
     */
    private boolean onChangeCemeteryStatusVMAnimalsBefriendedText(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMAnimalsBefriendedText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 maps to 0x200000, marking craftingRecipesText for mboundView22.
     */
    private boolean onChangeCemeteryStatusVMCraftingRecipesText(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMCraftingRecipesText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 maps to 0x400000, marking craftedItemsText for mboundView23.
     */
    private boolean onChangeCemeteryStatusVMCraftedItemsText(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMCraftedItemsText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 maps to 0x800000; only the text of mboundView24 is redone, not its visibility.
     */
    private boolean onChangeCemeteryStatusVMMainStoryCompletedTimesText(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMMainStoryCompletedTimesText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 maps to 1L << 24 = 0x1000000 and touches only the visibility of mboundView24, which
     * shares the view with slot 23.
     */
    private boolean onChangeCemeteryStatusVMMainStoryCompletedTimesVisibility(androidx.databinding.ObservableField<java.lang.Integer> CemeteryStatusVMMainStoryCompletedTimesVisibility, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 maps to 0x2000000, the text half of mboundView25.
     */
    private boolean onChangeCemeteryStatusVMVoidMasterKilledTimesText(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMVoidMasterKilledTimesText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 maps to 0x4000000, the visibility half of mboundView25.
     */
    private boolean onChangeCemeteryStatusVMVoidMasterKilledTimesVisibility(androidx.databinding.ObservableField<java.lang.Integer> CemeteryStatusVMVoidMasterKilledTimesVisibility, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 maps to 0x8000000, the text half of mboundView26.
     */
    private boolean onChangeCemeteryStatusVMAscendedTimesText(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMAscendedTimesText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 maps to 1L << 28 = 0x10000000, the visibility half of mboundView26.
     */
    private boolean onChangeCemeteryStatusVMAscendedTimesVisibility(androidx.databinding.ObservableField<java.lang.Integer> CemeteryStatusVMAscendedTimesVisibility, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29 maps to 0x20000000, the text half of mboundView27.
     */
    private boolean onChangeCemeteryStatusVMMetTheCreatorTimesText(androidx.databinding.ObservableField<java.lang.String> CemeteryStatusVMMetTheCreatorTimesText, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 maps to 0x40000000, the visibility half of mboundView27; the highest bit a single
     * field uses.
     */
    private boolean onChangeCemeteryStatusVMMetTheCreatorVisibility(androidx.databinding.ObservableField<java.lang.Integer> CemeteryStatusVMMetTheCreatorVisibility, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31 is the VM itself. A notifyChange on it sets 0x80000000, which every block in
     * executeBindings tests, so the whole screen is re-read. A notification for any other property
     * id returns false and changes nothing here.
     */
    private boolean onChangeCemeteryStatusVM(CemeteryStatusVM CemeteryStatusVM, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so a change that arrives during the pass
     * sets a fresh bit for the next pass instead of being lost or wiped. All mask tests below work
     * on the local copy outside the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The VM is read once into a local, so a setter call during the pass cannot mix two VMs'
        // values within it; that call sets bit 31 and the next pass picks up the new VM.
        com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryStatusVM cemeteryStatusVM = mCemeteryStatusVM;
        // Every local starts null, or 0 for the unboxed visibilities. When a compute block is
        // skipped its locals keep these defaults, but the apply block that reads them tests the
        // same mask and is skipped too, so a default never reaches a view by that path.
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMPlayerName = null;
        java.lang.String cemeteryStatusVMPlayerNameGet = null;
        android.text.Spanned htmlCemeteryStatusVMPlayerNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMPlayerPermadeath = null;
        java.lang.String cemeteryStatusVMPlayerPermadeathGet = null;
        android.text.Spanned htmlCemeteryStatusVMPlayerPermadeathGet = null;
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMPlayerLevel = null;
        java.lang.String cemeteryStatusVMPlayerLevelGet = null;
        android.text.Spanned htmlCemeteryStatusVMPlayerLevelGet = null;
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMPlayerExperience = null;
        java.lang.String cemeteryStatusVMPlayerExperienceGet = null;
        android.text.Spanned htmlCemeteryStatusVMPlayerExperienceGet = null;
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMPlayerGold = null;
        java.lang.String cemeteryStatusVMPlayerGoldGet = null;
        android.text.Spanned htmlCemeteryStatusVMPlayerGoldGet = null;
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMTurnsInGame = null;
        java.lang.String cemeteryStatusVMTurnsInGameGet = null;
        android.text.Spanned htmlCemeteryStatusVMTurnsInGameGet = null;
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMDeathCountText = null;
        java.lang.String cemeteryStatusVMDeathCountTextGet = null;
        android.text.Spanned htmlCemeteryStatusVMDeathCountTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMHealthText = null;
        java.lang.String cemeteryStatusVMHealthTextGet = null;
        android.text.Spanned htmlCemeteryStatusVMHealthTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMManaText = null;
        java.lang.String cemeteryStatusVMManaTextGet = null;
        android.text.Spanned htmlCemeteryStatusVMManaTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMHungerText = null;
        java.lang.String cemeteryStatusVMHungerTextGet = null;
        android.text.Spanned htmlCemeteryStatusVMHungerTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMAttackText = null;
        java.lang.String cemeteryStatusVMAttackTextGet = null;
        android.text.Spanned htmlCemeteryStatusVMAttackTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMDefenseText = null;
        java.lang.String cemeteryStatusVMDefenseTextGet = null;
        android.text.Spanned htmlCemeteryStatusVMDefenseTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMIntelligenceText = null;
        java.lang.String cemeteryStatusVMIntelligenceTextGet = null;
        android.text.Spanned htmlCemeteryStatusVMIntelligenceTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMSpeedText = null;
        java.lang.String cemeteryStatusVMSpeedTextGet = null;
        android.text.Spanned htmlCemeteryStatusVMSpeedTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMMonstersKilledText = null;
        java.lang.String cemeteryStatusVMMonstersKilledTextGet = null;
        android.text.Spanned htmlCemeteryStatusVMMonstersKilledTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMQuestsCompletedText = null;
        java.lang.String cemeteryStatusVMQuestsCompletedTextGet = null;
        android.text.Spanned htmlCemeteryStatusVMQuestsCompletedTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMIslandsVisitedCompletedText = null;
        java.lang.String cemeteryStatusVMIslandsVisitedCompletedTextGet = null;
        android.text.Spanned htmlCemeteryStatusVMIslandsVisitedCompletedTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMSkillsLearntText = null;
        java.lang.String cemeteryStatusVMSkillsLearntTextGet = null;
        android.text.Spanned htmlCemeteryStatusVMSkillsLearntTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMSpellsLearntText = null;
        java.lang.String cemeteryStatusVMSpellsLearntTextGet = null;
        android.text.Spanned htmlCemeteryStatusVMSpellsLearntTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMPetsCapturedText = null;
        java.lang.String cemeteryStatusVMPetsCapturedTextGet = null;
        android.text.Spanned htmlCemeteryStatusVMPetsCapturedTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMAnimalsBefriendedText = null;
        java.lang.String cemeteryStatusVMAnimalsBefriendedTextGet = null;
        android.text.Spanned htmlCemeteryStatusVMAnimalsBefriendedTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMCraftingRecipesText = null;
        java.lang.String cemeteryStatusVMCraftingRecipesTextGet = null;
        android.text.Spanned htmlCemeteryStatusVMCraftingRecipesTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMCraftedItemsText = null;
        java.lang.String cemeteryStatusVMCraftedItemsTextGet = null;
        android.text.Spanned htmlCemeteryStatusVMCraftedItemsTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMMainStoryCompletedTimesText = null;
        java.lang.String cemeteryStatusVMMainStoryCompletedTimesTextGet = null;
        android.text.Spanned htmlCemeteryStatusVMMainStoryCompletedTimesTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> cemeteryStatusVMMainStoryCompletedTimesVisibility = null;
        java.lang.Integer cemeteryStatusVMMainStoryCompletedTimesVisibilityGet = null;
        // A default of 0 equals View.VISIBLE.
        int safeUnboxCemeteryStatusVMMainStoryCompletedTimesVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMVoidMasterKilledTimesText = null;
        java.lang.String cemeteryStatusVMVoidMasterKilledTimesTextGet = null;
        android.text.Spanned htmlCemeteryStatusVMVoidMasterKilledTimesTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> cemeteryStatusVMVoidMasterKilledTimesVisibility = null;
        java.lang.Integer cemeteryStatusVMVoidMasterKilledTimesVisibilityGet = null;
        int safeUnboxCemeteryStatusVMVoidMasterKilledTimesVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMAscendedTimesText = null;
        java.lang.String cemeteryStatusVMAscendedTimesTextGet = null;
        android.text.Spanned htmlCemeteryStatusVMAscendedTimesTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> cemeteryStatusVMAscendedTimesVisibility = null;
        java.lang.Integer cemeteryStatusVMAscendedTimesVisibilityGet = null;
        int safeUnboxCemeteryStatusVMAscendedTimesVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> cemeteryStatusVMMetTheCreatorTimesText = null;
        java.lang.String cemeteryStatusVMMetTheCreatorTimesTextGet = null;
        android.text.Spanned htmlCemeteryStatusVMMetTheCreatorTimesTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> cemeteryStatusVMMetTheCreatorVisibility = null;
        java.lang.Integer cemeteryStatusVMMetTheCreatorVisibilityGet = null;
        int safeUnboxCemeteryStatusVMMetTheCreatorVisibilityGet = 0;

        // 0x1ffffffff covers bits 0 to 32, so any dirty bit enters here; with flags 0 nothing is
        // read and every apply block below is skipped as well.
        if ((dirtyFlags & 0x1ffffffffL) != 0) {

            // Each block's mask is its own bit plus 0x180000000 (bit 31 for a new VM, bit 32 for
            // invalidate all). Example: flags 0x1 from a playerName set give 0x1 & 0x180000001 =
            // 0x1, so only this block and its apply run; flags 0x100000000 after invalidateAll
            // give a nonzero result here and in all 30 other blocks.
            if ((dirtyFlags & 0x180000001L) != 0) {

                    // A null VM leaves the field local null, and the next call then clears slot
                    // 0's registration.
                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.playerName
                        cemeteryStatusVMPlayerName = cemeteryStatusVM.getPlayerName();
                    }
                    // Re-registering on each pass follows a VM that swaps in a new
                    // ObservableField: the slot's listener moves from the old object to the new
                    // one, or is removed when the field is null.
                    updateRegistration(0, cemeteryStatusVMPlayerName);


                    // A null field leaves the string null, and that null is what Html.fromHtml
                    // receives; Html.fromHtml turns markup in the VM string into styled spans for
                    // the TextView.
                    if (cemeteryStatusVMPlayerName != null) {
                        // read cemeteryStatusVM.playerName.get()
                        cemeteryStatusVMPlayerNameGet = cemeteryStatusVMPlayerName.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.playerName.get())
                    htmlCemeteryStatusVMPlayerNameGet = android.text.Html.fromHtml(cemeteryStatusVMPlayerNameGet);
            }
            // Same steps for playerPermadeath: bit 1 plus the shared bits gives 0x180000002, and
            // the result goes to mboundView2.
            if ((dirtyFlags & 0x180000002L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.playerPermadeath
                        cemeteryStatusVMPlayerPermadeath = cemeteryStatusVM.getPlayerPermadeath();
                    }
                    updateRegistration(1, cemeteryStatusVMPlayerPermadeath);


                    if (cemeteryStatusVMPlayerPermadeath != null) {
                        // read cemeteryStatusVM.playerPermadeath.get()
                        cemeteryStatusVMPlayerPermadeathGet = cemeteryStatusVMPlayerPermadeath.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.playerPermadeath.get())
                    htmlCemeteryStatusVMPlayerPermadeathGet = android.text.Html.fromHtml(cemeteryStatusVMPlayerPermadeathGet);
            }
            // playerLevel, bit 2: 0x4 | 0x180000000 = 0x180000004.
            if ((dirtyFlags & 0x180000004L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.playerLevel
                        cemeteryStatusVMPlayerLevel = cemeteryStatusVM.getPlayerLevel();
                    }
                    updateRegistration(2, cemeteryStatusVMPlayerLevel);


                    if (cemeteryStatusVMPlayerLevel != null) {
                        // read cemeteryStatusVM.playerLevel.get()
                        cemeteryStatusVMPlayerLevelGet = cemeteryStatusVMPlayerLevel.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.playerLevel.get())
                    htmlCemeteryStatusVMPlayerLevelGet = android.text.Html.fromHtml(cemeteryStatusVMPlayerLevelGet);
            }
            // playerExperience, bit 3: 0x8 | 0x180000000 = 0x180000008; observed in slot 3.
            if ((dirtyFlags & 0x180000008L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.playerExperience
                        cemeteryStatusVMPlayerExperience = cemeteryStatusVM.getPlayerExperience();
                    }
                    updateRegistration(3, cemeteryStatusVMPlayerExperience);


                    if (cemeteryStatusVMPlayerExperience != null) {
                        // read cemeteryStatusVM.playerExperience.get()
                        cemeteryStatusVMPlayerExperienceGet = cemeteryStatusVMPlayerExperience.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.playerExperience.get())
                    htmlCemeteryStatusVMPlayerExperienceGet = android.text.Html.fromHtml(cemeteryStatusVMPlayerExperienceGet);
            }
            // playerGold, bit 4 (0x10); flags 0x18 from two sets run this block and the
            // playerExperience one above, since each tests only its own low bit.
            if ((dirtyFlags & 0x180000010L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.playerGold
                        cemeteryStatusVMPlayerGold = cemeteryStatusVM.getPlayerGold();
                    }
                    updateRegistration(4, cemeteryStatusVMPlayerGold);


                    if (cemeteryStatusVMPlayerGold != null) {
                        // read cemeteryStatusVM.playerGold.get()
                        cemeteryStatusVMPlayerGoldGet = cemeteryStatusVMPlayerGold.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.playerGold.get())
                    htmlCemeteryStatusVMPlayerGoldGet = android.text.Html.fromHtml(cemeteryStatusVMPlayerGoldGet);
            }
            // turnsInGame, bit 5, mask 0x180000020, slot 5.
            if ((dirtyFlags & 0x180000020L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.turnsInGame
                        cemeteryStatusVMTurnsInGame = cemeteryStatusVM.getTurnsInGame();
                    }
                    updateRegistration(5, cemeteryStatusVMTurnsInGame);


                    if (cemeteryStatusVMTurnsInGame != null) {
                        // read cemeteryStatusVM.turnsInGame.get()
                        cemeteryStatusVMTurnsInGameGet = cemeteryStatusVMTurnsInGame.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.turnsInGame.get())
                    htmlCemeteryStatusVMTurnsInGameGet = android.text.Html.fromHtml(cemeteryStatusVMTurnsInGameGet);
            }
            // deathCountText, bit 6, mask 0x180000040, slot 6.
            if ((dirtyFlags & 0x180000040L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.deathCountText
                        cemeteryStatusVMDeathCountText = cemeteryStatusVM.getDeathCountText();
                    }
                    updateRegistration(6, cemeteryStatusVMDeathCountText);


                    if (cemeteryStatusVMDeathCountText != null) {
                        // read cemeteryStatusVM.deathCountText.get()
                        cemeteryStatusVMDeathCountTextGet = cemeteryStatusVMDeathCountText.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.deathCountText.get())
                    htmlCemeteryStatusVMDeathCountTextGet = android.text.Html.fromHtml(cemeteryStatusVMDeathCountTextGet);
            }
            // healthText, bit 7, mask 0x180000080, slot 7.
            if ((dirtyFlags & 0x180000080L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.healthText
                        cemeteryStatusVMHealthText = cemeteryStatusVM.getHealthText();
                    }
                    updateRegistration(7, cemeteryStatusVMHealthText);


                    if (cemeteryStatusVMHealthText != null) {
                        // read cemeteryStatusVM.healthText.get()
                        cemeteryStatusVMHealthTextGet = cemeteryStatusVMHealthText.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.healthText.get())
                    htmlCemeteryStatusVMHealthTextGet = android.text.Html.fromHtml(cemeteryStatusVMHealthTextGet);
            }
            // manaText, bit 8, mask 0x180000100, slot 8.
            if ((dirtyFlags & 0x180000100L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.manaText
                        cemeteryStatusVMManaText = cemeteryStatusVM.getManaText();
                    }
                    updateRegistration(8, cemeteryStatusVMManaText);


                    if (cemeteryStatusVMManaText != null) {
                        // read cemeteryStatusVM.manaText.get()
                        cemeteryStatusVMManaTextGet = cemeteryStatusVMManaText.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.manaText.get())
                    htmlCemeteryStatusVMManaTextGet = android.text.Html.fromHtml(cemeteryStatusVMManaTextGet);
            }
            // hungerText, bit 9, mask 0x180000200, slot 9.
            if ((dirtyFlags & 0x180000200L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.hungerText
                        cemeteryStatusVMHungerText = cemeteryStatusVM.getHungerText();
                    }
                    updateRegistration(9, cemeteryStatusVMHungerText);


                    if (cemeteryStatusVMHungerText != null) {
                        // read cemeteryStatusVM.hungerText.get()
                        cemeteryStatusVMHungerTextGet = cemeteryStatusVMHungerText.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.hungerText.get())
                    htmlCemeteryStatusVMHungerTextGet = android.text.Html.fromHtml(cemeteryStatusVMHungerTextGet);
            }
            // attackText, bit 10, mask 0x180000400, slot 10.
            if ((dirtyFlags & 0x180000400L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.attackText
                        cemeteryStatusVMAttackText = cemeteryStatusVM.getAttackText();
                    }
                    updateRegistration(10, cemeteryStatusVMAttackText);


                    if (cemeteryStatusVMAttackText != null) {
                        // read cemeteryStatusVM.attackText.get()
                        cemeteryStatusVMAttackTextGet = cemeteryStatusVMAttackText.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.attackText.get())
                    htmlCemeteryStatusVMAttackTextGet = android.text.Html.fromHtml(cemeteryStatusVMAttackTextGet);
            }
            // defenseText, bit 11, mask 0x180000800, slot 11.
            if ((dirtyFlags & 0x180000800L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.defenseText
                        cemeteryStatusVMDefenseText = cemeteryStatusVM.getDefenseText();
                    }
                    updateRegistration(11, cemeteryStatusVMDefenseText);


                    if (cemeteryStatusVMDefenseText != null) {
                        // read cemeteryStatusVM.defenseText.get()
                        cemeteryStatusVMDefenseTextGet = cemeteryStatusVMDefenseText.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.defenseText.get())
                    htmlCemeteryStatusVMDefenseTextGet = android.text.Html.fromHtml(cemeteryStatusVMDefenseTextGet);
            }
            // intelligenceText, bit 12, mask 0x180001000, slot 12.
            if ((dirtyFlags & 0x180001000L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.intelligenceText
                        cemeteryStatusVMIntelligenceText = cemeteryStatusVM.getIntelligenceText();
                    }
                    updateRegistration(12, cemeteryStatusVMIntelligenceText);


                    if (cemeteryStatusVMIntelligenceText != null) {
                        // read cemeteryStatusVM.intelligenceText.get()
                        cemeteryStatusVMIntelligenceTextGet = cemeteryStatusVMIntelligenceText.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.intelligenceText.get())
                    htmlCemeteryStatusVMIntelligenceTextGet = android.text.Html.fromHtml(cemeteryStatusVMIntelligenceTextGet);
            }
            // speedText, bit 13, mask 0x180002000, slot 13.
            if ((dirtyFlags & 0x180002000L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.speedText
                        cemeteryStatusVMSpeedText = cemeteryStatusVM.getSpeedText();
                    }
                    updateRegistration(13, cemeteryStatusVMSpeedText);


                    if (cemeteryStatusVMSpeedText != null) {
                        // read cemeteryStatusVM.speedText.get()
                        cemeteryStatusVMSpeedTextGet = cemeteryStatusVMSpeedText.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.speedText.get())
                    htmlCemeteryStatusVMSpeedTextGet = android.text.Html.fromHtml(cemeteryStatusVMSpeedTextGet);
            }
            // monstersKilledText, bit 14, mask 0x180004000, slot 14.
            if ((dirtyFlags & 0x180004000L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.monstersKilledText
                        cemeteryStatusVMMonstersKilledText = cemeteryStatusVM.getMonstersKilledText();
                    }
                    updateRegistration(14, cemeteryStatusVMMonstersKilledText);


                    if (cemeteryStatusVMMonstersKilledText != null) {
                        // read cemeteryStatusVM.monstersKilledText.get()
                        cemeteryStatusVMMonstersKilledTextGet = cemeteryStatusVMMonstersKilledText.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.monstersKilledText.get())
                    htmlCemeteryStatusVMMonstersKilledTextGet = android.text.Html.fromHtml(cemeteryStatusVMMonstersKilledTextGet);
            }
            // questsCompletedText, bit 15, mask 0x180008000, slot 15.
            if ((dirtyFlags & 0x180008000L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.questsCompletedText
                        cemeteryStatusVMQuestsCompletedText = cemeteryStatusVM.getQuestsCompletedText();
                    }
                    updateRegistration(15, cemeteryStatusVMQuestsCompletedText);


                    if (cemeteryStatusVMQuestsCompletedText != null) {
                        // read cemeteryStatusVM.questsCompletedText.get()
                        cemeteryStatusVMQuestsCompletedTextGet = cemeteryStatusVMQuestsCompletedText.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.questsCompletedText.get())
                    htmlCemeteryStatusVMQuestsCompletedTextGet = android.text.Html.fromHtml(cemeteryStatusVMQuestsCompletedTextGet);
            }
            // islandsVisitedCompletedText, bit 16, mask 0x180010000, slot 16.
            if ((dirtyFlags & 0x180010000L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.islandsVisitedCompletedText
                        cemeteryStatusVMIslandsVisitedCompletedText = cemeteryStatusVM.getIslandsVisitedCompletedText();
                    }
                    updateRegistration(16, cemeteryStatusVMIslandsVisitedCompletedText);


                    if (cemeteryStatusVMIslandsVisitedCompletedText != null) {
                        // read cemeteryStatusVM.islandsVisitedCompletedText.get()
                        cemeteryStatusVMIslandsVisitedCompletedTextGet = cemeteryStatusVMIslandsVisitedCompletedText.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.islandsVisitedCompletedText.get())
                    htmlCemeteryStatusVMIslandsVisitedCompletedTextGet = android.text.Html.fromHtml(cemeteryStatusVMIslandsVisitedCompletedTextGet);
            }
            // skillsLearntText, bit 17, mask 0x180020000, slot 17.
            if ((dirtyFlags & 0x180020000L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.skillsLearntText
                        cemeteryStatusVMSkillsLearntText = cemeteryStatusVM.getSkillsLearntText();
                    }
                    updateRegistration(17, cemeteryStatusVMSkillsLearntText);


                    if (cemeteryStatusVMSkillsLearntText != null) {
                        // read cemeteryStatusVM.skillsLearntText.get()
                        cemeteryStatusVMSkillsLearntTextGet = cemeteryStatusVMSkillsLearntText.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.skillsLearntText.get())
                    htmlCemeteryStatusVMSkillsLearntTextGet = android.text.Html.fromHtml(cemeteryStatusVMSkillsLearntTextGet);
            }
            // spellsLearntText, bit 18, mask 0x180040000, slot 18.
            if ((dirtyFlags & 0x180040000L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.spellsLearntText
                        cemeteryStatusVMSpellsLearntText = cemeteryStatusVM.getSpellsLearntText();
                    }
                    updateRegistration(18, cemeteryStatusVMSpellsLearntText);


                    if (cemeteryStatusVMSpellsLearntText != null) {
                        // read cemeteryStatusVM.spellsLearntText.get()
                        cemeteryStatusVMSpellsLearntTextGet = cemeteryStatusVMSpellsLearntText.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.spellsLearntText.get())
                    htmlCemeteryStatusVMSpellsLearntTextGet = android.text.Html.fromHtml(cemeteryStatusVMSpellsLearntTextGet);
            }
            // petsCapturedText, bit 19, mask 0x180080000, slot 19.
            if ((dirtyFlags & 0x180080000L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.petsCapturedText
                        cemeteryStatusVMPetsCapturedText = cemeteryStatusVM.getPetsCapturedText();
                    }
                    updateRegistration(19, cemeteryStatusVMPetsCapturedText);


                    if (cemeteryStatusVMPetsCapturedText != null) {
                        // read cemeteryStatusVM.petsCapturedText.get()
                        cemeteryStatusVMPetsCapturedTextGet = cemeteryStatusVMPetsCapturedText.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.petsCapturedText.get())
                    htmlCemeteryStatusVMPetsCapturedTextGet = android.text.Html.fromHtml(cemeteryStatusVMPetsCapturedTextGet);
            }
            // animalsBefriendedText, bit 20, mask 0x180100000, slot 20.
            if ((dirtyFlags & 0x180100000L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.animalsBefriendedText
                        cemeteryStatusVMAnimalsBefriendedText = cemeteryStatusVM.getAnimalsBefriendedText();
                    }
                    updateRegistration(20, cemeteryStatusVMAnimalsBefriendedText);


                    if (cemeteryStatusVMAnimalsBefriendedText != null) {
                        // read cemeteryStatusVM.animalsBefriendedText.get()
                        cemeteryStatusVMAnimalsBefriendedTextGet = cemeteryStatusVMAnimalsBefriendedText.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.animalsBefriendedText.get())
                    htmlCemeteryStatusVMAnimalsBefriendedTextGet = android.text.Html.fromHtml(cemeteryStatusVMAnimalsBefriendedTextGet);
            }
            // craftingRecipesText, bit 21, mask 0x180200000, slot 21.
            if ((dirtyFlags & 0x180200000L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.craftingRecipesText
                        cemeteryStatusVMCraftingRecipesText = cemeteryStatusVM.getCraftingRecipesText();
                    }
                    updateRegistration(21, cemeteryStatusVMCraftingRecipesText);


                    if (cemeteryStatusVMCraftingRecipesText != null) {
                        // read cemeteryStatusVM.craftingRecipesText.get()
                        cemeteryStatusVMCraftingRecipesTextGet = cemeteryStatusVMCraftingRecipesText.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.craftingRecipesText.get())
                    htmlCemeteryStatusVMCraftingRecipesTextGet = android.text.Html.fromHtml(cemeteryStatusVMCraftingRecipesTextGet);
            }
            // craftedItemsText, bit 22, mask 0x180400000, slot 22.
            if ((dirtyFlags & 0x180400000L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.craftedItemsText
                        cemeteryStatusVMCraftedItemsText = cemeteryStatusVM.getCraftedItemsText();
                    }
                    updateRegistration(22, cemeteryStatusVMCraftedItemsText);


                    if (cemeteryStatusVMCraftedItemsText != null) {
                        // read cemeteryStatusVM.craftedItemsText.get()
                        cemeteryStatusVMCraftedItemsTextGet = cemeteryStatusVMCraftedItemsText.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.craftedItemsText.get())
                    htmlCemeteryStatusVMCraftedItemsTextGet = android.text.Html.fromHtml(cemeteryStatusVMCraftedItemsTextGet);
            }
            // mainStoryCompletedTimesText, bit 23, mask 0x180800000; the text half of
            // mboundView24.
            if ((dirtyFlags & 0x180800000L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.mainStoryCompletedTimesText
                        cemeteryStatusVMMainStoryCompletedTimesText = cemeteryStatusVM.getMainStoryCompletedTimesText();
                    }
                    updateRegistration(23, cemeteryStatusVMMainStoryCompletedTimesText);


                    if (cemeteryStatusVMMainStoryCompletedTimesText != null) {
                        // read cemeteryStatusVM.mainStoryCompletedTimesText.get()
                        cemeteryStatusVMMainStoryCompletedTimesTextGet = cemeteryStatusVMMainStoryCompletedTimesText.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.mainStoryCompletedTimesText.get())
                    htmlCemeteryStatusVMMainStoryCompletedTimesTextGet = android.text.Html.fromHtml(cemeteryStatusVMMainStoryCompletedTimesTextGet);
            }
            // Visibility of mboundView24, bit 24, mask 0x181000000. safeUnbox turns a null
            // Integer, including one left null by a missing VM or field, into 0, which is
            // View.VISIBLE; so the row shows until the VM supplies a value such as 8, View.GONE.
            if ((dirtyFlags & 0x181000000L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.mainStoryCompletedTimesVisibility
                        cemeteryStatusVMMainStoryCompletedTimesVisibility = cemeteryStatusVM.getMainStoryCompletedTimesVisibility();
                    }
                    updateRegistration(24, cemeteryStatusVMMainStoryCompletedTimesVisibility);


                    if (cemeteryStatusVMMainStoryCompletedTimesVisibility != null) {
                        // read cemeteryStatusVM.mainStoryCompletedTimesVisibility.get()
                        cemeteryStatusVMMainStoryCompletedTimesVisibilityGet = cemeteryStatusVMMainStoryCompletedTimesVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(cemeteryStatusVM.mainStoryCompletedTimesVisibility.get())
                    safeUnboxCemeteryStatusVMMainStoryCompletedTimesVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(cemeteryStatusVMMainStoryCompletedTimesVisibilityGet);
            }
            // voidMasterKilledTimesText, bit 25, mask 0x182000000, the text half of mboundView25.
            if ((dirtyFlags & 0x182000000L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.voidMasterKilledTimesText
                        cemeteryStatusVMVoidMasterKilledTimesText = cemeteryStatusVM.getVoidMasterKilledTimesText();
                    }
                    updateRegistration(25, cemeteryStatusVMVoidMasterKilledTimesText);


                    if (cemeteryStatusVMVoidMasterKilledTimesText != null) {
                        // read cemeteryStatusVM.voidMasterKilledTimesText.get()
                        cemeteryStatusVMVoidMasterKilledTimesTextGet = cemeteryStatusVMVoidMasterKilledTimesText.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.voidMasterKilledTimesText.get())
                    htmlCemeteryStatusVMVoidMasterKilledTimesTextGet = android.text.Html.fromHtml(cemeteryStatusVMVoidMasterKilledTimesTextGet);
            }
            // Visibility of mboundView25, bit 26, mask 0x184000000; a null value unboxes to 0 and
            // leaves the view visible.
            if ((dirtyFlags & 0x184000000L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.voidMasterKilledTimesVisibility
                        cemeteryStatusVMVoidMasterKilledTimesVisibility = cemeteryStatusVM.getVoidMasterKilledTimesVisibility();
                    }
                    updateRegistration(26, cemeteryStatusVMVoidMasterKilledTimesVisibility);


                    if (cemeteryStatusVMVoidMasterKilledTimesVisibility != null) {
                        // read cemeteryStatusVM.voidMasterKilledTimesVisibility.get()
                        cemeteryStatusVMVoidMasterKilledTimesVisibilityGet = cemeteryStatusVMVoidMasterKilledTimesVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(cemeteryStatusVM.voidMasterKilledTimesVisibility.get())
                    safeUnboxCemeteryStatusVMVoidMasterKilledTimesVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(cemeteryStatusVMVoidMasterKilledTimesVisibilityGet);
            }
            // ascendedTimesText, bit 27, mask 0x188000000, the text half of mboundView26.
            if ((dirtyFlags & 0x188000000L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.ascendedTimesText
                        cemeteryStatusVMAscendedTimesText = cemeteryStatusVM.getAscendedTimesText();
                    }
                    updateRegistration(27, cemeteryStatusVMAscendedTimesText);


                    if (cemeteryStatusVMAscendedTimesText != null) {
                        // read cemeteryStatusVM.ascendedTimesText.get()
                        cemeteryStatusVMAscendedTimesTextGet = cemeteryStatusVMAscendedTimesText.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.ascendedTimesText.get())
                    htmlCemeteryStatusVMAscendedTimesTextGet = android.text.Html.fromHtml(cemeteryStatusVMAscendedTimesTextGet);
            }
            // Visibility of mboundView26, bit 28, mask 0x190000000; a null value again unboxes to
            // 0.
            if ((dirtyFlags & 0x190000000L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.ascendedTimesVisibility
                        cemeteryStatusVMAscendedTimesVisibility = cemeteryStatusVM.getAscendedTimesVisibility();
                    }
                    updateRegistration(28, cemeteryStatusVMAscendedTimesVisibility);


                    if (cemeteryStatusVMAscendedTimesVisibility != null) {
                        // read cemeteryStatusVM.ascendedTimesVisibility.get()
                        cemeteryStatusVMAscendedTimesVisibilityGet = cemeteryStatusVMAscendedTimesVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(cemeteryStatusVM.ascendedTimesVisibility.get())
                    safeUnboxCemeteryStatusVMAscendedTimesVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(cemeteryStatusVMAscendedTimesVisibilityGet);
            }
            // metTheCreatorTimesText, bit 29, mask 0x1a0000000, the text half of mboundView27.
            if ((dirtyFlags & 0x1a0000000L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.metTheCreatorTimesText
                        cemeteryStatusVMMetTheCreatorTimesText = cemeteryStatusVM.getMetTheCreatorTimesText();
                    }
                    updateRegistration(29, cemeteryStatusVMMetTheCreatorTimesText);


                    if (cemeteryStatusVMMetTheCreatorTimesText != null) {
                        // read cemeteryStatusVM.metTheCreatorTimesText.get()
                        cemeteryStatusVMMetTheCreatorTimesTextGet = cemeteryStatusVMMetTheCreatorTimesText.get();
                    }

                    // read android.text.Html.fromHtml(cemeteryStatusVM.metTheCreatorTimesText.get())
                    htmlCemeteryStatusVMMetTheCreatorTimesTextGet = android.text.Html.fromHtml(cemeteryStatusVMMetTheCreatorTimesTextGet);
            }
            // Visibility of mboundView27, bit 30: 0x40000000 | 0x180000000 = 0x1c0000000, the last
            // compute block.
            if ((dirtyFlags & 0x1c0000000L) != 0) {

                    if (cemeteryStatusVM != null) {
                        // read cemeteryStatusVM.metTheCreatorVisibility
                        cemeteryStatusVMMetTheCreatorVisibility = cemeteryStatusVM.getMetTheCreatorVisibility();
                    }
                    updateRegistration(30, cemeteryStatusVMMetTheCreatorVisibility);


                    if (cemeteryStatusVMMetTheCreatorVisibility != null) {
                        // read cemeteryStatusVM.metTheCreatorVisibility.get()
                        cemeteryStatusVMMetTheCreatorVisibilityGet = cemeteryStatusVMMetTheCreatorVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(cemeteryStatusVM.metTheCreatorVisibility.get())
                    safeUnboxCemeteryStatusVMMetTheCreatorVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(cemeteryStatusVMMetTheCreatorVisibilityGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180000001L) != 0) {

            // Each write repeats its compute block's mask, so a view is written only when its
            // value was recomputed in this same pass. setText gets the Spanned from Html.fromHtml,
            // so the styling survives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, htmlCemeteryStatusVMPlayerNameGet);
        }
        if ((dirtyFlags & 0x180000002L) != 0) {

            // mboundView2 gets playerPermadeath under mask 0x180000002.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, htmlCemeteryStatusVMPlayerPermadeathGet);
        }
        if ((dirtyFlags & 0x180000004L) != 0) {

            // mboundView3 gets playerLevel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, htmlCemeteryStatusVMPlayerLevelGet);
        }
        if ((dirtyFlags & 0x180000008L) != 0) {

            // mboundView4 gets playerExperience.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, htmlCemeteryStatusVMPlayerExperienceGet);
        }
        if ((dirtyFlags & 0x180000010L) != 0) {

            // mboundView5 gets playerGold.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, htmlCemeteryStatusVMPlayerGoldGet);
        }
        if ((dirtyFlags & 0x180000020L) != 0) {

            // mboundView6 gets turnsInGame.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, htmlCemeteryStatusVMTurnsInGameGet);
        }
        if ((dirtyFlags & 0x180000040L) != 0) {

            // mboundView7 gets deathCountText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, htmlCemeteryStatusVMDeathCountTextGet);
        }
        if ((dirtyFlags & 0x180000080L) != 0) {

            // mboundView8 gets healthText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, htmlCemeteryStatusVMHealthTextGet);
        }
        if ((dirtyFlags & 0x180000100L) != 0) {

            // mboundView9 gets manaText; from here the view number is one above the slot, 8 + 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, htmlCemeteryStatusVMManaTextGet);
        }
        if ((dirtyFlags & 0x180000200L) != 0) {

            // mboundView10 gets hungerText, slot 9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, htmlCemeteryStatusVMHungerTextGet);
        }
        if ((dirtyFlags & 0x180000400L) != 0) {

            // mboundView11 gets attackText, slot 10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, htmlCemeteryStatusVMAttackTextGet);
        }
        if ((dirtyFlags & 0x180000800L) != 0) {

            // mboundView12 gets defenseText, slot 11.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, htmlCemeteryStatusVMDefenseTextGet);
        }
        if ((dirtyFlags & 0x180001000L) != 0) {

            // mboundView13 gets intelligenceText, slot 12.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, htmlCemeteryStatusVMIntelligenceTextGet);
        }
        if ((dirtyFlags & 0x180002000L) != 0) {

            // mboundView14 gets speedText, slot 13.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, htmlCemeteryStatusVMSpeedTextGet);
        }
        if ((dirtyFlags & 0x180004000L) != 0) {

            // mboundView15 gets monstersKilledText, slot 14.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, htmlCemeteryStatusVMMonstersKilledTextGet);
        }
        if ((dirtyFlags & 0x180008000L) != 0) {

            // mboundView16 gets questsCompletedText, slot 15.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, htmlCemeteryStatusVMQuestsCompletedTextGet);
        }
        if ((dirtyFlags & 0x180010000L) != 0) {

            // mboundView17 gets islandsVisitedCompletedText, slot 16.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, htmlCemeteryStatusVMIslandsVisitedCompletedTextGet);
        }
        if ((dirtyFlags & 0x180020000L) != 0) {

            // mboundView18 gets skillsLearntText, slot 17.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, htmlCemeteryStatusVMSkillsLearntTextGet);
        }
        if ((dirtyFlags & 0x180040000L) != 0) {

            // mboundView19 gets spellsLearntText, slot 18.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, htmlCemeteryStatusVMSpellsLearntTextGet);
        }
        if ((dirtyFlags & 0x180080000L) != 0) {

            // mboundView20 gets petsCapturedText, slot 19.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, htmlCemeteryStatusVMPetsCapturedTextGet);
        }
        if ((dirtyFlags & 0x180100000L) != 0) {

            // mboundView21 gets animalsBefriendedText, slot 20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, htmlCemeteryStatusVMAnimalsBefriendedTextGet);
        }
        if ((dirtyFlags & 0x180200000L) != 0) {

            // mboundView22 gets craftingRecipesText, slot 21.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, htmlCemeteryStatusVMCraftingRecipesTextGet);
        }
        if ((dirtyFlags & 0x180400000L) != 0) {

            // mboundView23 gets craftedItemsText, slot 22; the last view with a single source.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, htmlCemeteryStatusVMCraftedItemsTextGet);
        }
        if ((dirtyFlags & 0x180800000L) != 0) {

            // From here each view takes two slots, so view number and slot part ways: mboundView24
            // gets its text from slot 23.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, htmlCemeteryStatusVMMainStoryCompletedTimesTextGet);
        }
        if ((dirtyFlags & 0x181000000L) != 0) {

            // The visibility write is independent of the text write above; flags 0x1000000 alone
            // change only whether mboundView24 shows, not what it says.
            this.mboundView24.setVisibility(safeUnboxCemeteryStatusVMMainStoryCompletedTimesVisibilityGet);
        }
        if ((dirtyFlags & 0x182000000L) != 0) {

            // mboundView25 text from slot 25.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, htmlCemeteryStatusVMVoidMasterKilledTimesTextGet);
        }
        if ((dirtyFlags & 0x184000000L) != 0) {

            // mboundView25 visibility from slot 26; a VM value of 8 hides the row, and 0 or null
            // shows it.
            this.mboundView25.setVisibility(safeUnboxCemeteryStatusVMVoidMasterKilledTimesVisibilityGet);
        }
        if ((dirtyFlags & 0x188000000L) != 0) {

            // mboundView26 text from slot 27.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, htmlCemeteryStatusVMAscendedTimesTextGet);
        }
        if ((dirtyFlags & 0x190000000L) != 0) {

            // mboundView26 visibility from slot 28.
            this.mboundView26.setVisibility(safeUnboxCemeteryStatusVMAscendedTimesVisibilityGet);
        }
        if ((dirtyFlags & 0x1a0000000L) != 0) {

            // mboundView27 text from slot 29.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, htmlCemeteryStatusVMMetTheCreatorTimesTextGet);
        }
        if ((dirtyFlags & 0x1c0000000L) != 0) {

            // Last write of the pass; bits set since the snapshot at the start stay in mDirtyFlags
            // for the next pass.
            this.mboundView27.setVisibility(safeUnboxCemeteryStatusVMMetTheCreatorVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cemeteryStatusVM.playerName
        flag 1 (0x2L): cemeteryStatusVM.playerPermadeath
        flag 2 (0x4L): cemeteryStatusVM.playerLevel
        flag 3 (0x8L): cemeteryStatusVM.playerExperience
        flag 4 (0x10L): cemeteryStatusVM.playerGold
        flag 5 (0x20L): cemeteryStatusVM.turnsInGame
        flag 6 (0x40L): cemeteryStatusVM.deathCountText
        flag 7 (0x80L): cemeteryStatusVM.healthText
        flag 8 (0x100L): cemeteryStatusVM.manaText
        flag 9 (0x200L): cemeteryStatusVM.hungerText
        flag 10 (0x400L): cemeteryStatusVM.attackText
        flag 11 (0x800L): cemeteryStatusVM.defenseText
        flag 12 (0x1000L): cemeteryStatusVM.intelligenceText
        flag 13 (0x2000L): cemeteryStatusVM.speedText
        flag 14 (0x4000L): cemeteryStatusVM.monstersKilledText
        flag 15 (0x8000L): cemeteryStatusVM.questsCompletedText
        flag 16 (0x10000L): cemeteryStatusVM.islandsVisitedCompletedText
        flag 17 (0x20000L): cemeteryStatusVM.skillsLearntText
        flag 18 (0x40000L): cemeteryStatusVM.spellsLearntText
        flag 19 (0x80000L): cemeteryStatusVM.petsCapturedText
        flag 20 (0x100000L): cemeteryStatusVM.animalsBefriendedText
        flag 21 (0x200000L): cemeteryStatusVM.craftingRecipesText
        flag 22 (0x400000L): cemeteryStatusVM.craftedItemsText
        flag 23 (0x800000L): cemeteryStatusVM.mainStoryCompletedTimesText
        flag 24 (0x1000000L): cemeteryStatusVM.mainStoryCompletedTimesVisibility
        flag 25 (0x2000000L): cemeteryStatusVM.voidMasterKilledTimesText
        flag 26 (0x4000000L): cemeteryStatusVM.voidMasterKilledTimesVisibility
        flag 27 (0x8000000L): cemeteryStatusVM.ascendedTimesText
        flag 28 (0x10000000L): cemeteryStatusVM.ascendedTimesVisibility
        flag 29 (0x20000000L): cemeteryStatusVM.metTheCreatorTimesText
        flag 30 (0x40000000L): cemeteryStatusVM.metTheCreatorVisibility
        flag 31 (0x80000000L): cemeteryStatusVM
        flag 32 (0x100000000L): invalidate all
    flag mapping end*/
    //end
}
