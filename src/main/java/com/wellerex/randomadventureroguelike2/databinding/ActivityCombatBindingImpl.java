/*
 * Connects the combat screen's views to a CombatVM. It watches the VM, eleven of the VM's
 * ObservableFields and the included player-stats binding, and gives each of these a bit in
 * mDirtyFlags. A change callback sets that bit and requests a rebind. executeBindings then takes
 * and clears the bits, re-reads only the values whose masks overlap them, and pushes those values
 * onto the views. Text values are parsed as HTML, integers pass through safeUnbox so a null
 * becomes 0, and eight click listeners forward button presses to the current VM. While no VM is
 * set, the views receive the null and zero defaults and the buttons get no click listeners.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.View;
import com.wellerex.randomadventureroguelike2.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellerex.randomadventureroguelike2.R;

/**
 * Besides the views exposed by ActivityCombatBinding, this class holds the root, the monster icon
 * image and the monster name text, which receive values in executeBindings. It also keeps one
 * cached listener object per button action.
 */
public class ActivityCombatBindingImpl extends ActivityCombatBinding  {

    /**
     * Describes included layouts for mapBindings; the array size 22 matches the number of binding
     * slots used by the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 15 to 21 so mapBindings can find these views by id; they
     * receive no bound values and are only exposed through the parent's fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include is declared on the root (slot 0): the player-stats layout, whose child
        // binding is placed in slot 14 and later cast to LayoutPlayerStatsBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_player_stats"},
            new int[] {14},
            new int[] {R.layout.layout_player_stats});
        // Ids for plain layout containers, the separator and the scroll view; their slot numbers
        // must match the indices read in the private constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.combat_layout, 15);
        sViewsWithIds.put(R.id.monsterNameLayout, 16);
        sViewsWithIds.put(R.id.separatorView, 17);
        sViewsWithIds.put(R.id.outputScrollView, 18);
        sViewsWithIds.put(R.id.buttons_layout, 19);
        sViewsWithIds.put(R.id.col1Buttons, 20);
        sViewsWithIds.put(R.id.col2Buttons, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Monster icon taken from slot 1; executeBindings sets its image from combatVM.monsterIcon
     * through a project helper.
     */
    @Nullable
    private final android.widget.ImageView mboundView1;
    /**
     * Monster name text taken from slot 2; it receives combatVM.monsterNameText after HTML
     * parsing.
     */
    @Nullable
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl petsClickListener;
    /**
     * Each listener field starts null, is created on the first pass that has a non-null VM, and is
     * reused afterwards, with setValue pointing it at whichever VM is current.
     */
    private OnClickListenerImpl1 fleeClickListener;
    private OnClickListenerImpl2 spellsClickListener;
    private OnClickListenerImpl3 shortcut1ClickListener;
    private OnClickListenerImpl4 skillsClickListener;
    private OnClickListenerImpl6 itemsClickListener;
    private OnClickListenerImpl5 shortcut2ClickListener;
    private OnClickListenerImpl7 attackClickListener;

    /**
     * mapBindings walks the view tree under root and fills a 22-slot array. Slots 0 to 14 come
     * from layout tags and 15 to 21 from the id table, and the included layout in slot 14 arrives
     * as its own binding object.
     */
    public ActivityCombatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to the parent is the number of observed local field ids, 0 to 12, which are
     * the cases handled in onFieldChange. The casts must line up with the parent constructor's
     * parameter order, or the wrong view lands in a field.
     */
    private ActivityCombatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) bindings[14]
            , (com.wellerex.randomadventureroguelike2.game.common.presentation.RARProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ScrollView) bindings[18]
            , (android.view.View) bindings[17]
            );
        // The layout tags only served to locate views during mapBindings; each bound view's tag is
        // cleared once the view is held in a field.
        this.buttonAttack.setTag(null);
        this.buttonCombatPets.setTag(null);
        this.buttonCombatShortcut1.setTag(null);
        this.buttonCombatShortcut2.setTag(null);
        this.buttonFlee.setTag(null);
        this.buttonItems.setTag(null);
        this.buttonSkillsCombat.setTag(null);
        this.buttonSpellsCombat.setTag(null);
        this.combatOutputTextView.setTag(null);
        // Slot 0 is the root container; slots 1 and 2 are the icon and name views that only this
        // class references.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.monsterHealthProgressBar.setTag(null);
        this.monsterHealthTextView.setTag(null);
        // Associates this binding object with the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full bind; without it nothing would be copied from a VM until some
        // observable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns flag 13 alone rather than OR-ing it in. Every read mask in executeBindings
        // contains 0x2000, so this one bit already forces every value to be re-read and every view
        // to be set.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The included player-stats binding is invalidated too; its views are refreshed when
        // executeBindingsOn runs at the end of the next pass.
        layoutPlayerStats.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local bit is set or the included binding reports its own
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock because its state is guarded by its own binding
        // object.
        if (layoutPlayerStats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.combatVM is accepted; any other id leaves the binding unchanged and returns
        // false so the caller knows the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.combatVM == variableId) {
            setCombatVM((com.wellerex.randomadventureroguelike2.game.combat.CombatVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCombatVM(@Nullable com.wellerex.randomadventureroguelike2.game.combat.CombatVM combatVM) {
        // Registering under id 9 routes whole-VM change notifications to onFieldChange case 9,
        // which sets the same bit 0x200 as this setter. Passing null removes the registration.
        updateRegistration(9, combatVM);
        this.mCombatVM = combatVM;
        synchronized(this) {
            // Bit 9 is in every read mask, so a new or null VM causes every ObservableField to be
            // fetched again from it and re-registered, and every listener to be repointed.
            mDirtyFlags |= 0x200L;
        }
        // Tells anyone observing this binding's own properties that combatVM changed.
        notifyPropertyChanged(BR.combatVM);
        // Only schedules executeBindings; views are not updated inside this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to the included binding as well so both bindings share the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPlayerStats.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Each case casts the object to the
        // type registered under that id and sets bit 1 << id; for example, id 6
        // (shortcutsVisibility) sets 0x40. Returning true makes the caller request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCombatVMShortcut1TextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCombatVMOutputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutPlayerStats((com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) object, fieldId);
            case 3 :
                return onChangeCombatVMMonsterNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCombatVMMonsterHealthText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCombatVMShortcut2TextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeCombatVMShortcutsVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeCombatVMMonsterHealthProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeCombatVMHealthBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeCombatVM((com.wellerex.randomadventureroguelike2.game.combat.CombatVM) object, fieldId);
            case 10 :
                return onChangeCombatVMShortcut2ButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeCombatVMMonsterIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeCombatVMShortcut1ButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 12 are never registered here; returning false means no rebind follows.
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the bit; notifications carrying a specific
     * property id return false and cause no rebind.
     */
    private boolean onChangeCombatVMShortcut1TextColor(androidx.databinding.ObservableField<java.lang.Integer> CombatVMShortcut1TextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which falls inside the masks of the output-text read and the output-text view
     * update.
     */
    private boolean onChangeCombatVMOutputText(androidx.databinding.ObservableField<java.lang.String> CombatVMOutputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 sits in neither the outer read mask 0x3ffb nor any view mask. Its only effect is the
     * rebind request, after which executeBindingsOn refreshes the child binding.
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
     * Bit 0x8 leads to re-reading and re-parsing the monster name only.
     */
    private boolean onChangeCombatVMMonsterNameText(androidx.databinding.ObservableField<java.lang.String> CombatVMMonsterNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to re-reading and re-parsing the monster health text only.
     */
    private boolean onChangeCombatVMMonsterHealthText(androidx.databinding.ObservableField<java.lang.String> CombatVMMonsterHealthText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads to re-reading the second shortcut's text color only.
     */
    private boolean onChangeCombatVMShortcut2TextColor(androidx.databinding.ObservableField<java.lang.Integer> CombatVMShortcut2TextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 updates the visibility of both shortcut buttons at once.
     */
    private boolean onChangeCombatVMShortcutsVisibility(androidx.databinding.ObservableField<java.lang.Integer> CombatVMShortcutsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 updates only the monster health progress value.
     */
    private boolean onChangeCombatVMMonsterHealthProgress(androidx.databinding.ObservableField<java.lang.Integer> CombatVMMonsterHealthProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 updates only the progress bar's tint color.
     */
    private boolean onChangeCombatVMHealthBackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> CombatVMHealthBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-VM notification sets bit 9, the same bit as setCombatVM, so every field is re-read
     * from the VM and re-registered.
     */
    private boolean onChangeCombatVM(com.wellerex.randomadventureroguelike2.game.combat.CombatVM CombatVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 leads to re-reading and re-parsing the second shortcut's label.
     */
    private boolean onChangeCombatVMShortcut2ButtonText(androidx.databinding.ObservableField<java.lang.String> CombatVMShortcut2ButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 leads to re-reading the monster icon resource.
     */
    private boolean onChangeCombatVMMonsterIcon(androidx.databinding.ObservableField<java.lang.Integer> CombatVMMonsterIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 leads to re-reading and re-parsing the first shortcut's label.
     */
    private boolean onChangeCombatVMShortcut1ButtonText(androidx.databinding.ObservableField<java.lang.String> CombatVMShortcut1ButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pass scheduled by requestRebind. Each value block runs only when its mask overlaps
     * the snapshot. Example: after outputText changes, the snapshot is 0x2, which passes 0x3ffb
     * and 0x2202 and fails every other mask, so only the output view is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The VM is read once so the whole pass works against a single instance even if
        // setCombatVM runs meanwhile.
        com.wellerex.randomadventureroguelike2.game.combat.CombatVM combatVM = mCombatVM;
        // These defaults are what reach the views when the VM or one of its fields is null: null
        // references, and 0 for the unboxed integers.
        androidx.databinding.ObservableField<java.lang.Integer> combatVMShortcut1TextColor = null;
        androidx.databinding.ObservableField<java.lang.String> combatVMOutputText = null;
        java.lang.String combatVMOutputTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> combatVMMonsterNameText = null;
        java.lang.String combatVMMonsterNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> combatVMMonsterHealthText = null;
        java.lang.String combatVMMonsterHealthTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> combatVMShortcut2TextColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> combatVMShortcutsVisibility = null;
        java.lang.Integer combatVMShortcutsVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> combatVMMonsterHealthProgress = null;
        java.lang.Integer combatVMMonsterHealthProgressGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> combatVMHealthBackgroundColor = null;
        java.lang.Integer combatVMHealthBackgroundColorGet = null;
        androidx.databinding.ObservableField<java.lang.String> combatVMShortcut2ButtonText = null;
        java.lang.String combatVMShortcut2ButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> combatVMMonsterIcon = null;
        java.lang.Integer combatVMMonsterIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> combatVMShortcut1ButtonText = null;
        java.lang.String combatVMShortcut1ButtonTextGet = null;
        int combatVMShortcut1TextColorGet = 0;
        android.text.Spanned combatVMMonsterNameTextGetFromHtml = null;
        android.text.Spanned combatVMMonsterHealthTextGetFromHtml = null;
        android.text.Spanned combatVMOutputTextGetFromHtml = null;
        OnClickListenerImpl combatVMPetsClickListenerOnPetsClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 combatVMFleeClickListenerOnFleeClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 combatVMSpellsClickListenerOnSpellsClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 combatVMShortcut1ClickListenerOnShortcut1ButtonClickComArchisonRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 combatVMSkillsClickListenerOnSkillsClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 combatVMItemsClickListenerOnItemsClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener = null;
        int combatVMShortcut2TextColorGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCombatVMShortcutsVisibilityGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCombatVMMonsterHealthProgressGet = 0;
        int combatVMHealthBackgroundColorGetAndroidxDatabindingViewDataBindingSafeUnbox = 0;
        OnClickListenerImpl5 combatVMShortcut2ClickListenerOnShortcut2ButtonClickComArchisonRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener = null;
        android.text.Spanned combatVMShortcut2ButtonTextGetFromHtml = null;
        int combatVMMonsterIconGetAndroidxDatabindingViewDataBindingSafeUnbox = 0;
        OnClickListenerImpl7 combatVMAttackClickListenerOnAttackClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener = null;
        android.text.Spanned combatVMShortcut1ButtonTextGetFromHtml = null;

        // 0x3ffb covers bits 0 to 13 except bit 2, so a pass caused only by the player-stats
        // binding skips all reads and just runs the child's bindings.
        if ((dirtyFlags & 0x3ffbL) != 0) {


            // 0x2201 combines bit 13 (full bind), bit 9 (VM changed) and bit 0 (this field); any
            // of them forces the read.
            if ((dirtyFlags & 0x2201L) != 0) {

                    if (combatVM != null) {
                        // read combatVM.shortcut1TextColor
                        combatVMShortcut1TextColor = combatVM.getShortcut1TextColor();
                    }
                    // Re-registering under id 0 with the freshly fetched field replaces the
                    // previous registration. A VM that returns a different ObservableField is then
                    // watched in place of the old one, and a null field ends observation.
                    updateRegistration(0, combatVMShortcut1TextColor);


                    if (combatVMShortcut1TextColor != null) {
                        // read combatVM.shortcut1TextColor.get()
                        combatVMShortcut1TextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(combatVMShortcut1TextColor.get());
                    }
            }
            // 0x2202 combines bits 13, 9 and 1 (output text).
            if ((dirtyFlags & 0x2202L) != 0) {

                    if (combatVM != null) {
                        // read combatVM.outputText
                        combatVMOutputText = combatVM.getOutputText();
                    }
                    // Keeps id 1 observing whatever output-text field the current VM returns.
                    updateRegistration(1, combatVMOutputText);


                    if (combatVMOutputText != null) {
                        // read combatVM.outputText.get()
                        combatVMOutputTextGet = combatVMOutputText.get();
                    }

                // The inner test repeats the outer mask, so it always holds here; the parse
                // happens on every re-read of the text.
                if((dirtyFlags & 0x2202L) != 0) {
                    // read android.text.Html.fromHtml(combatVM.outputText.get())
                            combatVMOutputTextGetFromHtml = android.text.Html.fromHtml(combatVMOutputTextGet);
                }
            }
            // 0x2208 combines bits 13, 9 and 3 (monster name).
            if ((dirtyFlags & 0x2208L) != 0) {

                    if (combatVM != null) {
                        // read combatVM.monsterNameText
                        combatVMMonsterNameText = combatVM.getMonsterNameText();
                    }
                    updateRegistration(3, combatVMMonsterNameText);


                    if (combatVMMonsterNameText != null) {
                        // read combatVM.monsterNameText.get()
                        combatVMMonsterNameTextGet = combatVMMonsterNameText.get();
                    }

                if((dirtyFlags & 0x2208L) != 0) {
                    // read android.text.Html.fromHtml(combatVM.monsterNameText.get())
                            combatVMMonsterNameTextGetFromHtml = android.text.Html.fromHtml(combatVMMonsterNameTextGet);
                }
            }
            // The listeners depend only on the VM, so 0x2200 holds just bits 13 and 9, and
            // ObservableField changes never rebuild them.
            if ((dirtyFlags & 0x2200L) != 0) {

                    // When the VM is null this block is skipped and every listener local stays
                    // null.
                    if (combatVM != null) {
                            // read (combatVM::onPetsClick)
                        combatVMPetsClickListenerOnPetsClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener = (petsClickListener == null) ? (petsClickListener = new OnClickListenerImpl()) : petsClickListener;
                        // setValue points the cached listener at the current VM and returns the
                        // same object because the VM is non-null here.
                        combatVMPetsClickListenerOnPetsClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener = combatVMPetsClickListenerOnPetsClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener.setValue(combatVM);
                            // read (combatVM::onFleeClick)
                        combatVMFleeClickListenerOnFleeClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener = (fleeClickListener == null) ? (fleeClickListener = new OnClickListenerImpl1()) : fleeClickListener;
                        // Same reuse pattern for the flee action.
                        combatVMFleeClickListenerOnFleeClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener = combatVMFleeClickListenerOnFleeClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener.setValue(combatVM);
                            // read (combatVM::onSpellsClick)
                        combatVMSpellsClickListenerOnSpellsClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener = (spellsClickListener == null) ? (spellsClickListener = new OnClickListenerImpl2()) : spellsClickListener;
                        // Same reuse pattern for the spells action.
                        combatVMSpellsClickListenerOnSpellsClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener = combatVMSpellsClickListenerOnSpellsClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener.setValue(combatVM);
                            // read (combatVM::onShortcut1ButtonClick)
                        combatVMShortcut1ClickListenerOnShortcut1ButtonClickComArchisonRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener = (shortcut1ClickListener == null) ? (shortcut1ClickListener = new OnClickListenerImpl3()) : shortcut1ClickListener;
                        // Same reuse pattern for the first shortcut action.
                        combatVMShortcut1ClickListenerOnShortcut1ButtonClickComArchisonRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener = combatVMShortcut1ClickListenerOnShortcut1ButtonClickComArchisonRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener.setValue(combatVM);
                            // read (combatVM::onSkillsClick)
                        combatVMSkillsClickListenerOnSkillsClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener = (skillsClickListener == null) ? (skillsClickListener = new OnClickListenerImpl4()) : skillsClickListener;
                        // Same reuse pattern for the skills action.
                        combatVMSkillsClickListenerOnSkillsClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener = combatVMSkillsClickListenerOnSkillsClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener.setValue(combatVM);
                            // read (combatVM::onShortcut2ButtonClick)
                        combatVMShortcut2ClickListenerOnShortcut2ButtonClickComArchisonRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener = (shortcut2ClickListener == null) ? (shortcut2ClickListener = new OnClickListenerImpl5()) : shortcut2ClickListener;
                        // Same reuse pattern for the second shortcut action.
                        combatVMShortcut2ClickListenerOnShortcut2ButtonClickComArchisonRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener = combatVMShortcut2ClickListenerOnShortcut2ButtonClickComArchisonRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener.setValue(combatVM);
                            // read (combatVM::onItemsClick)
                        combatVMItemsClickListenerOnItemsClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener = (itemsClickListener == null) ? (itemsClickListener = new OnClickListenerImpl6()) : itemsClickListener;
                        // Same reuse pattern for the items action.
                        combatVMItemsClickListenerOnItemsClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener = combatVMItemsClickListenerOnItemsClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener.setValue(combatVM);
                            // read (combatVM::onAttackClick)
                        combatVMAttackClickListenerOnAttackClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener = (attackClickListener == null) ? (attackClickListener = new OnClickListenerImpl7()) : attackClickListener;
                        // Same reuse pattern for the attack action.
                        combatVMAttackClickListenerOnAttackClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener = combatVMAttackClickListenerOnAttackClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener.setValue(combatVM);
                    }
            }
            // 0x2220 combines bits 13, 9 and 5 (second shortcut text color); safeUnbox turns a
            // null color into 0.
            if ((dirtyFlags & 0x2220L) != 0) {

                    if (combatVM != null) {
                        // read combatVM.shortcut2TextColor
                        combatVMShortcut2TextColor = combatVM.getShortcut2TextColor();
                    }
                    updateRegistration(5, combatVMShortcut2TextColor);


                    if (combatVMShortcut2TextColor != null) {
                        // read combatVM.shortcut2TextColor.get()
                        combatVMShortcut2TextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(combatVMShortcut2TextColor.get());
                    }
            }
            // 0x2240 combines bits 13, 9 and 6. If the field or its value is null, safeUnbox
            // yields 0, which equals View.VISIBLE, so the shortcuts show.
            if ((dirtyFlags & 0x2240L) != 0) {

                    if (combatVM != null) {
                        // read combatVM.shortcutsVisibility
                        combatVMShortcutsVisibility = combatVM.getShortcutsVisibility();
                    }
                    updateRegistration(6, combatVMShortcutsVisibility);


                    if (combatVMShortcutsVisibility != null) {
                        // read combatVM.shortcutsVisibility.get()
                        combatVMShortcutsVisibilityGet = combatVMShortcutsVisibility.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(combatVM.shortcutsVisibility.get())
                        androidxDatabindingViewDataBindingSafeUnboxCombatVMShortcutsVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(combatVMShortcutsVisibilityGet);
            }
            // 0x2280 combines bits 13, 9 and 7; a null progress value becomes 0.
            if ((dirtyFlags & 0x2280L) != 0) {

                    if (combatVM != null) {
                        // read combatVM.monsterHealthProgress
                        combatVMMonsterHealthProgress = combatVM.getMonsterHealthProgress();
                    }
                    updateRegistration(7, combatVMMonsterHealthProgress);


                    if (combatVMMonsterHealthProgress != null) {
                        // read combatVM.monsterHealthProgress.get()
                        combatVMMonsterHealthProgressGet = combatVMMonsterHealthProgress.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(combatVM.monsterHealthProgress.get())
                        androidxDatabindingViewDataBindingSafeUnboxCombatVMMonsterHealthProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(combatVMMonsterHealthProgressGet);
            }
            // 0x2210 combines bits 13, 9 and 4 (monster health text).
            if ((dirtyFlags & 0x2210L) != 0) {

                    if (combatVM != null) {
                        // read combatVM.monsterHealthText
                        combatVMMonsterHealthText = combatVM.getMonsterHealthText();
                    }
                    updateRegistration(4, combatVMMonsterHealthText);


                    if (combatVMMonsterHealthText != null) {
                        // read combatVM.monsterHealthText.get()
                        combatVMMonsterHealthTextGet = combatVMMonsterHealthText.get();
                    }

                // Repeats the outer mask, so the health text is parsed whenever it was re-read.
                if((dirtyFlags & 0x2210L) != 0) {
                    // read android.text.Html.fromHtml(combatVM.monsterHealthText.get())
                            combatVMMonsterHealthTextGetFromHtml = android.text.Html.fromHtml(combatVMMonsterHealthTextGet);
                }
            }
            // 0x2300 combines bits 13, 9 and 8 (health background color).
            if ((dirtyFlags & 0x2300L) != 0) {

                    if (combatVM != null) {
                        // read combatVM.healthBackgroundColor
                        combatVMHealthBackgroundColor = combatVM.getHealthBackgroundColor();
                    }
                    updateRegistration(8, combatVMHealthBackgroundColor);


                    if (combatVMHealthBackgroundColor != null) {
                        // read combatVM.healthBackgroundColor.get()
                        combatVMHealthBackgroundColorGet = combatVMHealthBackgroundColor.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(combatVM.healthBackgroundColor.get())
                        combatVMHealthBackgroundColorGetAndroidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(combatVMHealthBackgroundColorGet);
            }
            // 0x2600 combines bits 13, 9 and 10 (second shortcut label).
            if ((dirtyFlags & 0x2600L) != 0) {

                    if (combatVM != null) {
                        // read combatVM.shortcut2ButtonText
                        combatVMShortcut2ButtonText = combatVM.getShortcut2ButtonText();
                    }
                    updateRegistration(10, combatVMShortcut2ButtonText);


                    if (combatVMShortcut2ButtonText != null) {
                        // read combatVM.shortcut2ButtonText.get()
                        combatVMShortcut2ButtonTextGet = combatVMShortcut2ButtonText.get();
                    }

                // Repeats the outer mask, so the second label is parsed whenever it was re-read.
                if((dirtyFlags & 0x2600L) != 0) {
                    // read android.text.Html.fromHtml(combatVM.shortcut2ButtonText.get())
                            combatVMShortcut2ButtonTextGetFromHtml = android.text.Html.fromHtml(combatVMShortcut2ButtonTextGet);
                }
            }
            // 0x2a00 combines bits 13, 11 and 9; a null icon value becomes resource id 0.
            if ((dirtyFlags & 0x2a00L) != 0) {

                    if (combatVM != null) {
                        // read combatVM.monsterIcon
                        combatVMMonsterIcon = combatVM.getMonsterIcon();
                    }
                    updateRegistration(11, combatVMMonsterIcon);


                    if (combatVMMonsterIcon != null) {
                        // read combatVM.monsterIcon.get()
                        combatVMMonsterIconGet = combatVMMonsterIcon.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(combatVM.monsterIcon.get())
                        combatVMMonsterIconGetAndroidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(combatVMMonsterIconGet);
            }
            // 0x3200 combines bits 13, 12 and 9 (first shortcut label).
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (combatVM != null) {
                        // read combatVM.shortcut1ButtonText
                        combatVMShortcut1ButtonText = combatVM.getShortcut1ButtonText();
                    }
                    updateRegistration(12, combatVMShortcut1ButtonText);


                    if (combatVMShortcut1ButtonText != null) {
                        // read combatVM.shortcut1ButtonText.get()
                        combatVMShortcut1ButtonTextGet = combatVMShortcut1ButtonText.get();
                    }

                // Repeats the outer mask, so the first label is parsed whenever it was re-read.
                if((dirtyFlags & 0x3200L) != 0) {
                    // read android.text.Html.fromHtml(combatVM.shortcut1ButtonText.get())
                            combatVMShortcut1ButtonTextGetFromHtml = android.text.Html.fromHtml(combatVMShortcut1ButtonTextGet);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2200L) != 0) {

            // Applied whenever the VM bit or the full-bind bit is set; with a null VM these calls
            // pass null and so remove the buttons' click listeners.
            this.buttonAttack.setOnClickListener(combatVMAttackClickListenerOnAttackClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener);
            this.buttonCombatPets.setOnClickListener(combatVMPetsClickListenerOnPetsClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener);
            this.buttonCombatShortcut1.setOnClickListener(combatVMShortcut1ClickListenerOnShortcut1ButtonClickComArchisonRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener);
            this.buttonCombatShortcut2.setOnClickListener(combatVMShortcut2ClickListenerOnShortcut2ButtonClickComArchisonRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener);
            this.buttonFlee.setOnClickListener(combatVMFleeClickListenerOnFleeClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener);
            this.buttonItems.setOnClickListener(combatVMItemsClickListenerOnItemsClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener);
            this.buttonSkillsCombat.setOnClickListener(combatVMSkillsClickListenerOnSkillsClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener);
            this.buttonSpellsCombat.setOnClickListener(combatVMSpellsClickListenerOnSpellsClickComWellerexRandomadventureroguelike2GameCombatCombatVMAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Shows the parsed first-shortcut label; runs under the same mask that produced the
            // value, so it never sees a stale local.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonCombatShortcut1, combatVMShortcut1ButtonTextGetFromHtml);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            // Text color of the first shortcut; 0 when the field or its value is null.
            this.buttonCombatShortcut1.setTextColor(combatVMShortcut1TextColorGet);
        }
        if ((dirtyFlags & 0x2240L) != 0) {

            // One visibility value drives both shortcut buttons, so they always show or hide
            // together.
            this.buttonCombatShortcut1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCombatVMShortcutsVisibilityGet);
            this.buttonCombatShortcut2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCombatVMShortcutsVisibilityGet);
        }
        if ((dirtyFlags & 0x2600L) != 0) {

            // Shows the parsed second-shortcut label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonCombatShortcut2, combatVMShortcut2ButtonTextGetFromHtml);
        }
        if ((dirtyFlags & 0x2220L) != 0) {

            // Text color of the second shortcut; 0 when the field or its value is null.
            this.buttonCombatShortcut2.setTextColor(combatVMShortcut2TextColorGet);
        }
        if ((dirtyFlags & 0x2202L) != 0) {

            // Shows the parsed combat log in the output view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.combatOutputTextView, combatVMOutputTextGetFromHtml);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            // Passes the unboxed resource id to a project helper that sets the icon's image.
            com.wellerex.randomadventureroguelike2.game.game.presentation.BindingUtilsKt.setImageViewResource(this.mboundView1, combatVMMonsterIconGetAndroidxDatabindingViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0x2208L) != 0) {

            // Shows the parsed monster name in the view held only by this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, combatVMMonsterNameTextGetFromHtml);
        }
        if ((dirtyFlags & 0x2280L) != 0) {

            // Sets the health bar value; 0 when the field or its value is null.
            this.monsterHealthProgressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxCombatVMMonsterHealthProgressGet);
        }
        if ((dirtyFlags & 0x2300L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                // setProgressTintList exists only from API 21, hence the guard; on older builds
                // the color is not applied. The color int is wrapped into a single-color
                // ColorStateList.
                this.monsterHealthProgressBar.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(combatVMHealthBackgroundColorGetAndroidxDatabindingViewDataBindingSafeUnbox));
            }
        }
        if ((dirtyFlags & 0x2210L) != 0) {

            // Shows the parsed monster health text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monsterHealthTextView, combatVMMonsterHealthTextGetFromHtml);
        }
        // Runs the included binding's pending work at the end of every pass, including passes
        // started only by bit 2.
        executeBindingsOn(layoutPlayerStats);
    }
    // Listener Stub Implementations
    // callback impl #0
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The VM that onClick forwards to; set by executeBindings on each pass that has a non-null
         * VM.
         */
        private com.wellerex.randomadventureroguelike2.game.combat.CombatVM value;
        /**
         * Returns null for a null VM so no listener would be attached; executeBindings calls it
         * only with a non-null VM.
         */
        public OnClickListenerImpl setValue(com.wellerex.randomadventureroguelike2.game.combat.CombatVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to the VM's pets handler; relies on setValue having been
            // given a VM.
            this.value.onPetsClick(view); 
        }
    }
    // callback impl #1
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same holder pattern as above, forwarding to the flee handler.
         */
        private com.wellerex.randomadventureroguelike2.game.combat.CombatVM value;
        public OnClickListenerImpl1 setValue(com.wellerex.randomadventureroguelike2.game.combat.CombatVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to the VM's flee handler.
            this.value.onFleeClick(view); 
        }
    }
    // callback impl #2
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same holder pattern, forwarding to the spells handler.
         */
        private com.wellerex.randomadventureroguelike2.game.combat.CombatVM value;
        public OnClickListenerImpl2 setValue(com.wellerex.randomadventureroguelike2.game.combat.CombatVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to the VM's spells handler.
            this.value.onSpellsClick(view); 
        }
    }
    // callback impl #3
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Same holder pattern, forwarding to the first shortcut handler.
         */
        private com.wellerex.randomadventureroguelike2.game.combat.CombatVM value;
        public OnClickListenerImpl3 setValue(com.wellerex.randomadventureroguelike2.game.combat.CombatVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to the VM's first shortcut handler.
            this.value.onShortcut1ButtonClick(view); 
        }
    }
    // callback impl #4
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Same holder pattern, forwarding to the skills handler.
         */
        private com.wellerex.randomadventureroguelike2.game.combat.CombatVM value;
        public OnClickListenerImpl4 setValue(com.wellerex.randomadventureroguelike2.game.combat.CombatVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to the VM's skills handler.
            this.value.onSkillsClick(view); 
        }
    }
    // callback impl #5
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        /**
         * Same holder pattern, forwarding to the second shortcut handler.
         */
        private com.wellerex.randomadventureroguelike2.game.combat.CombatVM value;
        public OnClickListenerImpl5 setValue(com.wellerex.randomadventureroguelike2.game.combat.CombatVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to the VM's second shortcut handler.
            this.value.onShortcut2ButtonClick(view); 
        }
    }
    // callback impl #6
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        /**
         * Same holder pattern, forwarding to the items handler.
         */
        private com.wellerex.randomadventureroguelike2.game.combat.CombatVM value;
        public OnClickListenerImpl6 setValue(com.wellerex.randomadventureroguelike2.game.combat.CombatVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to the VM's items handler.
            this.value.onItemsClick(view); 
        }
    }
    // callback impl #7
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        /**
         * Same holder pattern, forwarding to the attack handler.
         */
        private com.wellerex.randomadventureroguelike2.game.combat.CombatVM value;
        public OnClickListenerImpl7 setValue(com.wellerex.randomadventureroguelike2.game.combat.CombatVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to the VM's attack handler.
            this.value.onAttackClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): combatVM.shortcut1TextColor
        flag 1 (0x2L): combatVM.outputText
        flag 2 (0x4L): layoutPlayerStats
        flag 3 (0x8L): combatVM.monsterNameText
        flag 4 (0x10L): combatVM.monsterHealthText
        flag 5 (0x20L): combatVM.shortcut2TextColor
        flag 6 (0x40L): combatVM.shortcutsVisibility
        flag 7 (0x80L): combatVM.monsterHealthProgress
        flag 8 (0x100L): combatVM.healthBackgroundColor
        flag 9 (0x200L): combatVM
        flag 10 (0x400L): combatVM.shortcut2ButtonText
        flag 11 (0x800L): combatVM.monsterIcon
        flag 12 (0x1000L): combatVM.shortcut1ButtonText
        flag 13 (0x2000L): null
    flag mapping end*/
}
