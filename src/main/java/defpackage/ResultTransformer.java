/*
 * Single-method contract turning an AdConfig5 into an ItemCallback2.
 */
package defpackage;

public interface ResultTransformer
{
    ItemCallback2 transform(final AdConfig5 config);
}
