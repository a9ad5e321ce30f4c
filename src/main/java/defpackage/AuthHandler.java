/*
 * Takes the request path after the leading slash as an identifier, saves an AppEntry for the app
 * in portProbe to the database and to FlexApp.betaApps, clears the app's beta flag, runs a
 * ComposeSubscriber task and answers with a Location header. portProbe must be set before serve is
 * called.
 */
package defpackage;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.network.objects.App;

public final class AuthHandler extends ResponseHandler {

    public PortProbe portProbe;

    public AuthHandler(int i){
        super(i);
    }


    @Override
    public final Response2 serve(Request2 request) {
        final String uri = request.uri;
        // Favicon requests and paths shorter than two characters, such as "/", go to the parent
        // handler, so the identifier is never empty.
        if(uri.contains("favicon"))
            return super.serve(request);
        if (uri.length() < 2)
            return super.serve(request);
        final String uuid = uri.substring(1);
        final PortProbe portProb = portProbe;
        final App app = (App) portProb.first;
        final AtomicReference reference = (AtomicReference)portProb.second;
        HashMap appCache = App.cache;
        AppEntry entry = new AppEntry(app, uuid);
        FlexApp.database.appDao().insert(entry);
        FlexApp.betaApps.add(entry);
        app.versionInfo.isInBeta=false;
        int actionContent = 13;
        new ComposeSubscriber(app.id).execute(new SharedLibrary(app, actionContent, reference));
        final Response2 resp = ResponseHandler.newResponse(ErrorCode2.GONE, "Auth success");
        resp.headers.put("Location", "https://updates.example/ota/auth_success.php");
        return resp;
    }


}
