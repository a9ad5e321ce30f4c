package defpackage;

/**
 * One row of the app menu: its id, icon and title resources.
 */
public final class MenuItem2 {
    public final int id;
    public final int icon;
    public final int title;

    public MenuItem2(int id, int icon, int title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }
}
