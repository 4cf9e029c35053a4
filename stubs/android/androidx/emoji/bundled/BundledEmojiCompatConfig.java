/*
 * Stand-in for androidx.emoji.bundled.BundledEmojiCompatConfig of androidx.emoji-bundled, which
 * the registry does not serve. Only the constructor App passes to EmojiCompat.init; no font is
 * bundled or loaded.
 */
package androidx.emoji.bundled;

import android.content.Context;
import androidx.emoji.text.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {

    public BundledEmojiCompatConfig(Context context) {
    }
}
