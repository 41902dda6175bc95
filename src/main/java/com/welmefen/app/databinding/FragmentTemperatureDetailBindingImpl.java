/*
 * Binds a HeaterSchemePreset, an edit flag and a TemperatureDetailFragment handler to the
 * temperature detail layout. It shows the preset's name, default temperature and colour swatches,
 * picks an info text, and routes swatch and save clicks back to the handler. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views that depend on them. invalidateAll
 * sets bit 0x8, which forces every preset-driven view and the click listeners to be applied.
 * Clicks pass through seven OnClickListener instances numbered 1 to 7 into
 * _internalCallbackOnClick, which reads the handler only when the click happens.
 */
package com.welmefen.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmefen.app.R;
import com.welmefen.app.model.HeaterSchemePreset;

public class FragmentTemperatureDetailBindingImpl extends FragmentTemperatureDetailBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression: minus and plus land in binding
        // slots 12 and 13, which the constructor passes to the parent as ImageViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.minus, 12);
        sViewsWithIds.put(R.id.plus, 13);
    }
    // views
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView1;
    @NonNull
    private final android.widget.GridLayout mboundView4;
    /**
     * There is one listener per clickable view, each built with a source id that
     * _internalCallbackOnClick switches on: 1 to 6 for color1 to color6, and 7 for save.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Bit meanings: 0x1 preset, 0x2 handler, 0x4 isEdit and 0x8 full rebind. Higher bits are only
     * ORed into the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTemperatureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 14 slots, finding bound views
        // by their tags and minus and plus through sViewsWithIds. The private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTemperatureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welmefen.app.widget.ColorFilterImageView) bindings[5]
            , (com.welmefen.app.widget.ColorFilterImageView) bindings[6]
            , (com.welmefen.app.widget.ColorFilterImageView) bindings[7]
            , (com.welmefen.app.widget.ColorFilterImageView) bindings[8]
            , (com.welmefen.app.widget.ColorFilterImageView) bindings[9]
            , (com.welmefen.app.widget.ColorFilterImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (com.welmefen.app.widget.WelmefenEditText) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (com.welmefen.app.widget.WelmefenButton) bindings[11]
            , (com.welmefen.app.widget.TemperatureTextView) bindings[3]
            );
        // mapBindings located these views by their tags; the tags are cleared once the views are
        // held in fields.
        this.color1.setTag(null);
        this.color2.setTag(null);
        this.color3.setTag(null);
        this.color4.setTag(null);
        this.color5.setTag(null);
        this.color6.setTag(null);
        this.focusDummy.setTag(null);
        this.mboundView1 = (com.welmefen.app.widget.WelmefenTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.GridLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.save.setTag(null);
        this.temperature.setTag(null);
        // setRootTag links the root view to this binding, so a later DataBindingUtil lookup on
        // that view returns this instance.
        setRootTag(root);
        // listeners
        mCallback15 = new com.welmefen.app.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.welmefen.app.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.welmefen.app.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.welmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.welmefen.app.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.welmefen.app.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.welmefen.app.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass with only the full-rebind bit, which is the only bit that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 falls inside every mask that
                // executeBindings tests, so no other pending bit adds anything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any setter or invalidateAll has marked bits that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, which tells the caller this layout has no such variable.
        if (70 == variableId) {
            setPreset((com.welmefen.app.model.HeaterSchemePreset) variable);
        }
        else if (33 == variableId) {
            setHandler((com.welmefen.app.temperatures.TemperatureDetailFragment) variable);
        }
        else if (51 == variableId) {
            setIsEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPreset(@Nullable com.welmefen.app.model.HeaterSchemePreset Preset) {
        this.mPreset = Preset;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh the name, temperature, swatches, visibilities
            // and info text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.welmefen.app.temperatures.TemperatureDetailFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings. The listeners read mHandler when clicked,
            // so a new handler takes effect without redrawing anything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setIsEdit(boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            // Bit 0x4 is only inside mask 0xd, so of all the views only the info text, where the
            // edit or add wording is chosen, is rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a count of 0 observable fields, so no field change can arrive and
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter called during this pass marks
        // fresh bits and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmefen.app.model.HeaterSchemePreset preset = mPreset;
        boolean isEdit = mIsEdit;
        // These are the defaults when preset is null: temperature 0, no name and no swatch
        // selected. Because the type is also null, the grid stays visible, the name field is
        // hidden and the info text falls back to the edit or add wording.
        float presetDefaultValue = 0;
        java.lang.String presetName = null;
        Drawable color1Drawable = null;
        Drawable color2Drawable = null;
        Drawable color3Drawable = null;
        Drawable color4Drawable = null;
        Drawable color5Drawable = null;
        Drawable color6Drawable = null;
        com.welmefen.app.model.HeaterSchemePreset.Type presetType = null;
        boolean presetTypeStandBy = false;
        boolean presetTypeComfortable = false;
        int presetIsStandByViewGONEViewVISIBLE = 0;
        int presetIsCustomViewVISIBLEViewGONE = 0;
        java.lang.String infoText = null;

        // Mask 0xd covers preset, isEdit or full rebind; everything computed below depends on at
        // least one of these.
        if ((dirtyFlags & 0xdL) != 0) {

            // Mask 0x9 covers preset or full rebind, which are the changes that need values read
            // from the preset itself.
            if ((dirtyFlags & 0x9L) != 0) {
                // read Preset.getColorIndex()
                int presetColorIndex = 0;

                if (preset != null) {
                    presetColorIndex = preset.getColorIndex();
                    presetDefaultValue = preset.getDefaultValue();
                    presetName = preset.getName(getRoot().getContext());
                }

                // At most one of these is true. An index outside 1 to 6, including the 0 used when
                // preset is null, leaves every swatch unselected.
                boolean presetColorIndex1 = (presetColorIndex) == (1);
                boolean presetColorIndex2 = (presetColorIndex) == (2);
                boolean presetColorIndex3 = (presetColorIndex) == (3);
                boolean presetColorIndex4 = (presetColorIndex) == (4);
                boolean presetColorIndex5 = (presetColorIndex) == (5);
                boolean presetColorIndex6 = (presetColorIndex) == (6);
                // The bits ORed in here only record which side each comparison took during this
                // pass. mDirtyFlags is already cleared, so they do not outlive the pass.
                if((dirtyFlags & 0x9L) != 0) {
                    if(presetColorIndex5) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(presetColorIndex1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(presetColorIndex6) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(presetColorIndex2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(presetColorIndex3) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(presetColorIndex4) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read presetColorIndex == n ? @drawable/preset_color_selected : @drawable/preset_color
                color5Drawable = ((presetColorIndex5) ? (AppCompatResources.getDrawable(color5.getContext(), R.drawable.preset_color_selected)) : (AppCompatResources.getDrawable(color5.getContext(), R.drawable.preset_color)));
                // Example: a colour index of 3 gives color3 the preset_color_selected drawable and
                // the other five swatches preset_color.
                color1Drawable = ((presetColorIndex1) ? (AppCompatResources.getDrawable(color1.getContext(), R.drawable.preset_color_selected)) : (AppCompatResources.getDrawable(color1.getContext(), R.drawable.preset_color)));
                color6Drawable = ((presetColorIndex6) ? (AppCompatResources.getDrawable(color6.getContext(), R.drawable.preset_color_selected)) : (AppCompatResources.getDrawable(color6.getContext(), R.drawable.preset_color)));
                color2Drawable = ((presetColorIndex2) ? (AppCompatResources.getDrawable(color2.getContext(), R.drawable.preset_color_selected)) : (AppCompatResources.getDrawable(color2.getContext(), R.drawable.preset_color)));
                color3Drawable = ((presetColorIndex3) ? (AppCompatResources.getDrawable(color3.getContext(), R.drawable.preset_color_selected)) : (AppCompatResources.getDrawable(color3.getContext(), R.drawable.preset_color)));
                color4Drawable = ((presetColorIndex4) ? (AppCompatResources.getDrawable(color4.getContext(), R.drawable.preset_color_selected)) : (AppCompatResources.getDrawable(color4.getContext(), R.drawable.preset_color)));
            }

            // The type is read outside the 0x9 block so it is also available when only isEdit
            // changed and the info text must be chosen again.
            if (preset != null) {
                // read Preset.getType()
                presetType = preset.getType();
            }

            if ((dirtyFlags & 0x9L) != 0) {
                // read Preset.getType() == HeaterSchemePreset.Type.StandBy
                presetTypeStandBy = (presetType) == (HeaterSchemePreset.Type.StandBy);
                // read Preset.getType() == HeaterSchemePreset.Type.Custom
                boolean presetTypeCustom = (presetType) == (HeaterSchemePreset.Type.Custom);
                if((dirtyFlags & 0x9L) != 0) {
                    if(presetTypeStandBy) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x40000L) != 0) {
                    if(presetTypeStandBy) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(presetTypeCustom) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Stand-by presets hide the colour grid, and only Custom presets show the editable
                // name field.
                presetIsStandByViewGONEViewVISIBLE = ((presetTypeStandBy) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                presetIsCustomViewVISIBLEViewGONE = ((presetTypeCustom) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // read Preset.getType() == HeaterSchemePreset.Type.Comfortable
            presetTypeComfortable = (presetType) == (HeaterSchemePreset.Type.Comfortable);
            // Bit 0x40000 marks a preset that is not comfortable, and 0x80000 one that is. The
            // next blocks use 0x40000 to fall back to the stand-by or edit/add text.
            if((dirtyFlags & 0xdL) != 0) {
                if(presetTypeComfortable) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        // The stand-by test is repeated here because the 0x9 block is skipped when only isEdit
        // changed (bit 0x4), which would otherwise leave presetTypeStandBy false.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read Preset.getType() == HeaterSchemePreset.Type.StandBy
            presetTypeStandBy = (presetType) == (HeaterSchemePreset.Type.StandBy);
            if((dirtyFlags & 0x9L) != 0) {
                if(presetTypeStandBy) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Bit 0x400000 ends up set only for a preset that is neither comfortable nor stand-by,
            // and that bit selects the edit/add wording.
            if((dirtyFlags & 0x40000L) != 0) {
                if(presetTypeStandBy) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }

        if ((dirtyFlags & 0x400000L) != 0) {
            if((dirtyFlags & 0x400000L) != 0) {
                if(isEdit) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read isEdit ? @string/temperature_info_edit : @string/temperature_info_add
            infoText = ((isEdit) ? (mboundView1.getResources().getString(R.string.temperature_info_edit)) : (mboundView1.getResources().getString(R.string.temperature_info_add)));
        }
        // The three info-text blocks run in order, and each may overwrite infoText: comfortable
        // wins, then stand-by, otherwise the edit/add text. Example: a StandBy preset with isEdit
        // true skips the edit/add block and then gets the stand-by text. A Custom preset with
        // isEdit false keeps the add text.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (presetTypeStandBy) {
                infoText = mboundView1.getResources().getString(R.string.temperature_info_standby);
            }
        }
        else {
            // Reached for a comfortable preset, and also when nothing relevant is dirty; for a
            // comfortable preset the next block then sets the comfortable wording.
            infoText = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (presetTypeComfortable) {
                infoText = mboundView1.getResources().getString(R.string.temperature_info_comfortable);
            }
        }
        else {
            infoText = null;
        }

        // Preset-driven views are written only when the preset or a full rebind is pending; an
        // isEdit change alone leaves them as they are.
        if ((dirtyFlags & 0x9L) != 0) {
            DataBindingAdapters.setImageDrawable(this.color1, color1Drawable);
            DataBindingAdapters.setImageDrawable(this.color2, color2Drawable);
            DataBindingAdapters.setImageDrawable(this.color3, color3Drawable);
            DataBindingAdapters.setImageDrawable(this.color4, color4Drawable);
            DataBindingAdapters.setImageDrawable(this.color5, color5Drawable);
            DataBindingAdapters.setImageDrawable(this.color6, color6Drawable);
            this.mboundView4.setVisibility(presetIsStandByViewGONEViewVISIBLE);
            this.name.setVisibility(presetIsCustomViewVISIBLEViewGONE);
            this.name.setValue(presetName);
            this.temperature.setText(presetDefaultValue);
        }
        // Listeners are attached only on a full rebind. Since they look up mHandler on every
        // click, they need no reattaching when the handler changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.color1.setOnClickListener(mCallback9);
            this.color2.setOnClickListener(mCallback10);
            this.color3.setOnClickListener(mCallback11);
            this.color4.setOnClickListener(mCallback12);
            this.color5.setOnClickListener(mCallback13);
            this.color6.setOnClickListener(mCallback14);
            this.save.setOnClickListener(mCallback15);
        }
        // Written for any preset, isEdit or full-rebind change, after infoText has passed through
        // all three selection blocks.
        if (((dirtyFlags & 0xdL) != 0)) {
            TextViewBindingAdapter.setText(this.mboundView1, infoText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.welmefen.app.temperatures.TemperatureDetailFragment handler = mHandler;



        // sourceId is the number each OnClickListener was built with. Ids 1 to 6 pass that colour
        // index to setSelectedColor, and 7 saves the preset; if no handler is set, the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.setSelectedColor(1);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.setSelectedColor(2);
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.setSelectedColor(3);
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.setSelectedColor(4);
                }
                break;
            }
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.setSelectedColor(5);
                }
                break;
            }
            case 6: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.setSelectedColor(6);
                }
                break;
            }
            case 7: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.savePreset();
                }
                break;
            }
        }
    }
}
