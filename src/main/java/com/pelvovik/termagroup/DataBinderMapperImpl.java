/*
 * Turns an inflated root view and its Android layout resource id into the matching binding object.
 * It also maps root-view tag strings back to layout ids, and small binding-variable ids to their
 * names. A static SparseIntArray first reduces each R.layout id to a private number from 1 to 33,
 * and both getDataBinder overloads switch on that number. They then check the view tag against the
 * expected "layout/<name>_0" string and construct the binding. getLayoutId and convertBrIdToString
 * read two lookup tables held in nested classes, and collectDependencies returns two further
 * mappers of the same base type. Every table is filled once in a static initializer and only read
 * afterwards.
 */
package com.pelvovik.termagroup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvovik.termagroup.databinding.ActivityAddBindingImpl;
import com.pelvovik.termagroup.databinding.ActivityMainBindingImpl;
import com.pelvovik.termagroup.databinding.ActivityScheduleDetailBindingImpl;
import com.pelvovik.termagroup.databinding.ActivitySettingsBindingImpl;
import com.pelvovik.termagroup.databinding.ActivityTutorialBindingImpl;
import com.pelvovik.termagroup.databinding.DialogChooserBindingImpl;
import com.pelvovik.termagroup.databinding.DialogConfirmBindingImpl;
import com.pelvovik.termagroup.databinding.DialogInputBindingImpl;
import com.pelvovik.termagroup.databinding.DialogPickerBindingImpl;
import com.pelvovik.termagroup.databinding.DialogTimerBindingImpl;
import com.pelvovik.termagroup.databinding.FragmentAboutBindingImpl;
import com.pelvovik.termagroup.databinding.FragmentAddInfoBindingImpl;
import com.pelvovik.termagroup.databinding.FragmentAddResultBindingImpl;
import com.pelvovik.termagroup.databinding.FragmentHomeBindingImpl;
import com.pelvovik.termagroup.databinding.FragmentMyDeviceBindingImpl;
import com.pelvovik.termagroup.databinding.FragmentPairingBindingImpl;
import com.pelvovik.termagroup.databinding.FragmentPowerConsumptionBindingImpl;
import com.pelvovik.termagroup.databinding.FragmentScheduleBindingImpl;
import com.pelvovik.termagroup.databinding.FragmentSettingsBindingImpl;
import com.pelvovik.termagroup.databinding.FragmentStatBindingImpl;
import com.pelvovik.termagroup.databinding.FragmentTutoriaPageBindingImpl;
import com.pelvovik.termagroup.databinding.ItemChooserBindingImpl;
import com.pelvovik.termagroup.databinding.ItemDeviceBindingImpl;
import com.pelvovik.termagroup.databinding.ItemIntervalBindingImpl;
import com.pelvovik.termagroup.databinding.ItemMyDeviceBindingImpl;
import com.pelvovik.termagroup.databinding.ItemProgramBindingImpl;
import com.pelvovik.termagroup.databinding.ItemScheduleDayBindingImpl;
import com.pelvovik.termagroup.databinding.ItemScheduleDeviceBindingImpl;
import com.pelvovik.termagroup.databinding.ItemTeramPowerBindingImpl;
import com.pelvovik.termagroup.databinding.ToolbarBackpressActionBindingImpl;
import com.pelvovik.termagroup.databinding.ToolbarLayoutBindingImpl;
import com.pelvovik.termagroup.databinding.ToolbarMainBindingImpl;
import com.pelvovik.termagroup.databinding.ViewHomeTopPanelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout numbers run densely from 1 to 33 with no gaps; none is 0, because a
   * SparseIntArray miss also returns 0 and getDataBinder uses that 0 to mean "not one of this
   * mapper's layouts".
   */
  private static final int LAYOUT_ACTIVITYADD = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSCHEDULEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYSETTINGS = 4;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 5;

  private static final int LAYOUT_DIALOGCHOOSER = 6;

  private static final int LAYOUT_DIALOGCONFIRM = 7;

  private static final int LAYOUT_DIALOGINPUT = 8;

  private static final int LAYOUT_DIALOGPICKER = 9;

  private static final int LAYOUT_DIALOGTIMER = 10;

  private static final int LAYOUT_FRAGMENTABOUT = 11;

  private static final int LAYOUT_FRAGMENTADDINFO = 12;

  private static final int LAYOUT_FRAGMENTADDRESULT = 13;

  private static final int LAYOUT_FRAGMENTHOME = 14;

  private static final int LAYOUT_FRAGMENTMYDEVICE = 15;

  private static final int LAYOUT_FRAGMENTPAIRING = 16;

  private static final int LAYOUT_FRAGMENTPOWERCONSUMPTION = 17;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 18;

  private static final int LAYOUT_FRAGMENTSETTINGS = 19;

  private static final int LAYOUT_FRAGMENTSTAT = 20;

  private static final int LAYOUT_FRAGMENTTUTORIAPAGE = 21;

  private static final int LAYOUT_ITEMCHOOSER = 22;

  private static final int LAYOUT_ITEMDEVICE = 23;

  private static final int LAYOUT_ITEMINTERVAL = 24;

  private static final int LAYOUT_ITEMMYDEVICE = 25;

  private static final int LAYOUT_ITEMPROGRAM = 26;

  private static final int LAYOUT_ITEMSCHEDULEDAY = 27;

  private static final int LAYOUT_ITEMSCHEDULEDEVICE = 28;

  private static final int LAYOUT_ITEMTERAMPOWER = 29;

  private static final int LAYOUT_TOOLBARBACKPRESSACTION = 30;

  private static final int LAYOUT_TOOLBARLAYOUT = 31;

  private static final int LAYOUT_TOOLBARMAIN = 32;

  private static final int LAYOUT_VIEWHOMETOPPANEL = 33;

  /**
   * Keyed by the app's R.layout resource ids, valued by the private numbers above; the initial
   * capacity 33 equals the number of puts below, so filling it does not grow the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Every entry here needs a matching constant above, a case in the getDataBinder switch and a
    // tag entry in InnerLayoutIdLookup; a layout added in only some of these places is either
    // ignored (null result) or rejected by the tag check. If two R.layout ids were equal, the
    // later put would overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.activity_add, LAYOUT_ACTIVITYADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.activity_schedule_detail, LAYOUT_ACTIVITYSCHEDULEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.dialog_chooser, LAYOUT_DIALOGCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.dialog_input, LAYOUT_DIALOGINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.dialog_picker, LAYOUT_DIALOGPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.dialog_timer, LAYOUT_DIALOGTIMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.fragment_add_info, LAYOUT_FRAGMENTADDINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.fragment_add_result, LAYOUT_FRAGMENTADDRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.fragment_my_device, LAYOUT_FRAGMENTMYDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.fragment_pairing, LAYOUT_FRAGMENTPAIRING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.fragment_power_consumption, LAYOUT_FRAGMENTPOWERCONSUMPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.fragment_stat, LAYOUT_FRAGMENTSTAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.fragment_tutoria_page, LAYOUT_FRAGMENTTUTORIAPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.item_chooser, LAYOUT_ITEMCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.item_device, LAYOUT_ITEMDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.item_interval, LAYOUT_ITEMINTERVAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.item_my_device, LAYOUT_ITEMMYDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.item_program, LAYOUT_ITEMPROGRAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.item_schedule_day, LAYOUT_ITEMSCHEDULEDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.item_schedule_device, LAYOUT_ITEMSCHEDULEDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.item_teram_power, LAYOUT_ITEMTERAMPOWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.toolbar_backpress_action, LAYOUT_TOOLBARBACKPRESSACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.toolbar_main, LAYOUT_TOOLBARMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvovik.termagroup.R.layout.view_home_top_panel, LAYOUT_VIEWHOMETOPPANEL);
  }

  /**
   * Returns null for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP. For a known id it demands a
   * non-null tag that equals exactly one expected string, so a view inflated from a different
   * layout, or one whose tag was replaced, fails loudly instead of being bound to the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields the SparseIntArray default 0. This skips the whole block,
    // including the tag read, so a view without a tag is only an error for layouts this mapper
    // owns.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared with String.equals, so a non-String tag such as an Integer never
      // matches and ends in the IllegalArgumentException of its case, not a ClassCastException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same two steps: match the tag and build the binding, or throw with
      // the received tag in the message. Example: layoutId R.layout.activity_add maps to 1, case
      // LAYOUT_ACTIVITYADD, tag "layout/activity_add_0" matches, so a new ActivityAddBindingImpl
      // is returned; a tag "layout/activity_main_0" on that view throws instead.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADD: {
          if ("layout/activity_add_0".equals(tag)) {
            return new ActivityAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULEDETAIL: {
          if ("layout/activity_schedule_detail_0".equals(tag)) {
            return new ActivityScheduleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSER: {
          if ("layout/dialog_chooser_0".equals(tag)) {
            return new DialogChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUT: {
          if ("layout/dialog_input_0".equals(tag)) {
            return new DialogInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKER: {
          if ("layout/dialog_picker_0".equals(tag)) {
            return new DialogPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMER: {
          if ("layout/dialog_timer_0".equals(tag)) {
            return new DialogTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDINFO: {
          if ("layout/fragment_add_info_0".equals(tag)) {
            return new FragmentAddInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESULT: {
          if ("layout/fragment_add_result_0".equals(tag)) {
            return new FragmentAddResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDEVICE: {
          if ("layout/fragment_my_device_0".equals(tag)) {
            return new FragmentMyDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAIRING: {
          if ("layout/fragment_pairing_0".equals(tag)) {
            return new FragmentPairingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pairing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOWERCONSUMPTION: {
          if ("layout/fragment_power_consumption_0".equals(tag)) {
            return new FragmentPowerConsumptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_power_consumption is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULE: {
          if ("layout/fragment_schedule_0".equals(tag)) {
            return new FragmentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAT: {
          if ("layout/fragment_stat_0".equals(tag)) {
            return new FragmentStatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAPAGE: {
          if ("layout/fragment_tutoria_page_0".equals(tag)) {
            return new FragmentTutoriaPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutoria_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSER: {
          if ("layout/item_chooser_0".equals(tag)) {
            return new ItemChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICE: {
          if ("layout/item_device_0".equals(tag)) {
            return new ItemDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERVAL: {
          if ("layout/item_interval_0".equals(tag)) {
            return new ItemIntervalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interval is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYDEVICE: {
          if ("layout/item_my_device_0".equals(tag)) {
            return new ItemMyDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRAM: {
          if ("layout/item_program_0".equals(tag)) {
            return new ItemProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_program is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULEDAY: {
          if ("layout/item_schedule_day_0".equals(tag)) {
            return new ItemScheduleDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULEDEVICE: {
          if ("layout/item_schedule_device_0".equals(tag)) {
            return new ItemScheduleDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTERAMPOWER: {
          if ("layout/item_teram_power_0".equals(tag)) {
            return new ItemTeramPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teram_power is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARBACKPRESSACTION: {
          if ("layout/toolbar_backpress_action_0".equals(tag)) {
            return new ToolbarBackpressActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_backpress_action is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARLAYOUT: {
          if ("layout/toolbar_layout_0".equals(tag)) {
            return new ToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARMAIN: {
          if ("layout/toolbar_main_0".equals(tag)) {
            return new ToolbarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
        }
        // Unlike every other case, this binding class is built from a View array, so the single
        // view is wrapped in a one-element array; the same constructor serves the multi-view
        // overload below.
        case  LAYOUT_VIEWHOMETOPPANEL: {
          if ("layout/view_home_top_panel_0".equals(tag)) {
            return new ViewHomeTopPanelBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_home_top_panel is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table, since every switch case either
    // returns or throws and all 33 private numbers have a case.
    return null;
  }

  /**
   * Multi-view variant, used for layouts whose binding takes several root views. Only
   * view_home_top_panel is handled here; any other known layout falls through the switch and
   * returns null, as does an unknown layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the remaining views in the array are not
      // inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWHOMETOPPANEL: {
          if ("layout/view_home_top_panel_0".equals(tag)) {
            return new ViewHomeTopPanelBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_home_top_panel is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the R.layout id, using the same strings that
   * getDataBinder checks. Example: "layout/fragment_home_0" returns R.layout.fragment_home; null,
   * or an unlisted string such as "layout/fragment_home_1", returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here triggers that nested class's static initializer on
    // first use, so its HashMap is built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key returns 0 rather than throwing
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The int is used as a key into InnerBrLookup, not INTERNAL_LAYOUT_ID_LOOKUP, so it is a
   * binding-variable id from 0 to 5. Example: 2 returns "vm", 5 returns "addVm". Any other id
   * returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localizedLayoutId) {
    String tmpVal = InnerBrLookup.sKeys.get(localizedLayoutId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding two new mapper instances; nothing is cached, and the order
   * is the library's base-adapters mapper first, then the com.mobile.suppot.databind mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mobile.suppot.databind.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds six id-to-name pairs, 0 through 5. Key 0 is "_all" and the rest are binding variable
   * names. Being a nested static class, it is initialized only when convertBrIdToString first
   * touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "controller");
      sKeys.put(2, "vm");
      sKeys.put(3, "vm2");
      sKeys.put(4, "model");
      sKeys.put(5, "addVm");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each of the 33 tag strings maps to its R.layout
   * id. The HashMap is built lazily on the first getLayoutId call that reaches it, and only read
   * afterwards.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key must be spelled exactly like the string compared in the matching getDataBinder
      // case, "layout/" plus the layout name plus "_0"; a mismatch makes getLayoutId return 0 for
      // a tag that getDataBinder accepts.
      sKeys.put("layout/activity_add_0", com.pelvovik.termagroup.R.layout.activity_add);
      sKeys.put("layout/activity_main_0", com.pelvovik.termagroup.R.layout.activity_main);
      sKeys.put("layout/activity_schedule_detail_0", com.pelvovik.termagroup.R.layout.activity_schedule_detail);
      sKeys.put("layout/activity_settings_0", com.pelvovik.termagroup.R.layout.activity_settings);
      sKeys.put("layout/activity_tutorial_0", com.pelvovik.termagroup.R.layout.activity_tutorial);
      sKeys.put("layout/dialog_chooser_0", com.pelvovik.termagroup.R.layout.dialog_chooser);
      sKeys.put("layout/dialog_confirm_0", com.pelvovik.termagroup.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_input_0", com.pelvovik.termagroup.R.layout.dialog_input);
      sKeys.put("layout/dialog_picker_0", com.pelvovik.termagroup.R.layout.dialog_picker);
      sKeys.put("layout/dialog_timer_0", com.pelvovik.termagroup.R.layout.dialog_timer);
      sKeys.put("layout/fragment_about_0", com.pelvovik.termagroup.R.layout.fragment_about);
      sKeys.put("layout/fragment_add_info_0", com.pelvovik.termagroup.R.layout.fragment_add_info);
      sKeys.put("layout/fragment_add_result_0", com.pelvovik.termagroup.R.layout.fragment_add_result);
      sKeys.put("layout/fragment_home_0", com.pelvovik.termagroup.R.layout.fragment_home);
      sKeys.put("layout/fragment_my_device_0", com.pelvovik.termagroup.R.layout.fragment_my_device);
      sKeys.put("layout/fragment_pairing_0", com.pelvovik.termagroup.R.layout.fragment_pairing);
      sKeys.put("layout/fragment_power_consumption_0", com.pelvovik.termagroup.R.layout.fragment_power_consumption);
      sKeys.put("layout/fragment_schedule_0", com.pelvovik.termagroup.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_settings_0", com.pelvovik.termagroup.R.layout.fragment_settings);
      sKeys.put("layout/fragment_stat_0", com.pelvovik.termagroup.R.layout.fragment_stat);
      sKeys.put("layout/fragment_tutoria_page_0", com.pelvovik.termagroup.R.layout.fragment_tutoria_page);
      sKeys.put("layout/item_chooser_0", com.pelvovik.termagroup.R.layout.item_chooser);
      sKeys.put("layout/item_device_0", com.pelvovik.termagroup.R.layout.item_device);
      sKeys.put("layout/item_interval_0", com.pelvovik.termagroup.R.layout.item_interval);
      sKeys.put("layout/item_my_device_0", com.pelvovik.termagroup.R.layout.item_my_device);
      sKeys.put("layout/item_program_0", com.pelvovik.termagroup.R.layout.item_program);
      sKeys.put("layout/item_schedule_day_0", com.pelvovik.termagroup.R.layout.item_schedule_day);
      sKeys.put("layout/item_schedule_device_0", com.pelvovik.termagroup.R.layout.item_schedule_device);
      sKeys.put("layout/item_teram_power_0", com.pelvovik.termagroup.R.layout.item_teram_power);
      sKeys.put("layout/toolbar_backpress_action_0", com.pelvovik.termagroup.R.layout.toolbar_backpress_action);
      sKeys.put("layout/toolbar_layout_0", com.pelvovik.termagroup.R.layout.toolbar_layout);
      sKeys.put("layout/toolbar_main_0", com.pelvovik.termagroup.R.layout.toolbar_main);
      sKeys.put("layout/view_home_top_panel_0", com.pelvovik.termagroup.R.layout.view_home_top_panel);
    }
  }
}
