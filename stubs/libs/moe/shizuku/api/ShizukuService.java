// Stand-in for the Shizuku service (a host this app talks to): its user service, without shell
// rights. It keeps each file written to it and each command run, and reports every command as
// succeeded. Made the Shizuku binder by setting defpackage.BinderHolder.binder to it.
package moe.shizuku.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;

import defpackage.RemoteService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShizukuService extends Binder implements RemoteService {
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final List<String> commands = new ArrayList<>();

    public ShizukuService() {
        attachInterface(this, RemoteService.class.getName());
    }

    @Override
    public void writeFile(ParcelFileDescriptor pipe, String path) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(pipe)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) data.write(buffer, 0, n);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        files.put(path, data.toByteArray());
    }

    @Override
    public int runCommand(String command) {
        commands.add(command);
        return 0;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
