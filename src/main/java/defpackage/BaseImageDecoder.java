package defpackage;

/**
 * The image decoder base FallbackImageDecoder adds nothing to; it declares no members.
 */
public class BaseImageDecoder {
}
