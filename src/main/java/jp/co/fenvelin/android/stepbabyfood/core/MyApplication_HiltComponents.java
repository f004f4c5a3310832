/*
 * Declares the Dagger component tree for the application. SingletonC is the root @Component, and
 * each other nested class is a subcomponent tied to an Android scope by the Hilt component
 * interface it implements. Parents reach children through the nested builder modules, each of
 * which lists one subcomponent and binds its Builder to the matching Hilt builder type. The chain
 * runs SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and
 * ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC. The
 * *_GeneratedInjector interfaces a component extends give it inject methods for the matching
 * application, activity and fragment classes.
 */
package jp.co.fenvelin.android.stepbabyfood.core;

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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity_GeneratedInjector;
import jp.co.fenvelin.android.stepbabyfood.fragments.EiyoushiFragment_GeneratedInjector;
import jp.co.fenvelin.android.stepbabyfood.fragments.FirstScreenSelectionFragment_GeneratedInjector;
import jp.co.fenvelin.android.stepbabyfood.fragments.FoodDetailFragment_GeneratedInjector;
import jp.co.fenvelin.android.stepbabyfood.fragments.FoodListFragment_GeneratedInjector;
import jp.co.fenvelin.android.stepbabyfood.fragments.HowToUseFragment_GeneratedInjector;
import jp.co.fenvelin.android.stepbabyfood.fragments.NavigationSupportFragment_GeneratedInjector;
import jp.co.fenvelin.android.stepbabyfood.fragments.PresentFragment_GeneratedInjector;
import jp.co.fenvelin.android.stepbabyfood.fragments.SandboxFragment_GeneratedInjector;
import jp.co.fenvelin.android.stepbabyfood.fragments.SupportPlusFragment_GeneratedInjector;
import jp.co.fenvelin.android.stepbabyfood.fragments.SupportWebViewFragment_GeneratedInjector;
import jp.co.fenvelin.android.stepbabyfood.fragments.food_schedule.FoodScheduleTabFragment_GeneratedInjector;
import jp.co.fenvelin.android.stepbabyfood.lib.firebase.firestore.repository.FirestoreUsersRepositoryModule;
import jp.co.fenvelin.android.stepbabyfood.repository.PresentRepositoryModule;
import jp.co.fenvelin.android.stepbabyfood.repository.SharedPreferenceRepositoryModule;
import jp.co.fenvelin.android.stepbabyfood.viewmodel.CampaignViewModel_HiltModules;
import jp.co.fenvelin.android.stepbabyfood.viewmodel.FoodScheduleTabViewModel_HiltModules;
import jp.co.fenvelin.android.stepbabyfood.viewmodel.LimitationViewModel_HiltModules;
import jp.co.fenvelin.android.stepbabyfood.viewmodel.PresentViewModel_HiltModules;
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SandboxViewModel_HiltModules;
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SupportPlusViewModel_HiltModules;
import jp.co.fenvelin.android.stepbabyfood.viewmodel.UserSettingViewModel_HiltModules;
import jp.co.fenvelin.android.stepbabyfood.viewmodel.VersionUpgradeViewModel_HiltModules;
import jp.lornelio.fragments.BottomNavigationFragment_GeneratedInjector;
import jp.lornelio.fragments.SearchFragment_GeneratedInjector;
import jp.lornelio.fragments.UserFoodFragment_GeneratedInjector;

public final class MyApplication_HiltComponents {
  /**
   * The private constructor leaves the class usable only as a holder for the nested types; it
   * cannot be instantiated from outside.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Innermost component, for views built with a fragment context; it has no modules or injectors
   * of its own, so everything it offers comes from its parent FragmentC, which installs its
   * builder module.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Each Builder extends the matching Hilt builder interface, and the builder modules below bind
     * one to the other, so code asking for the Hilt builder type receives this component's
     * builder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component: it extends one injector interface per listed fragment, including
   * those in the jp.lornelio.fragments package, plus entry points for the default ViewModel
   * factories and for building ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      EiyoushiFragment_GeneratedInjector, FirstScreenSelectionFragment_GeneratedInjector,
      FoodDetailFragment_GeneratedInjector, FoodListFragment_GeneratedInjector,
      HowToUseFragment_GeneratedInjector, NavigationSupportFragment_GeneratedInjector,
      PresentFragment_GeneratedInjector, SandboxFragment_GeneratedInjector,
      SupportPlusFragment_GeneratedInjector, SupportWebViewFragment_GeneratedInjector,
      FoodScheduleTabFragment_GeneratedInjector, BottomNavigationFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector, UserFoodFragment_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views; ActivityC installs its builder module, which makes it a child of the
   * activity component, and it lists no modules or injectors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds each ViewModel's BindsModule, while the matching KeyModule sits on ActivityRetainedC, so
   * adding a ViewModel needs both entries; HiltViewModelFactory reaches these bindings through the
   * ViewModelFactoriesEntryPoint this class implements.
   */
  @Subcomponent(
      modules = {
          CampaignViewModel_HiltModules.BindsModule.class,
          FoodScheduleTabViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LimitationViewModel_HiltModules.BindsModule.class,
          PresentViewModel_HiltModules.BindsModule.class,
          SandboxViewModel_HiltModules.BindsModule.class,
          SupportPlusViewModel_HiltModules.BindsModule.class,
          UserSettingViewModel_HiltModules.BindsModule.class,
          VersionUpgradeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component; SplashActivity is the only activity with an injector listed here,
   * and the FragmentC and ViewC builder modules make those two its children.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      SplashActivity_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          CampaignViewModel_HiltModules.KeyModule.class,
          FoodScheduleTabViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LimitationViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          PresentViewModel_HiltModules.KeyModule.class,
          SandboxViewModel_HiltModules.KeyModule.class,
          SupportPlusViewModel_HiltModules.KeyModule.class,
          UserSettingViewModel_HiltModules.KeyModule.class,
          VersionUpgradeViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for services; it lists no modules and no service injectors, so it offers only what
   * it inherits from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          FirestoreUsersRepositoryModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          PresentRepositoryModule.class,
          SharedPreferenceRepositoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent, MyApplication_GeneratedInjector {
  }

  /**
   * Every builder module follows one pattern: the subcomponents attribute makes the listed class a
   * child of whichever component installs the module, so removing the module from a parent's list
   * detaches that whole subtree.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Installed on ActivityRetainedC, which makes ViewModelC a child of the retained component
     * rather than of ActivityC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Installed on SingletonC, so the retained component and everything below it sit under the
     * root's singleton bindings.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
