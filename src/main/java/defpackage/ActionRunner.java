package defpackage;

/**
 * An action run later through execute.
 */
public abstract class ActionRunner implements Runnable {

    public static void execute(ActionRunner runner) {
        runner.run();
    }
}
