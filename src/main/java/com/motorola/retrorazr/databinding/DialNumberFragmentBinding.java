/*
 * Base type for the dial-number layout's binding. It exposes three views taken from the layout,
 * holds three view-model variables, and offers static inflate and bind entry points. The setters
 * are abstract, so storing a variable and scheduling a rebind are left to the subclass, while the
 * getters here only return the stored fields. Every inflate and bind call goes through
 * DataBindingUtil or ViewDataBinding.bind with the dial_number_fragment layout and casts the
 * result to this type.
 */
package com.motorola.retrorazr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.retrorazr.R;
import com.motorola.retrorazr.app.viewmodel.ButtonsViewModel;
import com.motorola.retrorazr.app.viewmodel.DialNumberViewModel;
import com.motorola.retrorazr.app.viewmodel.SoftKeysViewModel;

public abstract class DialNumberFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callingFrame;

  @NonNull
  public final TextView tvEnteringnumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through the subclass setters, and may be null until a view model is supplied.
   */
  @Bindable
  protected ButtonsViewModel mButtonsViewModel;

  @Bindable
  protected DialNumberViewModel mDialNumberViewModel;

  @Bindable
  protected SoftKeysViewModel mSoftKeysViewModel;

  /**
   * The views come from the subclass, already looked up in the inflated layout; _localFieldCount
   * tells the base class how many observable slots to reserve.
   */
  protected DialNumberFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView callingFrame, TextView tvEnteringnumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callingFrame = callingFrame;
    this.tvEnteringnumber = tvEnteringnumber;
    this.tvTitle = tvTitle;
  }

  public abstract void setButtonsViewModel(@Nullable ButtonsViewModel buttonsViewModel);

  @Nullable
  public DialNumberViewModel getDialNumberViewModel() {
    return mDialNumberViewModel;
  }

  public abstract void setDialNumberViewModel(@Nullable DialNumberViewModel dialNumberViewModel);

  @Nullable
  public SoftKeysViewModel getSoftKeysViewModel() {
    return mSoftKeysViewModel;
  }

  public abstract void setSoftKeysViewModel(@Nullable SoftKeysViewModel softKeysViewModel);

  @Nullable
  public ButtonsViewModel getButtonsViewModel() {
    return mButtonsViewModel;
  }

  @NonNull
  public static DialNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (DialNumberFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.dial_number_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DialNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (DialNumberFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.dial_number_fragment, null, false, component);
  }

  public static DialNumberFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialNumberFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The root view must carry the layout's tag, or the mapper throws.
    return (DialNumberFragmentBinding)bind(component, view, R.layout.dial_number_fragment);
  }
}
