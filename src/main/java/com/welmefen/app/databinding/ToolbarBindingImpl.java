/*
 * Binds a toolbar layout to six variables: title, subtitle, primary and secondary text colors, an
 * expanded flag and a selector style. Each setter stores its value, sets one dirty bit (subtitle
 * 0x1, secondaryTextColor 0x2, expanded 0x4, primaryTextColor 0x8, style 0x10, title 0x20; 0x40
 * means full rebind), announces it and requests a rebind. executeBindings takes the bits under the
 * lock, derives from the style which of three sections is visible, from the expanded flag the icon
 * rotation and color, and from both the selector text. It then writes only the views whose mask
 * shares a bit with the dirty flags.
 */
package com.welmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmefen.app.R;

public class ToolbarBindingImpl extends ToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id; all nine slots come from layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.welmefen.app.widget.ColorFilterImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.welmefen.app.widget.ColorFilterImageView mboundView7;

    public ToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8; the four text views at 6, 3, 8 and 1 go to the superclass
        // fields, and the two containers and two icons are kept in the fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welmefen.app.widget.WelmefenTextView) bindings[6]
            , (com.welmefen.app.widget.WelmefenTextView) bindings[3]
            , (com.welmefen.app.widget.WelmefenTextView) bindings[8]
            , (com.welmefen.app.widget.WelmefenTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.welmefen.app.widget.ColorFilterImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.welmefen.app.widget.ColorFilterImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.selectorTitleMulti.setTag(null);
        this.selectorTitleSingle.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // binding each field in the dirty variables
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone marks a full rebind, since every view mask in executeBindings
                // includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the setter passes to notifyPropertyChanged; any other id returns
        // false. The two colors and expanded are unboxed, so they must not be null.
        if (84 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setSecondaryTextColor((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (71 == variableId) {
            setPrimaryTextColor((java.lang.Integer) variable);
        }
        else if (83 == variableId) {
            setStyle((com.welmefen.app.widget.WelmefenToolbar.SelectorType) variable);
        }
        else if (95 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setSecondaryTextColor(int SecondaryTextColor) {
        this.mSecondaryTextColor = SecondaryTextColor;
        synchronized(this) {
            // Bit 0x2 reaches the subtitle color through mask 0x42 and the collapsed
            // single-selector color through 0x4e.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // Bit 0x4 drives the rotation mask 0x44, the selector text mask 0x74 and the selector
            // color mask 0x4e.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setPrimaryTextColor(int PrimaryTextColor) {
        this.mPrimaryTextColor = PrimaryTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.welmefen.app.widget.WelmefenToolbar.SelectorType Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x10 drives section visibility (0x50) and, together with the expanded branch
            // bits, the selector text (0x74).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x20 drives the title text (0x60) and the collapsed selector text (0x74).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step lets a setter that runs during this
            // pass schedule a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Subtitle = mSubtitle;
        int SecondaryTextColor = mSecondaryTextColor;
        boolean Expanded = mExpanded;
        int PrimaryTextColor = mPrimaryTextColor;
        com.welmefen.app.widget.WelmefenToolbar.SelectorType Style = mStyle;
        java.lang.String Title = mTitle;
        int expandedInt180Int0 = 0;
        boolean style_Heater = false;
        boolean style_None = false;
        boolean style_HeaterSingle = false;
        boolean style_Thermostat = false;
        boolean style_ThermostatSingle = false;
        int titleVISIBLEViewGONE = 0;
        java.lang.String styleHeaterToolbarPickHeaterToolbarPickThermostat = null;
        java.lang.String styleHeaterSingleToolbarPickHeaterToolbarPickThermostat = null;
        java.lang.String expandedPickLabelMultiTitle = null;
        java.lang.String expandedPickLabelSingleTitle = null;
        int expandedPrimaryTextColorSecondaryTextColor = 0;
        int mboundView2VISIBLEViewGONE = 0;
        int mboundView5VISIBLEViewGONE = 0;

        // 0x7e is every input except subtitle. The bits set inside only record which side of
        // expanded was taken; later blocks test them to decide what to read.
        if ((dirtyFlags & 0x7eL) != 0) {


            if ((dirtyFlags & 0x44L) != 0) {
                if(Expanded) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Example: expanded true with title dirty (0x20) sets 0x400000 and 0x10000, which
            // later permit the pick-label lookups; expanded false sets 0x200000 and 0x8000
            // instead, so no label string is read while the selectors just show the title.
            if ((dirtyFlags & 0x74L) != 0) {
                if(Expanded) {
                        dirtyFlags |= 0x410000L;
                } else {
                        dirtyFlags |= 0x208000L;
                }
            }
            if ((dirtyFlags & 0x4eL) != 0) {
                if(Expanded) {
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                }
            }

            if ((dirtyFlags & 0x44L) != 0) {
                // read expanded ? 180 : 0
                expandedInt180Int0 = ((Expanded) ? (180) : (0));
            }
        }
        // 0x50 is style or full rebind. A null style equals no enum value, so the title and both
        // selector sections all become GONE.
        if ((dirtyFlags & 0x50L) != 0) {


                // read style == Heater
                style_Heater = Style == com.welmefen.app.widget.WelmefenToolbar.SelectorType.Heater;
                // read style == None
                style_None = Style == com.welmefen.app.widget.WelmefenToolbar.SelectorType.None;
                // read style == HeaterSingle
                style_HeaterSingle = Style == com.welmefen.app.widget.WelmefenToolbar.SelectorType.HeaterSingle;
            // Bits 0x2000000/0x8000000 record that style is not Heater, and 0x800 that it is not
            // HeaterSingle; 0x8000000 and 0x800 later decide whether Thermostat and
            // ThermostatSingle are compared at all.
            if ((dirtyFlags & 0x10000L) != 0) {
                if(style_Heater) {
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if(style_Heater) {
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if(style_None) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if(style_HeaterSingle) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if(style_HeaterSingle) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read style == None ? View.VISIBLE : View.GONE
                titleVISIBLEViewGONE = ((style_None) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Entered only when expanded is true, since 0x10000 and 0x400000 come from the expanded
        // branch. The multi selector gets the heater label when style is Heater and the thermostat
        // label otherwise; the single selector does the same with HeaterSingle. Example: style
        // HeaterSingle gives toolbar_pick_heater on the single selector and
        // toolbar_pick_thermostat on the multi one.
        if ((dirtyFlags & 0x410000L) != 0) {

            if ((dirtyFlags & 0x10000L) != 0) {

                    // read style == Heater
                    style_Heater = Style == com.welmefen.app.widget.WelmefenToolbar.SelectorType.Heater;
                if ((dirtyFlags & 0x10000L) != 0) {
                    if(style_Heater) {
                            dirtyFlags |= 0x4000000L;
                    } else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    if(style_Heater) {
                            dirtyFlags |= 0x10000000L;
                    } else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // read (style == Heater) ? R.string.toolbar_pick_heater : R.string.toolbar_pick_thermostat
                    styleHeaterToolbarPickHeaterToolbarPickThermostat = ((style_Heater) ? (selectorTitleMulti.getResources().getString(R.string.toolbar_pick_heater)) : (selectorTitleMulti.getResources().getString(R.string.toolbar_pick_thermostat)));
            }
            if ((dirtyFlags & 0x400000L) != 0) {

                    // read style == HeaterSingle
                    style_HeaterSingle = Style == com.welmefen.app.widget.WelmefenToolbar.SelectorType.HeaterSingle;
                if ((dirtyFlags & 0x400000L) != 0) {
                    if(style_HeaterSingle) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    if(style_HeaterSingle) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read (style == HeaterSingle) ? R.string.toolbar_pick_heater : R.string.toolbar_pick_thermostat
                    styleHeaterSingleToolbarPickHeaterToolbarPickThermostat = selectorTitleSingle.getResources().getString(((style_HeaterSingle) ? (R.string.toolbar_pick_heater) : (R.string.toolbar_pick_thermostat)));
            }
        }

        if ((dirtyFlags & 0x74L) != 0) {

                // read expanded ? pick label : title
                expandedPickLabelMultiTitle = ((Expanded) ? (styleHeaterToolbarPickHeaterToolbarPickThermostat) : (Title));
                expandedPickLabelSingleTitle = ((Expanded) ? (styleHeaterSingleToolbarPickHeaterToolbarPickThermostat) : (Title));
        }
        // Only the single selector's text and the icon at index 4 switch color; the multi
        // selector's text, the icon at index 7 and the title keep the primary color.
        if ((dirtyFlags & 0x4eL) != 0) {

                // read expanded ? primaryTextColor : secondaryTextColor
                expandedPrimaryTextColorSecondaryTextColor = ((Expanded) ? (PrimaryTextColor) : (SecondaryTextColor));
        }
        // ThermostatSingle is compared only when HeaterSingle was false, which matches the
        // short-circuit of the || below; when HeaterSingle is true it stays false and the || still
        // gives true.
        if ((dirtyFlags & 0x800L) != 0) {

                // read style == ThermostatSingle
                style_ThermostatSingle = Style == com.welmefen.app.widget.WelmefenToolbar.SelectorType.ThermostatSingle;
        }
        // Thermostat is compared only when style was not Heater, for the same short-circuit
        // reason.
        if ((dirtyFlags & 0x8000000L) != 0) {

                // read style == Thermostat
                style_Thermostat = Style == com.welmefen.app.widget.WelmefenToolbar.SelectorType.Thermostat;
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // Example: style Thermostat makes styleMultiSelector true, so the section at index
                // 5 is VISIBLE while the one at index 2 and the title are GONE.
                boolean styleSingleSelector = style_HeaterSingle || style_ThermostatSingle;
                boolean styleMultiSelector = style_Heater || style_Thermostat;
            if ((dirtyFlags & 0x50L) != 0) {
                if(styleSingleSelector) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if(styleMultiSelector) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read (style == HeaterSingle || style == ThermostatSingle) ? View.VISIBLE : View.GONE
                mboundView2VISIBLEViewGONE = ((styleSingleSelector) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (style == Heater || style == Thermostat) ? View.VISIBLE : View.GONE
                mboundView5VISIBLEViewGONE = ((styleMultiSelector) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView2.setVisibility(mboundView2VISIBLEViewGONE);
            this.mboundView5.setVisibility(mboundView5VISIBLEViewGONE);
            this.title.setVisibility(titleVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // setRotation is only available from API 11, so older builds leave the icons
            // unrotated.
            if(getBuildSdkInt() >= 11) {

                this.mboundView4.setRotation(expandedInt180Int0);
                this.mboundView7.setRotation(expandedInt180Int0);
            }
        }
        if ((dirtyFlags & 0x4eL) != 0) {

            this.mboundView4.setFilterColor(expandedPrimaryTextColorSecondaryTextColor);
            this.selectorTitleSingle.setTextColor(expandedPrimaryTextColorSecondaryTextColor);
        }
        // 0x48 is primary color or full rebind; these three views do not depend on expanded.
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView7.setFilterColor(PrimaryTextColor);
            this.selectorTitleMulti.setTextColor(PrimaryTextColor);
            this.title.setTextColor(PrimaryTextColor);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            TextViewBindingAdapter.setText(this.selectorTitleMulti, expandedPickLabelMultiTitle);
            TextViewBindingAdapter.setText(this.selectorTitleSingle, expandedPickLabelSingleTitle);
        }
        // 0x42 is secondary color or full rebind.
        if ((dirtyFlags & 0x42L) != 0) {

            this.subtitle.setTextColor(SecondaryTextColor);
        }
        // 0x41 is subtitle or full rebind.
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.subtitle, Subtitle);
        }
        // 0x60 is title or full rebind; the title text itself does not depend on style or
        // expanded, only its visibility does.
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.title, Title);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
