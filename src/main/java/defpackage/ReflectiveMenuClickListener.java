/*
 * Forwards menu item clicks to a reflected method on a receiver object. The method's result
 * decides whether the click counts as handled.
 */
package defpackage;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class ReflectiveMenuClickListener implements MenuItem.OnMenuItemClickListener
{
    /**
     * The parameter signature of a single MenuItem.
     */
    public static final Class[] paramTypes = {MenuItem.class};

    public Object receiver;
    public Method method;

    @Override
    public final boolean onMenuItemClick(MenuItem item)
    {
        Method method = this.method;
        Exception e;
        l1: {
            Class returnType;
            Class<Boolean> c;
            try {
                returnType = method.getReturnType();
                c = boolean.class;
            } catch (Exception e1) {
                e = e1;
                break l1;
            }
            Object receiver = this.receiver;
            try {
                // A method that returns boolean decides the result itself; any other return type
                // counts as handled, so true is returned.
                if (returnType == c) {
                    return (Boolean) method.invoke(receiver, item);
                }
                method.invoke(receiver, item);
                return true;
            } catch (Exception e1) {
                e = e1;
            }
        }
        // Any reflection or invocation failure is rethrown wrapped in an unchecked exception.
        throw new RuntimeException(e);
    }
}
