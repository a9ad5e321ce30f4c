/*
 * One class serves two roles, chosen by the constructor. As a FileVisitor over a FileStore tree it
 * decides which files to delete. As a ViewBinder it applies window insets to a bottom-sheet view,
 * following BottomSheetBehavior flags. target holds the FileStore or the behavior and each method
 * casts it, so an instance should only be used in the role it was built for. pending means
 * something different in each role: it marks the version-directory stretch of a file walk, or it
 * enables the gesture-inset handling.
 */
package defpackage;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;

public final class BottomSheetInsetsListener implements FileVisitor, ViewBinder {

    public BottomSheetInsetsListener(String target, boolean pending) {
        this.pending = pending;
        this.target = target;
    }

    public BottomSheetInsetsListener(FileStore store) {
        this.target = store;
    }

    public BottomSheetInsetsListener(BottomSheetBehavior behavior, boolean pending) {
        this.target = behavior;
        this.pending = pending;
    }

    @Override
    public final void onFileRetained(File file) {
        Object store = this.target;
        // Outside the pending stretch, every file except the root directory is deleted. The root
        // itself is never deleted here.
        if (!((FileStore) store).rootDirectory.equals(file) && !this.pending) {
            file.delete();
        }

        // Reaching the version directory again clears pending, which closes the stretch that
        // onFileStored opened.
        if (this.pending && file.equals(((FileStore) store).versionDirectory)) {
            this.pending = false;
        }

    }

    @Override
    public final void onFileStored(File file) {
        // Meeting the version directory sets pending. Between this call and the matching
        // onFileRetained, onFileCleanup applies its keep rules.
        if (!this.pending && file.equals(((FileStore) this.target).versionDirectory)) {
            this.pending = true;
        }

    }

    @Override
    public final BindResult onApplyWindowInsets(View view, BindResult insets, ContextRef initialPadding) {
        InsetsImpl impl = insets.impl;
        Insets2 systemInsets = impl.getInsets(7);
        Insets2 gestureInsets = impl.getInsets(32);
        BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
        // The top inset is stored on the behavior whatever the flags are.
        behavior.if__2 = systemInsets.top;
        boolean rtl = Preconditions.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (behavior.metrica) {
            behavior.public__2 = insets.systemInsetBottom();
            // Bottom padding is the stored system bottom inset plus the initial bottom padding,
            // for example 48 + 16 = 64. Without metrica, the view's current bottom padding is
            // kept.
            paddingBottom = behavior.public__2 + initialPadding.bottom;
        }

        if (behavior.Signature) {
            // In RTL the left edge is the end edge, so the initial end padding pairs with the left
            // inset. In LTR with a start padding of 8 and a left inset of 24, the left padding
            // becomes 32.
            if (rtl) {
                paddingLeft = initialPadding.end + systemInsets.left;
            } else {
                paddingLeft = initialPadding.start + systemInsets.left;
            }
        }

        if (behavior.signatures) {
            if (rtl) {
                // This mirrors the left side: in RTL the right edge takes the initial start
                // padding.
                paddingRight = initialPadding.start + systemInsets.right;
            } else {
                paddingRight = initialPadding.end + systemInsets.right;
            }
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginUpdated = false;
        if (behavior.subscription) {
            // Margins are only marked for update when a value actually changes. This avoids a
            // needless setLayoutParams call.
            if (layoutParams.leftMargin != systemInsets.left) {
                layoutParams.leftMargin = systemInsets.left;
                marginUpdated = true;
            }
        }

        if (behavior.billing) {
            if (layoutParams.rightMargin != systemInsets.right) {
                layoutParams.rightMargin = systemInsets.right;
                marginUpdated = true;
            }
        }

        // A top-margin change is applied here, together with any left or right change. Otherwise
        // the else branch applies the side changes alone.
        if (behavior.premium && layoutParams.topMargin != systemInsets.top) {
            layoutParams.topMargin = systemInsets.top;
            view.setLayoutParams(layoutParams);
        } else if (marginUpdated) {
            view.setLayoutParams(layoutParams);
        }

        // The top padding is always left as it was.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (this.pending) {
            behavior.firebase = gestureInsets.bottom;
        }

        if (behavior.metrica || this.pending) {
            // do__2 runs only when the bottom padding or the gesture value may have been written
            // above.
            behavior.do__2();
        }

        // The insets are returned as received, not consumed.
        return insets;
    }

    @Override
    public final void onFileCleanup(File file) {
        // Files outside the pending stretch, or with no file info, are deleted. A file whose type
        // is not ".tmp" is passed to the ".cnt" check and kept.
        if (this.pending) {
            FileStore store = (FileStore) this.target;
            AppDetails details = FileStore.getFileInfo(store, file);
            if (details != null) {
                String type = details.type;
                if (type != ".tmp") {
                    DrawableLoader.check(type == ".cnt");
                    return;
                }

                // Temporary files younger than the lifetime are kept
                long lastModified = file.lastModified();
                // This only dereferences clock, so a null clock throws. The time itself comes from
                // System.currentTimeMillis.
                store.clock.getClass();
                // A temp file modified more recently than TEMP_FILE_LIFETIME ago returns early and
                // is kept. An older one falls through to delete.
                if (lastModified > System.currentTimeMillis() - FileStore.TEMP_FILE_LIFETIME) {
                    return;
                }
            }
        }

        file.delete();
    }

    public boolean pending;

    public final Object target;
}
