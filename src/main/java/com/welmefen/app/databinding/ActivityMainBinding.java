/*
 * Declares the binding type for activity_main: final fields for the content frame, fragment
 * container, navigation drawer and toolbar, and three bindable values (isLoading, bottomBarText,
 * bottomBarVisible). Subclasses implement the three setters, and the getters return what those
 * setters stored. The static inflate and bind overloads are the ways to obtain an instance; each
 * short form forwards with DataBindingUtil's default component, and the component forms work on
 * R.layout.activity_main.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;
import com.welmefen.app.menu.NavigationDrawerLayout;
import com.welmefen.app.widget.WelmefenToolbar;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * In ActivityMainBindingImpl this comes from slot 0, so the drawer layout is the root view of
   * activity_main.
   */
  @NonNull
  public final NavigationDrawerLayout navigationDrawer;

  @NonNull
  public final WelmefenToolbar toolbar;

  /**
   * These three values are read together in ActivityMainBindingImpl.executeBindings, and each has
   * its own dirty bit there.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Null is allowed and hides the bottom bar even when bottomBarVisible is true.
   */
  @Bindable
  protected String mBottomBarText;

  /**
   * This alone does not show the bar; a non-null bottomBarText is also needed.
   */
  @Bindable
  protected boolean mBottomBarVisible;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, FrameLayout fragmentContainer,
      NavigationDrawerLayout navigationDrawer, WelmefenToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.fragmentContainer = fragmentContainer;
    this.navigationDrawer = navigationDrawer;
    this.toolbar = toolbar;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * In ActivityMainBindingImpl the bar's text and visibility both refresh after this call, since
   * the text takes part in the visibility test.
   */
  public abstract void setBottomBarText(@Nullable String bottomBarText);

  @Nullable
  public String getBottomBarText() {
    return mBottomBarText;
  }

  public abstract void setBottomBarVisible(boolean bottomBarVisible);

  public boolean getBottomBarVisible() {
    return mBottomBarVisible;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_main for the cast to this type to hold.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
