// Stand-in for androidx.core.content.FileProvider: only the members this app calls.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves files under the <files-path> roots named in the provider's FILE_PROVIDER_PATHS meta-data,
 * as content://authority/name/relative-path, read-only.
 */
public class FileProvider extends ContentProvider {

    public static Uri getUriForFile(Context context, String authority, File file) {
        try {
            String path = file.getCanonicalPath();
            for (Map.Entry<String, File> root : roots(context, authority).entrySet()) {
                String rootPath = root.getValue().getPath() + File.separator;
                if (path.startsWith(rootPath))
                    return new Uri.Builder().scheme("content").authority(authority)
                            .appendPath(root.getKey()).appendEncodedPath(Uri.encode(path.substring(rootPath.length()), "/")).build();
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to resolve " + file, e);
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + file);
    }

    // Root name -> canonical directory.
    static Map<String, File> roots(Context context, String authority) throws Exception {
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        XmlResourceParser parser = context.getResources().getXml(info.metaData.getInt("android.support.FILE_PROVIDER_PATHS"));
        Map<String, File> roots = new LinkedHashMap<>();
        // Only files-path tags become roots; androidx also reads cache-path, external-path and the
        // other root tags.
        for (int type = parser.next(); type != XmlResourceParser.END_DOCUMENT; type = parser.next()) {
            if (type == XmlResourceParser.START_TAG && "files-path".equals(parser.getName()))
                roots.put(parser.getAttributeValue(null, "name"),
                        new File(context.getFilesDir(), parser.getAttributeValue(null, "path")).getCanonicalFile());
        }
        return roots;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try {
            List<String> segments = uri.getPathSegments();
            File root = roots(getContext(), uri.getAuthority()).get(segments.get(0));
            if (root == null) throw new FileNotFoundException(uri.toString());
            File file = new File(root, TextUtils.join(File.separator, segments.subList(1, segments.size()))).getCanonicalFile();
            // No way out of the root through "..".
            if (!file.getPath().startsWith(root.getPath() + File.separator))
                throw new FileNotFoundException(uri.toString());
            // Opens read-only whatever mode is asked; androidx honours write modes too.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (FileNotFoundException e) {
            throw e;
        } catch (Exception e) {
            throw new FileNotFoundException(uri + ": " + e);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // Only .apk gets its own type; androidx looks the type up from any extension.
        return uri.getPath().endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Returns null; androidx returns a cursor with display name and size.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Always throws; androidx deletes the file and returns 1 or 0.
        throw new UnsupportedOperationException("No external deletes");
    }
}
