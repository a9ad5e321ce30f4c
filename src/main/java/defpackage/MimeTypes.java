/*
 * Immutable map from the extensions mkv and glb to their MIME type strings.
 */
package defpackage;

import java.util.Map;

public abstract class MimeTypes {
    public static final Map MIME_TYPES;

    static {
        MIME_TYPES = ImmutableStringMap.ofPairs("mkv", "video/x-matroska", "glb",
                "model/gltf-binary");
    }
}
