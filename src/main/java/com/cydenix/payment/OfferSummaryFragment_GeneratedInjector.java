/*
 * Declares the member-injection entry point on Hilt's fragment component that fills an
 * OfferSummaryFragment's injected fields.
 */
package com.cydenix.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OfferSummaryFragment.class
)
@GeneratedEntryPoint
public interface OfferSummaryFragment_GeneratedInjector {
  void injectOfferSummaryFragment(OfferSummaryFragment offerSummaryFragment);
}
