// Stand-in for androidx.core.graphics.drawable.IconCompat: only the members this app calls.
package androidx.core.graphics.drawable;

/**
 * An icon: adcel is its type (2 = a resource, -1 = read it from the platform icon in smaato).
 */
public class IconCompat {
    public int adcel = -1;
    public Object smaato;
    public int resId;

    public static IconCompat smaato(int resId) {
        IconCompat icon = new IconCompat();
        icon.adcel = 2;
        icon.resId = resId;
        return icon;
    }

    public int ad() {
        return resId;
    }
}
