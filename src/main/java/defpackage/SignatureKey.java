/*
 * Message type that compares and hashes two string fields plus its unknown fields, each field
 * stored raw and decoded into a String on first read.
 */
package defpackage;

/**
 * Message with two lazily decoded string fields: a theme colour's attribute name and hex value.
 */
public final class SignatureKey extends BaseMessage {

    public byte memoizedIsInitialized;

    @Override
    public boolean isInitialized() {
        // Caches the check as a byte: 1 true, 0 false, -1 not yet checked; with no required
        // fields, an unchecked message is marked true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignatureKey)) {
            // Objects of any other type go to the base class comparison.
            return super.equals(obj);
        }

        SignatureKey msg = (SignatureKey) obj;
        if (!getName().equals(msg.getName())) {
            return false;
        }
        if (!getValue().equals(msg.getValue())) {
            return false;
        }
        if (!unknownFields.equals(msg.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means no hash is cached yet, so a computed hash of zero is simply recomputed on
        // each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + SignatureKey.class.hashCode();
        // Each field mixes in its field number (1, 2) before its value, so equal values in
        // different fields hash differently.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getName().hashCode();
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getValue().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public volatile Object nameRaw;
    // Decodes the raw value once and caches the string.
    public String getName() {
        Object ref = nameRaw;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Any non-String is cast to LazyText; the decoded string then replaces it through
            // the volatile field.
            LazyText bs = (LazyText) ref;
            String s = bs.resolve();
            nameRaw = s;
            return s;
        }
    }
    public volatile Object valueRaw;
    public String getValue() {
        Object ref = valueRaw;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Same decode-once caching as getName, for the value field.
            LazyText bs = (LazyText) ref;
            String s = bs.resolve();
            valueRaw = s;
            return s;
        }
    }

    public static final SignatureKey DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new SignatureKey();
    }

    public static final MessageParser PARSER = new MessageParser(25);

    public SignatureKey() {
        // A new message starts unchecked with both fields as empty strings, so the getters need no
        // decoding.
        memoizedIsInitialized = -1;
        nameRaw = "";
        valueRaw = "";
    }
}
