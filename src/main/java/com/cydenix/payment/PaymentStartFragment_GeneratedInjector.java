/*
 * Hilt entry point installed in the fragment component; it declares the member-injection method
 * for PaymentStartFragment and links back to that class through OriginatingElement.
 */
package com.cydenix.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentStartFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentStartFragment_GeneratedInjector {
  void injectPaymentStartFragment(PaymentStartFragment paymentStartFragment);
}
