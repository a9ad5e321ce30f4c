package defpackage;

import java.io.File;

/**
 * A directory of image cache files named "<key>.cnt" (finished) or "<key>.tmp" (being written).
 */
public final class AppCache {

    /**
     * The key and extension of a cache file, or null for any other file.
     */
    public static AppDetails parseFileInfo(AppCache cache, File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String extension = dot > 0 ? name.substring(dot) : "";
        if (!extension.equals(".cnt") && !extension.equals(".tmp")) return null;
        AppDetails details = new AppDetails();
        details.key = name.substring(0, dot);
        // Interned, so it is the same object as the ".cnt" literal callers compare with.
        details.extension = extension.intern();
        return details;
    }
}
