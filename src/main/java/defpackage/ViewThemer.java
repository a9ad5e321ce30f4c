/*
 * Builds Android views by reflection and records theme attribute bindings on them. createView
 * makes a View through its public Context constructor, cached per class, and later calls reach it
 * through getView, which fails until a view is set. setThemeAttr keeps one ViewRule in the view's
 * theme tag, holding one AttrBinding per attribute. themed switches to another ViewThemer type
 * that shares the same view.
 */
package defpackage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.util.HashMap;

import ru.quavorio.flexota.R;

public class ViewThemer
{
	/**
	 * Keyed by class and filled on first lookup, so reflection runs once per type for the whole
	 * process.
	 */
	public static final HashMap<Class, Constructor> contextConstructors = new HashMap<>();
	public static final HashMap<Class, Constructor> viewConstructors = new HashMap<>();

	public final Context context;
	public View view;

	public ViewThemer(Context ctx)
	{
		context = ctx;
	}

	public static Constructor getConstructor(Class type)
	{
		if (contextConstructors.containsKey(type)) return contextConstructors.get(type);
		Constructor constructor;
		try
		{
			constructor = type.getConstructor(Context.class);
			contextConstructors.put(type, constructor);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		return constructor;
	}

	public static Constructor getDeclaredConstructor(Class type)
	{
		// Looks up the (Context, ViewThemer) constructor that themed needs; lookup failures are
		// rethrown unchecked.
		if (viewConstructors.containsKey(type)) return viewConstructors.get(type);
		Constructor constructor;
		try
		{
			constructor = type.getDeclaredConstructor(Context.class, ViewThemer.class);
			viewConstructors.put(type, constructor);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		return constructor;
	}

	public final void setBackgroundAttr(int attr)
	{
		// The attribute is recorded before the resolved colour is applied, so the view keeps the
		// attribute as well as its current colour.
		setThemeAttr(android.R.attr.background, attr);
		int col = ThemeColors.resolveColor(attr);
		getView().setBackgroundColor(col);
	}

	public final void setThemeAttr(int itAttr, int value)
	{
		View view = getView();
		ViewRule tag = (ViewRule) view.getTag(R.id.theme_tag);
		if (tag == null)
		{
			tag = new ViewRule();
			view.setTag(R.id.theme_tag, tag);
		}
		// Bindings are matched by attribute id, so a repeated call overwrites the earlier value
		// instead of adding a duplicate.
		for (AttrBinding range : tag.bindings)
		{
			if (range.attrName == itAttr)
			{
				range.value = value;
				return;
			}
		}
		tag = (ViewRule) getView().getTag(R.id.theme_tag);
		if (tag == null)
		{
			tag = new ViewRule();
			getView().setTag(R.id.theme_tag, tag);
		}
		tag.bindings.add(new AttrBinding(itAttr, value));
	}

	public final void createView(Class<?> type)
	{
		try
		{
			view = (View) getConstructor(type).newInstance(context);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public final void addView(View childView)
	{
		View view = getView();
		if (view instanceof ViewGroup) ((ViewGroup) view).addView(childView);
		else throw new IllegalArgumentException("You can't add views to something other than ViewGroup");
	}

	/**
	 * Returns this themer as the given type, wrapping the same view in a new instance if needed.
	 */
	public final <Themer extends ViewThemer> Themer themed(Class<Themer> type)
	{
		// An instance of the requested type is returned as is, with no new object.
		if (type.isInstance(this)) return (Themer) this;
		try
		{
			return (Themer) getDeclaredConstructor(type).newInstance(context, this);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public final View getView()
	{
		// Null until createView runs or the copying constructor takes another themer's view.
		if (view == null) throw new IllegalStateException("You should set view with method with(...) first!");
		return view;
	}

	public ViewThemer(Context ctx, ViewThemer other)
	{
		context = ctx;
		// Only the reference is copied, so both themers act on one view and its tag.
		view = other.view;
	}

}
