/*
 * Hilt entry point installed in the fragment component; its single method lets Hilt inject
 * dependencies into a BottomEmailDialogFragment instance.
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
    topLevelClass = BottomEmailDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomEmailDialogFragment_GeneratedInjector {
  void injectBottomEmailDialogFragment(BottomEmailDialogFragment bottomEmailDialogFragment);
}
