/*
 * Mutable record of an app: the App constructor copies id and title, stores the App's developer as
 * packageName, and stores the path argument as accessToken.
 */
package defpackage;

import ru.quavorio.flexota.network.objects.App;

public final class AppEntry {
    public int id;
    public String title;
    public String packageName;
    public String accessToken;

    public AppEntry() {}

    public AppEntry(App app, String path) {
        this.id = app.id;
        this.title = app.title;
        this.packageName = app.developer;
        this.accessToken = path;
    }
}
