/*
 * Declares the dependency-injection component tree for the application, which Dagger implements
 * from these annotations at build time. SingletonC is the root, with ActivityRetainedC and
 * ServiceC as its children. ActivityRetainedC is the parent of ActivityC and ViewModelC, ActivityC
 * is the parent of FragmentC and ViewC, and FragmentC is the parent of ViewWithFragmentC. Each
 * child is attached through a builder module that its parent lists in its modules. That module
 * names the child as a subcomponent and binds the child's Builder to Hilt's generic builder type.
 * The injector interfaces a component implements give it an inject method for each listed Android
 * class.
 */
package com.cydenix.application;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.cydenix.activities.ContractActivity_GeneratedInjector;
import com.cydenix.common.di.ContractDaoModule;
import com.cydenix.common.di.CountryRkvModule;
import com.cydenix.common.di.ServiceModule;
import com.cydenix.dcconnected.DCConnectedWebViewFragment_GeneratedInjector;
import com.cydenix.dcconnected.viewModel.DcConnectedViewModel_HiltModules;
import com.cydenix.fragments.BottomEmailDialogFragment_GeneratedInjector;
import com.cydenix.fragments.BottomSheetContractSelectionFragment_GeneratedInjector;
import com.cydenix.fragments.ContractListFragment_GeneratedInjector;
import com.cydenix.fragments.DeleteAccountFragment_GeneratedInjector;
import com.cydenix.fragments.HelpFragment_GeneratedInjector;
import com.cydenix.fragments.PaymentActivationFeedbackFragment_GeneratedInjector;
import com.cydenix.fragments.SettingsFragment_GeneratedInjector;
import com.cydenix.fragments.SingleNotificationFragment_GeneratedInjector;
import com.cydenix.fragments.WarrantyDetailsFragment_GeneratedInjector;
import com.cydenix.impressum.ImpressumFragment_GeneratedInjector;
import com.cydenix.impressum.di.module.ImprintRepositoryModule;
import com.cydenix.impressum.viewModel.ImprintViewModel_HiltModules;
import com.cydenix.maintenance.di.CydenixServiceBookDaoModule;
import com.cydenix.maintenance.di.ServiceBookDaoModule;
import com.cydenix.maintenance.di.ServiceBookRepositoryModule;
import com.cydenix.maintenance.di.ServiceSubItemDaoModule;
import com.cydenix.maintenance.di.UserImageDaoModule;
import com.cydenix.maintenance.viewModel.NextMotViewModel_HiltModules;
import com.cydenix.payment.ActivateContractFragment_GeneratedInjector;
import com.cydenix.payment.ActivateContractWorker_HiltModule;
import com.cydenix.payment.CountryPickerBottomSheetDialog_GeneratedInjector;
import com.cydenix.payment.OfferSummaryFragment_GeneratedInjector;
import com.cydenix.payment.PaymentActivity_GeneratedInjector;
import com.cydenix.payment.PaymentStartFragment_GeneratedInjector;
import com.cydenix.payment.ProductInfoFragment_GeneratedInjector;
import com.cydenix.payment.viewModels.CountryViewModel_HiltModules;
import com.cydenix.payment.viewModels.PaymentViewModel_HiltModules;
import com.cydenix.register.RegisterActivity_GeneratedInjector;
import com.cydenix.register.RegisterVehicleActivity_GeneratedInjector;
import com.cydenix.register.RegisterVehicleFragment_GeneratedInjector;
import com.cydenix.register.di.RegisterModule;
import com.cydenix.register.di.RegisterVehicleRepositoryModule;
import com.cydenix.register.di.UserVehicleDaoModule;
import com.cydenix.register.viewModel.RegisterVehicleViewModel_HiltModules;
import com.cydenix.register.viewModel.RegisterViewModel_HiltModules;
import com.cydenix.vehicle.VehicleInfoFragment_GeneratedInjector;
import com.cydenix.vehicle.viewModel.VehicleViewModel_HiltModules;
import com.cydenix.viewModels.ContractActivationViewModel_HiltModules;
import com.cydenix.viewModels.ContractViewModel_HiltModules;
import com.cydenix.viewModels.PushSettingsViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

public final class CydeNixApplication_HiltComponents {
  @Module(
      subcomponents = CydeNixApplication_HiltComponents.ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Hilt asks for the generic ViewWithFragmentComponentBuilder, through the entry point
     * FragmentC implements. Without this alias the entry point would have no binding and the build
     * would fail.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(CydeNixApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger implements this builder using the methods it inherits from
     * ViewWithFragmentComponentBuilder, so nothing is declared here.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Listed only in ActivityC, which makes FragmentC a child of the activity component.
   */
  @Module(
      subcomponents = CydeNixApplication_HiltComponents.FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Feeds FragmentComponentManager.FragmentComponentBuilderEntryPoint on ActivityC, which Hilt
     * uses to build one fragment component per fragment.
     */
    @Binds
    FragmentComponentBuilder bind(CydeNixApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Each _GeneratedInjector interface adds the inject method for one fragment or dialog. A
   * fragment whose interface is absent from this list cannot be injected by this component.
   * DefaultViewModelFactories.FragmentEntryPoint lets a fragment obtain the view model factory.
   * The ViewWithFragmentComponentBuilderEntryPoint makes child views reachable from it.
   */
  @Subcomponent(
      modules = CydeNixApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements DCConnectedWebViewFragment_GeneratedInjector,
      BottomEmailDialogFragment_GeneratedInjector,
      BottomSheetContractSelectionFragment_GeneratedInjector,
      ContractListFragment_GeneratedInjector,
      DeleteAccountFragment_GeneratedInjector,
      HelpFragment_GeneratedInjector,
      PaymentActivationFeedbackFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SingleNotificationFragment_GeneratedInjector,
      WarrantyDetailsFragment_GeneratedInjector,
      ImpressumFragment_GeneratedInjector,
      ActivateContractFragment_GeneratedInjector,
      CountryPickerBottomSheetDialog_GeneratedInjector,
      OfferSummaryFragment_GeneratedInjector,
      PaymentStartFragment_GeneratedInjector,
      ProductInfoFragment_GeneratedInjector,
      RegisterVehicleFragment_GeneratedInjector,
      VehicleInfoFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Inherits everything from FragmentComponentBuilder; Dagger supplies the implementation.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Listed only in ActivityC, for views attached directly to an activity rather than to a
   * fragment.
   */
  @Module(
      subcomponents = CydeNixApplication_HiltComponents.ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Backs ViewComponentManager.ViewComponentBuilderEntryPoint, which ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(CydeNixApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Has no modules, so it resolves only what ActivityC and its ancestors provide.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Inherits its methods from ViewComponentBuilder.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Listed in ActivityRetainedC, so a view model component is built from the retained level and
   * not from an activity.
   */
  @Module(
      subcomponents = CydeNixApplication_HiltComponents.ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Lets HiltViewModelFactory request the generic ViewModelComponentBuilder when it creates a
     * view model.
     */
    @Binds
    ViewModelComponentBuilder bind(CydeNixApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Each BindsModule contributes one view model to the map that HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint. Its matching KeyModule sits in ActivityRetainedC, and both lists
   * name the same eleven view models, so they must be kept in step. ImprintRepositoryModule and
   * RegisterVehicleRepositoryModule are installed only here, so their bindings reach view models
   * but not activities or fragments.
   */
  @Subcomponent(
      modules = {
          ContractActivationViewModel_HiltModules.BindsModule.class,
          ContractViewModel_HiltModules.BindsModule.class,
          CountryViewModel_HiltModules.BindsModule.class,
          DcConnectedViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ImprintRepositoryModule.class,
          ImprintViewModel_HiltModules.BindsModule.class,
          NextMotViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          PushSettingsViewModel_HiltModules.BindsModule.class,
          RegisterVehicleRepositoryModule.class,
          RegisterVehicleViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          VehicleViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Inherits its methods from ViewModelComponentBuilder.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Listed in ActivityRetainedC, which makes each activity component a child of the retained one.
   */
  @Module(
      subcomponents = CydeNixApplication_HiltComponents.ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Used through ActivityComponentManager.ActivityComponentBuilderEntryPoint, which
     * ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(CydeNixApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Injects the four listed activities and owns the fragment and view builder modules, so
   * fragments and plain views both hang below an activity. The two entry points for builders let
   * Hilt reach those children from an activity's component. The view-model entry points give
   * activities their factory.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          CydeNixApplication_HiltComponents.FragmentCBuilderModule.class,
          CydeNixApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ContractActivity_GeneratedInjector,
      PaymentActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      RegisterVehicleActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits its methods from ActivityComponentBuilder.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Listed in SingletonC, which makes the retained component a direct child of the root.
   */
  @Module(
      subcomponents = CydeNixApplication_HiltComponents.ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Backs the ActivityRetainedComponentBuilderEntryPoint implemented by SingletonC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(CydeNixApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Parent of both ActivityC and ViewModelC, so anything bound here is shared by an activity and
   * the view models created for it. Hilt keeps this component across configuration changes. The
   * KeyModules declare which view models exist, and SavedStateHandleModule provides each view
   * model's SavedStateHandle. LifecycleModule and the lifecycle entry point supply the retained
   * lifecycle that the activity-level code observes.
   */
  @Subcomponent(
      modules = {
          ContractActivationViewModel_HiltModules.KeyModule.class,
          ContractViewModel_HiltModules.KeyModule.class,
          CountryViewModel_HiltModules.KeyModule.class,
          DcConnectedViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ImprintViewModel_HiltModules.KeyModule.class,
          NextMotViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          PushSettingsViewModel_HiltModules.KeyModule.class,
          CydeNixApplication_HiltComponents.ActivityCBuilderModule.class,
          CydeNixApplication_HiltComponents.ViewModelCBuilderModule.class,
          RegisterVehicleViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          VehicleViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Inherits its methods from ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Listed in SingletonC, which attaches the service component directly to the root.
   */
  @Module(
      subcomponents = CydeNixApplication_HiltComponents.ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Backs ServiceComponentManager.ServiceComponentBuilderEntryPoint, which SingletonC
     * implements.
     */
    @Binds
    ServiceComponentBuilder bind(CydeNixApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * No service injector interfaces are implemented here, so this component carries no inject
   * methods for specific services.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Inherits its methods from ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component, one per application. Every DAO, repository and service module listed here is
   * shared app-wide. Three modules share the simple name ServiceModule, so two are written fully
   * qualified and the unqualified one is the imported common.di module.
   * HiltWrapper_WorkerFactoryModule and ActivateContractWorker_HiltModule supply the
   * HiltWorkerFactory that CydeNixApplication_MembersInjector writes into the application.
   */
  @Component(
      modules = {
          ActivateContractWorker_HiltModule.class,
          ApplicationContextModule.class,
          ContractDaoModule.class,
          CountryRkvModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          CydeNixApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          CydeNixApplication_HiltComponents.ServiceCBuilderModule.class,
          CydenixServiceBookDaoModule.class,
          RegisterModule.class,
          ServiceBookDaoModule.class,
          ServiceBookRepositoryModule.class,
          ServiceModule.class,
          com.cydenix.dcconnected.di.ServiceModule.class,
          com.cydenix.maintenance.di.ServiceModule.class,
          com.cydenix.register.di.ServiceModule.class,
          ServiceSubItemDaoModule.class,
          UserImageDaoModule.class,
          UserVehicleDaoModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements CydeNixApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
