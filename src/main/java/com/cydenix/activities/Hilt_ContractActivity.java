/*
 * Sets up Hilt injection for ContractActivity. A listener registered in the constructor calls
 * inject() once the activity's context is available. inject() then gets the generated component
 * through a lazily created ActivityComponentManager and injects the ContractActivity subclass. The
 * default ViewModel factory is wrapped so that view models obtained through it can receive
 * injection.
 */
package com.cydenix.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContractActivity extends BasicActivity
    implements GeneratedComponentManagerHolder {
  /**
   * volatile, together with componentManagerLock, makes the double-checked creation in
   * componentManager() publish one fully built manager to every thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ContractActivity() {
    super();
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The injected flag means repeated context-available callbacks inject only once. The cast
   * assumes this instance is a ContractActivity.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ContractActivity_GeneratedInjector) generatedComponent())
          .injectContractActivity(UnsafeCasts.<ContractActivity>unsafeCast(this));
    }
  }

  /**
   * Hands the superclass factory to Hilt's activity factory, so both Hilt-injected and ordinary
   * view models can be created from it.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
