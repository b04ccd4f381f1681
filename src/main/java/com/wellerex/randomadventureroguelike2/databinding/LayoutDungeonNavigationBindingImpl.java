/*
 * Wires four direction buttons to a DungeonVM so that each click calls that model's matching
 * north, south, east or west handler. setDungeonVM stores the model, sets a dirty bit under the
 * lock and asks for a rebind. executeBindings later takes and clears the dirty bits and gives each
 * button a listener. The four listener objects are created once, kept in fields and pointed at the
 * current model through setValue on every rebind. mDirtyFlags is the shared state, and every read
 * or write of it goes through synchronized(this).
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.View;
import com.wellerex.randomadventureroguelike2.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellerex.randomadventureroguelike2.game.dungeon.presentation.DungeonVM;

public class LayoutDungeonNavigationBindingImpl extends LayoutDungeonNavigationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mDungeonVMOnSouthClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mDungeonVMOnEastClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mDungeonVMOnNorthClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mDungeonVMOnWestClickAndroidViewViewOnClickListener;

    public LayoutDungeonNavigationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's five views into an array, indices 0 to 4, which the
        // private constructor then hands to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDungeonNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the DungeonVM, which setDungeonVM
        // registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each mapped view's tag is reset to null once the views have been found.
        this.buttonEast.setTag(null);
        this.buttonNorth.setTag(null);
        this.buttonSouth.setTag(null);
        this.buttonWest.setTag(null);
        this.dungeonNavigationButtons.setTag(null);
        setRootTag(root);
        // Runs last, after the views are assigned, so the first binding pass can reach every
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 remains; that bit alone still passes
                // the 0x3 mask in executeBindings, which forces a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a binding that has never run reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dungeonVM id is handled; any other id returns false and nothing is stored.
        if (BR.dungeonVM == variableId) {
            setDungeonVM((DungeonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDungeonVM(@Nullable DungeonVM DungeonVM) {
        // Slot 0 is pointed at the new model first, so later change events from it arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, DungeonVM);
        this.mDungeonVM = DungeonVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the variable changed, then a rebind is scheduled to
        // pick up bit 0x1.
        notifyPropertyChanged(BR.dungeonVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDungeonVM((DungeonVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the model dirty, because the buttons use the
     * model's methods and read none of its properties; returning true asks for a rebind.
     */
    private boolean onChangeDungeonVM(DungeonVM DungeonVM, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside one lock, so a change that arrives while
            // binding runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellerex.randomadventureroguelike2.game.dungeon.presentation.DungeonVM dungeonVM = mDungeonVM;
        android.view.View.OnClickListener dungeonVMOnSouthClickAndroidViewViewOnClickListener = null;
        com.wellerex.randomadventureroguelike2.databinding.LayoutDungeonNavigationBindingImpl.OnClickListenerImpl1 dungeonVMOnEastClickAndroidViewViewOnClickListener = null;
        com.wellerex.randomadventureroguelike2.databinding.LayoutDungeonNavigationBindingImpl.OnClickListenerImpl2 dungeonVMOnWestClickAndroidViewViewOnClickListener = null;
        com.wellerex.randomadventureroguelike2.databinding.LayoutDungeonNavigationBindingImpl.OnClickListenerImpl3 dungeonVMOnNorthClickAndroidViewViewOnClickListener = null;

        // 0x3 covers bit 0x1, a new model, and bit 0x2, a full invalidation; either one rebuilds
        // all four listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every listener stays null, so the calls below remove the
                // buttons' click handlers.
                if (dungeonVM != null) {
                    // read dungeonVM::onSouthClick
                    dungeonVMOnSouthClickAndroidViewViewOnClickListener = (((mDungeonVMOnSouthClickAndroidViewViewOnClickListener == null) ? (mDungeonVMOnSouthClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDungeonVMOnSouthClickAndroidViewViewOnClickListener).setValue(dungeonVM));
                    // read dungeonVM::onEastClick
                    dungeonVMOnEastClickAndroidViewViewOnClickListener = (((mDungeonVMOnEastClickAndroidViewViewOnClickListener == null) ? (mDungeonVMOnEastClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDungeonVMOnEastClickAndroidViewViewOnClickListener).setValue(dungeonVM));
                    // read dungeonVM::onWestClick
                    dungeonVMOnWestClickAndroidViewViewOnClickListener = (((mDungeonVMOnWestClickAndroidViewViewOnClickListener == null) ? (mDungeonVMOnWestClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mDungeonVMOnWestClickAndroidViewViewOnClickListener).setValue(dungeonVM));
                    // read dungeonVM::onNorthClick
                    dungeonVMOnNorthClickAndroidViewViewOnClickListener = (((mDungeonVMOnNorthClickAndroidViewViewOnClickListener == null) ? (mDungeonVMOnNorthClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mDungeonVMOnNorthClickAndroidViewViewOnClickListener).setValue(dungeonVM));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after setDungeonVM(vm) the flags are 0x1, and buttonEast gets the
            // OnClickListenerImpl1 instance holding vm, whose onClick calls vm.onEastClick.
            this.buttonEast.setOnClickListener(dungeonVMOnEastClickAndroidViewViewOnClickListener);
            this.buttonNorth.setOnClickListener(dungeonVMOnNorthClickAndroidViewViewOnClickListener);
            this.buttonSouth.setOnClickListener(dungeonVMOnSouthClickAndroidViewViewOnClickListener);
            this.buttonWest.setOnClickListener(dungeonVMOnWestClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DungeonVM value;
        /**
         * Returns null for a null model, so a button is never left with a listener that has
         * nothing to call; otherwise it returns the same reused instance.
         */
        public OnClickListenerImpl setValue(DungeonVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here while the listener is attached, because setValue only hands
            // this object out when given a non-null model.
            this.value.onSouthClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DungeonVM value;
        public OnClickListenerImpl1 setValue(DungeonVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onEastClick(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private DungeonVM value;
        public OnClickListenerImpl2 setValue(DungeonVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onWestClick(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private DungeonVM value;
        public OnClickListenerImpl3 setValue(DungeonVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onNorthClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dungeonVM
        flag 1 (0x2L): null
    flag mapping end*/
}
