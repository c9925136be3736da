/*
 * Declares the member-injection entry point on Hilt's fragment component through which an
 * ActivateContractFragment receives its injected fields.
 */
package com.cydenix.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ActivateContractFragment.class
)
@GeneratedEntryPoint
public interface ActivateContractFragment_GeneratedInjector {
  void injectActivateContractFragment(ActivateContractFragment activateContractFragment);
}
