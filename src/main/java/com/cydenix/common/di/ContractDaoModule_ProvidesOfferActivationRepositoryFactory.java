/*
 * Builds the OfferActivationRepositoryInterface from an OfferActivationDao. The DAO comes from
 * offerActivationDaoProvider, which can be the OfferActivationDao factory, so resolving the
 * repository first resolves its DAO and, through that, a Context. get() keeps nothing between
 * calls and delegates each time to the static providesOfferActivationRepository.
 */
package com.cydenix.common.di;

import com.cydenix.logic.OfferActivationRepositoryInterface;
import com.cydenix.persistance.dao.OfferActivationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContractDaoModule_ProvidesOfferActivationRepositoryFactory implements Factory<OfferActivationRepositoryInterface> {
  public final ContractDaoModule module;

  // Resolved lazily, only when get() runs, so the DAO is not created while the factory is being
  // wired.
  public final Provider<OfferActivationDao> offerActivationDaoProvider;

  public ContractDaoModule_ProvidesOfferActivationRepositoryFactory(ContractDaoModule module,
      Provider<OfferActivationDao> offerActivationDaoProvider) {
    this.module = module;
    this.offerActivationDaoProvider = offerActivationDaoProvider;
  }

  @Override
  public OfferActivationRepositoryInterface get() {
    // The provider runs before the module method, so the repository always receives an
    // already-built DAO.
    return providesOfferActivationRepository(module, offerActivationDaoProvider.get());
  }

  public static ContractDaoModule_ProvidesOfferActivationRepositoryFactory create(
      ContractDaoModule module, Provider<OfferActivationDao> offerActivationDaoProvider) {
    return new ContractDaoModule_ProvidesOfferActivationRepositoryFactory(module, offerActivationDaoProvider);
  }

  public static OfferActivationRepositoryInterface providesOfferActivationRepository(
      ContractDaoModule instance, OfferActivationDao offerActivationDao) {
    // The module's result is checked for null and would throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.providesOfferActivationRepository(offerActivationDao));
  }
}
