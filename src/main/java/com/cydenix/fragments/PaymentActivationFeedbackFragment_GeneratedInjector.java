/*
 * Entry-point interface installed in the fragment component; through it the dependency injector
 * fills the annotated fields of PaymentActivationFeedbackFragment.
 */
package com.cydenix.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentActivationFeedbackFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentActivationFeedbackFragment_GeneratedInjector {
  /**
   * Injects the fragment's dependencies into the given instance.
   */
  void injectPaymentActivationFeedbackFragment(
      PaymentActivationFeedbackFragment paymentActivationFeedbackFragment);
}
