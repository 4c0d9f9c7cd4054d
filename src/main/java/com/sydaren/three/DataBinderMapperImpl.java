/*
 * Resolves Android data binding requests for eighteen layouts into their generated binding
 * classes. A request carrying a layout resource id is translated through INTERNAL_LAYOUT_ID_LOOKUP
 * into a local index. The root view's tag is then checked against the single accepted
 * "layout/<name>_0" string, and the matching binding is constructed; ids not in the table yield
 * null. getLayoutId runs the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names binding-variable ids through InnerBrLookup.
 * All tables are static, filled once during class initialization and only read afterwards, and
 * collectDependencies supplies two further mappers.
 */
package com.sydaren.three;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydaren.three.databinding.ActivityAdmImageBindingImpl;
import com.sydaren.three.databinding.ActivityAdmPhoneBindingImpl;
import com.sydaren.three.databinding.ActivityCalendarBindingImpl;
import com.sydaren.three.databinding.ActivityChargeBindingImpl;
import com.sydaren.three.databinding.ActivityClearBindingImpl;
import com.sydaren.three.databinding.ActivityDesktopBindingImpl;
import com.sydaren.three.databinding.ActivityLauncherBindingImpl;
import com.sydaren.three.databinding.ActivityMainBindingImpl;
import com.sydaren.three.databinding.ActivityNetMonitoringBindingImpl;
import com.sydaren.three.databinding.ActivityPhoneNumBindingImpl;
import com.sydaren.three.databinding.ActivityPrivacyImageBindingImpl;
import com.sydaren.three.databinding.ActivityPrivacyPhoneBindingImpl;
import com.sydaren.three.databinding.FraBatteryLifeBindingImpl;
import com.sydaren.three.databinding.FraChargingBindingImpl;
import com.sydaren.three.databinding.FraMainMyBindingImpl;
import com.sydaren.three.databinding.FraMainOneBindingImpl;
import com.sydaren.three.databinding.FraMainThreeBindingImpl;
import com.sydaren.three.databinding.FraMainTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 18 and must stay positive and distinct. The lookup's get returns 0
   * for an unregistered resource id, so 0 is reserved to mean "not handled here", and a duplicate
   * would send two layouts to the same case.
   */
  private static final int LAYOUT_ACTIVITYADMIMAGE = 1;

  private static final int LAYOUT_ACTIVITYADMPHONE = 2;

  private static final int LAYOUT_ACTIVITYCALENDAR = 3;

  private static final int LAYOUT_ACTIVITYCHARGE = 4;

  private static final int LAYOUT_ACTIVITYCLEAR = 5;

  private static final int LAYOUT_ACTIVITYDESKTOP = 6;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYNETMONITORING = 9;

  private static final int LAYOUT_ACTIVITYPHONENUM = 10;

  private static final int LAYOUT_ACTIVITYPRIVACYIMAGE = 11;

  private static final int LAYOUT_ACTIVITYPRIVACYPHONE = 12;

  private static final int LAYOUT_FRABATTERYLIFE = 13;

  private static final int LAYOUT_FRACHARGING = 14;

  private static final int LAYOUT_FRAMAINMY = 15;

  private static final int LAYOUT_FRAMAINONE = 16;

  private static final int LAYOUT_FRAMAINTHREE = 17;

  private static final int LAYOUT_FRAMAINTWO = 18;

  /**
   * Keys are R.layout resource ids, which are arbitrary ints; values are the compact indices above
   * that the switch in getDataBinder uses. The initial capacity of 18 equals the number of entries
   * put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Adding a layout takes four matching edits: a constant above, a put here, a case in the first
    // getDataBinder, and a tag entry in InnerLayoutIdLookup. Skipping the put makes getDataBinder
    // return null, and skipping the case makes it fall out of the switch and also return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adm_image, LAYOUT_ACTIVITYADMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adm_phone, LAYOUT_ACTIVITYADMPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge, LAYOUT_ACTIVITYCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clear, LAYOUT_ACTIVITYCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_desktop, LAYOUT_ACTIVITYDESKTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_monitoring, LAYOUT_ACTIVITYNETMONITORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_num, LAYOUT_ACTIVITYPHONENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_image, LAYOUT_ACTIVITYPRIVACYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_phone, LAYOUT_ACTIVITYPRIVACYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_battery_life, LAYOUT_FRABATTERYLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_charging, LAYOUT_FRACHARGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
  }

  /**
   * Builds the binding for one root view. For example, layoutId R.layout.activity_main maps to
   * index 8, the tag must equal "layout/activity_main_0", and an ActivityMainBindingImpl wrapping
   * the view is returned. A layoutId missing from the table skips everything and returns null,
   * while a registered one either returns a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id was never put in the table, so on this path the tag is not even read and a
    // null view tag goes unnoticed.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root carries no tag cannot be matched to a variant, so it fails
      // with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index put in the table has a case here, and each case either returns or throws, so a
      // registered layout never reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADMIMAGE: {
          // Calling equals on the literal means a tag of any type, such as an Integer, cannot
          // throw here. A mismatch simply falls through to the IllegalArgumentException, which
          // reports the received tag.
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
        case  LAYOUT_ACTIVITYDESKTOP: {
          if ("layout/activity_desktop_0".equals(tag)) {
            return new ActivityDesktopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_desktop is invalid. Received: " + tag);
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
        case  LAYOUT_FRABATTERYLIFE: {
          if ("layout/fra_battery_life_0".equals(tag)) {
            return new FraBatteryLifeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_battery_life is invalid. Received: " + tag);
        }
        case  LAYOUT_FRACHARGING: {
          if ("layout/fra_charging_0".equals(tag)) {
            return new FraChargingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_charging is invalid. Received: " + tag);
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
      }
    }
    // Reached only for resource ids outside the table.
    return null;
  }

  /**
   * Array form of getDataBinder. A null or empty array returns null, and for a registered layout
   * an untagged first view throws. Every other path, registered or not, returns null, since no
   * case here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; later elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string into its layout resource id. For example,
   * "layout/fra_charging_0" gives R.layout.fra_charging, while a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so the null check is needed before unboxing; returning tmpVal
    // directly on a miss would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id. Only 0, mapped to "_all", is registered, and any other id gets
   * null from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding new mapper instances; the capacity of 2 matches the two
    // entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder: under Java class-initialization rules its table is built only when sKeys is
   * first read, which happens on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 here matches BR._all.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also a lazy holder, first initialized by getLayoutId with a non-null tag. Its keys must match,
   * character for character, the strings compared in the first getDataBinder, or a tag would
   * resolve in one direction and not the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each entry pairs a "layout/<name>_0" tag with the R.layout id of the same name, the
      // inverse of INTERNAL_LAYOUT_ID_LOOKUP combined with the tag check.
      sKeys.put("layout/activity_adm_image_0", com.sydaren.three.R.layout.activity_adm_image);
      sKeys.put("layout/activity_adm_phone_0", com.sydaren.three.R.layout.activity_adm_phone);
      sKeys.put("layout/activity_calendar_0", com.sydaren.three.R.layout.activity_calendar);
      sKeys.put("layout/activity_charge_0", com.sydaren.three.R.layout.activity_charge);
      sKeys.put("layout/activity_clear_0", com.sydaren.three.R.layout.activity_clear);
      sKeys.put("layout/activity_desktop_0", com.sydaren.three.R.layout.activity_desktop);
      sKeys.put("layout/activity_launcher_0", com.sydaren.three.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.sydaren.three.R.layout.activity_main);
      sKeys.put("layout/activity_net_monitoring_0", com.sydaren.three.R.layout.activity_net_monitoring);
      sKeys.put("layout/activity_phone_num_0", com.sydaren.three.R.layout.activity_phone_num);
      sKeys.put("layout/activity_privacy_image_0", com.sydaren.three.R.layout.activity_privacy_image);
      sKeys.put("layout/activity_privacy_phone_0", com.sydaren.three.R.layout.activity_privacy_phone);
      sKeys.put("layout/fra_battery_life_0", com.sydaren.three.R.layout.fra_battery_life);
      sKeys.put("layout/fra_charging_0", com.sydaren.three.R.layout.fra_charging);
      sKeys.put("layout/fra_main_my_0", com.sydaren.three.R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", com.sydaren.three.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", com.sydaren.three.R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", com.sydaren.three.R.layout.fra_main_two);
    }
  }
}
