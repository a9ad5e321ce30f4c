/*
 * Final subclass of ValueHolder3 that passes the given value straight to its constructor.
 */
package defpackage;

public final class WrappedValue extends ValueHolder3 {

	public WrappedValue(Object val) {
		super(val);
	}
}
