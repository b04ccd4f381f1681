/*
 * Connects a WorldVM to the world screen. The model's title is parsed as HTML and shown in a
 * TextView, and its island list is handed to the RecyclerView through a binding helper. Every
 * change arrives either through setWorldVM or through an observable callback routed by
 * onFieldChange, and each one sets a bit in mDirtyFlags: 0x1 player stats, 0x2 bottom buttons, 0x4
 * title field, 0x8 model, 0x10 worldList, 0x20 full invalidate. executeBindings takes and clears
 * those bits under the lock, rewrites only the views whose masks match, and then runs both nested
 * bindings.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.View;
import com.wellerex.randomadventureroguelike2.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.world.WorldVM;

public class ActivityWorldBindingImpl extends ActivityWorldBinding {

    /**
     * Seven binding slots. The root in slot 0 includes layout_player_stats as slot 4, and the view
     * in slot 3 includes bottom_navigation_buttons as slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_player_stats"},
            new int[] {4},
            new int[] {R.layout.layout_player_stats});
        sIncludes.setIncludes(3, 
            new String[] {"bottom_navigation_buttons"},
            new int[] {5},
            new int[] {R.layout.bottom_navigation_buttons});
        // islands_layout is located by its id and stored in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.islands_layout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, receives the HTML-parsed world title.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree and fills a 7-element array that the private constructor
     * unpacks by slot index.
     */
    public ActivityWorldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWorldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count and matches ids 0 to 3 in onFieldChange. The array
        // indices map slots 5, 6, 4, 3 and 2 onto the superclass parameters.
        super(bindingComponent, root, 4
            , (com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tabButtonsLayout.setTag(null);
        this.worldRecyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings writes both the title and the
        // list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 lies in both masks 0x2c and 0x38, so both the
                // title branch and the list branch run.
                mDirtyFlags = 0x20L;
        }
        // The nested bindings are invalidated too, so hasPendingBindings and the final
        // executeBindingsOn calls see work for them.
        layoutPlayerStats.invalidateAll();
        bottomNavigationButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Returns false for any other id, which tells the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 22: id of the worldVM variable
        if (BR.worldVM == variableId) {
            setWorldVM((WorldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorldVM(@Nullable WorldVM WorldVM) {
        // Registers the model as observed field 3, so that its property changes reach
        // onChangeWorldVM.
        updateRegistration(3, WorldVM);
        this.mWorldVM = WorldVM;
        synchronized(this) {
            // 0x8 is in both masks, so assigning a new model refreshes both the title and the
            // list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.worldVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData-style updates in the nested layouts follow the same owner.
        layoutPlayerStats.setLifecycleOwner(lifecycleOwner);
        bottomNavigationButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the nested bindings, 2 is the model's title field registered in
        // executeBindings, and 3 is the model registered in setWorldVM.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPlayerStats((com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) object, fieldId);
            case 1 :
                return onChangeBottomNavigationButtons((com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding) object, fieldId);
            case 2 :
                return onChangeWorldVMWorldTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeWorldVM((WorldVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPlayerStats(com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding LayoutPlayerStats, int fieldId) {
        // 0: any property changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomNavigationButtons(com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding BottomNavigationButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorldVMWorldTitle(androidx.databinding.ObservableField<java.lang.String> WorldVMWorldTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorldVM(WorldVM WorldVM, int fieldId) {
        // BR._all marks the whole model (0x8) dirty. A worldList change sets only 0x10, and since
        // 0x10 & 0x2c is 0, only the list is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.worldList) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that changes arriving mid-bind set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorldVM worldVM = mWorldVM;
        java.lang.String androidDatabindingAdaptersTextViewBindingAdapterTextViewAndroidTextWorldWorldVMWorldTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> worldVMWorldTitle = null;
        java.lang.CharSequence androidTextHtmlFromHtmlWorldWorldVMWorldTitleGet = null;
        java.util.List<com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandInfoModel> worldVMWorldList = null;

        // 0x3c is the union of the two branch masks, 0x2c | 0x38.
        if ((dirtyFlags & 0x3cL) != 0) {



                // 0x2c = 0x20 | 0x8 | 0x4, covering a full invalidate, a new model or a title
                // change.
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (worldVM != null) {
                            // read worldVM.worldTitle
                            worldVMWorldTitle = worldVM.getWorldTitle();
                        }
                        // Re-registering on every title pass makes field 2 track the current
                        // model's title object, and it runs even when the model is null.
                        updateRegistration(2, worldVMWorldTitle);


                        if (worldVMWorldTitle != null) {
                            // read worldVM.worldTitle.get()
                            androidDatabindingAdaptersTextViewBindingAdapterTextViewAndroidTextWorldWorldVMWorldTitleGet = worldVMWorldTitle.get();
                        }


                        // read Html.fromHtml(worldVM.worldTitle.get())
                        androidTextHtmlFromHtmlWorldWorldVMWorldTitleGet = android.text.Html.fromHtml(androidDatabindingAdaptersTextViewBindingAdapterTextViewAndroidTextWorldWorldVMWorldTitleGet);
                }
                // 0x38 = 0x20 | 0x10 | 0x8, covering a full invalidate, a new model or a worldList
                // change.
                if ((dirtyFlags & 0x38L) != 0) {



                        if (worldVM != null) {
                            // read worldVM.worldList
                            worldVMWorldList = worldVM.getWorldList();
                        }
                }
        }
        // Uses the same mask as the branch that computed the text, so the view is never written
        // with a value that branch skipped.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidTextHtmlFromHtmlWorldWorldVMWorldTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.wellerex.randomadventureroguelike2.game.game.presentation.BindingUtilsKt.setRecyclerViewProperties(this.worldRecyclerView, worldVMWorldList);
        }
        // Runs on every pass regardless of this binding's own flags.
        executeBindingsOn(layoutPlayerStats);
        executeBindingsOn(bottomNavigationButtons);
    }
}
