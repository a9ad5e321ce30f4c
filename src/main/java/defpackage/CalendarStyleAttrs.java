/*
 * Holds eight Object fields filled by one of two unrelated constructors. One reads calendar style
 * resources from the theme. The other looks up get, set, has and clear Methods on a message class
 * and its builder class by reflection. What each field holds depends on which constructor ran, so
 * callers must cast to match.
 */
package defpackage;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import java.lang.reflect.Method;

import ru.quavorio.flexota.R;

public final class CalendarStyleAttrs {
    public final Object caseGetter;
    public final Object clearSetter;
    public final Object getter;
    public final Object hasGetter;
    public final Object otherCaseGetter;
    public final Object otherGetter;
    public final Object otherHas;
    public final Object rangeStyle;

    public CalendarStyleAttrs(Context context) {
        // Resolves materialCalendarStyle to a style and reads it through calendarStyleable; each
        // resource id falls back to 0 when absent.
        TypedArray a = context.obtainStyledAttributes(CacheLock.resolveAttr(R.attr.materialCalendarStyle, context, CalendarOwner.class.getCanonicalName()).data, StyleableAttrs.calendarStyleable);
        this.getter = ResourceLoader.load(context,  a.getResourceId(4, 0));
        this.caseGetter = ResourceLoader.load(context, a.getResourceId(2, 0));
        this.otherGetter = ResourceLoader.load(context,  a.getResourceId(3, 0));
        this.rangeStyle = ResourceLoader.load(context,  a.getResourceId(5, 0));
        // This color only supplies the default color of the Paint built below.
        ColorStateList colorStateList = CacheLock.getColorStateList(context, a, 7);
        this.hasGetter = ResourceLoader.load(context, a.getResourceId(9, 0));
        this.otherHas = ResourceLoader.load(context,  a.getResourceId(8, 0));
        this.clearSetter = ResourceLoader.load(context,  a.getResourceId(10, 0));
        this.otherCaseGetter = new Paint();
        ((Paint) this.otherCaseGetter).setColor(colorStateList.getDefaultColor());
        // Recycled after the last read, since a recycled TypedArray must not be read.
        a.recycle();
    }

    public CalendarStyleAttrs(String baseName, Class messageClass, Class builderClass, String caseBase, boolean hasCaseGetter, boolean hasHasCheck) {
        // The getter must be found before the setter, whose parameter type is taken from the
        // getter's return type.
        this.getter = MethodLookup.findMethod(messageClass, AdLoader2.buildName("get", baseName), new Class[0]);
        this.otherGetter = MethodLookup.findMethod(builderClass, AdLoader2.buildName("get", baseName), new Class[0]);
        this.rangeStyle = MethodLookup.findMethod(builderClass, AdLoader2.buildName("set", baseName), new Class[]{((Method) this.getter).getReturnType()});
        // The has methods are looked up only when hasHasCheck is set, and the Case getters (from
        // caseBase plus "Case") only when hasCaseGetter is set; otherwise those fields are null.
        this.hasGetter = hasHasCheck ? MethodLookup.findMethod(messageClass, AdLoader2.buildName("has", baseName), new Class[0]) : null;
        this.otherHas = hasHasCheck ? MethodLookup.findMethod(builderClass, AdLoader2.buildName("has", baseName), new Class[0]) : null;
        this.clearSetter = MethodLookup.findMethod(builderClass, AdLoader2.buildName("clear", baseName), new Class[0]);
        this.caseGetter = hasCaseGetter ? MethodLookup.findMethod(messageClass, AdLoader2.buildName("get", caseBase, "Case"), new Class[0]) : null;
        this.otherCaseGetter = hasCaseGetter ? MethodLookup.findMethod(builderClass, AdLoader2.buildName("get", caseBase, "Case"), new Class[0]) : null;
    }
}
