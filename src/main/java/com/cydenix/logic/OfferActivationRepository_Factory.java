/*
 * Dagger Factory that builds OfferActivationRepository from a provider of its DAO. get() asks the
 * provider for a DAO on every call and builds a new repository each time, create wraps a provider,
 * and newInstance builds a repository directly from a DAO.
 */
package com.cydenix.logic;

import com.cydenix.persistance.dao.OfferActivationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferActivationRepository_Factory implements Factory<OfferActivationRepository> {
  /**
   * Queried once for each get() call.
   */
  public final Provider<OfferActivationDao> offerActivationDaoProvider;

  public OfferActivationRepository_Factory(Provider<OfferActivationDao> offerActivationDaoProvider) {
    this.offerActivationDaoProvider = offerActivationDaoProvider;
  }

  @Override
  public OfferActivationRepository get() {
    return newInstance(offerActivationDaoProvider.get());
  }

  public static OfferActivationRepository_Factory create(
      Provider<OfferActivationDao> offerActivationDaoProvider) {
    return new OfferActivationRepository_Factory(offerActivationDaoProvider);
  }

  public static OfferActivationRepository newInstance(OfferActivationDao offerActivationDao) {
    return new OfferActivationRepository(offerActivationDao);
  }
}
