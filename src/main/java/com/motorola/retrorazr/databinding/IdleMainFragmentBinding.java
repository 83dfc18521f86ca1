/*
 * Declares the typed handles for the idle_main_fragment layout: seven views fixed at construction,
 * plus nullable fields for the soft-key, button and state models. Instances come from the static
 * inflate and bind factories. These pass the layout resource to DataBindingUtil, which builds the
 * concrete subclass and hands it the located views. The getters return whatever the subclass
 * setters last stored.
 */
package com.motorola.retrorazr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.retrorazr.app.view.BorderedTextView;
import com.motorola.retrorazr.app.viewmodel.ButtonsViewModel;
import com.motorola.retrorazr.app.viewmodel.SoftKeysViewModel;
import com.motorola.retrorazr.app.viewmodel.StateViewModel;

public abstract class IdleMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBottom;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView iconTop;

  @NonNull
  public final BorderedTextView network;

  @NonNull
  public final ConstraintLayout shortcutsContainer;

  @NonNull
  public final BorderedTextView time;

  @Bindable
  protected SoftKeysViewModel mSoftKeysViewModel;

  @Bindable
  protected ButtonsViewModel mButtonsViewModel;

  @Bindable
  protected StateViewModel mStateViewModel;

  /**
   * The root ConstraintLayout is not among these parameters; the subclass keeps its own reference
   * to it.
   */
  protected IdleMainFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBottom, ImageView iconLeft, ImageView iconRight, ImageView iconTop,
      BorderedTextView network, ConstraintLayout shortcutsContainer, BorderedTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBottom = iconBottom;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.iconTop = iconTop;
    this.network = network;
    this.shortcutsContainer = shortcutsContainer;
    this.time = time;
  }

  /**
   * The subclass implements each setter and decides what, if anything, setting a model triggers.
   */
  public abstract void setSoftKeysViewModel(@Nullable SoftKeysViewModel softKeysViewModel);

  public abstract void setButtonsViewModel(@Nullable ButtonsViewModel buttonsViewModel);

  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

  @Nullable
  public SoftKeysViewModel getSoftKeysViewModel() {
    return mSoftKeysViewModel;
  }

  @Nullable
  public ButtonsViewModel getButtonsViewModel() {
    return mButtonsViewModel;
  }

  @Nullable
  public StateViewModel getStateViewModel() {
    return mStateViewModel;
  }

  /**
   * Uses whatever default component DataBindingUtil currently holds.
   */
  @NonNull
  public static IdleMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IdleMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout params for the inflated root view and, when attachToRoot is true,
    // becomes its parent.
    return (IdleMainFragmentBinding)DataBindingUtil.<IdleMainFragmentBinding>inflate(inflater, com.motorola.retrorazr.R.layout.idle_main_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IdleMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IdleMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, for callers that add the returned root view themselves.
    return (IdleMainFragmentBinding)DataBindingUtil.<IdleMainFragmentBinding>inflate(inflater, com.motorola.retrorazr.R.layout.idle_main_fragment, null, false, bindingComponent);
  }

  public static IdleMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated idle_main_fragment tree; the layout id selects which binding class
   * the library builds.
   */
  public static IdleMainFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (IdleMainFragmentBinding)bind(bindingComponent, view, com.motorola.retrorazr.R.layout.idle_main_fragment);
  }
}
