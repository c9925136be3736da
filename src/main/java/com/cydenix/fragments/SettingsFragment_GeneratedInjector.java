/*
 * Entry-point interface installed in the fragment component; it lets the dependency injector
 * inject SettingsFragment.
 */
package com.cydenix.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members.
   */
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
