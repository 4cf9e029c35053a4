/*
 * Installed under ChatUserActivity's injector, so ChatBottomFragment shown in that activity
 * receives injected dependencies.
 */
package com.zenmerel.ulindr.di

import com.zenmerel.ulindr.dialogs.ChatBottomFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ChatUserActivityModule {

    @ContributesAndroidInjector
    abstract fun bindChatBottomFragment(): ChatBottomFragment

}
