/*
 * Binds a game-over view model to its layout. The text view shows the model's textToPrint string
 * parsed as HTML, and the button forwards clicks to the model's onExitClick. Setting the model, or
 * a change notice from the model or its textToPrint field, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views that depend on them. Observable slot 0 follows the textToPrint field and slot 1 follows
 * the model; slot 0 is re-registered on every text rebind, so replacing the model moves the watch
 * to the new model's field.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.View;
import com.wellerex.randomadventureroguelike2.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityGameOverBindingImpl extends ActivityGameOverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings collects only the tagged views into the array and resolves
        // no included layouts or extra ids.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mGameOverVMOnExitClickAndroidViewViewOnClickListener;

    public ActivityGameOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: 0 is the root ConstraintLayout, 1 the text view
        // and 2 the button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGameOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, 0 for textToPrint and 1 for the model, that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The tags served only to find these views while mapping; they are reset to null once the
        // lookup is done.
        this.deadLayout.setTag(null);
        this.deadTextview.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass must bind every view even if no model is ever set, so the initial state
        // is marked fully dirty here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x4 alone, which lies
                // inside both masks 0x7 and 0x6 in executeBindings, so both the text and the
                // listener are rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that guards every write to mDirtyFlags, so a bit set
            // concurrently is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.gameOverVM is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.gameOverVM == variableId) {
            setGameOverVM((com.wellerex.randomadventureroguelike2.game.gameover.presentation.GameOverVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameOverVM(@Nullable com.wellerex.randomadventureroguelike2.game.gameover.presentation.GameOverVM GameOverVM) {
        // Registering the model in slot 1 routes its change notices to onChangeGameOverVM.
        updateRegistration(1, GameOverVM);
        this.mGameOverVM = GameOverVM;
        synchronized(this) {
            // 0x2 lies inside both masks 0x7 and 0x6, so a new model refreshes both the text and
            // the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gameOverVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 only ever holding the textToPrint field
                // registered in executeBindings.
                return onChangeGameOverVMTextToPrint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGameOverVM((com.wellerex.randomadventureroguelike2.game.gameover.presentation.GameOverVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGameOverVMTextToPrint(androidx.databinding.ObservableField<java.lang.String> GameOverVMTextToPrint, int fieldId) {
        // Only whole-object notices (BR._all) mark the text dirty; a notice for any other property
        // id returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameOverVM(com.wellerex.randomadventureroguelike2.game.gameover.presentation.GameOverVM GameOverVM, int fieldId) {
        // As with the text field, only a whole-object notice from the model counts; a change to a
        // single named property of the model is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while views
            // are updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameOverVMTextToPrintGet = null;
        android.text.Spanned androidxDatabindingAdapterTextViewFromHtmlGameOverVMTextToPrint = null;
        com.wellerex.randomadventureroguelike2.game.gameover.presentation.GameOverVM gameOverVM = mGameOverVM;
        OnClickListenerImpl gameOverVMOnExitClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> gameOverVMTextToPrint = null;

        // The text block runs for any set bit: the text field changed (0x1), the model was
        // replaced (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (gameOverVM != null) {
                    // read gameOverVM.textToPrint
                    gameOverVMTextToPrint = gameOverVM.getTextToPrint();
                }
                // This runs even when the model is null, so the slot 0 watch always follows the
                // current model's field.
                updateRegistration(0, gameOverVMTextToPrint);


                if (gameOverVMTextToPrint != null) {
                    // read gameOverVM.textToPrint.get()
                    gameOverVMTextToPrintGet = gameOverVMTextToPrint.get();
                }
                // read Html.fromHtml(gameOverVM.textToPrint.get())
                androidxDatabindingAdapterTextViewFromHtmlGameOverVMTextToPrint = android.text.Html.fromHtml(gameOverVMTextToPrintGet);
        }
        // The listener depends only on the model, so a text-only change skips this block. For
        // example, a set on textToPrint gives flags 0x1: 0x1 & 0x7 is nonzero, so the text
        // updates, but 0x1 & 0x6 is zero, so the listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the local stays null, and the button below is given a null
                // click listener.
                if (gameOverVM != null) {
                    // read gameOverVM::onExitClick
                    gameOverVMOnExitClickAndroidViewViewOnClickListener = (((mGameOverVMOnExitClickAndroidViewViewOnClickListener == null) ? (mGameOverVMOnExitClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mGameOverVMOnExitClickAndroidViewViewOnClickListener).setValue(gameOverVM));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Both blocks compute values first and touch views only after the "batch finished"
            // point, so each view is written at most once per pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deadTextview, androidxDatabindingAdapterTextViewFromHtmlGameOverVMTextToPrint);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setOnClickListener(gameOverVMOnExitClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks are forwarded to; setValue replaces it on each rebind.
         */
        private com.wellerex.randomadventureroguelike2.game.gameover.presentation.GameOverVM value;
        public OnClickListenerImpl setValue(com.wellerex.randomadventureroguelike2.game.gameover.presentation.GameOverVM value) {
            this.value = value;
            // Returning null for a null model means the caller installs no listener, so an
            // installed instance always holds a non-null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // There is no null check here; this relies on the guarantee from setValue that an
            // installed listener never has a null value.
            this.value.onExitClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameOverVM.textToPrint
        flag 1 (0x2L): gameOverVM
        flag 2 (0x4L): null
    flag mapping end*/
}
