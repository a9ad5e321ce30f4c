/*
 * The constructor flattens the screen depth-first into items, so a group's row is followed by its
 * children's rows, and links each entry's change listener to the adapter's observable. Groups use
 * the category layout as view type 1, and other entries use the plain layout. Each bound row
 * carries its entry in its view tag, which the shared click listener reads back to forward the
 * click before redrawing every row.
 */
package defpackage;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.quavorio.flexota.R;

/**
 * Lists the entries of a settings screen, one row each, and hands a row's click to its entry.
 */
public final class PreferenceListAdapter extends BaseListAdapter implements View.OnClickListener {
    public final ThemeActivity fragment;
    public final ArrayList<Preference> items = new ArrayList<>();

    public PreferenceListAdapter(ThemeActivity fragment, PreferenceScreen screen) {
        this.fragment = fragment;
        collect(screen);
    }

    private void collect(PreferenceGroup group) {
        for (Preference preference : group.children) {
            items.add(preference);
            // Any change to an entry refreshes the whole list, not just its row.
            preference.changeListener = observable::notifyChanged;
            if (preference instanceof PreferenceGroup) {
                collect((PreferenceGroup) preference);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof PreferenceGroup ? 1 : 0;
    }

    @Override
    public Callback2 onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        View view = LayoutThemer.inflate(inflater, viewType == 1 ? R.layout.preference_category_material
                : R.layout.preference_material, recyclerView, false);
        view.setOnClickListener(this);
        return new Callback2(view);
    }

    @Override
    public void onBindViewHolder(Callback2 holder, int position) {
        Preference preference = items.get(position);
        View view = holder.itemView;
        // The tag is how onClick finds the entry, since RecyclerView reuses holders across
        // positions.
        view.setTag(preference);
        view.setEnabled(preference.enabled);
        // Disabled rows are dimmed to 40% opacity as well as made unclickable.
        view.setAlpha(preference.enabled ? 1.0f : 0.4f);
        ((TextView) view.findViewById(android.R.id.title)).setText(preference.title);
        TextView summary = view.findViewById(android.R.id.summary);
        // Either layout may lack a summary or checkbox view; the null checks then skip it.
        if (summary != null) {
            summary.setText(preference.summary);
            summary.setVisibility(preference.summary == null ? View.GONE : View.VISIBLE);
        }
        CompoundButton toggle = view.findViewById(android.R.id.checkbox);
        if (toggle != null) {
            toggle.setVisibility(preference.checkable ? View.VISIBLE : View.GONE);
            // A non-checkable entry always shows unchecked, so a recycled toggle keeps no stale
            // state.
            toggle.setChecked(preference.checkable && preference.isChecked());
        }
    }

    @Override
    public void onClick(View view) {
        ((Preference) view.getTag()).performClick(view);
        // Every row is rebound after any click, so toggles and summaries show the entries' state
        // after performClick.
        observable.notifyChanged();
    }
}
