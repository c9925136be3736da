/*
 * Hilt entry point installed in the fragment component, which implements this method to fill the
 * injected fields of a DCConnectedWebViewFragment.
 */
package com.cydenix.dcconnected;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DCConnectedWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DCConnectedWebViewFragment_GeneratedInjector {
  void injectDCConnectedWebViewFragment(DCConnectedWebViewFragment dCConnectedWebViewFragment);
}
