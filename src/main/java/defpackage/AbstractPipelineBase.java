/*
 * Empty abstract base class; it declares no members of its own.
 */
package defpackage;

public abstract class AbstractPipelineBase {}
