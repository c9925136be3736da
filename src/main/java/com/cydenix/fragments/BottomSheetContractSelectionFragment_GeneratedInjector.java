/*
 * Hilt entry point installed in the fragment component, tied to
 * BottomSheetContractSelectionFragment; its single method is how Hilt injects that fragment's
 * dependencies.
 */
package com.cydenix.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The interface from which the component will be generated.
 */
@OriginatingElement(
    topLevelClass = BottomSheetContractSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetContractSelectionFragment_GeneratedInjector {
  /**
   * Takes the fragment instance whose dependencies are injected.
   */
  void injectBottomSheetContractSelectionFragment(
      BottomSheetContractSelectionFragment bottomSheetContractSelectionFragment);
}
