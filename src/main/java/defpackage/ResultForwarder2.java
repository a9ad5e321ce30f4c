/*
 * Collector that casts each emitted object to EmittedItem, passes it with the fixed target to the
 * handler, and returns UnitResult.INSTANCE.
 */
package defpackage;

public final class ResultForwarder2 implements ValueCollector {
    public final ItemHandler handler;
    public final HandlerTarget target;

    public ResultForwarder2(ItemHandler handler, HandlerTarget target) {
        this.handler = handler;
        this.target = target;
    }

    @Override
    public final Object emit(Object obj, ValueHolder2 valueHolder2) {
        EmittedItem item = (EmittedItem) obj;
        this.handler.handle(this.target, item);
        return UnitResult.INSTANCE;
    }
}
