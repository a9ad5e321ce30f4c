package defpackage;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/**
 * The Shizuku user service: runs with shell rights.
 */
public interface RemoteService extends IInterface {

    // Copies what arrives through the pipe into path.
    void writeFile(ParcelFileDescriptor pipe, String path) throws RemoteException;

    // Runs a shell command and returns its exit code.
    int runCommand(String command) throws RemoteException;
}
