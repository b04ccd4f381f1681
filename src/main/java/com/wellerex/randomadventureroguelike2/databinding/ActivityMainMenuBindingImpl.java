/*
 * Connects the main menu layout to a MainMenuVM. The constructor finds the views. setVm and the
 * observable-change callbacks record what changed as bits in mDirtyFlags, and executeBindings
 * later reads and clears those bits so only the affected views are refreshed. Bit 0x1 marks the
 * version string field, 0x2 the VM itself, 0x4 the demo visibility field, 0x8 the version
 * visibility field and 0x10 a full invalidation. Ten button listeners are created once per binding
 * and pointed at the current VM on each rebind, so each click is forwarded to one VM method. After
 * construction, reads and writes of mDirtyFlags happen inside synchronized blocks on this binding.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.View;
import com.wellerex.randomadventureroguelike2.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMainMenuBindingImpl extends ActivityMainMenuBinding {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array that mapBindings fills; for example
        // main_menu_scrollview lands in slot 13, which the private constructor casts to
        // ScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.main_menu_scrollview, 13);
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.title_main_menu_textview, 14);
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.cemetery_collection_layout, 15);
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.achievements_ranking_layout, 16);
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.settings_layout, 17);
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2.R.id.rate_share_layout, 18);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mVmOnCemeteryClickAndroidViewViewOnClickListener;
    /**
     * Each listener field is created the first time a non-null VM is bound in executeBindings,
     * then reused on later passes with only its VM reference replaced.
     */
    private OnClickListenerImpl1 mVmOnPlayClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnRateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnShareClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmOnCollectionsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmOnBuyRARIIClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mVmOnSettingsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mVmOnAboutClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mVmOnAchievementsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mVmOnRankingClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the root's views into an array of 19 slots (indices 0 to 18), which the
     * private constructor then casts to the expected widget types.
     */
    public ActivityMainMenuBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityMainMenuBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        // The 4 is the number of observable slots, matching the registration indices 0 to 3 used
        // by updateRegistration and dispatched in onFieldChange; the array indices passed here
        // must agree with sViewsWithIds for slots 13 to 18.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ScrollView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.Button) bindings[12]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[10]
        );
        // mapBindings has already located these views, so their tags are reset to null.
        this.mainMenuDemoTextView.setTag(null);
        this.mainMenuVersionTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleAboutButton.setTag(null);
        this.titleAchievementsButton.setTag(null);
        this.titleCemeteryButton.setTag(null);
        this.titleCollectionButton.setTag(null);
        this.titleDownloadGameButton.setTag(null);
        this.titlePlayButton.setTag(null);
        this.titleRankingButton.setTag(null);
        this.titleRateButton.setTag(null);
        this.titleSettingsButton.setTag(null);
        this.titleShareButton.setTag(null);
        // setRootTag attaches this binding to the root view; invalidateAll then schedules the
        // first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 is part of every mask tested in executeBindings (0x12,
            // 0x13, 0x16, 0x1a, 0x1f), so this single bit forces every view update, and any bits
            // it overwrites would have been covered anyway.
            mDirtyFlags = 0x10L;
        }
        // Schedules a later binding pass instead of updating views immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a change has been recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the vm variable is accepted; any other id leaves the binding untouched and returns
        // false, so the caller knows the variable does not belong to this layout.
        boolean variableSet = true;
        // 31 is the id of the "vm" variable
        if (BR.vm == variableId) {
            setVm((com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM Vm) {
        // Registering in slot 1 routes whole-object change notifications from the VM to
        // onChangeVm, replacing whatever VM was registered there before.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x2 falls inside every executeBindings mask, so a new VM refreshes the text,
            // both visibilities and all ten listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the version string, 1 the VM, 2
        // demo visibility and 3 version visibility; an unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmVersionCodeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVm((com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM) object, fieldId);
            case 2:
                return onChangeVmDemoVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeVmVersionVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmVersionCodeString(androidx.databinding.ObservableField<java.lang.String> VmVersionCodeString, int fieldId) {
        // Only a BR._all notification, which ObservableField sends when its value is set, marks
        // the version text dirty; returning true tells the base class a rebind is needed.
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVm(com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM Vm, int fieldId) {
        // For the VM, only a whole-object notification marks it dirty; a change reported with a
        // specific property id returns false and schedules nothing.
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmDemoVisible(androidx.databinding.ObservableField<java.lang.Integer> VmDemoVisible, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized (this) {
                // Sets only bit 0x4, so the next pass re-reads demo visibility and skips the other
                // views.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmVersionVisible(androidx.databinding.ObservableField<java.lang.Integer> VmVersionVisible, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized (this) {
                // Example: setting the version visibility field sets 0x8; in executeBindings 0x8 &
                // 0x1a is non-zero while 0x8 & 0x12, 0x13 and 0x16 are all zero, so only
                // mainMenuVersionTextView.setVisibility runs.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives while
            // views are being updated sets fresh bits and is handled by a later pass, so it is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the VM or a field is null: visibility 0
        // (View.VISIBLE), null text and null click listeners.
        int safeUnboxOfVmDemoVisible = 0;
        java.lang.String VmVersionCodeStringGet = null;
        int safeUnboxOfVmVersionVisible = 0;
        com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM vm = mVm;
        OnClickListenerImpl vmOnCemeteryClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmOnPlayClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmVersionCodeString = null;
        OnClickListenerImpl2 vmOnRateClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmDemoVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmVersionVisible = null;
        OnClickListenerImpl3 vmOnShareClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 vmOnCollectionsClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 vmOnBuyRARIIClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 vmOnSettingsClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 vmOnAboutClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 vmOnAchievementsClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 vmOnRankingClickAndroidViewViewOnClickListener = null;

        // 0x1f covers all five bits; each inner block reads only the values whose own bit, the VM
        // bit or the full-invalidation bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                // With a null VM the listener locals stay null, so the buttons below lose their
                // click handlers.
                if (vm != null) {
                    // read vm::onCemeteryClick
                    vmOnCemeteryClickAndroidViewViewOnClickListener = (mVmOnCemeteryClickAndroidViewViewOnClickListener == null) ? (mVmOnCemeteryClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnCemeteryClickAndroidViewViewOnClickListener;
                    // setValue swaps in the current VM and returns the same cached instance, so
                    // rebinds create no new listener objects.
                    vmOnCemeteryClickAndroidViewViewOnClickListener = vmOnCemeteryClickAndroidViewViewOnClickListener.setValue(vm);
                    // read vm::onPlayClick
                    vmOnPlayClickAndroidViewViewOnClickListener = (mVmOnPlayClickAndroidViewViewOnClickListener == null) ? (mVmOnPlayClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnPlayClickAndroidViewViewOnClickListener;
                    vmOnPlayClickAndroidViewViewOnClickListener = vmOnPlayClickAndroidViewViewOnClickListener.setValue(vm);
                    // read vm::onRateClick
                    vmOnRateClickAndroidViewViewOnClickListener = (mVmOnRateClickAndroidViewViewOnClickListener == null) ? (mVmOnRateClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnRateClickAndroidViewViewOnClickListener;
                    vmOnRateClickAndroidViewViewOnClickListener = vmOnRateClickAndroidViewViewOnClickListener.setValue(vm);
                    // read vm::onShareClick
                    vmOnShareClickAndroidViewViewOnClickListener = (mVmOnShareClickAndroidViewViewOnClickListener == null) ? (mVmOnShareClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnShareClickAndroidViewViewOnClickListener;
                    vmOnShareClickAndroidViewViewOnClickListener = vmOnShareClickAndroidViewViewOnClickListener.setValue(vm);
                    // read vm::onCollectionsClick
                    vmOnCollectionsClickAndroidViewViewOnClickListener = (mVmOnCollectionsClickAndroidViewViewOnClickListener == null) ? (mVmOnCollectionsClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmOnCollectionsClickAndroidViewViewOnClickListener;
                    vmOnCollectionsClickAndroidViewViewOnClickListener = vmOnCollectionsClickAndroidViewViewOnClickListener.setValue(vm);
                    // read vm::onBuyRARIIClick
                    vmOnBuyRARIIClickAndroidViewViewOnClickListener = (mVmOnBuyRARIIClickAndroidViewViewOnClickListener == null) ? (mVmOnBuyRARIIClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mVmOnBuyRARIIClickAndroidViewViewOnClickListener;
                    vmOnBuyRARIIClickAndroidViewViewOnClickListener = vmOnBuyRARIIClickAndroidViewViewOnClickListener.setValue(vm);
                    // read vm::onSettingsClick
                    vmOnSettingsClickAndroidViewViewOnClickListener = (mVmOnSettingsClickAndroidViewViewOnClickListener == null) ? (mVmOnSettingsClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mVmOnSettingsClickAndroidViewViewOnClickListener;
                    vmOnSettingsClickAndroidViewViewOnClickListener = vmOnSettingsClickAndroidViewViewOnClickListener.setValue(vm);
                    // read vm::onAboutClick
                    vmOnAboutClickAndroidViewViewOnClickListener = (mVmOnAboutClickAndroidViewViewOnClickListener == null) ? (mVmOnAboutClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mVmOnAboutClickAndroidViewViewOnClickListener;
                    vmOnAboutClickAndroidViewViewOnClickListener = vmOnAboutClickAndroidViewViewOnClickListener.setValue(vm);
                    // read vm::onAchievementsClick
                    vmOnAchievementsClickAndroidViewViewOnClickListener = (mVmOnAchievementsClickAndroidViewViewOnClickListener == null) ? (mVmOnAchievementsClickAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mVmOnAchievementsClickAndroidViewViewOnClickListener;
                    vmOnAchievementsClickAndroidViewViewOnClickListener = vmOnAchievementsClickAndroidViewViewOnClickListener.setValue(vm);
                    // read vm::onRankingClick
                    vmOnRankingClickAndroidViewViewOnClickListener = (mVmOnRankingClickAndroidViewViewOnClickListener == null) ? (mVmOnRankingClickAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mVmOnRankingClickAndroidViewViewOnClickListener;
                    vmOnRankingClickAndroidViewViewOnClickListener = vmOnRankingClickAndroidViewViewOnClickListener.setValue(vm);
                }
            }
            // Mask 0x13 combines the version string bit, the VM bit and the full-invalidation bit.
            if ((dirtyFlags & 0x13L) != 0) {
                if (vm != null) {
                    // read vm.versionCodeString
                    vmVersionCodeString = vm.getVersionCodeString();
                }
                // Re-registering slot 0 on each pass moves observation to the field of the current
                // VM, or clears it when there is none, so changes to an old VM's field stop
                // marking this binding dirty.
                updateRegistration(0, vmVersionCodeString);


                if (vmVersionCodeString != null) {
                    // read vm.versionCodeString.get()
                    VmVersionCodeStringGet = vmVersionCodeString.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                    // read vm.demoVisible
                    vmDemoVisible = vm.getDemoVisible();
                }
                updateRegistration(2, vmDemoVisible);


                // safeUnbox turns a null Integer into 0, so an unset visibility field shows the
                // view instead of throwing.
                if (vmDemoVisible != null) {
                    // read vm.demoVisible.get()
                    safeUnboxOfVmDemoVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmDemoVisible.get());
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.versionVisible
                    vmVersionVisible = vm.getVersionVisible();
                }
                updateRegistration(3, vmVersionVisible);


                if (vmVersionVisible != null) {
                    // read vm.versionVisible.get()
                    safeUnboxOfVmVersionVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmVersionVisible.get());
                }
            }
        }
        // View updates are applied outside the lock, each guarded by the same mask that decided
        // whether its value was read, so a view is never set from a default that was not
        // recomputed.
        if ((dirtyFlags & 0x16L) != 0) {

            this.mainMenuDemoTextView.setVisibility(safeUnboxOfVmDemoVisible);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainMenuVersionTextView, VmVersionCodeStringGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mainMenuVersionTextView.setVisibility(safeUnboxOfVmVersionVisible);
        }
        // All ten buttons share the 0x12 mask because their listeners depend only on which VM is
        // bound, not on any observable field.
        if ((dirtyFlags & 0x12L) != 0) {

            this.titleAboutButton.setOnClickListener(vmOnAboutClickAndroidViewViewOnClickListener);
            this.titleAchievementsButton.setOnClickListener(vmOnAchievementsClickAndroidViewViewOnClickListener);
            this.titleCemeteryButton.setOnClickListener(vmOnCemeteryClickAndroidViewViewOnClickListener);
            this.titleCollectionButton.setOnClickListener(vmOnCollectionsClickAndroidViewViewOnClickListener);
            this.titleDownloadGameButton.setOnClickListener(vmOnBuyRARIIClickAndroidViewViewOnClickListener);
            this.titlePlayButton.setOnClickListener(vmOnPlayClickAndroidViewViewOnClickListener);
            this.titleRankingButton.setOnClickListener(vmOnRankingClickAndroidViewViewOnClickListener);
            this.titleRateButton.setOnClickListener(vmOnRateClickAndroidViewViewOnClickListener);
            this.titleSettingsButton.setOnClickListener(vmOnSettingsClickAndroidViewViewOnClickListener);
            this.titleShareButton.setOnClickListener(vmOnShareClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the VM as a plain reference that setValue replaces on each rebind; onClick reads
         * it at click time.
         */
        private com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM value;

        public OnClickListenerImpl setValue(com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM value) {
            this.value = value;
            // Returning null for a null VM lets a caller clear a button's listener in one step;
            // executeBindings only calls this with a non-null VM.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the VM's cemetery handler; the other nine listener
            // classes below repeat this shape with a different VM method.
            this.value.onCemeteryClick(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM value;

        public OnClickListenerImpl1 setValue(com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Wired to titlePlayButton in executeBindings.
            this.value.onPlayClick(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM value;

        public OnClickListenerImpl2 setValue(com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Wired to titleRateButton in executeBindings.
            this.value.onRateClick(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM value;

        public OnClickListenerImpl3 setValue(com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Wired to titleShareButton in executeBindings.
            this.value.onShareClick(arg0);
        }
    }

    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM value;

        public OnClickListenerImpl4 setValue(com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Wired to titleCollectionButton in executeBindings.
            this.value.onCollectionsClick(arg0);
        }
    }

    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM value;

        public OnClickListenerImpl5 setValue(com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Wired to titleDownloadGameButton in executeBindings.
            this.value.onBuyRARIIClick(arg0);
        }
    }

    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM value;

        public OnClickListenerImpl6 setValue(com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Wired to titleSettingsButton in executeBindings.
            this.value.onSettingsClick(arg0);
        }
    }

    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener {
        private com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM value;

        public OnClickListenerImpl7 setValue(com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Wired to titleAboutButton in executeBindings.
            this.value.onAboutClick(arg0);
        }
    }

    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener {
        private com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM value;

        public OnClickListenerImpl8 setValue(com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Wired to titleAchievementsButton in executeBindings.
            this.value.onAchievementsClick(arg0);
        }
    }

    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener {
        private com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM value;

        public OnClickListenerImpl9 setValue(com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Wired to titleRankingButton in executeBindings.
            this.value.onRankingClick(arg0);
        }
    }
}
