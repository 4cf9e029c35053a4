/*
 * Stand-in for androidx.emoji.text.EmojiCompat of androidx.emoji, which the registry does not
 * serve. init(config) (called by App) keeps one instance; get() returns it (IllegalStateException
 * before init); process(text) returns the text unchanged: no emoji font is loaded.
 */
package androidx.emoji.text;

public class EmojiCompat {

    private static volatile EmojiCompat instance;

    private EmojiCompat() {
    }

    public static EmojiCompat init(Config config) {
        EmojiCompat result = instance;
        if (result == null) {
            synchronized (EmojiCompat.class) {
                if (instance == null) instance = new EmojiCompat();
                result = instance;
            }
        }
        return result;
    }

    public static EmojiCompat get() {
        EmojiCompat result = instance;
        if (result == null) throw new IllegalStateException("EmojiCompat is not initialized.");
        return result;
    }

    public CharSequence process(CharSequence charSequence) {
        return charSequence;
    }

    /** Base of the configurations given to init. */
    public abstract static class Config {

        protected Config() {
        }
    }
}
