/*
 * Describes a clip item: its data, two URIs, its description and a release hook.
 */
package defpackage;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipContent {
    Object getData();

    Uri getLinkUri();

    Uri getUri();

    ClipDescription getDescription();

    void release();
}
