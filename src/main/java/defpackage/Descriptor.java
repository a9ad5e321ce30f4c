package defpackage;

/**
 * What a DescriptorHolder exposes; it declares no members.
 */
public interface Descriptor {
}
