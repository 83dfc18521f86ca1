/*
 * Base type for the full-display layout's binding. It exposes the root constraint layout and a
 * frame layout for content, holds a buttons and a state view model, and provides static inflate
 * and bind entry points. The setters are abstract and implemented by the subclass, and the getters
 * return the stored fields. All entry points go through DataBindingUtil or ViewDataBinding.bind
 * with the full_display_fragment layout and cast the result.
 */
package com.motorola.retrorazr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.retrorazr.R;
import com.motorola.retrorazr.app.viewmodel.ButtonsViewModel;
import com.motorola.retrorazr.app.viewmodel.StateViewModel;

public abstract class FullDisplayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout displayContent;

  @NonNull
  public final FrameLayout displayFullContent;

  /**
   * Both variables may be null until they are set through the subclass.
   */
  @Bindable
  protected ButtonsViewModel mButtonsViewModel;

  @Bindable
  protected StateViewModel mStateViewModel;

  /**
   * The two views are supplied by the subclass from the mapped layout, and the root itself serves
   * as displayContent.
   */
  protected FullDisplayFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout displayContent, FrameLayout displayFullContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayContent = displayContent;
    this.displayFullContent = displayFullContent;
  }

  public abstract void setButtonsViewModel(@Nullable ButtonsViewModel buttonsViewModel);

  @Nullable
  public StateViewModel getStateViewModel() {
    return mStateViewModel;
  }

  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

  @Nullable
  public ButtonsViewModel getButtonsViewModel() {
    return mButtonsViewModel;
  }

  @NonNull
  public static FullDisplayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FullDisplayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot has effect only when root is non-null.
    return (FullDisplayFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.full_display_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FullDisplayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FullDisplayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and no attach, the caller places the returned root view.
    return (FullDisplayFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.full_display_fragment, null, false, component);
  }

  public static FullDisplayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FullDisplayFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Fails in the mapper if the view's tag is not "layout/full_display_fragment_0".
    return (FullDisplayFragmentBinding)bind(component, view, R.layout.full_display_fragment);
  }
}
