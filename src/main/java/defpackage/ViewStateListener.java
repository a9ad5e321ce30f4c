/*
 * Interface that only extends Marker and adds no members.
 */
package defpackage;

public interface ViewStateListener extends Marker {}
