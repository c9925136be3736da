/*
 * Supplies an ApplicationController from ServiceModule.providesApplicationController, which takes
 * no arguments. Because it has no provider fields, get() simply forwards to the static method. No
 * controller is held between calls, and each get() asks the module afresh.
 */
package com.cydenix.common.di;

import com.cydenix.logic.ApplicationController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceModule_ProvidesApplicationControllerFactory implements Factory<ApplicationController> {
  public final ServiceModule module;

  public ServiceModule_ProvidesApplicationControllerFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ApplicationController get() {
    return providesApplicationController(module);
  }

  // Same result as the constructor; it only binds the module.
  public static ServiceModule_ProvidesApplicationControllerFactory create(ServiceModule module) {
    return new ServiceModule_ProvidesApplicationControllerFactory(module);
  }

  public static ApplicationController providesApplicationController(ServiceModule instance) {
    // The module's controller is null-checked and would throw rather than be returned as null.
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationController());
  }
}
