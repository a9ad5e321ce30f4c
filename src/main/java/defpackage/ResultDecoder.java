/*
 * Decodes a request source into a result, optionally given an existing result as well.
 */
package defpackage;

public interface ResultDecoder {
    ku614u616u64d decode(final RequestSource p0);
    
    ku614u616u64d decodeWith(final RequestSource p0, final ku614u616u64d p1);
}
