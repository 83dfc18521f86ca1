/*
 * Data-binding base class for the keypad_fragment layout: it holds final references to the
 * layout's guidelines and key buttons plus the bindable ButtonsViewModel. The static inflate and
 * bind factories build instances through DataBindingUtil, which returns the concrete subclass and
 * is cast to this type. The subclass supplies setButtonsViewModel and wires the button listeners.
 * This class only exposes the model through getButtonsViewModel.
 */
package com.motorola.retrorazr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.retrorazr.R;
import com.motorola.retrorazr.app.viewmodel.ButtonsViewModel;

public abstract class KeypadFragmentBinding extends ViewDataBinding {
  /**
   * Layout guidelines used for positioning; the subclass never attaches listeners or tags to these
   * five Guideline fields.
   */
  @NonNull
  public final Guideline bodyContentGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Digit keys; the subclass maps each to onDigitButtonClick with its matching character, and
   * button0 also has a long-click handler.
   */
  @NonNull
  public final Button button0;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  @NonNull
  public final Button buttonAsterisk;

  @NonNull
  public final Button buttonBrowser;

  @NonNull
  public final Button buttonCall;

  @NonNull
  public final Button buttonClear;

  @NonNull
  public final Button buttonEnd;

  @NonNull
  public final Button buttonHash;

  @NonNull
  public final Button centerKey;

  @NonNull
  public final Button centerSoftKey;

  @NonNull
  public final Guideline commandBtnGuideline;

  @NonNull
  public final Button downKey;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Button leftKey;

  @NonNull
  public final Button leftSoftKey;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Button rightKey;

  @NonNull
  public final Button rightSoftKey;

  @NonNull
  public final Button upKey;

  /**
   * Written only by the subclass setter and null until it is called; while null, the subclass's
   * click handlers do nothing.
   */
  @Bindable
  protected ButtonsViewModel mButtonsViewModel;

  /**
   * Parameter order must match the order in which the subclass casts its bindings array slots,
   * since each view is matched by position only; _localFieldCount is the number of observed fields
   * (the subclass passes 1, for the view model).
   */
  protected KeypadFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Guideline bodyContentGuideline, Guideline bottomGuideline,
      Button button0, Button button1, Button button2, Button button3, Button button4, Button button5,
      Button button6, Button button7, Button button8, Button button9, Button buttonAsterisk,
      Button buttonBrowser, Button buttonCall, Button buttonClear, Button buttonEnd,
      Button buttonHash, Button centerKey, Button centerSoftKey, Guideline commandBtnGuideline,
      Button downKey, Guideline leftGuideline, Button leftKey, Button leftSoftKey,
      Guideline rightGuideline, Button rightKey, Button rightSoftKey, Button upKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyContentGuideline = bodyContentGuideline;
    this.bottomGuideline = bottomGuideline;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonAsterisk = buttonAsterisk;
    this.buttonBrowser = buttonBrowser;
    this.buttonCall = buttonCall;
    this.buttonClear = buttonClear;
    this.buttonEnd = buttonEnd;
    this.buttonHash = buttonHash;
    this.centerKey = centerKey;
    this.centerSoftKey = centerSoftKey;
    this.commandBtnGuideline = commandBtnGuideline;
    this.downKey = downKey;
    this.leftGuideline = leftGuideline;
    this.leftKey = leftKey;
    this.leftSoftKey = leftSoftKey;
    this.rightGuideline = rightGuideline;
    this.rightKey = rightKey;
    this.rightSoftKey = rightSoftKey;
    this.upKey = upKey;
  }

  /**
   * The implementation registers the model for change tracking and schedules a rebind rather than
   * updating views at once.
   */
  public abstract void setButtonsViewModel(@Nullable ButtonsViewModel buttonsViewModel);

  @Nullable
  public ButtonsViewModel getButtonsViewModel() {
    return mButtonsViewModel;
  }

  /**
   * Same as the four-argument form, using the process-wide default DataBindingComponent.
   */
  @NonNull
  public static KeypadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater rules: when true the inflated view is added to root; root
   * may be null only with attachToRoot false.
   */
  @NonNull
  public static KeypadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (KeypadFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.keypad_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static KeypadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the root view's layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static KeypadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (KeypadFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.keypad_fragment, null, false, component);
  }

  /**
   * The view must have been inflated from keypad_fragment, because the layout id passed along
   * identifies which binding class to build.
   */
  public static KeypadFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static KeypadFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (KeypadFragmentBinding)bind(component, view, R.layout.keypad_fragment);
  }
}
