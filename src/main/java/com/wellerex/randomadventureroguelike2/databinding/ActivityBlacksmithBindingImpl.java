/*
 * Binds a BlacksmithVM to the blacksmith screen. Five text views and buttons get HTML-formatted
 * strings from the view model's observable fields, one button's visibility follows an observable
 * integer, and five buttons pass their clicks to view-model methods. Changes arrive as bits in the
 * shared mDirtyFlags word: setBlacksmithVM and the onChange handlers set a bit under the object
 * lock and request a rebind. executeBindings later takes and clears the whole word, re-reads only
 * the fields whose bits are set, re-registers them for change notices and pushes the results to
 * the views. Slot numbers tie this together: registration slot N in executeBindings reports back
 * through case N of onFieldChange, which sets bit 1<<N. The included player-stats binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed alongside this
 * one.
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

/**
 * Holds the concrete view references passed to ActivityBlacksmithBinding, plus reusable click
 * listeners. Bit 0x400 of mDirtyFlags means rebind everything, and it is part of every mask tested
 * in executeBindings, so a full invalidation runs each read block and each view update.
 */
public class ActivityBlacksmithBindingImpl extends ActivityBlacksmithBinding {

    /**
     * Describes the 15 binding slots: slot 0 is the root layout, whose include of
     * layout_player_stats lands in slot 9 and becomes its own binding object.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to slots 10 through 14, so mapBindings can
     * still hand these views to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_player_stats"},
            new int[] {9},
            new int[] {R.layout.layout_player_stats});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blacksmith_layout, 10);
        sViewsWithIds.put(R.id.separatorView, 11);
        sViewsWithIds.put(R.id.afterMessageSeparatorView, 12);
        sViewsWithIds.put(R.id.afterLevelSeparatorView, 13);
        sViewsWithIds.put(R.id.tab_buttons_layout, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    // listeners
    private com.wellerex.randomadventureroguelike2.databinding.ActivityBlacksmithBindingImpl.OnClickListenerImpl4 backClickListener;
    /**
     * Each listener is created the first time it is needed and then reused; a rebind only swaps
     * the view model stored inside it, so assigning a new model allocates no new listener objects.
     */
    private com.wellerex.randomadventureroguelike2.databinding.ActivityBlacksmithBindingImpl.OnClickListenerImpl3 craftBarsClickListener;
    private com.wellerex.randomadventureroguelike2.databinding.ActivityBlacksmithBindingImpl.OnClickListenerImpl2 levelUpClickListener;
    private com.wellerex.randomadventureroguelike2.databinding.ActivityBlacksmithBindingImpl.OnClickListenerImpl scrapClickListener;
    private com.wellerex.randomadventureroguelike2.databinding.ActivityBlacksmithBindingImpl.OnClickListenerImpl1 upgradeClickListener;

    /**
     * Lets mapBindings walk the inflated view tree into a 15-entry array, then hands that array to
     * the private constructor.
     */
    public ActivityBlacksmithBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBlacksmithBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 10 is the number of observable registration slots, 0 to 9, that this binding
        // uses. Each array index cast below must match the slot the layout or sViewsWithIds
        // assigns to that view, or the cast fails or the wrong view is bound.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        // Each view that receives bound values has its tag reset to null before the root is tagged
        // with this binding.
        this.blacksmithMessageTextView.setTag(null);
        this.buttonBack.setTag(null);
        this.buttonCraftBarsButton.setTag(null);
        this.buttonScrapEquipmentButton.setTag(null);
        this.buttonUpgradeEquipmentButton.setTag(null);
        this.levelTextView.setTag(null);
        this.levelUpBlackSmithButton.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Sets the rebind-all bit so the first pass of executeBindings fills every view; until
        // then the views show only what the layout inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR: every mask in executeBindings includes 0x400, so
                // this one bit already covers any individual bits that were set before, including
                // the all-ones starting value.
                mDirtyFlags = 0x400L;
        }
        // The included layout keeps its own dirty flags, so it has to be invalidated separately or
        // it would not refresh on a full rebind.
        layoutPlayerStats.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit set or the included player-stats
        // binding still has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPlayerStats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.blacksmithVM is accepted. Any other id stores nothing and returns false, so the
        // caller can tell this layout has no such variable.
        boolean variableSet = true;
        if (BR.blacksmithVM == variableId) {
            setBlacksmithVM((com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlacksmithVM(@Nullable com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithVM BlacksmithVM) {
        // Slot 1 watches the view model object itself. Passing a different model moves the
        // listener to it, and passing null removes the registration.
        updateRegistration(1, BlacksmithVM);
        this.mBlacksmithVM = BlacksmithVM;
        synchronized(this) {
            // Bit 0x2 is present in every per-field mask, so a new model makes the next pass
            // re-read and re-register all ten observables and rebuild all five click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.blacksmithVM);
        // Only schedules the pass; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the owner to the include keeps both bindings tied to the same lifecycle.
        layoutPlayerStats.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration slot used in updateRegistration. Each cast matches the
        // type registered in that slot, and returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBlacksmithVMLevelUpBlacksmithVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBlacksmithVM((com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithVM) object, fieldId);
            case 2 :
                return onChangeBlacksmithVMUpgradeButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBlacksmithVMLevelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBlacksmithVMTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLayoutPlayerStats((com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) object, fieldId);
            case 6 :
                return onChangeBlacksmithVMLevelUpBlackSmithButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeBlacksmithVMMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeBlacksmithVMCraftBarsButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeBlacksmithVMScrapButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot number outside 0 to 9 reports no change.
        return false;
    }
    private boolean onChangeBlacksmithVMLevelUpBlacksmithVisibility(androidx.databinding.ObservableField<java.lang.Integer> BlacksmithVMLevelUpBlacksmithVisibility, int fieldId) {
        // Only whole-object notices (BR._all) count. ObservableField.set reports that id, so any
        // new visibility value sets bit 0x1, while a notice naming a specific property id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlacksmithVM(com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithVM BlacksmithVM, int fieldId) {
        // The view model triggers a refresh only through a whole-object notice. If it announces
        // one property by its own BR id, this returns false and nothing is re-read for that
        // notice; changes inside its observable fields still arrive through their own slots.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, upgrade button text, maps to bit 0x4 and the 0x406 mask.
     */
    private boolean onChangeBlacksmithVMUpgradeButtonText(androidx.databinding.ObservableField<java.lang.String> BlacksmithVMUpgradeButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, level text, maps to bit 0x8 and the 0x40a mask.
     */
    private boolean onChangeBlacksmithVMLevelText(androidx.databinding.ObservableField<java.lang.String> BlacksmithVMLevelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, title text, maps to bit 0x10 and the 0x412 mask.
     */
    private boolean onChangeBlacksmithVMTitleText(androidx.databinding.ObservableField<java.lang.String> BlacksmithVMTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x20 schedules a pass whose final executeBindingsOn call brings the included layout
     * up to date.
     */
    private boolean onChangeLayoutPlayerStats(com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding LayoutPlayerStats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, level-up button text, maps to bit 0x40 and the 0x442 mask.
     */
    private boolean onChangeBlacksmithVMLevelUpBlackSmithButtonText(androidx.databinding.ObservableField<java.lang.String> BlacksmithVMLevelUpBlackSmithButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, message text, maps to bit 0x80 and the 0x482 mask.
     */
    private boolean onChangeBlacksmithVMMessage(androidx.databinding.ObservableField<java.lang.String> BlacksmithVMMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, craft-bars button text, maps to bit 0x100 and the 0x502 mask.
     */
    private boolean onChangeBlacksmithVMCraftBarsButtonText(androidx.databinding.ObservableField<java.lang.String> BlacksmithVMCraftBarsButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, scrap button text, maps to bit 0x200 and the 0x602 mask.
     */
    private boolean onChangeBlacksmithVMScrapButtonText(androidx.databinding.ObservableField<java.lang.String> BlacksmithVMScrapButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or 0. Each value is applied to a view only under the same
        // mask that computed it, so values from blocks that did not run are never used.
        int blacksmithVMLevelUpBlacksmithVisibilityInt0 = 0;
        android.text.Spanned blacksmithVMCraftBarsButtonTextJavaLangStringNull = null;
        com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithVM blacksmithVM = mBlacksmithVM;
        android.text.Spanned blacksmithVMUpgradeButtonTextJavaLangStringNull = null;
        android.text.Spanned blacksmithVMLevelTextJavaLangStringNull = null;
        androidx.databinding.ObservableField<java.lang.String> blacksmithVMUpgradeButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> blacksmithVMCraftBarsButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> blacksmithVMLevelText = null;
        androidx.databinding.ObservableField<java.lang.String> blacksmithVMTitleText = null;
        android.text.Spanned blacksmithVMLevelUpBlackSmithButtonTextJavaLangStringNull = null;
        androidx.databinding.ObservableField<java.lang.String> blacksmithVMLevelUpBlackSmithButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> blacksmithVMMessage = null;
        android.text.Spanned blacksmithVMTitleTextJavaLangStringNull = null;
        androidx.databinding.ObservableField<java.lang.Integer> blacksmithVMLevelUpBlacksmithVisibility = null;
        android.text.Spanned blacksmithVMMessageJavaLangStringNull = null;
        com.wellerex.randomadventureroguelike2.databinding.ActivityBlacksmithBindingImpl.OnClickListenerImpl2 blacksmithVMOnLevelUpBlacksmithClickAndroidXRecyclerViewWidgetRecyclerViewViewHolderViewAndroidViewViewOnClickListener = null;
        com.wellerex.randomadventureroguelike2.databinding.ActivityBlacksmithBindingImpl.OnClickListenerImpl1 blacksmithVMOnUpgradeEquipmentClickAndroidXRecyclerViewWidgetRecyclerViewViewHolderViewAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> blacksmithVMScrapButtonText = null;
        com.wellerex.randomadventureroguelike2.databinding.ActivityBlacksmithBindingImpl.OnClickListenerImpl3 blacksmithVMOnCraftBarsClickAndroidXRecyclerViewWidgetRecyclerViewViewHolderViewAndroidViewViewOnClickListener = null;
        com.wellerex.randomadventureroguelike2.databinding.ActivityBlacksmithBindingImpl.OnClickListenerImpl4 blacksmithVMOnBackClickAndroidXRecyclerViewWidgetRecyclerViewViewHolderViewAndroidViewViewOnClickListener = null;
        android.text.Spanned blacksmithVMScrapButtonTextJavaLangStringNull = null;
        java.lang.Integer blacksmithVMLevelUpBlacksmithVisibilityInt0JavaLangObjectNull = null;
        com.wellerex.randomadventureroguelike2.databinding.ActivityBlacksmithBindingImpl.OnClickListenerImpl blacksmithVMOnScrapEquipmentClickAndroidXRecyclerViewWidgetRecyclerViewViewHolderViewAndroidViewViewOnClickListener = null;

        // Mask 0x403 means rebind-all, new model or changed visibility field. For example, a
        // visibility change alone sets 0x1: this block and the matching setVisibility run, while
        // the text blocks, whose masks lack 0x1, are skipped.
        if ((dirtyFlags & 0x403L) != 0) {



                                if (blacksmithVM != null) {
                                    // read BlacksmithVM.levelUpBlacksmithVisibility
                                    blacksmithVMLevelUpBlacksmithVisibility = blacksmithVM.getLevelUpBlacksmithVisibility();
                                }
                        // Registering even when the field reference is null keeps slot 0 in step
                        // with the current model: a new field replaces the old listener and null
                        // removes it.
                        updateRegistration(0, blacksmithVMLevelUpBlacksmithVisibility);


                                // safeUnbox turns a null Integer into 0, which is View.VISIBLE. So
                                // a missing model or an unset field leaves the level-up button
                                // shown.
                                if (blacksmithVMLevelUpBlacksmithVisibility != null) {
                                    // read BlacksmithVM.levelUpBlacksmithVisibility.get()
                                    blacksmithVMLevelUpBlacksmithVisibilityInt0JavaLangObjectNull = blacksmithVMLevelUpBlacksmithVisibility.get();
                                }


                                // read safeUnbox(BlacksmithVM.levelUpBlacksmithVisibility.get())
                                blacksmithVMLevelUpBlacksmithVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(blacksmithVMLevelUpBlacksmithVisibilityInt0JavaLangObjectNull);
        }
        // Listeners depend only on which model is bound, not on field values, so they are rebuilt
        // just on a new model or a full rebind.
        if ((dirtyFlags & 0x402L) != 0) {



                // With a null model the five listener locals stay null, and the buttons below get
                // null listeners, so their clicks reach no handler.
                if (blacksmithVM != null) {
                    // read BlacksmithVM::onScrapEquipmentClick
                    blacksmithVMOnScrapEquipmentClickAndroidXRecyclerViewWidgetRecyclerViewViewHolderViewAndroidViewViewOnClickListener = (((scrapClickListener == null) ? (scrapClickListener = new com.wellerex.randomadventureroguelike2.databinding.ActivityBlacksmithBindingImpl.OnClickListenerImpl()) : scrapClickListener).setValue(blacksmithVM));
                    // read BlacksmithVM::onUpgradeEquipmentClick
                    blacksmithVMOnUpgradeEquipmentClickAndroidXRecyclerViewWidgetRecyclerViewViewHolderViewAndroidViewViewOnClickListener = (((upgradeClickListener == null) ? (upgradeClickListener = new com.wellerex.randomadventureroguelike2.databinding.ActivityBlacksmithBindingImpl.OnClickListenerImpl1()) : upgradeClickListener).setValue(blacksmithVM));
                    // read BlacksmithVM::onLevelUpBlacksmithClick
                    blacksmithVMOnLevelUpBlacksmithClickAndroidXRecyclerViewWidgetRecyclerViewViewHolderViewAndroidViewViewOnClickListener = (((levelUpClickListener == null) ? (levelUpClickListener = new com.wellerex.randomadventureroguelike2.databinding.ActivityBlacksmithBindingImpl.OnClickListenerImpl2()) : levelUpClickListener).setValue(blacksmithVM));
                    // read BlacksmithVM::onCraftBarsClick
                    blacksmithVMOnCraftBarsClickAndroidXRecyclerViewWidgetRecyclerViewViewHolderViewAndroidViewViewOnClickListener = (((craftBarsClickListener == null) ? (craftBarsClickListener = new com.wellerex.randomadventureroguelike2.databinding.ActivityBlacksmithBindingImpl.OnClickListenerImpl3()) : craftBarsClickListener).setValue(blacksmithVM));
                    // read BlacksmithVM::onBackClick
                    blacksmithVMOnBackClickAndroidXRecyclerViewWidgetRecyclerViewViewHolderViewAndroidViewViewOnClickListener = (((backClickListener == null) ? (backClickListener = new com.wellerex.randomadventureroguelike2.databinding.ActivityBlacksmithBindingImpl.OnClickListenerImpl4()) : backClickListener).setValue(blacksmithVM));
                }
        }
        // The same pattern repeats for each text field: fetch the field from the current model,
        // register it in its slot, then convert its string with Html.fromHtml so markup in the
        // text becomes styled spans. Bit 0x4 marks a changed upgrade-text value.
        if ((dirtyFlags & 0x406L) != 0) {



                                if (blacksmithVM != null) {
                                    // read BlacksmithVM.upgradeButtonText
                                    blacksmithVMUpgradeButtonText = blacksmithVM.getUpgradeButtonText();
                                }
                        updateRegistration(2, blacksmithVMUpgradeButtonText);


                                // read BlacksmithVM.upgradeButtonText.get()
                                blacksmithVMUpgradeButtonTextJavaLangStringNull = (Html.fromHtml(blacksmithVMUpgradeButtonText != null ? blacksmithVMUpgradeButtonText.get() : null));
        }
        // Re-reads the level text when bit 0x8, 0x2 or 0x400 is set.
        if ((dirtyFlags & 0x40aL) != 0) {



                                if (blacksmithVM != null) {
                                    // read BlacksmithVM.levelText
                                    blacksmithVMLevelText = blacksmithVM.getLevelText();
                                }
                        updateRegistration(3, blacksmithVMLevelText);


                                // read BlacksmithVM.levelText.get()
                                blacksmithVMLevelTextJavaLangStringNull = (Html.fromHtml(blacksmithVMLevelText != null ? blacksmithVMLevelText.get() : null));
        }
        // Re-reads the title text when bit 0x10, 0x2 or 0x400 is set.
        if ((dirtyFlags & 0x412L) != 0) {



                                if (blacksmithVM != null) {
                                    // read BlacksmithVM.titleText
                                    blacksmithVMTitleText = blacksmithVM.getTitleText();
                                }
                        updateRegistration(4, blacksmithVMTitleText);


                                // read BlacksmithVM.titleText.get()
                                blacksmithVMTitleTextJavaLangStringNull = (Html.fromHtml(blacksmithVMTitleText != null ? blacksmithVMTitleText.get() : null));
        }
        // Re-reads the level-up button label when bit 0x40, 0x2 or 0x400 is set.
        if ((dirtyFlags & 0x442L) != 0) {



                                if (blacksmithVM != null) {
                                    // read BlacksmithVM.levelUpBlackSmithButtonText
                                    blacksmithVMLevelUpBlackSmithButtonText = blacksmithVM.getLevelUpBlackSmithButtonText();
                                }
                        updateRegistration(6, blacksmithVMLevelUpBlackSmithButtonText);


                                // read BlacksmithVM.levelUpBlackSmithButtonText.get()
                                blacksmithVMLevelUpBlackSmithButtonTextJavaLangStringNull = (Html.fromHtml(blacksmithVMLevelUpBlackSmithButtonText != null ? blacksmithVMLevelUpBlackSmithButtonText.get() : null));
        }
        // Re-reads the message when bit 0x80, 0x2 or 0x400 is set.
        if ((dirtyFlags & 0x482L) != 0) {



                                if (blacksmithVM != null) {
                                    // read BlacksmithVM.message
                                    blacksmithVMMessage = blacksmithVM.getMessage();
                                }
                        updateRegistration(7, blacksmithVMMessage);


                                // read BlacksmithVM.message.get()
                                blacksmithVMMessageJavaLangStringNull = (Html.fromHtml(blacksmithVMMessage != null ? blacksmithVMMessage.get() : null));
        }
        // Re-reads the craft-bars label when bit 0x100, 0x2 or 0x400 is set.
        if ((dirtyFlags & 0x502L) != 0) {



                                if (blacksmithVM != null) {
                                    // read BlacksmithVM.craftBarsButtonText
                                    blacksmithVMCraftBarsButtonText = blacksmithVM.getCraftBarsButtonText();
                                }
                        updateRegistration(8, blacksmithVMCraftBarsButtonText);


                                // read BlacksmithVM.craftBarsButtonText.get()
                                blacksmithVMCraftBarsButtonTextJavaLangStringNull = (Html.fromHtml(blacksmithVMCraftBarsButtonText != null ? blacksmithVMCraftBarsButtonText.get() : null));
        }
        // Re-reads the scrap label when bit 0x200, 0x2 or 0x400 is set.
        if ((dirtyFlags & 0x602L) != 0) {



                                if (blacksmithVM != null) {
                                    // read BlacksmithVM.scrapButtonText
                                    blacksmithVMScrapButtonText = blacksmithVM.getScrapButtonText();
                                }
                        updateRegistration(9, blacksmithVMScrapButtonText);


                                // read BlacksmithVM.scrapButtonText.get()
                                blacksmithVMScrapButtonTextJavaLangStringNull = (Html.fromHtml(blacksmithVMScrapButtonText != null ? blacksmithVMScrapButtonText.get() : null));
        }
        // batch finished
        if ((dirtyFlags & 0x482L) != 0) {

            // Writing starts only after all values are computed. For example, a new message sets
            // 0x80, so among these view updates only the message text view is rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blacksmithMessageTextView, blacksmithVMMessageJavaLangStringNull);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // All five click listeners are replaced together, because they share the 0x402
            // condition.
            this.buttonBack.setOnClickListener(blacksmithVMOnBackClickAndroidXRecyclerViewWidgetRecyclerViewViewHolderViewAndroidViewViewOnClickListener);
            this.buttonCraftBarsButton.setOnClickListener(blacksmithVMOnCraftBarsClickAndroidXRecyclerViewWidgetRecyclerViewViewHolderViewAndroidViewViewOnClickListener);
            this.buttonScrapEquipmentButton.setOnClickListener(blacksmithVMOnScrapEquipmentClickAndroidXRecyclerViewWidgetRecyclerViewViewHolderViewAndroidViewViewOnClickListener);
            this.buttonUpgradeEquipmentButton.setOnClickListener(blacksmithVMOnUpgradeEquipmentClickAndroidXRecyclerViewWidgetRecyclerViewViewHolderViewAndroidViewViewOnClickListener);
            this.levelUpBlackSmithButton.setOnClickListener(blacksmithVMOnLevelUpBlacksmithClickAndroidXRecyclerViewWidgetRecyclerViewViewHolderViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonCraftBarsButton, blacksmithVMCraftBarsButtonTextJavaLangStringNull);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonScrapEquipmentButton, blacksmithVMScrapButtonTextJavaLangStringNull);
        }
        if ((dirtyFlags & 0x406L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonUpgradeEquipmentButton, blacksmithVMUpgradeButtonTextJavaLangStringNull);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelTextView, blacksmithVMLevelTextJavaLangStringNull);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelUpBlackSmithButton, blacksmithVMLevelUpBlackSmithButtonTextJavaLangStringNull);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // The level-up button gets both a text mask (0x442) and this visibility mask (0x403);
            // either can fire without the other.
            this.levelUpBlackSmithButton.setVisibility(blacksmithVMLevelUpBlacksmithVisibilityInt0);
        }
        if ((dirtyFlags & 0x412L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, blacksmithVMTitleTextJavaLangStringNull);
        }
        // The included player-stats binding runs on every pass, after this layout's views,
        // whatever bits were set.
        executeBindingsOn(layoutPlayerStats);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * View model whose onBackClick handles the back button; set again on each listener
         * rebuild.
         */
        private com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithVM value;
        /**
         * Returns null for a null model, so the caller assigns no listener to the button instead
         * of this instance.
         */
        public OnClickListenerImpl4 setValue(com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // setValue hands this instance out only for a non-null model, and a null model makes
            // executeBindings remove the listener from the button.
            this.value.onBackClick(view); 
        }
    }
    /**
     * Forwards craft-bars button clicks to the stored model's onCraftBarsClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithVM value;
        public OnClickListenerImpl3 setValue(com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Relies on the same non-null rule as the back listener.
            this.value.onCraftBarsClick(view); 
        }
    }
    /**
     * Forwards level-up button clicks to the stored model's onLevelUpBlacksmithClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithVM value;
        public OnClickListenerImpl2 setValue(com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Relies on the same non-null rule as the back listener.
            this.value.onLevelUpBlacksmithClick(view); 
        }
    }
    /**
     * Forwards scrap button clicks to the stored model's onScrapEquipmentClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithVM value;
        public OnClickListenerImpl setValue(com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Relies on the same non-null rule as the back listener.
            this.value.onScrapEquipmentClick(view); 
        }
    }
    /**
     * Forwards upgrade button clicks to the stored model's onUpgradeEquipmentClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithVM value;
        public OnClickListenerImpl1 setValue(com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Relies on the same non-null rule as the back listener.
            this.value.onUpgradeEquipmentClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
