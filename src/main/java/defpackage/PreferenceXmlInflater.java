/*
 * Turns a preference XML into a tree of Preference objects. inflate finds the root element, then
 * either makes a group from it or reads its attributes into a caller-supplied screen. It then
 * walks nested tags depth-first: create builds each entry, read fills in key, title, summary and
 * default, and group tags recurse. Checkable entries whose key is not yet stored get their default
 * written through the manager's editor.
 */
package defpackage;

import android.content.Context;
import android.content.res.XmlResourceParser;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Builds settings entries from a preference XML: PreferenceScreen and PreferenceCategory make groups,
 * SwitchPreference a checkable entry, any other tag a plain entry.
 */
public final class PreferenceXmlInflater {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    public final Context context;
    public final PreferenceManagerCompat manager;

    public PreferenceXmlInflater(Context context, PreferenceManagerCompat manager) {
        this.context = context;
        this.manager = manager;
    }

    /** Inflates into root when it is given, else into the screen the XML's root tag makes. */
    public PreferenceGroup inflate(XmlResourceParser parser, PreferenceScreen root) {
        try {
            int type;
            // Skips the prolog, comments and whitespace so the parser rests on the root element.
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            }
            // With a supplied root, the XML root tag yields no new object; its attributes go into
            // root instead.
            PreferenceGroup group = root != null ? root : (PreferenceGroup) create(parser);
            if (root != null) {
                read(parser, root);
            }
            children(parser, group);
            return group;
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("Can't inflate preferences", e);
        }
    }

    private void children(XmlResourceParser parser, PreferenceGroup group) throws XmlPullParserException, IOException {
        // Depth of the group's own start tag. For a root at depth 1, a child's end tag sits at
        // depth 2 and does not stop the loop; the root's own end tag at depth 1 does.
        int depth = parser.getDepth();
        int type;
        while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth)
                && type != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            Preference preference = create(parser);
            group.children.add(preference);
            if (preference instanceof PreferenceGroup) {
                // The nested group consumes its children up to its own end tag before this loop
                // sees the next sibling.
                children(parser, (PreferenceGroup) preference);
            }
        }
    }

    private Preference create(XmlResourceParser parser) {
        String tag = parser.getName();
        Preference preference;
        if (tag.equals("PreferenceScreen")) {
            preference = new PreferenceScreen(context);
        } else if (tag.equals("PreferenceCategory")) {
            preference = new PreferenceGroup(context);
        } else {
            preference = new Preference(context);
            preference.checkable = tag.equals("SwitchPreference");
        }
        read(parser, preference);
        return preference;
    }

    private void read(XmlResourceParser parser, Preference preference) {
        preference.key = parser.getAttributeValue(ANDROID, "key");
        preference.title = text(parser, "title");
        preference.summary = text(parser, "summary");
        // Missing or non-boolean defaultValue reads as false.
        preference.defaultChecked = parser.getAttributeBooleanValue(ANDROID, "defaultValue", false);
        // A checkable entry stores its default once, so readers of the key see it before any click.
        if (preference.checkable && !manager.getSharedPreferences().contains(preference.key)) {
            // Goes through getEditor, so while noCommit is set every such default collects in the
            // one shared editor for the caller to apply.
            manager.getEditor().putBoolean(preference.key, preference.defaultChecked);
        }
    }

    private CharSequence text(XmlResourceParser parser, String name) {
        // A result of 0 means the attribute is not a resource reference, so the literal string is
        // used, or null when the attribute is absent.
        int res = parser.getAttributeResourceValue(ANDROID, name, 0);
        return res != 0 ? context.getText(res) : parser.getAttributeValue(ANDROID, name);
    }
}
