/*
 * Implements the idle_main_fragment binding as a holder for seven located views and three model
 * references, with no model value written into any view. The constructor maps the tree, clears the
 * root's tag and schedules one rebind. Setters only store their model, and executeBindings just
 * takes and clears the pending bits. Bits 0x1, 0x2 and 0x4 belong to the button, state and
 * soft-key listener slots, and 0x8 is the full-rebind bit.
 */
package com.motorola.retrorazr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.motorola.retrorazr.BR;

public class IdleMainFragmentBindingImpl extends IdleMainFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Every non-root view is found by id, in slots 1 to 7. Slot 0 is the root, which is found by
    // its layout tag.
    sViewsWithIds.put(com.motorola.retrorazr.R.id.time, 1);
    sViewsWithIds.put(com.motorola.retrorazr.R.id.network, 2);
    sViewsWithIds.put(com.motorola.retrorazr.R.id.shortcuts_container, 3);
    sViewsWithIds.put(com.motorola.retrorazr.R.id.icon_bottom, 4);
    sViewsWithIds.put(com.motorola.retrorazr.R.id.icon_left, 5);
    sViewsWithIds.put(com.motorola.retrorazr.R.id.icon_right, 6);
    sViewsWithIds.put(com.motorola.retrorazr.R.id.icon_top, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // variables
  private long mDirtyFlags = -1L;

  public IdleMainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus the seven views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private IdleMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 listener slots: 0 for buttons, 1 for state and 2 for soft keys, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (com.motorola.retrorazr.app.view.BorderedTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.motorola.retrorazr.app.view.BorderedTextView) bindings[1]
        );
    // The root is kept in a private field rather than exposed, and its mapping tag is cleared.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding can find it, then schedules
    // the first bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit, which sits above the three model bits.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit means a rebind is still pending.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An id this layout does not declare returns false. There is no status-bar model here, so that
    // BR id also returns false.
    boolean variableSet = true;
    if (BR.buttonsViewModel == variableId) {
      setButtonsViewModel((com.motorola.retrorazr.app.viewmodel.ButtonsViewModel) variable);
    }
    else if (BR.stateViewModel == variableId) {
      setStateViewModel((com.motorola.retrorazr.app.viewmodel.StateViewModel) variable);
    }
    else if (BR.softKeysViewModel == variableId) {
      setSoftKeysViewModel((com.motorola.retrorazr.app.viewmodel.SoftKeysViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setButtonsViewModel(@Nullable com.motorola.retrorazr.app.viewmodel.ButtonsViewModel ButtonsViewModel) {
    // Stores the reference only; no rebind is requested.
    this.mButtonsViewModel = ButtonsViewModel;
  }

  @Override
  public void setStateViewModel(@Nullable com.motorola.retrorazr.app.viewmodel.StateViewModel StateViewModel) {
    this.mStateViewModel = StateViewModel;
  }

  @Override
  public void setSoftKeysViewModel(@Nullable com.motorola.retrorazr.app.viewmodel.SoftKeysViewModel SoftKeysViewModel) {
    this.mSoftKeysViewModel = SoftKeysViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true asks the base class to rebind; any unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeButtonsViewModel((com.motorola.retrorazr.app.viewmodel.ButtonsViewModel) object, fieldId);
      case 1 :
        return onChangeStateViewModel((com.motorola.retrorazr.app.viewmodel.StateViewModel) object, fieldId);
      case 2 :
        return onChangeSoftKeysViewModel((com.motorola.retrorazr.app.viewmodel.SoftKeysViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeButtonsViewModel(com.motorola.retrorazr.app.viewmodel.ButtonsViewModel ButtonsViewModel, int fieldId) {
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
  private boolean onChangeStateViewModel(com.motorola.retrorazr.app.viewmodel.StateViewModel StateViewModel, int fieldId) {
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
  private boolean onChangeSoftKeysViewModel(com.motorola.retrorazr.app.viewmodel.SoftKeysViewModel SoftKeysViewModel, int fieldId) {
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

  @Override
  protected void executeBindings() {
    // Clears all pending bits under the lock, so hasPendingBindings reports false afterwards. No
    // view is updated from the models.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
