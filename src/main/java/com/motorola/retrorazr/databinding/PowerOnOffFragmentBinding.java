/*
 * Declares the typed binding for the power_on_off_fragment layout: the spinner view, the state
 * view model field and the static factories. Every inflate and bind overload ends in
 * DataBindingUtil or ViewDataBinding with this layout's id, and the object that comes back is cast
 * to this type. It is the subclass PowerOnOffFragmentBindingImpl that does the work. The overloads
 * without a component pass DataBindingUtil's default component, which stays null unless the app
 * sets one.
 */
package com.motorola.retrorazr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.retrorazr.R;
import com.motorola.retrorazr.app.viewmodel.StateViewModel;

/**
 * Base binding for power_on_off_fragment. It holds the animation_spinner image and the state view
 * model.
 */
public abstract class PowerOnOffFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animationSpinner;

  /**
   * Only the subclass's setStateViewModel writes this field, and getStateViewModel reads it back.
   */
  @Bindable
  protected StateViewModel mStateViewModel;

  /**
   * _localFieldCount is the number of observable slots that the subclass may register. The spinner
   * arrives here already found among the inflated views.
   */
  protected PowerOnOffFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView animationSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationSpinner = animationSpinner;
  }

  @Nullable
  public StateViewModel getStateViewModel() {
    return mStateViewModel;
  }

  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

  @NonNull
  public static PowerOnOffFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PowerOnOffFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (PowerOnOffFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.power_on_off_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PowerOnOffFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PowerOnOffFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (PowerOnOffFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.power_on_off_fragment, null, false, component);
  }

  public static PowerOnOffFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PowerOnOffFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a layout already inflated from power_on_off_fragment; a view
    // from any other layout cannot be bound as this type.
    return (PowerOnOffFragmentBinding)bind(component, view, R.layout.power_on_off_fragment);
  }
}
