/*
 * Keeps the quests screen in step with a QuestsVM by recording what changed as bits in mDirtyFlags
 * and redrawing only the views tied to those bits. A new model arrives through setQuestsVM, and
 * change notices from the model or its observable fields arrive through onFieldChange; both set
 * bits under the object's lock. executeBindings later snapshots and clears the bits, reads the
 * needed values from the model, and pushes them to two titles, two message visibilities and the
 * two RecyclerViews. The two included layouts are invalidated, checked for pending work and
 * executed together with this binding.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellerex.randomadventureroguelike2.game.quests.QuestsVM;

/**
 * Binds a QuestsVM to the quests screen: the quest and merchant lists, their titles and the two
 * empty-list messages.
 */
public class ActivityQuestsBindingImpl extends ActivityQuestsBinding  {

    /**
     * Describes the ten binding slots: slot 0, the root, contains layout_player_stats, which is
     * bound into slot 8, and slot 7 contains bottom_navigation_buttons, which is bound into slot
     * 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_player_stats"},
            new int[] {8},
            new int[] {com.wellerex.randomadventureroguelike2.R.layout.layout_player_stats});
        sIncludes.setIncludes(7, 
            new String[] {"bottom_navigation_buttons"},
            new int[] {9},
            new int[] {com.wellerex.randomadventureroguelike2.R.layout.bottom_navigation_buttons});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views are kept by slot number: 0 is the root, 1 the quests title, 3 the empty-quests
     * message, 4 the merchants title, 6 the empty-merchants message, and 7 the layout that hosts
     * the bottom navigation include.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * mapBindings walks the root's views into a ten-slot array using sIncludes, and the private
     * constructor takes every view from that array.
     */
    public ActivityQuestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityQuestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable local fields, matching cases 0 to 6 of onFieldChange; slots 9, 8, 5 and
        // 2 become the two includes and the merchants and quests lists.
        super(bindingComponent, root, 7
            , (com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding) bindings[9]
            , (com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapping used to find the view, once the view is
        // stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.merchantsRecyclerView.setTag(null);
        this.questRecyclerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the initial all-ones value, or any pending bits,
                // collapse to the invalidate-all bit 0x200, which is inside every mask in
                // executeBindings and so refreshes every view.
                mDirtyFlags = 0x200L;
        }
        // The includes keep their own flags, so each is invalidated separately before a single
        // rebind is requested.
        layoutPlayerStats.invalidateAll();
        bottomNavigationButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first; the includes are asked only when none are
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPlayerStats.hasPendingBindings()) {
            return true;
        }
        if (bottomNavigationButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the questsVM variable is known here; any other id returns false and changes
        // nothing.
        if (com.wellerex.randomadventureroguelike2.BR.questsVM == variableId) {
            setQuestsVM((QuestsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuestsVM(@Nullable QuestsVM QuestsVM) {
        // Registers the new model as observed local field 4 and drops the listener on the previous
        // model, so property notices from the new one reach onChangeQuestsVM.
        updateRegistration(4, QuestsVM);
        this.mQuestsVM = QuestsVM;
        synchronized(this) {
            // Bit 0x10 is in every model-reading mask, so the next executeBindings re-reads all
            // four observable fields and both lists from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.wellerex.randomadventureroguelike2.BR.questsVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to both includes as well.
        layoutPlayerStats.setLifecycleOwner(lifecycleOwner);
        bottomNavigationButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 to 3 for the model's
        // observable fields, registered in executeBindings, 4 for the model itself, and 5 and 6
        // for the includes.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestsVMQuestsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeQuestsVMEmptyMessageVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeQuestsVMMerchantsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeQuestsVMEmptyMerchantsMessageVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeQuestsVM((QuestsVM) object, fieldId);
            case 5 :
                return onChangeLayoutPlayerStats((com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) object, fieldId);
            case 6 :
                return onChangeBottomNavigationButtons((com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding) object, fieldId);
        }
        // An unknown id reports no change.
        return false;
    }
    private boolean onChangeQuestsVMQuestsTitle(androidx.databinding.ObservableField<java.lang.String> QuestsVMQuestsTitle, int fieldId) {
        // The four field handlers react only to BR._all, the id a whole-field change such as
        // ObservableField.set reports; returning true tells the caller a rebind is needed.
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestsVMEmptyMessageVisibility(androidx.databinding.ObservableField<java.lang.Integer> QuestsVMEmptyMessageVisibility, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestsVMMerchantsTitle(androidx.databinding.ObservableField<java.lang.String> QuestsVMMerchantsTitle, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestsVMEmptyMerchantsMessageVisibility(androidx.databinding.ObservableField<java.lang.Integer> QuestsVMEmptyMerchantsMessageVisibility, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestsVM(QuestsVM QuestsVM, int fieldId) {
        // A whole-model notice marks everything read from the model, while questsList and
        // merchantList notices mark only their list. For example, BR.questsList sets 0x80, which
        // passes the 0x290 mask but none of the title or visibility masks, so only
        // questRecyclerView is updated.
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == com.wellerex.randomadventureroguelike2.BR.questsList) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == com.wellerex.randomadventureroguelike2.BR.merchantList) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPlayerStats(com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding LayoutPlayerStats, int fieldId) {
        // Bits 0x20 and 0x40 are in none of the masks in executeBindings; the includes are
        // executed by executeBindingsOn on every pass.
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomNavigationButtons(com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding BottomNavigationButtons, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock, so a change that lands while
            // binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellerex.randomadventureroguelike2.game.quests.QuestsVM questsVM = mQuestsVM;
        androidx.databinding.ObservableField<java.lang.String> questsVMQuestsTitle = null;
        java.lang.String questsVMQuestsTitleGet = null;
        android.text.Spanned htmlQuestsVMQuestsTitleGet = null;
        java.util.List<com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestModel> questsVMQuestsList = null;
        androidx.databinding.ObservableField<java.lang.Integer> questsVMEmptyMessageVisibility = null;
        java.lang.Integer questsVMEmptyMessageVisibilityGet = null;
        int safeUnboxQuestsVMEmptyMessageVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> questsVMMerchantsTitle = null;
        java.lang.String questsVMMerchantsTitleGet = null;
        android.text.Spanned htmlQuestsVMMerchantsTitleGet = null;
        java.util.List<com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MerchantQuestModel> questsVMMerchantList = null;
        androidx.databinding.ObservableField<java.lang.Integer> questsVMEmptyMerchantsMessageVisibility = null;
        java.lang.Integer questsVMEmptyMerchantsMessageVisibilityGet = null;
        int safeUnboxQuestsVMEmptyMerchantsMessageVisibilityGet = 0;

        // 0x39f is the union of all model-reading bits (0 to 4, 7, 8 and 9), so nothing is read
        // from the model when only the include bits 0x20 or 0x40 are set.
        if ((dirtyFlags & 0x39fL) != 0) {

            // Mask 0x211 is the title's own bit 0x1 plus the model bit 0x10 and invalidate-all
            // 0x200; the string is parsed with Html.fromHtml, so markup in it shows as styled
            // text.
            if ((dirtyFlags & 0x211L) != 0) {

                    if (questsVM != null) {
                        // read questsVM.questsTitle
                        questsVMQuestsTitle = questsVM.getQuestsTitle();
                    }
                    // Re-registers slot 0 on the title field the model now holds; with a null
                    // model the field is null and the slot stops listening.
                    updateRegistration(0, questsVMQuestsTitle);


                    if (questsVMQuestsTitle != null) {
                        // read questsVM.questsTitle.get()
                        questsVMQuestsTitleGet = questsVMQuestsTitle.get();
                    }

                    // read android.text.Html.fromHtml(questsVM.questsTitle.get())
                    htmlQuestsVMQuestsTitleGet = android.text.Html.fromHtml(questsVMQuestsTitleGet);
            }
            // The list is read through a plain getter, not an observable field, so nothing is
            // registered; it is refreshed by the questsList bit 0x80, the model bit 0x10 or 0x200.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (questsVM != null) {
                        // read questsVM.questsList
                        questsVMQuestsList = questsVM.getQuestsList();
                    }
            }
            if ((dirtyFlags & 0x212L) != 0) {

                    if (questsVM != null) {
                        // read questsVM.emptyMessageVisibility
                        questsVMEmptyMessageVisibility = questsVM.getEmptyMessageVisibility();
                    }
                    // safeUnbox below turns a null Integer into 0, which is View.VISIBLE, so a
                    // missing model or value leaves the empty-quests message visible.
                    updateRegistration(1, questsVMEmptyMessageVisibility);


                    if (questsVMEmptyMessageVisibility != null) {
                        // read questsVM.emptyMessageVisibility.get()
                        questsVMEmptyMessageVisibilityGet = questsVMEmptyMessageVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(questsVM.emptyMessageVisibility.get())
                    safeUnboxQuestsVMEmptyMessageVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(questsVMEmptyMessageVisibilityGet);
            }
            // Same steps as the quests title, for bit 0x4 and slot 2.
            if ((dirtyFlags & 0x214L) != 0) {

                    if (questsVM != null) {
                        // read questsVM.merchantsTitle
                        questsVMMerchantsTitle = questsVM.getMerchantsTitle();
                    }
                    updateRegistration(2, questsVMMerchantsTitle);


                    if (questsVMMerchantsTitle != null) {
                        // read questsVM.merchantsTitle.get()
                        questsVMMerchantsTitleGet = questsVMMerchantsTitle.get();
                    }

                    // read android.text.Html.fromHtml(questsVM.merchantsTitle.get())
                    htmlQuestsVMMerchantsTitleGet = android.text.Html.fromHtml(questsVMMerchantsTitleGet);
            }
            // Same as the quests list, driven by the merchantList bit 0x100.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (questsVM != null) {
                        // read questsVM.merchantList
                        questsVMMerchantList = questsVM.getMerchantList();
                    }
            }
            // Same steps as the empty-quests message, for bit 0x8 and slot 3; a null value again
            // yields VISIBLE.
            if ((dirtyFlags & 0x218L) != 0) {

                    if (questsVM != null) {
                        // read questsVM.emptyMerchantsMessageVisibility
                        questsVMEmptyMerchantsMessageVisibility = questsVM.getEmptyMerchantsMessageVisibility();
                    }
                    updateRegistration(3, questsVMEmptyMerchantsMessageVisibility);


                    if (questsVMEmptyMerchantsMessageVisibility != null) {
                        // read questsVM.emptyMerchantsMessageVisibility.get()
                        questsVMEmptyMerchantsMessageVisibilityGet = questsVMEmptyMerchantsMessageVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(questsVM.emptyMerchantsMessageVisibility.get())
                    safeUnboxQuestsVMEmptyMerchantsMessageVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(questsVMEmptyMerchantsMessageVisibilityGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x211L) != 0) {

            // Each view is written only when its own mask matched, using the value computed above
            // under that same mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, htmlQuestsVMQuestsTitleGet);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            this.mboundView3.setVisibility(safeUnboxQuestsVMEmptyMessageVisibilityGet);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, htmlQuestsVMMerchantsTitleGet);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            this.mboundView6.setVisibility(safeUnboxQuestsVMEmptyMerchantsMessageVisibilityGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // Both lists go through setRecyclerViewProperties exactly as read, which is null when
            // there is no model.
            com.wellerex.randomadventureroguelike2.game.game.presentation.BindingUtilsKt.setRecyclerViewProperties(this.questRecyclerView, questsVMQuestsList);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.wellerex.randomadventureroguelike2.game.game.presentation.BindingUtilsKt.setRecyclerViewProperties(this.merchantsRecyclerView, questsVMMerchantList);
        }
        // The includes run after this binding's own views on every pass, whatever bits were set
        // here.
        executeBindingsOn(layoutPlayerStats);
        executeBindingsOn(bottomNavigationButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questsVM.questsTitle
        flag 1 (0x2L): questsVM.emptyMessageVisibility
        flag 2 (0x4L): questsVM.merchantsTitle
        flag 3 (0x8L): questsVM.emptyMerchantsMessageVisibility
        flag 4 (0x10L): questsVM
        flag 5 (0x20L): layoutPlayerStats
        flag 6 (0x40L): bottomNavigationButtons
        flag 7 (0x80L): questsVM.questsList
        flag 8 (0x100L): questsVM.merchantList
        flag 9 (0x200L): invalidate all
    flag mapping end*/
    //end
}
