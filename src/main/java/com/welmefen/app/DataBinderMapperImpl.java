/*
 * Connects the app's 82 data-bound layouts to their binding classes, and maps binding property ids
 * to their names. getDataBinder turns an Android layout resource id into a private index from 1 to
 * 82 through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view to carry a tag and passes
 * the index to one of two switch methods, split at index 50. Each switch method builds the
 * matching binding only when the tag string equals the expected "layout/<name>_0" value.
 * getLayoutId does the reverse, turning a tag string into a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. All tables are
 * static, filled once in static initializers and only read afterwards, and collectDependencies
 * adds the mapper of the base adapters library.
 */
package com.welmefen.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.databinding.AccountDetailBindingImpl;
import com.welmefen.app.databinding.ActivityAppTooOldBindingImpl;
import com.welmefen.app.databinding.ActivityLoginBindingImpl;
import com.welmefen.app.databinding.ActivityMainBindingImpl;
import com.welmefen.app.databinding.ActivityRegistrationBindingImpl;
import com.welmefen.app.databinding.ActivityRegistrationTermsBindingImpl;
import com.welmefen.app.databinding.EditorDayViewBindingImpl;
import com.welmefen.app.databinding.FloatPickerBindingImpl;
import com.welmefen.app.databinding.FragmentAvailableHeatersBindingImpl;
import com.welmefen.app.databinding.FragmentContactBindingImpl;
import com.welmefen.app.databinding.FragmentEditPasswordBindingImpl;
import com.welmefen.app.databinding.FragmentForgotPasswordBindingImpl;
import com.welmefen.app.databinding.FragmentGatewayBindingImpl;
import com.welmefen.app.databinding.FragmentGatewayInfoBindingImpl;
import com.welmefen.app.databinding.FragmentGatewayResultBindingImpl;
import com.welmefen.app.databinding.FragmentGatewaySearchBindingImpl;
import com.welmefen.app.databinding.FragmentHeaterAddedBindingImpl;
import com.welmefen.app.databinding.FragmentHeaterRequestBindingImpl;
import com.welmefen.app.databinding.FragmentHeaterRequestSentBindingImpl;
import com.welmefen.app.databinding.FragmentHeaterScanBindingImpl;
import com.welmefen.app.databinding.FragmentHeaterSettingsBindingImpl;
import com.welmefen.app.databinding.FragmentHeaterStatsBindingImpl;
import com.welmefen.app.databinding.FragmentHeaterValidateBindingImpl;
import com.welmefen.app.databinding.FragmentHolidayBindingImpl;
import com.welmefen.app.databinding.FragmentInstallerRequestBindingImpl;
import com.welmefen.app.databinding.FragmentInstallerSettingsBindingImpl;
import com.welmefen.app.databinding.FragmentLoginBindingImpl;
import com.welmefen.app.databinding.FragmentLoginPickerBindingImpl;
import com.welmefen.app.databinding.FragmentMenuBindingImpl;
import com.welmefen.app.databinding.FragmentRegistrationAddressBindingImpl;
import com.welmefen.app.databinding.FragmentRegistrationCountryBindingImpl;
import com.welmefen.app.databinding.FragmentRegistrationEmailBindingImpl;
import com.welmefen.app.databinding.FragmentRegistrationEmailCheckBindingImpl;
import com.welmefen.app.databinding.FragmentRegistrationNameBindingImpl;
import com.welmefen.app.databinding.FragmentRegistrationPasswordBindingImpl;
import com.welmefen.app.databinding.FragmentRegistrationPasswordCheckBindingImpl;
import com.welmefen.app.databinding.FragmentRegistrationPhoneBindingImpl;
import com.welmefen.app.databinding.FragmentRegistrationTermsBindingImpl;
import com.welmefen.app.databinding.FragmentSettingsAboutBindingImpl;
import com.welmefen.app.databinding.FragmentSettingsBindingImpl;
import com.welmefen.app.databinding.FragmentSettingsEditProfileBindingImpl;
import com.welmefen.app.databinding.FragmentSettingsHeaterDetailBindingImpl;
import com.welmefen.app.databinding.FragmentSettingsHeaterListBindingImpl;
import com.welmefen.app.databinding.FragmentSettingsProfileBindingImpl;
import com.welmefen.app.databinding.FragmentSettingsThermostatBindingImpl;
import com.welmefen.app.databinding.FragmentSettingsUsersBindingImpl;
import com.welmefen.app.databinding.FragmentSupportBindingImpl;
import com.welmefen.app.databinding.FragmentSupportListBindingImpl;
import com.welmefen.app.databinding.FragmentTemperatureDetailBindingImpl;
import com.welmefen.app.databinding.FragmentTemperaturesBindingImpl;
import com.welmefen.app.databinding.FragmentThermostatBindingImpl;
import com.welmefen.app.databinding.FragmentThermostatDetailBindingImpl;
import com.welmefen.app.databinding.FragmentThermostatNameBindingImpl;
import com.welmefen.app.databinding.FragmentUserDetailBindingImpl;
import com.welmefen.app.databinding.FragmentUserRequestBindingImpl;
import com.welmefen.app.databinding.FragmentWebBindingImpl;
import com.welmefen.app.databinding.FragmentWebviewBindingImpl;
import com.welmefen.app.databinding.FragmentWeekSchemeBindingImpl;
import com.welmefen.app.databinding.GatewayButtonBindingImpl;
import com.welmefen.app.databinding.HeaterButtonBindingImpl;
import com.welmefen.app.databinding.HeaterRowBindingImpl;
import com.welmefen.app.databinding.HeaterUsersViewBindingImpl;
import com.welmefen.app.databinding.IgEdittextBindingImpl;
import com.welmefen.app.databinding.InstallerRequestRowBindingImpl;
import com.welmefen.app.databinding.InstallerRowMultipleBindingImpl;
import com.welmefen.app.databinding.ItemPrewarmBindingImpl;
import com.welmefen.app.databinding.MenuItemBindingImpl;
import com.welmefen.app.databinding.MenuToggleBindingImpl;
import com.welmefen.app.databinding.MoreInfoViewBindingImpl;
import com.welmefen.app.databinding.NumberPickerBindingImpl;
import com.welmefen.app.databinding.PickerPopupWindowBindingImpl;
import com.welmefen.app.databinding.PickerRowBindingImpl;
import com.welmefen.app.databinding.SettingsCategoryBindingImpl;
import com.welmefen.app.databinding.SettingsToggleBindingImpl;
import com.welmefen.app.databinding.TemperatureButtonBindingImpl;
import com.welmefen.app.databinding.TemperatureMenuViewBindingImpl;
import com.welmefen.app.databinding.TemperaturePresetBindingImpl;
import com.welmefen.app.databinding.TemperatureTextViewBindingImpl;
import com.welmefen.app.databinding.ThermostatControlViewBindingImpl;
import com.welmefen.app.databinding.ToolbarBindingImpl;
import com.welmefen.app.databinding.UserRequestRowBindingImpl;
import com.welmefen.app.databinding.UserRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every LAYOUT_ constant below is a private index, not a resource id. Index 0 is never assigned
 * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "this
 * layout is not handled here". Adding a layout means touching four places in step: a new constant,
 * an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the switch method for its group of 50, and an
 * InnerLayoutIdLookup entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes run from 1 to 82 with no gaps. The dispatch in getDataBinder relies on these numbers:
   * (index - 1) / 50 sends 1 to 50 to internalGetViewDataBinding0 and 51 to 82 to
   * internalGetViewDataBinding1. Renumbering a constant without moving its case to the matching
   * method makes that method reach its trailing return null.
   */
  private static final int LAYOUT_ACCOUNTDETAIL = 1;

  private static final int LAYOUT_ACTIVITYAPPTOOOLD = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  /**
   * activity_main is index 4, so (4 - 1) / 50 = 0 and its case must stay in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 5;

  private static final int LAYOUT_ACTIVITYREGISTRATIONTERMS = 6;

  private static final int LAYOUT_EDITORDAYVIEW = 7;

  private static final int LAYOUT_FLOATPICKER = 8;

  private static final int LAYOUT_FRAGMENTAVAILABLEHEATERS = 9;

  private static final int LAYOUT_FRAGMENTCONTACT = 10;

  private static final int LAYOUT_FRAGMENTEDITPASSWORD = 11;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 12;

  /**
   * Indexes 13 to 16 cover the four gateway fragments. Like every index up to 50, they are
   * dispatched to the first switch method.
   */
  private static final int LAYOUT_FRAGMENTGATEWAY = 13;

  private static final int LAYOUT_FRAGMENTGATEWAYINFO = 14;

  private static final int LAYOUT_FRAGMENTGATEWAYRESULT = 15;

  private static final int LAYOUT_FRAGMENTGATEWAYSEARCH = 16;

  private static final int LAYOUT_FRAGMENTHEATERADDED = 17;

  private static final int LAYOUT_FRAGMENTHEATERREQUEST = 18;

  private static final int LAYOUT_FRAGMENTHEATERREQUESTSENT = 19;

  private static final int LAYOUT_FRAGMENTHEATERSCAN = 20;

  private static final int LAYOUT_FRAGMENTHEATERSETTINGS = 21;

  private static final int LAYOUT_FRAGMENTHEATERSTATS = 22;

  private static final int LAYOUT_FRAGMENTHEATERVALIDATE = 23;

  private static final int LAYOUT_FRAGMENTHOLIDAY = 24;

  private static final int LAYOUT_FRAGMENTINSTALLERREQUEST = 25;

  /**
   * The value only has to be unique and inside its group's range. Its exact position carries no
   * other meaning in the shown code.
   */
  private static final int LAYOUT_FRAGMENTINSTALLERSETTINGS = 26;

  private static final int LAYOUT_FRAGMENTLOGIN = 27;

  private static final int LAYOUT_FRAGMENTLOGINPICKER = 28;

  private static final int LAYOUT_FRAGMENTMENU = 29;

  private static final int LAYOUT_FRAGMENTREGISTRATIONADDRESS = 30;

  private static final int LAYOUT_FRAGMENTREGISTRATIONCOUNTRY = 31;

  private static final int LAYOUT_FRAGMENTREGISTRATIONEMAIL = 32;

  private static final int LAYOUT_FRAGMENTREGISTRATIONEMAILCHECK = 33;

  private static final int LAYOUT_FRAGMENTREGISTRATIONNAME = 34;

  private static final int LAYOUT_FRAGMENTREGISTRATIONPASSWORD = 35;

  private static final int LAYOUT_FRAGMENTREGISTRATIONPASSWORDCHECK = 36;

  private static final int LAYOUT_FRAGMENTREGISTRATIONPHONE = 37;

  private static final int LAYOUT_FRAGMENTREGISTRATIONTERMS = 38;

  /**
   * fragment_settings is index 39, and the settings sub-screens take 40 to 46, all in group 0.
   */
  private static final int LAYOUT_FRAGMENTSETTINGS = 39;

  private static final int LAYOUT_FRAGMENTSETTINGSABOUT = 40;

  private static final int LAYOUT_FRAGMENTSETTINGSEDITPROFILE = 41;

  private static final int LAYOUT_FRAGMENTSETTINGSHEATERDETAIL = 42;

  private static final int LAYOUT_FRAGMENTSETTINGSHEATERLIST = 43;

  private static final int LAYOUT_FRAGMENTSETTINGSPROFILE = 44;

  private static final int LAYOUT_FRAGMENTSETTINGSTHERMOSTAT = 45;

  private static final int LAYOUT_FRAGMENTSETTINGSUSERS = 46;

  private static final int LAYOUT_FRAGMENTSUPPORT = 47;

  private static final int LAYOUT_FRAGMENTSUPPORTLIST = 48;

  private static final int LAYOUT_FRAGMENTTEMPERATUREDETAIL = 49;

  /**
   * Index 50 is the last one in the first group: (50 - 1) / 50 = 49 / 50 = 0 in integer division.
   * This is why LAYOUT_FRAGMENTTEMPERATURES is the final case in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTTEMPERATURES = 50;

  /**
   * Index 51 is the first one in the second group: (51 - 1) / 50 = 1. This is why
   * LAYOUT_FRAGMENTTHERMOSTAT opens internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTTHERMOSTAT = 51;

  private static final int LAYOUT_FRAGMENTTHERMOSTATDETAIL = 52;

  private static final int LAYOUT_FRAGMENTTHERMOSTATNAME = 53;

  private static final int LAYOUT_FRAGMENTUSERDETAIL = 54;

  private static final int LAYOUT_FRAGMENTUSERREQUEST = 55;

  private static final int LAYOUT_FRAGMENTWEB = 56;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 57;

  private static final int LAYOUT_FRAGMENTWEEKSCHEME = 58;

  private static final int LAYOUT_GATEWAYBUTTON = 59;

  private static final int LAYOUT_HEATERBUTTON = 60;

  private static final int LAYOUT_HEATERROW = 61;

  private static final int LAYOUT_HEATERUSERSVIEW = 62;

  /**
   * ig_edittext is used as it stands; index 63 gives (63 - 1) / 50 = 1, so its case sits in the
   * second switch method.
   */
  private static final int LAYOUT_IGEDITTEXT = 63;

  private static final int LAYOUT_INSTALLERREQUESTROW = 64;

  private static final int LAYOUT_INSTALLERROWMULTIPLE = 65;

  private static final int LAYOUT_ITEMPREWARM = 66;

  private static final int LAYOUT_MENUITEM = 67;

  private static final int LAYOUT_MENUTOGGLE = 68;

  private static final int LAYOUT_MOREINFOVIEW = 69;

  private static final int LAYOUT_NUMBERPICKER = 70;

  private static final int LAYOUT_PICKERPOPUPWINDOW = 71;

  private static final int LAYOUT_PICKERROW = 72;

  private static final int LAYOUT_SETTINGSCATEGORY = 73;

  private static final int LAYOUT_SETTINGSTOGGLE = 74;

  private static final int LAYOUT_TEMPERATUREBUTTON = 75;

  private static final int LAYOUT_TEMPERATUREMENUVIEW = 76;

  private static final int LAYOUT_TEMPERATUREPRESET = 77;

  private static final int LAYOUT_TEMPERATURETEXTVIEW = 78;

  private static final int LAYOUT_THERMOSTATCONTROLVIEW = 79;

  /**
   * toolbar is index 80; (80 - 1) / 50 = 1, so it goes to the second method like every index from
   * 51 to 100.
   */
  private static final int LAYOUT_TOOLBAR = 80;

  private static final int LAYOUT_USERREQUESTROW = 81;

  /**
   * 82 is the highest index. A new layout at 83 to 100 would still map to group 1. Index 101 would
   * give (101 - 1) / 50 = 2, which has no case in getDataBinder's switch, so that layout would get
   * null.
   */
  private static final int LAYOUT_USERROW = 82;

  /**
   * The initial capacity of 82 matches the 82 entries put below, so filling the array needs no
   * growth. Keys are R.layout resource ids and values are the LAYOUT_ indexes. Lookups go through
   * SparseIntArray's sorted-key search instead of boxing the ints into a map.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(82);

  static {
    // Each put pairs one resource id with its index. A layout missing from this block gets 0 from
    // get, so getDataBinder returns null for it even if a case for it exists in a switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_detail, LAYOUT_ACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_too_old, LAYOUT_ACTIVITYAPPTOOOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // If two layouts were given the same index, both would reach the same case, and the tag test
    // there would reject the one whose tag does not match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_terms, LAYOUT_ACTIVITYREGISTRATIONTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.editor_day_view, LAYOUT_EDITORDAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_picker, LAYOUT_FLOATPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_available_heaters, LAYOUT_FRAGMENTAVAILABLEHEATERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_password, LAYOUT_FRAGMENTEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gateway, LAYOUT_FRAGMENTGATEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gateway_info, LAYOUT_FRAGMENTGATEWAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gateway_result, LAYOUT_FRAGMENTGATEWAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gateway_search, LAYOUT_FRAGMENTGATEWAYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heater_added, LAYOUT_FRAGMENTHEATERADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heater_request, LAYOUT_FRAGMENTHEATERREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heater_request_sent, LAYOUT_FRAGMENTHEATERREQUESTSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heater_scan, LAYOUT_FRAGMENTHEATERSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heater_settings, LAYOUT_FRAGMENTHEATERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heater_stats, LAYOUT_FRAGMENTHEATERSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heater_validate, LAYOUT_FRAGMENTHEATERVALIDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_holiday, LAYOUT_FRAGMENTHOLIDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_installer_request, LAYOUT_FRAGMENTINSTALLERREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_installer_settings, LAYOUT_FRAGMENTINSTALLERSETTINGS);
    // fragment_login and activity_login are separate resources with separate indexes (27 and 3).
    // The resource id passed in alone decides which binding is attempted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_picker, LAYOUT_FRAGMENTLOGINPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_address, LAYOUT_FRAGMENTREGISTRATIONADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_country, LAYOUT_FRAGMENTREGISTRATIONCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_email, LAYOUT_FRAGMENTREGISTRATIONEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_email_check, LAYOUT_FRAGMENTREGISTRATIONEMAILCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_name, LAYOUT_FRAGMENTREGISTRATIONNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_password, LAYOUT_FRAGMENTREGISTRATIONPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_password_check, LAYOUT_FRAGMENTREGISTRATIONPASSWORDCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_phone, LAYOUT_FRAGMENTREGISTRATIONPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_terms, LAYOUT_FRAGMENTREGISTRATIONTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_about, LAYOUT_FRAGMENTSETTINGSABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_edit_profile, LAYOUT_FRAGMENTSETTINGSEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_heater_detail, LAYOUT_FRAGMENTSETTINGSHEATERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_heater_list, LAYOUT_FRAGMENTSETTINGSHEATERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_profile, LAYOUT_FRAGMENTSETTINGSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_thermostat, LAYOUT_FRAGMENTSETTINGSTHERMOSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_users, LAYOUT_FRAGMENTSETTINGSUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_list, LAYOUT_FRAGMENTSUPPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temperature_detail, LAYOUT_FRAGMENTTEMPERATUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temperatures, LAYOUT_FRAGMENTTEMPERATURES);
    // fragment_thermostat maps to 51, the first entry that getDataBinder routes to the second
    // switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thermostat, LAYOUT_FRAGMENTTHERMOSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thermostat_detail, LAYOUT_FRAGMENTTHERMOSTATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thermostat_name, LAYOUT_FRAGMENTTHERMOSTATNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_detail, LAYOUT_FRAGMENTUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_request, LAYOUT_FRAGMENTUSERREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_scheme, LAYOUT_FRAGMENTWEEKSCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gateway_button, LAYOUT_GATEWAYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.heater_button, LAYOUT_HEATERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.heater_row, LAYOUT_HEATERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.heater_users_view, LAYOUT_HEATERUSERSVIEW);
    // Resource names are used exactly as they appear under R.layout; the entry pairs
    // R.layout.ig_edittext with LAYOUT_IGEDITTEXT.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ig_edittext, LAYOUT_IGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.installer_request_row, LAYOUT_INSTALLERREQUESTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.installer_row_multiple, LAYOUT_INSTALLERROWMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prewarm, LAYOUT_ITEMPREWARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item, LAYOUT_MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_toggle, LAYOUT_MENUTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_info_view, LAYOUT_MOREINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.number_picker, LAYOUT_NUMBERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picker_popup_window, LAYOUT_PICKERPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picker_row, LAYOUT_PICKERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_category, LAYOUT_SETTINGSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_toggle, LAYOUT_SETTINGSTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temperature_button, LAYOUT_TEMPERATUREBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temperature_menu_view, LAYOUT_TEMPERATUREMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temperature_preset, LAYOUT_TEMPERATUREPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temperature_text_view, LAYOUT_TEMPERATURETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thermostat_control_view, LAYOUT_THERMOSTATCONTROLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_request_row, LAYOUT_USERREQUESTROW);
    // Last of the 82 puts; after this block the array is only read, by both getDataBinder
    // overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_row, LAYOUT_USERROW);
  }

  /**
   * Handles indexes 1 to 50. The caller has already checked that the tag is not null. Each case
   * calls equals on a string literal, so a tag that is not a String, or has the wrong text, fails
   * the test instead of throwing. On a match it returns a new binding built from the component and
   * the root view. On a mismatch it throws IllegalArgumentException naming the layout and the
   * received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case ends in either a return or a throw, so no case falls through into the next one.
    switch(internalId) {
      case  LAYOUT_ACCOUNTDETAIL: {
        // Example: a root inflated from account_detail carries the tag "layout/account_detail_0"
        // and yields an AccountDetailBindingImpl. Passing a view tagged "layout/activity_main_0"
        // with the account_detail resource id lands here and throws instead.
        if ("layout/account_detail_0".equals(tag)) {
          return new AccountDetailBindingImpl(component, view);
        }
        // The tag is joined into the message through string concatenation, so any tag object is
        // shown through its toString.
        throw new IllegalArgumentException("The tag for account_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPTOOOLD: {
        if ("layout/activity_app_too_old_0".equals(tag)) {
          return new ActivityAppTooOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_too_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        // The "_0" suffix is part of the expected string. The same full strings are the keys of
        // InnerLayoutIdLookup, so editing one list without the other breaks the round trip from
        // tag to resource id to binding.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATION: {
        if ("layout/activity_registration_0".equals(tag)) {
          return new ActivityRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATIONTERMS: {
        if ("layout/activity_registration_terms_0".equals(tag)) {
          return new ActivityRegistrationTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITORDAYVIEW: {
        if ("layout/editor_day_view_0".equals(tag)) {
          return new EditorDayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_day_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATPICKER: {
        if ("layout/float_picker_0".equals(tag)) {
          return new FloatPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAVAILABLEHEATERS: {
        // The binding is created only after the tag check passes, so a mismatched view never
        // reaches the FragmentAvailableHeatersBindingImpl constructor.
        if ("layout/fragment_available_heaters_0".equals(tag)) {
          return new FragmentAvailableHeatersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_available_heaters is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACT: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new FragmentContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPASSWORD: {
        if ("layout/fragment_edit_password_0".equals(tag)) {
          return new FragmentEditPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGATEWAY: {
        if ("layout/fragment_gateway_0".equals(tag)) {
          // Example trace: getDataBinder gets R.layout.fragment_gateway, the lookup gives 13, (13
          // - 1) / 50 = 0 routes here, and a tag of "layout/fragment_gateway_0" returns a
          // FragmentGatewayBindingImpl.
          return new FragmentGatewayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gateway is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGATEWAYINFO: {
        if ("layout/fragment_gateway_info_0".equals(tag)) {
          return new FragmentGatewayInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gateway_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGATEWAYRESULT: {
        if ("layout/fragment_gateway_result_0".equals(tag)) {
          return new FragmentGatewayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gateway_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGATEWAYSEARCH: {
        if ("layout/fragment_gateway_search_0".equals(tag)) {
          return new FragmentGatewaySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gateway_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEATERADDED: {
        if ("layout/fragment_heater_added_0".equals(tag)) {
          return new FragmentHeaterAddedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heater_added is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEATERREQUEST: {
        if ("layout/fragment_heater_request_0".equals(tag)) {
          return new FragmentHeaterRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heater_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEATERREQUESTSENT: {
        if ("layout/fragment_heater_request_sent_0".equals(tag)) {
          // Tags are compared in full, so "layout/fragment_heater_request_0" does not satisfy this
          // case even though it is a prefix of the expected
          // "layout/fragment_heater_request_sent_0".
          return new FragmentHeaterRequestSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heater_request_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEATERSCAN: {
        if ("layout/fragment_heater_scan_0".equals(tag)) {
          return new FragmentHeaterScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heater_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEATERSETTINGS: {
        if ("layout/fragment_heater_settings_0".equals(tag)) {
          return new FragmentHeaterSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heater_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEATERSTATS: {
        if ("layout/fragment_heater_stats_0".equals(tag)) {
          return new FragmentHeaterStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heater_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEATERVALIDATE: {
        if ("layout/fragment_heater_validate_0".equals(tag)) {
          return new FragmentHeaterValidateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heater_validate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOLIDAY: {
        if ("layout/fragment_holiday_0".equals(tag)) {
          return new FragmentHolidayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_holiday is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTALLERREQUEST: {
        if ("layout/fragment_installer_request_0".equals(tag)) {
          return new FragmentInstallerRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_installer_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTALLERSETTINGS: {
        if ("layout/fragment_installer_settings_0".equals(tag)) {
          return new FragmentInstallerSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_installer_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          // A null component is passed on to the binding constructor unchanged; this method does
          // not check it.
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINPICKER: {
        if ("layout/fragment_login_picker_0".equals(tag)) {
          return new FragmentLoginPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENU: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONADDRESS: {
        if ("layout/fragment_registration_address_0".equals(tag)) {
          return new FragmentRegistrationAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONCOUNTRY: {
        if ("layout/fragment_registration_country_0".equals(tag)) {
          return new FragmentRegistrationCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_country is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONEMAIL: {
        if ("layout/fragment_registration_email_0".equals(tag)) {
          return new FragmentRegistrationEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONEMAILCHECK: {
        if ("layout/fragment_registration_email_check_0".equals(tag)) {
          return new FragmentRegistrationEmailCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_email_check is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONNAME: {
        if ("layout/fragment_registration_name_0".equals(tag)) {
          return new FragmentRegistrationNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONPASSWORD: {
        if ("layout/fragment_registration_password_0".equals(tag)) {
          return new FragmentRegistrationPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONPASSWORDCHECK: {
        if ("layout/fragment_registration_password_check_0".equals(tag)) {
          return new FragmentRegistrationPasswordCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_password_check is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONPHONE: {
        if ("layout/fragment_registration_phone_0".equals(tag)) {
          return new FragmentRegistrationPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONTERMS: {
        if ("layout/fragment_registration_terms_0".equals(tag)) {
          return new FragmentRegistrationTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          // The case for fragment_settings accepts only its own tag. Each fragment_settings_
          // sub-screen has its own case with its own tag.
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSABOUT: {
        if ("layout/fragment_settings_about_0".equals(tag)) {
          return new FragmentSettingsAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSEDITPROFILE: {
        if ("layout/fragment_settings_edit_profile_0".equals(tag)) {
          return new FragmentSettingsEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSHEATERDETAIL: {
        if ("layout/fragment_settings_heater_detail_0".equals(tag)) {
          return new FragmentSettingsHeaterDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_heater_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSHEATERLIST: {
        if ("layout/fragment_settings_heater_list_0".equals(tag)) {
          return new FragmentSettingsHeaterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_heater_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSPROFILE: {
        if ("layout/fragment_settings_profile_0".equals(tag)) {
          return new FragmentSettingsProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSTHERMOSTAT: {
        if ("layout/fragment_settings_thermostat_0".equals(tag)) {
          return new FragmentSettingsThermostatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_thermostat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSUSERS: {
        if ("layout/fragment_settings_users_0".equals(tag)) {
          return new FragmentSettingsUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_users is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORT: {
        if ("layout/fragment_support_0".equals(tag)) {
          return new FragmentSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORTLIST: {
        if ("layout/fragment_support_list_0".equals(tag)) {
          return new FragmentSupportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPERATUREDETAIL: {
        if ("layout/fragment_temperature_detail_0".equals(tag)) {
          return new FragmentTemperatureDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_temperature_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPERATURES: {
        if ("layout/fragment_temperatures_0".equals(tag)) {
          // Index 50 is the last case this method can receive from getDataBinder, because 51 and
          // up are routed to internalGetViewDataBinding1.
          return new FragmentTemperaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_temperatures is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here, for example 51 or higher if it were routed to
    // this method. The caller then returns that null.
    return null;
  }

  /**
   * Handles indexes 51 to 82 under the same rules as internalGetViewDataBinding0. It is a separate
   * method only because getDataBinder splits the indexes into groups of 50, and each index must
   * have its case in the method its group selects.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example trace: R.layout.fragment_thermostat gives index 51, (51 - 1) / 50 = 1 routes here,
      // and the tag "layout/fragment_thermostat_0" yields a FragmentThermostatBindingImpl.
      case  LAYOUT_FRAGMENTTHERMOSTAT: {
        if ("layout/fragment_thermostat_0".equals(tag)) {
          return new FragmentThermostatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thermostat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHERMOSTATDETAIL: {
        if ("layout/fragment_thermostat_detail_0".equals(tag)) {
          return new FragmentThermostatDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thermostat_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHERMOSTATNAME: {
        if ("layout/fragment_thermostat_name_0".equals(tag)) {
          return new FragmentThermostatNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thermostat_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERDETAIL: {
        if ("layout/fragment_user_detail_0".equals(tag)) {
          return new FragmentUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERREQUEST: {
        if ("layout/fragment_user_request_0".equals(tag)) {
          return new FragmentUserRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEB: {
        if ("layout/fragment_web_0".equals(tag)) {
          // fragment_web and fragment_webview are distinct layouts with distinct tags. A view
          // tagged "layout/fragment_webview_0" passed with the fragment_web id throws at the line
          // below.
          return new FragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEEKSCHEME: {
        if ("layout/fragment_week_scheme_0".equals(tag)) {
          return new FragmentWeekSchemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_week_scheme is invalid. Received: " + tag);
      }
      case  LAYOUT_GATEWAYBUTTON: {
        if ("layout/gateway_button_0".equals(tag)) {
          return new GatewayButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gateway_button is invalid. Received: " + tag);
      }
      case  LAYOUT_HEATERBUTTON: {
        if ("layout/heater_button_0".equals(tag)) {
          return new HeaterButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for heater_button is invalid. Received: " + tag);
      }
      case  LAYOUT_HEATERROW: {
        if ("layout/heater_row_0".equals(tag)) {
          return new HeaterRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for heater_row is invalid. Received: " + tag);
      }
      case  LAYOUT_HEATERUSERSVIEW: {
        if ("layout/heater_users_view_0".equals(tag)) {
          return new HeaterUsersViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for heater_users_view is invalid. Received: " + tag);
      }
      case  LAYOUT_IGEDITTEXT: {
        if ("layout/ig_edittext_0".equals(tag)) {
          // The binding class name IgEdittextBindingImpl pairs with the ig_edittext tag; both are
          // used exactly as named.
          return new IgEdittextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ig_edittext is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTALLERREQUESTROW: {
        if ("layout/installer_request_row_0".equals(tag)) {
          return new InstallerRequestRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for installer_request_row is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTALLERROWMULTIPLE: {
        if ("layout/installer_row_multiple_0".equals(tag)) {
          return new InstallerRowMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for installer_row_multiple is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREWARM: {
        if ("layout/item_prewarm_0".equals(tag)) {
          return new ItemPrewarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prewarm is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEM: {
        if ("layout/menu_item_0".equals(tag)) {
          return new MenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUTOGGLE: {
        if ("layout/menu_toggle_0".equals(tag)) {
          return new MenuToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_toggle is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREINFOVIEW: {
        if ("layout/more_info_view_0".equals(tag)) {
          return new MoreInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NUMBERPICKER: {
        if ("layout/number_picker_0".equals(tag)) {
          return new NumberPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for number_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKERPOPUPWINDOW: {
        if ("layout/picker_popup_window_0".equals(tag)) {
          return new PickerPopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picker_popup_window is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKERROW: {
        if ("layout/picker_row_0".equals(tag)) {
          // Row layouts such as picker_row follow the same rule as full screens: the root view of
          // each row needs the "_0" tag, or this case throws.
          return new PickerRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picker_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSCATEGORY: {
        if ("layout/settings_category_0".equals(tag)) {
          return new SettingsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_category is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSTOGGLE: {
        if ("layout/settings_toggle_0".equals(tag)) {
          return new SettingsToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_toggle is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPERATUREBUTTON: {
        if ("layout/temperature_button_0".equals(tag)) {
          return new TemperatureButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temperature_button is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPERATUREMENUVIEW: {
        if ("layout/temperature_menu_view_0".equals(tag)) {
          return new TemperatureMenuViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temperature_menu_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPERATUREPRESET: {
        if ("layout/temperature_preset_0".equals(tag)) {
          return new TemperaturePresetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temperature_preset is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPERATURETEXTVIEW: {
        if ("layout/temperature_text_view_0".equals(tag)) {
          return new TemperatureTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temperature_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_THERMOSTATCONTROLVIEW: {
        if ("layout/thermostat_control_view_0".equals(tag)) {
          return new ThermostatControlViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for thermostat_control_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          // toolbar is index 80 and its case here is only reached through the index lookup, never
          // directly by resource id.
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_USERREQUESTROW: {
        if ("layout/user_request_row_0".equals(tag)) {
          return new UserRequestRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_request_row is invalid. Received: " + tag);
      }
      case  LAYOUT_USERROW: {
        if ("layout/user_row_0".equals(tag)) {
          // Index 82, the highest; the last case of the second method.
          return new UserRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_row is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here, which cannot happen for indexes that
    // getDataBinder routes here as long as every index from 51 to 82 keeps its case.
    return null;
  }

  /**
   * Single-root lookup. The view is dereferenced only when the resource id is found in the table.
   * An unknown id with a null view therefore returns null instead of throwing
   * NullPointerException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id with no entry yields SparseIntArray's default of 0, which the check below
    // treats as "not handled here".
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // The null check happens before dispatch, so both switch methods can rely on a non-null tag.
      // They still accept any object and fail cleanly if its text differs.
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The value is the group number in integer division. For example, 1 and 50 give 0, while 51
      // and 82 give 1. Each group holds up to 50 indexes.
      int traget = (internalId - 1) / 50;
      // Only groups 0 and 1 have a method. Any other group number leaves the switch without a case
      // and falls through to the final return null.
      switch(traget) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Unknown resource ids, and indexes outside groups 0 and 1, both end here with null.
    return null;
  }

  /**
   * Multi-root lookup. A null or empty array gives null. For a known layout, it throws
   * RuntimeException if the first view has no tag. Every path that does not throw returns null, so
   * this overload creates no binding for any of the 82 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, with the same 0-for-unknown default. An
    // unknown id skips the tag check entirely.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only views[0] is inspected. A null first element throws NullPointerException here, while
      // null elements further on are never touched.
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: it turns a root-view tag string into the layout's resource id. For
   * example, "layout/toolbar_0" gives R.layout.toolbar. A null tag or a string not in the table
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 straight away for null. A HashMap lookup with a null key would also find no entry
    // here and give 0 through the next lines.
    if (tag == null) {
      return 0;
    }
    // The table is read through the nested class, so InnerLayoutIdLookup is initialized on the
    // first call to this method, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the auto-unboxing to int. Without it, an unknown tag would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for a binding property id. For example, 0 gives "_all" and
   * 102 gives "zone". An id with no entry, such as 103 or any negative value, gives null, because
   * SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block. Later calls only read the
    // filled array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new base adapters mapper. This outer mapper does
   * not keep or share the list between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that library's mapper class is also called
    // DataBinderMapperImpl and would otherwise collide with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class: its static block runs only when sKeys is first read, in convertBrIdToString.
   * The JVM runs class initialization once, so the table is filled once and then only read.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 103 matches the ids 0 to 102 put below, which form an unbroken range.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(103);

    static {
      // Id 0 maps to "_all", the first entry of the table.
      sKeys.put(0, "_all");
      // Names are listed in character-code order, with capitals sorting before lowercase letters.
      // That is why "CcClockprogramSetting" comes before "account" and takes id 1.
      sKeys.put(1, "CcClockprogramSetting");
      sKeys.put(2, "account");
      sKeys.put(3, "adaptiveSchedulePrimary");
      sKeys.put(4, "adaptiveScheduleSecondary");
      sKeys.put(5, "appVersion");
      sKeys.put(6, "bottomBarText");
      sKeys.put(7, "bottomBarVisible");
      sKeys.put(8, "carbonEmission");
      sKeys.put(9, "chEcoMaxTempSetting");
      sKeys.put(10, "chNightTempDecrease");
      sKeys.put(11, "clockProgram");
      sKeys.put(12, "color");
      sKeys.put(13, "companyName");
      sKeys.put(14, "connected");
      sKeys.put(15, "currentDayOfWeek");
      sKeys.put(16, "currentFault");
      sKeys.put(17, "currentPage");
      sKeys.put(18, "currentScheme");
      sKeys.put(19, "currentStatus");
      sKeys.put(20, "currentTimeOfDay");
      sKeys.put(21, "dhwComfortSetting");
      sKeys.put(22, "dhwEcoSetting");
      sKeys.put(23, "dividerColor");
      sKeys.put(24, "editingScheme");
      sKeys.put(25, "electricityHighTariff");
      sKeys.put(26, "electricityLowTariff");
      sKeys.put(27, "electricityRateMode");
      sKeys.put(28, "electricitySingleTariff");
      sKeys.put(29, "enabled");
      sKeys.put(30, "expanded");
      sKeys.put(31, "gasTariff");
      sKeys.put(32, "gateway");
      sKeys.put(33, "handler");
      sKeys.put(34, "hasFault");
      sKeys.put(35, "hasNewInvite");
      sKeys.put(36, "hasSecondaryZone");
      sKeys.put(37, "heater");
      sKeys.put(38, "heaterName");
      sKeys.put(39, "heaterTemperature");
      sKeys.put(40, "hint");
      sKeys.put(41, "hpcu");
      sKeys.put(42, "installer");
      sKeys.put(43, "installerName");
      sKeys.put(44, "isActive");
      sKeys.put(45, "isCcEnable");
      // The same ordering puts "isChEnable" and "isChMode" before "isChecked", because 'E' and 'M'
      // sort before 'e'.
      sKeys.put(46, "isChEnable");
      sKeys.put(47, "isChMode");
      sKeys.put(48, "isChecked");
      sKeys.put(49, "isDhwEnabledOn");
      sKeys.put(50, "isDhwModeOn");
      sKeys.put(51, "isEdit");
      sKeys.put(52, "isHeaterOn");
      sKeys.put(53, "isHolidayActive");
      sKeys.put(54, "isInEditMode");
      sKeys.put(55, "isInHolidayMode");
      sKeys.put(56, "isLoading");
      sKeys.put(57, "isOutsideTemperatureEnabled");
      sKeys.put(58, "isOwner");
      sKeys.put(59, "isPreheatAvailable");
      sKeys.put(60, "isPreheatEnabled");
      sKeys.put(61, "isSilentModeOn");
      sKeys.put(62, "item");
      sKeys.put(63, "listBackgroundColor");
      sKeys.put(64, "maxSupplyTemperature");
      sKeys.put(65, "name");
      sKeys.put(66, "notification");
      sKeys.put(67, "numInstallers");
      sKeys.put(68, "numRequests");
      sKeys.put(69, "numUsers");
      sKeys.put(70, "preset");
      sKeys.put(71, "primaryTextColor");
      sKeys.put(72, "requested");
      sKeys.put(73, "roomTemperature");
      sKeys.put(74, "schedule");
      sKeys.put(75, "secondaryTextColor");
      sKeys.put(76, "selected");
      sKeys.put(77, "showFaultToggle");
      sKeys.put(78, "showHeaterTemp");
      sKeys.put(79, "showPreheatNotification");
      sKeys.put(80, "showUsageOnly");
      sKeys.put(81, "singleAvailableHeater");
      sKeys.put(82, "stats");
      sKeys.put(83, "style");
      sKeys.put(84, "subtitle");
      sKeys.put(85, "swType");
      sKeys.put(86, "tapComfortSetting");
      sKeys.put(87, "tapWaterMode");
      // "tapWaterTemperature" comes before "tapwaterTemperatureSetting" because 'W' sorts before
      // 'w', so the two differently cased names keep distinct ids, 88 and 89.
      sKeys.put(88, "tapWaterTemperature");
      sKeys.put(89, "tapwaterTemperatureSetting");
      sKeys.put(90, "temperature");
      sKeys.put(91, "temperatureUnit");
      sKeys.put(92, "text");
      sKeys.put(93, "thermostatColor");
      sKeys.put(94, "thermostatDrawable");
      sKeys.put(95, "title");
      sKeys.put(96, "user");
      sKeys.put(97, "userName");
      sKeys.put(98, "valid");
      sKeys.put(99, "value");
      sKeys.put(100, "weatherType");
      sKeys.put(101, "windowBackgroundColor");
      // Id 102 is the highest; convertBrIdToString returns null for anything above it.
      sKeys.put(102, "zone");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId, initialized on that method's
   * first call. It holds one entry for each of the 82 layouts, matching INTERNAL_LAYOUT_ID_LOOKUP
   * entry for entry.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 82 becomes a table of
     * 128 slots with a resize threshold of 96. The 82 puts below therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(82);

    static {
      // Each key is the exact string the matching switch case tests for. A tag accepted by
      // getLayoutId is therefore also accepted by getDataBinder when given the resource id
      // returned here.
      sKeys.put("layout/account_detail_0", com.welmefen.app.R.layout.account_detail);
      // R is written in full here, but it names the same class as the bare R used in
      // INTERNAL_LAYOUT_ID_LOOKUP, since both live in com.welmefen.app.
      sKeys.put("layout/activity_app_too_old_0", com.welmefen.app.R.layout.activity_app_too_old);
      sKeys.put("layout/activity_login_0", com.welmefen.app.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.welmefen.app.R.layout.activity_main);
      sKeys.put("layout/activity_registration_0", com.welmefen.app.R.layout.activity_registration);
      sKeys.put("layout/activity_registration_terms_0", com.welmefen.app.R.layout.activity_registration_terms);
      sKeys.put("layout/editor_day_view_0", com.welmefen.app.R.layout.editor_day_view);
      sKeys.put("layout/float_picker_0", com.welmefen.app.R.layout.float_picker);
      sKeys.put("layout/fragment_available_heaters_0", com.welmefen.app.R.layout.fragment_available_heaters);
      sKeys.put("layout/fragment_contact_0", com.welmefen.app.R.layout.fragment_contact);
      sKeys.put("layout/fragment_edit_password_0", com.welmefen.app.R.layout.fragment_edit_password);
      sKeys.put("layout/fragment_forgot_password_0", com.welmefen.app.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_gateway_0", com.welmefen.app.R.layout.fragment_gateway);
      sKeys.put("layout/fragment_gateway_info_0", com.welmefen.app.R.layout.fragment_gateway_info);
      sKeys.put("layout/fragment_gateway_result_0", com.welmefen.app.R.layout.fragment_gateway_result);
      sKeys.put("layout/fragment_gateway_search_0", com.welmefen.app.R.layout.fragment_gateway_search);
      sKeys.put("layout/fragment_heater_added_0", com.welmefen.app.R.layout.fragment_heater_added);
      sKeys.put("layout/fragment_heater_request_0", com.welmefen.app.R.layout.fragment_heater_request);
      sKeys.put("layout/fragment_heater_request_sent_0", com.welmefen.app.R.layout.fragment_heater_request_sent);
      sKeys.put("layout/fragment_heater_scan_0", com.welmefen.app.R.layout.fragment_heater_scan);
      sKeys.put("layout/fragment_heater_settings_0", com.welmefen.app.R.layout.fragment_heater_settings);
      sKeys.put("layout/fragment_heater_stats_0", com.welmefen.app.R.layout.fragment_heater_stats);
      sKeys.put("layout/fragment_heater_validate_0", com.welmefen.app.R.layout.fragment_heater_validate);
      sKeys.put("layout/fragment_holiday_0", com.welmefen.app.R.layout.fragment_holiday);
      sKeys.put("layout/fragment_installer_request_0", com.welmefen.app.R.layout.fragment_installer_request);
      sKeys.put("layout/fragment_installer_settings_0", com.welmefen.app.R.layout.fragment_installer_settings);
      sKeys.put("layout/fragment_login_0", com.welmefen.app.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_picker_0", com.welmefen.app.R.layout.fragment_login_picker);
      sKeys.put("layout/fragment_menu_0", com.welmefen.app.R.layout.fragment_menu);
      sKeys.put("layout/fragment_registration_address_0", com.welmefen.app.R.layout.fragment_registration_address);
      sKeys.put("layout/fragment_registration_country_0", com.welmefen.app.R.layout.fragment_registration_country);
      sKeys.put("layout/fragment_registration_email_0", com.welmefen.app.R.layout.fragment_registration_email);
      sKeys.put("layout/fragment_registration_email_check_0", com.welmefen.app.R.layout.fragment_registration_email_check);
      sKeys.put("layout/fragment_registration_name_0", com.welmefen.app.R.layout.fragment_registration_name);
      sKeys.put("layout/fragment_registration_password_0", com.welmefen.app.R.layout.fragment_registration_password);
      sKeys.put("layout/fragment_registration_password_check_0", com.welmefen.app.R.layout.fragment_registration_password_check);
      sKeys.put("layout/fragment_registration_phone_0", com.welmefen.app.R.layout.fragment_registration_phone);
      sKeys.put("layout/fragment_registration_terms_0", com.welmefen.app.R.layout.fragment_registration_terms);
      // The keys for fragment_settings and its sub-screens differ only after "fragment_settings".
      // HashMap matches whole strings, so each key finds only its own layout.
      sKeys.put("layout/fragment_settings_0", com.welmefen.app.R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_about_0", com.welmefen.app.R.layout.fragment_settings_about);
      sKeys.put("layout/fragment_settings_edit_profile_0", com.welmefen.app.R.layout.fragment_settings_edit_profile);
      sKeys.put("layout/fragment_settings_heater_detail_0", com.welmefen.app.R.layout.fragment_settings_heater_detail);
      sKeys.put("layout/fragment_settings_heater_list_0", com.welmefen.app.R.layout.fragment_settings_heater_list);
      sKeys.put("layout/fragment_settings_profile_0", com.welmefen.app.R.layout.fragment_settings_profile);
      sKeys.put("layout/fragment_settings_thermostat_0", com.welmefen.app.R.layout.fragment_settings_thermostat);
      sKeys.put("layout/fragment_settings_users_0", com.welmefen.app.R.layout.fragment_settings_users);
      sKeys.put("layout/fragment_support_0", com.welmefen.app.R.layout.fragment_support);
      sKeys.put("layout/fragment_support_list_0", com.welmefen.app.R.layout.fragment_support_list);
      sKeys.put("layout/fragment_temperature_detail_0", com.welmefen.app.R.layout.fragment_temperature_detail);
      sKeys.put("layout/fragment_temperatures_0", com.welmefen.app.R.layout.fragment_temperatures);
      // "layout/fragment_thermostat_0" maps to the same resource id that INTERNAL_LAYOUT_ID_LOOKUP
      // pairs with index 51. Following that id through getDataBinder reaches the second switch
      // method.
      sKeys.put("layout/fragment_thermostat_0", com.welmefen.app.R.layout.fragment_thermostat);
      sKeys.put("layout/fragment_thermostat_detail_0", com.welmefen.app.R.layout.fragment_thermostat_detail);
      sKeys.put("layout/fragment_thermostat_name_0", com.welmefen.app.R.layout.fragment_thermostat_name);
      sKeys.put("layout/fragment_user_detail_0", com.welmefen.app.R.layout.fragment_user_detail);
      sKeys.put("layout/fragment_user_request_0", com.welmefen.app.R.layout.fragment_user_request);
      sKeys.put("layout/fragment_web_0", com.welmefen.app.R.layout.fragment_web);
      sKeys.put("layout/fragment_webview_0", com.welmefen.app.R.layout.fragment_webview);
      sKeys.put("layout/fragment_week_scheme_0", com.welmefen.app.R.layout.fragment_week_scheme);
      sKeys.put("layout/gateway_button_0", com.welmefen.app.R.layout.gateway_button);
      sKeys.put("layout/heater_button_0", com.welmefen.app.R.layout.heater_button);
      sKeys.put("layout/heater_row_0", com.welmefen.app.R.layout.heater_row);
      sKeys.put("layout/heater_users_view_0", com.welmefen.app.R.layout.heater_users_view);
      // The ig_edittext key maps to R.layout.ig_edittext, using the names exactly as they stand.
      sKeys.put("layout/ig_edittext_0", com.welmefen.app.R.layout.ig_edittext);
      sKeys.put("layout/installer_request_row_0", com.welmefen.app.R.layout.installer_request_row);
      sKeys.put("layout/installer_row_multiple_0", com.welmefen.app.R.layout.installer_row_multiple);
      sKeys.put("layout/item_prewarm_0", com.welmefen.app.R.layout.item_prewarm);
      sKeys.put("layout/menu_item_0", com.welmefen.app.R.layout.menu_item);
      sKeys.put("layout/menu_toggle_0", com.welmefen.app.R.layout.menu_toggle);
      sKeys.put("layout/more_info_view_0", com.welmefen.app.R.layout.more_info_view);
      sKeys.put("layout/number_picker_0", com.welmefen.app.R.layout.number_picker);
      sKeys.put("layout/picker_popup_window_0", com.welmefen.app.R.layout.picker_popup_window);
      sKeys.put("layout/picker_row_0", com.welmefen.app.R.layout.picker_row);
      sKeys.put("layout/settings_category_0", com.welmefen.app.R.layout.settings_category);
      sKeys.put("layout/settings_toggle_0", com.welmefen.app.R.layout.settings_toggle);
      sKeys.put("layout/temperature_button_0", com.welmefen.app.R.layout.temperature_button);
      sKeys.put("layout/temperature_menu_view_0", com.welmefen.app.R.layout.temperature_menu_view);
      sKeys.put("layout/temperature_preset_0", com.welmefen.app.R.layout.temperature_preset);
      sKeys.put("layout/temperature_text_view_0", com.welmefen.app.R.layout.temperature_text_view);
      sKeys.put("layout/thermostat_control_view_0", com.welmefen.app.R.layout.thermostat_control_view);
      sKeys.put("layout/toolbar_0", com.welmefen.app.R.layout.toolbar);
      sKeys.put("layout/user_request_row_0", com.welmefen.app.R.layout.user_request_row);
      // Last of the 82 entries. A tag added to a switch case without a matching line here would
      // make getLayoutId return 0 for that layout.
      sKeys.put("layout/user_row_0", com.welmefen.app.R.layout.user_row);
    }
  }
}
