/*
 * Declares the member-injection entry point on Hilt's fragment component through which a
 * CountryPickerBottomSheetDialog receives its injected fields.
 */
package com.cydenix.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CountryPickerBottomSheetDialog.class
)
@GeneratedEntryPoint
public interface CountryPickerBottomSheetDialog_GeneratedInjector {
  void injectCountryPickerBottomSheetDialog(
      CountryPickerBottomSheetDialog countryPickerBottomSheetDialog);
}
