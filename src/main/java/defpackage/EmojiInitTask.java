/*
 * Runs inside a trace section and starts loading the EmojiCompat instance only when one exists;
 * the section closes in finally even if loading throws.
 */
package defpackage;

public final class EmojiInitTask implements Runnable {
    @Override
    public final void run() {
        try {
            int level = EmojiConfig.apiLevel;
            TraceHelper.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            // Starts loading only when an instance has been configured
            if (EmojiCompatHolder.instance != null) {
                EmojiCompatHolder.get().load();
            }
        } finally {
            TraceHelper.endSection();
        }
    }
}
