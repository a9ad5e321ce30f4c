package defpackage;

/**
 * The fragment an InsetsPaddingApplier pads a view for; it declares no members.
 */
public interface PaddingOwner {
}
