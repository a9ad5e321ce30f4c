/*
 * Feeds a RecyclerView for two screens, chosen by mode: a flat list of app cards, or a sectioned
 * list of update rows and installed rows. The item count, view types and row contents are read
 * from fields of the fragment on every call. The fragment must therefore update those fields
 * before the adapter is notified. getItemViewType picks a type, onCreateViewHolder builds a view
 * for that type, and onBindViewHolder calls getItemViewType again to decide how to fill the view.
 */
package defpackage;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;

import ru.quavorio.flexota.R;
import ru.quavorio.flexota.network.objects.App;
import ru.quavorio.flexota.view.InstallButton;

/**
 * Mode 0 lists AppsFragment.apps with a single view type. Mode 1 lists the UpdatesSection headers,
 * update and installed rows, and a footer. fragment must be the class that matches the mode, or
 * the casts throw.
 */
public final class AppListAdapter extends BaseListAdapter {

    /**
     * Selects the screen. Any value other than 0 or 1 takes the case 1 path in getItemCount,
     * onCreateViewHolder and onBindViewHolder, but the case 0 path in getItemViewType.
     */
    public final int mode;
    /**
     * Source of every count and position boundary. It is cast to AppsFragment in mode 0 and to
     * UpdatesSection otherwise.
     */
    public final BaseFragment2 fragment;

    public AppListAdapter(BaseFragment2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType(int position) {
        // In mode 1, headerIndex is tested first, so if it equals primaryStart or secondaryStart
        // the position still gets type 2. onCreateViewHolder maps type 2 to FooterView, type 0 to
        // HeaderTextView and anything else to UpdateItemView.
        switch (mode) {
            case 0:
            default:
                return 0;
            case 1:
                UpdatesSection fragment2 = (UpdatesSection) fragment;
                if (position == fragment2.headerIndex) {
                    return 2;
                }
                if ((position == fragment2.primaryStart) || (position == fragment2.secondaryStart)) {
                    return 0;
                }
                return 1;
        }
    }

    @Override
    public int getItemCount() {
        switch (mode) {
            case 0:
                return ((AppsFragment) fragment).apps.size();
            case 1:
            default:
                return ((UpdatesSection) fragment).itemCount;
        }
    }

    @Override
    public Callback2 onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        AppViewHolder viewHolder;
        View appPreviewView;
        switch (mode) {
            case 0:
                // The child views are looked up once here and kept on the holder, so binding only
                // sets their contents.
                appPreviewView = LayoutThemer.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.app_item, recyclerView, false);
                viewHolder = new AppViewHolder(appPreviewView);
                viewHolder.icon = appPreviewView.findViewById(R.id.app_preview_icon);
                viewHolder.title = appPreviewView.findViewById(R.id.app_preview_title);
                viewHolder.developer = appPreviewView.findViewById(R.id.app_preview_developer);
                viewHolder.description = appPreviewView.findViewById(R.id.app_preview_description);
                viewHolder.installButton = appPreviewView.findViewById(R.id.btn_install);
                viewHolder.title.setTypeface(UiUtils.getRobotoMedium());
                return viewHolder;
            case 1:
            default:
                View updateItemView;
                // Mode 1 views are built in code from the fragment's context rather than inflated.
                switch (viewType) {
                    case 2:
                        updateItemView = new FooterView(((UpdatesSection) fragment).context);
                        break;
                    case 0:
                        updateItemView = new HeaderTextView(((UpdatesSection) fragment).context);
                        break;
                    default:
                        updateItemView = new UpdateItemView(((UpdatesSection) fragment), ((UpdatesSection) fragment).context);
                }
                return new Callback2(updateItemView);
        }
    }

    @Override
    public void onBindViewHolder(Callback2 callback, final int position) {
        switch (mode) {
            case 0:
                AppViewHolder viewHolder = (AppViewHolder) callback;
                // Each entry is cast to App. The click listener is created anew on every bind so
                // that it refers to the app now shown.
                final App app = (App) ((AppsFragment) fragment).apps.get(position);
                viewHolder.title.setText(app.title);
                viewHolder.developer.setText(app.developer);
                viewHolder.icon.setImageURI(app.icon);
                viewHolder.description.setText(app.description);
                viewHolder.installButton.setApp(app);
                viewHolder.itemView.setOnClickListener(new AppClickListener(this, app, 0));
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewHolder.itemView.getLayoutParams();
                // Reset first because a recycled holder may come from the last position, which had
                // 12 dp added. Only the final card keeps extra bottom space: with 5 apps, only
                // position 4 gets the margin.
                params.bottomMargin = 0;
                if (position == getItemCount() - 1) {
                    params.bottomMargin = UiUtils.dpToPx(12.0F);
                }
                return;
            case 1:
            default:
                // Recomputed so the binding branch matches the view built in onCreateViewHolder.
                // Type 2 rows receive no binding.
                int viewType = getItemViewType(position);
                View view = callback.itemView;
                if (viewType == 0) {
                    TextView textView = (HeaderTextView) view;
                    // In mode 1, type 0 only arises at these two positions.
                    if (position == ((UpdatesSection) fragment).primaryStart) {
                        textView.setText(R.string.apps_updates_available);
                    } else if (position == ((UpdatesSection) fragment).secondaryStart) {
                        textView.setText(R.string.apps_installed);
                    }


                } else if (viewType == 1) {
                    UpdateItemView updateItemView = (UpdateItemView) view;
                    UpdatesSection fragment2 = (UpdatesSection) fragment;
                    int index = -1;
                    int count = -1;
                    // Maps the adapter position to an index inside one group. With primaryEnd 1
                    // and three primary items, positions 1, 2 and 3 give indexes 0, 1 and 2 and a
                    // count of 3. A position in neither range leaves index at -1, so the view
                    // keeps whatever background and layout params it had before.
                    if (position >= fragment2.primaryEnd && position < fragment2.primaryEnd + fragment2.primaryItems.size()) {
                        index = position - fragment2.primaryEnd;
                        updateItemView.setApp((App) fragment2.primaryItems.get(index));
                        count = fragment2.primaryItems.size();
                    } else if (position >= fragment2.secondaryEnd && position < fragment2.secondaryEnd + fragment2.secondaryItems.size()) {
                        index = position - fragment2.secondaryEnd;
                        updateItemView.setApp((App) fragment2.secondaryItems.get(index));
                        count = fragment2.secondaryItems.size();
                    }

                    // Rounds the outer corners of the first and last item of each group.
                    if (index != -1 && count > 0) {
                        // With a count of 1, the single row is both top and bottom, so all four
                        // corners get radius 16.
                        boolean isTop = index == 0;
                        boolean isBottom = index == count - 1;
                        int rippleColor = ThemeColors.resolveColor(android.R.attr.colorControlHighlight);
                        // Blends windowBackground with textColorPrimary at 0.05, then blends that
                        // result with colorAccent at 0.08. If the result is 0, the content layer
                        // is dropped and only the ripple is drawn.
                        int backColor = ColorBlender.blend(0.08F,
                                ColorBlender.blend(0.05F,
                                        ThemeColors.resolveColor(android.R.attr.windowBackground),
                                        ThemeColors.resolveColor(android.R.attr.textColorPrimary)),
                                ThemeColors.resolveColor(android.R.attr.colorAccent));
                        // Radii are in dp, in the order top-left, top-right, bottom-right,
                        // bottom-left: 16 on the outer edge of a group and 8 elsewhere.
                        // RoundedCornerDrawable receives these dp values, while the mask converts
                        // them to pixels.
                        float[] radii = new float[]{isTop ? 16 : 8, isTop ? 16 : 8, isBottom ? 16 : 8, isBottom ? 16 : 8};
                        HashMap cache = UiUtils.typefaces;
                        GradientDrawable mask = new GradientDrawable();
                        // The mask confines the ripple to the same rounded outline. setCornerRadii
                        // takes an x and a y radius for each corner, so each pixel value is
                        // written twice.
                        mask.setColor(-16777216);
                        float[] maskRadii = new float[8];
                        maskRadii[0] = maskRadii[1] = UiUtils.dpToPx(radii[0]);
                        maskRadii[2] = maskRadii[3] = UiUtils.dpToPx(radii[1]);
                        maskRadii[4] = maskRadii[5] = UiUtils.dpToPx(radii[2]);
                        maskRadii[6] = maskRadii[7] = UiUtils.dpToPx(radii[3]);
                        mask.setCornerRadii(maskRadii);
                        ColorStateList rippleState = ColorStateList.valueOf(rippleColor);
                        RippleDrawable rippleDrawable = new RippleDrawable(rippleState,
                                backColor == 0 ? null : new RoundedCornerDrawable(backColor, radii), mask);
                        updateItemView.setBackground(rippleDrawable);
                        // Layout params are rebuilt from the top and bottom flags on every bind,
                        // because a recycled view may have been laid out for another position.
                        updateItemView.setLayoutParams(new SpacedLayoutParams(isTop, isBottom));
                    }


                }
        }
    }
}
