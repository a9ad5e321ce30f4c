package defpackage;

/**
 * The job library's settings; the app changes none of them.
 */
public final class WorkSettings {
}
