/*
 * Plain mutable holder for one view's transition data: views, animator, flags, visibility and
 * results. It has no methods, so callers read and write every field directly.
 */
package defpackage;

import android.animation.Animator;
import android.view.View;

import java.util.ArrayList;

public final class TransitionState {
	public View view;
	public View overlay;
	public float alpha;
	public Object target;
	public int depth;
	public ArrayList pendingViews;
	public Animator animator;
	public ArrayList hiddenViews;
	public Object extra;
	public int visibility;
	public boolean isReady;
	public int startFlags;
	public int endFlags;
	public int flags;
	public Object result;
}
