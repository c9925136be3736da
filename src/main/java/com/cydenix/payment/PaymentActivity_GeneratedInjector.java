/*
 * Declares the entry point on Hilt's activity component to which Hilt_PaymentActivity.inject casts
 * its component in order to inject PaymentActivity.
 */
package com.cydenix.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PaymentActivity.class
)
@GeneratedEntryPoint
public interface PaymentActivity_GeneratedInjector {
  void injectPaymentActivity(PaymentActivity paymentActivity);
}
