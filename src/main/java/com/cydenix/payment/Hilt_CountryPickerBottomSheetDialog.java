/*
 * Wires the country picker bottom sheet into Hilt. The first attach wraps the host context with
 * the fragment's component and injects the subclass exactly once. Later attaches and getContext
 * calls reuse that wrapper, and the component manager is built lazily on first use. Views inflated
 * through onGetLayoutInflater get a wrapped context too, so they reach the same component.
 */
package com.cydenix.payment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for CountryPickerBottomSheetDialog that injects it through Hilt when it is attached, hands out a context and a
 * layout inflater that know the fragment's component, and supplies Hilt's view model factory.
 */
public abstract class Hilt_CountryPickerBottomSheetDialog extends BottomSheetDialogFragment
    implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * This field is volatile so that the unlocked first check in componentManager sees a manager
   * fully published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CountryPickerBottomSheetDialog() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment that is attached to a second activity would keep the first one's
    // component.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public final void initializeComponentContext() {
    // Only the first call builds the wrapper, and every later call keeps it. The context check in
    // onAttach(Activity) relies on this to compare against the first activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This flag is read once, from the first context seen. When it is set, getContext still
      // returns the wrapper after the fragment is detached.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached the fragment has no context, like a plain fragment.
    if (super.getContext() == null && !disableGetContextFix) {
      // The method returns here, before initializeComponentContext, so no wrapper is ever built
      // from a null base context.
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater from the base class is wrapped so that views inflated with it get a context
    // bound to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The lock is taken only while no manager exists. The second check stops two racing threads
    // from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // Set before injecting so the second onAttach call does not inject twice.
    if (!injected) {
      injected = true;
      ((CountryPickerBottomSheetDialog_GeneratedInjector) generatedComponent())
          .injectCountryPickerBottomSheetDialog(UnsafeCasts.<CountryPickerBottomSheetDialog>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base class's factory is passed in as the delegate, and Hilt's factory builds the Hilt
    // view models.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
