/*
 * Resolves layout resource ids to generated binding classes for this module, and layout tag
 * strings and BR property ids back to their names. getDataBinder first maps a resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small internal id. It then checks the inflated root view's tag
 * against the exact tag expected for that layout before constructing the matching binding.
 * getLayoutId and convertBrIdToString read two lazily built holder tables. collectDependencies
 * lists the mappers of other modules so that ids this class does not know can be resolved by them.
 */
package com.sollalia.catdog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalia.catdog.databinding.ActivityBaseListWithHeaderBindingImpl;
import com.sollalia.catdog.databinding.ActivityMainBindingImpl;
import com.sollalia.catdog.databinding.DialogAdFreeUseBindingImpl;
import com.sollalia.catdog.databinding.DialogHomeLoadingBindingImpl;
import com.sollalia.catdog.databinding.FragmentHomeBindingImpl;
import com.sollalia.catdog.databinding.FragmentInstructBindingImpl;
import com.sollalia.catdog.databinding.FragmentInstructDetailBindingImpl;
import com.sollalia.catdog.databinding.FragmentLectureBindingImpl;
import com.sollalia.catdog.databinding.FragmentLectureListBindingImpl;
import com.sollalia.catdog.databinding.FragmentMineBindingImpl;
import com.sollalia.catdog.databinding.FragmentVipBindingImpl;
import com.sollalia.catdog.databinding.ItemInstructDetailBindingImpl;
import com.sollalia.catdog.databinding.ItemLectureListviewBindingImpl;
import com.sollalia.catdog.databinding.ItemPriceBindingImpl;
import com.sollalia.catdog.databinding.ViewActionBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key. That 0
   * therefore means "not a layout of this module", which getDataBinder checks with > 0.
   */
  private static final int LAYOUT_ACTIVITYBASELISTWITHHEADER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_DIALOGADFREEUSE = 3;

  private static final int LAYOUT_DIALOGHOMELOADING = 4;

  private static final int LAYOUT_FRAGMENTHOME = 5;

  private static final int LAYOUT_FRAGMENTINSTRUCT = 6;

  private static final int LAYOUT_FRAGMENTINSTRUCTDETAIL = 7;

  private static final int LAYOUT_FRAGMENTLECTURE = 8;

  private static final int LAYOUT_FRAGMENTLECTURELIST = 9;

  private static final int LAYOUT_FRAGMENTMINE = 10;

  private static final int LAYOUT_FRAGMENTVIP = 11;

  private static final int LAYOUT_ITEMINSTRUCTDETAIL = 12;

  private static final int LAYOUT_ITEMLECTURELISTVIEW = 13;

  private static final int LAYOUT_ITEMPRICE = 14;

  private static final int LAYOUT_VIEWACTIONBAR = 15;

  /**
   * Built once in the static block below, with capacity for its 15 entries. Each key is a
   * generated R.layout id and each value one of the constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.catdog.R.layout.activity_base_list_with_header, LAYOUT_ACTIVITYBASELISTWITHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.catdog.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.catdog.R.layout.dialog_ad_free_use, LAYOUT_DIALOGADFREEUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.catdog.R.layout.dialog_home_loading, LAYOUT_DIALOGHOMELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.catdog.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.catdog.R.layout.fragment_instruct, LAYOUT_FRAGMENTINSTRUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.catdog.R.layout.fragment_instruct_detail, LAYOUT_FRAGMENTINSTRUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.catdog.R.layout.fragment_lecture, LAYOUT_FRAGMENTLECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.catdog.R.layout.fragment_lecture_list, LAYOUT_FRAGMENTLECTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.catdog.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.catdog.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.catdog.R.layout.item_instruct_detail, LAYOUT_ITEMINSTRUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.catdog.R.layout.item_lecture_listview, LAYOUT_ITEMLECTURELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.catdog.R.layout.item_price, LAYOUT_ITEMPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.catdog.R.layout.view_action_bar, LAYOUT_VIEWACTIONBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered resource id yields 0 and skips straight to the final return null, so another
    // mapper can handle that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag records which layout was inflated. An untagged view is treated as an error,
      // not as an unknown layout, and throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string of its layout and builds that layout's binding
      // from the component and view. Any other tag, such as one from a different layout, throws
      // IllegalArgumentException naming the expected layout and the tag received. Adding a layout
      // needs a constant, a lookup entry, a case here and an InnerLayoutIdLookup entry, all with
      // the same tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASELISTWITHHEADER: {
          if ("layout/activity_base_list_with_header_0".equals(tag)) {
            return new ActivityBaseListWithHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_list_with_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADFREEUSE: {
          if ("layout/dialog_ad_free_use_0".equals(tag)) {
            return new DialogAdFreeUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_free_use is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMELOADING: {
          if ("layout/dialog_home_loading_0".equals(tag)) {
            return new DialogHomeLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTRUCT: {
          if ("layout/fragment_instruct_0".equals(tag)) {
            return new FragmentInstructBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instruct is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTRUCTDETAIL: {
          if ("layout/fragment_instruct_detail_0".equals(tag)) {
            return new FragmentInstructDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instruct_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLECTURE: {
          if ("layout/fragment_lecture_0".equals(tag)) {
            return new FragmentLectureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lecture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLECTURELIST: {
          if ("layout/fragment_lecture_list_0".equals(tag)) {
            return new FragmentLectureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lecture_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTRUCTDETAIL: {
          if ("layout/item_instruct_detail_0".equals(tag)) {
            return new ItemInstructDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_instruct_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLECTURELISTVIEW: {
          if ("layout/item_lecture_listview_0".equals(tag)) {
            return new ItemLectureListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lecture_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICE: {
          if ("layout/item_price_0".equals(tag)) {
            return new ItemPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACTIONBAR: {
          if ("layout/view_action_bar_0".equals(tag)) {
            return new ViewActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_action_bar is invalid. Received: " + tag);
        }
      }
    }
    // Every internal id from 1 to 15 has a case that returns or throws, so only unregistered
    // layouts get here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once. For a registered layout, an untagged first view
    // throws RuntimeException. Every other path returns null, since no case here builds a binding
    // from several views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // This is the reverse of the tag check in getDataBinder. For example, "layout/fragment_home_0"
    // gives R.layout.fragment_home, while null or an unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 16, so callers can receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds eight mappers, one per dependency module, starting with the data binding base-adapter
    // mapper. The list's capacity matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caldedex.qqlogin.DataBinderMapperImpl());
    result.add(new com.galtalin.advertising.DataBinderMapperImpl());
    result.add(new com.galtalin.base.DataBinderMapperImpl());
    result.add(new com.galtalin.lib.DataBinderMapperImpl());
    result.add(new com.galtalin.permission.DataBinderMapperImpl());
    result.add(new com.galtalin.topon.DataBinderMapperImpl());
    result.add(new com.galtalin.wechatloginpay.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR id to property-name table. As a nested holder class it is initialized on the first
   * convertBrIdToString call, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 is "_all"; the property names follow in alphabetical order from id 1 to 16.
      sKeys.put(0, "_all");
      sKeys.put(1, "descColor");
      sKeys.put(2, "detail");
      sKeys.put(3, "goneImage");
      sKeys.put(4, "goneRight");
      sKeys.put(5, "icon");
      sKeys.put(6, "isGone");
      sKeys.put(7, "lineColor");
      sKeys.put(8, "loadMoreState");
      sKeys.put(9, "page");
      sKeys.put(10, "rightIcon");
      sKeys.put(11, "rightImg");
      sKeys.put(12, "rightText");
      sKeys.put(13, "rightTitle");
      sKeys.put(14, "title");
      sKeys.put(15, "titleColor");
      sKeys.put(16, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag-to-resource-id table read by getLayoutId and initialized on its first call. Its keys
     * must stay identical to the tag strings compared in getDataBinder, or a tag that resolves
     * here would be rejected there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_base_list_with_header_0", com.sollalia.catdog.R.layout.activity_base_list_with_header);
      sKeys.put("layout/activity_main_0", com.sollalia.catdog.R.layout.activity_main);
      sKeys.put("layout/dialog_ad_free_use_0", com.sollalia.catdog.R.layout.dialog_ad_free_use);
      sKeys.put("layout/dialog_home_loading_0", com.sollalia.catdog.R.layout.dialog_home_loading);
      sKeys.put("layout/fragment_home_0", com.sollalia.catdog.R.layout.fragment_home);
      sKeys.put("layout/fragment_instruct_0", com.sollalia.catdog.R.layout.fragment_instruct);
      sKeys.put("layout/fragment_instruct_detail_0", com.sollalia.catdog.R.layout.fragment_instruct_detail);
      sKeys.put("layout/fragment_lecture_0", com.sollalia.catdog.R.layout.fragment_lecture);
      sKeys.put("layout/fragment_lecture_list_0", com.sollalia.catdog.R.layout.fragment_lecture_list);
      sKeys.put("layout/fragment_mine_0", com.sollalia.catdog.R.layout.fragment_mine);
      sKeys.put("layout/fragment_vip_0", com.sollalia.catdog.R.layout.fragment_vip);
      sKeys.put("layout/item_instruct_detail_0", com.sollalia.catdog.R.layout.item_instruct_detail);
      sKeys.put("layout/item_lecture_listview_0", com.sollalia.catdog.R.layout.item_lecture_listview);
      sKeys.put("layout/item_price_0", com.sollalia.catdog.R.layout.item_price);
      sKeys.put("layout/view_action_bar_0", com.sollalia.catdog.R.layout.view_action_bar);
    }
  }
}
