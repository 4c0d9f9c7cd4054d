/*
 * Connects this module's data-binding layouts to their generated binding classes. getDataBinder
 * turns a resource layout id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the expected "layout/<name>_0" string before building the
 * matching binding. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup. The two tables list the same 21 layouts under the same names and must be
 * kept in step when a layout is added or removed.
 */
package com.meldator.cleaningt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldator.cleaningt.databinding.ActivityAdmImageBindingImpl;
import com.meldator.cleaningt.databinding.ActivityAdmPhoneBindingImpl;
import com.meldator.cleaningt.databinding.ActivityCalendarBindingImpl;
import com.meldator.cleaningt.databinding.ActivityChargeBindingImpl;
import com.meldator.cleaningt.databinding.ActivityClearBindingImpl;
import com.meldator.cleaningt.databinding.ActivityDustClearBindingImpl;
import com.meldator.cleaningt.databinding.ActivityImageGpsBindingImpl;
import com.meldator.cleaningt.databinding.ActivityInterceptBindingImpl;
import com.meldator.cleaningt.databinding.ActivityLauncherBindingImpl;
import com.meldator.cleaningt.databinding.ActivityMainBindingImpl;
import com.meldator.cleaningt.databinding.ActivityNetMonitoringBindingImpl;
import com.meldator.cleaningt.databinding.ActivityPhoneNumBindingImpl;
import com.meldator.cleaningt.databinding.ActivityPrivacyImageBindingImpl;
import com.meldator.cleaningt.databinding.ActivityPrivacyPhoneBindingImpl;
import com.meldator.cleaningt.databinding.FraCallBindingImpl;
import com.meldator.cleaningt.databinding.FraMainFourBindingImpl;
import com.meldator.cleaningt.databinding.FraMainMyBindingImpl;
import com.meldator.cleaningt.databinding.FraMainOneBindingImpl;
import com.meldator.cleaningt.databinding.FraMainThreeBindingImpl;
import com.meldator.cleaningt.databinding.FraMainTwoBindingImpl;
import com.meldator.cleaningt.databinding.FraMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Local index constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
 * can mean "not a layout of this module".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each constant is a dense local index from 1 to 21, one per layout, and the switch in
   * getDataBinder dispatches on exactly these values.
   */
  private static final int LAYOUT_ACTIVITYADMIMAGE = 1;

  private static final int LAYOUT_ACTIVITYADMPHONE = 2;

  private static final int LAYOUT_ACTIVITYCALENDAR = 3;

  private static final int LAYOUT_ACTIVITYCHARGE = 4;

  private static final int LAYOUT_ACTIVITYCLEAR = 5;

  private static final int LAYOUT_ACTIVITYDUSTCLEAR = 6;

  private static final int LAYOUT_ACTIVITYIMAGEGPS = 7;

  private static final int LAYOUT_ACTIVITYINTERCEPT = 8;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYNETMONITORING = 11;

  private static final int LAYOUT_ACTIVITYPHONENUM = 12;

  private static final int LAYOUT_ACTIVITYPRIVACYIMAGE = 13;

  private static final int LAYOUT_ACTIVITYPRIVACYPHONE = 14;

  private static final int LAYOUT_FRACALL = 15;

  private static final int LAYOUT_FRAMAINFOUR = 16;

  private static final int LAYOUT_FRAMAINMY = 17;

  private static final int LAYOUT_FRAMAINONE = 18;

  private static final int LAYOUT_FRAMAINTHREE = 19;

  private static final int LAYOUT_FRAMAINTWO = 20;

  private static final int LAYOUT_FRAMESSAGE = 21;

  /**
   * The capacity of 21 matches the number of layouts registered below; it is only an initial size,
   * and the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Keys are R.layout resource ids and values are the local indexes; a layout left out here
    // makes getDataBinder return null for it even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adm_image, LAYOUT_ACTIVITYADMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adm_phone, LAYOUT_ACTIVITYADMPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge, LAYOUT_ACTIVITYCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clear, LAYOUT_ACTIVITYCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dust_clear, LAYOUT_ACTIVITYDUSTCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_gps, LAYOUT_ACTIVITYIMAGEGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intercept, LAYOUT_ACTIVITYINTERCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_monitoring, LAYOUT_ACTIVITYNETMONITORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_num, LAYOUT_ACTIVITYPHONENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_image, LAYOUT_ACTIVITYPRIVACYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_phone, LAYOUT_ACTIVITYPRIVACYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_call, LAYOUT_FRACALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_four, LAYOUT_FRAMAINFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_message, LAYOUT_FRAMESSAGE);
  }

  /**
   * Builds the binding for a single-root layout: null for an unknown layout id, a new binding when
   * the tag matches, and an exception when the tag is null or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that is not registered, such as a layout from another module, this yields 0 and
    // the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout whose root has no tag is treated as an error and throws, rather than
      // returning null like an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADMIMAGE: {
          // Only the exact tag string is accepted; any other tag under this layout id throws
          // IllegalArgumentException with the received tag in its message, and every case below
          // follows the same pattern.
          if ("layout/activity_adm_image_0".equals(tag)) {
            return new ActivityAdmImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adm_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADMPHONE: {
          if ("layout/activity_adm_phone_0".equals(tag)) {
            return new ActivityAdmPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adm_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALENDAR: {
          if ("layout/activity_calendar_0".equals(tag)) {
            return new ActivityCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARGE: {
          if ("layout/activity_charge_0".equals(tag)) {
            return new ActivityChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEAR: {
          if ("layout/activity_clear_0".equals(tag)) {
            return new ActivityClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUSTCLEAR: {
          if ("layout/activity_dust_clear_0".equals(tag)) {
            return new ActivityDustClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dust_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEGPS: {
          if ("layout/activity_image_gps_0".equals(tag)) {
            return new ActivityImageGpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_gps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERCEPT: {
          if ("layout/activity_intercept_0".equals(tag)) {
            return new ActivityInterceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intercept is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETMONITORING: {
          if ("layout/activity_net_monitoring_0".equals(tag)) {
            return new ActivityNetMonitoringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_monitoring is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONENUM: {
          if ("layout/activity_phone_num_0".equals(tag)) {
            return new ActivityPhoneNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYIMAGE: {
          if ("layout/activity_privacy_image_0".equals(tag)) {
            return new ActivityPrivacyImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPHONE: {
          if ("layout/activity_privacy_phone_0".equals(tag)) {
            return new ActivityPrivacyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_phone is invalid. Received: " + tag);
        }
        // The fragment layouts from here on use the same tag check as the activity layouts above,
        // only with their own tag strings and binding classes.
        case  LAYOUT_FRACALL: {
          if ("layout/fra_call_0".equals(tag)) {
            return new FraCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINFOUR: {
          if ("layout/fra_main_four_0".equals(tag)) {
            return new FraMainFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        // This is the last case; adding a layout needs a new constant, an entry in both lookup
        // tables and a case in this switch.
        case  LAYOUT_FRAMESSAGE: {
          if ("layout/fra_message_0".equals(tag)) {
            return new FraMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_message is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every matched case
    // either returns a binding or throws.
    return null;
  }

  /**
   * This variant takes several root views; for a known layout id it still ends in null because the
   * switch below has no cases, unless the first view's tag is null, which throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Rejecting a null or empty array first guarantees that views[0] exists when its tag is read
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, every registered layout id leaves the switch and reaches the final return
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Resolves a root view tag to its R.layout id, returning 0 for a null tag and for any tag not
   * listed in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and the null check below turns that into 0
    // instead of a NullPointerException from unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only binding variable id 0 is known, and it maps to "_all"; SparseArray.get returns null for
   * any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, with the base adapters mapper first and the
   * com.viterbi.common mapper second; both mappers are newly constructed each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested holder class, so it is built only when the class is first used, not
   * when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are root view tag strings and values are R.layout ids, the reverse of
   * INTERNAL_LAYOUT_ID_LOOKUP's direction, filled lazily as the holder class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key must equal, character for character, the tag string compared in the matching
      // getDataBinder case; otherwise getLayoutId returns 0 for that layout.
      sKeys.put("layout/activity_adm_image_0", R.layout.activity_adm_image);
      sKeys.put("layout/activity_adm_phone_0", R.layout.activity_adm_phone);
      sKeys.put("layout/activity_calendar_0", R.layout.activity_calendar);
      sKeys.put("layout/activity_charge_0", R.layout.activity_charge);
      sKeys.put("layout/activity_clear_0", R.layout.activity_clear);
      sKeys.put("layout/activity_dust_clear_0", R.layout.activity_dust_clear);
      sKeys.put("layout/activity_image_gps_0", R.layout.activity_image_gps);
      sKeys.put("layout/activity_intercept_0", R.layout.activity_intercept);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_net_monitoring_0", R.layout.activity_net_monitoring);
      sKeys.put("layout/activity_phone_num_0", R.layout.activity_phone_num);
      sKeys.put("layout/activity_privacy_image_0", R.layout.activity_privacy_image);
      sKeys.put("layout/activity_privacy_phone_0", R.layout.activity_privacy_phone);
      sKeys.put("layout/fra_call_0", R.layout.fra_call);
      sKeys.put("layout/fra_main_four_0", R.layout.fra_main_four);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/fra_message_0", R.layout.fra_message);
    }
  }
}
