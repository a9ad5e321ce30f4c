/*
 * Builds a Worker from an argument list, letting reflective failures propagate, and reports a
 * count and a name.
 */
package defpackage;

import androidx.work.Worker;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface WorkerFactory {
    Worker createWorker(List arguments) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    int count();

    String name();
}
