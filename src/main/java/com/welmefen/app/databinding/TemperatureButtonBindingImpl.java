/*
 * Binds a preset and an active flag onto a row of four views: a LinearLayout root, a
 * ColorFilterImageView, a TemperatureTextView and a WelmefenTextView. Each setter stores its
 * value, sets one dirty bit under the lock and requests a rebind. executeBindings later takes and
 * clears all bits at once and writes only the views whose inputs changed. Bit 0x1 marks the
 * preset, 0x2 the active flag and 0x4 a full refresh from invalidateAll. So masks 0x5, 0x6 and 0x7
 * mean preset-or-all, active-or-all and any change.
 */
package com.welmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmefen.app.R;

/*
 * Temperature button with an icon and some text
 */
public class TemperatureButtonBindingImpl extends TemperatureButtonBinding  {

    /**
     * Both tables are null, so mapBindings works with no included layouts and with no views looked
     * up by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.welmefen.app.widget.ColorFilterImageView mboundView1;
    @NonNull
    private final com.welmefen.app.widget.TemperatureTextView mboundView2;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView3;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public TemperatureButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for four slots, which the private constructor reads as indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TemperatureButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        // views
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is held in a field; setRootTag then links
        // the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welmefen.app.widget.ColorFilterImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.welmefen.app.widget.TemperatureTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.welmefen.app.widget.WelmefenTextView) bindings[3];
        this.mboundView3.setTag(null);

        // set root
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: earlier bits are replaced by the single
            // full-refresh bit, which every mask in executeBindings includes.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 70 and 44 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, so the caller learns the variable is not held here.
        if (70 == variableId) {
            setPreset((com.welmefen.app.model.HeaterSchemePreset) variable);
        }
        else if (44 == variableId) {
            // The value must be a non-null Boolean, because it is unboxed into setIsActive's
            // primitive parameter.
            setIsActive((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreset(@Nullable com.welmefen.app.model.HeaterSchemePreset Preset) {
        // The field is written before the bit is set, so a rebind that sees bit 0x1 reads the new
        // preset.
        this.mPreset = Preset;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setIsActive(boolean IsActive) {
        this.mIsActive = IsActive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setter that runs meanwhile
            // leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        // preset
        @Nullable com.welmefen.app.model.HeaterSchemePreset Preset = mPreset;

        // isActive
        boolean value = mIsActive;

        android.graphics.drawable.Drawable presetIconDrawableIsActivemPresetGetIconResMboundView1AndroidDrawableBgTemperatureInactiveAndroidDrawableBgTemperatureActiveDrawableMboundView1ContextInt0x4t = null;

        float presetValueFloat;
        int colorInt;
        java.lang.String name;
        colorInt = 0;
        presetValueFloat = 0.0f;
        name = null;

        // Preset values are read only on a preset or full change; a null preset leaves colour 0,
        // value 0.0f and a null name.
        if ((dirtyFlags & 0x5L) != 0) {
            // preset != null
            if (Preset != null) {
                colorInt = Preset.getColorInt(getRoot().getContext());
                presetValueFloat = Preset.getDefaultValue();
                name = Preset.getName(getRoot().getContext());
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            if((dirtyFlags & 0x7L) != 0) {
                // Bits 0x8 and 0x10 exist only in this local copy and record whether the inactive
                // or the active branch is taken.
                if(value) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(value) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // Active shows bg_temperature_active and inactive shows bg_temperature_inactive, both
            // loaded with the image view's own context.
            if((dirtyFlags & 0x6L) != 0){
                presetIconDrawableIsActivemPresetGetIconResMboundView1AndroidDrawableBgTemperatureInactiveAndroidDrawableBgTemperatureActiveDrawableMboundView1ContextInt0x4t = value ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_temperature_active) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_temperature_inactive);
            }

        }

        // Bit 0x8 means inactive, so the preset colour is fetched even when only the active flag
        // changed. Example: setIsActive(false) alone gives dirty 0x2, which sets 0x8 and 0x20. The
        // inactive drawable is loaded, colorInt comes from the preset and the text takes that
        // colour, while the 0x5 block leaves filter, value and name alone.
        if ((dirtyFlags & 0x8L) != 0) {
            // preset != null
            if (Preset != null) {
                colorInt = Preset.getColorInt(getRoot().getContext());
            }
        }

        // text color: white when active, the preset color otherwise
        int textColor = 0;
        if ((dirtyFlags & 0x7L) != 0) {
            // When active, colorInt is not used, and it stays 0 unless the preset block ran.
            textColor = value ? getColorFromResource(mboundView2, R.color.colorTextPrimaryWhite) : colorInt;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            com.welmefen.app.databinding.DataBindingAdapters.setImageDrawable(this.mboundView1, presetIconDrawableIsActivemPresetGetIconResMboundView1AndroidDrawableBgTemperatureInactiveAndroidDrawableBgTemperatureActiveDrawableMboundView1ContextInt0x4t);
        }

        // Filter colour, value and name are rewritten together only on a preset or full change; a
        // change of the active flag alone keeps the previous ones.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setFilterColor(colorInt);
            this.mboundView2.setText(Float.valueOf(presetValueFloat));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, name);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Text colour depends on both inputs, so it is written on any change.
            this.mboundView2.setTextColor(textColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super call passes a count of 0, so a field
        // change never triggers a rebind.
        return false;
    }
}
