/*
 * Theme palette holding a name, a dark flag and colours keyed by attribute resource id. The stream
 * constructor gunzips the input, parses one complete WorkSpec message and closes both streams. It
 * then checks that the theme targets this app's package and that the engine version is at most 1,
 * and maps each tag to an app attribute colour. Any failure is rethrown unchecked.
 */
package defpackage;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;

import java.io.FileInputStream;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPInputStream;

public final class ThemeConfig {
    /**
     * Empty palette named "default"; primaryTheme below aliases the same object as LIGHT.
     */
    public static final ThemeConfig DEFAULT = new ThemeConfig();
    // The light palette; FlexApp fills in its colours.
    public static final ThemeConfig LIGHT = new ThemeConfig(), primaryTheme = LIGHT;

    public String name;
    public boolean dark;
    public final SparseIntArray colors;

    public ThemeConfig() {
        colors = new SparseIntArray();
        this.name = "default";
    }

    public ThemeConfig(FileInputStream fis) {
        this.colors = new SparseIntArray();
        try {
            GZIPInputStream gzip = new GZIPInputStream(fis);
            MessageParser parser = WorkSpec.PARSER;
            WorkSpec message;
            try {
                CodedInput input = new CodedInput(gzip);
                WorkSpec parsed = (WorkSpec) parser.parsePartialFrom(input, ParseSupport.EMPTY_REGISTRY);
                try {
                    // Confirms parsing stopped at a clean end of input; on failure the partly
                    // parsed message is attached to the exception.
                    input.checkLastTagWas(0);
                } catch (InvalidMessageException e) {
                    e.unfinishedMessage = parsed;
                    throw e;
                }
                // Rejects messages missing required fields.
                ParseSupport.checkInitialized(parsed);
                message = parsed;
            } catch (InvalidMessageException e) {
                throw e.unwrap();
            }
            WorkSpec result = (WorkSpec) message;
            gzip.close();
            fis.close();
            Context context = AppContext.application;
            // A theme whose id differs from the app's package name never gets past this branch:
            // both paths end in a throw.
            if (!Preconditions.areEqual(result.getId(), context.getPackageName())) {
                Iterator iterator = ThemeColors.supportedTargets.iterator();
                if (!iterator.hasNext()) {
                    throw new CancellableException("Unsupported Theme! This theme is for " + result.getId() + "!", 1);
                }
                Preconditions.checkNotNull(iterator.next());
                result.getId();
                throw null;
            }
            // Engine versions 0 and 1 are accepted; 2 and above are rejected.
            if (result.priority_ > 1)
                throw new CancellableException("Unsupported theme engine version: " + result.priority_, 1);
            this.name = result.getClassName();
            this.dark = result.runInForeground_;
            result.getSignatureValue();
            result.getDescriptionParametersCount();
            Resources res = context.getResources();
            for (SignatureKey it : (List<SignatureKey>) result.tags_) {
                int attrId = res.getIdentifier(it.getName(), "attr", context.getPackageName());
                // Values are base-16 and narrowed to int, e.g. "ff112233" parses to long
                // 0xff112233 and becomes the negative int holding the same ARGB bits.
                if (attrId != -1)
                    this.colors.put(attrId, (int)Long.parseLong(it.getValue(), 16));
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException pass through without a throws clause; the
            // RuntimeException return type lets the call sit in a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is rethrown unchanged.
        throw (T) thrown;
    }
}
