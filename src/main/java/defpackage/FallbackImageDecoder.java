/*
 * Declares a final BaseImageDecoder subclass that adds no members of its own.
 */
package defpackage;

public final class FallbackImageDecoder extends BaseImageDecoder {
}
