/*
 * Message-style class holding a list of items plus a value kept by the superclass. It has a shared
 * default instance, builders made on demand, a memoized initialization check, and equality and
 * hashing over those two values.
 */
package defpackage;

import java.util.Collections;
import java.util.List;

public final class DefaultOptions extends ku611u65bu653 implements DefaultOptionsOrBuilder {
    public byte memoizedIsInitialized;
    public List items;
    public static final DefaultOptions DEFAULT_INSTANCE;
    public static final OptionsDescriptors DESCRIPTORS;
    
    public DefaultOptions(final ku615u64bu65a unknownFieldSet) {
        super(unknownFieldSet);
        // Unlike the no-arg constructor, this one does not assign items.
        this.memoizedIsInitialized = -1;
    }
    
    public DefaultOptions() {
        this.memoizedIsInitialized = -1;
        this.items = Collections.emptyList();
    }
    
    @Override
    public final ku65au61a startapp() {
        return DefaultOptions.DEFAULT_INSTANCE;
    }
    
    @Override
    public final ku615u650u657 advert() {
        final ku615u650u657 registry = DescriptorHolder2.registry;
        // Each call registers this class with its builder type on the shared registry before
        // returning it.
        registry.ad(DefaultOptions.class, OptionsBuilder.class);
        return registry;
    }
    
    @Override
    public final ku618u64cu6d6 vip() {
        return super.vip;
    }
    
    @Override
    public final boolean applovin() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        // Caches the check: -1 unknown, 1 true, 0 false. With no required fields to test, the
        // first call stores 1.
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public final ku613u6e6u6e5 tapsense() {
        return DefaultOptions.DEFAULT_INSTANCE.mopub();
    }
    
    @Override
    public final OptionsBuilder mopub() {
        OptionsBuilder optionsBuilder;
        // Both branches create a fresh builder; only a non-default instance merges its own
        // contents in.
        if (this == DefaultOptions.DEFAULT_INSTANCE) {
            optionsBuilder = new OptionsBuilder();
        }
        else {
            optionsBuilder = new OptionsBuilder();
            optionsBuilder.mergeFrom(this);
        }
        return optionsBuilder;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DefaultOptions)) {
            // An object of any other type falls back to the superclass comparison.
            return super.equals(o);
        }
        final DefaultOptions defaultOptions = (DefaultOptions)o;
        return this.items.equals(defaultOptions.items) && this.vip.equals(defaultOptions.vip);
    }
    
    @Override
    public final int hashCode() {
        // A nonzero value in the inherited purchase field is the cached hash. A hash that truly
        // comes out as 0 is recomputed on every call.
        final int hash = super.purchase;
        if (hash != 0) {
            return hash;
        }
        // Items count only when the list is nonempty, so an empty list hashes like the default.
        // The descriptor, items and vip are mixed with fixed multipliers.
        int n = DescriptorHolder2.descriptor.hashCode() + 779;
        if (this.items.size() > 0) {
            n = AdLoader2.hashField(n, 37, 1, 53) + this.items.hashCode();
        }
        return (super.purchase = this.vip.hashCode() + n * 29);
    }
    
    static {
        DEFAULT_INSTANCE = new DefaultOptions();
        DESCRIPTORS = new OptionsDescriptors(20);
    }
}
