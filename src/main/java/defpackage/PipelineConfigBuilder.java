package defpackage;

import android.content.Context;

/**
 * Builds the image pipeline's settings; every setting keeps its default.
 */
public final class PipelineConfigBuilder {
    public PipelineConfigBuilder(Context context) {
    }
}
