// Stand-in for androidx.activity.ComponentActivity: only the members this app calls.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;

import defpackage.ContextReadyListener;
import defpackage.SavedStateRegistry;
import defpackage.StateSaver;

public class adcel extends Activity {
    public final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
    public final ArrayList<ContextReadyListener> contextReadyListeners = new ArrayList<>();

    /**
     * Only stores the listener; androidx calls one added after the context is available at once,
     * which this stub never does.
     */
    public final void addContextReadyListener(ContextReadyListener listener) {
        contextReadyListeners.add(listener);
    }

    // Listeners run before the subclass builds its views; each gets the state its provider saved.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (ContextReadyListener listener : contextReadyListeners) {
            listener.onContextReady(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (Map.Entry<String, StateSaver> entry : savedStateRegistry.providers.entrySet()) {
            outState.putBundle(entry.getKey(), entry.getValue().saveState());
        }
    }
}
