/*
 * Implements the idle_base_fragment binding by tracking changes in a bit mask and copying model
 * values into four views on the next rebind. The status-bar and soft-key setters register a
 * listener, set a model bit and schedule a rebind. Property changes from those models arrive
 * through onFieldChange and set finer, per-property bits. executeBindings snapshots and clears the
 * mask under the object lock, then calls only the getters and writes only the views whose bits are
 * set. The button and state models are only stored, and nothing in the rebind reads them.
 */
package com.motorola.retrorazr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.motorola.retrorazr.BR;
import com.motorola.retrorazr.app.adapter.StatusBarBindingAdapter;

public class IdleBaseFragmentBindingImpl extends IdleBaseFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the resource ids of views that have no bound value to their slots in the bindings
    // array. Slot 0 is the root, and slots 1 to 4 are located by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.motorola.retrorazr.R.id.wallpaper, 5);
    sViewsWithIds.put(com.motorola.retrorazr.R.id.status_bar_area, 6);
    sViewsWithIds.put(com.motorola.retrorazr.R.id.idle_body_content, 7);
    sViewsWithIds.put(com.motorola.retrorazr.R.id.soft_key_bar, 8);
    sViewsWithIds.put(com.motorola.retrorazr.R.id.center_action, 9);
  }
  // variables
  private long mDirtyFlags = -1L;

  public IdleBaseFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns an array of 10 slots. The private
    // constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private IdleBaseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 gives one listener slot per model: 0 for buttons, 1 for the status bar, 2 for state
    // and 3 for soft keys. These match the cases in onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (com.motorola.retrorazr.app.view.SoftKeyBar) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[5]
        );
    // Clears the tags that mapBindings used to locate the views with bound values.
    this.batteryIcon.setTag(null);
    this.idleContent.setTag(null);
    this.leftAction.setTag(null);
    this.rightAction.setTag(null);
    this.signalIcon.setTag(null);
    // setRootTag stores this binding on the root so DataBindingUtil.getBinding can find it.
    // invalidateAll then schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // 0x100 is the full-rebind bit and appears in every mask in executeBindings, so all four views
    // are written on the next pass. Plain assignment drops any finer bits, since the full bit
    // already covers them.
    synchronized(this) {
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including the full-rebind bit, means executeBindings still has work to do.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches a BR variable id to its typed setter. An id this layout does not declare returns
    // false. A value of the wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.buttonsViewModel == variableId) {
      setButtonsViewModel((com.motorola.retrorazr.app.viewmodel.ButtonsViewModel) variable);
    }
    else if (BR.statusBarViewModel == variableId) {
      setStatusBarViewModel((com.motorola.retrorazr.app.viewmodel.StatusBarViewModel) variable);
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
    // Stores the reference only, with no listener and no rebind, so replacing this model changes
    // no view.
    this.mButtonsViewModel = ButtonsViewModel;
  }

  @Override
  public void setStatusBarViewModel(@Nullable com.motorola.retrorazr.app.viewmodel.StatusBarViewModel StatusBarViewModel) {
    // updateRegistration moves slot 1's listener from the old model to the new one, or drops it
    // when the new model is null. After that, property changes reach onChangeStatusBarViewModel.
    updateRegistration(1, StatusBarViewModel);
    this.mStatusBarViewModel = StatusBarViewModel;
    synchronized(this) {
      // Bit 0x2 alone selects both icon reads, because it is part of both masks 0x112 and 0x122.
      mDirtyFlags |= 0x2L;
    }
    // First notifies observers of this binding object itself, then schedules executeBindings.
    notifyPropertyChanged(BR.statusBarViewModel);
    super.requestRebind();
  }

  @Override
  public void setStateViewModel(@Nullable com.motorola.retrorazr.app.viewmodel.StateViewModel StateViewModel) {
    // Stores the reference only, so no rebind follows.
    this.mStateViewModel = StateViewModel;
  }

  @Override
  public void setSoftKeysViewModel(@Nullable com.motorola.retrorazr.app.viewmodel.SoftKeysViewModel SoftKeysViewModel) {
    // Uses listener slot 3. Bit 0x8 feeds both soft-key text masks, 0x148 and 0x188.
    updateRegistration(3, SoftKeysViewModel);
    this.mSoftKeysViewModel = SoftKeysViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.softKeysViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Returning true makes the base class
    // request a rebind; returning false ignores the change.
    switch (localFieldId) {
      case 0 :
        return onChangeButtonsViewModel((com.motorola.retrorazr.app.viewmodel.ButtonsViewModel) object, fieldId);
      case 1 :
        return onChangeStatusBarViewModel((com.motorola.retrorazr.app.viewmodel.StatusBarViewModel) object, fieldId);
      case 2 :
        return onChangeStateViewModel((com.motorola.retrorazr.app.viewmodel.StateViewModel) object, fieldId);
      case 3 :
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
  private boolean onChangeStatusBarViewModel(com.motorola.retrorazr.app.viewmodel.StatusBarViewModel StatusBarViewModel, int fieldId) {
    switch (fieldId) {
      // _all is a change of the whole object, so it dirties the same bit as replacing the
      // model.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
      // A signalIcon change sets 0x10, which only mask 0x112 contains, so only the signal view is
      // rewritten.
      case BR.signalIcon: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
      // Sets 0x20, which only mask 0x122 contains, so only the battery view is rewritten.
      case BR.batteryIcon: {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
            mDirtyFlags |= 0x4L;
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
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
      // Sets 0x40, which only mask 0x148 contains, so only the left text view is rewritten.
      case BR.leftSoftKeyText: {
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
      }
      // Sets 0x80, which only mask 0x188 contains, so only the right text view is rewritten.
      case BR.rightSoftKeyText: {
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Bit layout: 0x1 buttons, 0x2 status-bar model, 0x4 state, 0x8 soft-key model, 0x10 signal
   * icon, 0x20 battery icon, 0x40 left text, 0x80 right text and 0x100 full rebind. Each view's
   * mask ORs together the full bit, its model bit and its property bit.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives during the pass sets fresh
    // bits and triggers another rebind rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reading the models once into locals means a whole pass uses the same references even if a
    // setter runs meanwhile.
    com.motorola.retrorazr.app.viewmodel.StatusBarViewModel statusBarViewModel = mStatusBarViewModel;
    com.motorola.retrorazr.app.viewmodel.SoftKeysViewModel softKeysViewModel = mSoftKeysViewModel;
    // These are the values used when a model is null: icons get 0 and texts get null, and those
    // defaults are still written to the views.
    String softKeysViewModelLeftSoftKeyText = null;
    int statusBarViewModelBatteryIcon = 0;
    int statusBarViewModelSignalIcon = 0;
    String softKeysViewModelRightSoftKeyText = null;

    // 0x132 is 0x112 | 0x122, so both icon reads are skipped when neither icon is dirty. Example:
    // with only 0x10 set, the mask passes 0x132 and 0x112 but not 0x122, so only getSignalIcon
    // runs.
    if ((dirtyFlags & 0x132L) != 0) {

        if ((dirtyFlags & 0x112L) != 0) {
                if (statusBarViewModel != null) {
                    // read statusBarViewModel.signalIcon
                    statusBarViewModelSignalIcon = statusBarViewModel.getSignalIcon();
                }
        }

        if ((dirtyFlags & 0x122L) != 0) {
                if (statusBarViewModel != null) {
                    // read statusBarViewModel.batteryIcon
                    statusBarViewModelBatteryIcon = statusBarViewModel.getBatteryIcon();
                }
        }
    }
    // 0x1c8 is 0x148 | 0x188. Example: with only 0x80 set from a right-text change, only
    // getRightSoftKeyText runs.
    if ((dirtyFlags & 0x1c8L) != 0) {

        if ((dirtyFlags & 0x148L) != 0) {
                if (softKeysViewModel != null) {
                    // read softKeysViewModel.leftSoftKeyText
                    softKeysViewModelLeftSoftKeyText = softKeysViewModel.getLeftSoftKeyText();
                }
        }

        if ((dirtyFlags & 0x188L) != 0) {
                if (softKeysViewModel != null) {
                    // read softKeysViewModel.rightSoftKeyText
                    softKeysViewModelRightSoftKeyText = softKeysViewModel.getRightSoftKeyText();
                }
        }
    }
    // Each write uses the same mask as its read. A view that is not dirty keeps its current value
    // instead of receiving the default 0 or null.
    if ((dirtyFlags & 0x122L) != 0) {

        StatusBarBindingAdapter.setSrcCompat(this.batteryIcon, statusBarViewModelBatteryIcon);
    }
    if ((dirtyFlags & 0x148L) != 0) {

        TextViewBindingAdapter.setText(this.leftAction, softKeysViewModelLeftSoftKeyText);
    }
    if ((dirtyFlags & 0x188L) != 0) {

        TextViewBindingAdapter.setText(this.rightAction, softKeysViewModelRightSoftKeyText);
    }
    if ((dirtyFlags & 0x112L) != 0) {

        StatusBarBindingAdapter.setSrcCompat(this.signalIcon, statusBarViewModelSignalIcon);
    }
  }
}
