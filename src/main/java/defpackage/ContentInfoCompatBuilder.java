/*
 * Adapts the platform ContentInfo.Builder to the ContentBuilder interface. Each setter forwards to
 * AndroidApiHelper, and build wraps the finished ContentInfo in an AnimatorHolder inside a
 * ContentPayload.
 */
package defpackage;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoCompatBuilder implements ContentBuilder {
  public final ContentInfo.Builder builder;

  public ContentInfoCompatBuilder(ClipData clip, int source) {
    // The clip and source are fixed here; the setters below only add extras, flags and the link
    // URI.
    this.builder = AndroidApiHelper.newContentInfoBuilder(clip, source);
  }

  @Override
  public final void setExtras(Bundle bundle) {
    AndroidApiHelper.setExtras(this.builder, bundle);
  }

  @Override
  public final ContentPayload build() {
    // Each call builds a new ContentInfo from the builder's state at that moment.
    return new ContentPayload(new AnimatorHolder(this.builder.build()));
  }

  @Override
  public final void setFlags(int i) {
    AndroidApiHelper.setFlags(this.builder, i);
  }

  @Override
  public final void setLinkUri(Uri uri) {
    AndroidApiHelper.setLinkUri(this.builder, uri);
  }
}
