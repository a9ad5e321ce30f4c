package defpackage;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

/**
 * A media type such as "application/json; charset=utf-8".
 */
public final class ContentType {
    public static final Pattern TYPE_PATTERN = Pattern.compile("[a-zA-Z0-9!#$%&'*+.^_`{|}~-]+/[a-zA-Z0-9!#$%&'*+.^_`{|}~-]+");
    public final String mediaType;
    // the charset parameter, null when absent
    public final String charsetName;

    public ContentType(String mediaType, String charsetName) {
        this.mediaType = mediaType;
        this.charsetName = charsetName;
    }

    /**
     * The named charset, or defaultValue when none is named or it is unknown.
     */
    public final Charset charset(Charset defaultValue) {
        try {
            return charsetName == null ? defaultValue : Charset.forName(charsetName);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    @Override
    public final String toString() {
        return mediaType;
    }
}
