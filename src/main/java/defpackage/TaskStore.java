package defpackage;

import java.util.HashMap;

/**
 * Tasks by id.
 */
public final class TaskStore extends HashMap<String, Object> {
}
