/*
 * Maps layout resource ids to the generated binding classes for six fragment layouts, and maps
 * binding ids back to names. A layout id is first turned into a small local number through a
 * lookup table. The root view's tag is then checked against the expected "layout/<name>_0" string
 * before the matching binding is built. Layouts outside the table give null so that other mappers
 * can be tried, and collectDependencies names the library base-adapter mapper as one of them. The
 * nested lookup classes hold static tables that are built once, when first touched.
 */
package com.motorola.retrorazr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.motorola.retrorazr.databinding.DialNumberFragmentBindingImpl;
import com.motorola.retrorazr.databinding.FullDisplayFragmentBindingImpl;
import com.motorola.retrorazr.databinding.IdleBaseFragmentBindingImpl;
import com.motorola.retrorazr.databinding.IdleMainFragmentBindingImpl;
import com.motorola.retrorazr.databinding.KeypadFragmentBindingImpl;
import com.motorola.retrorazr.databinding.PowerOnOffFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_DIALNUMBERFRAGMENT = 1;

  private static final int LAYOUT_FULLDISPLAYFRAGMENT = 2;

  private static final int LAYOUT_IDLEBASEFRAGMENT = 3;

  private static final int LAYOUT_IDLEMAINFRAGMENT = 4;

  private static final int LAYOUT_KEYPADFRAGMENT = 5;

  private static final int LAYOUT_POWERONOFFFRAGMENT = 6;

  /**
   * Filled once by the static block below, with capacity for its six entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_number_fragment, LAYOUT_DIALNUMBERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_display_fragment, LAYOUT_FULLDISPLAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idle_base_fragment, LAYOUT_IDLEBASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idle_main_fragment, LAYOUT_IDLEMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keypad_fragment, LAYOUT_KEYPADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_on_off_fragment, LAYOUT_POWERONOFFFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.keypad_fragment gives 5, which selects the keypad case; any other layout
    // id gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view with no tag cannot be matched to a layout, so it is rejected with an exception
      // rather than given null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALNUMBERFRAGMENT: {
          // Only the "_0" tag is accepted; a different tag on a known layout throws instead of
          // returning null.
          if("layout/dial_number_fragment_0".equals(tag)) {
            return new DialNumberFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_number_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLDISPLAYFRAGMENT: {
          if("layout/full_display_fragment_0".equals(tag)) {
            return new FullDisplayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for full_display_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IDLEBASEFRAGMENT: {
          if("layout/idle_base_fragment_0".equals(tag)) {
            return new IdleBaseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idle_base_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IDLEMAINFRAGMENT: {
          if("layout/idle_main_fragment_0".equals(tag)) {
            return new IdleMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idle_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYPADFRAGMENT: {
          if("layout/keypad_fragment_0".equals(tag)) {
            return new KeypadFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keypad_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POWERONOFFFRAGMENT: {
          if("layout/power_on_off_fragment_0".equals(tag)) {
            return new PowerOnOffFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_on_off_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view's tag is still required, but no case here builds a
    // binding, so the method ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check above: "layout/keypad_fragment_0" gives R.layout.keypad_fragment.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 10 return null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds one mapper, the binding library's base-adapter mapper, which the framework
    // also consults.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entries mirror the constants in BR, from id to name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dialedNumber");
      sKeys.put(2, "dialNumberViewModel");
      sKeys.put(3, "signalIcon");
      sKeys.put(4, "batteryIcon");
      sKeys.put(5, "buttonsViewModel");
      sKeys.put(6, "leftSoftKeyText");
      sKeys.put(7, "statusBarViewModel");
      sKeys.put(8, "rightSoftKeyText");
      sKeys.put(9, "stateViewModel");
      sKeys.put(10, "softKeysViewModel");
    }
  }

  /**
   * Keys match the tags checked in getDataBinder, and each is paired with its layout resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/dial_number_fragment_0", com.motorola.retrorazr.R.layout.dial_number_fragment);
      sKeys.put("layout/full_display_fragment_0", com.motorola.retrorazr.R.layout.full_display_fragment);
      sKeys.put("layout/idle_base_fragment_0", com.motorola.retrorazr.R.layout.idle_base_fragment);
      sKeys.put("layout/idle_main_fragment_0", com.motorola.retrorazr.R.layout.idle_main_fragment);
      sKeys.put("layout/keypad_fragment_0", com.motorola.retrorazr.R.layout.keypad_fragment);
      sKeys.put("layout/power_on_off_fragment_0", com.motorola.retrorazr.R.layout.power_on_off_fragment);
    }
  }
}
