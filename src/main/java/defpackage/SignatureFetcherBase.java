package defpackage;

import android.content.pm.PackageManager;

/**
 * Reads the signing signatures of an installed package.
 */
public abstract class SignatureFetcherBase {
   public abstract android.content.pm.Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException;
}
