/*
 * Exposes the views of the fragment_week_scheme layout as public final fields and keeps the state
 * the layout binds to as protected bindable fields: flags, the current day and time values, the
 * current scheme string, a WeekSchemeFragment handler and the WeekScheme being edited. The
 * constructor only stores the views it is given. Setters are abstract and left to a subclass,
 * while getters return the stored fields. The static inflate and bind methods all resolve against
 * R.layout.fragment_week_scheme, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.app.R;
import com.welmefen.app.model.WeekScheme;
import com.welmefen.app.weekscheme.DaySchemeView;
import com.welmefen.app.weekscheme.EditorDayView;
import com.welmefen.app.weekscheme.WeekSchemeFragment;
import com.welmefen.app.widget.GradientView;
import com.welmefen.app.widget.WelmefenButton;
import com.welmefen.app.widget.WelmefenTextView;
import com.welmefen.app.widget.LockableScrollView;

import eightbitlab.com.blurview.BlurView;

/**
 * View fields are final and set once in the constructor, so callers can reach any view directly
 * without looking it up by id.
 */
public abstract class FragmentWeekSchemeBinding extends ViewDataBinding {
  /**
   * A BlurView from the eightbitlab blurview library, stored like every other view here.
   */
  @NonNull
  public final BlurView blurredHolidayView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout daysContainer;

  @NonNull
  public final GradientView dragGradient;

  @NonNull
  public final LinearLayout editor;

  @NonNull
  public final LinearLayout editorDays;

  /**
   * Seven EditorDayView fields, one per weekday from Monday to Sunday, declared in alphabetical
   * rather than weekday order.
   */
  @NonNull
  public final EditorDayView editorFriday;

  @NonNull
  public final EditorDayView editorMonday;

  @NonNull
  public final EditorDayView editorSaturday;

  @NonNull
  public final EditorDayView editorSunday;

  @NonNull
  public final EditorDayView editorThursday;

  @NonNull
  public final EditorDayView editorTuesday;

  @NonNull
  public final EditorDayView editorWednesday;

  /**
   * handleBottom and handleTop each pair with a WelmefenTextView (handleBottomText,
   * handleTopText), with handleDrag between them in the field list.
   */
  @NonNull
  public final ImageView handleBottom;

  @NonNull
  public final WelmefenTextView handleBottomText;

  @NonNull
  public final ImageView handleDrag;

  @NonNull
  public final ImageView handleTop;

  @NonNull
  public final WelmefenTextView handleTopText;

  @NonNull
  public final WelmefenButton holidayButton;

  @NonNull
  public final FrameLayout labels;

  @NonNull
  public final FrameLayout preheatClose;

  @NonNull
  public final RelativeLayout preheatNotification;

  /**
   * Seven DaySchemeView fields, one per weekday, kept apart from the editor day views above.
   */
  @NonNull
  public final DaySchemeView schemeFriday;

  @NonNull
  public final DaySchemeView schemeMonday;

  @NonNull
  public final DaySchemeView schemeSaturday;

  @NonNull
  public final DaySchemeView schemeSunday;

  @NonNull
  public final DaySchemeView schemeThursday;

  @NonNull
  public final DaySchemeView schemeTuesday;

  @NonNull
  public final DaySchemeView schemeWednesday;

  /**
   * Typed as LockableScrollView, not a plain ScrollView, so code using the field can reach that
   * class's own methods.
   */
  @NonNull
  public final LockableScrollView scroller;

  @NonNull
  public final RecyclerView temperatureList;

  @NonNull
  public final LinearLayout temperatures;

  @NonNull
  public final WelmefenTextView timeIndicator;

  @NonNull
  public final WelmefenTextView timeIndicatorLabel;

  /**
   * Boolean state fields start false until their setters are called, so an unset flag reads as
   * off.
   */
  @Bindable
  protected boolean mIsActive;

  @Bindable
  protected boolean mIsInHolidayMode;

  @Bindable
  protected boolean mHasFault;

  @Bindable
  protected boolean mIsInEditMode;

  @Bindable
  protected boolean mIsPreheatAvailable;

  @Bindable
  protected boolean mIsPreheatEnabled;

  @Bindable
  protected boolean mShowPreheatNotification;

  /**
   * Day and time values start at 0 until set; no range is enforced here.
   */
  @Bindable
  protected int mCurrentDayOfWeek;

  @Bindable
  protected int mCurrentTimeOfDay;

  @Bindable
  protected String mCurrentScheme;

  @Bindable
  protected WeekSchemeFragment mHandler;

  @Bindable
  protected WeekScheme mEditingScheme;

  /**
   * Views arrive in alphabetical order of field name, not layout order. A caller must keep that
   * order, because swapping two views of the same type still compiles but binds the wrong view.
   */
  protected FragmentWeekSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurredHolidayView, LinearLayout container, LinearLayout daysContainer,
      GradientView dragGradient, LinearLayout editor, LinearLayout editorDays,
      EditorDayView editorFriday, EditorDayView editorMonday, EditorDayView editorSaturday,
      EditorDayView editorSunday, EditorDayView editorThursday, EditorDayView editorTuesday,
      EditorDayView editorWednesday, ImageView handleBottom, WelmefenTextView handleBottomText,
      ImageView handleDrag, ImageView handleTop, WelmefenTextView handleTopText,
      WelmefenButton holidayButton, FrameLayout labels, FrameLayout preheatClose,
      RelativeLayout preheatNotification, DaySchemeView schemeFriday, DaySchemeView schemeMonday,
      DaySchemeView schemeSaturday, DaySchemeView schemeSunday, DaySchemeView schemeThursday,
      DaySchemeView schemeTuesday, DaySchemeView schemeWednesday, LockableScrollView scroller,
      RecyclerView temperatureList, LinearLayout temperatures, WelmefenTextView timeIndicator,
      WelmefenTextView timeIndicatorLabel) {
    // _localFieldCount is handed to ViewDataBinding unchanged; the subclass chooses it.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurredHolidayView = blurredHolidayView;
    this.container = container;
    this.daysContainer = daysContainer;
    this.dragGradient = dragGradient;
    this.editor = editor;
    this.editorDays = editorDays;
    this.editorFriday = editorFriday;
    this.editorMonday = editorMonday;
    this.editorSaturday = editorSaturday;
    this.editorSunday = editorSunday;
    this.editorThursday = editorThursday;
    this.editorTuesday = editorTuesday;
    this.editorWednesday = editorWednesday;
    this.handleBottom = handleBottom;
    this.handleBottomText = handleBottomText;
    this.handleDrag = handleDrag;
    this.handleTop = handleTop;
    this.handleTopText = handleTopText;
    this.holidayButton = holidayButton;
    this.labels = labels;
    this.preheatClose = preheatClose;
    this.preheatNotification = preheatNotification;
    this.schemeFriday = schemeFriday;
    this.schemeMonday = schemeMonday;
    this.schemeSaturday = schemeSaturday;
    this.schemeSunday = schemeSunday;
    this.schemeThursday = schemeThursday;
    this.schemeTuesday = schemeTuesday;
    this.schemeWednesday = schemeWednesday;
    this.scroller = scroller;
    this.temperatureList = temperatureList;
    this.temperatures = temperatures;
    this.timeIndicator = timeIndicator;
    this.timeIndicatorLabel = timeIndicatorLabel;
  }

  /**
   * Each setter is abstract, so storing the value and scheduling a rebind happen in the subclass,
   * and the getter only reads the field.
   */
  public abstract void setIsActive(boolean isActive);

  /**
   * The getters read the fields without locking and return whatever the last setter stored.
   */
  public boolean getIsActive() {
    return mIsActive;
  }

  public abstract void setIsInHolidayMode(boolean isInHolidayMode);

  public boolean getIsInHolidayMode() {
    return mIsInHolidayMode;
  }

  public abstract void setHasFault(boolean hasFault);

  public boolean getHasFault() {
    return mHasFault;
  }

  public abstract void setIsInEditMode(boolean isInEditMode);

  public boolean getIsInEditMode() {
    return mIsInEditMode;
  }

  public abstract void setIsPreheatAvailable(boolean isPreheatAvailable);

  public boolean getIsPreheatAvailable() {
    return mIsPreheatAvailable;
  }

  public abstract void setIsPreheatEnabled(boolean isPreheatEnabled);

  public boolean getIsPreheatEnabled() {
    return mIsPreheatEnabled;
  }

  public abstract void setShowPreheatNotification(boolean showPreheatNotification);

  public boolean getShowPreheatNotification() {
    return mShowPreheatNotification;
  }

  public abstract void setCurrentDayOfWeek(int currentDayOfWeek);

  public int getCurrentDayOfWeek() {
    return mCurrentDayOfWeek;
  }

  public abstract void setCurrentTimeOfDay(int currentTimeOfDay);

  public int getCurrentTimeOfDay() {
    return mCurrentTimeOfDay;
  }

  public abstract void setCurrentScheme(@Nullable String currentScheme);

  @Nullable
  public String getCurrentScheme() {
    return mCurrentScheme;
  }

  public abstract void setHandler(@Nullable WeekSchemeFragment handler);

  @Nullable
  public WeekSchemeFragment getHandler() {
    return mHandler;
  }

  public abstract void setEditingScheme(@Nullable WeekScheme editingScheme);

  @Nullable
  public WeekScheme getEditingScheme() {
    return mEditingScheme;
  }

  @NonNull
  public static FragmentWeekSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then defers to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeekSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeekSchemeBinding>inflateInternal(inflater, R.layout.fragment_week_scheme, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeekSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeekSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached.
    return ViewDataBinding.<FragmentWeekSchemeBinding>inflateInternal(inflater, R.layout.fragment_week_scheme, null, false, component);
  }

  public static FragmentWeekSchemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeekSchemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the view must come from fragment_week_scheme.
    return (FragmentWeekSchemeBinding)bind(component, view, R.layout.fragment_week_scheme);
  }
}
