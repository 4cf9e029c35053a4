/*
 * Carries the one required long navigation argument "chat" for ChatDeleteFragment in and out of a
 * Bundle. fromBundle checks for the key and copies the value into a private map, the getters unbox
 * it, and toBundle writes it back. Builder starts from an existing instance or a chat value and
 * yields a new instance with its own copy of the map.
 */
package com.zenmerel.ulindr.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChatDeleteFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; chat is stored boxed as a Long.
   */
  private final HashMap arguments = new HashMap();

  private ChatDeleteFragmentArgs() {
  }

  private ChatDeleteFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChatDeleteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChatDeleteFragmentArgs __result = new ChatDeleteFragmentArgs();
    // Set before any read so the bundle unparcels its contents with this app's class loader.
    bundle.setClassLoader(ChatDeleteFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("chat")) {
      long chat;
      chat = bundle.getLong("chat");
      __result.arguments.put("chat", chat);
    } else {
      // There is no default for chat, so a bundle without the key is rejected instead of silently
      // yielding 0.
      throw new IllegalArgumentException("Required argument \"chat\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getChat() {
    // Every instance has chat set, because fromBundle throws without it and both Builder
    // constructors put it, so this unboxing cast always has a Long to read.
    return (long) arguments.get("chat");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("chat")) {
      long chat = (long) arguments.get("chat");
      __result.putLong("chat", chat);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChatDeleteFragmentArgs that = (ChatDeleteFragmentArgs) object;
    // Key presence is compared first, then the unboxed values with ==.
    if (arguments.containsKey("chat") != that.arguments.containsKey("chat")) {
      return false;
    }
    if (getChat() != that.getChat()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit value into an int as Long.hashCode does: for chat = 0x100000002, the low
    // word 2 XOR the high word 1 gives 3, and 31 * 1 + 3 = 34.
    result = 31 * result + (int)(getChat() ^ (getChat() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "ChatDeleteFragmentArgs{"
        + "chat=" + getChat()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ChatDeleteFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(long chat) {
      this.arguments.put("chat", chat);
    }

    @NonNull
    public ChatDeleteFragmentArgs build() {
      // The args constructor copies the map, so calling setChat on this builder later leaves an
      // already built instance unchanged.
      ChatDeleteFragmentArgs result = new ChatDeleteFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setChat(long chat) {
      this.arguments.put("chat", chat);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getChat() {
      return (long) arguments.get("chat");
    }
  }
}
