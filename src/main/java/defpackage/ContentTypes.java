/*
 * Splits a Content-Type value on semicolons, checks the type/subtype part and picks out a charset
 * parameter.
 */
package defpackage;

/**
 * Parses Content-Type values.
 */
public final class ContentTypes {

    // Throws IllegalArgumentException when the type/subtype part is malformed.
    public static ContentType parse(String value) {
        String[] parts = value.split(";");
        if (!ContentType.TYPE_PATTERN.matcher(parts[0].trim()).matches()) {
            throw new IllegalArgumentException("No subtype found for: \"" + value + '"');
        }
        String charset = null;
        for (int i = 1; i < parts.length; i++) {
            String param = parts[i].trim();
            int eq = param.indexOf('=');
            if (eq > 0 && param.substring(0, eq).trim().equalsIgnoreCase("charset")) {
                // A later charset parameter overrides an earlier one, and quotes are removed, so
                // charset="utf-8" gives utf-8.
                charset = param.substring(eq + 1).trim().replace("\"", "");
            }
        }
        // mediaType keeps the full original value, parameters included.
        return new ContentType(value, charset);
    }
}
