/*
 * Connects a bottom strip of twelve buttons and two arrow image views to a GameVM so that each
 * click calls a matching method on that model. Construction maps the views into a 17-slot array,
 * clears their tags, then marks everything dirty and requests a rebind. setGameVM (also reached
 * through setVariable) stores the model, registers it for change notices, sets bit 0x1 in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * lock, then attaches one reusable listener holder per clickable view. A null model leaves every
 * listener null, so clicks stop reaching any model; mDirtyFlags is the shared state, always
 * touched inside synchronized(this).
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.View;
import com.wellerex.randomadventureroguelike2.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;
import com.wellerex.randomadventureroguelike2.R;

/**
 * Holds one model variable, gameVM, and no bound text or visibility values, so a bind pass only
 * has to attach or detach the fourteen click listeners.
 */
public class BottomNavigationButtonsBindingImpl extends BottomNavigationButtonsBinding  {

    /**
     * Null because this layout pulls in no other binding layouts, so mapBindings has no included
     * bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings can still find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 15 is the one cast to RARHorizontalScrollView and slot 16 the one cast to
        // LinearLayout in the private constructor, so these numbers must stay in step with those
        // casts.
        sViewsWithIds.put(R.id.bottomButtonsScrollView, 15);
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.bottomButtonsLayout, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // OnClickListener
    private com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl13 mGameVMOnSettingsClickAndroidViewViewOnClickListener;
    /**
     * Each listener holder field starts null and is created on the first bind pass that has a
     * non-null model; later passes reuse the same object and only retarget it, so rebinding does
     * not allocate new listeners.
     */
    private com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl2 mGameVMOnBottomRightArrowClickAndroidViewViewOnClickListener;
    private com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl8 mGameVMOnPetsClickAndroidViewViewOnClickListener;
    private com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl7 mGameVMOnWorldClickAndroidViewViewOnClickListener;
    private com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl6 mGameVMOnBottomLeftArrowClickAndroidViewViewOnClickListener;
    private com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl3 mGameVMOnSkillsClickAndroidViewViewOnClickListener;
    private com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl11 mGameVMOnInventoryClickAndroidViewViewOnClickListener;
    private com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl1 mGameVMOnJourneyClickAndroidViewViewOnClickListener;
    private com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl9 mGameVMOnCraftClickAndroidViewViewOnClickListener;
    private com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl4 mGameVMOnMapClickAndroidViewViewOnClickListener;
    private com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl5 mGameVMOnSpellsClickAndroidViewViewOnClickListener;
    private com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl10 mGameVMOnQuestsClickAndroidViewViewOnClickListener;
    private com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl12 mGameVMOnStatusClickAndroidViewViewOnClickListener;
    private com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl mGameVMOnEquipmentClickAndroidViewViewOnClickListener;

    /**
     * Passes 17 as the slot count because the bindings array holds indices 0 through 16: the root,
     * fourteen clickable views and the two id-only views.
     */
    public BottomNavigationButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array filled by mapBindings and hands each slot, cast to its view type, to the
     * parent constructor; the 1 is the number of observed local fields, matching the single slot 0
     * used by updateRegistration and onFieldChange.
     */
    private BottomNavigationButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.wellerex.randomadventureroguelike2.game.common.presentation.RARHorizontalScrollView) bindings[15]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[13]
            );
        // The tags were only needed while mapBindings located the views, so each clickable view
        // has its tag cleared once it is held as a field.
        this.bottomButtonsLeftArrow.setTag(null);
        this.bottomButtonsRightArrow.setTag(null);
        this.buttonCraft.setTag(null);
        this.buttonEquipment.setTag(null);
        this.buttonInventory.setTag(null);
        this.buttonJourney.setTag(null);
        this.buttonMap.setTag(null);
        this.buttonPets.setTag(null);
        this.buttonQuests.setTag(null);
        this.buttonSettings.setTag(null);
        this.buttonSkills.setTag(null);
        this.buttonSpells.setTag(null);
        this.buttonStatus.setTag(null);
        this.buttonWorld.setTag(null);
        // Slot 0 is the layout root; it is kept here because it has no field in the parent class.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Marks the whole layout dirty and schedules the first pass, so listeners get attached
        // even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, replacing the all-ones starting value of mDirtyFlags with just
        // bit 0x2; executeBindings tests the mask 0x3, so this bit alone is enough to run the
        // listener step.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Only schedules a pass; the listeners change when executeBindings runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, 0x1 for a new model or 0x2 for invalidateAll, means a pass is still owed;
        // with no included bindings there is nothing further to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the gameVM id is accepted; any other id is ignored and reported with false, leaving
     * state untouched. A null value is passed through and clears the model, while an object of
     * another type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.gameVM == variableId) {
            setGameVM((GameVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters: the model is registered and stored before the dirty bit is set, so a pass
     * scheduled by requestRebind always reads the new model.
     */
    @Override
    public void setGameVM(@Nullable GameVM gameVM) {
        // Puts the new model in observer slot 0, which replaces any earlier registration; its
        // change notices arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, gameVM);
        this.mGameVM = gameVM;
        synchronized(this) {
            // ORs in bit 0x1 so an invalidateAll bit already waiting is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that its gameVM variable has changed.
        notifyPropertyChanged(BR.gameVM);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field, so any other local id returns false and never causes a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGameVM((GameVM) object, fieldId);
        }
        return false;
    }
    /**
     * A change to a single property of the model returns false and leaves the flags alone, since
     * the listeners only depend on the model object itself; only a whole-object change marks the
     * layout dirty again.
     */
    private boolean onChangeGameVM(GameVM gameVM, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All listener locals start null; if the model is null they stay null, and the assignments
        // below then remove every click listener.
        com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl13 gameVMOnSettingsClickAndroidViewViewOnClickListener = null;
        GameVM gameVM = mGameVM;
        com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl2 gameVMOnBottomRightArrowClickAndroidViewViewOnClickListener = null;
        com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl8 gameVMOnPetsClickAndroidViewViewOnClickListener = null;
        com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl7 gameVMOnWorldClickAndroidViewViewOnClickListener = null;
        com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl6 gameVMOnBottomLeftArrowClickAndroidViewViewOnClickListener = null;
        com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl3 gameVMOnSkillsClickAndroidViewViewOnClickListener = null;
        com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl11 gameVMOnInventoryClickAndroidViewViewOnClickListener = null;
        com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl1 gameVMOnJourneyClickAndroidViewViewOnClickListener = null;
        com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl9 gameVMOnCraftClickAndroidViewViewOnClickListener = null;
        com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl4 gameVMOnMapClickAndroidViewViewOnClickListener = null;
        com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl5 gameVMOnSpellsClickAndroidViewViewOnClickListener = null;
        com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl10 gameVMOnQuestsClickAndroidViewViewOnClickListener = null;
        com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl12 gameVMOnStatusClickAndroidViewViewOnClickListener = null;
        com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl gameVMOnEquipmentClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits: after setGameVM the flags are 0x1, and 0x1 & 0x3 = 0x1; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2; either way the step runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model no holder is created or retargeted, so the locals remain null.
                if (gameVM != null) {
                    // read gameVM::onSettingsClick
                    if (this.mGameVMOnSettingsClickAndroidViewViewOnClickListener == null) { this.mGameVMOnSettingsClickAndroidViewViewOnClickListener = new com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl13(); }
                    // setValue points the cached holder at the current model and hands back the
                    // holder itself; the same two steps repeat below for each of the other
                    // thirteen views.
                    gameVMOnSettingsClickAndroidViewViewOnClickListener = this.mGameVMOnSettingsClickAndroidViewViewOnClickListener.setValue(gameVM);
                    // read gameVM::onBottomRightArrowClick
                    if (this.mGameVMOnBottomRightArrowClickAndroidViewViewOnClickListener == null) { this.mGameVMOnBottomRightArrowClickAndroidViewViewOnClickListener = new com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl2(); }
                    gameVMOnBottomRightArrowClickAndroidViewViewOnClickListener = this.mGameVMOnBottomRightArrowClickAndroidViewViewOnClickListener.setValue(gameVM);
                    // read gameVM::onPetsClick
                    if (this.mGameVMOnPetsClickAndroidViewViewOnClickListener == null) { this.mGameVMOnPetsClickAndroidViewViewOnClickListener = new com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl8(); }
                    gameVMOnPetsClickAndroidViewViewOnClickListener = this.mGameVMOnPetsClickAndroidViewViewOnClickListener.setValue(gameVM);
                    // read gameVM::onWorldClick
                    if (this.mGameVMOnWorldClickAndroidViewViewOnClickListener == null) { this.mGameVMOnWorldClickAndroidViewViewOnClickListener = new com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl7(); }
                    gameVMOnWorldClickAndroidViewViewOnClickListener = this.mGameVMOnWorldClickAndroidViewViewOnClickListener.setValue(gameVM);
                    // read gameVM::onBottomLeftArrowClick
                    if (this.mGameVMOnBottomLeftArrowClickAndroidViewViewOnClickListener == null) { this.mGameVMOnBottomLeftArrowClickAndroidViewViewOnClickListener = new com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl6(); }
                    gameVMOnBottomLeftArrowClickAndroidViewViewOnClickListener = this.mGameVMOnBottomLeftArrowClickAndroidViewViewOnClickListener.setValue(gameVM);
                    // read gameVM::onSkillsClick
                    if (this.mGameVMOnSkillsClickAndroidViewViewOnClickListener == null) { this.mGameVMOnSkillsClickAndroidViewViewOnClickListener = new com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl3(); }
                    gameVMOnSkillsClickAndroidViewViewOnClickListener = this.mGameVMOnSkillsClickAndroidViewViewOnClickListener.setValue(gameVM);
                    // read gameVM::onInventoryClick
                    if (this.mGameVMOnInventoryClickAndroidViewViewOnClickListener == null) { this.mGameVMOnInventoryClickAndroidViewViewOnClickListener = new com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl11(); }
                    gameVMOnInventoryClickAndroidViewViewOnClickListener = this.mGameVMOnInventoryClickAndroidViewViewOnClickListener.setValue(gameVM);
                    // read gameVM::onJourneyClick
                    if (this.mGameVMOnJourneyClickAndroidViewViewOnClickListener == null) { this.mGameVMOnJourneyClickAndroidViewViewOnClickListener = new com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl1(); }
                    gameVMOnJourneyClickAndroidViewViewOnClickListener = this.mGameVMOnJourneyClickAndroidViewViewOnClickListener.setValue(gameVM);
                    // read gameVM::onCraftClick
                    if (this.mGameVMOnCraftClickAndroidViewViewOnClickListener == null) { this.mGameVMOnCraftClickAndroidViewViewOnClickListener = new com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl9(); }
                    gameVMOnCraftClickAndroidViewViewOnClickListener = this.mGameVMOnCraftClickAndroidViewViewOnClickListener.setValue(gameVM);
                    // read gameVM::onMapClick
                    if (this.mGameVMOnMapClickAndroidViewViewOnClickListener == null) { this.mGameVMOnMapClickAndroidViewViewOnClickListener = new com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl4(); }
                    gameVMOnMapClickAndroidViewViewOnClickListener = this.mGameVMOnMapClickAndroidViewViewOnClickListener.setValue(gameVM);
                    // read gameVM::onSpellsClick
                    if (this.mGameVMOnSpellsClickAndroidViewViewOnClickListener == null) { this.mGameVMOnSpellsClickAndroidViewViewOnClickListener = new com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl5(); }
                    gameVMOnSpellsClickAndroidViewViewOnClickListener = this.mGameVMOnSpellsClickAndroidViewViewOnClickListener.setValue(gameVM);
                    // read gameVM::onQuestsClick
                    if (this.mGameVMOnQuestsClickAndroidViewViewOnClickListener == null) { this.mGameVMOnQuestsClickAndroidViewViewOnClickListener = new com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl10(); }
                    gameVMOnQuestsClickAndroidViewViewOnClickListener = this.mGameVMOnQuestsClickAndroidViewViewOnClickListener.setValue(gameVM);
                    // read gameVM::onStatusClick
                    if (this.mGameVMOnStatusClickAndroidViewViewOnClickListener == null) { this.mGameVMOnStatusClickAndroidViewViewOnClickListener = new com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl12(); }
                    gameVMOnStatusClickAndroidViewViewOnClickListener = this.mGameVMOnStatusClickAndroidViewViewOnClickListener.setValue(gameVM);
                    // read gameVM::onEquipmentClick
                    if (this.mGameVMOnEquipmentClickAndroidViewViewOnClickListener == null) { this.mGameVMOnEquipmentClickAndroidViewViewOnClickListener = new com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl.OnClickListenerImpl(); }
                    gameVMOnEquipmentClickAndroidViewViewOnClickListener = this.mGameVMOnEquipmentClickAndroidViewViewOnClickListener.setValue(gameVM);
                }
        }
        // Runs under the same condition as the block above, so each view receives either its
        // retargeted holder or null.
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is set on each pass, including with null, which is how an old model stops
            // receiving clicks after the model is cleared.
            this.bottomButtonsLeftArrow.setOnClickListener(gameVMOnBottomLeftArrowClickAndroidViewViewOnClickListener);
            this.bottomButtonsRightArrow.setOnClickListener(gameVMOnBottomRightArrowClickAndroidViewViewOnClickListener);
            this.buttonCraft.setOnClickListener(gameVMOnCraftClickAndroidViewViewOnClickListener);
            this.buttonEquipment.setOnClickListener(gameVMOnEquipmentClickAndroidViewViewOnClickListener);
            this.buttonInventory.setOnClickListener(gameVMOnInventoryClickAndroidViewViewOnClickListener);
            this.buttonJourney.setOnClickListener(gameVMOnJourneyClickAndroidViewViewOnClickListener);
            this.buttonMap.setOnClickListener(gameVMOnMapClickAndroidViewViewOnClickListener);
            this.buttonPets.setOnClickListener(gameVMOnPetsClickAndroidViewViewOnClickListener);
            this.buttonQuests.setOnClickListener(gameVMOnQuestsClickAndroidViewViewOnClickListener);
            this.buttonSettings.setOnClickListener(gameVMOnSettingsClickAndroidViewViewOnClickListener);
            this.buttonSkills.setOnClickListener(gameVMOnSkillsClickAndroidViewViewOnClickListener);
            this.buttonSpells.setOnClickListener(gameVMOnSpellsClickAndroidViewViewOnClickListener);
            this.buttonStatus.setOnClickListener(gameVMOnStatusClickAndroidViewViewOnClickListener);
            this.buttonWorld.setOnClickListener(gameVMOnWorldClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives the click; it is replaced on every bind pass through setValue.
         */
        private GameVM value;
        /**
         * Returns null for a null model, so the view is given no listener at all rather than one
         * whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the model; this only runs while the holder is attached,
            // which setValue allows only for a non-null model.
            this.value.onEquipmentClick(view);
        }
    }
    /**
     * Holder for the Journey button, same pattern as the one above.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private GameVM value;
        public OnClickListenerImpl1 setValue(GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to onJourneyClick on the current model.
            this.value.onJourneyClick(view);
        }
    }
    /**
     * Holder that executeBindings attaches to the Quests button.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private GameVM value;
        public OnClickListenerImpl10 setValue(GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to onQuestsClick.
            this.value.onQuestsClick(view);
        }
    }
    /**
     * Holder for the Inventory button.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private GameVM value;
        public OnClickListenerImpl11 setValue(GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to onInventoryClick.
            this.value.onInventoryClick(view);
        }
    }
    /**
     * Holder for the Status button.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private GameVM value;
        public OnClickListenerImpl12 setValue(GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to onStatusClick.
            this.value.onStatusClick(view);
        }
    }
    /**
     * Holder for the Settings button.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private GameVM value;
        public OnClickListenerImpl13 setValue(GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to onSettingsClick.
            this.value.onSettingsClick(view);
        }
    }
    /**
     * Holder for the right arrow image view, which takes a click listener like the buttons.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private GameVM value;
        public OnClickListenerImpl2 setValue(GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to onBottomRightArrowClick on the model.
            this.value.onBottomRightArrowClick(view);
        }
    }
    /**
     * Holder for the Skills button.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private GameVM value;
        public OnClickListenerImpl3 setValue(GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to onSkillsClick.
            this.value.onSkillsClick(view);
        }
    }
    /**
     * Holder for the Map button.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private GameVM value;
        public OnClickListenerImpl4 setValue(GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to onMapClick.
            this.value.onMapClick(view);
        }
    }
    /**
     * Holder for the Spells button.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private GameVM value;
        public OnClickListenerImpl5 setValue(GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to onSpellsClick.
            this.value.onSpellsClick(view);
        }
    }
    /**
     * Holder for the left arrow image view.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private GameVM value;
        public OnClickListenerImpl6 setValue(GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to onBottomLeftArrowClick on the model.
            this.value.onBottomLeftArrowClick(view);
        }
    }
    /**
     * Holder for the World button.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private GameVM value;
        public OnClickListenerImpl7 setValue(GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to onWorldClick.
            this.value.onWorldClick(view);
        }
    }
    /**
     * Holder for the Pets button.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private GameVM value;
        public OnClickListenerImpl8 setValue(GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to onPetsClick.
            this.value.onPetsClick(view);
        }
    }
    /**
     * Holder for the Craft button, the last of the fourteen.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private GameVM value;
        public OnClickListenerImpl9 setValue(GameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to onCraftClick on the current model.
            this.value.onCraftClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
