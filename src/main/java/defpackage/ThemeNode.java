/*
 * Descriptor node built from a SettingsMessage within a FileContext. The constructor resolves its
 * full name, creates one QualifiedItem per settings item with itself as parent, and then registers
 * itself in the context's registry. getName returns the resolved name, while getTypeName returns
 * the raw name.
 */
package defpackage;

public final class ThemeNode extends FieldDescriptorBase {
    public final FileContext context;

    public final QualifiedItem[] children;
    public final SettingsMessage settings;
    public final String resolvedName;

    public ThemeNode(SettingsMessage settings, FileContext context) throws DescriptorValidationException {
        this.settings = settings;
        resolvedName = ThemeUtils2.resolveName(context, null, settings.getName());
        this.context = context;
        children = new QualifiedItem[settings.items.size()];
        // The children receive this node before the constructor finishes, so they can only use
        // fields assigned above this loop.
        for (int i = 0; i < settings.items.size(); i++)
            children[i] = new QualifiedItem((ProductInfo) settings.items.get(i), context, this);
        // Registration happens last, once the name and all children exist.
        context.registry.register(this);
    }

    @Override
    public final String getName() {
        return resolvedName;
    }

    @Override
    public final FileContext getContext() {
        return context;
    }

    @Override
    public final SettingsType getSettings() {
        return settings;
    }

    @Override
    public final String getTypeName() {
        return settings.getName();
    }
}
