/*
 * Hilt entry point, installed in the activity component, whose single method lets Hilt inject
 * dependencies into a ContractActivity instance.
 */
package com.cydenix.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContractActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContractActivity_GeneratedInjector {
  void injectContractActivity(ContractActivity contractActivity);
}
