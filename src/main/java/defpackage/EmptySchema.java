/*
 * Message with an optional boolean (bit 0 of flags marks it present), a list of validators and
 * extension settings; EMPTY is the shared default instance. isValid stores its outcome in
 * cachedResult. equals and hashCode compare flag presence, the flag value only when present,
 * validators, fieldSet and the settings fields, and hashCode stores its result in memoHash.
 * fieldRegistry initializes the shared registry with this class and AlignmentBuilder before
 * returning it.
 */
package defpackage;

import java.util.Collections;
import java.util.List;

public final class EmptySchema extends AbstractOptions
{

    public static final EmptySchema EMPTY = new EmptySchema();
    public static final Descriptors descriptors = new Descriptors(7);
    public int flags;
    public boolean hasFlag;
    public byte cachedResult;
    public List validators;

    @Override
    public final SettingsType defaultInstance() {
        return EMPTY;
    }


    @Override
    public final AlignmentBuilder toBuilder() {
        AlignmentBuilder builder;
        // Both branches make a new builder; only a non-default instance merges its own values into
        // it.
        if (this == EMPTY) {
            builder = new AlignmentBuilder();
        } else {
            builder = new AlignmentBuilder();
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public final Builder3 newBuilder() {
        // Always starts from EMPTY, so nothing from this instance is copied.
        return EMPTY.toBuilder();
    }

    public EmptySchema()
    {
        // Starting at -1 makes the first isValid call run the full check.
        cachedResult = -1;
        validators = Collections.emptyList();
    }

    public EmptySchema(ExtensionRegistry extensionreqistry) {
        super(extensionreqistry);
    }

    public final boolean isFlagSet() {
        return (flags & 1) != 0;
    }

    @Override
    public final boolean isValid()
    {
        // -1 means not yet computed, 0 invalid, 1 valid
        byte cachedResultLocal = this.cachedResult;
        if(cachedResultLocal == 1)
            return true;
        if(cachedResultLocal == 0)
            return false;
        int i;
        // Every validator must pass and then the settings; the first failure stores 0, so later
        // calls return false right away.
        for(i = 0; i < validators.size(); i++)
            if(!((Validatable) (validators.get(i))).isValid())
            {
                this.cachedResult = 0;
                return false;
            }

        if(!settings.isValid())
        {
            this.cachedResult = 0;
            return false;
        } else
        {
            this.cachedResult = 1;
            return true;
        }
    }

    @Override
    public final boolean equals(Object obj)
    {
        boolean flag = true;
        if(obj != this)
        {
            if(!(obj instanceof EmptySchema))
                return super.equals(obj);
            EmptySchema empty = (EmptySchema)obj;
            if(isFlagSet() != empty.isFlagSet())
                return false;
            // hasFlag is compared only when bit 0 is set, so two instances with the bit clear are
            // equal whatever hasFlag holds.
            if(isFlagSet())
                if(hasFlag != empty.hasFlag)
                    return false;
            if(!validators.equals(empty.validators))
                return false;
            if(!fieldSet.equals(empty.fieldSet))
                return false;
            if(!settings.getFields().equals(empty.settings.getFields()))
                flag = false;
        }
        return flag;
    }

    @Override
    public final int hashCode() {
        int hash = memoHash;
        // Zero means not yet computed, so a hash that really works out to 0 is recomputed on every
        // call.
        if (hash != 0) {
            return hash;
        }
        // The hash starts from the descriptor's hash plus 779, and each present part is then mixed
        // in before settings and fieldSet.
        int n = DescriptorHolder2.descriptor.hashCode() + 779;
        if (isFlagSet()) {
            n = AdLoader2.mixHash(n, 37, 1, 53) + BooleanHash.hashOf(hasFlag);
        }
        int n2 = n;
        if (validators.size() > 0) {
            n2 = AdLoader2.mixHash(n, 37, 999, 53) + validators.hashCode();
        }
        hash = (n2 = Combiner.combine(n2, this.settings.getFields())) * 29 + this.fieldSet.hashCode();
        return this.memoHash = hash;
    }

    @Override
    public final MessageFieldRegistry fieldRegistry() {
        MessageFieldRegistry messageFieldRegistry = DescriptorHolder2.registry;
        // initialize runs on every call before the shared registry is returned.
        messageFieldRegistry.initialize(EmptySchema.class, AlignmentBuilder.class);
        return messageFieldRegistry;
    }

    @Override
    public final FieldSetType getFieldSet() {
        return this.fieldSet;
    }
}
