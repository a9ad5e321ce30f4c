package defpackage;

/**
 * A generated subscriber index, loaded by FlexApp by reflection.
 */
public interface EventBusImpl {
    /**
     * Whether this index handles events of this class.
     */
    boolean canFireParent(Class eventClass);

    /**
     * Runs the handlers of every indexed class the subscriber is an instance of.
     */
    void onEvent(Object subscriber, Object event);
}
