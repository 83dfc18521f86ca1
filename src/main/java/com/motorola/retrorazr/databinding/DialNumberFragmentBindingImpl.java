/*
 * Concrete binding for the dial-number layout that keeps the entered-number text view in step with
 * the dial view model. Its state lives in mDirtyFlags bits: 0x1 for the buttons model, 0x2 for the
 * soft-keys model, 0x4 for the dial model reference, 0x8 for its dialedNumber property and 0x10
 * for a full invalidate. Setters and change callbacks set bits under the object lock and request a
 * rebind. executeBindings later takes and clears the bits in one locked step and rewrites the text
 * only when a dial-related bit is set.
 */
package com.motorola.retrorazr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.motorola.retrorazr.BR;
import com.motorola.retrorazr.R;
import com.motorola.retrorazr.app.viewmodel.ButtonsViewModel;
import com.motorola.retrorazr.app.viewmodel.DialNumberViewModel;
import com.motorola.retrorazr.app.viewmodel.SoftKeysViewModel;

public class DialNumberFragmentBindingImpl extends DialNumberFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so nothing counts as clean before the first binding pass.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;

    // These ids fill slots 2 and 3 of the bindings array; slot 0 is the root and slot 1 is filled
    // from the layout's own binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.calling_frame, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
  }

  public DialNumberFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialNumberFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 3
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // mapBindings has already read the binding tags, so they are cleared here; the root then gets
    // its own tag from setRootTag.
    this.mboundView0.setTag(null);
    this.tvEnteringnumber.setTag(null);
    setRootTag(root);
    // Forces a first binding pass so the text reflects the current model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    // Unknown ids return false, so a caller can tell that the variable does not belong to this
    // layout.
    if (BR.buttonsViewModel == variableId) {
      setButtonsViewModel((ButtonsViewModel) variable);
    }
    else if (BR.softKeysViewModel == variableId) {
      setSoftKeysViewModel((SoftKeysViewModel) variable);
    }
    else if (BR.dialNumberViewModel == variableId) {
      setDialNumberViewModel((DialNumberViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setButtonsViewModel(@Nullable ButtonsViewModel buttonsViewModel) {
    // Stores the model without setting a dirty bit or requesting a rebind.
    this.mButtonsViewModel = buttonsViewModel;
  }
  @Override
  public void setSoftKeysViewModel(@Nullable SoftKeysViewModel softKeysViewModel) {
    this.mSoftKeysViewModel = softKeysViewModel;
  }
  @Override
  public void setDialNumberViewModel(@Nullable DialNumberViewModel dialNumberViewModel) {
    // Registering in slot 2 makes property changes on this model arrive in onFieldChange with
    // localFieldId 2; passing a new object replaces the earlier registration.
    updateRegistration(2, dialNumberViewModel);
    this.mDialNumberViewModel = dialNumberViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.dialNumberViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeButtonsViewModel((ButtonsViewModel) object, fieldId);
      case 1 :
        return onChangeSoftKeysViewModel((SoftKeysViewModel) object, fieldId);
      case 2 :
        return onChangeDialNumberViewModel((DialNumberViewModel) object, fieldId);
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
  private boolean onChangeSoftKeysViewModel(SoftKeysViewModel SoftKeysViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDialNumberViewModel(DialNumberViewModel DialNumberViewModel,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.dialedNumber) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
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
    DialNumberViewModel dialNumberViewModel = mDialNumberViewModel;
    // 0x1c covers 0x4, 0x8 and 0x10. For example, a change to dialedNumber alone gives 0x8 & 0x1c
    // = 0x8, so the text is refreshed, while a soft-keys change alone gives 0x2 & 0x1c = 0 and
    // leaves it as it is.
    long dialNumberViewModelDirtyFlags = dirtyFlags & 0x1cL;
    String dialNumberViewModelDialedNumber = null;
    if (dialNumberViewModelDirtyFlags != 0 && dialNumberViewModel != null) {
      // read dialNumberViewModel.dialedNumber
      dialNumberViewModelDialedNumber = dialNumberViewModel.getDialedNumber();
    }
    // If the model is null but a dial bit is set, the text is set to null.
    if (dialNumberViewModelDirtyFlags != 0) {
      TextViewBindingAdapter.setText(this.tvEnteringnumber, dialNumberViewModelDialedNumber);
    }
  }
}
