/*
 * Turns a layout resource ID and its inflated root view into the matching binding class for this
 * library's layouts, and turns a root view's tag string back into a layout ID. getDataBinder first
 * translates the resource ID into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then
 * switches on that number and checks the root view's tag before constructing the binding.
 * getLayoutId instead reads the reverse table in InnerLayoutIdLookup. Both tables are filled in
 * static initialisers and only read afterwards, and a layout missing from them yields null or 0.
 */
package com.galtalin.lib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.databinding.ActivityWechatLoginBindingImpl;
import com.galtalin.lib.databinding.AhzxDialogCommonConfirmBindingImpl;
import com.galtalin.lib.databinding.AhzxDialogLoadingBindingImpl;
import com.galtalin.lib.databinding.AhzxDialogResponseExceptionBindingImpl;
import com.galtalin.lib.databinding.DialogFavorableCommentBindingImpl;
import com.galtalin.lib.databinding.DialogSelectQuestionTypeBindingImpl;
import com.galtalin.lib.databinding.FragmentAboutUsBindingImpl;
import com.galtalin.lib.databinding.FragmentAccountSettingBindingImpl;
import com.galtalin.lib.databinding.FragmentAdsComplaintBindingImpl;
import com.galtalin.lib.databinding.FragmentFeedbackBindingImpl;
import com.galtalin.lib.databinding.FragmentLookBillDetailBindingImpl;
import com.galtalin.lib.databinding.FragmentPrivacyListBindingImpl;
import com.galtalin.lib.databinding.FragmentQuickLookBillBindingImpl;
import com.galtalin.lib.databinding.ViewSettingItemBindingImpl;

import java.util.HashMap;

/**
 * Maps the lib's data-bound layouts to their bindings. A layout added here needs a constant, an
 * entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder and one in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean "not one of these layouts". Each constant must be unique. Their order is
   * unrelated to the order of the puts or of the switch cases.
   */
  private static final int LAYOUT_VIEWSETTINGITEM = 1;

  private static final int LAYOUT_AHZXDIALOGCOMMONCONFIRM = 2;

  private static final int LAYOUT_AHZXDIALOGLOADING = 3;

  private static final int LAYOUT_DIALOGFAVORABLECOMMENT = 4;

  private static final int LAYOUT_DIALOGSELECTQUESTIONTYPE = 5;

  private static final int LAYOUT_AHZXDIALOGRESPONSEEXCEPTION = 6;

  private static final int LAYOUT_FRAGMENTABOUTUS = 7;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTING = 8;

  private static final int LAYOUT_FRAGMENTADSCOMPLAINT = 9;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 10;

  private static final int LAYOUT_FRAGMENTLOOKBILLDETAIL = 11;

  private static final int LAYOUT_FRAGMENTPRIVACYLIST = 12;

  private static final int LAYOUT_FRAGMENTQUICKLOOKBILL = 13;

  private static final int LAYOUT_ACTIVITYWECHATLOGIN = 14;

  /**
   * The capacity of 14 matches the fourteen layouts but is only an initial size, so the array
   * still grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Keys are R.layout resource IDs and values are the local numbers above. A layout missing here
    // is never reached by the switch, even if it has a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalin.lib.R.layout.activity_wechat_login, LAYOUT_ACTIVITYWECHATLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalin.lib.R.layout.ahzx_dialog_common_confirm, LAYOUT_AHZXDIALOGCOMMONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalin.lib.R.layout.ahzx_dialog_loading, LAYOUT_AHZXDIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalin.lib.R.layout.ahzx_dialog_response_exception, LAYOUT_AHZXDIALOGRESPONSEEXCEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalin.lib.R.layout.dialog_favorable_comment, LAYOUT_DIALOGFAVORABLECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalin.lib.R.layout.dialog_select_question_type, LAYOUT_DIALOGSELECTQUESTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalin.lib.R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalin.lib.R.layout.fragment_account_setting, LAYOUT_FRAGMENTACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalin.lib.R.layout.fragment_ads_complaint, LAYOUT_FRAGMENTADSCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalin.lib.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalin.lib.R.layout.fragment_look_bill_detail, LAYOUT_FRAGMENTLOOKBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalin.lib.R.layout.fragment_privacy_list, LAYOUT_FRAGMENTPRIVACYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalin.lib.R.layout.fragment_quick_look_bill, LAYOUT_FRAGMENTQUICKLOOKBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalin.lib.R.layout.view_setting_item, LAYOUT_VIEWSETTINGITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_feedback maps to LAYOUT_FRAGMENTFEEDBACK, which is 10. An ID that
    // is not in the table comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Anything not above zero falls straight to the null return without reading the view, so an
    // unlisted layout never triggers the tag exceptions.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout that was actually inflated. Each binding constructor
      // runs only after the tag equals the expected "layout/<name>_0" string.
      final Object tag = view.getTag();
      // A root without a tag cannot be checked, so this throws instead of returning null, which
      // would read as "not this mapper's layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so the tag may be any Object. A tag that is
      // not that exact String fails the comparison and reaches the IllegalArgumentException, whose
      // message includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWECHATLOGIN: {
          // A matching resource ID is not enough on its own. The tag must also match, so a view
          // inflated from another layout or suffix is rejected rather than bound.
          if ("layout/activity_wechat_login_0".equals(tag)) {
            return new ActivityWechatLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wechat_login is invalid. Received: " + tag);
        }
        case  LAYOUT_AHZXDIALOGCOMMONCONFIRM: {
          if ("layout/ahzx_dialog_common_confirm_0".equals(tag)) {
            return new AhzxDialogCommonConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzx_dialog_common_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_AHZXDIALOGLOADING: {
          if ("layout/ahzx_dialog_loading_0".equals(tag)) {
            return new AhzxDialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzx_dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_AHZXDIALOGRESPONSEEXCEPTION: {
          if ("layout/ahzx_dialog_response_exception_0".equals(tag)) {
            return new AhzxDialogResponseExceptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzx_dialog_response_exception is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAVORABLECOMMENT: {
          if ("layout/dialog_favorable_comment_0".equals(tag)) {
            return new DialogFavorableCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_favorable_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTQUESTIONTYPE: {
          if ("layout/dialog_select_question_type_0".equals(tag)) {
            return new DialogSelectQuestionTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_question_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSETTING: {
          if ("layout/fragment_account_setting_0".equals(tag)) {
            return new FragmentAccountSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADSCOMPLAINT: {
          if ("layout/fragment_ads_complaint_0".equals(tag)) {
            return new FragmentAdsComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ads_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKBILLDETAIL: {
          if ("layout/fragment_look_bill_detail_0".equals(tag)) {
            return new FragmentLookBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_look_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYLIST: {
          if ("layout/fragment_privacy_list_0".equals(tag)) {
            return new FragmentPrivacyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUICKLOOKBILL: {
          if ("layout/fragment_quick_look_bill_0".equals(tag)) {
            return new FragmentQuickLookBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_look_bill is invalid. Received: " + tag);
        }
        // This case comes last although its constant is 1. That is harmless, because a switch
        // matches by value, not by position.
        case  LAYOUT_VIEWSETTINGITEM: {
          if ("layout/view_setting_item_0".equals(tag)) {
            return new ViewSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for IDs absent from INTERNAL_LAYOUT_ID_LOOKUP, since every listed local number
    // has a case that either returns or throws.
    return null;
  }

  /**
   * The views array and the layout ID are ignored. Null here tells the caller that this mapper
   * builds no binding from a group of root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No lib layout has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits before the map lookup, and an unknown tag gets null from the
    // HashMap. Both become 0, the same "not found" value that getDataBinder relies on. Example:
    // "layout/fragment_about_us_0" returns R.layout.fragment_about_us.
    Integer tmpVal = tag == null ? null : InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The variable names are in the app mapper's table.
    return null;
  }

  /**
   * As a nested holder class, its static block runs only when sKeys is first touched, on the first
   * getLayoutId call with a non-null tag, not when the mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key must equal, character for character, the tag checked for the same layout in
     * getDataBinder. That method and this map are the two directions of one mapping, and a typo in
     * either breaks only one direction.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Values are the R.layout IDs themselves, the same keys as in INTERNAL_LAYOUT_ID_LOOKUP, not
      // the local LAYOUT_ numbers.
      sKeys.put("layout/activity_wechat_login_0", com.galtalin.lib.R.layout.activity_wechat_login);
      sKeys.put("layout/ahzx_dialog_common_confirm_0", com.galtalin.lib.R.layout.ahzx_dialog_common_confirm);
      sKeys.put("layout/ahzx_dialog_loading_0", com.galtalin.lib.R.layout.ahzx_dialog_loading);
      sKeys.put("layout/ahzx_dialog_response_exception_0", com.galtalin.lib.R.layout.ahzx_dialog_response_exception);
      sKeys.put("layout/dialog_favorable_comment_0", com.galtalin.lib.R.layout.dialog_favorable_comment);
      sKeys.put("layout/dialog_select_question_type_0", com.galtalin.lib.R.layout.dialog_select_question_type);
      sKeys.put("layout/fragment_about_us_0", com.galtalin.lib.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_account_setting_0", com.galtalin.lib.R.layout.fragment_account_setting);
      sKeys.put("layout/fragment_ads_complaint_0", com.galtalin.lib.R.layout.fragment_ads_complaint);
      sKeys.put("layout/fragment_feedback_0", com.galtalin.lib.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_look_bill_detail_0", com.galtalin.lib.R.layout.fragment_look_bill_detail);
      sKeys.put("layout/fragment_privacy_list_0", com.galtalin.lib.R.layout.fragment_privacy_list);
      sKeys.put("layout/fragment_quick_look_bill_0", com.galtalin.lib.R.layout.fragment_quick_look_bill);
      sKeys.put("layout/view_setting_item_0", com.galtalin.lib.R.layout.view_setting_item);
    }
  }
}
