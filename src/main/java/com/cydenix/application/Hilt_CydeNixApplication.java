/*
 * Base application class that builds the singleton Dagger component lazily through its component
 * manager and injects CydeNixApplication's fields at the start of onCreate. Injection runs before
 * super.onCreate, so fields such as workerFactory are set before the subclass code that follows
 * its own super call.
 */
package com.cydenix.application;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CydeNixApplication extends MultiDexApplication implements GeneratedComponentManagerHolder {

  /**
   * Guards injection so that repeated onCreate or hiltInternalInject calls inject only once.
   */
  public boolean injected = false;

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
          @Override
          public Object get() {
            // The supplier runs when the component is first needed, and passes this application as
            // the component's application context.
            return DaggerCydeNixApplication_HiltComponents_SingletonC.builder()
                .applicationContextModule(new ApplicationContextModule(Hilt_CydeNixApplication.this))
                .build();
          }
        });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((CydeNixApplication_GeneratedInjector) generatedComponent()).injectCydeNixApplication(UnsafeCasts.<CydeNixApplication>unsafeCast(this));
    }
  }
}
