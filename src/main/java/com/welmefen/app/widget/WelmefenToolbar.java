/*
 * Toolbar that shows a title and subtitle for the current heater or thermostat zone and, when its
 * style is not None, opens a dropdown picker of heaters or zones on tap. setTitle reads all
 * heaters from the database to choose the style, and reads the current heater and zone ids from
 * Preferences for the texts. onClick builds a new PopupWindow and PickerAdapter on each expansion.
 * A row tap goes through an inner listener that closes the popup, passes a changed choice to the
 * registered ToolbarSelectionListener and redraws the title. setThemeColors sets the colours that
 * the next popup and its rows use.
 */
package com.welmefen.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.databinding.PickerPopupWindowBinding;
import com.welmefen.app.databinding.PickerRowBinding;
import com.welmefen.app.databinding.ToolbarBinding;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.Heater_Table;
import com.welmefen.app.model.Thermostat;
import com.welmefen.app.util.DimensionUtil;
import com.welmefen.app.util.ThemeUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener, registered on the binding root, so a tap on the inflated content
 * toggles the picker.
 */
public class WelmefenToolbar extends Toolbar implements View.OnClickListener {

    private ToolbarSelectionListener mListener;
    private ToolbarBinding mBinding;
    private PopupWindow mPopupWindow;
    private PickerPopupWindowBinding mPopupBinding;
    private PickerAdapter mAdapter;
    private Preferences mPrefs;
    /**
     * Picker list colour. It starts as the black primary colour, is replaced by setThemeColors and
     * is also the base of the translucent popup backdrop.
     */
    private int mBackdropColor;
    /**
     * Set only by setThemeColors; until that runs it keeps the int default 0, which the popup
     * receives as its divider colour.
     */
    private int mDividerColor;

    public WelmefenToolbar(Context context) {
        this(context, null);
    }

    public WelmefenToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.toolbar, this, true);
        // Default black-theme text colours; setThemeColors replaces them.
        mBinding.setPrimaryTextColor(ContextCompat.getColor(context, R.color.colorTextPrimaryBlack));
        mBinding.setSecondaryTextColor(ContextCompat.getColor(context, R.color.colorTextSecondaryBlack));
        // The picker starts closed with style None, so taps do nothing until setTitle sets a
        // selector style.
        mBinding.setExpanded(false);
        mBinding.setStyle(SelectorType.None);
        mBackdropColor = ContextCompat.getColor(context, R.color.colorPrimaryBlack);

        mBinding.getRoot().setOnClickListener(this);

        mPrefs = Preferences.getInstance(context);
    }

    public WelmefenToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public void setTitle(int title, SelectorType type) {
        setTitle(getContext().getString(title), type);
    }

    /**
     * Computes the final style, binds the given title and then, if the current heater is found,
     * overwrites the title for the Single styles and sets the subtitle.
     */
    public void setTitle(CharSequence title, SelectorType type) {
        List<Heater> heaters = SQLite.select()
                .from(Heater.class)
                .queryList();

        // With at most one heater there is nothing to pick, unless that heater has a second zone
        if (heaters.size() <= 1) {
            // With one heater or none, a heater style falls back to None. A thermostat style falls
            // back to None only when a single heater lacks a second zone. Example: one heater
            // without a second zone and type Thermostat gives None; with no heaters, Thermostat
            // stays.
            if (type != SelectorType.Thermostat && type != SelectorType.ThermostatSingle)
                type = SelectorType.None;
            else if (heaters.size() == 1 && !heaters.get(0).isSecondaryZoneAvailable())
                type = SelectorType.None;
        }
        mBinding.setTitle(title.toString());

        // The current heater is looked up by the id stored in Preferences. If no row matches, the
        // given title stays and the subtitle is left unchanged.
        Heater heater = SQLite.select()
                .from(Heater.class)
                .where(Heater_Table.mId.eq(Preferences.getInstance(getContext()).getCurrentHeaterId()))
                .querySingle();
        if (heater != null) {
            if (type == SelectorType.HeaterSingle)
                mBinding.setTitle(heater.getNameWithFallback(getContext()));
            else if (type == SelectorType.ThermostatSingle)
                mBinding.setTitle(mPrefs.getCurrentThermostatId() == 0
                        ? heater.getPrimaryZoneName(getContext())
                        : heater.getSecondaryZoneName(getContext()));

            // Zone id 0 means the primary zone and any other value the secondary zone. Zone styles
            // show the zone name as subtitle, so ThermostatSingle shows it twice; the other styles
            // show the heater name.
            if (type == SelectorType.Thermostat || type == SelectorType.ThermostatSingle)
                mBinding.setSubtitle(mPrefs.getCurrentThermostatId() == 0
                        ? heater.getPrimaryZoneName(getContext())
                        : heater.getSecondaryZoneName(getContext()));
            else
                mBinding.setSubtitle(heater.getNameWithFallback(getContext()));
        }

        // The style is stored last; onClick and the adapter read it back from the binding.
        mBinding.setStyle(type);
    }

    @Override
    public void setTitle(int title) {
        // Both Toolbar overrides pass style None, which setTitle never changes, so plain titles
        // never enable the picker.
        setTitle(getContext().getString(title), SelectorType.None);
    }

    @Override
    public void setTitle(CharSequence title) {
        setTitle(title, SelectorType.None);
    }

    @Override
    public void onClick(View view) {
        // With style None taps are ignored. Otherwise each tap flips the expanded flag and either
        // builds a new popup or dismisses the open one.
        if (mBinding.getStyle() != SelectorType.None) {
            mBinding.setExpanded(!mBinding.getExpanded());
            if (mBinding.getExpanded()) {
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                // The popup content and adapter are rebuilt on every expansion, so the heater list
                // and the stored selection are read again each time.
                mPopupBinding = DataBindingUtil.inflate(inflater, R.layout.picker_popup_window, null, false);
                mPopupBinding.setDividerColor(mDividerColor);
                mPopupBinding.setListBackgroundColor(mBackdropColor);
                // Same RGB as the list backdrop with alpha 181 of 255, about 71% opaque.
                mPopupBinding.setWindowBackgroundColor(Color.argb(181, Color.red(mBackdropColor), Color.green(mBackdropColor), Color.blue(mBackdropColor)));
                mPopupBinding.pickerList.setLayoutManager(new LinearLayoutManager(getContext()));
                mAdapter = new PickerAdapter(getContext(),
                        mBinding.getStyle(),
                        mBinding.getPrimaryTextColor(),
                        mBinding.getSecondaryTextColor(),
                        new ToolbarSelectionListener() {
                            @Override
                            public void onHeaterSelectionChanged(Heater heater, Thermostat thermostat) {
                                // Closes the picker before notifying anyone, then rebuilds the
                                // texts from the bound title and style, so they are read from
                                // Preferences after the listener has run.
                                mPopupWindow.dismiss();
                                mBinding.setExpanded(false);
                                // The outer listener hears only of a heater id or zone that
                                // differs from the stored one; picking the current row only closes
                                // the picker.
                                if (heater.getId() != mPrefs.getCurrentHeaterId() || thermostat.getZone() != mPrefs.getCurrentThermostatId())
                                    mListener.onHeaterSelectionChanged(heater, thermostat);
                                setTitle(mBinding.getTitle(), mBinding.getStyle());
                            }
                        });
                mPopupBinding.pickerList.setAdapter(mAdapter);
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
                dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.list_divider));
                mPopupBinding.pickerList.addItemDecoration(dividerItemDecoration);
                Point size = new Point();
                wm.getDefaultDisplay().getSize(size);
                int[] pos = new int[2];
                getLocationOnScreen(pos);
                // The popup height fills the screen below the toolbar. Example: a 1920 px display,
                // toolbar top at 72 px and height 168 px give 1920 - (72 + 168) = 1680 px.
                mPopupWindow = new PopupWindow(mPopupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, size.y - (pos[1] + getHeight()));
                mPopupWindow.setElevation(0);
                // A non-null background drawable lets the PopupWindow handle outside touches,
                // which setOutsideTouchable relies on to dismiss it.
                mPopupWindow.setBackgroundDrawable(new ColorDrawable());
                mPopupWindow.setOutsideTouchable(true);
                // Anchored below the binding root and shifted down by 16 dp converted to pixels.
                mPopupWindow.showAsDropDown(mBinding.getRoot(), 0, (int) DimensionUtil.convertDpToPixel(16, getContext()), Gravity.BOTTOM);

                // A tap on the translucent area around the list closes the popup and clears the
                // expanded flag.
                mPopupBinding.getRoot().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupWindow.dismiss();
                        mBinding.setExpanded(false);
                    }
                });
            } else {
                // Collapse branch; mPopupWindow is null only if no popup was ever built.
                if (mPopupWindow != null)
                    mPopupWindow.dismiss();
            }
        }
    }

    public void setToolbarSelectionListener(ToolbarSelectionListener listener) {
        mListener = listener;
    }

    /**
     * Sets the backdrop as toolbar background and next popup colour, the border colour as primary
     * text, and a secondary text colour blended between the black and white secondary tones. The
     * divider colour follows the stored theme code, with 0 picking the black divider.
     */
    public void setThemeColors(int backdrop, int border, float animationPercent) {
        if (mBinding == null) return;
        int theme = Preferences.getInstance(getContext()).getThemeColorCode();
        setBackgroundColor(backdrop);
        mBinding.setPrimaryTextColor(border);
        // The blend fraction is mirrored so the secondary tone follows the direction of the
        // change. If border > backdrop, any percent of 0.5 or more is flipped (0.7 becomes 0.3);
        // otherwise any percent below 0.5 is flipped (0.2 becomes 0.8). The colours are compared
        // as plain int values.
        if ((border <= backdrop || animationPercent >= 0.5f) && (border > backdrop || animationPercent < 0.5f))
            animationPercent = 1 - animationPercent;
        int secondary = ThemeUtil.getAnimatedColor(
                ContextCompat.getColor(getContext(), R.color.colorTextSecondaryBlack),
                ContextCompat.getColor(getContext(), R.color.colorTextSecondaryWhite),
                animationPercent);
        mBinding.setSecondaryTextColor(secondary);
        mBackdropColor = backdrop;
        mDividerColor = ContextCompat.getColor(getContext(), theme == 0 ? R.color.colorListDividerBlack : R.color.colorListDividerWhite);
        // For a layered navigation icon only layer 0 is tinted; any other icon is tinted as a
        // whole.
        Drawable icon = getNavigationIcon();
        if (icon instanceof LayerDrawable) {
            LayerDrawable layer = (LayerDrawable) icon;
            Drawable drawable = layer.getDrawable(0);
            drawable.setColorFilter(ThemeUtil.getColorFilterForColor(getContext(), secondary));
        } else {
            icon.setColorFilter(ThemeUtil.getColorFilterForColor(getContext(), secondary));
        }
    }

    /**
     * Lets the host consume a back press while the picker is open; true means it was handled.
     */
    public boolean onBackPressed() {
        if (mBinding.getExpanded()) {
            closePicker();
            return true;
        }

        return false;
    }

    /**
     * Clears the expanded flag even when there is no popup, so the next tap opens the picker
     * again.
     */
    public void closePicker() {
        if (mPopupWindow != null)
            mPopupWindow.dismiss();
        mBinding.setExpanded(false);
    }

    public enum SelectorType {
        None, Heater, Thermostat, HeaterSingle, ThermostatSingle
    }

    /**
     * Lists either every heater or every zone of every heater, depending on the style given at
     * construction. The lists and selected ids are snapshots taken when the adapter is built.
     */
    static class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.ViewHolder> {

        private SelectorType mType;
        private List<Heater> mHeaters;
        private List<Thermostat> mThermostats;
        private ToolbarSelectionListener mListener;
        /**
         * Heater id and zone that were current at construction; used only to mark the checked row.
         */
        private int mSelectedHeater;
        private int mSelectedThermostat;
        private int mPrimaryTextColor;
        private int mSecondaryTextColor;
        private Preferences mPrefs;

        PickerAdapter(Context context, SelectorType type, int textPrimary, int textSecondary, ToolbarSelectionListener listener) {
            mPrefs = Preferences.getInstance(context);
            mHeaters = SQLite.select()
                    .from(Heater.class)
                    .queryList();
            // Each heater adds zone 0 and, if it has a second zone, zone 1, in heater order. Two
            // heaters where only the first has a second zone give three rows.
            mThermostats = new ArrayList<>();
            for (Heater heater : mHeaters) {
                mThermostats.add(new Thermostat(0, heater.getPrimaryZoneName(), heater.getId()));
                if (heater.isSecondaryZoneAvailable())
                    mThermostats.add(new Thermostat(1, heater.getSecondaryZoneName(), heater.getId()));
            }
            mSelectedHeater = Preferences.getInstance(context).getCurrentHeaterId();
            mSelectedThermostat = Preferences.getInstance(context).getCurrentThermostatId();
            mPrimaryTextColor = textPrimary;
            mSecondaryTextColor = textSecondary;
            mType = type;
            mListener = listener;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            PickerRowBinding rowBinding = DataBindingUtil.inflate(inflater, R.layout.picker_row, parent, false);
            rowBinding.setPrimaryTextColor(mPrimaryTextColor);
            rowBinding.setSecondaryTextColor(mSecondaryTextColor);
            rowBinding.check.setColorFilter(ThemeUtil.getColorFilterForColor(parent.getContext(), mPrimaryTextColor));
            return new ViewHolder(rowBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            PickerRowBinding row = holder.getBinding();
            Thermostat thermostat = null;
            Heater heater = null;
            // A zone row finds its heater by id in mHeaters. It is checked only when both the zone
            // and the heater id match the stored values.
            if (mType == SelectorType.Thermostat || mType == SelectorType.ThermostatSingle) {
                thermostat = mThermostats.get(position);
                for (Heater h : mHeaters) {
                    if (h.getId() == thermostat.getHeaterId())
                        heater = h;
                }
                row.setSelected(thermostat.getZone() == mSelectedThermostat && thermostat.getHeaterId() == mSelectedHeater);
                row.setText(thermostat.getName(holder.itemView.getContext()) + " (" + heater.getNameWithFallback(row.getRoot().getContext()) + ")");
            } else {
                heater = mHeaters.get(position);
                row.setSelected(heater.getId() == mSelectedHeater);
                row.setText(heater.getNameWithFallback(row.getRoot().getContext()));
                // A heater row reports that heater's zone 0, so choosing a heater also selects its
                // primary zone for the toolbar's change check.
                thermostat = new Thermostat(0, heater.getPrimaryZoneName(), heater.getId());
            }
            row.setSecondaryTextColor(mSecondaryTextColor);
            final Heater finalHeater = heater;
            final Thermostat finalThermostat = thermostat;
            row.getRoot().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onHeaterSelectionChanged(finalHeater, finalThermostat);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count uses the same style test as onBindViewHolder, so positions index the
            // same list.
            return mType == SelectorType.Thermostat || mType == SelectorType.ThermostatSingle ? mThermostats.size() : mHeaters.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {

            private PickerRowBinding mBinding;

            ViewHolder(PickerRowBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
            }

            PickerRowBinding getBinding() {
                return mBinding;
            }
        }
    }

    /**
     * Callback for a chosen heater and zone. The adapter uses it to reach the toolbar, and the
     * toolbar uses it to notify its host.
     */
    public interface ToolbarSelectionListener {
        void onHeaterSelectionChanged(Heater heater, Thermostat thermostat);
    }
}
