/*
 * Fills HelpFragment's privacyPolicyDate field from a provider. create wraps the provider, and
 * each injectMembers call takes one value from it and hands it to the static
 * injectPrivacyPolicyDate. That static method can also be called directly with a value that is
 * already available.
 */
package com.cydenix.fragments;

import com.cydenix.common.PrivacyPolicyDate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  public final Provider<PrivacyPolicyDate> privacyPolicyDateProvider;

  public HelpFragment_MembersInjector(Provider<PrivacyPolicyDate> privacyPolicyDateProvider) {
    this.privacyPolicyDateProvider = privacyPolicyDateProvider;
  }

  public static MembersInjector<HelpFragment> create(
      Provider<PrivacyPolicyDate> privacyPolicyDateProvider) {
    return new HelpFragment_MembersInjector(privacyPolicyDateProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    // Asks the provider for a value on every injection rather than keeping one for later calls.
    injectPrivacyPolicyDate(instance, privacyPolicyDateProvider.get());
  }

  @InjectedFieldSignature("com.cydenix.fragments.HelpFragment.privacyPolicyDate")
  public static void injectPrivacyPolicyDate(HelpFragment instance,
      PrivacyPolicyDate privacyPolicyDate) {
    // Writes the field directly, so the field cannot be private.
    instance.privacyPolicyDate = privacyPolicyDate;
  }
}
