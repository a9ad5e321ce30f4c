package defpackage;

import java.util.HashMap;

// Edges of AppRepository's dependency graph: node -> list of the nodes it points to.
public final class ku64bu619 extends HashMap {
}
