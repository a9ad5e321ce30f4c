package defpackage;

import android.app.Application;

/**
 * Makes view models for RemoteConfigDao as a view-model provider: through an (Application)
 * constructor when the class has one, else through its no-argument constructor.
 */
public final class RemoteConfigDaoFactory {
    public static RemoteConfigDaoFactory instance;
    public final Application application;

    public RemoteConfigDaoFactory(Application application) {
        this.application = application;
    }

    public final Object create(Class type) {
        try {
            try {
                return type.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                return type.getConstructor().newInstance();
            }
        } catch (Exception e) {
            throw new RuntimeException("Cannot create an instance of " + type, e);
        }
    }
}
