/*
 * Declares the typed view handles and model slots for the idle_base_fragment layout. It holds ten
 * view references, fixed at construction, and four nullable model fields that a concrete subclass
 * fills through the abstract setters. Callers get an instance from the static inflate or bind
 * factories. These pass the layout resource to DataBindingUtil, which builds the concrete class
 * and hands the located views to the protected constructor. Each getter returns whatever its
 * setter last stored, so it reads null until a model is assigned.
 */
package com.motorola.retrorazr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.retrorazr.app.view.SoftKeyBar;
import com.motorola.retrorazr.app.viewmodel.ButtonsViewModel;
import com.motorola.retrorazr.app.viewmodel.SoftKeysViewModel;
import com.motorola.retrorazr.app.viewmodel.StateViewModel;
import com.motorola.retrorazr.app.viewmodel.StatusBarViewModel;

public abstract class IdleBaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final ImageView centerAction;

  @NonNull
  public final FrameLayout idleBodyContent;

  @NonNull
  public final ConstraintLayout idleContent;

  @NonNull
  public final TextView leftAction;

  @NonNull
  public final TextView rightAction;

  @NonNull
  public final ImageView signalIcon;

  @NonNull
  public final SoftKeyBar softKeyBar;

  @NonNull
  public final ConstraintLayout statusBarArea;

  @NonNull
  public final ImageView wallpaper;

  @Bindable
  protected ButtonsViewModel mButtonsViewModel;

  @Bindable
  protected StateViewModel mStateViewModel;

  @Bindable
  protected StatusBarViewModel mStatusBarViewModel;

  @Bindable
  protected SoftKeysViewModel mSoftKeysViewModel;

  /**
   * The views arrive already located and cast. _localFieldCount is the number of observable slots
   * the base class reserves for model listeners.
   */
  protected IdleBaseFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView batteryIcon, ImageView centerAction, FrameLayout idleBodyContent,
      ConstraintLayout idleContent, TextView leftAction, TextView rightAction,
      ImageView signalIcon, SoftKeyBar softKeyBar, ConstraintLayout statusBarArea, ImageView wallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryIcon = batteryIcon;
    this.centerAction = centerAction;
    this.idleBodyContent = idleBodyContent;
    this.idleContent = idleContent;
    this.leftAction = leftAction;
    this.rightAction = rightAction;
    this.signalIcon = signalIcon;
    this.softKeyBar = softKeyBar;
    this.statusBarArea = statusBarArea;
    this.wallpaper = wallpaper;
  }

  /**
   * The subclass implements each setter and decides whether setting a model registers a listener
   * and schedules a rebind.
   */
  public abstract void setButtonsViewModel(@Nullable ButtonsViewModel buttonsViewModel);

  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

  public abstract void setStatusBarViewModel(@Nullable StatusBarViewModel statusBarViewModel);

  public abstract void setSoftKeysViewModel(@Nullable SoftKeysViewModel softKeysViewModel);

  /**
   * Returns the last stored model with no side effects. The result is null before any setter call,
   * or after a setter call with null.
   */
  @Nullable
  public StateViewModel getStateViewModel() {
    return mStateViewModel;
  }

  @Nullable
  public StatusBarViewModel getStatusBarViewModel() {
    return mStatusBarViewModel;
  }

  @Nullable
  public SoftKeysViewModel getSoftKeysViewModel() {
    return mSoftKeysViewModel;
  }

  @Nullable
  public ButtonsViewModel getButtonsViewModel() {
    return mButtonsViewModel;
  }

  /**
   * Uses whatever default component DataBindingUtil currently holds.
   */
  @NonNull
  public static IdleBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IdleBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout params for the inflated root view and, when attachToRoot is true,
    // becomes its parent. The cast narrows the library's generic result to this type.
    return (IdleBaseFragmentBinding)DataBindingUtil.<IdleBaseFragmentBinding>inflate(inflater, com.motorola.retrorazr.R.layout.idle_base_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IdleBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IdleBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, for callers that add the returned root view
    // themselves.
    return (IdleBaseFragmentBinding)DataBindingUtil.<IdleBaseFragmentBinding>inflate(inflater, com.motorola.retrorazr.R.layout.idle_base_fragment, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree that was already inflated from idle_base_fragment, using the default
   * component.
   */
  public static IdleBaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding class to build for the given view.
   */
  public static IdleBaseFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (IdleBaseFragmentBinding)bind(bindingComponent, view, com.motorola.retrorazr.R.layout.idle_base_fragment);
  }
}
