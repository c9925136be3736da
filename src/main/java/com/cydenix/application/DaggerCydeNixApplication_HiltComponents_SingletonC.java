/*
 * Wires the application's object graph as a tree of nested components. SingletonCImpl is the root
 * and hands out builders for a retained-activity component and a service component;
 * retained-activity components build activity components, which build fragment, view and
 * view-model components, and every component keeps references to all of its ancestors. Objects
 * come from SwitchingProvider classes whose get() switches on an integer id, and provider fields
 * wrapped in DoubleCheck (or SingleCheck for the worker factory) build their object once per
 * owning component, while plain methods such as localeApplication() call their module again on
 * each use. Every provider field is assigned in initialize(), called from the constructor, before
 * any get() can run. Builder must receive an ApplicationContextModule, and it creates any other
 * module that was left unset with that module's no-argument constructor.
 */
package com.cydenix.application;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.cydenix.activities.ContractActivity;
import com.cydenix.common.FirebaseToken;
import com.cydenix.common.LocaleApplication;
import com.cydenix.common.PrivacyPolicyDate;
import com.cydenix.common.di.ContractDaoModule;
import com.cydenix.common.di.ContractDaoModule_ProvidesContractDaoFactory;
import com.cydenix.common.di.ContractDaoModule_ProvidesOfferActivationDaoFactory;
import com.cydenix.common.di.ContractDaoModule_ProvidesOfferActivationRepositoryFactory;
import com.cydenix.common.di.CountryRkvModule;
import com.cydenix.common.di.CountryRkvModule_ProvidesCountryRKVFactory;
import com.cydenix.common.di.ServiceModule;
import com.cydenix.common.di.ServiceModule_ProvideBaseUrlFactory;
import com.cydenix.common.di.ServiceModule_ProvideOkHttpClientFactory;
import com.cydenix.common.di.ServiceModule_ProvidesApplicationControllerFactory;
import com.cydenix.common.di.ServiceModule_ProvidesFirebaseTokenFactory;
import com.cydenix.common.di.ServiceModule_ProvidesLocaleFactory;
import com.cydenix.common.di.ServiceModule_ProvidesPrivacyPolicyDateFactory;
import com.cydenix.common.di.ServiceModule_ProvidesRetrofitFactory;
import com.cydenix.common.di.ServiceModule_ProvidesServiceFactory;
import com.cydenix.dcconnected.DCConnectedWebViewFragment;
import com.cydenix.dcconnected.di.ServiceModule_ProvidesDcConnectedRepositoryFactory;
import com.cydenix.dcconnected.repository.DcConnectedRepositoryInterface;
import com.cydenix.dcconnected.service.DCConnectedService;
import com.cydenix.dcconnected.viewModel.DcConnectedViewModel;
import com.cydenix.dcconnected.viewModel.DcConnectedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydenix.fragments.BottomEmailDialogFragment;
import com.cydenix.fragments.BottomSheetContractSelectionFragment;
import com.cydenix.fragments.ContractListFragment;
import com.cydenix.fragments.DeleteAccountFragment;
import com.cydenix.fragments.HelpFragment;
import com.cydenix.fragments.HelpFragment_MembersInjector;
import com.cydenix.fragments.PaymentActivationFeedbackFragment;
import com.cydenix.fragments.SettingsFragment;
import com.cydenix.fragments.SingleNotificationFragment;
import com.cydenix.fragments.WarrantyDetailsFragment;
import com.cydenix.impressum.ImpressumFragment;
import com.cydenix.impressum.ImpressumRepositoryInterface;
import com.cydenix.impressum.di.module.ImprintRepositoryModule_ProvidesRepositoryFactory;
import com.cydenix.impressum.viewModel.ImprintViewModel;
import com.cydenix.impressum.viewModel.ImprintViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydenix.logic.ApplicationController;
import com.cydenix.logic.ContractService;
import com.cydenix.logic.OfferActivationRepositoryInterface;
import com.cydenix.maintenance.ServiceBookRepositoryInterface;
import com.cydenix.maintenance.di.CydenixServiceBookDaoModule;
import com.cydenix.maintenance.di.CydenixServiceBookDaoModule_ProvidesRealgaratServiceBookDaoFactory;
import com.cydenix.maintenance.di.ServiceBookDaoModule;
import com.cydenix.maintenance.di.ServiceBookDaoModule_ProvidesServiceBookDaoFactory;
import com.cydenix.maintenance.di.ServiceBookRepositoryModule;
import com.cydenix.maintenance.di.ServiceBookRepositoryModule_ProvidesServiceBookRepositoryFactory;
import com.cydenix.maintenance.di.ServiceSubItemDaoModule;
import com.cydenix.maintenance.di.ServiceSubItemDaoModule_ProvidesServiceSubItemDaoFactory;
import com.cydenix.maintenance.di.UserImageDaoModule;
import com.cydenix.maintenance.di.UserImageDaoModule_ProvidesUserImageDaoFactory;
import com.cydenix.maintenance.service.MaintenanceService;
import com.cydenix.maintenance.viewModel.NextMotViewModel;
import com.cydenix.maintenance.viewModel.NextMotViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydenix.payment.ActivateContractFragment;
import com.cydenix.payment.ActivateContractWorker;
import com.cydenix.payment.ActivateContractWorker_AssistedFactory;
import com.cydenix.payment.CountryPickerBottomSheetDialog;
import com.cydenix.payment.CountryProviderUtill;
import com.cydenix.payment.OfferSummaryFragment;
import com.cydenix.payment.PaymentActivity;
import com.cydenix.payment.PaymentStartFragment;
import com.cydenix.payment.ProductInfoFragment;
import com.cydenix.payment.viewModels.CountryViewModel;
import com.cydenix.payment.viewModels.CountryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydenix.payment.viewModels.PaymentViewModel;
import com.cydenix.payment.viewModels.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydenix.persistance.dao.ContractDao;
import com.cydenix.persistance.dao.OfferActivationDao;
import com.cydenix.persistance.dao.CydenixServiceBookDao;
import com.cydenix.persistance.dao.ServiceBookDao;
import com.cydenix.persistance.dao.ServiceSubItemDao;
import com.cydenix.persistance.dao.UserImageDao;
import com.cydenix.persistance.dao.UserVehicleDao;
import com.cydenix.register.RegisterActivity;
import com.cydenix.register.RegisterVehicleActivity;
import com.cydenix.register.RegisterVehicleFragment;
import com.cydenix.register.VehicleRepositoryInterface;
import com.cydenix.register.di.RegisterModule;
import com.cydenix.register.di.RegisterModule_ProvidesContractServiceFactory;
import com.cydenix.register.di.RegisterVehicleRepositoryModule_ProvidesRegisterVehicleRepositoryFactory;
import com.cydenix.register.di.UserVehicleDaoModule;
import com.cydenix.register.di.UserVehicleDaoModule_ProvidesUserVehicleDaoFactory;
import com.cydenix.register.service.RegisterService;
import com.cydenix.register.viewModel.RegisterVehicleViewModel;
import com.cydenix.register.viewModel.RegisterVehicleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydenix.register.viewModel.RegisterViewModel;
import com.cydenix.register.viewModel.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydenix.service.Service;
import com.cydenix.vehicle.VehicleInfoFragment;
import com.cydenix.vehicle.viewModel.VehicleViewModel;
import com.cydenix.vehicle.viewModel.VehicleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydenix.viewModels.ContractActivationViewModel;
import com.cydenix.viewModels.ContractActivationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydenix.viewModels.ContractViewModel;
import com.cydenix.viewModels.ContractViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydenix.viewModels.PushSettingsViewModel;
import com.cydenix.viewModels.PushSettingsViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Callers get a Builder from builder(), supply at least the application-context module and call
 * build() to get the root component. The nested classes are public static, so each component can
 * construct its child builders directly with its own references.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerCydeNixApplication_HiltComponents_SingletonC {
  // Returns a new, empty Builder on every call, so two calls can produce two independent root
  // graphs, each with its own set of DoubleCheck-cached singletons.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the modules for the root component. Each setter rejects null with a
  // NullPointerException through Preconditions.checkNotNull and returns this for chaining, and if
  // a module is set twice the later value wins.
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public ContractDaoModule contractDaoModule;

    public CountryRkvModule countryRkvModule;

    public CydenixServiceBookDaoModule cydenixServiceBookDaoModule;

    public ServiceBookDaoModule serviceBookDaoModule;

    public ServiceBookRepositoryModule serviceBookRepositoryModule;

    public ServiceModule serviceModule;

    /**
     * serviceModule2 to serviceModule4 here are numbered dcconnected, maintenance, register, which
     * differs from the same-named fields in SingletonCImpl. build() and the SingletonCImpl
     * constructor pair them by parameter position, not by field name.
     */
    public com.cydenix.dcconnected.di.ServiceModule serviceModule2;

    public com.cydenix.maintenance.di.ServiceModule serviceModule3;

    public com.cydenix.register.di.ServiceModule serviceModule4;

    public ServiceSubItemDaoModule serviceSubItemDaoModule;

    public UserImageDaoModule userImageDaoModule;

    public UserVehicleDaoModule userVehicleDaoModule;

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder contractDaoModule(ContractDaoModule contractDaoModule) {
      this.contractDaoModule = Preconditions.checkNotNull(contractDaoModule);
      return this;
    }

    public Builder countryRkvModule(CountryRkvModule countryRkvModule) {
      this.countryRkvModule = Preconditions.checkNotNull(countryRkvModule);
      return this;
    }

    /**
     * The module is null-checked and then dropped, since no field holds it.
     * getDisableFragmentGetContextFix returns an empty set without reading any module instance.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Checked and dropped like the method above. The worker factory is built by
     * WorkerFactoryModule_ProvideFactoryFactory.provideFactory, which takes only the worker map
     * and no module instance.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    public Builder cydenixServiceBookDaoModule(
        CydenixServiceBookDaoModule cydenixServiceBookDaoModule) {
      this.cydenixServiceBookDaoModule = Preconditions.checkNotNull(cydenixServiceBookDaoModule);
      return this;
    }

    /**
     * Also checked and dropped, because ContractService comes from the static
     * RegisterModule_ProvidesContractServiceFactory.providesContractService(), which takes no
     * module argument.
     */
    @Deprecated
    public Builder registerModule(RegisterModule registerModule) {
      Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder serviceBookDaoModule(ServiceBookDaoModule serviceBookDaoModule) {
      this.serviceBookDaoModule = Preconditions.checkNotNull(serviceBookDaoModule);
      return this;
    }

    public Builder serviceBookRepositoryModule(
        ServiceBookRepositoryModule serviceBookRepositoryModule) {
      this.serviceBookRepositoryModule = Preconditions.checkNotNull(serviceBookRepositoryModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * Three overloads share the name serviceModule, and Java picks one by the argument's static
     * type. Passing the dcconnected ServiceModule therefore lands in serviceModule2 and never
     * overwrites the common serviceModule.
     */
    public Builder serviceModule(com.cydenix.dcconnected.di.ServiceModule serviceModule) {
      this.serviceModule2 = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder serviceModule(com.cydenix.maintenance.di.ServiceModule serviceModule) {
      this.serviceModule3 = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder serviceModule(com.cydenix.register.di.ServiceModule serviceModule) {
      this.serviceModule4 = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder serviceSubItemDaoModule(ServiceSubItemDaoModule serviceSubItemDaoModule) {
      this.serviceSubItemDaoModule = Preconditions.checkNotNull(serviceSubItemDaoModule);
      return this;
    }

    public Builder userImageDaoModule(UserImageDaoModule userImageDaoModule) {
      this.userImageDaoModule = Preconditions.checkNotNull(userImageDaoModule);
      return this;
    }

    public Builder userVehicleDaoModule(UserVehicleDaoModule userVehicleDaoModule) {
      this.userVehicleDaoModule = Preconditions.checkNotNull(userVehicleDaoModule);
      return this;
    }

    public CydeNixApplication_HiltComponents.SingletonC build() {
      // ApplicationContextModule has no default because the OkHttp client, every DAO and the
      // locale, token and privacy-date bindings read the application context from it. If it was
      // never set, checkBuilderRequirement throws IllegalStateException before any other module is
      // touched.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each remaining module falls back to a new instance made with its no-argument constructor,
      // so a caller sets one only to replace it. The null test keeps any module that was set
      // explicitly.
      if (contractDaoModule == null) {
        this.contractDaoModule = new ContractDaoModule();
      }
      if (countryRkvModule == null) {
        this.countryRkvModule = new CountryRkvModule();
      }
      if (cydenixServiceBookDaoModule == null) {
        this.cydenixServiceBookDaoModule = new CydenixServiceBookDaoModule();
      }
      if (serviceBookDaoModule == null) {
        this.serviceBookDaoModule = new ServiceBookDaoModule();
      }
      if (serviceBookRepositoryModule == null) {
        this.serviceBookRepositoryModule = new ServiceBookRepositoryModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (serviceModule2 == null) {
        this.serviceModule2 = new com.cydenix.dcconnected.di.ServiceModule();
      }
      if (serviceModule3 == null) {
        this.serviceModule3 = new com.cydenix.maintenance.di.ServiceModule();
      }
      if (serviceModule4 == null) {
        this.serviceModule4 = new com.cydenix.register.di.ServiceModule();
      }
      if (serviceSubItemDaoModule == null) {
        this.serviceSubItemDaoModule = new ServiceSubItemDaoModule();
      }
      if (userImageDaoModule == null) {
        this.userImageDaoModule = new UserImageDaoModule();
      }
      if (userVehicleDaoModule == null) {
        this.userVehicleDaoModule = new UserVehicleDaoModule();
      }
      // Argument order matters here. The four ServiceModule variants go in as common, dcconnected,
      // maintenance, register, which matches the constructor's parameters even though
      // SingletonCImpl stores them under different field numbers.
      return new SingletonCImpl(applicationContextModule, contractDaoModule, countryRkvModule, cydenixServiceBookDaoModule, serviceBookDaoModule, serviceBookRepositoryModule, serviceModule, serviceModule2, serviceModule3, serviceModule4, serviceSubItemDaoModule, userImageDaoModule, userVehicleDaoModule);
    }
  }

  // Builds a retained-activity component and needs a SavedStateHandleHolder. build() throws
  // IllegalStateException if savedStateHandleHolder(...) was not called first, and each build()
  // creates a new ActivityRetainedCImpl with its own lifecycle provider.
  public static final class ActivityRetainedCBuilder implements CydeNixApplication_HiltComponents.ActivityRetainedC.Builder {
    public final SingletonCImpl singletonCImpl;

    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public CydeNixApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Creates an activity component that shares the singleton and retained parents given to this
  // builder. activity(...) must be called before build(), or checkBuilderRequirement throws
  // IllegalStateException.
  public static final class ActivityCBuilder implements CydeNixApplication_HiltComponents.ActivityC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public CydeNixApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // The same pattern one level down: a fragment component keeps references to all three ancestors
  // so that its own child builder can pass them on.
  public static final class FragmentCBuilder implements CydeNixApplication_HiltComponents.FragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public CydeNixApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds a view component that sits under a fragment and carries all four ancestors.
  // ViewCBuilder, by contrast, has no fragment parent.
  public static final class ViewWithFragmentCBuilder implements CydeNixApplication_HiltComponents.ViewWithFragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CydeNixApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  public static final class ViewCBuilder implements CydeNixApplication_HiltComponents.ViewC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CydeNixApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Both the SavedStateHandle and the ViewModelLifecycle are required, and build() checks them in
  // that order, so when both are missing the error names SavedStateHandle. Only the singleton and
  // retained parents are passed on, so view models cannot reach activity-level or fragment-level
  // objects.
  public static final class ViewModelCBuilder implements CydeNixApplication_HiltComponents.ViewModelC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public CydeNixApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Service components hang directly off the singleton and have no activity parents; build()
  // requires the android Service to be set.
  public static final class ServiceCBuilder implements CydeNixApplication_HiltComponents.ServiceC.Builder {
    public final SingletonCImpl singletonCImpl;

    public android.app.Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(android.app.Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public CydeNixApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, android.app.Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds the four ancestor references and defines no bindings or injection methods of its own.
  public static final class ViewWithFragmentCImpl extends CydeNixApplication_HiltComponents.ViewWithFragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component. It delegates view-model factory lookups to its activity component
  // and performs member injection for the listed fragments.
  public static final class FragmentCImpl extends CydeNixApplication_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments reuse the activity's factory, so they see the same eleven view-model keys. Each
     * call still builds a new InternalFactoryFactory with a new ViewModelCBuilder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder on each call, already holding this fragment component and its
     * ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The injection methods from here down to WarrantyDetailsFragment have empty bodies, so
     * calling them leaves the fragment unchanged. HelpFragment is the only fragment here that gets
     * a field set.
     */
    @Override
    public void injectActivateContractFragment(ActivateContractFragment activateContractFragment) {
    }

    @Override
    public void injectBottomEmailDialogFragment(BottomEmailDialogFragment bottomEmailDialogFragment) {
    }

    @Override
    public void injectBottomSheetContractSelectionFragment(
        BottomSheetContractSelectionFragment bottomSheetContractSelectionFragment) {
    }

    @Override
    public void injectContractListFragment(ContractListFragment contractListFragment) {
    }

    @Override
    public void injectCountryPickerBottomSheetDialog(
        CountryPickerBottomSheetDialog countryPickerBottomSheetDialog) {
    }

    @Override
    public void injectDCConnectedWebViewFragment(DCConnectedWebViewFragment dCConnectedWebViewFragment) {
    }

    @Override
    public void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment) {
    }

    /**
     * Delegates to injectHelpFragment2, which does the same work and also returns the instance.
     */
    @Override
    public void injectHelpFragment(HelpFragment helpFragment) {
      injectHelpFragment2(helpFragment);
    }

    @Override
    public void injectImpressumFragment(ImpressumFragment impressumFragment) {
    }

    @Override
    public void injectOfferSummaryFragment(OfferSummaryFragment offerSummaryFragment) {
    }

    @Override
    public void injectPaymentActivationFeedbackFragment(
        PaymentActivationFeedbackFragment paymentActivationFeedbackFragment) {
    }

    @Override
    public void injectPaymentStartFragment(PaymentStartFragment paymentStartFragment) {
    }

    @Override
    public void injectProductInfoFragment(ProductInfoFragment productInfoFragment) {
    }

    @Override
    public void injectRegisterVehicleFragment(RegisterVehicleFragment registerVehicleFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectSingleNotificationFragment(
        SingleNotificationFragment singleNotificationFragment) {
    }

    @Override
    public void injectVehicleInfoFragment(VehicleInfoFragment vehicleInfoFragment) {
    }

    @Override
    public void injectWarrantyDetailsFragment(WarrantyDetailsFragment warrantyDetailsFragment) {
    }

    /**
     * Sets the fragment's privacy-policy date from a new privacyPolicyDate() call. That binding is
     * unscoped, so each injected HelpFragment causes its own module call instead of sharing a
     * cached value.
     */
    @CanIgnoreReturnValue
    public HelpFragment injectHelpFragment2(HelpFragment instance) {
      HelpFragment_MembersInjector.injectPrivacyPolicyDate(instance, singletonCImpl.privacyPolicyDate());
      return instance;
    }
  }

  // View component under an activity. It carries three ancestor references and has no bindings of
  // its own.
  public static final class ViewCImpl extends CydeNixApplication_HiltComponents.ViewC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-level component. It publishes the set of view-model keys, creates view-model builders
  // bound to the same singleton and retained parents, and creates fragment and view builders.
  public static final class ActivityCImpl extends CydeNixApplication_HiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * The factory receives the eleven keys and a fresh ViewModelCBuilder. A new factory object is
     * returned on every call, and nothing is cached.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // The size hint 11 matches the eleven add calls. Adding a view model means adding its key
      // here and its provider entry in ViewModelCImpl.getHiltViewModelMap, so that the two lists
      // stay in step.
      return SetBuilder.<String>newSetBuilder(11).add(ContractActivationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContractViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CountryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DcConnectedViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ImprintViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NextMotViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PushSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RegisterVehicleViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VehicleViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Unlike getHiltInternalFactoryFactory, this returns the builder directly. Each call gives a
     * separate builder, so view models built through two calls end up in two separate
     * ViewModelCImpl instances.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The activity injection methods below have empty bodies, so these activities get no fields
     * set by this component.
     */
    @Override
    public void injectContractActivity(ContractActivity contractActivity) {
    }

    @Override
    public void injectPaymentActivity(PaymentActivity paymentActivity) {
    }

    @Override
    public void injectRegisterActivity(RegisterActivity registerActivity) {
    }

    @Override
    public void injectRegisterVehicleActivity(RegisterVehicleActivity registerVehicleActivity) {
    }
  }

  // Per-view-model component. initialize() fills thirteen provider fields, eleven for view models
  // and two for cached repositories, and getHiltViewModelMap exposes the eleven view-model
  // providers by class name.
  public static final class ViewModelCImpl extends CydeNixApplication_HiltComponents.ViewModelC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    public Provider<ContractActivationViewModel> contractActivationViewModelProvider;

    /**
     * Cached per ViewModelCImpl by DoubleCheck in initialize(). ContractViewModel,
     * RegisterVehicleViewModel and VehicleViewModel built from the same component therefore share
     * one repository.
     */
    public Provider<VehicleRepositoryInterface> providesRegisterVehicleRepositoryProvider;

    public Provider<ContractViewModel> contractViewModelProvider;

    public Provider<CountryViewModel> countryViewModelProvider;

    public Provider<DcConnectedViewModel> dcConnectedViewModelProvider;

    /**
     * Also cached per component; only ImprintViewModel reads it.
     */
    public Provider<ImpressumRepositoryInterface> providesRepositoryProvider;

    public Provider<ImprintViewModel> imprintViewModelProvider;

    public Provider<NextMotViewModel> nextMotViewModelProvider;

    public Provider<PaymentViewModel> paymentViewModelProvider;

    public Provider<PushSettingsViewModel> pushSettingsViewModelProvider;

    public Provider<RegisterVehicleViewModel> registerVehicleViewModelProvider;

    public Provider<RegisterViewModel> registerViewModelProvider;

    public Provider<VehicleViewModel> vehicleViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Runs while the constructor is still executing. No provider is asked for a value here, so
      // the order of the assignments in initialize() has no effect on the result.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Ids do not follow field order. Ids 2 and 6 are the repository bindings, wrapped in
     * DoubleCheck so they are built at most once per component. The view-model providers stay
     * unwrapped, so every get() constructs a new view model. For example, two get() calls on
     * contractViewModelProvider give two ContractViewModel objects that both hold the single
     * repository made by id 2.
     */
    @SuppressWarnings("unchecked")
    public void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.contractActivationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.providesRegisterVehicleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2));
      this.contractViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.countryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.dcConnectedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.providesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6));
      this.imprintViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.nextMotViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.pushSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.registerVehicleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.vehicleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
    }

    /**
     * Keys are fully qualified class names written as literals. The raw Provider casts are needed
     * because Provider<ContractViewModel> is not a subtype of Provider<ViewModel> in Java
     * generics. A new map is built on each call, but it holds the same provider objects each time.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(11).put("com.cydenix.viewModels.ContractActivationViewModel", ((Provider) contractActivationViewModelProvider)).put("com.cydenix.viewModels.ContractViewModel", ((Provider) contractViewModelProvider)).put("com.cydenix.payment.viewModels.CountryViewModel", ((Provider) countryViewModelProvider)).put("com.cydenix.dcconnected.viewModel.DcConnectedViewModel", ((Provider) dcConnectedViewModelProvider)).put("com.cydenix.impressum.viewModel.ImprintViewModel", ((Provider) imprintViewModelProvider)).put("com.cydenix.maintenance.viewModel.NextMotViewModel", ((Provider) nextMotViewModelProvider)).put("com.cydenix.payment.viewModels.PaymentViewModel", ((Provider) paymentViewModelProvider)).put("com.cydenix.viewModels.PushSettingsViewModel", ((Provider) pushSettingsViewModelProvider)).put("com.cydenix.register.viewModel.RegisterVehicleViewModel", ((Provider) registerVehicleViewModelProvider)).put("com.cydenix.register.viewModel.RegisterViewModel", ((Provider) registerViewModelProvider)).put("com.cydenix.vehicle.viewModel.VehicleViewModel", ((Provider) vehicleViewModelProvider)).build();
    }

    /**
     * No view model here uses assisted injection, so the assisted map is empty.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return Collections.<String, Object>emptyMap();
    }

    /**
     * One provider class serves every binding in this component. The id chooses which object get()
     * builds, and the three component references let each case pull its dependencies from the
     * right level.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The (T) cast is unchecked because T is erased. If an id were paired with the wrong
        // field, the ClassCastException would appear where the caller uses the value, not in this
        // method.
        switch (id) {
          case 0: // com.cydenix.viewModels.ContractActivationViewModel 
          // The offer-activation repository comes from the singleton's DoubleCheck provider, so
          // every ContractActivationViewModel and PaymentViewModel shares one instance.
          return (T) new ContractActivationViewModel(singletonCImpl.providesOfferActivationRepositoryProvider.get());

          case 1: // com.cydenix.viewModels.ContractViewModel 
          // Uses this component's cached repository (id 2) rather than building a new one.
          return (T) new ContractViewModel(viewModelCImpl.providesRegisterVehicleRepositoryProvider.get());

          case 2: // com.cydenix.register.di.RegisterVehicleRepositoryModule_ProvidesRegisterVehicleRepositoryFactory 
          // Builds the repository from the register RegisterService, the singleton UserVehicleDao
          // and a FirebaseToken from a new firebaseToken() call. The DoubleCheck wrapper set in
          // initialize() makes this case run at most once per component.
          return (T) RegisterVehicleRepositoryModule_ProvidesRegisterVehicleRepositoryFactory.providesRegisterVehicleRepository(singletonCImpl.providesServiceProvider2.get(), singletonCImpl.providesUserVehicleDaoProvider.get(), singletonCImpl.firebaseToken());

          case 3: // com.cydenix.payment.viewModels.CountryViewModel 
          // countryProviderUtill() is unscoped, so each new CountryViewModel causes a new
          // CountryRkvModule call, backed by the shared common Service.
          return (T) new CountryViewModel(singletonCImpl.countryProviderUtill());

          case 4: // com.cydenix.dcconnected.viewModel.DcConnectedViewModel 
          return (T) new DcConnectedViewModel(singletonCImpl.providesDcConnectedRepositoryProvider.get());

          case 5: // com.cydenix.impressum.viewModel.ImprintViewModel 
          // Reads the cached imprint repository from id 6 and a LocaleApplication produced again
          // by localeApplication().
          return (T) new ImprintViewModel(viewModelCImpl.providesRepositoryProvider.get(), singletonCImpl.localeApplication());

          case 6: // com.cydenix.impressum.di.module.ImprintRepositoryModule_ProvidesRepositoryFactory 
          // The imprint repository is built on the common Service, the same instance that the
          // contract worker and the country utility use.
          return (T) ImprintRepositoryModule_ProvidesRepositoryFactory.providesRepository(singletonCImpl.providesServiceProvider.get());

          case 7: // com.cydenix.maintenance.viewModel.NextMotViewModel 
          // Depends only on singleton-level objects, so the service-book repository is shared
          // across all view-model components.
          return (T) new NextMotViewModel(singletonCImpl.providesServiceBookRepositoryProvider.get());

          case 8: // com.cydenix.payment.viewModels.PaymentViewModel 
          return (T) new PaymentViewModel(singletonCImpl.providesOfferActivationRepositoryProvider.get(), singletonCImpl.localeApplication());

          case 9: // com.cydenix.viewModels.PushSettingsViewModel 
          // Gets a new LocaleApplication on each call and the singleton ApplicationController.
          return (T) new PushSettingsViewModel(singletonCImpl.localeApplication(), singletonCImpl.providesApplicationControllerProvider.get());

          case 10: // com.cydenix.register.viewModel.RegisterVehicleViewModel 
          return (T) new RegisterVehicleViewModel(viewModelCImpl.providesRegisterVehicleRepositoryProvider.get());

          case 11: // com.cydenix.register.viewModel.RegisterViewModel 
          // ContractService and ApplicationController both come from singleton DoubleCheck
          // providers, so every RegisterViewModel sees the same instances.
          return (T) new RegisterViewModel(singletonCImpl.providesContractServiceProvider.get(), singletonCImpl.providesApplicationControllerProvider.get());

          case 12: // com.cydenix.vehicle.viewModel.VehicleViewModel 
          return (T) new VehicleViewModel(viewModelCImpl.providesRegisterVehicleRepositoryProvider.get());

          // Reached only for an id with no case. Ids 0 to 12 are the only ones created in
          // initialize().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service-level component with only its singleton parent; it defines no bindings or injection
  // methods of its own.
  public static final class ServiceCImpl extends CydeNixApplication_HiltComponents.ServiceC {
    public final SingletonCImpl singletonCImpl;

    public final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, android.app.Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Root component. It holds the modules and nineteen application-wide provider fields, builds the
  // worker factory and injects the application object.
  public static final class SingletonCImpl extends CydeNixApplication_HiltComponents.SingletonC {
    public final ApplicationContextModule applicationContextModule;

    public final ServiceModule serviceModule;

    public final ContractDaoModule contractDaoModule;

    /**
     * The numbering differs from Builder's: here serviceModule2 is the register module,
     * serviceModule3 the dcconnected one and serviceModule4 the maintenance one, as the
     * constructor assignments show.
     */
    public final com.cydenix.register.di.ServiceModule serviceModule2;

    public final UserVehicleDaoModule userVehicleDaoModule;

    public final CountryRkvModule countryRkvModule;

    public final com.cydenix.dcconnected.di.ServiceModule serviceModule3;

    public final ServiceBookRepositoryModule serviceBookRepositoryModule;

    public final ServiceBookDaoModule serviceBookDaoModule;

    public final CydenixServiceBookDaoModule cydenixServiceBookDaoModule;

    public final ServiceSubItemDaoModule serviceSubItemDaoModule;

    public final UserImageDaoModule userImageDaoModule;

    public final com.cydenix.maintenance.di.ServiceModule serviceModule4;

    public final SingletonCImpl singletonCImpl = this;

    /**
     * Start of the network chain: the OkHttpClient feeds Retrofit, which feeds every service-type
     * provider.
     */
    public Provider<OkHttpClient> provideOkHttpClientProvider;

    public Provider<Retrofit> providesRetrofitProvider;

    public Provider<Service> providesServiceProvider;

    public Provider<OfferActivationDao> providesOfferActivationDaoProvider;

    public Provider<OfferActivationRepositoryInterface> providesOfferActivationRepositoryProvider;

    /**
     * Held by SingleCheck rather than DoubleCheck. It caches the factory after the first get(),
     * but unlike DoubleCheck it does not lock, so concurrent first calls may each build a factory.
     */
    public Provider<ActivateContractWorker_AssistedFactory> activateContractWorker_AssistedFactoryProvider;

    public Provider<RegisterService> providesServiceProvider2;

    public Provider<UserVehicleDao> providesUserVehicleDaoProvider;

    public Provider<DCConnectedService> providesServiceProvider3;

    public Provider<DcConnectedRepositoryInterface> providesDcConnectedRepositoryProvider;

    public Provider<ServiceBookDao> providesServiceBookDaoProvider;

    public Provider<CydenixServiceBookDao> providesRealgaratServiceBookDaoProvider;

    public Provider<ServiceSubItemDao> providesServiceSubItemDaoProvider;

    public Provider<UserImageDao> providesUserImageDaoProvider;

    public Provider<ContractDao> providesContractDaoProvider;

    public Provider<MaintenanceService> providesServiceProvider4;

    public Provider<ApplicationController> providesApplicationControllerProvider;

    public Provider<ServiceBookRepositoryInterface> providesServiceBookRepositoryProvider;

    public Provider<ContractService> providesContractServiceProvider;

    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        ContractDaoModule contractDaoModuleParam, CountryRkvModule countryRkvModuleParam,
        CydenixServiceBookDaoModule cydenixServiceBookDaoModuleParam,
        ServiceBookDaoModule serviceBookDaoModuleParam,
        ServiceBookRepositoryModule serviceBookRepositoryModuleParam,
        ServiceModule serviceModuleParam,
        com.cydenix.dcconnected.di.ServiceModule dcConnectedServiceModuleParam,
        com.cydenix.maintenance.di.ServiceModule maintenanceServiceModuleParam,
        com.cydenix.register.di.ServiceModule registerServiceModuleParam,
        ServiceSubItemDaoModule serviceSubItemDaoModuleParam,
        UserImageDaoModule userImageDaoModuleParam, UserVehicleDaoModule userVehicleDaoModuleParam) {
      // Parameters arrive in Builder order but are stored under this class's own field numbering;
      // for example, registerServiceModuleParam goes to serviceModule2. All module fields are set
      // before initialize() runs, because the SwitchingProvider cases read them when get() is
      // called.
      this.applicationContextModule = applicationContextModuleParam;
      this.serviceModule = serviceModuleParam;
      this.contractDaoModule = contractDaoModuleParam;
      this.serviceModule2 = registerServiceModuleParam;
      this.userVehicleDaoModule = userVehicleDaoModuleParam;
      this.countryRkvModule = countryRkvModuleParam;
      this.serviceModule3 = dcConnectedServiceModuleParam;
      this.serviceBookRepositoryModule = serviceBookRepositoryModuleParam;
      this.serviceBookDaoModule = serviceBookDaoModuleParam;
      this.cydenixServiceBookDaoModule = cydenixServiceBookDaoModuleParam;
      this.serviceSubItemDaoModule = serviceSubItemDaoModuleParam;
      this.userImageDaoModule = userImageDaoModuleParam;
      this.serviceModule4 = maintenanceServiceModuleParam;

      initialize(applicationContextModuleParam, contractDaoModuleParam, countryRkvModuleParam, cydenixServiceBookDaoModuleParam, serviceBookDaoModuleParam, serviceBookRepositoryModuleParam, serviceModuleParam, dcConnectedServiceModuleParam, maintenanceServiceModuleParam, registerServiceModuleParam, serviceSubItemDaoModuleParam, userImageDaoModuleParam, userVehicleDaoModuleParam);

    }

    /**
     * Unscoped. Every call runs ServiceModule.providesLocale with the application context again,
     * and the view models, the worker and two repositories each trigger their own call.
     */
    public LocaleApplication localeApplication() {
      return ServiceModule_ProvidesLocaleFactory.providesLocale(serviceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Maps the worker's fully qualified class name to its cached assisted factory.
     * Collections.singletonMap holds exactly this one worker type and cannot be added to.
     */
    public Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      return Collections.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>singletonMap("com.cydenix.payment.ActivateContractWorker", ((Provider) activateContractWorker_AssistedFactoryProvider));
    }

    /**
     * Creates a new HiltWorkerFactory from that map on each call, so the map is rebuilt too,
     * though it wraps the same SingleCheck provider.
     */
    public HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Unscoped like localeApplication(). HelpFragment injection reads this value.
     */
    public PrivacyPolicyDate privacyPolicyDate() {
      return ServiceModule_ProvidesPrivacyPolicyDateFactory.providesPrivacyPolicyDate(serviceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Unscoped. Each call asks the common ServiceModule for a FirebaseToken built from the
     * application context; the register repository (view-model id 2) reads it.
     */
    public FirebaseToken firebaseToken() {
      return ServiceModule_ProvidesFirebaseTokenFactory.providesFirebaseToken(serviceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Unscoped wrapper around CountryRkvModule that passes the DoubleCheck-cached common Service,
     * so every result shares that one Service.
     */
    public CountryProviderUtill countryProviderUtill() {
      return CountryRkvModule_ProvidesCountryRKVFactory.providesCountryRKV(countryRkvModule, providesServiceProvider.get());
    }

    /**
     * Ids are assigned out of field order (OkHttp gets 3, Retrofit 2, Service 1), and that order
     * does not matter because each SwitchingProvider reads sibling fields only inside get(). On a
     * first lookup, providesServiceProvider.get() runs case 1, which asks providesRetrofitProvider
     * for case 2, which asks provideOkHttpClientProvider for case 3. Each DoubleCheck then keeps
     * its result, so later callers reuse the same client, Retrofit and Service.
     */
    @SuppressWarnings("unchecked")
    public void initialize(final ApplicationContextModule applicationContextModuleParam,
        final ContractDaoModule contractDaoModuleParam, final CountryRkvModule countryRkvModuleParam,
        final CydenixServiceBookDaoModule cydenixServiceBookDaoModuleParam,
        final ServiceBookDaoModule serviceBookDaoModuleParam,
        final ServiceBookRepositoryModule serviceBookRepositoryModuleParam,
        final ServiceModule serviceModuleParam,
        final com.cydenix.dcconnected.di.ServiceModule dcConnectedServiceModuleParam,
        final com.cydenix.maintenance.di.ServiceModule maintenanceServiceModuleParam,
        final com.cydenix.register.di.ServiceModule registerServiceModuleParam,
        final ServiceSubItemDaoModule serviceSubItemDaoModuleParam,
        final UserImageDaoModule userImageDaoModuleParam,
        final UserVehicleDaoModule userVehicleDaoModuleParam) {
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.providesRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.providesServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.providesOfferActivationDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.providesOfferActivationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.activateContractWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.providesServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.providesUserVehicleDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.providesServiceProvider3 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.providesDcConnectedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.providesServiceBookDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.providesRealgaratServiceBookDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.providesServiceSubItemDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.providesUserImageDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.providesContractDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.providesServiceProvider4 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.providesApplicationControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.providesServiceBookRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.providesContractServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
    }

    /**
     * Returns an empty set; no binding contributes a value to it.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public void injectCydeNixApplication(CydeNixApplication cydeNixApplication) {
      // The application calls this method to inject itself, and the work is done in
      // injectCydeNixApplication2.
      injectCydeNixApplication2(cydeNixApplication);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder, so each retained-activity scope gets its own component
      // and lifecycle provider.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets CydeNixApplication's worker factory to a new HiltWorkerFactory that uses the
     * ActivateContractWorker mapping above.
     */
    @CanIgnoreReturnValue
    public CydeNixApplication injectCydeNixApplication2(CydeNixApplication instance) {
      CydeNixApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * Root-level switching provider. It needs only the root reference, because every dependency it
     * builds lives in SingletonCImpl.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.cydenix.payment.ActivateContractWorker_AssistedFactory 
          // Anonymous factory. The caller supplies a Context and WorkerParameters for each run,
          // and each create() builds a new worker with the common Service, a fresh
          // LocaleApplication and the shared offer-activation repository.
          return (T) new ActivateContractWorker_AssistedFactory() {
            @Override
            public ActivateContractWorker create(Context context, WorkerParameters params) {
              return new ActivateContractWorker(context, params, singletonCImpl.providesServiceProvider.get(), singletonCImpl.localeApplication(), singletonCImpl.providesOfferActivationRepositoryProvider.get());
            }
          };

          case 1: // com.cydenix.service.Service 
          // Built on the shared Retrofit instance, so it uses the client from case 3 and the
          // module's base URL.
          return (T) ServiceModule_ProvidesServiceFactory.providesService(singletonCImpl.serviceModule, singletonCImpl.providesRetrofitProvider.get());

          case 2: // retrofit2.Retrofit 
          // The base URL is read from the common ServiceModule each time Retrofit is built, which
          // happens once because this case is wrapped in DoubleCheck.
          return (T) ServiceModule_ProvidesRetrofitFactory.providesRetrofit(singletonCImpl.serviceModule, singletonCImpl.provideOkHttpClientProvider.get(), ServiceModule_ProvideBaseUrlFactory.provideBaseUrl(singletonCImpl.serviceModule));

          case 3: // okhttp3.OkHttpClient 
          // The OkHttp client needs only the application context; it sits at the bottom of the
          // network chain and depends on no other provider.
          return (T) ServiceModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.serviceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.cydenix.logic.OfferActivationRepositoryInterface 
          // The repository takes the DAO from case 5, so the first repository lookup also creates
          // that DAO.
          return (T) ContractDaoModule_ProvidesOfferActivationRepositoryFactory.providesOfferActivationRepository(singletonCImpl.contractDaoModule, singletonCImpl.providesOfferActivationDaoProvider.get());

          case 5: // com.cydenix.persistance.dao.OfferActivationDao 
          return (T) ContractDaoModule_ProvidesOfferActivationDaoFactory.providesOfferActivationDao(singletonCImpl.contractDaoModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.cydenix.register.service.RegisterService 
          // RegisterService, DCConnectedService and MaintenanceService (cases 6, 9 and 16) come
          // from different modules but are all built on the same Retrofit instance.
          return (T) com.cydenix.register.di.ServiceModule_ProvidesServiceFactory.providesService(singletonCImpl.serviceModule2, singletonCImpl.providesRetrofitProvider.get());

          case 7: // com.cydenix.persistance.dao.UserVehicleDao 
          return (T) UserVehicleDaoModule_ProvidesUserVehicleDaoFactory.providesUserVehicleDao(singletonCImpl.userVehicleDaoModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // com.cydenix.dcconnected.repository.DcConnectedRepositoryInterface 
          // Combines the dcconnected service from case 9 with a fresh LocaleApplication.
          // serviceModule3 is the dcconnected module in this class's numbering.
          return (T) ServiceModule_ProvidesDcConnectedRepositoryFactory.providesDcConnectedRepository(singletonCImpl.serviceModule3, singletonCImpl.providesServiceProvider3.get(), singletonCImpl.localeApplication());

          case 9: // com.cydenix.dcconnected.service.DCConnectedService 
          return (T) com.cydenix.dcconnected.di.ServiceModule_ProvidesServiceFactory.providesService(singletonCImpl.serviceModule3, singletonCImpl.providesRetrofitProvider.get());

          case 10: // com.cydenix.maintenance.ServiceBookRepositoryInterface 
          // The widest binding in the graph. Its first lookup pulls five DAOs (cases 11 to 15), a
          // LocaleApplication, MaintenanceService (case 16, which in turn pulls Retrofit and
          // OkHttp) and ApplicationController (case 17). Once built, the repository itself is
          // cached, so later lookups rebuild nothing.
          return (T) ServiceBookRepositoryModule_ProvidesServiceBookRepositoryFactory.providesServiceBookRepository(singletonCImpl.serviceBookRepositoryModule, singletonCImpl.providesServiceBookDaoProvider.get(), singletonCImpl.providesRealgaratServiceBookDaoProvider.get(), singletonCImpl.providesServiceSubItemDaoProvider.get(), singletonCImpl.providesUserImageDaoProvider.get(), singletonCImpl.providesContractDaoProvider.get(), singletonCImpl.localeApplication(), singletonCImpl.providesServiceProvider4.get(), singletonCImpl.providesApplicationControllerProvider.get());

          case 11: // com.cydenix.persistance.dao.ServiceBookDao 
          return (T) ServiceBookDaoModule_ProvidesServiceBookDaoFactory.providesServiceBookDao(singletonCImpl.serviceBookDaoModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // com.cydenix.persistance.dao.CydenixServiceBookDao 
          // The field and factory carry the name Realgarat while the type is
          // CydenixServiceBookDao; id 12 is what links them.
          return (T) CydenixServiceBookDaoModule_ProvidesRealgaratServiceBookDaoFactory.providesRealgaratServiceBookDao(singletonCImpl.cydenixServiceBookDaoModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // com.cydenix.persistance.dao.ServiceSubItemDao 
          return (T) ServiceSubItemDaoModule_ProvidesServiceSubItemDaoFactory.providesServiceSubItemDao(singletonCImpl.serviceSubItemDaoModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // com.cydenix.persistance.dao.UserImageDao 
          return (T) UserImageDaoModule_ProvidesUserImageDaoFactory.providesUserImageDao(singletonCImpl.userImageDaoModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 15: // com.cydenix.persistance.dao.ContractDao 
          return (T) ContractDaoModule_ProvidesContractDaoFactory.providesContractDao(singletonCImpl.contractDaoModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16: // com.cydenix.maintenance.service.MaintenanceService 
          return (T) com.cydenix.maintenance.di.ServiceModule_ProvidesServiceFactory.providesService(singletonCImpl.serviceModule4, singletonCImpl.providesRetrofitProvider.get());

          case 17: // com.cydenix.logic.ApplicationController 
          // Needs only the common module, with no context and no other binding.
          return (T) ServiceModule_ProvidesApplicationControllerFactory.providesApplicationController(singletonCImpl.serviceModule);

          case 18: // com.cydenix.logic.ContractService 
          // A static factory call with no module instance, which is why Builder.registerModule
          // keeps nothing.
          return (T) RegisterModule_ProvidesContractServiceFactory.providesContractService();

          // Only ids 0 to 18 are created in initialize(), so any other id ends here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // One instance exists per retained-activity scope. It owns a single ActivityRetainedLifecycle,
  // cached by DoubleCheck, which getActivityRetainedLifecycle hands out on every call.
  public static final class ActivityRetainedCImpl extends CydeNixApplication_HiltComponents.ActivityRetainedC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    public void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The lifecycle is created lazily on the first getActivityRetainedLifecycle() call and
      // reused afterwards for this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Activity builders made here share this retained component, so activity components from one
      // retained scope reach the same lifecycle and give their view models the same retained
      // parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The factory takes no arguments. The DoubleCheck wrapper, not this call, is what makes
          // the result one per component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
