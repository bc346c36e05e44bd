/*
 * Maps Android layout resource ids to binding objects for the 105 layouts registered here.
 * getDataBinder turns an R.layout id into a compact internal id from 1 to 105 through
 * INTERNAL_LAYOUT_ID_LOOKUP and reads the root view's tag. It then passes both to one of three
 * switch methods, chosen by (internalId - 1) / 50, and that method checks the tag string and
 * builds the matching binding class. getLayoutId goes the other way, from a tag string back to an
 * R.layout id through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All tables
 * are static, filled once during class initialization and only read afterwards, and
 * collectDependencies supplies the androidx base adapters mapper as the one extra mapper.
 */
package com.jalrolix.viettelpost;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.viettelpost.databinding.ActivityChooseContactsBindingImpl;
import com.jalrolix.viettelpost.databinding.ActivityDevicesListBindingImpl;
import com.jalrolix.viettelpost.databinding.ActivityFaqBindingImpl;
import com.jalrolix.viettelpost.databinding.ActivityFeedbackBindingImpl;
import com.jalrolix.viettelpost.databinding.ActivityGuideWhatnewBindingImpl;
import com.jalrolix.viettelpost.databinding.ActivityIntroduceServiceBindingImpl;
import com.jalrolix.viettelpost.databinding.ActivityListAddressBindingImpl;
import com.jalrolix.viettelpost.databinding.ActivityMainBindingImpl;
import com.jalrolix.viettelpost.databinding.ActivityMainV2BindingImpl;
import com.jalrolix.viettelpost.databinding.ActivityMapBoxBindingImpl;
import com.jalrolix.viettelpost.databinding.ActivityMktDetailRequestBindingImpl;
import com.jalrolix.viettelpost.databinding.ActivityNotifyOrderBindingImpl;
import com.jalrolix.viettelpost.databinding.ActivityPopupVertifyBindingImpl;
import com.jalrolix.viettelpost.databinding.ActivityPostofficeBindingImpl;
import com.jalrolix.viettelpost.databinding.ActivityServiceEvaluationBindingImpl;
import com.jalrolix.viettelpost.databinding.ActivitySettingEmployeeBindingImpl;
import com.jalrolix.viettelpost.databinding.ActivitySettingListServiceBindingImpl;
import com.jalrolix.viettelpost.databinding.ActivitySettingNotifyBindingImpl;
import com.jalrolix.viettelpost.databinding.ActivityTskdBindingImpl;
import com.jalrolix.viettelpost.databinding.ActivityTskdWebViewBindingImpl;
import com.jalrolix.viettelpost.databinding.ActivityUpdateAccountBindingImpl;
import com.jalrolix.viettelpost.databinding.ActivityUpdateInfoAccountBindingImpl;
import com.jalrolix.viettelpost.databinding.ActivityVoteApplicationBindingImpl;
import com.jalrolix.viettelpost.databinding.BaseDialogV2BindingImpl;
import com.jalrolix.viettelpost.databinding.CheckVerifyDialogBindingImpl;
import com.jalrolix.viettelpost.databinding.ChoosePhoneInContactBindingImpl;
import com.jalrolix.viettelpost.databinding.ContentNotificationUpdateAppBindingImpl;
import com.jalrolix.viettelpost.databinding.CustomTabViewBindingImpl;
import com.jalrolix.viettelpost.databinding.DialogAcceptInviteBindingImpl;
import com.jalrolix.viettelpost.databinding.DialogAccountSettingBindingImpl;
import com.jalrolix.viettelpost.databinding.DialogActionItemBindingImpl;
import com.jalrolix.viettelpost.databinding.DialogAddStaffBindingImpl;
import com.jalrolix.viettelpost.databinding.DialogAddressDefaultBindingImpl;
import com.jalrolix.viettelpost.databinding.DialogAddressDetailBindingImpl;
import com.jalrolix.viettelpost.databinding.DialogBottomIosBindingImpl;
import com.jalrolix.viettelpost.databinding.DialogChooseInventoryBindingImpl;
import com.jalrolix.viettelpost.databinding.DialogChooseStaffBindingImpl;
import com.jalrolix.viettelpost.databinding.DialogChooseTimeHistoryBindingImpl;
import com.jalrolix.viettelpost.databinding.DialogChooseTypeFeedbackBindingImpl;
import com.jalrolix.viettelpost.databinding.DialogConfirmAddStaffBindingImpl;
import com.jalrolix.viettelpost.databinding.DialogCreateNewFeedbackBindingImpl;
import com.jalrolix.viettelpost.databinding.DialogDetailMarkerBindingImpl;
import com.jalrolix.viettelpost.databinding.DialogDisableTutorialBindingImpl;
import com.jalrolix.viettelpost.databinding.DialogFaqDetailBindingImpl;
import com.jalrolix.viettelpost.databinding.DialogFilterPostOfficeBindingImpl;
import com.jalrolix.viettelpost.databinding.DialogFingerPrintBindingImpl;
import com.jalrolix.viettelpost.databinding.DialogInventoryFilterBindingImpl;
import com.jalrolix.viettelpost.databinding.DialogListReasonCancelBindingImpl;
import com.jalrolix.viettelpost.databinding.DialogMessageShowBindingImpl;
import com.jalrolix.viettelpost.databinding.DialogPersionalInfoBindingImpl;
import com.jalrolix.viettelpost.databinding.DialogSeasonCancelBindingImpl;
import com.jalrolix.viettelpost.databinding.FragmentAttitudeEvaluationBindingImpl;
import com.jalrolix.viettelpost.databinding.FragmentImagePreviewBindingImpl;
import com.jalrolix.viettelpost.databinding.FragmentIntroduceServiceBindingImpl;
import com.jalrolix.viettelpost.databinding.FragmentIntroduceStepOneBindingImpl;
import com.jalrolix.viettelpost.databinding.FragmentIntroduceStepTwoBindingImpl;
import com.jalrolix.viettelpost.databinding.FragmentItemIntroBindingImpl;
import com.jalrolix.viettelpost.databinding.FragmentItemNotifyBindingImpl;
import com.jalrolix.viettelpost.databinding.FragmentListAddressBindingImpl;
import com.jalrolix.viettelpost.databinding.FragmentLoadingSmsBindingImpl;
import com.jalrolix.viettelpost.databinding.FragmentNotifyBindingImpl;
import com.jalrolix.viettelpost.databinding.FragmentServiceEvaluationBindingImpl;
import com.jalrolix.viettelpost.databinding.FragmentSlideHomeBindingImpl;
import com.jalrolix.viettelpost.databinding.FragmentSplashScreenBindingImpl;
import com.jalrolix.viettelpost.databinding.FragmentSplashScreenBindingSw600dpImpl;
import com.jalrolix.viettelpost.databinding.FragmentViettelpostHistoryBindingImpl;
import com.jalrolix.viettelpost.databinding.HeaderLoginBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemBottomIosBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemCancelReasonBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemChooseContactsBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemChoosePhoneContactBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemCustomerListIntroducedBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemEvaluationBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemGridviewOverViewOrderBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemNotifyBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemOverViewOrderOtherBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemQualityServiceBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemRecyclerChooseInventoryBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemRecyclerChooseStaffBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemRecyclerEmployeeBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemRecyclerFaqBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemRecyclerFaqDetailBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemRecyclerFeedbackBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemRecyclerInviteBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemRecyclerListAddressBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemRecyclerLoadingBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemRecyclerNotificationBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemRecyclerPostofficeBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemRecyclerRuleBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemRecyclerStaffInventoryBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemRecyclerTypeChooseTypeFeedbackBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemScrollHomeBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemSearchHomeBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemSettingServiceBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemStatusBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemSuggestAddressPostOfficeBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemTrakingDevicesBindingImpl;
import com.jalrolix.viettelpost.databinding.ItemViettelpostHistoryBindingImpl;
import com.jalrolix.viettelpost.databinding.LayoutCardViewCustomBindingImpl;
import com.jalrolix.viettelpost.databinding.LayoutCardViewCustomVerticalBindingImpl;
import com.jalrolix.viettelpost.databinding.LayoutItemSearchServiceBindingImpl;
import com.jalrolix.viettelpost.databinding.LayoutPostofficeOnMapBindingImpl;
import com.jalrolix.viettelpost.databinding.QuestionSurveryCustomerBindingImpl;
import com.jalrolix.viettelpost.databinding.SaveInventoryDialogBindingImpl;
import com.jalrolix.viettelpost.databinding.TabViewNotifyBindingImpl;
import com.jalrolix.viettelpost.databinding.VtplibraryActivityLoginSsoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state; every member it reads is a static table, so separate instances behave
 * identically. Each supported layout appears in several places that must agree: an import, a
 * LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the internalGetViewDataBinding
 * method that owns its number, and one InnerLayoutIdLookup entry per tag variant. Leaving out the
 * case makes getDataBinder return null for that layout. Leaving out the INTERNAL_LAYOUT_ID_LOOKUP
 * entry has the same effect. Leaving out the InnerLayoutIdLookup entry makes getLayoutId return 0
 * for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for an
   * R.layout id it does not hold, and getDataBinder treats any value not above 0 as a miss. A
   * layout numbered 0 could not be told apart from an unregistered one and would never be bound.
   */
  private static final int LAYOUT_ACTIVITYCHOOSECONTACTS = 1;

  /**
   * The numbers run consecutively from 1 to 105 with no gaps and no repeats. The dispatch in
   * getDataBinder picks a block method from the number alone and never checks that the chosen
   * switch holds a case for it, so the numbering and the placement of cases must match.
   */
  private static final int LAYOUT_ACTIVITYDEVICESLIST = 2;

  private static final int LAYOUT_ACTIVITYFAQ = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYGUIDEWHATNEW = 5;

  private static final int LAYOUT_ACTIVITYINTRODUCESERVICE = 6;

  private static final int LAYOUT_ACTIVITYLISTADDRESS = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMAINV2 = 9;

  private static final int LAYOUT_ACTIVITYMAPBOX = 10;

  private static final int LAYOUT_ACTIVITYMKTDETAILREQUEST = 11;

  private static final int LAYOUT_ACTIVITYNOTIFYORDER = 12;

  private static final int LAYOUT_ACTIVITYPOPUPVERTIFY = 13;

  private static final int LAYOUT_ACTIVITYPOSTOFFICE = 14;

  private static final int LAYOUT_ACTIVITYSERVICEEVALUATION = 15;

  private static final int LAYOUT_ACTIVITYSETTINGEMPLOYEE = 16;

  private static final int LAYOUT_ACTIVITYSETTINGLISTSERVICE = 17;

  private static final int LAYOUT_ACTIVITYSETTINGNOTIFY = 18;

  private static final int LAYOUT_ACTIVITYTSKD = 19;

  private static final int LAYOUT_ACTIVITYTSKDWEBVIEW = 20;

  private static final int LAYOUT_ACTIVITYUPDATEACCOUNT = 21;

  private static final int LAYOUT_ACTIVITYUPDATEINFOACCOUNT = 22;

  private static final int LAYOUT_ACTIVITYVOTEAPPLICATION = 23;

  private static final int LAYOUT_BASEDIALOGV2 = 24;

  private static final int LAYOUT_CHECKVERIFYDIALOG = 25;

  private static final int LAYOUT_CHOOSEPHONEINCONTACT = 26;

  private static final int LAYOUT_CONTENTNOTIFICATIONUPDATEAPP = 27;

  private static final int LAYOUT_CUSTOMTABVIEW = 28;

  private static final int LAYOUT_DIALOGACCEPTINVITE = 29;

  private static final int LAYOUT_DIALOGACCOUNTSETTING = 30;

  private static final int LAYOUT_DIALOGACTIONITEM = 31;

  private static final int LAYOUT_DIALOGADDSTAFF = 32;

  private static final int LAYOUT_DIALOGADDRESSDEFAULT = 33;

  private static final int LAYOUT_DIALOGADDRESSDETAIL = 34;

  private static final int LAYOUT_DIALOGBOTTOMIOS = 35;

  private static final int LAYOUT_DIALOGCHOOSEINVENTORY = 36;

  private static final int LAYOUT_DIALOGCHOOSESTAFF = 37;

  private static final int LAYOUT_DIALOGCHOOSETIMEHISTORY = 38;

  private static final int LAYOUT_DIALOGCHOOSETYPEFEEDBACK = 39;

  private static final int LAYOUT_DIALOGCONFIRMADDSTAFF = 40;

  private static final int LAYOUT_DIALOGCREATENEWFEEDBACK = 41;

  private static final int LAYOUT_DIALOGDETAILMARKER = 42;

  private static final int LAYOUT_DIALOGDISABLETUTORIAL = 43;

  private static final int LAYOUT_DIALOGFAQDETAIL = 44;

  private static final int LAYOUT_DIALOGFILTERPOSTOFFICE = 45;

  private static final int LAYOUT_DIALOGFINGERPRINT = 46;

  private static final int LAYOUT_DIALOGINVENTORYFILTER = 47;

  private static final int LAYOUT_DIALOGLISTREASONCANCEL = 48;

  private static final int LAYOUT_DIALOGMESSAGESHOW = 49;

  /**
   * 50 is the last id in the first block, since (50 - 1) / 50 = 0. If this constant were
   * renumbered to 51, getDataBinder would route it to internalGetViewDataBinding1, whose switch
   * has no case for it, and would return null without an error.
   */
  private static final int LAYOUT_DIALOGPERSIONALINFO = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder sends it to
   * internalGetViewDataBinding1, where the first case matches this constant.
   */
  private static final int LAYOUT_DIALOGSEASONCANCEL = 51;

  private static final int LAYOUT_FRAGMENTATTITUDEEVALUATION = 52;

  private static final int LAYOUT_FRAGMENTIMAGEPREVIEW = 53;

  private static final int LAYOUT_FRAGMENTINTRODUCESERVICE = 54;

  private static final int LAYOUT_FRAGMENTINTRODUCESTEPONE = 55;

  private static final int LAYOUT_FRAGMENTINTRODUCESTEPTWO = 56;

  private static final int LAYOUT_FRAGMENTITEMINTRO = 57;

  private static final int LAYOUT_FRAGMENTITEMNOTIFY = 58;

  private static final int LAYOUT_FRAGMENTLISTADDRESS = 59;

  private static final int LAYOUT_FRAGMENTLOADINGSMS = 60;

  private static final int LAYOUT_FRAGMENTNOTIFY = 61;

  private static final int LAYOUT_FRAGMENTSERVICEEVALUATION = 62;

  private static final int LAYOUT_FRAGMENTSLIDEHOME = 63;

  /**
   * A single internal id covers two resource variants, the default layout and the layout-sw600dp
   * one. The tag read from the inflated view decides which binding class
   * internalGetViewDataBinding1 builds; this number does not.
   */
  private static final int LAYOUT_FRAGMENTSPLASHSCREEN = 64;

  private static final int LAYOUT_FRAGMENTVIETTELPOSTHISTORY = 65;

  private static final int LAYOUT_HEADERLOGIN = 66;

  private static final int LAYOUT_ITEMBOTTOMIOS = 67;

  private static final int LAYOUT_ITEMCANCELREASON = 68;

  private static final int LAYOUT_ITEMCHOOSECONTACTS = 69;

  private static final int LAYOUT_ITEMCHOOSEPHONECONTACT = 70;

  private static final int LAYOUT_ITEMCUSTOMERLISTINTRODUCED = 71;

  private static final int LAYOUT_ITEMEVALUATION = 72;

  private static final int LAYOUT_ITEMGRIDVIEWOVERVIEWORDER = 73;

  private static final int LAYOUT_ITEMNOTIFY = 74;

  private static final int LAYOUT_ITEMOVERVIEWORDEROTHER = 75;

  private static final int LAYOUT_ITEMQUALITYSERVICE = 76;

  private static final int LAYOUT_ITEMRECYCLERCHOOSEINVENTORY = 77;

  private static final int LAYOUT_ITEMRECYCLERCHOOSESTAFF = 78;

  private static final int LAYOUT_ITEMRECYCLEREMPLOYEE = 79;

  private static final int LAYOUT_ITEMRECYCLERFAQ = 80;

  private static final int LAYOUT_ITEMRECYCLERFAQDETAIL = 81;

  private static final int LAYOUT_ITEMRECYCLERFEEDBACK = 82;

  private static final int LAYOUT_ITEMRECYCLERINVITE = 83;

  private static final int LAYOUT_ITEMRECYCLERLISTADDRESS = 84;

  private static final int LAYOUT_ITEMRECYCLERLOADING = 85;

  private static final int LAYOUT_ITEMRECYCLERNOTIFICATION = 86;

  private static final int LAYOUT_ITEMRECYCLERPOSTOFFICE = 87;

  private static final int LAYOUT_ITEMRECYCLERRULE = 88;

  private static final int LAYOUT_ITEMRECYCLERSTAFFINVENTORY = 89;

  private static final int LAYOUT_ITEMRECYCLERTYPECHOOSETYPEFEEDBACK = 90;

  private static final int LAYOUT_ITEMSCROLLHOME = 91;

  private static final int LAYOUT_ITEMSEARCHHOME = 92;

  private static final int LAYOUT_ITEMSETTINGSERVICE = 93;

  private static final int LAYOUT_ITEMSTATUS = 94;

  private static final int LAYOUT_ITEMSUGGESTADDRESSPOSTOFFICE = 95;

  private static final int LAYOUT_ITEMTRAKINGDEVICES = 96;

  private static final int LAYOUT_ITEMVIETTELPOSTHISTORY = 97;

  private static final int LAYOUT_LAYOUTCARDVIEWCUSTOM = 98;

  private static final int LAYOUT_LAYOUTCARDVIEWCUSTOMVERTICAL = 99;

  /**
   * 100 is the highest id in the second block, since (100 - 1) / 50 = 1. The next id, 101, moves
   * into internalGetViewDataBinding2 because (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTITEMSEARCHSERVICE = 100;

  /**
   * (101 - 1) / 50 = 2, so this id and the four after it are served by
   * internalGetViewDataBinding2, the smallest of the three switch methods.
   */
  private static final int LAYOUT_LAYOUTPOSTOFFICEONMAP = 101;

  private static final int LAYOUT_QUESTIONSURVERYCUSTOMER = 102;

  private static final int LAYOUT_SAVEINVENTORYDIALOG = 103;

  private static final int LAYOUT_TABVIEWNOTIFY = 104;

  /**
   * The highest internal id, 105, which matches the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. A layout added after it would get 106 and still fall in block 2,
   * because (106 - 1) / 50 = 2. Only at 151, where (151 - 1) / 50 = 3, would a fourth method and a
   * new case in getDataBinder be needed.
   */
  private static final int LAYOUT_VTPLIBRARYACTIVITYLOGINSSO = 105;

  /**
   * Translates R.layout ids, which are large and sparse, into the dense 1 to 105 numbers above so
   * the switch methods can branch on small constants. It is declared before the static block, and
   * Java runs static initializers in textual order, so the array exists before the puts below
   * write into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);

  static {
    // Entries are keyed by resource id and valued by internal id. SparseIntArray keeps one value
    // per key, so a later put with the same key would replace the earlier value. The order of
    // these puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.activity_choose_contacts, LAYOUT_ACTIVITYCHOOSECONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.activity_devices_list, LAYOUT_ACTIVITYDEVICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.activity_guide_whatnew, LAYOUT_ACTIVITYGUIDEWHATNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.activity_introduce_service, LAYOUT_ACTIVITYINTRODUCESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.activity_list_address, LAYOUT_ACTIVITYLISTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.activity_main_v2, LAYOUT_ACTIVITYMAINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.activity_map_box, LAYOUT_ACTIVITYMAPBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.activity_mkt_detail_request, LAYOUT_ACTIVITYMKTDETAILREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.activity_notify_order, LAYOUT_ACTIVITYNOTIFYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.activity_popup_vertify, LAYOUT_ACTIVITYPOPUPVERTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.activity_postoffice, LAYOUT_ACTIVITYPOSTOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.activity_service_evaluation, LAYOUT_ACTIVITYSERVICEEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.activity_setting_employee, LAYOUT_ACTIVITYSETTINGEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.activity_setting_list_service, LAYOUT_ACTIVITYSETTINGLISTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.activity_setting_notify, LAYOUT_ACTIVITYSETTINGNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.activity_tskd, LAYOUT_ACTIVITYTSKD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.activity_tskd_web_view, LAYOUT_ACTIVITYTSKDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.activity_update_account, LAYOUT_ACTIVITYUPDATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.activity_update_info_account, LAYOUT_ACTIVITYUPDATEINFOACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.activity_vote_application, LAYOUT_ACTIVITYVOTEAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.base_dialog_v2, LAYOUT_BASEDIALOGV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.check_verify_dialog, LAYOUT_CHECKVERIFYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.choose_phone_in_contact, LAYOUT_CHOOSEPHONEINCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.content_notification_update_app, LAYOUT_CONTENTNOTIFICATIONUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.custom_tab_view, LAYOUT_CUSTOMTABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.dialog_accept_invite, LAYOUT_DIALOGACCEPTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.dialog_account_setting, LAYOUT_DIALOGACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.dialog_action_item, LAYOUT_DIALOGACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.dialog_add_staff, LAYOUT_DIALOGADDSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.dialog_address_default, LAYOUT_DIALOGADDRESSDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.dialog_address_detail, LAYOUT_DIALOGADDRESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.dialog_bottom_ios, LAYOUT_DIALOGBOTTOMIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.dialog_choose_inventory, LAYOUT_DIALOGCHOOSEINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.dialog_choose_staff, LAYOUT_DIALOGCHOOSESTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.dialog_choose_time_history, LAYOUT_DIALOGCHOOSETIMEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.dialog_choose_type_feedback, LAYOUT_DIALOGCHOOSETYPEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.dialog_confirm_add_staff, LAYOUT_DIALOGCONFIRMADDSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.dialog_create_new_feedback, LAYOUT_DIALOGCREATENEWFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.dialog_detail_marker, LAYOUT_DIALOGDETAILMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.dialog_disable_tutorial, LAYOUT_DIALOGDISABLETUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.dialog_faq_detail, LAYOUT_DIALOGFAQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.dialog_filter_post_office, LAYOUT_DIALOGFILTERPOSTOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.dialog_finger_print, LAYOUT_DIALOGFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.dialog_inventory_filter, LAYOUT_DIALOGINVENTORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.dialog_list_reason_cancel, LAYOUT_DIALOGLISTREASONCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.dialog_message_show, LAYOUT_DIALOGMESSAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.dialog_persional_info, LAYOUT_DIALOGPERSIONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.dialog_season_cancel, LAYOUT_DIALOGSEASONCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.fragment_attitude_evaluation, LAYOUT_FRAGMENTATTITUDEEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.fragment_image_preview, LAYOUT_FRAGMENTIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.fragment_introduce_service, LAYOUT_FRAGMENTINTRODUCESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.fragment_introduce_step_one, LAYOUT_FRAGMENTINTRODUCESTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.fragment_introduce_step_two, LAYOUT_FRAGMENTINTRODUCESTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.fragment_item_intro, LAYOUT_FRAGMENTITEMINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.fragment_item_notify, LAYOUT_FRAGMENTITEMNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.fragment_list_address, LAYOUT_FRAGMENTLISTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.fragment_loading_sms, LAYOUT_FRAGMENTLOADINGSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.fragment_notify, LAYOUT_FRAGMENTNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.fragment_service_evaluation, LAYOUT_FRAGMENTSERVICEEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.fragment_slide_home, LAYOUT_FRAGMENTSLIDEHOME);
    // One entry covers both the default and the sw600dp splash layouts, because both resolve to
    // the same R.layout.fragment_splash_screen id. The tag checked later in
    // internalGetViewDataBinding1 is what tells them apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.fragment_splash_screen, LAYOUT_FRAGMENTSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.fragment_viettelpost_history, LAYOUT_FRAGMENTVIETTELPOSTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.header_login, LAYOUT_HEADERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_bottom_ios, LAYOUT_ITEMBOTTOMIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_cancel_reason, LAYOUT_ITEMCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_choose_contacts, LAYOUT_ITEMCHOOSECONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_choose_phone_contact, LAYOUT_ITEMCHOOSEPHONECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_customer_list_introduced, LAYOUT_ITEMCUSTOMERLISTINTRODUCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_evaluation, LAYOUT_ITEMEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_gridview_over_view_order, LAYOUT_ITEMGRIDVIEWOVERVIEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_notify, LAYOUT_ITEMNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_over_view_order_other, LAYOUT_ITEMOVERVIEWORDEROTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_quality_service, LAYOUT_ITEMQUALITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_recycler_choose_inventory, LAYOUT_ITEMRECYCLERCHOOSEINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_recycler_choose_staff, LAYOUT_ITEMRECYCLERCHOOSESTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_recycler_employee, LAYOUT_ITEMRECYCLEREMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_recycler_faq, LAYOUT_ITEMRECYCLERFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_recycler_faq_detail, LAYOUT_ITEMRECYCLERFAQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_recycler_feedback, LAYOUT_ITEMRECYCLERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_recycler_invite, LAYOUT_ITEMRECYCLERINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_recycler_list_address, LAYOUT_ITEMRECYCLERLISTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_recycler_loading, LAYOUT_ITEMRECYCLERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_recycler_notification, LAYOUT_ITEMRECYCLERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_recycler_postoffice, LAYOUT_ITEMRECYCLERPOSTOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_recycler_rule, LAYOUT_ITEMRECYCLERRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_recycler_staff_inventory, LAYOUT_ITEMRECYCLERSTAFFINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_recycler_type_choose_type_feedback, LAYOUT_ITEMRECYCLERTYPECHOOSETYPEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_scroll_home, LAYOUT_ITEMSCROLLHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_search_home, LAYOUT_ITEMSEARCHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_setting_service, LAYOUT_ITEMSETTINGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_status, LAYOUT_ITEMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_suggest_address_post_office, LAYOUT_ITEMSUGGESTADDRESSPOSTOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_traking_devices, LAYOUT_ITEMTRAKINGDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.item_viettelpost_history, LAYOUT_ITEMVIETTELPOSTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.layout_card_view_custom, LAYOUT_LAYOUTCARDVIEWCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.layout_card_view_custom_vertical, LAYOUT_LAYOUTCARDVIEWCUSTOMVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.layout_item_search_service, LAYOUT_LAYOUTITEMSEARCHSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.layout_postoffice_on_map, LAYOUT_LAYOUTPOSTOFFICEONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.question_survery_customer, LAYOUT_QUESTIONSURVERYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.save_inventory_dialog, LAYOUT_SAVEINVENTORYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.tab_view_notify, LAYOUT_TABVIEWNOTIFY);
    // The last of the 105 puts. This id and the four registered just before it are the only ones
    // that reach internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ViettelPost.R.layout.vtplibrary_activity_login_sso, LAYOUT_VTPLIBRARYACTIVITYLOGINSSO);
  }

  /**
   * Handles internal ids 1 through 50. For a matching case it compares the tag with the one string
   * that case accepts and constructs that layout's binding for the view. A known id with any other
   * tag throws IllegalArgumentException naming the layout and the received tag. The tag is never
   * null here, because getDataBinder has already thrown for a null tag. An id outside 1 to 50
   * matches no case and ends at the trailing null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels must be compile-time constants, which is why every LAYOUT_ value is static
    // final int. Turning one into a non-final field would stop this switch from compiling.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCHOOSECONTACTS: {
        // The literal sits on the left of equals, so any tag object can be compared. A tag that is
        // not a String, such as an Integer, compares unequal and drops to the throw below instead
        // of raising a ClassCastException.
        if ("layout/activity_choose_contacts_0".equals(tag)) {
          return new ActivityChooseContactsBindingImpl(component, view);
        }
        // Reached when the view carries the tag of a different layout or variant, for example a
        // view inflated from activity_faq passed together with the id of activity_choose_contacts.
        // The exception message includes the received tag so the mismatch can be seen.
        throw new IllegalArgumentException("The tag for activity_choose_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICESLIST: {
        if ("layout/activity_devices_list_0".equals(tag)) {
          return new ActivityDevicesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_devices_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAQ: {
        if ("layout/activity_faq_0".equals(tag)) {
          return new ActivityFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDEWHATNEW: {
        if ("layout/activity_guide_whatnew_0".equals(tag)) {
          return new ActivityGuideWhatnewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_whatnew is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTRODUCESERVICE: {
        if ("layout/activity_introduce_service_0".equals(tag)) {
          return new ActivityIntroduceServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_introduce_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTADDRESS: {
        if ("layout/activity_list_address_0".equals(tag)) {
          return new ActivityListAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_address is invalid. Received: " + tag);
      }
      // activity_main and activity_main_v2 are separate layouts with separate internal ids, 8 and
      // 9, and separate binding classes. Their tags differ only in the _v2 part, and the exact
      // equals keeps each case from accepting the other's view.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINV2: {
        if ("layout/activity_main_v2_0".equals(tag)) {
          return new ActivityMainV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPBOX: {
        if ("layout/activity_map_box_0".equals(tag)) {
          return new ActivityMapBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMKTDETAILREQUEST: {
        if ("layout/activity_mkt_detail_request_0".equals(tag)) {
          return new ActivityMktDetailRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mkt_detail_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFYORDER: {
        if ("layout/activity_notify_order_0".equals(tag)) {
          return new ActivityNotifyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notify_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOPUPVERTIFY: {
        if ("layout/activity_popup_vertify_0".equals(tag)) {
          return new ActivityPopupVertifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_popup_vertify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTOFFICE: {
        if ("layout/activity_postoffice_0".equals(tag)) {
          return new ActivityPostofficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_postoffice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEEVALUATION: {
        if ("layout/activity_service_evaluation_0".equals(tag)) {
          return new ActivityServiceEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGEMPLOYEE: {
        if ("layout/activity_setting_employee_0".equals(tag)) {
          return new ActivitySettingEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGLISTSERVICE: {
        if ("layout/activity_setting_list_service_0".equals(tag)) {
          return new ActivitySettingListServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_list_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGNOTIFY: {
        if ("layout/activity_setting_notify_0".equals(tag)) {
          return new ActivitySettingNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTSKD: {
        if ("layout/activity_tskd_0".equals(tag)) {
          return new ActivityTskdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tskd is invalid. Received: " + tag);
      }
      // This tag begins with the same text as activity_tskd's tag, but equals compares whole
      // strings, so neither case accepts the other layout's view.
      case  LAYOUT_ACTIVITYTSKDWEBVIEW: {
        if ("layout/activity_tskd_web_view_0".equals(tag)) {
          return new ActivityTskdWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tskd_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEACCOUNT: {
        if ("layout/activity_update_account_0".equals(tag)) {
          return new ActivityUpdateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEINFOACCOUNT: {
        if ("layout/activity_update_info_account_0".equals(tag)) {
          return new ActivityUpdateInfoAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_info_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOTEAPPLICATION: {
        if ("layout/activity_vote_application_0".equals(tag)) {
          return new ActivityVoteApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vote_application is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGV2: {
        if ("layout/base_dialog_v2_0".equals(tag)) {
          return new BaseDialogV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKVERIFYDIALOG: {
        if ("layout/check_verify_dialog_0".equals(tag)) {
          return new CheckVerifyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_verify_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEPHONEINCONTACT: {
        if ("layout/choose_phone_in_contact_0".equals(tag)) {
          return new ChoosePhoneInContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_phone_in_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTNOTIFICATIONUPDATEAPP: {
        if ("layout/content_notification_update_app_0".equals(tag)) {
          return new ContentNotificationUpdateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_notification_update_app is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTABVIEW: {
        if ("layout/custom_tab_view_0".equals(tag)) {
          return new CustomTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACCEPTINVITE: {
        if ("layout/dialog_accept_invite_0".equals(tag)) {
          return new DialogAcceptInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_accept_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACCOUNTSETTING: {
        if ("layout/dialog_account_setting_0".equals(tag)) {
          return new DialogAccountSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIONITEM: {
        if ("layout/dialog_action_item_0".equals(tag)) {
          return new DialogActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_action_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDSTAFF: {
        if ("layout/dialog_add_staff_0".equals(tag)) {
          return new DialogAddStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_staff is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDRESSDEFAULT: {
        if ("layout/dialog_address_default_0".equals(tag)) {
          return new DialogAddressDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address_default is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDRESSDETAIL: {
        if ("layout/dialog_address_detail_0".equals(tag)) {
          return new DialogAddressDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMIOS: {
        if ("layout/dialog_bottom_ios_0".equals(tag)) {
          return new DialogBottomIosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_ios is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEINVENTORY: {
        if ("layout/dialog_choose_inventory_0".equals(tag)) {
          return new DialogChooseInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_inventory is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSESTAFF: {
        if ("layout/dialog_choose_staff_0".equals(tag)) {
          return new DialogChooseStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_staff is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSETIMEHISTORY: {
        if ("layout/dialog_choose_time_history_0".equals(tag)) {
          return new DialogChooseTimeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_time_history is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSETYPEFEEDBACK: {
        if ("layout/dialog_choose_type_feedback_0".equals(tag)) {
          return new DialogChooseTypeFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_type_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMADDSTAFF: {
        if ("layout/dialog_confirm_add_staff_0".equals(tag)) {
          return new DialogConfirmAddStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_add_staff is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATENEWFEEDBACK: {
        if ("layout/dialog_create_new_feedback_0".equals(tag)) {
          return new DialogCreateNewFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_new_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDETAILMARKER: {
        if ("layout/dialog_detail_marker_0".equals(tag)) {
          return new DialogDetailMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_marker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDISABLETUTORIAL: {
        if ("layout/dialog_disable_tutorial_0".equals(tag)) {
          return new DialogDisableTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disable_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFAQDETAIL: {
        if ("layout/dialog_faq_detail_0".equals(tag)) {
          return new DialogFaqDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_faq_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILTERPOSTOFFICE: {
        if ("layout/dialog_filter_post_office_0".equals(tag)) {
          return new DialogFilterPostOfficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_post_office is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFINGERPRINT: {
        if ("layout/dialog_finger_print_0".equals(tag)) {
          return new DialogFingerPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_finger_print is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVENTORYFILTER: {
        if ("layout/dialog_inventory_filter_0".equals(tag)) {
          return new DialogInventoryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_inventory_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLISTREASONCANCEL: {
        if ("layout/dialog_list_reason_cancel_0".equals(tag)) {
          return new DialogListReasonCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_reason_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMESSAGESHOW: {
        if ("layout/dialog_message_show_0".equals(tag)) {
          return new DialogMessageShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message_show is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERSIONALINFO: {
        if ("layout/dialog_persional_info_0".equals(tag)) {
          return new DialogPersionalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_persional_info is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases above; getDataBinder sends only ids 1
    // to 50 here, all of which have a case. The caller returns this null as its own result.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for ids 51 through 100. The one difference is
   * fragment_splash_screen, which accepts two tags and chooses between two binding classes by the
   * tag alone.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this block, id 51, reached from getDataBinder because (51 - 1) / 50 = 1.
      case  LAYOUT_DIALOGSEASONCANCEL: {
        if ("layout/dialog_season_cancel_0".equals(tag)) {
          return new DialogSeasonCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_season_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTITUDEEVALUATION: {
        if ("layout/fragment_attitude_evaluation_0".equals(tag)) {
          return new FragmentAttitudeEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attitude_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGEPREVIEW: {
        if ("layout/fragment_image_preview_0".equals(tag)) {
          return new FragmentImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRODUCESERVICE: {
        if ("layout/fragment_introduce_service_0".equals(tag)) {
          return new FragmentIntroduceServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_introduce_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRODUCESTEPONE: {
        if ("layout/fragment_introduce_step_one_0".equals(tag)) {
          return new FragmentIntroduceStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_introduce_step_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRODUCESTEPTWO: {
        if ("layout/fragment_introduce_step_two_0".equals(tag)) {
          return new FragmentIntroduceStepTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_introduce_step_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMINTRO: {
        if ("layout/fragment_item_intro_0".equals(tag)) {
          return new FragmentItemIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMNOTIFY: {
        if ("layout/fragment_item_notify_0".equals(tag)) {
          return new FragmentItemNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTADDRESS: {
        if ("layout/fragment_list_address_0".equals(tag)) {
          return new FragmentListAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOADINGSMS: {
        if ("layout/fragment_loading_sms_0".equals(tag)) {
          return new FragmentLoadingSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading_sms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFY: {
        if ("layout/fragment_notify_0".equals(tag)) {
          return new FragmentNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEEVALUATION: {
        if ("layout/fragment_service_evaluation_0".equals(tag)) {
          return new FragmentServiceEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDEHOME: {
        if ("layout/fragment_slide_home_0".equals(tag)) {
          return new FragmentSlideHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASHSCREEN: {
        // The sw600dp tag marks the resource variant used on screens whose smallest width is at
        // least 600dp. When the inflated view came from that folder, the Sw600dp binding class is
        // built instead of the default one. The two tags are distinct strings, so the order of
        // these two checks does not change the outcome.
        if ("layout-sw600dp/fragment_splash_screen_0".equals(tag)) {
          return new FragmentSplashScreenBindingSw600dpImpl(component, view);
        }
        // The default-variant tag. A view with neither splash tag falls through to the exception,
        // whose message shows which tag the view actually carried.
        if ("layout/fragment_splash_screen_0".equals(tag)) {
          return new FragmentSplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIETTELPOSTHISTORY: {
        if ("layout/fragment_viettelpost_history_0".equals(tag)) {
          return new FragmentViettelpostHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_viettelpost_history is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERLOGIN: {
        if ("layout/header_login_0".equals(tag)) {
          return new HeaderLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMIOS: {
        if ("layout/item_bottom_ios_0".equals(tag)) {
          return new ItemBottomIosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_ios is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCANCELREASON: {
        if ("layout/item_cancel_reason_0".equals(tag)) {
          return new ItemCancelReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSECONTACTS: {
        if ("layout/item_choose_contacts_0".equals(tag)) {
          return new ItemChooseContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEPHONECONTACT: {
        if ("layout/item_choose_phone_contact_0".equals(tag)) {
          return new ItemChoosePhoneContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_phone_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERLISTINTRODUCED: {
        if ("layout/item_customer_list_introduced_0".equals(tag)) {
          return new ItemCustomerListIntroducedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_list_introduced is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVALUATION: {
        if ("layout/item_evaluation_0".equals(tag)) {
          return new ItemEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDVIEWOVERVIEWORDER: {
        if ("layout/item_gridview_over_view_order_0".equals(tag)) {
          return new ItemGridviewOverViewOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gridview_over_view_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFY: {
        if ("layout/item_notify_0".equals(tag)) {
          return new ItemNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOVERVIEWORDEROTHER: {
        if ("layout/item_over_view_order_other_0".equals(tag)) {
          return new ItemOverViewOrderOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_over_view_order_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUALITYSERVICE: {
        if ("layout/item_quality_service_0".equals(tag)) {
          return new ItemQualityServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quality_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERCHOOSEINVENTORY: {
        if ("layout/item_recycler_choose_inventory_0".equals(tag)) {
          return new ItemRecyclerChooseInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_choose_inventory is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERCHOOSESTAFF: {
        if ("layout/item_recycler_choose_staff_0".equals(tag)) {
          return new ItemRecyclerChooseStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_choose_staff is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLEREMPLOYEE: {
        if ("layout/item_recycler_employee_0".equals(tag)) {
          return new ItemRecyclerEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERFAQ: {
        if ("layout/item_recycler_faq_0".equals(tag)) {
          return new ItemRecyclerFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERFAQDETAIL: {
        if ("layout/item_recycler_faq_detail_0".equals(tag)) {
          return new ItemRecyclerFaqDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_faq_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERFEEDBACK: {
        if ("layout/item_recycler_feedback_0".equals(tag)) {
          return new ItemRecyclerFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERINVITE: {
        if ("layout/item_recycler_invite_0".equals(tag)) {
          return new ItemRecyclerInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERLISTADDRESS: {
        if ("layout/item_recycler_list_address_0".equals(tag)) {
          return new ItemRecyclerListAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_list_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERLOADING: {
        if ("layout/item_recycler_loading_0".equals(tag)) {
          return new ItemRecyclerLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERNOTIFICATION: {
        if ("layout/item_recycler_notification_0".equals(tag)) {
          return new ItemRecyclerNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERPOSTOFFICE: {
        if ("layout/item_recycler_postoffice_0".equals(tag)) {
          return new ItemRecyclerPostofficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_postoffice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERRULE: {
        if ("layout/item_recycler_rule_0".equals(tag)) {
          return new ItemRecyclerRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERSTAFFINVENTORY: {
        if ("layout/item_recycler_staff_inventory_0".equals(tag)) {
          return new ItemRecyclerStaffInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_staff_inventory is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERTYPECHOOSETYPEFEEDBACK: {
        if ("layout/item_recycler_type_choose_type_feedback_0".equals(tag)) {
          return new ItemRecyclerTypeChooseTypeFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_type_choose_type_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCROLLHOME: {
        if ("layout/item_scroll_home_0".equals(tag)) {
          return new ItemScrollHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scroll_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHOME: {
        if ("layout/item_search_home_0".equals(tag)) {
          return new ItemSearchHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSERVICE: {
        if ("layout/item_setting_service_0".equals(tag)) {
          return new ItemSettingServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATUS: {
        if ("layout/item_status_0".equals(tag)) {
          return new ItemStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUGGESTADDRESSPOSTOFFICE: {
        if ("layout/item_suggest_address_post_office_0".equals(tag)) {
          return new ItemSuggestAddressPostOfficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggest_address_post_office is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAKINGDEVICES: {
        if ("layout/item_traking_devices_0".equals(tag)) {
          return new ItemTrakingDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traking_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIETTELPOSTHISTORY: {
        if ("layout/item_viettelpost_history_0".equals(tag)) {
          return new ItemViettelpostHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_viettelpost_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARDVIEWCUSTOM: {
        if ("layout/layout_card_view_custom_0".equals(tag)) {
          return new LayoutCardViewCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_view_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARDVIEWCUSTOMVERTICAL: {
        if ("layout/layout_card_view_custom_vertical_0".equals(tag)) {
          return new LayoutCardViewCustomVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_view_custom_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMSEARCHSERVICE: {
        if ("layout/layout_item_search_service_0".equals(tag)) {
          return new LayoutItemSearchServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_search_service is invalid. Received: " + tag);
      }
    }
    // The same fallback as in the first block: reached only for an id in 51 to 100 that has no
    // case here, and none is left out.
    return null;
  }

  /**
   * Handles the last block, internal ids 101 through 105, since both (101 - 1) / 50 and (105 - 1)
   * / 50 equal 2. Its cases follow the same tag check and exception as the other two methods.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the lowest in this block. A view tagged for any other layout that reaches this
      // case throws rather than getting this binding.
      case  LAYOUT_LAYOUTPOSTOFFICEONMAP: {
        if ("layout/layout_postoffice_on_map_0".equals(tag)) {
          return new LayoutPostofficeOnMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_postoffice_on_map is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONSURVERYCUSTOMER: {
        if ("layout/question_survery_customer_0".equals(tag)) {
          return new QuestionSurveryCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_survery_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVEINVENTORYDIALOG: {
        if ("layout/save_inventory_dialog_0".equals(tag)) {
          return new SaveInventoryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for save_inventory_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TABVIEWNOTIFY: {
        if ("layout/tab_view_notify_0".equals(tag)) {
          return new TabViewNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_view_notify is invalid. Received: " + tag);
      }
      // Id 105, the highest registered. A new layout numbered 106 through 150 would need its case
      // added in this switch, not in a new method.
      case  LAYOUT_VTPLIBRARYACTIVITYLOGINSSO: {
        if ("layout/vtplibrary_activity_login_sso_0".equals(tag)) {
          return new VtplibraryActivityLoginSsoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vtplibrary_activity_login_sso is invalid. Received: " + tag);
      }
    }
    // Also reached for any id from 106 to 150, which the dispatch arithmetic would send here,
    // because no case exists for those ids.
    return null;
  }

  /**
   * Builds a binding for a single root view. The path runs from R.layout id to internal id through
   * INTERNAL_LAYOUT_ID_LOOKUP, then a non-null tag check, then the block method chosen by
   * arithmetic on the internal id. It returns null for a layout id this mapper does not know. For
   * a known layout it throws RuntimeException if the view has no tag, and the block method throws
   * IllegalArgumentException if the tag belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout id not among the 105 entries
    // put above comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout belongs to this table. The check excludes the 0 that
    // signals a miss, which is why no layout is given internal id 0.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of layouts outside
      // this table are never asked for a tag and never trigger the exception below.
      final Object tag = view.getTag();
      // A known layout with no tag cannot be matched to a variant. The mapper throws here instead
      // of picking a binding class at random.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each lookup method handles a block of 50 internal layout ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, id
      // 64 (the splash screen) gives 63 / 50 = 1, and id 105 gives 104 / 50 = 2. Integer division
      // truncates, and because internal ids are at least 1 here, the dividend is never negative.
      switch(methodIndex) {
        // Internal ids 1 to 50, activity_choose_contacts through dialog_persional_info. The
        // internal id, not the original layout id, is passed on because the switches branch on the
        // LAYOUT_ constants.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100, dialog_season_cancel through layout_item_search_service, which includes
        // both splash screen variants.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 105. No case exists for an index of 3 or more; with ids capped at 105 the
        // index never exceeds 2, but an id of 151 or above would skip every case and reach the
        // null below.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown, meaning internal id 0, or when the block index
    // matches no case. Either way the caller receives null rather than an exception.
    return null;
  }

  /**
   * Overload for a layout given as several root views. For a layout id in this table it reads only
   * the first view's tag and throws if that tag is null. Every path then ends in null, so this
   * method never builds a binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] read
    // below from indexing an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: a layout outside this table yields 0, and
    // no tag is read for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The result is null whether or not the layout is known and whatever the first view's tag
    // holds.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/activity_faq_0" to its R.layout id. Both a
   * null tag and a tag missing from the table yield 0, the same value INTERNAL_LAYOUT_ID_LOOKUP
   * uses for a miss.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so a null tag would simply miss without this guard. The early
    // return gives the same 0 without touching InnerLayoutIdLookup, and on a first call it does so
    // without initializing that class.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the 106-entry map is built
    // on the first non-null call rather than when this mapper class loads. Both splash screen tags
    // return the same R.layout.fragment_splash_screen id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing because converting a missing entry straight to int
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR field id to its name through InnerBrLookup. Only id 1 is registered, returning
   * "_all"; any other id returns null, because SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with InnerLayoutIdLookup, the first call here triggers InnerBrLookup's static
    // initialization, and later calls only read the filled array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding a single mapper, the one from
   * androidx.databinding.library.baseAdapters. This class keeps no reference to that mapper; the
   * returned list is the only link between them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added below, so the backing array is never
    // resized.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for BR id names. Java initializes a nested class only on first use, so sKeys is
   * filled the first time convertBrIdToString runs, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 is only a sizing hint; the static block stores one entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 1 is the only BR id this mapper can name. convertBrIdToString returns null for 0 and
      // for every id above 1.
      sKeys.put(1, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map that only getLayoutId uses, initialized on first use like
   * InnerBrLookup. Its keys are the same tag strings that the internalGetViewDataBinding methods
   * accept, so a tag that getDataBinder would bind also resolves here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The values are R.layout ids, not the internal 1 to 105 numbers, so a result from getLayoutId
     * can be passed back to getDataBinder as its layoutId argument.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // Each key has the form layout/<name>_0 and must match, character for character, the literal
      // in that layout's switch case. A spelling difference would make getLayoutId and
      // getDataBinder disagree about the same view.
      sKeys.put("layout/activity_choose_contacts_0", com.jalrolix.ViettelPost.R.layout.activity_choose_contacts);
      sKeys.put("layout/activity_devices_list_0", com.jalrolix.ViettelPost.R.layout.activity_devices_list);
      sKeys.put("layout/activity_faq_0", com.jalrolix.ViettelPost.R.layout.activity_faq);
      sKeys.put("layout/activity_feedback_0", com.jalrolix.ViettelPost.R.layout.activity_feedback);
      sKeys.put("layout/activity_guide_whatnew_0", com.jalrolix.ViettelPost.R.layout.activity_guide_whatnew);
      sKeys.put("layout/activity_introduce_service_0", com.jalrolix.ViettelPost.R.layout.activity_introduce_service);
      sKeys.put("layout/activity_list_address_0", com.jalrolix.ViettelPost.R.layout.activity_list_address);
      sKeys.put("layout/activity_main_0", com.jalrolix.ViettelPost.R.layout.activity_main);
      sKeys.put("layout/activity_main_v2_0", com.jalrolix.ViettelPost.R.layout.activity_main_v2);
      sKeys.put("layout/activity_map_box_0", com.jalrolix.ViettelPost.R.layout.activity_map_box);
      sKeys.put("layout/activity_mkt_detail_request_0", com.jalrolix.ViettelPost.R.layout.activity_mkt_detail_request);
      sKeys.put("layout/activity_notify_order_0", com.jalrolix.ViettelPost.R.layout.activity_notify_order);
      sKeys.put("layout/activity_popup_vertify_0", com.jalrolix.ViettelPost.R.layout.activity_popup_vertify);
      sKeys.put("layout/activity_postoffice_0", com.jalrolix.ViettelPost.R.layout.activity_postoffice);
      sKeys.put("layout/activity_service_evaluation_0", com.jalrolix.ViettelPost.R.layout.activity_service_evaluation);
      sKeys.put("layout/activity_setting_employee_0", com.jalrolix.ViettelPost.R.layout.activity_setting_employee);
      sKeys.put("layout/activity_setting_list_service_0", com.jalrolix.ViettelPost.R.layout.activity_setting_list_service);
      sKeys.put("layout/activity_setting_notify_0", com.jalrolix.ViettelPost.R.layout.activity_setting_notify);
      sKeys.put("layout/activity_tskd_0", com.jalrolix.ViettelPost.R.layout.activity_tskd);
      sKeys.put("layout/activity_tskd_web_view_0", com.jalrolix.ViettelPost.R.layout.activity_tskd_web_view);
      sKeys.put("layout/activity_update_account_0", com.jalrolix.ViettelPost.R.layout.activity_update_account);
      sKeys.put("layout/activity_update_info_account_0", com.jalrolix.ViettelPost.R.layout.activity_update_info_account);
      sKeys.put("layout/activity_vote_application_0", com.jalrolix.ViettelPost.R.layout.activity_vote_application);
      sKeys.put("layout/base_dialog_v2_0", com.jalrolix.ViettelPost.R.layout.base_dialog_v2);
      sKeys.put("layout/check_verify_dialog_0", com.jalrolix.ViettelPost.R.layout.check_verify_dialog);
      sKeys.put("layout/choose_phone_in_contact_0", com.jalrolix.ViettelPost.R.layout.choose_phone_in_contact);
      sKeys.put("layout/content_notification_update_app_0", com.jalrolix.ViettelPost.R.layout.content_notification_update_app);
      sKeys.put("layout/custom_tab_view_0", com.jalrolix.ViettelPost.R.layout.custom_tab_view);
      sKeys.put("layout/dialog_accept_invite_0", com.jalrolix.ViettelPost.R.layout.dialog_accept_invite);
      sKeys.put("layout/dialog_account_setting_0", com.jalrolix.ViettelPost.R.layout.dialog_account_setting);
      sKeys.put("layout/dialog_action_item_0", com.jalrolix.ViettelPost.R.layout.dialog_action_item);
      sKeys.put("layout/dialog_add_staff_0", com.jalrolix.ViettelPost.R.layout.dialog_add_staff);
      sKeys.put("layout/dialog_address_default_0", com.jalrolix.ViettelPost.R.layout.dialog_address_default);
      sKeys.put("layout/dialog_address_detail_0", com.jalrolix.ViettelPost.R.layout.dialog_address_detail);
      sKeys.put("layout/dialog_bottom_ios_0", com.jalrolix.ViettelPost.R.layout.dialog_bottom_ios);
      sKeys.put("layout/dialog_choose_inventory_0", com.jalrolix.ViettelPost.R.layout.dialog_choose_inventory);
      sKeys.put("layout/dialog_choose_staff_0", com.jalrolix.ViettelPost.R.layout.dialog_choose_staff);
      sKeys.put("layout/dialog_choose_time_history_0", com.jalrolix.ViettelPost.R.layout.dialog_choose_time_history);
      sKeys.put("layout/dialog_choose_type_feedback_0", com.jalrolix.ViettelPost.R.layout.dialog_choose_type_feedback);
      sKeys.put("layout/dialog_confirm_add_staff_0", com.jalrolix.ViettelPost.R.layout.dialog_confirm_add_staff);
      sKeys.put("layout/dialog_create_new_feedback_0", com.jalrolix.ViettelPost.R.layout.dialog_create_new_feedback);
      sKeys.put("layout/dialog_detail_marker_0", com.jalrolix.ViettelPost.R.layout.dialog_detail_marker);
      sKeys.put("layout/dialog_disable_tutorial_0", com.jalrolix.ViettelPost.R.layout.dialog_disable_tutorial);
      sKeys.put("layout/dialog_faq_detail_0", com.jalrolix.ViettelPost.R.layout.dialog_faq_detail);
      sKeys.put("layout/dialog_filter_post_office_0", com.jalrolix.ViettelPost.R.layout.dialog_filter_post_office);
      sKeys.put("layout/dialog_finger_print_0", com.jalrolix.ViettelPost.R.layout.dialog_finger_print);
      sKeys.put("layout/dialog_inventory_filter_0", com.jalrolix.ViettelPost.R.layout.dialog_inventory_filter);
      sKeys.put("layout/dialog_list_reason_cancel_0", com.jalrolix.ViettelPost.R.layout.dialog_list_reason_cancel);
      sKeys.put("layout/dialog_message_show_0", com.jalrolix.ViettelPost.R.layout.dialog_message_show);
      sKeys.put("layout/dialog_persional_info_0", com.jalrolix.ViettelPost.R.layout.dialog_persional_info);
      sKeys.put("layout/dialog_season_cancel_0", com.jalrolix.ViettelPost.R.layout.dialog_season_cancel);
      sKeys.put("layout/fragment_attitude_evaluation_0", com.jalrolix.ViettelPost.R.layout.fragment_attitude_evaluation);
      sKeys.put("layout/fragment_image_preview_0", com.jalrolix.ViettelPost.R.layout.fragment_image_preview);
      sKeys.put("layout/fragment_introduce_service_0", com.jalrolix.ViettelPost.R.layout.fragment_introduce_service);
      sKeys.put("layout/fragment_introduce_step_one_0", com.jalrolix.ViettelPost.R.layout.fragment_introduce_step_one);
      sKeys.put("layout/fragment_introduce_step_two_0", com.jalrolix.ViettelPost.R.layout.fragment_introduce_step_two);
      sKeys.put("layout/fragment_item_intro_0", com.jalrolix.ViettelPost.R.layout.fragment_item_intro);
      sKeys.put("layout/fragment_item_notify_0", com.jalrolix.ViettelPost.R.layout.fragment_item_notify);
      sKeys.put("layout/fragment_list_address_0", com.jalrolix.ViettelPost.R.layout.fragment_list_address);
      sKeys.put("layout/fragment_loading_sms_0", com.jalrolix.ViettelPost.R.layout.fragment_loading_sms);
      sKeys.put("layout/fragment_notify_0", com.jalrolix.ViettelPost.R.layout.fragment_notify);
      sKeys.put("layout/fragment_service_evaluation_0", com.jalrolix.ViettelPost.R.layout.fragment_service_evaluation);
      sKeys.put("layout/fragment_slide_home_0", com.jalrolix.ViettelPost.R.layout.fragment_slide_home);
      // Two keys for one layout: this sw600dp tag and the default tag on the next line both map to
      // R.layout.fragment_splash_screen. INTERNAL_LAYOUT_ID_LOOKUP turns that id into internal id
      // 64, which getDataBinder routes to internalGetViewDataBinding1 because (64 - 1) / 50 = 1.
      sKeys.put("layout-sw600dp/fragment_splash_screen_0", com.jalrolix.ViettelPost.R.layout.fragment_splash_screen);
      sKeys.put("layout/fragment_splash_screen_0", com.jalrolix.ViettelPost.R.layout.fragment_splash_screen);
      sKeys.put("layout/fragment_viettelpost_history_0", com.jalrolix.ViettelPost.R.layout.fragment_viettelpost_history);
      sKeys.put("layout/header_login_0", com.jalrolix.ViettelPost.R.layout.header_login);
      sKeys.put("layout/item_bottom_ios_0", com.jalrolix.ViettelPost.R.layout.item_bottom_ios);
      sKeys.put("layout/item_cancel_reason_0", com.jalrolix.ViettelPost.R.layout.item_cancel_reason);
      sKeys.put("layout/item_choose_contacts_0", com.jalrolix.ViettelPost.R.layout.item_choose_contacts);
      sKeys.put("layout/item_choose_phone_contact_0", com.jalrolix.ViettelPost.R.layout.item_choose_phone_contact);
      sKeys.put("layout/item_customer_list_introduced_0", com.jalrolix.ViettelPost.R.layout.item_customer_list_introduced);
      sKeys.put("layout/item_evaluation_0", com.jalrolix.ViettelPost.R.layout.item_evaluation);
      sKeys.put("layout/item_gridview_over_view_order_0", com.jalrolix.ViettelPost.R.layout.item_gridview_over_view_order);
      sKeys.put("layout/item_notify_0", com.jalrolix.ViettelPost.R.layout.item_notify);
      sKeys.put("layout/item_over_view_order_other_0", com.jalrolix.ViettelPost.R.layout.item_over_view_order_other);
      sKeys.put("layout/item_quality_service_0", com.jalrolix.ViettelPost.R.layout.item_quality_service);
      sKeys.put("layout/item_recycler_choose_inventory_0", com.jalrolix.ViettelPost.R.layout.item_recycler_choose_inventory);
      sKeys.put("layout/item_recycler_choose_staff_0", com.jalrolix.ViettelPost.R.layout.item_recycler_choose_staff);
      sKeys.put("layout/item_recycler_employee_0", com.jalrolix.ViettelPost.R.layout.item_recycler_employee);
      sKeys.put("layout/item_recycler_faq_0", com.jalrolix.ViettelPost.R.layout.item_recycler_faq);
      sKeys.put("layout/item_recycler_faq_detail_0", com.jalrolix.ViettelPost.R.layout.item_recycler_faq_detail);
      sKeys.put("layout/item_recycler_feedback_0", com.jalrolix.ViettelPost.R.layout.item_recycler_feedback);
      sKeys.put("layout/item_recycler_invite_0", com.jalrolix.ViettelPost.R.layout.item_recycler_invite);
      sKeys.put("layout/item_recycler_list_address_0", com.jalrolix.ViettelPost.R.layout.item_recycler_list_address);
      sKeys.put("layout/item_recycler_loading_0", com.jalrolix.ViettelPost.R.layout.item_recycler_loading);
      sKeys.put("layout/item_recycler_notification_0", com.jalrolix.ViettelPost.R.layout.item_recycler_notification);
      sKeys.put("layout/item_recycler_postoffice_0", com.jalrolix.ViettelPost.R.layout.item_recycler_postoffice);
      sKeys.put("layout/item_recycler_rule_0", com.jalrolix.ViettelPost.R.layout.item_recycler_rule);
      sKeys.put("layout/item_recycler_staff_inventory_0", com.jalrolix.ViettelPost.R.layout.item_recycler_staff_inventory);
      sKeys.put("layout/item_recycler_type_choose_type_feedback_0", com.jalrolix.ViettelPost.R.layout.item_recycler_type_choose_type_feedback);
      sKeys.put("layout/item_scroll_home_0", com.jalrolix.ViettelPost.R.layout.item_scroll_home);
      sKeys.put("layout/item_search_home_0", com.jalrolix.ViettelPost.R.layout.item_search_home);
      sKeys.put("layout/item_setting_service_0", com.jalrolix.ViettelPost.R.layout.item_setting_service);
      sKeys.put("layout/item_status_0", com.jalrolix.ViettelPost.R.layout.item_status);
      sKeys.put("layout/item_suggest_address_post_office_0", com.jalrolix.ViettelPost.R.layout.item_suggest_address_post_office);
      sKeys.put("layout/item_traking_devices_0", com.jalrolix.ViettelPost.R.layout.item_traking_devices);
      sKeys.put("layout/item_viettelpost_history_0", com.jalrolix.ViettelPost.R.layout.item_viettelpost_history);
      sKeys.put("layout/layout_card_view_custom_0", com.jalrolix.ViettelPost.R.layout.layout_card_view_custom);
      sKeys.put("layout/layout_card_view_custom_vertical_0", com.jalrolix.ViettelPost.R.layout.layout_card_view_custom_vertical);
      sKeys.put("layout/layout_item_search_service_0", com.jalrolix.ViettelPost.R.layout.layout_item_search_service);
      sKeys.put("layout/layout_postoffice_on_map_0", com.jalrolix.ViettelPost.R.layout.layout_postoffice_on_map);
      sKeys.put("layout/question_survery_customer_0", com.jalrolix.ViettelPost.R.layout.question_survery_customer);
      sKeys.put("layout/save_inventory_dialog_0", com.jalrolix.ViettelPost.R.layout.save_inventory_dialog);
      sKeys.put("layout/tab_view_notify_0", com.jalrolix.ViettelPost.R.layout.tab_view_notify);
      // The final entry, for internal id 105. Counting the two splash screen keys, the map holds
      // 106 keys for 105 layouts.
      sKeys.put("layout/vtplibrary_activity_login_sso_0", com.jalrolix.ViettelPost.R.layout.vtplibrary_activity_login_sso);
    }
  }
}
