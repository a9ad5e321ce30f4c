/*
 * Adds nothing to ActionBase; it only names a listener type.
 */
package defpackage;

public interface PipelineListener extends ActionBase {
}
