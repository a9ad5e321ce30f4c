// Stand-in for androidx.profileinstaller.ProfileInstallerInitializer: only the members this app calls.
package androidx.profileinstaller;

/**
 * Schedules the install-profile write after start-up (TaskRunnable2 kind 3).
 */
public class ProfileInstallerInitializer {
}
