/*
 * Holds one accessor per field and per oneof of a message type, looked up by descriptor index. The
 * constructor only sizes the two arrays from the category's fields and oneofs. initialize fills
 * them once, choosing an accessor class by whether each field is repeated and by its Java type.
 * The static lookups check that a descriptor belongs to this category before indexing, and before
 * initialize they return null entries.
 */
package defpackage;

public final class MessageFieldRegistry {
    public final Category category;
    public final MessageFieldAccessor[] fieldAccessors;
    public final ApkDownloadTask[] oneofAccessors;
    /**
     * Field names come first, in field order, followed by the oneof names; the array is set to
     * null once initialize has used it. Example: three fields and two oneofs give five names, with
     * oneof 1 at index 4.
     */
    public String[] fieldNames;
    /**
     * Being volatile, a thread that sees true on the unlocked check also sees the filled arrays.
     */
    public volatile boolean initialized;

    public static ApkDownloadTask getOneofAccessor(MessageFieldRegistry registry, AdUnit oneof) {
        // getClass() only throws NullPointerException when registry is null.
        registry.getClass();
        if (oneof.containingType != registry.category) {
            throw new IllegalArgumentException("OneofDescriptor does not match message type.");
        } else {
            return registry.oneofAccessors[oneof.index];
        }
    }

    public static MessageFieldAccessor getFieldAccessor(MessageFieldRegistry registry, AdNetworkAdapter field) {
        registry.getClass();
        if (field.containingType != registry.category) {
            throw new IllegalArgumentException("FieldDescriptor does not match message type.");
        } else if (field.extensionScope.isSet()) {
            throw new IllegalArgumentException("This type does not have extensions.");
        } else {
            return registry.fieldAccessors[field.index];
        }
    }

    public MessageFieldRegistry(Category category, String[] fieldNames) {
        this.category = category;
        this.fieldNames = fieldNames;
        fieldAccessors = new MessageFieldAccessor[category.getFields().size()];
        oneofAccessors = new ApkDownloadTask[category.getOneofs().size()];
        this.initialized = false;
    }

    // Builds the accessors once; the names are released afterwards.
    public final void initialize(Class messageType, Class builderType) {
        // Double-checked: the unlocked read skips the lock once setup is done. The second check
        // under the lock stops a thread that waited for the lock from building everything again.
        if (this.initialized) {
            return;
        }
        synchronized (this) {
            if (this.initialized) {
                return;
            }
            int fieldCount = this.fieldAccessors.length;
            for (int i = 0; i < fieldCount; i++) {
                AdNetworkAdapter field = (AdNetworkAdapter) this.category.getFields().get(i);
                AdUnit oneofDescriptor = field.containingOneof;
                // A field inside a oneof gets that oneof's name, found after all the field names;
                // any other field gets null.
                String oneofName = oneofDescriptor != null ? this.fieldNames[oneofDescriptor.index + fieldCount] : null;
                if (field.isRepeated()) {
                    if (field.type.javaType == FieldJavaType.MESSAGE) {
                        // A repeated message field that is a map field uses the generic repeated
                        // accessor with argument 2; other repeated message fields use the
                        // message-specific accessor.
                        if (!field.isMapField()) {
                            this.fieldAccessors[i] = new RepeatedMessageFieldAccessor(field, this.fieldNames[i], messageType, builderType);
                        } else {
                            this.fieldAccessors[i] = new RepeatedFieldAccessor(field, this.fieldNames[i], messageType, builderType, 2);
                        }
                    } else if (field.type.javaType == FieldJavaType.ENUM) {
                        this.fieldAccessors[i] = new RepeatedEnumFieldAccessor(field, this.fieldNames[i], messageType, builderType);
                    } else {
                        // Every other repeated type shares the generic accessor with argument 0.
                        this.fieldAccessors[i] = new RepeatedFieldAccessor(field, this.fieldNames[i], messageType, builderType, 0);
                    }
                } else if (field.type.javaType == FieldJavaType.MESSAGE) {
                    // Singular accessors also receive oneofName, which is null for fields outside
                    // a oneof.
                    this.fieldAccessors[i] = new SingularMessageFieldAccessor(field, this.fieldNames[i], messageType, builderType, oneofName);
                } else if (field.type.javaType == FieldJavaType.ENUM) {
                    this.fieldAccessors[i] = new SingularEnumFieldAccessor(field, this.fieldNames[i], messageType, builderType, oneofName);
                } else if (field.type.javaType == FieldJavaType.STRING) {
                    this.fieldAccessors[i] = new SingularStringFieldAccessor(field, this.fieldNames[i], messageType, builderType, oneofName);
                } else {
                    this.fieldAccessors[i] = new SingularFieldAccessor(field, this.fieldNames[i], messageType, builderType, oneofName);
                }
            }
            int oneofCount = this.oneofAccessors.length;
            for (int i = 0; i < oneofCount; i++) {
                this.oneofAccessors[i] = new ApkDownloadTask(this.category, i, this.fieldNames[i + this.fieldAccessors.length], messageType, builderType);
            }
            // The flag is set before the names are dropped. A later call returns at the first
            // check and never reads the null array.
            this.initialized = true;
            this.fieldNames = null;
        }
    }
}
