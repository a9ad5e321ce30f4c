package defpackage;

import android.os.IInterface;

/**
 * Declares nothing beyond what IInterface requires.
 */
public interface RemoteService extends IInterface {

}
