/*
 * Implements the power_on_off_fragment binding. The constructor finds the views with mapBindings,
 * keeps the root FrameLayout and the spinner, and marks everything dirty through invalidateAll.
 * Dirty bits in mDirtyFlags are read and written only under the instance lock. executeBindings
 * takes the bits and clears them to zero, after which hasPendingBindings returns false. A change
 * of the state view model's whole object (BR._all) sets bit 0x1 again.
 */
package com.motorola.retrorazr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.motorola.retrorazr.BR;
import com.motorola.retrorazr.R;
import com.motorola.retrorazr.app.viewmodel.StateViewModel;

public class PowerOnOffFragmentBindingImpl extends PowerOnOffFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Dirty bits: 0x1 state, 0x2 full rebind.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();
    // The spinner's id maps to slot 1 of the bindings array. Slot 0 is the root, so mapBindings is
    // asked for 2 slots and the constructor reads bindings[0] and bindings[1].
    sViewsWithIds.put(R.id.animation_spinner, 1);
  }

  public PowerOnOffFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private PowerOnOffFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the layout tag that data binding uses to find bound views. setRootTag then stores
    // this binding on the root, which is where DataBindingUtil.getBinding looks for it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // stateViewModel is the only variable id handled here; any other id leaves the binding
    // unchanged and returns false.
    if (BR.stateViewModel == variableId) {
      setStateViewModel((StateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStateViewModel(@Nullable StateViewModel stateViewModel) {
    this.mStateViewModel = stateViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the single observable slot allowed by the count of 1 passed to the base
    // constructor; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeStateViewModel((StateViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateViewModel(StateViewModel StateViewModel, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
