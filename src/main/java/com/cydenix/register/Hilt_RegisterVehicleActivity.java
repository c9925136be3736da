/*
 * Gives RegisterVehicleActivity its Hilt injection on top of BasicActivity. Registering the
 * context-available listener in the constructor means inject() runs as soon as a context exists.
 * inject() fetches the activity component through the lazily built ActivityComponentManager and
 * casts it to RegisterVehicleActivity_GeneratedInjector to fill in the fields. The ViewModel
 * factory from the superclass is wrapped by DefaultViewModelFactories so that ViewModels can come
 * from Hilt.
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

public abstract class Hilt_RegisterVehicleActivity extends BasicActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  /**
   * Lock object used only by componentManager() while the manager is first created.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_RegisterVehicleActivity() {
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
    // The first check avoids locking on every call; the second check, made inside the lock, keeps
    // a thread that waited on the lock from replacing a manager that another thread has just
    // created.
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
      // Marking injected first means any later call to inject() is a no-op.
      injected = true;
      ((RegisterVehicleActivity_GeneratedInjector) generatedComponent()).injectRegisterVehicleActivity(UnsafeCasts.<RegisterVehicleActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }
}
