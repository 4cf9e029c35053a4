/*
 * Registers each listed screen model with Dagger under the class named in its ViewModelKey, so the
 * graph can offer them as one map of providers keyed by class. It also binds the
 * ViewModelProvider.Factory type to KotlinViewModelFactory. Every entry follows the same pattern,
 * and the module has no state and needs no call order.
 */
package com.zenmerel.ulindr.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenmerel.ulindr.wm.BalanceViewModel
import com.zenmerel.ulindr.wm.BannedViewModel
import com.zenmerel.ulindr.wm.ChatViewModel
import com.zenmerel.ulindr.wm.EmailVerifyViewModel
import com.zenmerel.ulindr.wm.FaceViewModel
import com.zenmerel.ulindr.wm.InfoViewModel
import com.zenmerel.ulindr.wm.InstagramViewModel
import com.zenmerel.ulindr.wm.IntroViewModel
import com.zenmerel.ulindr.wm.LocalityViewModel
import com.zenmerel.ulindr.wm.LoginViewModel
import com.zenmerel.ulindr.wm.MainViewModel
import com.zenmerel.ulindr.wm.ProfileViewModel
import com.zenmerel.ulindr.wm.PurchaseViewModel
import com.zenmerel.ulindr.wm.RegisterViewModel
import com.zenmerel.ulindr.wm.SetPasswordViewModel
import com.zenmerel.ulindr.wm.SocialVerifyViewModel
import com.zenmerel.ulindr.wm.SocialViewModel
import com.zenmerel.ulindr.wm.WelcomeViewModel
import com.zenmerel.ulindr.wm.WhoLikedViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Nothing calls these abstract methods directly; Dagger reads them at compile time, which is why
 * the IDE sees them as unused.
 */
@Suppress("unused")
@Module
abstract class ViewModelsModule {

    @IntoMap
    @ViewModelKey(BalanceViewModel::class)
    @Binds
    abstract fun bindBalanceViewModel(balanceViewModel: BalanceViewModel): ViewModel

    @IntoMap
    @ViewModelKey(BannedViewModel::class)
    @Binds
    abstract fun bindBannedViewModel(bannedViewModel: BannedViewModel): ViewModel

    @IntoMap
    @ViewModelKey(ChatViewModel::class)
    @Binds
    abstract fun bindChatViewModel(chatViewModel: ChatViewModel): ViewModel

    @IntoMap
    @ViewModelKey(EmailVerifyViewModel::class)
    @Binds
    abstract fun bindEmailVerifyViewModel(emailVerifyViewModel: EmailVerifyViewModel): ViewModel

    @IntoMap
    @ViewModelKey(FaceViewModel::class)
    @Binds
    abstract fun bindFaceViewModel(faceViewModel: FaceViewModel): ViewModel

    @IntoMap
    @ViewModelKey(InfoViewModel::class)
    @Binds
    abstract fun bindInfoViewModel(infoViewModel: InfoViewModel): ViewModel

    @IntoMap
    @ViewModelKey(InstagramViewModel::class)
    @Binds
    abstract fun bindInstagramViewModel(instagramViewModel: InstagramViewModel): ViewModel

    @IntoMap
    @ViewModelKey(IntroViewModel::class)
    @Binds
    abstract fun bindIntroViewModel(introViewModel: IntroViewModel): ViewModel

    @IntoMap
    @ViewModelKey(LocalityViewModel::class)
    @Binds
    abstract fun bindLocalityViewModel(localityViewModel: LocalityViewModel): ViewModel

    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    @Binds
    abstract fun bindLoginViewModel(loginViewModel: LoginViewModel): ViewModel

    @IntoMap
    @ViewModelKey(MainViewModel::class)
    @Binds
    abstract fun bindMainViewModel(mainViewModel: MainViewModel): ViewModel

    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    @Binds
    abstract fun bindProfileViewModel(profileViewModel: ProfileViewModel): ViewModel

    @IntoMap
    @ViewModelKey(PurchaseViewModel::class)
    @Binds
    abstract fun bindPurchaseViewModel(purchaseViewModel: PurchaseViewModel): ViewModel

    @IntoMap
    @ViewModelKey(RegisterViewModel::class)
    @Binds
    abstract fun bindRegisterViewModel(registerViewModel: RegisterViewModel): ViewModel

    @IntoMap
    @ViewModelKey(SetPasswordViewModel::class)
    @Binds
    abstract fun bindSetPasswordViewModel(setPasswordViewModel: SetPasswordViewModel): ViewModel

    @IntoMap
    @ViewModelKey(SocialVerifyViewModel::class)
    @Binds
    abstract fun bindSocialVerifyViewModel(socialVerifyViewModel: SocialVerifyViewModel): ViewModel

    @IntoMap
    @ViewModelKey(SocialViewModel::class)
    @Binds
    abstract fun bindSocialViewModel(socialViewModel: SocialViewModel): ViewModel

    @IntoMap
    @ViewModelKey(WelcomeViewModel::class)
    @Binds
    abstract fun bindWelcomeViewModel(welcomeViewModel: WelcomeViewModel): ViewModel

    /**
     * To add a screen model, copy this three-annotation pattern with the new class as both key and
     * parameter. If the key names a different class than the parameter, the map entry will hand
     * back the wrong model for that key.
     */
    @IntoMap
    @ViewModelKey(WhoLikedViewModel::class)
    @Binds
    abstract fun bindWhoLikedViewModel(whoLikedViewModel: WhoLikedViewModel): ViewModel


    /**
     * Binds the plain ViewModelProvider.Factory type, so anything asking for that type receives
     * KotlinViewModelFactory, which Dagger must itself be able to construct.
     */
    @Binds
    abstract fun bindViewModelFactory(kotlinViewModelFactory: KotlinViewModelFactory):
            ViewModelProvider.Factory
}
