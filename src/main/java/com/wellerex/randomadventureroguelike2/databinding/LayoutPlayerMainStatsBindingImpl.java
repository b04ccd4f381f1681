/*
 * Shows a player's attack, intelligence, defense and speed texts and the visibility of the stats
 * row, all read from a PlayerVM. Each ObservableField the model returns gets its own observable
 * slot, 0 to 4, and the model itself uses slot 5. A change on any slot sets the matching dirty
 * bit, and invalidateAll sets bit 0x40. executeBindings recomputes only the sections whose mask
 * meets a dirty bit. It re-registers each field it reads, parses the strings as HTML and writes
 * them to the TextViews. All access to mDirtyFlags is guarded by synchronized(this).
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.View;
import com.wellerex.randomadventureroguelike2.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM;

public class LayoutPlayerMainStatsBindingImpl extends LayoutPlayerMainStatsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutPlayerMainStatsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPlayerMainStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots: 0 to 4 for the model's fields and 5 for the model.
        super(bindingComponent, root, 6);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Called after the five views are assigned, so the first pass can write to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 lies inside every section mask (0x61, 0x62, 0x64, 0x68, 0x70), so a
                // full invalidation refreshes every text and the visibility.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.playerVM == variableId) {
            setPlayerVM((PlayerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerVM(@Nullable PlayerVM PlayerVM) {
        // Slot 5 is tied to the model itself; the field slots 0 to 4 are re-pointed later, inside
        // executeBindings.
        updateRegistration(5, PlayerVM);
        this.mPlayerVM = PlayerVM;
        synchronized(this) {
            // Bit 0x20 also lies inside every section mask, because a new model means every field
            // must be read again from it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.playerVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the order of the updateRegistration calls in executeBindings: 0
        // intelligence, 1 defense, 2 attack, 3 speed, 4 visibility, 5 the model.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerVMIntelligenceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePlayerVMDefenseText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePlayerVMAttackText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePlayerVMSpeedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePlayerVMMainStatsVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangePlayerVM((PlayerVM) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern: a BR._all event sets its own bit and returns true to
     * ask for a rebind, and any other field id is ignored.
     */
    private boolean onChangePlayerVMIntelligenceText(androidx.databinding.ObservableField<java.lang.String> PlayerVMIntelligenceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerVMDefenseText(androidx.databinding.ObservableField<java.lang.String> PlayerVMDefenseText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerVMAttackText(androidx.databinding.ObservableField<java.lang.String> PlayerVMAttackText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerVMSpeedText(androidx.databinding.ObservableField<java.lang.String> PlayerVMSpeedText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerVMMainStatsVisibility(androidx.databinding.ObservableField<java.lang.Integer> PlayerVMMainStatsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerVM(PlayerVM PlayerVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Bits are taken and cleared under the lock, so a change that arrives during the pass
            // sets fresh bits and is handled by the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String playerVMIntelligenceTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> playerVMIntelligenceText = null;
        java.lang.String playerVMDefenseTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> playerVMDefenseText = null;
        java.lang.String playerVMAttackTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> playerVMAttackText = null;
        java.lang.String playerVMSpeedTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> playerVMSpeedText = null;
        int playerVMMainStatsVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> playerVMMainStatsVisibility = null;
        java.lang.Integer playerVMMainStatsVisibilityGet = null;
        android.text.Spanned playerVMIntelligenceTextJavaLangStringFromHtml = null;
        android.text.Spanned playerVMDefenseTextJavaLangStringFromHtml = null;
        android.text.Spanned playerVMAttackTextJavaLangStringFromHtml = null;
        android.text.Spanned playerVMSpeedTextJavaLangStringFromHtml = null;
        com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM playerVM = mPlayerVM;

        // 0x7f is all seven bits, so any dirty state enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 joins full invalidation (0x40), a new model (0x20) and an intelligence change
            // (0x1); for example, flags of 0x1 alone redo only this section and the mboundView2
            // text.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (playerVM != null) {
                        // read playerVM.intelligenceText
                        playerVMIntelligenceText = playerVM.getIntelligenceText();
                    }
                    // Slot 0 is re-pointed at the field the current model returns, so events from
                    // a replaced field object stop and events from the new one start; with no
                    // model the field here is null.
                    updateRegistration(0, playerVMIntelligenceText);


                    if (playerVMIntelligenceText != null) {
                        // read playerVM.intelligenceText.get()
                        playerVMIntelligenceTextGet = playerVMIntelligenceText.get();
                    }


                    // read Html.fromHtml(playerVM.intelligenceText.get())
                    playerVMIntelligenceTextJavaLangStringFromHtml = android.text.Html.fromHtml(playerVMIntelligenceTextGet);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (playerVM != null) {
                        // read playerVM.defenseText
                        playerVMDefenseText = playerVM.getDefenseText();
                    }
                    // Same re-registration as above, for the defense field in slot 1.
                    updateRegistration(1, playerVMDefenseText);


                    if (playerVMDefenseText != null) {
                        // read playerVM.defenseText.get()
                        playerVMDefenseTextGet = playerVMDefenseText.get();
                    }


                    // read Html.fromHtml(playerVM.defenseText.get())
                    playerVMDefenseTextJavaLangStringFromHtml = android.text.Html.fromHtml(playerVMDefenseTextGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (playerVM != null) {
                        // read playerVM.attackText
                        playerVMAttackText = playerVM.getAttackText();
                    }
                    // Same re-registration as above, for the attack field in slot 2.
                    updateRegistration(2, playerVMAttackText);


                    if (playerVMAttackText != null) {
                        // read playerVM.attackText.get()
                        playerVMAttackTextGet = playerVMAttackText.get();
                    }


                    // read Html.fromHtml(playerVM.attackText.get())
                    playerVMAttackTextJavaLangStringFromHtml = android.text.Html.fromHtml(playerVMAttackTextGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (playerVM != null) {
                        // read playerVM.speedText
                        playerVMSpeedText = playerVM.getSpeedText();
                    }
                    // Same re-registration as above, for the speed field in slot 3.
                    updateRegistration(3, playerVMSpeedText);


                    if (playerVMSpeedText != null) {
                        // read playerVM.speedText.get()
                        playerVMSpeedTextGet = playerVMSpeedText.get();
                    }


                    // read Html.fromHtml(playerVM.speedText.get())
                    playerVMSpeedTextJavaLangStringFromHtml = android.text.Html.fromHtml(playerVMSpeedTextGet);
            }
            // 0x70 joins the visibility bit 0x10 with the new-model and full-invalidation bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (playerVM != null) {
                        // read playerVM.mainStatsVisibility
                        playerVMMainStatsVisibility = playerVM.getMainStatsVisibility();
                    }
                    updateRegistration(4, playerVMMainStatsVisibility);


                    if (playerVMMainStatsVisibility != null) {
                        // read playerVM.mainStatsVisibility.get()
                        playerVMMainStatsVisibilityGet = playerVMMainStatsVisibility.get();
                    }


                    // read ViewDataBinding.safeUnbox(playerVM.mainStatsVisibility.get())
                    playerVMMainStatsVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(playerVMMainStatsVisibilityGet);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // The visibility value is applied to the root LinearLayout, so it shows or hides the
            // whole stats row.
            this.mboundView0.setVisibility(playerVMMainStatsVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The TextView order differs from the slot order: mboundView1 shows attack, 2
            // intelligence, 3 defense and 4 speed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, playerVMAttackTextJavaLangStringFromHtml);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, playerVMIntelligenceTextJavaLangStringFromHtml);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, playerVMDefenseTextJavaLangStringFromHtml);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, playerVMSpeedTextJavaLangStringFromHtml);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerVM.intelligenceText
        flag 1 (0x2L): playerVM.defenseText
        flag 2 (0x4L): playerVM.attackText
        flag 3 (0x8L): playerVM.speedText
        flag 4 (0x10L): playerVM.mainStatsVisibility
        flag 5 (0x20L): playerVM
        flag 6 (0x40L): null
    flag mapping end*/
}
