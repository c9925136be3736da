/*
 * Adds Hilt field injection to a BasicActivity subclass. The constructor registers a listener, and
 * inject() runs once the activity has a context. inject() gets the activity component from an
 * ActivityComponentManager that is created on first use. It then hands this activity, cast to
 * RegisterActivity, to RegisterActivity_GeneratedInjector. The default ViewModel factory is
 * wrapped so that Hilt can supply ViewModels.
 */
package com.cydenix.register;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cydenix.activities.BasicActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegisterActivity extends BasicActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  /**
   * Shared monitor for componentManager(), so that threads racing on first use agree on a single
   * manager instance.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_RegisterActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {

     // Register the OnContextAvailableListener to be notified as soon as a valid context is available to the activity
    addOnContextAvailableListener(new OnContextAvailableListener() {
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
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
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
    if (!injected) {
      // The flag is set before injecting, so a repeated onContextAvailable callback returns
      // without injecting the fields a second time.
      injected = true;
      ((RegisterActivity_GeneratedInjector) generatedComponent()).injectRegisterActivity(UnsafeCasts.<RegisterActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }
}
