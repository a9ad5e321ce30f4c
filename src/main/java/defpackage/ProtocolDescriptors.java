/*
 * Builds a descriptor for an embedded schema once, when the class loads, and exposes two of its
 * message types, each paired with a list of field names. The serialized bytes are parsed first,
 * then the file descriptor is built, then message types are looked up by position. Any failure
 * surfaces as an IllegalArgumentException, which aborts class initialization.
 */
package defpackage;

public abstract class ProtocolDescriptors {

	public static final Category entryDescriptor;

	public static final MessageFieldRegistry entryFieldNames;

	public static final FileContext fileDescriptor;

	public static final Category settingsMessageDescriptor;
	public static final MessageFieldRegistry settingsFieldNames;
	static {
		// Parses the embedded serialized descriptor and builds the file descriptor from it.
		final String[] descriptorParts = new String[] { "" };
		final FileContext[] dependencies = new FileContext[0];
		final byte[] descriptorBytes = FileContext.toBytes(descriptorParts);
		AdConfig2 proto;
		try {
			AdConfig2 defaultInstance = AdConfig2.defaultInstance;
			ExtensionRegistry2 registry = ThemeLoader.registry;
			Descriptors parser = AdConfig2.parser;
			parser.getClass();
			InputStream input = ActionKey.newInstance(descriptorBytes, 0, descriptorBytes.length, false);
			ParsedMessage message = (ParsedMessage) parser.parse(input, registry);

            try {
				// If the end-of-input check fails, whatever was already parsed is attached to the
				// exception before it is rethrown.
				input.checkLastTag(0);
			} catch (BuildException e) {
				e.partialMessage = message;
				throw e;
			}

            ThemeLoader.checkInitialized(message);
			proto = (AdConfig2) message;
		} catch (BuildException e) {
			throw new IllegalArgumentException("Failed to parse protocol buffer descriptor for generated code.", e);
		}

		FileContext descriptor;
		try {
			descriptor = FileContext.build(proto, dependencies);
		} catch (DescriptorValidationException e) {
			StringBuilder message = new StringBuilder();
			message.append("Invalid embedded descriptor for \"");
			message.append(proto.getName());
			message.append("\".");
			throw new IllegalArgumentException(message.toString(), e);
		}
		fileDescriptor = descriptor;
		// Message types are taken by index, so the embedded schema must declare at least two of
		// them. The first must match the entry names and the second the settings names.
		entryDescriptor = (Category) fileDescriptor.getMessageTypes().get(0);
		final String[] entryNames = new String[] { "Key", "Val" };
		entryFieldNames = new MessageFieldRegistry(entryDescriptor, entryNames);
		settingsMessageDescriptor = (Category) fileDescriptor.getMessageTypes().get(1);
		final String[] settingsNames = new String[] { "Application", "Colors", "", "Dark", "Author", "LightStatusBar", "EngineVersion", "Name" };
		settingsFieldNames = new MessageFieldRegistry(settingsMessageDescriptor, settingsNames);
	}
}
