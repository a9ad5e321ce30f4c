package defpackage;

import java.util.ArrayList;

/**
 * The theme bindings of one view, kept under R.id.theme_tag.
 */
public final class ViewRule {
    public int viewId;
    public final ArrayList<AttrBinding> bindings = new ArrayList<>();
}
