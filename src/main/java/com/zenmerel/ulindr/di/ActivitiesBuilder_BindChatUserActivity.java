/*
 * Hooks ChatUserActivity into dagger.android injection. It declares a subcomponent and binds the
 * subcomponent's builder as the factory stored under ChatUserActivity.class in the
 * injector-factory map.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.main.chats.ChatUserActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesBuilder_BindChatUserActivity.ChatUserActivitySubcomponent.class)
public abstract class ActivitiesBuilder_BindChatUserActivity {
    private ActivitiesBuilder_BindChatUserActivity() {}

    @Binds
    @IntoMap
    @ClassKey(ChatUserActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatUserActivitySubcomponent.Builder builder);

    /**
     * Bindings from ChatUserActivityModule are installed only in this subcomponent, so they are
     * visible to ChatUserActivity injection alongside everything the parent graph offers.
     */
    @Subcomponent(modules = ChatUserActivityModule.class)
    public interface ChatUserActivitySubcomponent extends AndroidInjector<ChatUserActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<ChatUserActivity> {}
    }
}
