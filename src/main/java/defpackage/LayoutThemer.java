/*
 * Drives attribute-based theming of inflated layouts. inflate remaps the layout ID through
 * layoutReplacements, parses its XML once via loadLayout and inflates it. tagViews then attaches
 * each view's ViewRule, and applyTheme turns the bound attributes into colors. loadedIds and
 * themeMap act as the shared parse cache, while ignoredIds and plainIds let callers skip views or
 * whole layouts. The static resources and context must be set before any layout is loaded or a
 * placeholder is built. applyTheme can also run later on an existing tree to re-theme it, reaching
 * RecyclerView holders and FragmentHost views as well.
 */
package defpackage;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.Xml;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import ru.quavorio.flexota.R;

/**
 * Themes inflated views from the "?attr" references in their layout XML: each layout is parsed
 * once into a map of view ID to ViewRule, views are tagged after inflation, and applyTheme pushes
 * resolved colors to them. All state is static and shared.
 */
public abstract class LayoutThemer {
    /**
     * Maps a requested layout ID to the one actually inflated; an ID with no entry maps to itself.
     */
    public static final SparseIntArray layoutReplacements = new SparseIntArray();
    public static final HashMap constructors = new HashMap(); // view constructors by tag name, for InflaterFactoryWrapper
    /**
     * Each value is a SparseArray of view ID to ViewRule; registerRules can also insert
     * precomputed maps here.
     */
    public static final SparseArray themeMap = new SparseArray(); // mapping of layout IDs and component IDs to theme info of these components
    /**
     * Layout IDs already present in themeMap. A layout whose parse threw is never added here, so
     * it is parsed again on the next inflate.
     */
    public static final ArrayList loadedIds = new ArrayList();
    public static final ArrayList ignoredIds = new ArrayList(); // IDs of components we don't want to touch
    public static final ArrayList plainIds = new ArrayList(); // IDs of layouts that contain no components we are interested in
    /**
     * Runnables run before every real XML parse in loadLayout, but not for plain or already cached
     * layouts.
     */
    public static final ArrayList pendingLoads = new ArrayList();
    public static final HashMap extras = new HashMap();
    /**
     * Runnables run once each time tagViews attaches a rule to a view.
     */
    public static final ArrayList hooks = new ArrayList();

    public static LayoutInflater inflater;
    public static Resources resources; // resources of the app to load layouts
    /**
     * Used for the placeholder TextView and to resolve app-package attribute names, so it must be
     * set before inflate or loadLayout.
     */
    public static Context context;

    public static View inflate(LayoutInflater inflater, int res, ViewGroup root, boolean attach) {
        res = layoutReplacements.get(res, res); // remapped layout ID, if any

        // The remapped ID is the one cached and inflated, so rules are looked up under the
        // replacement and not under the requested ID.
        if (!loadedIds.contains(res)) loadLayout(res);

        // Mapping a layout to 0 in layoutReplacements makes inflate return this placeholder
        // instead.
        if (res == 0) { // no layout: show a placeholder text view
            TextView tv = new TextView(context);
            // The placeholder is a 16sp text view, full width (MATCH_PARENT, -1) and wrapped
            // height (WRAP_CONTENT, -2), padded 42 px on every side.
            tv.setTextSize(16);
            //noinspection ResourceType
            tv.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            tv.setPadding(42, 42, 42, 42);
            tv.setTextColor(ThemeColors.resolveColor(android.R.attr.textColorPrimary));
            return tv;
        }

        // root and attach go straight to LayoutInflater, so with attach true and a non-null root
        // the returned view is root, and tagging and theming start from there.
        View v = inflater.inflate(res, root, attach);

        // themeMap has no entry for an ID whose parse threw, and the tree is then left untagged.
        tagViews(v, (SparseArray) themeMap.get(res));
        applyTheme(v);
        return v;
    }

    /**
     * Re-themes v and its whole subtree recursively. An ignored ID returns before any recursion,
     * so its children are skipped as well.
     */
    public static void applyTheme(View v) {
        int id = v.getId();
        if (id != -1 && ignoredIds.contains(id)) return;
        Object obj = v.getTag(R.id.theme_tag);
        if (obj instanceof ViewRule) {
            ViewRule themeTag = (ViewRule) obj;
            for (AttrBinding range : themeTag.bindings) {
                // Packs the target attribute into the high 32 bits and the source attribute into
                // the low bits; for example, attrName 5 and value 7 give (5L << 32) + 7 =
                // 21474836487.
                long attr = ((long) range.attrName << 32) + range.value;
                Object marker = SparseListRegistry.longRegistrations.get(attr);
                // A pair registered in longRegistrations replaces the background with a ripple in
                // the theme's highlight color and skips the per-attribute listeners for this
                // binding.
                if (marker != null) {
                    // this is highlight attr
                    v.setBackground(new RippleDrawable(ColorStateList.valueOf(ThemeColors.resolveColor(android.R.attr.colorControlHighlight)), null, null));
                    continue;
                }
                // Otherwise, every listener registered for the target attribute receives the view
                // and the source attribute's resolved color.
                List listeners = (List) SparseListRegistry.registrations.get(range.attrName);
                if (listeners != null) {
                    for (Object _listener : listeners) {
                        SparseListRegistry listener = (SparseListRegistry) _listener;
                        listener.bind(v, ThemeColors.resolveColor(range.value));
                    }
                }
            }
        }

        // A view implementing Tappable applies its own extra theming after its bindings are done.
        if (v instanceof Tappable) {
            Tappable tappable = (Tappable) v;
            tappable.applyTheme();
        }

        if (v instanceof RecyclerView) { // scrap views in RecyclerViews
            RecyclerView recycler = (RecyclerView) v;
            // Themes the holders kept in the recycler state through their itemView, skipping null
            // slots.
            RecyclerState state = recycler.vip;
            if (state != null && state.holders != null) {
                for (Object holder : state.holders) {
                    if (holder == null) continue;
                    Callback2 h = (Callback2) holder;
                    applyTheme(h.itemView);
                }
            }

            // Visits the pool buckets by index with keyAt, so every view type present has its
            // scrap holders themed; null entries are skipped.
            ComponentCache cache = recycler.getRecycledViewPool();
            for (int i = 0; i < cache.buckets.size(); i++) {
                CacheEntry entry = (CacheEntry) cache.buckets.get(cache.buckets.keyAt(i));
                if (entry == null) continue;
                for (Object holder : entry.scrapViews) {
                    if (holder == null) continue;
                    Callback2 h = (Callback2) holder;
                    applyTheme(h.itemView);
                }
            }

        }

        // A FragmentHost also re-themes the views it reports as destroyed and notifies each
        // fragment on its stack.
        if (v instanceof FragmentHost) {
            FragmentHost host = (FragmentHost) v;
            for (View vv : host.getDestroyedViews()) {
                applyTheme(vv);
            }
            for (BaseFragment fragment : host.getFragmentStack()) {
                fragment.onThemeChanged();
            }
        }

        // Children are visited last, so a parent's bindings are applied before those of its
        // children.
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                applyTheme(vg.getChildAt(i));
            }
        }
    }

    /**
     * Walks the tree and attaches the ViewRule stored for each view ID. With a null map nothing is
     * tagged, but the walk still recurses.
     */
    public static void tagViews(View v, SparseArray map) {
        // Views with ID -1 (NO_ID) or an ignored ID get no tag. A view whose ID has no rule keeps
        // any tag it already had.
        int id = v.getId();
        if (id != -1 && !ignoredIds.contains(id) && map != null) {
            ViewRule tag = (ViewRule) map.get(id);
            if (tag != null) {

                ArrayList attrs = tag.bindings;
                ArrayList attrsArray = new ArrayList(attrs.size());
                for (Object range : attrs) {
                    AttrBinding rng = (AttrBinding) range;
                    attrsArray.add(rng.attrName);
                }
                // Every hook runs once per tagged view, before the tag is set.
                for (Object hook : hooks) {
                    ((Runnable) hook).run();
                }
                // The rule instance is shared, so all views with this ID tagged from the same map
                // point to one ViewRule.
                v.setTag(R.id.theme_tag, tag);
            }
        }

        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                tagViews(vg.getChildAt(i), map);
            }
        }
    }

    // Takes a view out of its parent, so a cached view can be added again later.
    public static void detach(View v) {
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
    }

    /**
     * Installs a precomputed rule map under an ID and replaces any parsed one; marking the ID
     * loaded stops loadLayout from parsing it later.
     */
    public static void registerRules(int id, SparseArray map) {
        themeMap.put(id, map);
        if (!loadedIds.contains(id)) loadedIds.add(id);
    }

    /**
     * Parses layout XML into a map of view ID to ViewRule and stores it in themeMap under res. Any
     * exception is printed and swallowed.
     */
    public static void loadLayout(int res) {
        // Cached IDs return at once, which also avoids repeat work when several includes name the
        // same layout.
        if (loadedIds.contains(res)) return;
        // Plain layouts get an empty map and are marked loaded without reading any XML, so no view
        // in them is ever tagged.
        boolean isPlainId = plainIds.contains(res);
        if (isPlainId) {
            themeMap.put(res, new SparseArray());
            loadedIds.add(res);
            return;
        }

        // Pending loads run in list order before each real parse.
        for (Object pending : pendingLoads) {
            ((Runnable) pending).run();
        }

        try {
            XmlPullParser xmlPullParser = resources.getLayout(res);
            int type;
            // Skips prolog events up to the root start tag. A document with no start tag reaches
            // END_DOCUMENT and raises InflateException, which the outer catch swallows.
            while ((type = xmlPullParser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)
                ;
            if (type != XmlPullParser.START_TAG)
                throw new InflateException(xmlPullParser.getPositionDescription()
                        + ": No start tag found!");
            SparseArray map = new SparseArray();
            // Depth of the root tag; the loop visits the root and every nested tag in document
            // order until the root's closing tag.
            int endDepth = xmlPullParser.getDepth();
            do {
                String name = xmlPullParser.getName();
                AttributeSet attrs = Xml.asAttributeSet(xmlPullParser);
                // An include contributes its layout's rules, loading that layout first. Copied
                // entries overwrite earlier ones with the same ID. If the included layout failed
                // to parse, it has no map, and this parent's parse aborts as well.
                if (name.equals("include")) {
                    int layoutRes = attrs.getAttributeResourceValue(null, "layout", 0);
                    if (layoutRes != 0 && !loadedIds.contains(layoutRes))
                        loadLayout(layoutRes);
                    if (layoutRes != 0) {
                        SparseArray map1 = (SparseArray) themeMap.get(layoutRes);
                        for (int i = 0; i < map1.size(); i++) {
                            map.put(map1.keyAt(i), map1.valueAt(i));
                        }
                    }
                } else {
                    // Only an attribute literally named id counts. Its compiled value is '@'
                    // followed by a decimal resource ID, so substring(1) drops the '@'; for
                    // example, '@123' gives 123.
                    String a = null;
                    for (int i = 0; i < attrs.getAttributeCount(); i++) {
                        //noinspection ResourceType
                        if (attrs.getAttributeName(i).equals("id")) {
                            a = attrs.getAttributeValue(i);
                            break;
                        }
                    }
                    //noinspection ResourceType
                    int id = a == null ? -1 : Integer.parseInt(a.substring(1));
                    if (id != -1) {
                        ViewRule tag = new ViewRule();
                        tag.viewId = id;
                        for (int i = 0; i < attrs.getAttributeCount(); i++) {
                            int attrName = attrs.getAttributeNameResource(i);
                            //noinspection ResourceType
                            String attrValue = attrs.getAttributeValue(i);
                            // Only theme-attribute references, which start with '?', become
                            // bindings; literal values and '@' references are skipped.
                            if (!attrValue.startsWith("?")) continue;
                            int attrValueRes;
                            try {
                                attrValueRes = Integer.parseInt(attrValue.substring(1));
                            } catch (NumberFormatException e) {
                                // A non-numeric reference is looked up by name: '?android:foo'
                                // resolves in the android package after dropping its 9-character
                                // prefix, and '?foo' resolves in the app package after dropping
                                // the '?'.
                                attrValueRes = resources.getIdentifier(attrValue.substring(attrValue.length() >= 9 && attrValue.substring(1, 9).equals("android:") ? 9 : 1), "attr", attrValue.length() >= 9 && attrValue.substring(1, 9).equals("android:") ? "android" : context.getPackageName());
                            }
                            // A binding is kept only if the attribute resolves to a color at parse
                            // time. Any exception drops just that attribute, not the view's rule.
                            try {
                                ThemeColors.resolveColor(attrValueRes);
                            } catch (Exception e) {
                                continue;
                            }
                            // attrName is the view attribute being set, and attrValueRes is the
                            // theme attribute that supplies its color; applyTheme packs them in
                            // that order.
                            tag.bindings.add(new AttrBinding(attrName, attrValueRes));
                        }
                        // A view with an id gets a rule even when it has no bindings.
                        map.put(tag.viewId, tag);
                    }
                }
                type = xmlPullParser.next();
            } while ((type != XmlPullParser.END_TAG || xmlPullParser.getDepth() > endDepth) && type != XmlPullParser.END_DOCUMENT);
            // The layout is marked loaded and stored only after a full parse. On any exception
            // neither happens, so inflate tags nothing for it and retries the parse next time.
            if (!loadedIds.contains(res))
                loadedIds.add(res);
            themeMap.put(res, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
