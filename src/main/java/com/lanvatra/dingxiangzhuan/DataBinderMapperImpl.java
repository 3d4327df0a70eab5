/*
 * Turns an inflated layout's root view into the matching ViewDataBinding subclass. A static
 * SparseIntArray translates each of 25 layout resource IDs into a local number from 1 to 25, and a
 * switch on that number picks the case for the layout. The root view's tag must equal
 * "layout/<layout name>_0" before the binding is constructed. The single-view getDataBinder covers
 * all 25 layouts, while the View[] overload covers only layout_keyboard and layout_type_page,
 * whose binding constructors take an array of views. A layout missing from the table yields null
 * from both overloads, and collectDependencies lists one further mapper from the base adapters
 * library.
 */
package com.lanvatra.dingxiangzhuan;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.moneykeeper.ActivityAboutBinding;
import me.bakumon.moneykeeper.ActivityAddRecordBinding;
import me.bakumon.moneykeeper.ActivityAddTypeBinding;
import me.bakumon.moneykeeper.ActivityHomeBinding;
import me.bakumon.moneykeeper.ActivitySettingBinding;
import me.bakumon.moneykeeper.ActivityStatisticsBinding;
import me.bakumon.moneykeeper.ActivityTypeManageBinding;
import me.bakumon.moneykeeper.ActivityTypeSortBinding;
import me.bakumon.moneykeeper.ActivityWebKeepBinding;
import me.bakumon.moneykeeper.FragmentBillBinding;
import me.bakumon.moneykeeper.FragmentReportsBinding;
import me.bakumon.moneykeeper.FragmentTypeRecordsBinding;
import me.bakumon.moneykeeper.ItemBackupFilesBinding;
import me.bakumon.moneykeeper.ItemHomeBinding;
import me.bakumon.moneykeeper.ItemOpenSourceBinding;
import me.bakumon.moneykeeper.ItemRecordSortMoneyBinding;
import me.bakumon.moneykeeper.ItemReportBinding;
import me.bakumon.moneykeeper.ItemTypeBinding;
import me.bakumon.moneykeeper.ItemTypeImgBinding;
import me.bakumon.moneykeeper.ItemTypeManageBinding;
import me.bakumon.moneykeeper.ItemTypeSortBinding;
import me.bakumon.moneykeeper.LayoutKeyboardBinding;
import me.bakumon.moneykeeper.LayoutTitleBarBinding;
import me.bakumon.moneykeeper.LayoutTypeChoiceBinding;
import me.bakumon.moneykeeper.LayoutTypePageBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to
   * mean "not a layout of this mapper". Each constant must stay unique and match both its table
   * entry and its case labels below.
   */
  static final int LAYOUT_ACTIVITYABOUT = 1;
  static final int LAYOUT_ACTIVITYADDRECORD = 2;
  static final int LAYOUT_ACTIVITYADDTYPE = 3;
  static final int LAYOUT_ACTIVITYHOME = 4;
  static final int LAYOUT_ACTIVITYSETTING = 5;
  static final int LAYOUT_ACTIVITYSTATISTICS = 6;
  static final int LAYOUT_ACTIVITYTYPEMANAGE = 7;
  static final int LAYOUT_ACTIVITYTYPESORT = 8;
  static final int LAYOUT_ACTIVITYWEBKEEP = 9;
  static final int LAYOUT_FRAGMENTBILL = 10;
  static final int LAYOUT_FRAGMENTREPORTS = 11;
  static final int LAYOUT_FRAGMENTTYPERECORDS = 12;
  static final int LAYOUT_ITEMBACKUPFILES = 13;
  static final int LAYOUT_ITEMHOME = 14;
  static final int LAYOUT_ITEMOPENSOURCE = 15;
  static final int LAYOUT_ITEMRECORDSORTMONEY = 16;
  static final int LAYOUT_ITEMREPORT = 17;
  static final int LAYOUT_ITEMTYPE = 18;
  static final int LAYOUT_ITEMTYPEIMG = 19;
  static final int LAYOUT_ITEMTYPEMANAGE = 20;
  static final int LAYOUT_ITEMTYPESORT = 21;
  static final int LAYOUT_LAYOUTKEYBOARD = 22;
  static final int LAYOUT_LAYOUTTITLEBAR = 23;
  static final int LAYOUT_LAYOUTTYPECHOICE = 24;
  static final int LAYOUT_LAYOUTTYPEPAGE = 25;
  /**
   * The initial capacity of 25 equals the number of put calls in the static block, so every entry
   * fits without the table growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);
  static {
    // Keys are R.layout resource IDs and values are the local constants. Adding a layout needs a
    // new constant, a put here and a case in each getDataBinder that should handle it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_record, LAYOUT_ACTIVITYADDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_type, LAYOUT_ACTIVITYADDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistics, LAYOUT_ACTIVITYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_manage, LAYOUT_ACTIVITYTYPEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_sort, LAYOUT_ACTIVITYTYPESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_keep, LAYOUT_ACTIVITYWEBKEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill, LAYOUT_FRAGMENTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reports, LAYOUT_FRAGMENTREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type_records, LAYOUT_FRAGMENTTYPERECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_backup_files, LAYOUT_ITEMBACKUPFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_source, LAYOUT_ITEMOPENSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_sort_money, LAYOUT_ITEMRECORDSORTMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type, LAYOUT_ITEMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_img, LAYOUT_ITEMTYPEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_manage, LAYOUT_ITEMTYPEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_sort, LAYOUT_ITEMTYPESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_keyboard, LAYOUT_LAYOUTKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_type_choice, LAYOUT_LAYOUTTYPECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_type_page, LAYOUT_LAYOUTTYPEPAGE);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because its simple name is the same as this class's.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: a layoutId of R.layout.item_home maps to 14 (LAYOUT_ITEMHOME), while an ID with no
    // put in the static block yields 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views of
      // unknown layouts may have no tag at all.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, a root view with no tag is an error rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Putting the constant first means equals is called on the literal, and the strings are
          // compared by content. A tag such as "layout/activity_about_1", or a tag that is not a
          // String, fails the check and reaches the throw below.
          if("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBinding(bindingComponent, view);
          }
          // The message names both the expected layout and the tag received, so a view from a
          // different layout shows up in the stack trace.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRECORD: {
          if("layout/activity_add_record_0".equals(tag)) {
            return new ActivityAddRecordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTYPE: {
          if("layout/activity_add_type_0".equals(tag)) {
            return new ActivityAddTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICS: {
          if("layout/activity_statistics_0".equals(tag)) {
            return new ActivityStatisticsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTYPEMANAGE: {
          if("layout/activity_type_manage_0".equals(tag)) {
            return new ActivityTypeManageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_type_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTYPESORT: {
          if("layout/activity_type_sort_0".equals(tag)) {
            return new ActivityTypeSortBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_type_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBKEEP: {
          if("layout/activity_web_keep_0".equals(tag)) {
            return new ActivityWebKeepBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_keep is invalid. Received: " + tag);
        }
        // The fragment, item and layout cases follow the same pattern as the activity cases: an
        // exact tag match builds the binding, and anything else throws with the received tag in
        // the message.
        case  LAYOUT_FRAGMENTBILL: {
          if("layout/fragment_bill_0".equals(tag)) {
            return new FragmentBillBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTS: {
          if("layout/fragment_reports_0".equals(tag)) {
            return new FragmentReportsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTYPERECORDS: {
          if("layout/fragment_type_records_0".equals(tag)) {
            return new FragmentTypeRecordsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBACKUPFILES: {
          if("layout/item_backup_files_0".equals(tag)) {
            return new ItemBackupFilesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_backup_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if("layout/item_home_0".equals(tag)) {
            // This completes the item_home example: the tag "layout/item_home_0" leads to an
            // ItemHomeBinding over the given view.
            return new ItemHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENSOURCE: {
          if("layout/item_open_source_0".equals(tag)) {
            return new ItemOpenSourceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_open_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDSORTMONEY: {
          if("layout/item_record_sort_money_0".equals(tag)) {
            return new ItemRecordSortMoneyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_record_sort_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORT: {
          if("layout/item_report_0".equals(tag)) {
            return new ItemReportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPE: {
          if("layout/item_type_0".equals(tag)) {
            return new ItemTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPEIMG: {
          if("layout/item_type_img_0".equals(tag)) {
            return new ItemTypeImgBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_type_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPEMANAGE: {
          if("layout/item_type_manage_0".equals(tag)) {
            return new ItemTypeManageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_type_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPESORT: {
          if("layout/item_type_sort_0".equals(tag)) {
            return new ItemTypeSortBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_type_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKEYBOARD: {
          if("layout/layout_keyboard_0".equals(tag)) {
            // This binding's constructor takes an array of views, so the single root is wrapped in
            // a one-element array; the same holds for LayoutTypePageBinding further down.
            return new LayoutKeyboardBinding(bindingComponent, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTYPECHOICE: {
          if("layout/layout_type_choice_0".equals(tag)) {
            return new LayoutTypeChoiceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_type_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTYPEPAGE: {
          if("layout/layout_type_page_0".equals(tag)) {
            return new LayoutTypePageBinding(bindingComponent, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_type_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every one of the 25 known layouts either
    // returns a binding or throws inside the switch.
    return null;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty input returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are passed to the binding without a
      // check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the two layouts whose bindings take an array have cases here. Any other known layout,
      // such as item_home with 14, falls through the switch and reaches return null.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTKEYBOARD: {
          if("layout/layout_keyboard_0".equals(tag)) {
            return new LayoutKeyboardBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTYPEPAGE: {
          if("layout/layout_type_page_0".equals(tag)) {
            // Unlike the single-view overload, this passes the caller's array on directly instead
            // of wrapping one view.
            return new LayoutTypePageBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_type_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached both for unknown layouts and for known layouts that have no case in this switch.
    return null;
  }
}
