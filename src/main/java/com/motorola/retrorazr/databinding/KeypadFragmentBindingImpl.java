/*
 * Concrete binding for the keypad layout: it resolves the inflated views into the base class
 * fields, creates one numbered click or long-click listener per key, and attaches them in
 * executeBindings. Each listener calls back into _internalCallbackOnClick or
 * _internalCallbackOnLongClick with its number, which selects the ButtonsViewModel method to call.
 * Those two methods skip the call when no model is set, and the long-click path then returns
 * false. Shared state is mDirtyFlags, guarded by synchronized(this): bit 0x1 marks a new model and
 * bit 0x2 a full invalidation. The constructor ends with invalidateAll, so the first binding pass
 * sees 0x2 and attaches every listener.
 */
package com.motorola.retrorazr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.motorola.retrorazr.BR;
import com.motorola.retrorazr.R;

/**
 * Implements both callback Listener interfaces so the generated listener objects can route events
 * back here by source id.
 */
public class KeypadFragmentBindingImpl extends KeypadFragmentBinding implements com.motorola.retrorazr.generated.callback.OnClickListener.Listener, com.motorola.retrorazr.generated.callback.OnLongClickListener.Listener {

    /**
     * No included sub-layouts, so nothing is nested inside this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to fixed slots in the bindings array;
     * slots 0 to 24 are the root and the key buttons, found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The five guidelines take slots 25 to 29, and the private constructor reads them from
        // exactly these indices, for example slot 28 becomes bodyContentGuideline.
        sViewsWithIds.put(R.id.left_guideline, 25);
        sViewsWithIds.put(R.id.right_guideline, 26);
        sViewsWithIds.put(R.id.bottom_guideline, 27);
        sViewsWithIds.put(R.id.body_content_guideline, 28);
        sViewsWithIds.put(R.id.command_btn_guideline, 29);
    }
    /**
     * Root ConstraintLayout from slot 0; the base class has no field for it, so it is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback field carries the number it was created with, and that number is the case
     * label used by the dispatch methods; 7, 9 and 17 are long-click listeners, the rest are click
     * listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 30-slot array (indices 0 to 29) from the view tree using the tags and
     * the id map above.
     */
    public KeypadFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the observed-field count, for the view model at local field id 0; each cast
     * pairs a slot with a base parameter, e.g. bindings[14] becomes button0 and bindings[22]
     * becomes button1.
     */
    private KeypadFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[8]
            );
        // Clears the binding tags that were used to locate each view, now that the references are
        // held in fields.
        this.button0.setTag(null);
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.button5.setTag(null);
        this.button6.setTag(null);
        this.button7.setTag(null);
        this.button8.setTag(null);
        this.button9.setTag(null);
        this.buttonAsterisk.setTag(null);
        this.buttonBrowser.setTag(null);
        this.buttonCall.setTag(null);
        this.buttonClear.setTag(null);
        this.buttonEnd.setTag(null);
        this.buttonHash.setTag(null);
        this.centerKey.setTag(null);
        this.centerSoftKey.setTag(null);
        this.downKey.setTag(null);
        this.leftKey.setTag(null);
        this.leftSoftKey.setTag(null);
        // The root is assigned here instead of in the base constructor because the base class has
        // no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightKey.setTag(null);
        this.rightSoftKey.setTag(null);
        this.upKey.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.motorola.retrorazr.generated.callback.OnClickListener(this, 27);
        mCallback15 = new com.motorola.retrorazr.generated.callback.OnClickListener(this, 15);
        mCallback2 = new com.motorola.retrorazr.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.motorola.retrorazr.generated.callback.OnClickListener(this, 16);
        mCallback9 = new com.motorola.retrorazr.generated.callback.OnLongClickListener(this, 9);
        mCallback1 = new com.motorola.retrorazr.generated.callback.OnClickListener(this, 1);
        mCallback25 = new com.motorola.retrorazr.generated.callback.OnClickListener(this, 25);
        mCallback13 = new com.motorola.retrorazr.generated.callback.OnClickListener(this, 13);
        mCallback8 = new com.motorola.retrorazr.generated.callback.OnClickListener(this, 8);
        mCallback14 = new com.motorola.retrorazr.generated.callback.OnClickListener(this, 14);
        mCallback26 = new com.motorola.retrorazr.generated.callback.OnClickListener(this, 26);
        mCallback7 = new com.motorola.retrorazr.generated.callback.OnLongClickListener(this, 7);
        mCallback23 = new com.motorola.retrorazr.generated.callback.OnClickListener(this, 23);
        mCallback11 = new com.motorola.retrorazr.generated.callback.OnClickListener(this, 11);
        mCallback19 = new com.motorola.retrorazr.generated.callback.OnClickListener(this, 19);
        mCallback6 = new com.motorola.retrorazr.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.motorola.retrorazr.generated.callback.OnClickListener(this, 12);
        mCallback24 = new com.motorola.retrorazr.generated.callback.OnClickListener(this, 24);
        mCallback5 = new com.motorola.retrorazr.generated.callback.OnClickListener(this, 5);
        mCallback17 = new com.motorola.retrorazr.generated.callback.OnLongClickListener(this, 17);
        mCallback21 = new com.motorola.retrorazr.generated.callback.OnClickListener(this, 21);
        mCallback4 = new com.motorola.retrorazr.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.motorola.retrorazr.generated.callback.OnClickListener(this, 20);
        mCallback10 = new com.motorola.retrorazr.generated.callback.OnClickListener(this, 10);
        mCallback22 = new com.motorola.retrorazr.generated.callback.OnClickListener(this, 22);
        mCallback18 = new com.motorola.retrorazr.generated.callback.OnClickListener(this, 18);
        mCallback3 = new com.motorola.retrorazr.generated.callback.OnClickListener(this, 3);
        // Sets 0x2 and requests a rebind, so the first pass attaches all listeners even though no
        // model is set yet.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2, replacing any pending 0x1; executeBindings acts only on 0x2, so
     * the replaced bit changes nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains; this layout has no included bindings, so nothing else is
     * checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point used by variable id: it returns true only for BR.buttonsViewModel, and
     * false tells the caller this layout has no such variable. An object of another type for that
     * id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.buttonsViewModel == variableId) {
            setButtonsViewModel((com.motorola.retrorazr.app.viewmodel.ButtonsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration observes the new model as local field 0 and drops the observer on any
     * previous one. Because the click handlers read mButtonsViewModel when a key is pressed, the
     * new model takes effect on the next press without reattaching listeners.
     */
    @Override
    public void setButtonsViewModel(@Nullable com.motorola.retrorazr.app.viewmodel.ButtonsViewModel ButtonsViewModel) {
        updateRegistration(0, ButtonsViewModel);
        this.mButtonsViewModel = ButtonsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonsViewModel);
        super.requestRebind();
    }

    /**
     * Only local field 0, the view model, is registered, so any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonsViewModel((com.motorola.retrorazr.app.viewmodel.ButtonsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all (all properties) marks the binding dirty. A single property change returns
     * false because no expression in this binding reads model properties.
     */
    private boolean onChangeButtonsViewModel(com.motorola.retrorazr.app.viewmodel.ButtonsViewModel ButtonsViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes made during the pass set fresh bits
     * for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.motorola.retrorazr.app.viewmodel.ButtonsViewModel buttonsViewModel = mButtonsViewModel;
        // Only a full invalidation reattaches listeners: after construction the flags are 0x2 and
        // all listeners are set, while a later setButtonsViewModel sets only 0x1 and the pass
        // attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only button0 (ids 16 and 17), buttonClear (6 and 7) and buttonEnd (8 and 9) get both
            // a click and a long-click listener.
            this.button0.setOnClickListener(mCallback16);
            this.button0.setOnLongClickListener(mCallback17);
            this.button1.setOnClickListener(mCallback25);
            this.button2.setOnClickListener(mCallback26);
            this.button3.setOnClickListener(mCallback27);
            this.button4.setOnClickListener(mCallback22);
            this.button5.setOnClickListener(mCallback23);
            this.button6.setOnClickListener(mCallback24);
            this.button7.setOnClickListener(mCallback19);
            this.button8.setOnClickListener(mCallback20);
            this.button9.setOnClickListener(mCallback21);
            this.buttonAsterisk.setOnClickListener(mCallback15);
            this.buttonBrowser.setOnClickListener(mCallback4);
            this.buttonCall.setOnClickListener(mCallback5);
            this.buttonClear.setOnClickListener(mCallback6);
            this.buttonClear.setOnLongClickListener(mCallback7);
            this.buttonEnd.setOnClickListener(mCallback8);
            this.buttonEnd.setOnLongClickListener(mCallback9);
            this.buttonHash.setOnClickListener(mCallback18);
            this.centerKey.setOnClickListener(mCallback11);
            this.centerSoftKey.setOnClickListener(mCallback2);
            this.downKey.setOnClickListener(mCallback12);
            this.leftKey.setOnClickListener(mCallback13);
            this.leftSoftKey.setOnClickListener(mCallback1);
            this.rightKey.setOnClickListener(mCallback14);
            this.rightSoftKey.setOnClickListener(mCallback3);
            this.upKey.setOnClickListener(mCallback10);
        }
    }
    /**
     * Reads the model field once into a local, so the null check and the call use the same
     * instance. Ids 7, 9 and 17 belong to long-click listeners and match no case here, so they do
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // buttonsViewModel != null
        boolean buttonsViewModelJavaLangObjectNull = false;
        // buttonsViewModel
        com.motorola.retrorazr.app.viewmodel.ButtonsViewModel buttonsViewModel = mButtonsViewModel;



        // Example: a tap on button0 runs mCallback16, which arrives with sourceId 16 and calls
        // onDigitButtonClick with the character '0'.
        switch(sourceId) {
            case 1: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {



                    buttonsViewModel.onLeftSoftKeyClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {



                    buttonsViewModel.onCenterSoftKeyClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {



                    buttonsViewModel.onRightSoftKeyClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {



                    buttonsViewModel.onBrowserButtonClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {



                    buttonsViewModel.onCallButtonClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {



                    buttonsViewModel.onClearButtonClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {



                    buttonsViewModel.onEndButtonClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {



                    buttonsViewModel.onClickUp(callbackArg_0);
                }
                break;
            }
            case 11: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {



                    buttonsViewModel.onClickCenter(callbackArg_0);
                }
                break;
            }
            case 12: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {



                    buttonsViewModel.onClickDown(callbackArg_0);
                }
                break;
            }
            case 13: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {



                    buttonsViewModel.onClickLeft(callbackArg_0);
                }
                break;
            }
            case 14: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {



                    buttonsViewModel.onClickRight(callbackArg_0);
                }
                break;
            }
            // The asterisk and hash keys go through the same digit handler, with '*' and '#' as
            // the character.
            case 15: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {




                    buttonsViewModel.onDigitButtonClick(callbackArg_0, '*');
                }
                break;
            }
            case 16: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {




                    buttonsViewModel.onDigitButtonClick(callbackArg_0, '0');
                }
                break;
            }
            case 18: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {




                    buttonsViewModel.onDigitButtonClick(callbackArg_0, '#');
                }
                break;
            }
            case 19: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {




                    buttonsViewModel.onDigitButtonClick(callbackArg_0, '7');
                }
                break;
            }
            case 20: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {




                    buttonsViewModel.onDigitButtonClick(callbackArg_0, '8');
                }
                break;
            }
            case 21: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {




                    buttonsViewModel.onDigitButtonClick(callbackArg_0, '9');
                }
                break;
            }
            case 22: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {




                    buttonsViewModel.onDigitButtonClick(callbackArg_0, '4');
                }
                break;
            }
            case 23: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {




                    buttonsViewModel.onDigitButtonClick(callbackArg_0, '5');
                }
                break;
            }
            case 24: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {




                    buttonsViewModel.onDigitButtonClick(callbackArg_0, '6');
                }
                break;
            }
            case 25: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {




                    buttonsViewModel.onDigitButtonClick(callbackArg_0, '1');
                }
                break;
            }
            case 26: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {




                    buttonsViewModel.onDigitButtonClick(callbackArg_0, '2');
                }
                break;
            }
            case 27: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {




                    buttonsViewModel.onDigitButtonClick(callbackArg_0, '3');
                }
                break;
            }
        }
    }
    /**
     * The returned value tells Android whether the long press was consumed; if no model is set, or
     * the id is not a long-click id, the result is false and the press is not consumed.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // buttonsViewModel != null
        boolean buttonsViewModelJavaLangObjectNull = false;
        // buttonsViewModel
        com.motorola.retrorazr.app.viewmodel.ButtonsViewModel buttonsViewModel = mButtonsViewModel;

        // Each result starts false, so a missing model yields false rather than an unset value.
        boolean buttonsViewModelOnEndButtonLongClickCallbackArg0 = false;
        boolean buttonsViewModelOnDigitButtonLongClickCallbackArg0 = false;
        boolean buttonsViewModelOnClearButtonLongClickCallbackArg0 = false;

        switch(sourceId) {
            // Clear key long press; the model's return value is passed through unchanged.
            case 7: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {

                    buttonsViewModelOnClearButtonLongClickCallbackArg0 = buttonsViewModel.onClearButtonLongClick(callbackArg_0);
                }
                return buttonsViewModelOnClearButtonLongClickCallbackArg0;
            }
            case 9: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {

                    buttonsViewModelOnEndButtonLongClickCallbackArg0 = buttonsViewModel.onEndButtonLongClick(callbackArg_0);
                }
                return buttonsViewModelOnEndButtonLongClickCallbackArg0;
            }
            // A long press on button0 enters '+' instead of '0' by calling the digit long-click
            // handler.
            case 17: {
                buttonsViewModelJavaLangObjectNull = (buttonsViewModel) != (null);
                if (buttonsViewModelJavaLangObjectNull) {




                    buttonsViewModelOnDigitButtonLongClickCallbackArg0 = buttonsViewModel.onDigitButtonLongClick(callbackArg_0, '+');
                }
                return buttonsViewModelOnDigitButtonLongClickCallbackArg0;
            }
        }
        // Reached only for ids without a long-click case, which the listeners created in the
        // constructor never send.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): buttonsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
