/*
 * Concrete binding for the full-display layout. It stores the buttons and state view models and
 * tracks dirty bits under the object lock: 0x1 for buttons, 0x2 for state and 0x4 for a full
 * invalidate. No view attribute is bound from these bits, because executeBindings only takes and
 * clears the flags. Its setters store the model without registering it or requesting a rebind.
 */
package com.motorola.retrorazr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.motorola.retrorazr.BR;
import com.motorola.retrorazr.R;
import com.motorola.retrorazr.app.viewmodel.ButtonsViewModel;
import com.motorola.retrorazr.app.viewmodel.StateViewModel;

public class FullDisplayFragmentBindingImpl extends FullDisplayFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits are set at construction, so the first pass counts as pending.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();
    // The frame layout fills slot 1; slot 0 is the root, cast to ConstraintLayout as
    // displayContent.
    sViewsWithIds.put(R.id.display_full_content, 1);
  }

  public FullDisplayFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FullDisplayFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[0]
        , (FrameLayout) bindings[1]
        );
    // The root is displayContent, so this clears the root's layout tag before setRootTag stores
    // the binding on it.
    this.displayContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone marks the binding dirty, so hasPendingBindings stays true until
        // executeBindings runs.
        mDirtyFlags = 0x4L;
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
    // Returns false for any id other than buttonsViewModel and stateViewModel.
    boolean variableSet = true;
    if (BR.buttonsViewModel == variableId) {
      setButtonsViewModel((ButtonsViewModel) variable);
    }
    else if (BR.stateViewModel == variableId) {
      setStateViewModel((StateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setButtonsViewModel(@Nullable ButtonsViewModel buttonsViewModel) {
    this.mButtonsViewModel = buttonsViewModel;
  }
  @Override
  public void setStateViewModel(@Nullable StateViewModel stateViewModel) {
    this.mStateViewModel = stateViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 maps to the buttons model and slot 1 to the state model, matching the local field
    // count of 2.
    switch (localFieldId) {
      case 0 :
        return onChangeButtonsViewModel((ButtonsViewModel) object, fieldId);
      case 1 :
        return onChangeStateViewModel((StateViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeButtonsViewModel(ButtonsViewModel ButtonsViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateViewModel(StateViewModel StateViewModel, int fieldId) {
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
    // Reading and zeroing in one locked step means a change that arrives after the read sets a
    // fresh bit instead of being wiped. hasPendingBindings is false afterwards until something
    // sets a bit again.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
