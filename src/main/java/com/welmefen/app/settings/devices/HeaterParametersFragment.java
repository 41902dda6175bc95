/*
 * Shows and edits the stored settings of one heater, kept as HeaterParameter rows keyed by heater
 * id and an internal code string. onCreateView reads the account's temperature unit, puts default
 * list settings on the data binding, reads the heater id and software type from the arguments and
 * calls loadParameters. loadParameters copies each row's integer value into the binding and shows
 * or hides its row, with a separate code set for the "hbcu" type. Each switch, list dialog or
 * picker handler changes the binding, finds the matching row, sets its value and passes it to
 * updateParameter. updateParameter PATCHes the row to the API, saves it locally on success and
 * reloads the screen from the database either way.
 */
package com.welmefen.app.settings.devices;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.C;
import com.welmefen.app.R;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FloatPickerBinding;
import com.welmefen.app.databinding.FragmentHeaterSettingsBinding;
import com.welmefen.app.databinding.NumberPickerBinding;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.Account_Table;
import com.welmefen.app.model.HeaterParameter;
import com.welmefen.app.model.HeaterParameter_Table;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.DialogHelper;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Public methods here are called from the layout through setHandler, so the layout depends on
 * their names and signatures.
 */
public class HeaterParametersFragment extends BaseFragment {

    /**
     * Holds every displayed value; the handlers compare a new choice against it to skip unchanged
     * input, and loadParameters overwrites it from the database.
     */
    private FragmentHeaterSettingsBinding mBinding;

    /**
     * Set in onCreateView from the arguments; every query filters on it, and updateParameter sends
     * it as the first path argument of the PATCH.
     */
    private int mHeaterId;
    /**
     * Must be non-null before loadParameters runs, because that method calls equals on it; the
     * exact value "hbcu" selects the separate branch and any other value takes the general one.
     */
    private String mSwType;

    /**
     * The keys used here must match the ones read in onCreateView; keeping them in the arguments
     * Bundle lets Android restore them when it recreates the fragment.
     */
    public static HeaterParametersFragment newInstance(int heaterId, String swType) {
        final Bundle args = new Bundle();
        args.putInt("heaterId", heaterId);
        args.putString("swType", swType);

        HeaterParametersFragment fragment = new HeaterParametersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view and the container
        // attaches it.
        mBinding = FragmentHeaterSettingsBinding.inflate(inflater, container, false);
        mBinding.setHandler(this);

        // querySingle returns null when no row matches, and the next line dereferences the result,
        // so an Account row must exist for the stored account id.
        Account account = SQLite.select().from(Account.class).where(Account_Table.mId.eq(getPrefs().getAccountId())).querySingle();
        // A stored unit of 1 selects the _c text resources and the lower picker ranges below; any
        // other value selects the _f ones.
        mBinding.setTemperatureUnit(account.getTemperatureMetricId());

        // These defaults give the three list dialogs a non-null current setting to call getValue
        // on, even when no matching row is loaded to replace them.
        mBinding.setTapComfortSetting(C.ComfortParameter.Off);
        mBinding.setCcClockprogramSetting(C.CcClockprogramParameter.Off);
        mBinding.setTapWaterMode(C.HbcuTapWaterModeParameter.Eco);

        // Both arguments are read before loadParameters, which filters on mHeaterId and branches
        // on mSwType.
        mHeaterId = getArguments().getInt("heaterId");
        mSwType = getArguments().getString("swType");

        // Runs before the root is returned, so the first frame already shows the stored values and
        // visibilities.
        loadParameters();

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        // The title is set here rather than in onCreateView, once the activity that shows it
        // exists.
        setTitle(R.string.settings_heater_parameters);
    }

    public void setHeaterOn(boolean heaterOn) {
        // The check turns a call with the value already shown into a no-op, so only a real change
        // sends a request; the binding is updated before the request so the switch moves at once.
        if (mBinding.getIsHeaterOn() != heaterOn) {
            mBinding.setIsHeaterOn(heaterOn);

            // Matches either "HSS" or "P000", the two codes loadParameters also reads into the
            // same switch; if neither row exists the binding changes but nothing is sent or saved.
            HeaterParameter parameter = SQLite.select().from(HeaterParameter.class).where(HeaterParameter_Table.mHeaterId.eq(mHeaterId)).and(OperatorGroup.clause().and(HeaterParameter_Table.mInternalCode.eq("HSS")).or(HeaterParameter_Table.mInternalCode.eq("P000"))).querySingle();

            if (parameter != null) {
                // true becomes 1 and false becomes 0, the same encoding loadParameters reads back
                // with == 1.
                parameter.setValue(Boolean.valueOf(heaterOn) ? 1 : 0);

                updateParameter(parameter);
            }
        }
    }

    /**
     * Same change-then-send pattern for "P103"; after a successful save the reload reapplies the
     * DHW rules, so with P119 at 1, turning this on hides the comfort setpoint row and turning it
     * off hides the eco one.
     */
    public void setDhwModeOn(boolean dhwModeOn) {
        if (mBinding.getIsDhwModeOn() != dhwModeOn) {
            mBinding.setIsDhwModeOn(dhwModeOn);

            HeaterParameter parameter = SQLite.select().from(HeaterParameter.class).where(HeaterParameter_Table.mHeaterId.eq(mHeaterId)).and(OperatorGroup.clause().and(HeaterParameter_Table.mInternalCode.eq("P103"))).querySingle();

            if (parameter != null) {
                parameter.setValue(Boolean.valueOf(dhwModeOn) ? 1 : 0);

                updateParameter(parameter);
            }
        }
    }

    /**
     * Stores "P119"; once 0 is saved, the reload hides the DHW mode row and both DHW setpoint
     * rows.
     */
    public void setDhwEnabledOn(boolean dhwEnabledOn) {
        if (mBinding.getIsDhwEnabledOn() != dhwEnabledOn) {
            mBinding.setIsDhwEnabledOn(dhwEnabledOn);

            HeaterParameter parameter = SQLite.select().from(HeaterParameter.class).where(HeaterParameter_Table.mHeaterId.eq(mHeaterId)).and(OperatorGroup.clause().and(HeaterParameter_Table.mInternalCode.eq("P119"))).querySingle();

            if (parameter != null) {
                parameter.setValue(Boolean.valueOf(dhwEnabledOn) ? 1 : 0);

                updateParameter(parameter);
            }
        }
    }

    /**
     * Stores "P172"; loadParameters sets its row to GONE each time it sees that code.
     */
    public void setSilentModeOn(boolean silentModeOn) {
        if (mBinding.getIsSilentModeOn() != silentModeOn) {
            mBinding.setIsSilentModeOn(silentModeOn);

            HeaterParameter parameter = SQLite.select().from(HeaterParameter.class).where(HeaterParameter_Table.mHeaterId.eq(mHeaterId)).and(OperatorGroup.clause().and(HeaterParameter_Table.mInternalCode.eq("P172"))).querySingle();

            if (parameter != null) {
                parameter.setValue(Boolean.valueOf(silentModeOn) ? 1 : 0);

                updateParameter(parameter);
            }
        }
    }

    /**
     * Stores "P180"; its row is still hidden after a reload whenever P207 is stored as 0.
     */
    public void setChModeOn(boolean chModeOn) {
        if (mBinding.getIsChMode() != chModeOn) {
            mBinding.setIsChMode(chModeOn);

            HeaterParameter parameter = SQLite.select().from(HeaterParameter.class).where(HeaterParameter_Table.mHeaterId.eq(mHeaterId)).and(OperatorGroup.clause().and(HeaterParameter_Table.mInternalCode.eq("P180"))).querySingle();

            if (parameter != null) {
                parameter.setValue(Boolean.valueOf(chModeOn) ? 1 : 0);

                updateParameter(parameter);
            }
        }
    }

    /**
     * Stores "P207"; after a reload a value of 0 hides the CH mode row in both branches of
     * loadParameters.
     */
    public void setChEnable(boolean chEnable) {
        if (mBinding.getIsChEnable() != chEnable) {
            mBinding.setIsChEnable(chEnable);

            HeaterParameter parameter = SQLite.select().from(HeaterParameter.class).where(HeaterParameter_Table.mHeaterId.eq(mHeaterId)).and(OperatorGroup.clause().and(HeaterParameter_Table.mInternalCode.eq("P207"))).querySingle();

            if (parameter != null) {
                parameter.setValue(Boolean.valueOf(chEnable) ? 1 : 0);

                updateParameter(parameter);
            }
        }
    }

    /**
     * Stores "P230" with the same 1/0 encoding.
     */
    public void setCcEnable(boolean ccEnable) {
        if (mBinding.getIsCcEnable() != ccEnable) {
            mBinding.setIsCcEnable(ccEnable);

            HeaterParameter parameter = SQLite.select().from(HeaterParameter.class).where(HeaterParameter_Table.mHeaterId.eq(mHeaterId)).and(OperatorGroup.clause().and(HeaterParameter_Table.mInternalCode.eq("P230"))).querySingle();

            if (parameter != null) {
                parameter.setValue(Boolean.valueOf(ccEnable) ? 1 : 0);

                updateParameter(parameter);
            }
        }
    }

    public void onTapcomfortButtonPressed() {
        // The label list and the value list are built in the same order, so label i describes
        // value i in the dialog.
        List<String> names = new ArrayList<>();

        names.add(getString(C.ComfortParameter.Off.getTextRes()));
        names.add(getString(C.ComfortParameter.Eco.getTextRes()));
        names.add(getString(C.ComfortParameter.On.getTextRes()));

        List<C.ComfortParameter> objects = new ArrayList<>();
        objects.add(C.ComfortParameter.Off);
        objects.add(C.ComfortParameter.Eco);
        objects.add(C.ComfortParameter.On);

        DialogHelper<C.ComfortParameter> helper = new DialogHelper<>();
        // The current setting's numeric value is passed along with the two lists as the dialog's
        // current selection.
        helper.showListDialog(getContext(), names, objects, mBinding.getTapComfortSetting().getValue(), new DialogHelper.ListDialogListener<C.ComfortParameter>() {
            @Override
            public void onItemSelected(C.ComfortParameter item) {
                // Choosing the entry that is already set sends nothing.
                if (mBinding.getTapComfortSetting() != item) {
                    mBinding.setTapComfortSetting(item);

                    HeaterParameter parameter = SQLite.select().from(HeaterParameter.class).where(HeaterParameter_Table.mHeaterId.eq(mHeaterId)).and(OperatorGroup.clause().and(HeaterParameter_Table.mInternalCode.eq("COMFORT_MODE")).or(HeaterParameter_Table.mInternalCode.eq("P076"))).querySingle();

                    if (parameter != null) {
                        // The enum's numeric value is stored; loadParameters maps it back with
                        // ComfortParameter.fromId for "COMFORT_MODE" or "P076".
                        parameter.setValue(item.getValue());
                        mBinding.setTapComfortSetting(item);

                        updateParameter(parameter);
                    }
                }
            }
        });

    }

    /**
     * Same list-dialog pattern for "P237"; loadParameters maps the stored number back with
     * CcClockprogramParameter.fromId and keeps this row GONE.
     */
    public void onCcClockprogramPressed() {
        List<String> names = new ArrayList<>();

        names.add(getString(C.CcClockprogramParameter.Off.getTextRes()));
        names.add(getString(C.CcClockprogramParameter.Blocked.getTextRes()));
        names.add(getString(C.CcClockprogramParameter.On.getTextRes()));

        List<C.CcClockprogramParameter> objects = new ArrayList<>();
        objects.add(C.CcClockprogramParameter.Off);
        objects.add(C.CcClockprogramParameter.Blocked);
        objects.add(C.CcClockprogramParameter.On);

        DialogHelper<C.CcClockprogramParameter> helper = new DialogHelper<>();
        helper.showListDialog(getContext(), names, objects, mBinding.getCcClockprogramSetting().getValue(), new DialogHelper.ListDialogListener<C.CcClockprogramParameter>() {
            @Override
            public void onItemSelected(C.CcClockprogramParameter item) {
                if (mBinding.getCcClockprogramSetting() != item) {
                    mBinding.setCcClockprogramSetting(item);

                    HeaterParameter parameter = SQLite.select().from(HeaterParameter.class).where(HeaterParameter_Table.mHeaterId.eq(mHeaterId)).and(OperatorGroup.clause().and(HeaterParameter_Table.mInternalCode.eq("P237"))).querySingle();

                    if (parameter != null) {
                        parameter.setValue(item.getValue());
                        mBinding.setCcClockprogramSetting(item);

                        updateParameter(parameter);
                    }
                }
            }
        });
    }

    public void onTapTemperatureButtonPressed() {
        NumberPickerBinding numberPickerBinding = NumberPickerBinding.inflate(LayoutInflater.from(getContext()));
        final NumberPicker picker = numberPickerBinding.picker;
        // The two ranges describe the same temperatures: 40 °C is 40 × 1.8 + 32 = 104 °F and 65 °C
        // is 149 °F.
        picker.setMinValue(mBinding.getTemperatureUnit() == 1 ? 40 : 104);
        picker.setMaxValue(mBinding.getTemperatureUnit() == 1 ? 65 : 149);
        // Min and max are set first; otherwise the value would be checked against the picker's
        // initial range.
        picker.setValue(mBinding.getTapwaterTemperatureSetting());
        // Blocking descendant focus stops the picker's text field from taking keyboard input, so
        // only scrolling changes the value.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Turns off wrapping, so scrolling past 65 does not jump back to 40.
        picker.setWrapSelectorWheel(false);

        DialogHelper.showCustomDialog(getContext(), R.string.settings_heater_water_temperature, mBinding.getTemperatureUnit() == 1 ? R.string.settings_heater_water_temperature_info_c : R.string.settings_heater_water_temperature_info_f, numberPickerBinding.getRoot(), new DialogHelper.CustomDialogListener() {
            @Override
            public void onNegative() {
            }

            @Override
            public void onPositive(AlertDialog dialog) {
                // The picker value is read only when the dialog is confirmed; cancelling leaves
                // the binding and the database as they were.
                HeaterParameter parameter = SQLite.select().from(HeaterParameter.class).where(HeaterParameter_Table.mHeaterId.eq(mHeaterId)).and(OperatorGroup.clause().and(HeaterParameter_Table.mInternalCode.eq("DHW_SET")).or(HeaterParameter_Table.mInternalCode.eq("P078"))).querySingle();

                if (parameter != null) {
                    parameter.setValue(picker.getValue());

                    // The binding is refreshed from the parameter itself, so the screen shows
                    // exactly the value that is about to be sent.
                    mBinding.setTapwaterTemperatureSetting(parameter.getValue());

                    updateParameter(parameter);
                }
            }
        });
    }

    /**
     * The range starts lower than the tap temperature, 30 to 65 in Celsius or 86 to 149 otherwise,
     * and the confirmed value is stored under "P111".
     */
    public void onDhwModeComfortSetting() {
        NumberPickerBinding numberPickerBinding = NumberPickerBinding.inflate(LayoutInflater.from(getContext()));
        final NumberPicker picker = numberPickerBinding.picker;
        picker.setMinValue(mBinding.getTemperatureUnit() == 1 ? 30 : 86);
        picker.setMaxValue(mBinding.getTemperatureUnit() == 1 ? 65 : 149);
        picker.setValue(mBinding.getDhwComfortSetting());
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);

        DialogHelper.showCustomDialog(getContext(), R.string.settings_heater_water_temperature, mBinding.getTemperatureUnit() == 1 ? R.string.settings_heater_water_temperature_info_c : R.string.settings_heater_water_temperature_info_f, numberPickerBinding.getRoot(), new DialogHelper.CustomDialogListener() {
            @Override
            public void onNegative() {
            }

            @Override
            public void onPositive(AlertDialog dialog) {
                HeaterParameter parameter = SQLite.select().from(HeaterParameter.class).where(HeaterParameter_Table.mHeaterId.eq(mHeaterId)).and(HeaterParameter_Table.mInternalCode.eq("P111")).querySingle();

                if (parameter != null) {
                    parameter.setValue(picker.getValue());

                    mBinding.setDhwComfortSetting(parameter.getValue());

                    updateParameter(parameter);
                }
            }
        });
    }

    /**
     * Same picker flow for "P128", which the general branch of loadParameters reads into the DHW
     * eco setpoint.
     */
    public void onDhwModeEcoSetting() {
        NumberPickerBinding numberPickerBinding = NumberPickerBinding.inflate(LayoutInflater.from(getContext()));
        final NumberPicker picker = numberPickerBinding.picker;
        picker.setMinValue(mBinding.getTemperatureUnit() == 1 ? 30 : 86);
        picker.setMaxValue(mBinding.getTemperatureUnit() == 1 ? 65 : 149);
        picker.setValue(mBinding.getDhwEcoSetting());
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);

        DialogHelper.showCustomDialog(getContext(), R.string.dhw_setpoint_eco_description, mBinding.getTemperatureUnit() == 1 ? R.string.setpoint_eco_celsius : R.string.setpoint_eco_fahrenheit, numberPickerBinding.getRoot(), new DialogHelper.CustomDialogListener() {
            @Override
            public void onNegative() {
            }

            @Override
            public void onPositive(AlertDialog dialog) {
                HeaterParameter parameter = SQLite.select().from(HeaterParameter.class).where(HeaterParameter_Table.mHeaterId.eq(mHeaterId)).and(OperatorGroup.clause().and(HeaterParameter_Table.mInternalCode.eq("P128"))).querySingle();

                if (parameter != null) {
                    parameter.setValue(picker.getValue());

                    mBinding.setDhwEcoSetting(parameter.getValue());

                    updateParameter(parameter);
                }
            }
        });
    }

    /**
     * Range 0 to 50, or 32 to 122 when the unit is not 1; the result is stored under "P206", whose
     * row loadParameters keeps GONE.
     */
    public void onChNightTempDecreaseSetting() {
        NumberPickerBinding numberPickerBinding = NumberPickerBinding.inflate(LayoutInflater.from(getContext()));
        final NumberPicker picker = numberPickerBinding.picker;
        picker.setMinValue(mBinding.getTemperatureUnit() == 1 ? 0 : 32);
        picker.setMaxValue(mBinding.getTemperatureUnit() == 1 ? 50 : 122);
        picker.setValue(mBinding.getChNightTempDecrease());
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);

        DialogHelper.showCustomDialog(getContext(), R.string.settings_heater_water_temperature, mBinding.getTemperatureUnit() == 1 ? R.string.settings_heater_water_temperature_info_c : R.string.settings_heater_water_temperature_info_f, numberPickerBinding.getRoot(), new DialogHelper.CustomDialogListener() {
            @Override
            public void onNegative() {
            }

            @Override
            public void onPositive(AlertDialog dialog) {
                HeaterParameter parameter = SQLite.select().from(HeaterParameter.class).where(HeaterParameter_Table.mHeaterId.eq(mHeaterId)).and(OperatorGroup.clause().and(HeaterParameter_Table.mInternalCode.eq("P206"))).querySingle();

                if (parameter != null) {
                    parameter.setValue(picker.getValue());

                    mBinding.setChNightTempDecrease(parameter.getValue());

                    updateParameter(parameter);
                }
            }
        });
    }

    /**
     * The range is 0 to 23 whatever the temperature unit; the value is stored under "P214", whose
     * row loadParameters keeps GONE.
     */
    public void onChEcoMaxTempSetting() {
        NumberPickerBinding numberPickerBinding = NumberPickerBinding.inflate(LayoutInflater.from(getContext()));
        final NumberPicker picker = numberPickerBinding.picker;
        picker.setMinValue(0);
        picker.setMaxValue(23);
        picker.setValue(mBinding.getChEcoMaxTempSetting());
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);

        DialogHelper.showCustomDialog(getContext(), R.string.settings_heater_water_temperature, mBinding.getTemperatureUnit() == 1 ? R.string.settings_heater_water_temperature_info_c : R.string.settings_heater_water_temperature_info_f, numberPickerBinding.getRoot(), new DialogHelper.CustomDialogListener() {
            @Override
            public void onNegative() {
            }

            @Override
            public void onPositive(AlertDialog dialog) {
                HeaterParameter_Table.mInternalCode.toString();
                HeaterParameter parameter = SQLite.select().from(HeaterParameter.class).where(HeaterParameter_Table.mHeaterId.eq(mHeaterId)).and(OperatorGroup.clause().and(HeaterParameter_Table.mInternalCode.eq("P214"))).querySingle();

                if (parameter != null) {
                    parameter.setValue(picker.getValue());
                    mBinding.setChEcoMaxTempSetting(parameter.getValue());

                    updateParameter(parameter);
                }
            }
        });
    }

    /**
     * The widest range on this screen: 30 to 90, or 86 to 194 (90 × 1.8 + 32) when the unit is not
     * 1.
     */
    public void onSupplyTemperatureButtonPressed() {
        NumberPickerBinding numberPickerBinding = NumberPickerBinding.inflate(LayoutInflater.from(getContext()));
        final NumberPicker picker = numberPickerBinding.picker;
        picker.setMinValue(mBinding.getTemperatureUnit() == 1 ? 30 : 86);
        picker.setMaxValue(mBinding.getTemperatureUnit() == 1 ? 90 : 194);
        picker.setValue(mBinding.getMaxSupplyTemperature());
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);

        DialogHelper.showCustomDialog(getContext(), R.string.settings_heater_supply, mBinding.getTemperatureUnit() == 1 ? R.string.settings_heater_supply_info_c : R.string.settings_heater_supply_info_f, numberPickerBinding.getRoot(), new DialogHelper.CustomDialogListener() {
            @Override
            public void onNegative() {

            }

            @Override
            public void onPositive(AlertDialog dialog) {
                // "CH_SET_MAX" and "P050" are read into the same binding field by loadParameters,
                // so either row receives the new value.
                HeaterParameter parameter = SQLite.select().from(HeaterParameter.class).where(HeaterParameter_Table.mHeaterId.eq(mHeaterId)).and(OperatorGroup.clause().and(HeaterParameter_Table.mInternalCode.eq("CH_SET_MAX")).or(HeaterParameter_Table.mInternalCode.eq("P050"))).querySingle();

                if (parameter != null) {
                    parameter.setValue(picker.getValue());

                    mBinding.setMaxSupplyTemperature(parameter.getValue());

                    updateParameter(parameter);
                }
            }
        });
    }

    /**
     * Change-then-send toggle for "OOT" or "P057", with the same 1/0 encoding as the other
     * switches.
     */
    public void onOutsideTemperatureButtonPressed(boolean outsideTemperatureEnabled) {
        if (mBinding.getIsOutsideTemperatureEnabled() != outsideTemperatureEnabled) {
            mBinding.setIsOutsideTemperatureEnabled(outsideTemperatureEnabled);

            HeaterParameter parameter = SQLite.select().from(HeaterParameter.class).where(HeaterParameter_Table.mHeaterId.eq(mHeaterId)).and(OperatorGroup.clause().and(HeaterParameter_Table.mInternalCode.eq("OOT")).or(HeaterParameter_Table.mInternalCode.eq("P057"))).querySingle();

            if (parameter != null) {
                parameter.setValue(Boolean.valueOf(outsideTemperatureEnabled) ? 1 : 0);

                updateParameter(parameter);
            }
        }
    }

    /**
     * Stores "STE"; only the "hbcu" branch of loadParameters reads this code and shows its row.
     */
    public void setElectricityRateMode(boolean electricityRateMode) {
        if (mBinding.getElectricityRateMode() != electricityRateMode) {
            mBinding.setElectricityRateMode(electricityRateMode);

            HeaterParameter parameter = SQLite.select().from(HeaterParameter.class).where(HeaterParameter_Table.mHeaterId.eq(mHeaterId)).and(OperatorGroup.clause().and(HeaterParameter_Table.mInternalCode.eq("STE"))).querySingle();

            if(parameter != null) {
                parameter.setValue(Boolean.valueOf(electricityRateMode) ? 1 : 0);

                updateParameter(parameter);
            }
        }
    }

    public void onElectricitySingleTariffPressed(){

        FloatPickerBinding binding = FloatPickerBinding.inflate(LayoutInflater.from(getContext()));
        // The tariff is stored as one integer in hundredths and split over two pickers: a stored
        // 1234 shows 12 on the first and 34 on the second.
        final NumberPicker euros_picker = setRange(binding.picker1, 0, 99, 1, "", ( mBinding.getElectricitySingleTariff()/100));  // we want the euros
        // "%02d" pads the second picker's labels, so a stored 1205 shows its second part as "05"
        // rather than "5".
        final NumberPicker cents_picker = setRange(binding.picker2, 0, 99, 1, "%02d", ( mBinding.getElectricitySingleTariff()%100));  // we want the cents

        DialogHelper.showCustomDialog(
                getContext(),
                R.string.hbcu_electricity_rate_single,
                getString(R.string.hbcu_electricity_rate_dialog,0f, 99.99f),
                binding.getRoot(),
                new DialogHelper.CustomDialogListener() {
                    @Override
                    public void onPositive(AlertDialog dialog) {
                        HeaterParameter parameter = SQLite.select().from(HeaterParameter.class)
                                .where(HeaterParameter_Table.mHeaterId.eq(mHeaterId))
                                .and(OperatorGroup.clause().and(HeaterParameter_Table.mInternalCode.eq("STV")))
                                .querySingle();
                        if(parameter != null){
                            // Joins the two pickers back into hundredths: 12 and 34 give 12 × 100
                            // + 34 = 1234.
                            parameter.setValue(euros_picker.getValue()*100 + cents_picker.getValue()); //to convert to cents
                            mBinding.setElectricitySingleTariff(parameter.getValue());
                            updateParameter(parameter);
                            // The loader hides on a fixed timer, not when the request ends.
                            showLoader();
                        }

                    }

                    @Override
                    public void onNegative() {
                    }
                });
    }

    /**
     * Same two-picker hundredths encoding as the single tariff, stored under "P140".
     */
    public void onElectricityHighTariffPressed(){

        FloatPickerBinding binding = FloatPickerBinding.inflate(LayoutInflater.from(getContext()));
        final NumberPicker euros_picker = setRange(binding.picker1, 0, 99, 1, "", (mBinding.getElectricityHighTariff()/100));  // we want the euros
        final NumberPicker cents_picker = setRange(binding.picker2, 0, 99, 1, "%02d", (mBinding.getElectricityHighTariff()%100));  // we want the cents

        DialogHelper.showCustomDialog(
                getContext(),
                R.string.hbcu_electricity_rate_high,
                getString(R.string.hbcu_electricity_rate_dialog, 0.0f, 99.99f),
                binding.getRoot(),
                new DialogHelper.CustomDialogListener() {
                    @Override
                    public void onPositive(AlertDialog dialog) {
                        HeaterParameter parameter = SQLite.select().from(HeaterParameter.class)
                                .where(HeaterParameter_Table.mHeaterId.eq(mHeaterId))
                                .and(OperatorGroup.clause().and(HeaterParameter_Table.mInternalCode.eq("P140")))
                                .querySingle();
                        if(parameter != null){
                            parameter.setValue(euros_picker.getValue()*100 + cents_picker.getValue());
                            mBinding.setElectricityHighTariff(parameter.getValue());
                            updateParameter(parameter);
                            showLoader();
                        }

                    }

                    @Override
                    public void onNegative() {
                    }
                });
    }

    /**
     * Same two-picker hundredths encoding, stored under "P142".
     */
    public void onElectricityLowTariffPressed(){

        FloatPickerBinding binding = FloatPickerBinding.inflate(LayoutInflater.from(getContext()));

        final NumberPicker euros_picker = setRange(binding.picker1, 0, 99, 1, "", (mBinding.getElectricityLowTariff()/100));  // we want the euros
        final NumberPicker cents_picker = setRange(binding.picker2, 0, 99, 1, "%02d", (mBinding.getElectricityLowTariff()%100));  // we want the cents

        DialogHelper.showCustomDialog(
                getContext(),
                R.string.hbcu_electricity_rate_low,
                getString(R.string.hbcu_electricity_rate_dialog, 0.0f, 99.99f),
                binding.getRoot(),
                new DialogHelper.CustomDialogListener() {
                    @Override
                    public void onPositive(AlertDialog dialog) {
                        HeaterParameter parameter = SQLite.select().from(HeaterParameter.class)
                                .where(HeaterParameter_Table.mHeaterId.eq(mHeaterId))
                                .and(OperatorGroup.clause().and(HeaterParameter_Table.mInternalCode.eq("P142")))
                                .querySingle();
                        if(parameter != null){
                            parameter.setValue(euros_picker.getValue()*100 + cents_picker.getValue());
                            mBinding.setElectricityLowTariff(parameter.getValue());
                            updateParameter(parameter);
                            showLoader();
                        }
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }

    /**
     * Same two-picker hundredths encoding, stored under "P144" with its own message text.
     */
    public void onGasTariffPressed(){

        FloatPickerBinding binding = FloatPickerBinding.inflate(LayoutInflater.from(getContext()));
        final NumberPicker euros_picker = setRange(binding.picker1, 0, 99, 1, "", (mBinding.getGasTariff()/100));  // we want the euros
        final NumberPicker cents_picker = setRange(binding.picker2, 0, 99, 1, "%02d", (mBinding.getGasTariff()%100)); // we want the cents
        getResources();
        DialogHelper.showCustomDialog(
                getContext(),
                R.string.hbcu_gas_rate,
                getString(R.string.hbcu_gas_rate_dialog,0f, 99.99f),
                binding.getRoot(),
                new DialogHelper.CustomDialogListener() {
                    @Override
                    public void onPositive(AlertDialog dialog) {
                        HeaterParameter parameter = SQLite.select().from(HeaterParameter.class)
                                .where(HeaterParameter_Table.mHeaterId.eq(mHeaterId))
                                .and(OperatorGroup.clause().and(HeaterParameter_Table.mInternalCode.eq("P144")))
                                .querySingle();
                        if(parameter != null){
                            parameter.setValue(euros_picker.getValue()*100 + cents_picker.getValue());
                            mBinding.setGasTariff(parameter.getValue());
                            updateParameter(parameter);
                            showLoader();
                        }
                    }

                    @Override
                    public void onNegative() {
                    }
                });

    }

    public void onCarbonEmissionPressed(){

        FloatPickerBinding binding = FloatPickerBinding.inflate(LayoutInflater.from(getContext()));
        // This value is split by thousands instead of hundreds: a stored 2345 gives 2 on the first
        // picker and 345 on the second.
        final NumberPicker kilo_picker = setRange(binding.picker1, 0, 9, 1, "", (mBinding.getCarbonEmission()/1000));  // we want the kilo's
        // "%03d" pads the second picker to three digits, so a stored 2007 shows its second part as
        // "007"; the largest value the two pickers can form is 9 × 1000 + 999 = 9999.
        final NumberPicker gram_picker = setRange(binding.picker2, 0, 999, 1, "%03d", (mBinding.getCarbonEmission()%1000)); // we want the gram's

        DialogHelper.showCustomDialog(
                getContext(),
                R.string.hbcu_carbon_emission,
                R.string.hbcu_carbon_emission_description,
                binding.getRoot(),
                new DialogHelper.CustomDialogListener() {
                    @Override
                    public void onPositive(AlertDialog dialog) {
                        HeaterParameter parameter = SQLite.select().from(HeaterParameter.class)
                                .where(HeaterParameter_Table.mHeaterId.eq(mHeaterId))
                                .and(OperatorGroup.clause().and(HeaterParameter_Table.mInternalCode.eq("P146")))
                                .querySingle();
                        if(parameter != null){
                            // 2 and 345 become 2 × 1000 + 345 = 2345.
                            parameter.setValue(kilo_picker.getValue()*1000 + gram_picker.getValue());
                            mBinding.setCarbonEmission(parameter.getValue());
                            updateParameter(parameter);
                            showLoader();
                        }
                    }

                    @Override
                    public void onNegative() {
                    }
                });

    }

    /**
     * Stores "P128" with 1/0; in the "hbcu" branch loadParameters reads that code into this flag
     * and keeps its row GONE.
     */
    public void setClockProgram(boolean clockProgram) {
        if (mBinding.getClockProgram() != clockProgram) {
            mBinding.setClockProgram(clockProgram);

            HeaterParameter parameter = SQLite.select().from(HeaterParameter.class).where(HeaterParameter_Table.mHeaterId.eq(mHeaterId)).and(OperatorGroup.clause().and(HeaterParameter_Table.mInternalCode.eq("P128"))).querySingle();

            if(parameter != null) {
                parameter.setValue(Boolean.valueOf(clockProgram) ? 1 : 0);

                updateParameter(parameter);
            }
        }
    }

    public void onTapWaterModeButtonPressed() {
        List<String> names = new ArrayList<>();

        // The order here, Comfort, Eco, Off, differs from the other list dialogs; labels and
        // values must stay in the same order.
        names.add(getString(C.HbcuTapWaterModeParameter.Comfort.getTextRes()));
        names.add(getString(C.HbcuTapWaterModeParameter.Eco.getTextRes()));
        names.add(getString(C.HbcuTapWaterModeParameter.Off.getTextRes()));

        List<C.HbcuTapWaterModeParameter> objects = new ArrayList<>();
        objects.add(C.HbcuTapWaterModeParameter.Comfort);
        objects.add(C.HbcuTapWaterModeParameter.Eco);
        objects.add(C.HbcuTapWaterModeParameter.Off);

        DialogHelper<C.HbcuTapWaterModeParameter> helper = new DialogHelper<>();
        helper.showListDialog(getContext(), names, objects, mBinding.getTapWaterMode().getValue(), new DialogHelper.ListDialogListener<C.HbcuTapWaterModeParameter>() {
            @Override
            public void onItemSelected(C.HbcuTapWaterModeParameter item) {
                if (mBinding.getTapWaterMode() != item) {
                    mBinding.setTapWaterMode(item);

                    // Stores the chosen mode's numeric value under "P078", which the "hbcu" branch
                    // maps back with HbcuTapWaterModeParameter.fromId.
                    HeaterParameter parameter = SQLite.select().from(HeaterParameter.class).where(HeaterParameter_Table.mHeaterId.eq(mHeaterId)).and(OperatorGroup.clause().and(HeaterParameter_Table.mInternalCode.eq("P078"))).querySingle();

                    if (parameter != null) {
                        parameter.setValue(item.getValue());
                        mBinding.setTapWaterMode(item);

                        updateParameter(parameter);
                    }
                }
            }
        });
    }

    /**
     * Same 40 to 65 (or 104 to 149) range as the other tap temperature picker, but the value is
     * stored under "P079" and shown in a separate binding field.
     */
    public void onTapWaterTemperatureButtonPressed() {
        NumberPickerBinding numberPickerBinding = NumberPickerBinding.inflate(LayoutInflater.from(getContext()));
        final NumberPicker picker = numberPickerBinding.picker;
        picker.setMinValue(mBinding.getTemperatureUnit() == 1 ? 40 : 104);
        picker.setMaxValue(mBinding.getTemperatureUnit() == 1 ? 65 : 149);
        picker.setValue(mBinding.getTapWaterTemperature());
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);

        DialogHelper.showCustomDialog(getContext(), R.string.hbcu_tap_water_temperature, mBinding.getTemperatureUnit() == 1 ? R.string.hbcu_tap_water_temperature_info_c : R.string.hbcu_tap_water_temperature_info_f, numberPickerBinding.getRoot(), new DialogHelper.CustomDialogListener() {
            @Override
            public void onNegative() {
            }

            @Override
            public void onPositive(AlertDialog dialog) {
                HeaterParameter parameter = SQLite.select().from(HeaterParameter.class).where(HeaterParameter_Table.mHeaterId.eq(mHeaterId)).and(OperatorGroup.clause().and(HeaterParameter_Table.mInternalCode.eq("P079"))).querySingle();

                if (parameter != null) {
                    parameter.setValue(picker.getValue());

                    mBinding.setTapWaterTemperature(parameter.getValue());

                    updateParameter(parameter);
                }
            }
        });
    }

    /**
     * Runs at creation and again after every save attempt, so each run must rebuild all binding
     * values and visibilities from the database alone.
     */
    private void loadParameters() {
        // One query loads every row for this heater; each row needs a non-null internal code,
        // because a switch on a null String throws NullPointerException.
        List<HeaterParameter> parameters = SQLite.select().from(HeaterParameter.class).where(HeaterParameter_Table.mHeaterId.eq(mHeaterId)).queryList();

        // The "hbcu" branch has its own code set and returns early, so the general cases and the
        // DHW and CH visibility rules below never run for it.
        if (mSwType.equals("hbcu")) {
            for (HeaterParameter h : parameters) {
                // Codes with no case are ignored, and views whose code has no row keep whatever
                // visibility they already had.
                switch (h.getInternalCode()) {
                    case "P000":
                        mBinding.setIsHeaterOn(h.getValue() == 1);
                        mBinding.heaterOn.setVisibility(View.VISIBLE);
                        break;

                    case "STE":
                        mBinding.setElectricityRateMode(h.getValue() == 1);
                        mBinding.electricityRateMode.setVisibility(View.VISIBLE);
                        break;

                    case "STV":
                        mBinding.setElectricitySingleTariff(h.getValue());
                        mBinding.electricityRateSingle.setVisibility(View.VISIBLE);
                        break;

                    case "P140":
                        mBinding.setElectricityHighTariff(h.getValue());
                        mBinding.electricityHighRate.setVisibility(View.VISIBLE);
                        break;

                    case  "P142":
                        mBinding.setElectricityLowTariff(h.getValue());
                        mBinding.electricityLowRate.setVisibility(View.VISIBLE);
                        break;

                    case "P144":
                        mBinding.setGasTariff(h.getValue());
                        mBinding.gasTariff.setVisibility(View.VISIBLE);
                        break;

                    case "P146":
                        mBinding.setCarbonEmission(h.getValue());
                        mBinding.carbonEmission.setVisibility(View.VISIBLE);
                        break;

                    case "P128":
                        mBinding.setClockProgram(h.getValue() == 1);
                        // The flag is still loaded, but its row is always hidden here.
                        mBinding.clockProgram.setVisibility(View.GONE);
                        break;

                    case "P180":
                        mBinding.setIsChMode(h.getValue() == 1);
                        mBinding.chMode.setVisibility(View.VISIBLE);
                        break;

                    case "P207":
                        mBinding.setIsChEnable(h.getValue() == 1);
                        mBinding.chEnabled.setVisibility(View.VISIBLE);
                        // P207 also decides CH mode visibility inline here: a stored 0 hides that
                        // row and any other value shows it.
                        if (h.getValue() == 0) {
                            mBinding.chMode.setVisibility(View.GONE);
                        } else {
                            mBinding.chMode.setVisibility(View.VISIBLE);
                        }
                        break;

                    case "P078":
                        mBinding.setTapWaterMode(C.HbcuTapWaterModeParameter.fromId(h.getValue()));
                        // The mode is mapped into the binding for the list dialog, but its row
                        // stays hidden.
                        mBinding.hbcuTapWaterMode.setVisibility(View.GONE);
                        break;

                    case "P079":
                        mBinding.setTapWaterTemperature(h.getValue());
                        mBinding.hbcuTapWaterTemperature.setVisibility(View.VISIBLE);
                        break;
                }
            }

            return;
        }

        // These stay 0 when their rows are missing, so a heater without P119 has all DHW rows
        // hidden and one without P207 has CH mode hidden.
        int dhwModeOnOff = 0;
        int dhwEnabledOnOff = 0;
        int chEnabledOnOff = 0;

        for (HeaterParameter h : parameters) {
            switch (h.getInternalCode()) {
                // Both codes set the same field; if a heater has rows for both, the one later in
                // the query result wins.
                case "HSS":
                case "P000":
                    mBinding.setIsHeaterOn(h.getValue() == 1);
                    mBinding.heaterOn.setVisibility(View.VISIBLE);
                    break;

                case "P103":
                    mBinding.setIsDhwModeOn(h.getValue() == 1);
                    dhwModeOnOff = h.getValue();
                    mBinding.dhwMode.setVisibility(View.VISIBLE);
                    break;

                case "P111":
                    mBinding.setDhwComfortSetting(h.getValue());
                    mBinding.dhwSetpointComfort.setVisibility(View.VISIBLE);
                    break;

                case "P119":
                    mBinding.setIsDhwEnabledOn(h.getValue() == 1);
                    mBinding.dhwEnabled.setVisibility(View.VISIBLE);
                    dhwEnabledOnOff = h.getValue();
                    break;

                // In this branch "P128" is the DHW eco setpoint, while the "hbcu" branch reads the
                // same code as the clock program flag.
                case "P128":
                    mBinding.setDhwEcoSetting(h.getValue());
                    mBinding.dhwSetpointEco.setVisibility(View.VISIBLE);
                    break;

                case "P172":
                    mBinding.setIsSilentModeOn(h.getValue() == 1);
                    mBinding.silentModeEnable.setVisibility(View.GONE);
                    break;

                case "P180":
                    mBinding.setIsChMode(h.getValue() == 1);
                    mBinding.chMode.setVisibility(View.VISIBLE);
                    break;

                case "P206":
                    mBinding.setChNightTempDecrease(h.getValue());
                    mBinding.chNightTempDecrease.setVisibility(View.GONE);
                    break;

                case "P207":
                    mBinding.setIsChEnable(h.getValue() == 1);
                    chEnabledOnOff = h.getValue();
                    mBinding.chEnabled.setVisibility(View.VISIBLE);
                    break;

                case "P214":
                    mBinding.setChEcoMaxTempSetting(h.getValue());
                    mBinding.chEcoMaxtempTimeHh.setVisibility(View.GONE);
                    break;

                case "P230":
                    mBinding.setIsCcEnable(h.getValue() == 1);
                    mBinding.ccEnable.setVisibility(View.VISIBLE);
                    break;

                case "P237":
                    mBinding.setCcClockprogramSetting(C.CcClockprogramParameter.fromId(h.getValue()));
                    mBinding.ccClockprogramSetting.setVisibility(View.GONE);
                    break;

                // "DHW_SET" and "P078" both fill the tap water temperature field here, while the
                // "hbcu" branch reads "P078" as a mode.
                case "DHW_SET":
                case "P078":
                    mBinding.setTapwaterTemperatureSetting(h.getValue());
                    mBinding.waterTemperature.setVisibility(View.VISIBLE);
                    break;

                case "COMFORT_MODE":
                case "P076":
                    mBinding.setTapComfortSetting(C.ComfortParameter.fromId(h.getValue()));
                    mBinding.tapComfort.setVisibility(View.VISIBLE);
                    break;

                case "CH_SET_MAX":
                case "P050":
                    mBinding.setMaxSupplyTemperature(h.getValue());
                    mBinding.maxHeaterSupply.setVisibility(View.VISIBLE);
                    break;

                case "OOT":
                case "P057":
                    mBinding.setIsOutsideTemperatureEnabled(h.getValue() == 1);
                    mBinding.outsideTemperature.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // Applied after the loop so the result does not depend on row order. With P119 = 0 all
        // three rows are hidden; with P119 = 1 and P103 = 0 only comfort stays; with P119 = 1 and
        // P103 = 1 only eco stays.
        if (dhwEnabledOnOff == 0) {
            mBinding.dhwMode.setVisibility(View.GONE);
            mBinding.dhwSetpointComfort.setVisibility(View.GONE);
            mBinding.dhwSetpointEco.setVisibility(View.GONE);
        } else if (dhwModeOnOff == 0) {
            mBinding.dhwSetpointEco.setVisibility(View.GONE);
        } else {
            mBinding.dhwSetpointComfort.setVisibility(View.GONE);
        }

        // Runs after the loop, so a stored 0 for P207 hides CH mode even if the P180 case showed
        // it earlier.
        if (chEnabledOnOff == 0) {
            mBinding.chMode.setVisibility(View.GONE);
        }
    }

    private void updateParameter(final HeaterParameter parameter) {
        // The second path argument is the parameter's own id, the last three digits of the stored
        // id, which puts the heater id before it.
        getApi().patchHeaterParameter(mHeaterId, parameter.getId() % 1000, parameter).enqueue(new WelmefenCallback<Void>() {
            @Override
            public void onWelmefenResponse(Call<Void> call, Response<Void> response) {
                // An unsuccessful HTTP status is sent to onFailure with no throwable instead of
                // going on to save.
                if (!response.isSuccessful()) {
                    onFailure(call, null);
                    return;
                }

                // The local row is written only after the server accepts it; the reload then
                // rebuilds the binding and row visibility, so dependent rows such as DHW setpoints
                // appear or disappear.
                parameter.save();
                loadParameters();

            }

            @Override
            public void onWelmefenFailure(Call<Void> call, Throwable t) {
                // The changed value was never saved, so reloading from the database puts the
                // binding back to the last stored value, undoing the change the handler already
                // showed.
                loadParameters();
                Toast.makeText(getContext(), R.string.error_settings_heater_save, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showLoader() {

        // The no-argument Handler uses the current thread's Looper; the callers run in dialog
        // callbacks on the main thread, so the hide runs there too.
        Handler handler = new Handler();
        // * show active loading visual
        Loader.show();

        // * end loading after three seconds
        handler.postDelayed(() -> {
            // Nothing ties this to the request's end; a slow or failed request can outlast the
            // three-second loader or finish before it.
            Loader.hide();
        }, 3000);
    }

    // methods voor het set-en van de range van de picker
    private NumberPicker setRange(NumberPicker picker, int minValue, int maxValue, int stepSize, String stepFormat, int value) {
        // * set min and max
        picker.setMinValue(minValue);
        // Min and max must be set before the labels, because NumberPicker checks the label array
        // against the current range.
        picker.setMaxValue(maxValue);

        // * set the range with the steps
        String[] values = createRange(minValue, maxValue, stepSize, stepFormat);
        // setDisplayedValues needs at least max - min + 1 labels; with a step of 1 createRange
        // returns exactly that many, for example 100 labels for 0 to 99.
        picker.setDisplayedValues(values);

        // * set value of picker, and disable selectable blocks
        picker.setValue(value);
        // The picker's value stays the real number, such as 5, while the label shown for it is the
        // formatted string, such as "05".
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Set after the range, so the range setters, which can change the wrap setting, do not
        // switch wrapping back on.
        picker.setWrapSelectorWheel(false);

        return picker;
    }

    private String[] createRange(int minValue, int maxValue, int stepSize, String stepFormat) {
        // * when the stepFormat is empty, the given format of the range will be a regular int/decimals
        if (stepFormat.isEmpty()) {
            // "%d" gives unpadded labels, so the first picker of a split value shows "7" rather
            // than "07".
            stepFormat = "%d";
        }

        // * count the steps between the min and the max
        int stepCount = (maxValue - minValue) / stepSize;
        int liveValue = minValue;

        // * we need one extra slot for the 0 / 00 index, the step count needs to match how many we need to put in the range
        String[] values = new String[stepCount + 1];

        // * for every step, we will add a value with the correct format
        for (int i = 0; i <= stepCount; i++) {
            // With min 0, max 99, step 1 and "%02d" this writes "00" through "99"; each label
            // follows the value before it by one step, starting at minValue.
            values[i] = String.format(stepFormat, liveValue);
            liveValue += stepSize;
        }

        return values;
    }

}
