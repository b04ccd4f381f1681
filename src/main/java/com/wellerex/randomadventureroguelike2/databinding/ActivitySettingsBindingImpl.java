/*
 * Keeps the settings screen's views in step with a SettingsVM. The static id table and the
 * constructor locate each view, while setSettingsVM and the observable-change callbacks set bits
 * in one shared dirty-flag word. executeBindings later copies the changed values into the
 * switches, the four title texts and the back-button listener. Bits 0 to 3 stand for the four
 * observable title strings, bit 4 for the view model itself and bit 5 for a full rebind. Every
 * read or write of the flag word shown here happens under a lock on this binding.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellerex.randomadventureroguelike2.BR;
import com.wellerex.randomadventureroguelike2.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array: these eight ids take slots 16
        // to 23, and together with the views in slots 0 to 15 they make up the 24 slots that
        // mapBindings is asked for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_layout, 16);
        sViewsWithIds.put(R.id.languageLayout, 17);
        sViewsWithIds.put(R.id.languageSpinner, 18);
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2demo.R.id.translatorTextView, 19);
        sViewsWithIds.put(com.wellerex.randomadventureroguelike2demo.R.id.settingsTitleLayout, 20);
        sViewsWithIds.put(R.id.titleSpinnerTitle, 21);
        sViewsWithIds.put(R.id.titleSpinner, 22);
        sViewsWithIds.put(R.id.bottom_buttons_layout, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mSettingsVMOnBackPressedAndroidViewViewOnClickListener;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 24-element array whose indexes
        // follow the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields; ids 0 to 4 are the ones used by
        // updateRegistration and onFieldChange. The array indexes passed here must match the order
        // the superclass constructor expects.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.Switch) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[8]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Switch) bindings[12]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Switch) bindings[6]
            );
        this.backButton.setTag(null);
        this.craftingToastSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.minimapButtonsSwitch.setTag(null);
        this.musicSwitch.setTag(null);
        this.navigationButtonsSwitch.setTag(null);
        this.outputButtonSwitch.setTag(null);
        this.showCombatShortcutsSwitch.setTag(null);
        this.showMainStatsSwitch.setTag(null);
        this.showPlayerTitleSwitch.setTag(null);
        this.soundSwitch.setTag(null);
        this.vibrationSwitch.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind; without it the views would show nothing until the view
        // model or a title changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 5 alone already selects every block in
                // executeBindings: each mask there includes 0x20, e.g. 0x20 & 0x31 != 0.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings to run later; it does not bind right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is owed, whether it came from a title, the view
            // model or a full invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // settingsVM is the only variable here; any other id returns false so the caller knows
        // nothing was set.
        if (BR.settingsVM == variableId) {
            setSettingsVM((com.wellerex.randomadventureroguelike2.game.settings.SettingsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsVM(@Nullable com.wellerex.randomadventureroguelike2.game.settings.SettingsVM SettingsVM) {
        // Registers the view model as local field 4, so its change notifications come back through
        // onFieldChange case 4.
        updateRegistration(4, SettingsVM);
        this.mSettingsVM = SettingsVM;
        synchronized(this) {
            // Bit 4 appears in every mask in executeBindings, so a new view model refreshes all
            // titles, switches and the listener.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding itself that its settingsVM property changed.
        notifyPropertyChanged(BR.settingsVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; true is returned only when a dirty
        // bit was set, which is what causes a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsVMGeneralTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettingsVMLanguageTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSettingsVMPlayerTitleTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSettingsVMSettingsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSettingsVM((com.wellerex.randomadventureroguelike2.game.settings.SettingsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsVMGeneralTitle(androidx.databinding.ObservableField<java.lang.String> SettingsVMGeneralTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0; any other field id returns false and
        // triggers no rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSettingsVMLanguageTitle(androidx.databinding.ObservableField<java.lang.String> SettingsVMLanguageTitle, int fieldId) {
        // Same rule as above for the language title, marking bit 1 (0x2).
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSettingsVMPlayerTitleTitle(androidx.databinding.ObservableField<java.lang.String> SettingsVMPlayerTitleTitle, int fieldId) {
        // Same rule for the player-title title, marking bit 2 (0x4).
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSettingsVMSettingsTitle(androidx.databinding.ObservableField<java.lang.String> SettingsVMSettingsTitle, int fieldId) {
        // Same rule for the settings title, marking bit 3 (0x8).
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSettingsVM(com.wellerex.randomadventureroguelike2.game.settings.SettingsVM SettingsVM, int fieldId) {
        // Only BR._all marks bit 4. A notification for one named property of the view model
        // returns false, so the switches refresh only on a whole-object change or a new
        // setSettingsVM.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model is null. The titles stay null and the booleans
        // stay false, except the navigation value, which is negated below.
        androidx.databinding.ObservableField<java.lang.String> settingsVMGeneralTitle = null;
        java.lang.String settingsVMGeneralTitleGet = null;
        java.lang.CharSequence generalTitleJavaLangObjectNullSettingsVMGeneralTitleGetToHtmlSettingsVMGeneralTitleGet = null;
        boolean settingsVMNavigationButtonsLeftInversed = false;
        boolean settingsVMOutputButtonEnabled = false;
        boolean settingsVMSoundEnabled = false;
        boolean settingsVMCraftToastEnabled = false;
        androidx.databinding.ObservableField<java.lang.String> settingsVMLanguageTitle = null;
        java.lang.String settingsVMLanguageTitleGet = null;
        java.lang.CharSequence languageTitleJavaLangObjectNullSettingsVMLanguageTitleGetToHtmlSettingsVMLanguageTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> settingsVMPlayerTitleTitle = null;
        java.lang.String settingsVMPlayerTitleTitleGet = null;
        java.lang.CharSequence playerTitleTitleJavaLangObjectNullSettingsVMPlayerTitleTitleGetToHtmlSettingsVMPlayerTitleTitleGet = null;
        boolean settingsVMShowPlayerTitleEnabled = false;
        boolean settingsVMVibrationEnabled = false;
        androidx.databinding.ObservableField<java.lang.String> settingsVMSettingsTitle = null;
        java.lang.String settingsVMSettingsTitleGet = null;
        // Read once, so the whole pass uses the same view model even if setSettingsVM runs
        // meanwhile.
        com.wellerex.randomadventureroguelike2.game.settings.SettingsVM settingsVM = mSettingsVM;
        boolean settingsVMCombatShortcuts = false;
        java.lang.CharSequence settingsTitleJavaLangObjectNullSettingsVMSettingsTitleGetToHtmlSettingsVMSettingsTitleGet = null;
        boolean settingsVMMusicEnabled = false;
        boolean settingsVMShowMainStats = false;
        boolean settingsVMMinimapButtonsEnabled = false;

        // 0x3f covers all six flag bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the general-title bit, the view model bit and the full-rebind bit. For
            // example, a general-title change sets 0x1, and 0x1 & 0x31 is nonzero, so this block
            // runs. 0x1 & 0x30 is zero, so the switch block below is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (settingsVM != null) {
                        // read SettingsVM.generalTitle
                        settingsVMGeneralTitle = settingsVM.getGeneralTitle();
                    }
                    // Re-registering slot 0 on every pass moves the listener onto whatever
                    // ObservableField the view model now returns.
                    updateRegistration(0, settingsVMGeneralTitle);

                    if (settingsVMGeneralTitle != null) {
                        // read SettingsVM.generalTitle.get()
                        settingsVMGeneralTitleGet = settingsVMGeneralTitle.get();
                    }
                    // read Html.fromHtml(SettingsVM.generalTitle.get())
                    generalTitleJavaLangObjectNullSettingsVMGeneralTitleGetToHtmlSettingsVMGeneralTitleGet = android.text.Html.fromHtml(settingsVMGeneralTitleGet);
            }
            // The switch values depend only on the view model, not on the observable titles.
            // navigationButtonsLeft is negated after the read, so with a null view model it stays
            // false and the switch ends up checked.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (settingsVM != null) {
                        // read SettingsVM.navigationButtonsLeft
                        settingsVMNavigationButtonsLeftInversed = settingsVM.getNavigationButtonsLeft();
                        // read SettingsVM.outputButtonEnabled
                        settingsVMOutputButtonEnabled = settingsVM.getOutputButtonEnabled();
                        // read SettingsVM.soundEnabled
                        settingsVMSoundEnabled = settingsVM.getSoundEnabled();
                        // read SettingsVM.craftToastEnabled
                        settingsVMCraftToastEnabled = settingsVM.getCraftToastEnabled();
                        // read SettingsVM.showPlayerTitleEnabled
                        settingsVMShowPlayerTitleEnabled = settingsVM.getShowPlayerTitleEnabled();
                        // read SettingsVM.vibrationEnabled
                        settingsVMVibrationEnabled = settingsVM.getVibrationEnabled();
                        // read SettingsVM.combatShortcuts
                        settingsVMCombatShortcuts = settingsVM.getCombatShortcuts();
                        // read SettingsVM.musicEnabled
                        settingsVMMusicEnabled = settingsVM.getMusicEnabled();
                        // read SettingsVM.showMainStats
                        settingsVMShowMainStats = settingsVM.getShowMainStats();
                        // read SettingsVM.minimapButtonsEnabled
                        settingsVMMinimapButtonsEnabled = settingsVM.getMinimapButtonsEnabled();
                    }


                    // read !SettingsVM.navigationButtonsLeft
                    settingsVMNavigationButtonsLeftInversed = !settingsVMNavigationButtonsLeftInversed;
            }
            // 0x32 is the language-title bit plus the view model and full-rebind bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (settingsVM != null) {
                        // read SettingsVM.languageTitle
                        settingsVMLanguageTitle = settingsVM.getLanguageTitle();
                    }
                    // Slot 1 must match case 1 in onFieldChange, or language-title changes would
                    // dirty the wrong bit.
                    updateRegistration(1, settingsVMLanguageTitle);

                    if (settingsVMLanguageTitle != null) {
                        // read SettingsVM.languageTitle.get()
                        settingsVMLanguageTitleGet = settingsVMLanguageTitle.get();
                    }
                    // read Html.fromHtml(SettingsVM.languageTitle.get())
                    languageTitleJavaLangObjectNullSettingsVMLanguageTitleGetToHtmlSettingsVMLanguageTitleGet = android.text.Html.fromHtml(settingsVMLanguageTitleGet);
            }
            // 0x34 is the player-title-title bit plus the view model and full-rebind bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (settingsVM != null) {
                        // read SettingsVM.playerTitleTitle
                        settingsVMPlayerTitleTitle = settingsVM.getPlayerTitleTitle();
                    }
                    updateRegistration(2, settingsVMPlayerTitleTitle);

                    if (settingsVMPlayerTitleTitle != null) {
                        // read SettingsVM.playerTitleTitle.get()
                        settingsVMPlayerTitleTitleGet = settingsVMPlayerTitleTitle.get();
                    }
                    // read Html.fromHtml(SettingsVM.playerTitleTitle.get())
                    playerTitleTitleJavaLangObjectNullSettingsVMPlayerTitleTitleGetToHtmlSettingsVMPlayerTitleTitleGet = android.text.Html.fromHtml(settingsVMPlayerTitleTitleGet);
            }
            // 0x38 is the settings-title bit plus the view model and full-rebind bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (settingsVM != null) {
                        // read SettingsVM.settingsTitle
                        settingsVMSettingsTitle = settingsVM.getSettingsTitle();
                    }
                    updateRegistration(3, settingsVMSettingsTitle);

                    if (settingsVMSettingsTitle != null) {
                        // read SettingsVM.settingsTitle.get()
                        settingsVMSettingsTitleGet = settingsVMSettingsTitle.get();
                    }
                    // read Html.fromHtml(SettingsVM.settingsTitle.get())
                    settingsTitleJavaLangObjectNullSettingsVMSettingsTitleGetToHtmlSettingsVMSettingsTitleGet = android.text.Html.fromHtml(settingsVMSettingsTitleGet);
            }
        }
        // The listener and all ten switches are applied together whenever the view model is new or
        // a full rebind is due.
        if ((dirtyFlags & 0x30L) != 0) {

            // setValue returns null for a null view model, so the back button's listener is
            // cleared rather than left pointing at a stale one.
            this.backButton.setOnClickListener(((mSettingsVMOnBackPressedAndroidViewViewOnClickListener == null) ? (mSettingsVMOnBackPressedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSettingsVMOnBackPressedAndroidViewViewOnClickListener).setValue(settingsVM));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.craftingToastSwitch, settingsVMCraftToastEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.minimapButtonsSwitch, settingsVMMinimapButtonsEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.musicSwitch, settingsVMMusicEnabled);
            // Checked means navigationButtonsLeft is false, because the value was negated above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.navigationButtonsSwitch, settingsVMNavigationButtonsLeftInversed);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.outputButtonSwitch, settingsVMOutputButtonEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showCombatShortcutsSwitch, settingsVMCombatShortcuts);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showMainStatsSwitch, settingsVMShowMainStats);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showPlayerTitleSwitch, settingsVMShowPlayerTitleEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.soundSwitch, settingsVMSoundEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.vibrationSwitch, settingsVMVibrationEnabled);
        }
        // Each text view is updated only when its own title bit or the view model or full-rebind
        // bits are set.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, settingsTitleJavaLangObjectNullSettingsVMSettingsTitleGetToHtmlSettingsVMSettingsTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, playerTitleTitleJavaLangObjectNullSettingsVMPlayerTitleTitleGetToHtmlSettingsVMPlayerTitleTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, languageTitleJavaLangObjectNullSettingsVMLanguageTitleGetToHtmlSettingsVMLanguageTitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, generalTitleJavaLangObjectNullSettingsVMGeneralTitleGetToHtmlSettingsVMGeneralTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each rebind through
         * setValue.
         */
        private com.wellerex.randomadventureroguelike2.game.settings.SettingsVM value;
        /**
         * Returning null for a null view model lets the caller set no listener at all with the
         * same expression.
         */
        public OnClickListenerImpl setValue(com.wellerex.randomadventureroguelike2.game.settings.SettingsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's onBackPressed.
            this.value.onBackPressed(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsVM.generalTitle
        flag 1 (0x2L): settingsVM.languageTitle
        flag 2 (0x4L): settingsVM.playerTitleTitle
        flag 3 (0x8L): settingsVM.settingsTitle
        flag 4 (0x10L): settingsVM
        flag 5 (0x20L): null
    flag mapping end*/
}
