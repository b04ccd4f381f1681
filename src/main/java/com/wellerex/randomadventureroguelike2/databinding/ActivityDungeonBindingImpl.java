/*
 * Keeps the dungeon screen in step with a DungeonVM by means of dirty bits. setDungeonVM and the
 * change callbacks from the VM's observable fields each set one bit in mDirtyFlags and ask for a
 * rebind. executeBindings later reads and clears those bits and touches only the views whose bits
 * are set. Each ObservableField that the pass reads is registered in its own slot, so a later
 * set() on it comes back through onFieldChange. Five click listeners forward button taps to the
 * VM, and the two included layouts are invalidated, given the lifecycle owner and executed
 * together with this binding.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellerex.randomadventureroguelike2.game.dungeon.presentation.DungeonVM;

/**
 * Binds a DungeonVM to the dungeon screen: its name, the map text as HTML, and the stairs, exit
 * and portal buttons, each shown only when the VM makes it visible.
 */
public class ActivityDungeonBindingImpl extends ActivityDungeonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten views take part in the mapping, and index 0 is the root LinearLayout. Inside it,
        // indices 8 and 9 are the player stats and navigation includes; these indices must match
        // the casts of bindings[8] and bindings[9] in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_player_stats", "layout_dungeon_navigation"},
            new int[] {8, 9},
            new int[] {com.wellerex.randomadventureroguelike2.R.layout.layout_player_stats, com.wellerex.randomadventureroguelike2.R.layout.layout_dungeon_navigation});
        // No view is found by plain id; every bound view comes from the indexed slots that
        // mapBindings fills.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // variables
    @Nullable
    private OnClickListenerImpl mDungeonVMOnGoUpClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mDungeonVMOnGoDownClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mDungeonVMOnExitDungeonClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mDungeonVMOnEnterDungeonPortalClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mDungeonVMOnQuestionMarkClickAndroidViewViewOnClickListener;

    public ActivityDungeonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns ten entries by index, views or include
        // bindings, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDungeonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots that onFieldChange handles, 0 to 8.
        super(bindingComponent, root, 9
            , (com.wellerex.randomadventureroguelike2.databinding.LayoutDungeonNavigationBinding) bindings[9]
            , (com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout tag that was used to find the view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets every bit, and this replaces them with bit 9 alone.
                // Each mask tested in executeBindings contains 0x200, so this one bit reruns every
                // block, and leftover single bits add nothing.
                mDirtyFlags = 0x200L;
        }
        // Each include keeps its own dirty state, so it has to be invalidated separately.
        layoutPlayerStats.invalidateAll();
        layoutDungeonNavigation.invalidateAll();
        // Only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The bits are read under the same lock that every writer of mDirtyFlags uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include counts as pending for the whole screen.
        if (layoutPlayerStats.hasPendingBindings()) {
            return true;
        }
        if (layoutDungeonNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.dungeonVM, which tells the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        if (com.wellerex.randomadventureroguelike2.BR.dungeonVM == variableId) {
            setDungeonVM((DungeonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDungeonVM(@Nullable DungeonVM DungeonVM) {
        // Slot 6 watches the VM object itself. A new VM, or null, moves the registration off the
        // old VM, so changes on the old one no longer reach this binding.
        updateRegistration(6, DungeonVM);
        this.mDungeonVM = DungeonVM;
        synchronized(this) {
            // Bit 6 is in every mask in executeBindings, so a new VM makes the pass reread all six
            // fields and rebuild all five listeners.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding's own dungeonVM property that it changed.
        notifyPropertyChanged(com.wellerex.randomadventureroguelike2.BR.dungeonVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so that both includes use the same lifecycle as the outer layout.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPlayerStats.setLifecycleOwner(lifecycleOwner);
        layoutDungeonNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. Each case sets the
        // matching bit from the flag map below; for example, slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeDungeonVMDungeonNameString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDungeonVMDungeonMapString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDungeonVMGoUpVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDungeonVMGoDownVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeDungeonVMExitDungeonVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeDungeonVMEnterPortalVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeDungeonVM((DungeonVM) object, fieldId);
            case 7 :
                return onChangeLayoutPlayerStats((com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) object, fieldId);
            case 8 :
                return onChangeLayoutDungeonNavigation((com.wellerex.randomadventureroguelike2.databinding.LayoutDungeonNavigationBinding) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeDungeonVMDungeonNameString(androidx.databinding.ObservableField<java.lang.String> DungeonVMDungeonNameString, int fieldId) {
        // ObservableField.set reports its change under BR._all. Any other field id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }
    private boolean onChangeDungeonVMDungeonMapString(androidx.databinding.ObservableField<java.lang.String> DungeonVMDungeonMapString, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDungeonVMGoUpVisibility(androidx.databinding.ObservableField<java.lang.Integer> DungeonVMGoUpVisibility, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDungeonVMGoDownVisibility(androidx.databinding.ObservableField<java.lang.Integer> DungeonVMGoDownVisibility, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDungeonVMExitDungeonVisibility(androidx.databinding.ObservableField<java.lang.Integer> DungeonVMExitDungeonVisibility, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDungeonVMEnterPortalVisibility(androidx.databinding.ObservableField<java.lang.Integer> DungeonVMEnterPortalVisibility, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDungeonVM(DungeonVM DungeonVM, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 7 and 8 lie outside the masks that executeBindings tests. The views inside the includes
     * are updated by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeLayoutPlayerStats(com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding LayoutPlayerStats, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDungeonNavigation(com.wellerex.randomadventureroguelike2.databinding.LayoutDungeonNavigationBinding LayoutDungeonNavigation, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock. A change that arrives while the views
            // are being updated therefore sets a fresh bit and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one VM even if setDungeonVM is called
        // meanwhile.
        com.wellerex.randomadventureroguelike2.game.dungeon.presentation.DungeonVM dungeonVM = mDungeonVM;
        // Every local starts as null or 0. When the VM or one of its fields is missing, these
        // defaults are what the views receive.
        androidx.databinding.ObservableField<java.lang.String> dungeonVMDungeonNameString = null;
        java.lang.String dungeonVMDungeonNameStringGet = null;
        android.text.Spanned htmlDungeonVMDungeonNameStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> dungeonVMDungeonMapString = null;
        java.lang.String dungeonVMDungeonMapStringGet = null;
        android.text.Spanned htmlDungeonVMDungeonMapStringGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> dungeonVMGoUpVisibility = null;
        java.lang.Integer dungeonVMGoUpVisibilityGet = null;
        int safeUnboxDungeonVMGoUpVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> dungeonVMGoDownVisibility = null;
        java.lang.Integer dungeonVMGoDownVisibilityGet = null;
        int safeUnboxDungeonVMGoDownVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> dungeonVMExitDungeonVisibility = null;
        java.lang.Integer dungeonVMExitDungeonVisibilityGet = null;
        int safeUnboxDungeonVMExitDungeonVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> dungeonVMEnterPortalVisibility = null;
        java.lang.Integer dungeonVMEnterPortalVisibilityGet = null;
        int safeUnboxDungeonVMEnterPortalVisibilityGet = 0;
        android.view.View.OnClickListener dungeonVMOnGoUpClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dungeonVMOnGoDownClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dungeonVMOnExitDungeonClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dungeonVMOnEnterDungeonPortalClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dungeonVMOnQuestionMarkClickAndroidViewViewOnClickListener = null;

        // 0x27f covers bits 0 to 6 and bit 9. A change only inside an include (0x80 or 0x100)
        // skips all the reads here.
        if ((dirtyFlags & 0x27fL) != 0) {


            // Worked case: a set() on dungeonMapString alone leaves dirtyFlags at 0x2. Since 0x2 &
            // 0x240 is 0, the listeners are left as they are, and of the later blocks only the
            // 0x242 one runs.
            if ((dirtyFlags & 0x240L) != 0) {

                    // With a null VM the listener locals stay null, so every button below is given
                    // a null listener.
                    if (dungeonVM != null) {
                        // read dungeonVM::onGoUpClick
                        dungeonVMOnGoUpClickAndroidViewViewOnClickListener = (((mDungeonVMOnGoUpClickAndroidViewViewOnClickListener == null) ? (mDungeonVMOnGoUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDungeonVMOnGoUpClickAndroidViewViewOnClickListener).setValue(dungeonVM));
                        // read dungeonVM::onGoDownClick
                        dungeonVMOnGoDownClickAndroidViewViewOnClickListener = (((mDungeonVMOnGoDownClickAndroidViewViewOnClickListener == null) ? (mDungeonVMOnGoDownClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDungeonVMOnGoDownClickAndroidViewViewOnClickListener).setValue(dungeonVM));
                        // read dungeonVM::onExitDungeonClick
                        dungeonVMOnExitDungeonClickAndroidViewViewOnClickListener = (((mDungeonVMOnExitDungeonClickAndroidViewViewOnClickListener == null) ? (mDungeonVMOnExitDungeonClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mDungeonVMOnExitDungeonClickAndroidViewViewOnClickListener).setValue(dungeonVM));
                        // read dungeonVM::onEnterDungeonPortalClick
                        dungeonVMOnEnterDungeonPortalClickAndroidViewViewOnClickListener = (((mDungeonVMOnEnterDungeonPortalClickAndroidViewViewOnClickListener == null) ? (mDungeonVMOnEnterDungeonPortalClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mDungeonVMOnEnterDungeonPortalClickAndroidViewViewOnClickListener).setValue(dungeonVM));
                        // read dungeonVM::onQuestionMarkClick
                        dungeonVMOnQuestionMarkClickAndroidViewViewOnClickListener = (((mDungeonVMOnQuestionMarkClickAndroidViewViewOnClickListener == null) ? (mDungeonVMOnQuestionMarkClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mDungeonVMOnQuestionMarkClickAndroidViewViewOnClickListener).setValue(dungeonVM));
                    }
            }
            // Each field block tests its own bit together with the VM bit and the invalidate-all
            // bit. A new VM or a full invalidation therefore rereads every field.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (dungeonVM != null) {
                        // read dungeonVM.dungeonNameString
                        dungeonVMDungeonNameString = dungeonVM.getDungeonNameString();
                    }
                    // Runs even when the field is null. It moves slot 0 to whatever
                    // ObservableField the VM now returns, or clears the slot, so that later set()
                    // calls on the current field reach onFieldChange.
                    updateRegistration(0, dungeonVMDungeonNameString);


                    // Both the name and the map text pass through Html.fromHtml, so markup in
                    // either string is shown as styled text.
                    if (dungeonVMDungeonNameString != null) {
                        // read dungeonVM.dungeonNameString.get()
                        dungeonVMDungeonNameStringGet = dungeonVMDungeonNameString.get();
                    }

                    // read android.text.Html.fromHtml(dungeonVM.dungeonNameString.get())
                    htmlDungeonVMDungeonNameStringGet = android.text.Html.fromHtml(dungeonVMDungeonNameStringGet);
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (dungeonVM != null) {
                        // read dungeonVM.dungeonMapString
                        dungeonVMDungeonMapString = dungeonVM.getDungeonMapString();
                    }
                    // Same registration as for the name, here for the map field in slot 1.
                    updateRegistration(1, dungeonVMDungeonMapString);


                    if (dungeonVMDungeonMapString != null) {
                        // read dungeonVM.dungeonMapString.get()
                        dungeonVMDungeonMapStringGet = dungeonVMDungeonMapString.get();
                    }

                    // read android.text.Html.fromHtml(dungeonVM.dungeonMapString.get())
                    htmlDungeonVMDungeonMapStringGet = android.text.Html.fromHtml(dungeonVMDungeonMapStringGet);
            }
            if ((dirtyFlags & 0x244L) != 0) {

                    if (dungeonVM != null) {
                        // read dungeonVM.goUpVisibility
                        dungeonVMGoUpVisibility = dungeonVM.getGoUpVisibility();
                    }
                    // The four visibility fields use slots 2 to 5 in the order go-up, go-down,
                    // exit and portal, matching bits 0x4 to 0x20.
                    updateRegistration(2, dungeonVMGoUpVisibility);


                    // safeUnbox turns a null Integer into 0, which equals View.VISIBLE. A missing
                    // VM or a field holding null therefore shows the button instead of hiding it.
                    if (dungeonVMGoUpVisibility != null) {
                        // read dungeonVM.goUpVisibility.get()
                        dungeonVMGoUpVisibilityGet = dungeonVMGoUpVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(dungeonVM.goUpVisibility.get())
                    safeUnboxDungeonVMGoUpVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(dungeonVMGoUpVisibilityGet);
            }
            if ((dirtyFlags & 0x248L) != 0) {

                    if (dungeonVM != null) {
                        // read dungeonVM.goDownVisibility
                        dungeonVMGoDownVisibility = dungeonVM.getGoDownVisibility();
                    }
                    updateRegistration(3, dungeonVMGoDownVisibility);


                    if (dungeonVMGoDownVisibility != null) {
                        // read dungeonVM.goDownVisibility.get()
                        dungeonVMGoDownVisibilityGet = dungeonVMGoDownVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(dungeonVM.goDownVisibility.get())
                    safeUnboxDungeonVMGoDownVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(dungeonVMGoDownVisibilityGet);
            }
            if ((dirtyFlags & 0x250L) != 0) {

                    if (dungeonVM != null) {
                        // read dungeonVM.exitDungeonVisibility
                        dungeonVMExitDungeonVisibility = dungeonVM.getExitDungeonVisibility();
                    }
                    updateRegistration(4, dungeonVMExitDungeonVisibility);


                    if (dungeonVMExitDungeonVisibility != null) {
                        // read dungeonVM.exitDungeonVisibility.get()
                        dungeonVMExitDungeonVisibilityGet = dungeonVMExitDungeonVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(dungeonVM.exitDungeonVisibility.get())
                    safeUnboxDungeonVMExitDungeonVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(dungeonVMExitDungeonVisibilityGet);
            }
            // Only four buttons have a visibility field. The question-mark button at index 7 gets
            // a listener, but no visibility is set on it here.
            if ((dirtyFlags & 0x260L) != 0) {

                    if (dungeonVM != null) {
                        // read dungeonVM.enterPortalVisibility
                        dungeonVMEnterPortalVisibility = dungeonVM.getEnterPortalVisibility();
                    }
                    updateRegistration(5, dungeonVMEnterPortalVisibility);


                    if (dungeonVMEnterPortalVisibility != null) {
                        // read dungeonVM.enterPortalVisibility.get()
                        dungeonVMEnterPortalVisibilityGet = dungeonVMEnterPortalVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(dungeonVM.enterPortalVisibility.get())
                    safeUnboxDungeonVMEnterPortalVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(dungeonVMEnterPortalVisibilityGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x240L) != 0) {

            // Views are written only after all reads are done, and only for blocks whose bits were
            // set, so views that did not change are left untouched.
            this.mboundView3.setOnClickListener(dungeonVMOnGoUpClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(dungeonVMOnGoDownClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(dungeonVMOnExitDungeonClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(dungeonVMOnEnterDungeonPortalClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(dungeonVMOnQuestionMarkClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // The name goes to mboundView1 and the map to mboundView2, both as the Spanned result
            // of fromHtml, or null if there was no string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, htmlDungeonVMDungeonNameStringGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, htmlDungeonVMDungeonMapStringGet);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            // setVisibility gets the unboxed int. For example, a field holding View.GONE (8) hides
            // the go-up button and takes it out of the layout.
            this.mboundView3.setVisibility(safeUnboxDungeonVMGoUpVisibilityGet);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            this.mboundView4.setVisibility(safeUnboxDungeonVMGoDownVisibilityGet);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            this.mboundView5.setVisibility(safeUnboxDungeonVMExitDungeonVisibilityGet);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            this.mboundView6.setVisibility(safeUnboxDungeonVMEnterPortalVisibilityGet);
        }
        // The includes run last, after this layout's views, and each checks its own dirty bits.
        executeBindingsOn(layoutPlayerStats);
        executeBindingsOn(layoutDungeonNavigation);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The VM that clicks are sent to; it is set before the listener is attached to a button.
         */
        private DungeonVM value;
        public OnClickListenerImpl setValue(DungeonVM value) {
            this.value = value;
            // Returns null for a null VM so the caller can attach no listener; in executeBindings
            // a non-null VM is always passed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the VM's go-up handler.
            this.value.onGoUpClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DungeonVM value;
        public OnClickListenerImpl1 setValue(DungeonVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the VM's go-down handler.
            this.value.onGoDownClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private DungeonVM value;
        public OnClickListenerImpl2 setValue(DungeonVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the VM's exit handler.
            this.value.onExitDungeonClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private DungeonVM value;
        public OnClickListenerImpl3 setValue(DungeonVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the VM's portal handler.
            this.value.onEnterDungeonPortalClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private DungeonVM value;
        public OnClickListenerImpl4 setValue(DungeonVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the VM's question-mark handler.
            this.value.onQuestionMarkClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dungeonVM.dungeonNameString
        flag 1 (0x2L): dungeonVM.dungeonMapString
        flag 2 (0x4L): dungeonVM.goUpVisibility
        flag 3 (0x8L): dungeonVM.goDownVisibility
        flag 4 (0x10L): dungeonVM.exitDungeonVisibility
        flag 5 (0x20L): dungeonVM.enterPortalVisibility
        flag 6 (0x40L): dungeonVM
        flag 7 (0x80L): layoutPlayerStats
        flag 8 (0x100L): layoutDungeonNavigation
        flag 9 (0x200L): invalidate all
    flag mapping end*/
    //end
}
