/*
 * Hilt entry point installed in the fragment component, declaring the method through which a
 * WarrantyDetailsFragment receives its injected dependencies.
 */
package com.cydenix.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WarrantyDetailsFragment.class)
@GeneratedEntryPoint
public interface WarrantyDetailsFragment_GeneratedInjector {
  void injectWarrantyDetailsFragment(WarrantyDetailsFragment warrantyDetailsFragment);
}
