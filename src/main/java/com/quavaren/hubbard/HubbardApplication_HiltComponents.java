/*
 * Declares the application's dependency-injection component tree with Dagger and Hilt annotations.
 * SingletonC is the root. Each builder module names one child subcomponent and binds that child's
 * Builder to the matching Hilt builder interface. As a result, ServiceC and ActivityRetainedC hang
 * off the root, ActivityC and ViewModelC off ActivityRetainedC, FragmentC and ViewC off ActivityC,
 * and ViewWithFragmentC off FragmentC. A class is injected only by the component that extends its
 * injector interface, and the entry-point interfaces let Hilt's component managers reach each
 * child builder through its parent.
 */
package com.quavaren.hubbard;

import com.quavaren.hubbard.di.AppModule;
import com.quavaren.hubbard.di.HubbardAppGlideModule;
import com.quavaren.hubbard.media.HubbardMediaBrowserService_GeneratedInjector;
import com.quavaren.hubbard.media.HubbardMediaCompanionService_GeneratedInjector;
import com.quavaren.hubbard.messaging.HubbardMessagingService_GeneratedInjector;
import com.quavaren.hubbard.repository.AlarmRebootReceiver_GeneratedInjector;
import com.quavaren.hubbard.repository.AlarmReceiver_GeneratedInjector;
import com.quavaren.hubbard.ui.alarm.AlarmDialogFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.alarm.AlarmFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.alarm.AlarmViewModel_HiltModules;
import com.quavaren.hubbard.ui.artist.ArtistFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.artist.ArtistViewModel_HiltModules;
import com.quavaren.hubbard.ui.artist.ImageSlideFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.artist.ImageViewerActivity_GeneratedInjector;
import com.quavaren.hubbard.ui.feedback.FeedbackFormFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel_HiltModules;
import com.quavaren.hubbard.ui.feedback.FeedbackFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.feedback.FeedbackViewModel_HiltModules;
import com.quavaren.hubbard.ui.feedback.LivePollFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.feedback.LivePollViewModel_HiltModules;
import com.quavaren.hubbard.ui.feedback.PollResultFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.feedback.PollResultViewModel_HiltModules;
import com.quavaren.hubbard.ui.feedback.PollsFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.feedback.PollsViewModel_HiltModules;
import com.quavaren.hubbard.ui.help.HelpFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.help.HelpViewModel_HiltModules;
import com.quavaren.hubbard.ui.home.HomeFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.home.HomeViewModel_HiltModules;
import com.quavaren.hubbard.ui.login.LoginFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.login.LoginViewModel_HiltModules;
import com.quavaren.hubbard.ui.login.RecoverPasswordFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.login.RecoverPasswordViewModel_HiltModules;
import com.quavaren.hubbard.ui.menu.MenuFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.menu.MenuViewModel_HiltModules;
import com.quavaren.hubbard.ui.notifications.NotificationsFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.notifications.NotificationsViewModel_HiltModules;
import com.quavaren.hubbard.ui.player.SmallPlayerFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.player.SmallPlayerViewModel_HiltModules;
import com.quavaren.hubbard.ui.podcasts.EpisodesFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.podcasts.EpisodesViewModel_HiltModules;
import com.quavaren.hubbard.ui.podcasts.PodcastCardFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel_HiltModules;
import com.quavaren.hubbard.ui.podcasts.PodcastsFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.podcasts.PodcastsViewModel_HiltModules;
import com.quavaren.hubbard.ui.popup.RegisterPopupDialogFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.popup.RewardPopupDialogFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.popup.SamsungPopupDialogFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.posts.PostFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.posts.PostViewModel_HiltModules;
import com.quavaren.hubbard.ui.posts.PostsFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.posts.PostsViewModel_HiltModules;
import com.quavaren.hubbard.ui.profile.EditProfileFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.profile.EditProfileViewModel_HiltModules;
import com.quavaren.hubbard.ui.profile.ProfileFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.profile.ProfileViewModel_HiltModules;
import com.quavaren.hubbard.ui.profile.ResetPasswordFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.profile.ResetPasswordViewModel_HiltModules;
import com.quavaren.hubbard.ui.register.RegisterFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.register.RegisterViewModel_HiltModules;
import com.quavaren.hubbard.ui.rewards.AptivadaFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.rewards.AptivadaViewModel_HiltModules;
import com.quavaren.hubbard.ui.rewards.ContestFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.rewards.ContestViewModel_HiltModules;
import com.quavaren.hubbard.ui.rewards.GeolocationListActivity_GeneratedInjector;
import com.quavaren.hubbard.ui.rewards.GeolocationListViewModel_HiltModules;
import com.quavaren.hubbard.ui.rewards.RewardFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.rewards.RewardViewModel_HiltModules;
import com.quavaren.hubbard.ui.rewards.RewardsFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.rewards.RewardsViewModel_HiltModules;
import com.quavaren.hubbard.ui.settings.SettingsFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.settings.SettingsViewModel_HiltModules;
import com.quavaren.hubbard.ui.streams.AlternateStreamsFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.streams.AlternateStreamsViewModel_HiltModules;
import com.quavaren.hubbard.ui.timeline.TimelineFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.timeline.TimelineViewModel_HiltModules;
import com.quavaren.hubbard.ui.videos.VideosFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.videos.VideosViewModel_HiltModules;
import com.quavaren.hubbard.video.VideoActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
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

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and modules; the component annotations
 * below refer to its modules by their qualified names, and it holds no state of its own.
 */
public final class HubbardApplication_HiltComponents {
  /**
   * Private, so the holder is never instantiated and only its nested types are used.
   */
  private HubbardApplication_HiltComponents() {
  }

  /**
   * Listing ServiceC under subcomponents makes ServiceC a child of whichever component installs
   * this module, here SingletonC, and makes ServiceC.Builder available there for binding.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Aliases the framework-facing ServiceComponentBuilder to ServiceC.Builder, so code asking for
     * the generic builder type gets one that builds this application's ServiceC; without it the
     * service manager has no way to create service components.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every ViewModelC is a child of the retained component and
   * sees its bindings, including the SavedStateHandle module installed there.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Lets the view model factory request a ViewModelComponentBuilder and receive
     * ViewModelC.Builder; a fresh ViewModelC is built for each view model, so ViewModelScoped
     * objects live as long as one view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Hilt's retained-component manager reaches this binding through the builder entry point that
     * SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC sits below a retained component and inherits
   * its retained-scoped bindings and the view model keys.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager uses this binding, through the entry point on ActivityRetainedC, to
     * build one ActivityC per activity instance.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a view created in an activity gets a ViewC whose parent is that
   * activity's component.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Reached through the ViewComponentBuilderEntryPoint that ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragment components can see activity-scoped bindings, but an
   * activity cannot see fragment-scoped ones.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager looks this binding up through the entry point on ActivityC to
     * create each fragment's FragmentC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so a view tied to a fragment gets a component that sees
   * fragment-scoped bindings as well as activity ones.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Reached through the ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Root component, built once for the application; Singleton-scoped bindings are created at most
   * once within it. Its modules supply app-wide bindings from AppModule and the application
   * context, and they install the builder modules for the retained and service children. Through
   * the injector interfaces it implements, it injects the application class, the Glide module
   * entry point and both alarm receivers. Those classes can therefore use only root-level
   * bindings, never activity or fragment ones.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HubbardApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          HubbardApplication_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements HubbardApplication_GeneratedInjector,
      HubbardAppGlideModule.AppGlideModuleEntryPoint, AlarmRebootReceiver_GeneratedInjector,
      AlarmReceiver_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of SingletonC that injects the two media services and the messaging service.
   * ServiceScoped objects live as long as one service instance. It lists no modules, so it adds
   * only the service scope on top of what the root provides.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements HubbardMediaBrowserService_GeneratedInjector,
      HubbardMediaCompanionService_GeneratedInjector, HubbardMessagingService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    /**
     * Builder that ServiceCBuilderModule exposes; by extending ServiceComponentBuilder, it lets
     * the service manager hand in the service instance before build.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Holds the binding side of the Hilt view models: each BindsModule listed here adds one view
   * model provider, which HiltViewModelFactory reads through ViewModelFactoriesEntryPoint. The
   * factory first checks the key set installed in ActivityRetainedC and then takes the provider
   * from here. A view model must therefore appear both in this list and, through its KeyModule, in
   * that one; the two lists currently name the same view models.
   */
  @Subcomponent(
      modules = {
          AlarmViewModel_HiltModules.BindsModule.class,
          AlternateStreamsViewModel_HiltModules.BindsModule.class,
          AptivadaViewModel_HiltModules.BindsModule.class,
          ArtistViewModel_HiltModules.BindsModule.class,
          ContestViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          EpisodesViewModel_HiltModules.BindsModule.class,
          FeedbackFormViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          GeolocationListViewModel_HiltModules.BindsModule.class,
          HelpViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LivePollViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          NavigationViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          PodcastCardViewModel_HiltModules.BindsModule.class,
          PodcastsViewModel_HiltModules.BindsModule.class,
          PollResultViewModel_HiltModules.BindsModule.class,
          PollsViewModel_HiltModules.BindsModule.class,
          PostViewModel_HiltModules.BindsModule.class,
          PostsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RecoverPasswordViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          RewardViewModel_HiltModules.BindsModule.class,
          RewardsViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SmallPlayerViewModel_HiltModules.BindsModule.class,
          TimelineViewModel_HiltModules.BindsModule.class,
          VideosViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // The factory requests this builder for every view model it creates and passes in that view
    // model's SavedStateHandle before building.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for one activity instance and a child of ActivityRetainedC; it injects MainActivity,
   * the image viewer, the geolocation list and the video activity. Its modules add the activity
   * bindings and the default view model factory module, and they install the builder modules for
   * fragment and view children. The view model entry points let an activity swap its default
   * ViewModel factory for the Hilt factory, which resolves the view models keyed in the retained
   * component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HubbardApplication_HiltComponents.FragmentCBuilderModule.class,
          HubbardApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ImageViewerActivity_GeneratedInjector, GeolocationListActivity_GeneratedInjector,
      VideoActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityComponentManager fills this builder with the activity before building it; one
    // ActivityC exists per activity instance, so ActivityScoped objects are recreated on a
    // configuration change while retained-scoped ones are kept.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity; it lists no modules and only adds
   * ViewScoped bindings over the activity component.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * The builder receives the view before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for one fragment instance and a child of ActivityC; it injects every fragment and
   * dialog fragment whose injector interface it implements. Those classes can use fragment,
   * activity, retained and singleton bindings. FragmentEntryPoint gives each fragment the Hilt
   * view model factory, and the installed builder module makes views created inside a fragment
   * children of this component.
   */
  @Subcomponent(
      modules = HubbardApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements AlarmDialogFragment_GeneratedInjector,
      AlarmFragment_GeneratedInjector, ArtistFragment_GeneratedInjector,
      ImageSlideFragment_GeneratedInjector, FeedbackFormFragment_GeneratedInjector,
      FeedbackFragment_GeneratedInjector, LivePollFragment_GeneratedInjector,
      PollResultFragment_GeneratedInjector, PollsFragment_GeneratedInjector,
      HelpFragment_GeneratedInjector, HomeFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector, RecoverPasswordFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector, NotificationsFragment_GeneratedInjector,
      SmallPlayerFragment_GeneratedInjector, EpisodesFragment_GeneratedInjector,
      PodcastCardFragment_GeneratedInjector, PodcastsFragment_GeneratedInjector,
      RegisterPopupDialogFragment_GeneratedInjector, RewardPopupDialogFragment_GeneratedInjector,
      SamsungPopupDialogFragment_GeneratedInjector, PostFragment_GeneratedInjector,
      PostsFragment_GeneratedInjector, EditProfileFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector, ResetPasswordFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector, AptivadaFragment_GeneratedInjector,
      ContestFragment_GeneratedInjector, RewardFragment_GeneratedInjector,
      RewardsFragment_GeneratedInjector, SettingsFragment_GeneratedInjector,
      AlternateStreamsFragment_GeneratedInjector, TimelineFragment_GeneratedInjector,
      VideosFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // The builder receives the fragment; a new FragmentC is made per fragment instance, so
    // FragmentScoped values do not outlive that fragment object.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Shares the ViewScoped scope with ViewC but has FragmentC as its parent, so a view inflated
   * inside a fragment also sees the fragment's bindings; it lists no modules of its own.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Built through the entry point on FragmentC, and it receives the view before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component that survives an activity's configuration changes and a child of SingletonC. Its
   * lifecycle and saved-state modules supply the retained lifecycle and SavedStateHandle, and it
   * installs the builder modules for the activity and view model children plus the KeyModule of
   * every view model listed. The keys sit here rather than in ViewModelC so that the activity and
   * fragment factories can tell whether a class is a Hilt view model before any ViewModelC exists.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HubbardApplication_HiltComponents.ActivityCBuilderModule.class,
          HubbardApplication_HiltComponents.ViewModelCBuilderModule.class,
          AlarmViewModel_HiltModules.KeyModule.class,
          AlternateStreamsViewModel_HiltModules.KeyModule.class,
          AptivadaViewModel_HiltModules.KeyModule.class,
          ArtistViewModel_HiltModules.KeyModule.class,
          ContestViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          EpisodesViewModel_HiltModules.KeyModule.class,
          FeedbackFormViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          GeolocationListViewModel_HiltModules.KeyModule.class,
          HelpViewModel_HiltModules.KeyModule.class,
          LivePollViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          NavigationViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          PodcastCardViewModel_HiltModules.KeyModule.class,
          PodcastsViewModel_HiltModules.KeyModule.class,
          PollResultViewModel_HiltModules.KeyModule.class,
          PollsViewModel_HiltModules.KeyModule.class,
          PostViewModel_HiltModules.KeyModule.class,
          PostsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RecoverPasswordViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          RewardViewModel_HiltModules.KeyModule.class,
          RewardsViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SmallPlayerViewModel_HiltModules.KeyModule.class,
          TimelineViewModel_HiltModules.KeyModule.class,
          VideosViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Built through the retained builder entry point on SingletonC; ActivityRetainedScoped objects
    // live as long as the component built from it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }
}
