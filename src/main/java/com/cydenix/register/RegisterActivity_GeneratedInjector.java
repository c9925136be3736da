/*
 * Dagger entry point in the activity component; Hilt_RegisterActivity casts its component to this
 * interface to inject RegisterActivity's fields.
 */
package com.cydenix.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RegisterActivity.class
)
@GeneratedEntryPoint
public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
