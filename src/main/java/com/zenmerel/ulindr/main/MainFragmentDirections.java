/*
 * Builds the navigation actions that leave the main screen, each an androidx NavDirections pairing
 * a resource action id with a Bundle of arguments. The argument-carrying classes have private
 * constructors, so callers outside this class go through the static factories. Two factories
 * forward to NavigationMainDirections, and two return ActionOnlyNavDirections with no arguments.
 * Each action class keeps its arguments in a private map keyed by argument name, and its setters
 * overwrite entries in place and chain. getArguments copies that map into a fresh Bundle under the
 * same keys, and equals, hashCode and toString are all computed from those entries plus the action
 * id.
 */
package com.zenmerel.ulindr.main;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenmerel.ulindr.NavigationMainDirections;
import com.zenmerel.ulindr.R;
import com.zenmerel.ulindr.model.api.Community;

import java.util.HashMap;

public class MainFragmentDirections {
  /**
   * Private, so the class serves only as a holder for its static factories and is never
   * instantiated.
   */
  private MainFragmentDirections() {
  }

  /**
   * Returns a new ActionPack on each call with all four values stored. target and source may be
   * null here, unlike the source of actionFilter.
   */
  public static ActionPack actionPack(long type, String target, String source,
      boolean main) {
    return new ActionPack(type, target, source, main);
  }

  public static ActionPackBottom actionPackBottom(long type, String target,
      String source, boolean main) {
    return new ActionPackBottom(type, target, source, main);
  }

  public static ActionStat actionStat(String target) {
    return new ActionStat(target);
  }

  /**
   * ActionOnlyNavDirections carries just the action id and an empty argument Bundle, so the
   * destination receives no values from this screen.
   */
  public static NavDirections actionFeedback() {
    return new ActionOnlyNavDirections(R.id.action_feedback);
  }

  /**
   * Throws IllegalArgumentException immediately for a null source, because the ActionFilter
   * constructor rejects it.
   */
  public static ActionFilter actionFilter(String source) {
    return new ActionFilter(source);
  }

  public static NavDirections actionChatUp() {
    return new ActionOnlyNavDirections(R.id.action_chat_up);
  }

  /**
   * chat is kept as a long and later written with putLong under the key "chat".
   */
  public static ActionChatDelete actionChatDelete(long chat) {
    return new ActionChatDelete(chat);
  }

  /**
   * Forwards type unchanged to NavigationMainDirections.actionGlobalPermission and returns that
   * object without adding anything.
   */
  public static NavigationMainDirections.ActionGlobalPermission actionGlobalPermission(long type) {
    return NavigationMainDirections.actionGlobalPermission(type);
  }

  /**
   * Passes community straight to NavigationMainDirections.actionFeatures and returns its result as
   * is.
   */
  public static NavigationMainDirections.ActionFeatures actionFeatures(Community community) {
    return NavigationMainDirections.actionFeatures(community);
  }

  public static class ActionPack implements NavDirections {
    /**
     * A raw map from argument name to boxed value. A long is stored as a Long and a boolean as a
     * Boolean through put, and the casts in the getters unbox them back.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPack(long type, String target, String source, boolean main) {
      this.arguments.put("type", type);
      this.arguments.put("target", target);
      this.arguments.put("source", source);
      this.arguments.put("main", main);
    }

    @SuppressWarnings("unchecked")
    public ActionPack setType(long type) {
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionPack setTarget(String target) {
      this.arguments.put("target", target);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionPack setSource(String source) {
      this.arguments.put("source", source);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionPack setMain(boolean main) {
      this.arguments.put("main", main);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        long type = (long) arguments.get("type");
        __result.putLong("type", type);
      }
      if (arguments.containsKey("target")) {
        String target = (String) arguments.get("target");
        __result.putString("target", target);
      }
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        __result.putString("source", source);
      }
      if (arguments.containsKey("main")) {
        boolean main = (boolean) arguments.get("main");
        __result.putBoolean("main", main);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed for the class, so navigation follows this action id whatever the argument values
      // are.
      return R.id.action_pack;
    }

    @SuppressWarnings("unchecked")
    public long getType() {
      return (long) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public String getTarget() {
      return (String) arguments.get("target");
    }

    @SuppressWarnings("unchecked")
    public String getSource() {
      return (String) arguments.get("source");
    }

    @SuppressWarnings("unchecked")
    public boolean getMain() {
      return (boolean) arguments.get("main");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPack that = (ActionPack) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != that.getType()) {
        return false;
      }
      if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
        return false;
      }
      // Null-safe comparison: if this target is null the other must be null too, otherwise
      // String.equals decides, so two distinct "x" instances match.
      if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
        return false;
      }
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
        return false;
      }
      if (arguments.containsKey("main") != that.arguments.containsKey("main")) {
        return false;
      }
      if (getMain() != that.getMain()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // A 31-multiplier fold over the same fields that equals compares, so equal objects get equal
      // hashes.
      int result = 1;
      // Folds the 64-bit type into 32 bits by xoring its high half into its low half. Type 5 gives
      // 5, while type -1 becomes 0xFFFFFFFF00000000 before the int cast and so gives 0, the same
      // as type 0.
      result = 31 * result + (int)(getType() ^ (getType() >>> 32));
      result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      // main contributes 1 for true and 0 for false.
      result = 31 * result + (getMain() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as ActionPack(actionId=<id>){type=3, target=a, source=null, main=true};
      // a null string prints as null through concatenation.
      return "ActionPack(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", target=" + getTarget()
          + ", source=" + getSource()
          + ", main=" + getMain()
          + "}";
    }
  }

  /**
   * Carries the same four arguments and behaviour as ActionPack but is bound to a different action
   * id.
   */
  public static class ActionPackBottom implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPackBottom(long type, String target, String source,
        boolean main) {
      this.arguments.put("type", type);
      this.arguments.put("target", target);
      this.arguments.put("source", source);
      this.arguments.put("main", main);
    }

    @SuppressWarnings("unchecked")
    public ActionPackBottom setType(long type) {
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionPackBottom setTarget(String target) {
      this.arguments.put("target", target);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionPackBottom setSource(String source) {
      this.arguments.put("source", source);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionPackBottom setMain(boolean main) {
      this.arguments.put("main", main);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The Bundle keys match the ones ActionPack writes, so a destination reading "type",
      // "target", "source" and "main" accepts either action's arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        long type = (long) arguments.get("type");
        __result.putLong("type", type);
      }
      if (arguments.containsKey("target")) {
        String target = (String) arguments.get("target");
        __result.putString("target", target);
      }
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        __result.putString("source", source);
      }
      if (arguments.containsKey("main")) {
        boolean main = (boolean) arguments.get("main");
        __result.putBoolean("main", main);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id is the only behavioural difference from ActionPack.
      return R.id.action_pack_bottom;
    }

    @SuppressWarnings("unchecked")
    public long getType() {
      return (long) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public String getTarget() {
      return (String) arguments.get("target");
    }

    @SuppressWarnings("unchecked")
    public String getSource() {
      return (String) arguments.get("source");
    }

    @SuppressWarnings("unchecked")
    public boolean getMain() {
      return (boolean) arguments.get("main");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPackBottom that = (ActionPackBottom) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != that.getType()) {
        return false;
      }
      if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
        return false;
      }
      if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
        return false;
      }
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
        return false;
      }
      if (arguments.containsKey("main") != that.arguments.containsKey("main")) {
        return false;
      }
      if (getMain() != that.getMain()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The same high-into-low fold: type 4294967296 (1 shifted left by 32) has a low half of 0
      // and a high half of 1, so it contributes 1.
      result = 31 * result + (int)(getType() ^ (getType() >>> 32));
      result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + (getMain() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPackBottom(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", target=" + getTarget()
          + ", source=" + getSource()
          + ", main=" + getMain()
          + "}";
    }
  }

  /**
   * Carries one target string that nothing checks, so actionStat(null) builds an action whose
   * Bundle maps "target" to null.
   */
  public static class ActionStat implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionStat(String target) {
      this.arguments.put("target", target);
    }

    @SuppressWarnings("unchecked")
    public ActionStat setTarget(String target) {
      this.arguments.put("target", target);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("target")) {
        String target = (String) arguments.get("target");
        __result.putString("target", target);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_stat;
    }

    @SuppressWarnings("unchecked")
    public String getTarget() {
      return (String) arguments.get("target");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionStat that = (ActionStat) object;
      if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
        return false;
      }
      if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With a null target the first term is 0, so the hash becomes 31 * 31 plus the action id,
      // that is 961 plus the id.
      result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStat(actionId=" + getActionId() + "){"
          + "target=" + getTarget()
          + "}";
    }
  }

  /**
   * The only action here whose argument is checked: source is rejected when null in both the
   * constructor and setSource, so getSource always returns a non-null string.
   */
  public static class ActionFilter implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFilter(String source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
    }

    @SuppressWarnings("unchecked")
    public ActionFilter setSource(String source) {
      // Checked again so a setter cannot bring in null after construction. The exception is thrown
      // before put, so the previous source stays in place.
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        __result.putString("source", source);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_filter;
    }

    @SuppressWarnings("unchecked")
    public String getSource() {
      return (String) arguments.get("source");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFilter that = (ActionFilter) object;
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // source is never null for this class, so the null branch adds nothing here and the hash is
      // 31 * (31 + source.hashCode()) + the action id.
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFilter(actionId=" + getActionId() + "){"
          + "source=" + getSource()
          + "}";
    }
  }

  /**
   * Holds a single primitive chat id, so there is no null case. setChat replaces it in place.
   */
  public static class ActionChatDelete implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionChatDelete(long chat) {
      this.arguments.put("chat", chat);
    }

    @SuppressWarnings("unchecked")
    public ActionChatDelete setChat(long chat) {
      this.arguments.put("chat", chat);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("chat")) {
        long chat = (long) arguments.get("chat");
        __result.putLong("chat", chat);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_chat_delete;
    }

    @SuppressWarnings("unchecked")
    public long getChat() {
      // Unboxes the stored Long. The constructor always stores one, so this getter never meets
      // null.
      return (long) arguments.get("chat");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChatDelete that = (ActionChatDelete) object;
      if (arguments.containsKey("chat") != that.arguments.containsKey("chat")) {
        return false;
      }
      // Compared as primitive longs, so the ids must match exactly.
      if (getChat() != that.getChat()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For chat 7 the fold gives 7, so the hash is 31 * (31 + 7) + the action id, which is 1178
      // plus the id.
      result = 31 * result + (int)(getChat() ^ (getChat() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints chat as a decimal long inside the same actionId-prefixed format the other actions
      // use.
      return "ActionChatDelete(actionId=" + getActionId() + "){"
          + "chat=" + getChat()
          + "}";
    }
  }
}
