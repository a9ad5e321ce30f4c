/*
 * Continuation frame for a SuspendBlock: invokeSuspend stores the resumed value, sets the sign bit
 * of label and re-enters the block's run with this frame as the continuation.
 */
package defpackage;

public final class ContinuationImpl2 extends ContinuationBase {
    public final SuspendBlock function;
    public int label;
    public Object result;
    public ResultCallbacks continuation;

    public ContinuationImpl2(SuspendBlock function, ValueHolder2 valueHolder2) {
        super(valueHolder2);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.run(null, this);
    }
}
