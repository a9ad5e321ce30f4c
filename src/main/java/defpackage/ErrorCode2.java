/*
 * Pairs three HTTP status numbers with their standard reason phrases, each constant keeping both
 * in public final fields.
 */
package defpackage;

/**
 * HTTP status codes.
 */
public enum ErrorCode2 {
    NOT_FOUND(404, "Not Found"),
    GONE(410, "Gone"),
    INTERNAL_ERROR(500, "Internal Server Error");

    public final int code;
    public final String description;

    ErrorCode2(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
