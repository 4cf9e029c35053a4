package com.zenmerel.ulindr.di;

import android.app.Application;
import com.zenmerel.ulindr.dialogs.ChatDeleteFragment;
import com.zenmerel.ulindr.dialogs.ChatDeleteFragment_MembersInjector;
import com.zenmerel.ulindr.dialogs.ChatUpFragment;
import com.zenmerel.ulindr.dialogs.ChatUpFragment_MembersInjector;
import com.zenmerel.ulindr.dialogs.PermissionsBottomFragment;
import com.zenmerel.ulindr.main.MainActivity;
import com.zenmerel.ulindr.main.MainFragment;
import com.zenmerel.ulindr.main.MainFragment_MembersInjector;
import com.zenmerel.ulindr.packs.PayedPackFragment;
import com.zenmerel.ulindr.packs.PayedPackFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The activity subcomponent is nested in it and the fragment subcomponents are
 * nested in that, so each layer reaches the outer providers directly.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

	/**
	 * Builder for the root component. Application is required, and AndroidModule is optional and
	 * defaults to a fresh instance.
	 */
	private static final class Builder implements ApplicationComponent.Builder {

		private AndroidModule androidModule;

		private Application application;

		@Override
		public Builder application(Application application) {
			// Null is rejected with a NullPointerException when it is set, not later in build.
			this.application = Preconditions.checkNotNull(application);
			return this;
		}

		@Override
		public ApplicationComponent build() {
			// A module not supplied before build is created here with its no-argument constructor.
			if (androidModule == null) {
				this.androidModule = new AndroidModule();
			}
			// Throws IllegalStateException if application(...) was never called, so a missing
			// Application fails at build time rather than at first injection.
			Preconditions.checkBuilderRequirement(application, Application.class);
			return new DaggerApplicationComponent(androidModule, application);
		}
	}

	/**
	 * The one view-model factory provider. The MainFragment, PayedPackFragment, ChatUpFragment and
	 * ChatDeleteFragment injectors all read it, because their subcomponents are inner classes of
	 * this component.
	 */
	private Provider<KotlinViewModelFactory> kotlinViewModelFactoryProvider;

	/**
	 * Builder for the MainActivity subcomponent. seedInstance must be called before build.
	 */
	private final class MainActivitySubcomponentBuilder
		extends ActivitiesBuilder_BindMainActivity.MainActivitySubcomponent.Builder {

		private MainActivity seedInstance;

		@Override
		public void seedInstance(MainActivity mainActivity) {
			this.seedInstance = Preconditions.checkNotNull(mainActivity);
		}

		@Override
		public ActivitiesBuilder_BindMainActivity.MainActivitySubcomponent build() {
			// Throws IllegalStateException when seedInstance was never called.
			Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
			return new MainActivitySubcomponentImpl(seedInstance);
		}
	}

	private final class MainActivitySubcomponentImpl
		implements ActivitiesBuilder_BindMainActivity.MainActivitySubcomponent {

		/**
		 * The seed is checked by the builder but not stored. Nothing in this subcomponent or its
		 * fragment subcomponents reads it.
		 */
		private MainActivitySubcomponentImpl(MainActivity seedInstance){}

		private final class MainFragmentSubcomponentBuilder
			extends MainActivityModule_BindMainFragment.MainFragmentSubcomponent.Builder {

			private MainFragment seedInstance;

			@Override
			public void seedInstance(MainFragment mainFragment) {
				this.seedInstance = Preconditions.checkNotNull(mainFragment);
			}

			@Override
			public MainActivityModule_BindMainFragment.MainFragmentSubcomponent build() {
				Preconditions.checkBuilderRequirement(seedInstance, MainFragment.class);
				return new MainFragmentSubcomponentImpl(seedInstance);
			}
		}

		private final class MainFragmentSubcomponentImpl
			implements MainActivityModule_BindMainFragment.MainFragmentSubcomponent {

			/**
			 * The seed is not stored. Injection works only on the instance passed to inject.
			 */
			private MainFragmentSubcomponentImpl(MainFragment seedInstance){}

			@Override
			public void inject(MainFragment mainFragment) {
				// The returned instance is dropped, because injection happens in place on the
				// given fragment.
				injectMainFragment(mainFragment);
			}

			private MainFragment injectMainFragment(MainFragment instance) {
				// The provider is asked once per inject call. Whether fragments share one factory
				// instance depends on how that binding is scoped.
				MainFragment_MembersInjector.injectViewModelFactory(instance, kotlinViewModelFactoryProvider.get());
				return instance;
			}
		}

		private final class PayedPackFragmentSubcomponentBuilder
			extends MainActivityModule_BindStatisticPackFragment.PayedPackFragmentSubcomponent.Builder {

			private PayedPackFragment seedInstance;

			@Override
			public void seedInstance(PayedPackFragment payedPackFragment) {
				this.seedInstance = Preconditions.checkNotNull(payedPackFragment);
			}

			@Override
			public MainActivityModule_BindStatisticPackFragment.PayedPackFragmentSubcomponent build() {
				Preconditions.checkBuilderRequirement(seedInstance, PayedPackFragment.class);
				return new PayedPackFragmentSubcomponentImpl(seedInstance);
			}
		}

		private final class PayedPackFragmentSubcomponentImpl
			implements MainActivityModule_BindStatisticPackFragment.PayedPackFragmentSubcomponent {

			private PayedPackFragmentSubcomponentImpl(PayedPackFragment seedInstance){}

			@Override
			public void inject(PayedPackFragment payedPackFragment) {
				injectPayedPackFragment(payedPackFragment);
			}

			private PayedPackFragment injectPayedPackFragment(PayedPackFragment instance) {
				PayedPackFragment_MembersInjector.injectViewModelFactory(instance, kotlinViewModelFactoryProvider.get());
				return instance;
			}
		}

		private final class ChatUpFragmentSubcomponentBuilder
			extends MainActivityModule_BindChatUpFragment.ChatUpFragmentSubcomponent.Builder {

			private ChatUpFragment seedInstance;

			@Override
			public void seedInstance(ChatUpFragment chatUpFragment) {
				this.seedInstance = Preconditions.checkNotNull(chatUpFragment);
			}

			@Override
			public MainActivityModule_BindChatUpFragment.ChatUpFragmentSubcomponent build() {
				Preconditions.checkBuilderRequirement(seedInstance, ChatUpFragment.class);
				return new ChatUpFragmentSubcomponentImpl(seedInstance);
			}
		}

		private final class ChatUpFragmentSubcomponentImpl
			implements MainActivityModule_BindChatUpFragment.ChatUpFragmentSubcomponent {

			private ChatUpFragmentSubcomponentImpl(ChatUpFragment seedInstance){}

			@Override
			public void inject(ChatUpFragment chatUpFragment) {
				injectChatUpFragment(chatUpFragment);
			}

			private ChatUpFragment injectChatUpFragment(ChatUpFragment instance) {
				ChatUpFragment_MembersInjector.injectViewModelFactory(instance, kotlinViewModelFactoryProvider.get());
				return instance;
			}
		}

		private final class ChatDeleteFragmentSubcomponentBuilder
			extends MainActivityModule_BindChatDeleteFragment.ChatDeleteFragmentSubcomponent.Builder {

			private ChatDeleteFragment seedInstance;

			@Override
			public void seedInstance(ChatDeleteFragment chatDeleteFragment) {
				this.seedInstance = Preconditions.checkNotNull(chatDeleteFragment);
			}

			@Override
			public MainActivityModule_BindChatDeleteFragment.ChatDeleteFragmentSubcomponent build() {
				Preconditions.checkBuilderRequirement(seedInstance, ChatDeleteFragment.class);
				return new ChatDeleteFragmentSubcomponentImpl(seedInstance);
			}
		}

		private final class ChatDeleteFragmentSubcomponentImpl
			implements MainActivityModule_BindChatDeleteFragment.ChatDeleteFragmentSubcomponent {

			private ChatDeleteFragmentSubcomponentImpl(ChatDeleteFragment seedInstance){}

			@Override
			public void inject(ChatDeleteFragment chatDeleteFragment) {
				injectChatDeleteFragment(chatDeleteFragment);
			}

			private ChatDeleteFragment injectChatDeleteFragment(ChatDeleteFragment instance) {
				ChatDeleteFragment_MembersInjector.injectViewModelFactory(instance, kotlinViewModelFactoryProvider.get());
				return instance;
			}
		}

		private final class PermissionsBottomFragmentSubcomponentBuilder
			extends MainActivityModule_BindPermissionsBottomFragment.PermissionsBottomFragmentSubcomponent.Builder {

			private PermissionsBottomFragment seedInstance;

			@Override
			public void seedInstance(PermissionsBottomFragment permissionsBottomFragment) {
				this.seedInstance = Preconditions.checkNotNull(permissionsBottomFragment);
			}

			@Override
			public MainActivityModule_BindPermissionsBottomFragment.PermissionsBottomFragmentSubcomponent build() {
				Preconditions.checkBuilderRequirement(seedInstance, PermissionsBottomFragment.class);
				return new PermissionsBottomFragmentSubcomponentImpl(seedInstance);
			}
		}

		private final class PermissionsBottomFragmentSubcomponentImpl
			implements MainActivityModule_BindPermissionsBottomFragment.PermissionsBottomFragmentSubcomponent {

			private PermissionsBottomFragmentSubcomponentImpl(PermissionsBottomFragment seedInstance){}

			// This fragment has no members to inject.
			@Override
			public void inject(PermissionsBottomFragment permissionsBottomFragment) {}
		}
	}
}
