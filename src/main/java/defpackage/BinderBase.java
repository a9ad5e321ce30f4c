/*
 * Abstract Binder base implementing RemoteService, with DEFAULT_CODE fixed at zero.
 */
package defpackage;

import android.os.Binder;

public abstract class BinderBase extends Binder implements RemoteService {
	public static final int DEFAULT_CODE;

	static {
		DEFAULT_CODE = 0;
	}
}
