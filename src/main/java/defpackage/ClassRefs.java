package defpackage;

public abstract class ClassRefs {

	/**
	 * Holds ExternalTarget's class, or null when loading it throws ClassNotFoundException.
	 */
	public static final Class targetClass;

	static {
		Class<ExternalTarget> found;
		try {
			// Lets the ClassNotFoundException handler below compile
			if (false) {
				throw (ClassNotFoundException) null;
			}
			found = ExternalTarget.class;
			// Reading a static field forces the class to be initialized here
			ExternalTarget instance = ExternalTarget.INSTANCE;
		} catch (ClassNotFoundException e) {
			found = null;
		}
		targetClass = found;
	}
}
