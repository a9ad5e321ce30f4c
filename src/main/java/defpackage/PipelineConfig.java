package defpackage;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The image pipeline's settings: the executor that fetches and decodes images.
 */
public final class PipelineConfig {
    public final ExecutorService executor = Executors.newFixedThreadPool(3);

    public PipelineConfig(PipelineConfigBuilder builder) {
    }
}
