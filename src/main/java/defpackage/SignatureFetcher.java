/*
 * Looks up the signing signatures for a package by name. An unknown package name surfaces as
 * NameNotFoundException.
 */
package defpackage;

import android.content.pm.PackageManager;

public final class SignatureFetcher extends SignatureFetcherBase {
   
   @Override
   public final android.content.pm.Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
      return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
   }
}
