package defpackage;

import android.content.ComponentName;
import android.content.ServiceConnection;

import java.util.ArrayList;

/**
 * A bound service and the connections that use it.
 */
public final class ConnectionHolder {
    public final ArrayList<ServiceConnection> connections = new ArrayList<>();
    public ComponentName componentName;
}
