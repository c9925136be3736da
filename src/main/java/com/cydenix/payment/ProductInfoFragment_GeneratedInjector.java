package com.cydenix.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Fragment-component entry point that Hilt uses to inject the product information page.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProductInfoFragment.class
)
@GeneratedEntryPoint
public interface ProductInfoFragment_GeneratedInjector {
  void injectProductInfoFragment(ProductInfoFragment productInfoFragment);
}
