/*
 * Entry-point interface installed in the fragment component; it lets the dependency injector
 * supply SingleNotificationFragment's dependencies.
 */
package com.cydenix.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SingleNotificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SingleNotificationFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members.
   */
  void injectSingleNotificationFragment(SingleNotificationFragment singleNotificationFragment);
}
