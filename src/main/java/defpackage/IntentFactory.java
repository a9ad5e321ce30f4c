/*
 * Factory whose create pairs an intent and an int in a new IntentRequest.
 */
package defpackage;

import android.content.Intent;

public final class IntentFactory extends BaseFactory {
    @Override
    public final Object create(Intent intent, int i) {
        return new IntentRequest(intent, i);
    }
}
