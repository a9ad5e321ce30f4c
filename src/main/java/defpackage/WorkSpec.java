/*
 * Holds one message's fields, where each text field is either a String or a LazyText that is
 * resolved on first read. The getters resolve a LazyText and write the String back. Because equals
 * and hashCode read through those getters, calling either resolves every pending text field. The
 * hash and the initialization check are each computed once and cached.
 */
package defpackage;

import java.util.Collections;
import java.util.List;

/**
 * The theme file's message. Fields: 1 target package (id_), 2 colours (tags_), 3 description
 * (signatureValue_), 4 dark (runInForeground_), 5 author (description_), 6 light status bar
 * (periodic_), 7 engine version (priority_), 8 name (className_).
 */
public final class WorkSpec extends BaseMessage {
    /**
     * Shared empty instance, so its text fields are empty strings and tags_ is an empty list.
     */
    public static final WorkSpec DEFAULT_INSTANCE = new WorkSpec();
    public static final MessageParser PARSER = new MessageParser(26);
    /**
     * Each volatile text field holds a String or a LazyText; volatile makes a String written back
     * by a getter visible to other threads.
     */
    public volatile Object className_;
    public volatile Object description_;
    public volatile Object id_;
    public byte memoizedIsInitialized;
    public boolean periodic_;
    public int priority_;
    public boolean runInForeground_;
    public volatile Object signatureValue_;
    public List tags_;

    public WorkSpec() {
        // -1 means the initialization check has not run yet; isInitialized later caches 1 here.
        this.memoizedIsInitialized = (byte) -1;
        this.id_ = "";
        this.tags_ = Collections.emptyList();
        this.signatureValue_ = "";
        this.description_ = "";
        this.className_ = "";
    }

    @Override
    public final boolean isInitialized() {
        int initialized = this.memoizedIsInitialized;
        if (initialized == (byte) 1) {
            return true;
        }
        if (initialized == (byte) 0) {
            return false;
        }
        // No field is checked, so the first call records and reports the instance as initialized.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public final String getId() {
        // A LazyText is resolved once and replaced by its String, so later calls return directly.
        Object ref = this.id_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((LazyText) ref).resolve();
        this.id_ = s;
        return s;
    }

    public final String getSignatureValue() {
        Object ref = this.signatureValue_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((LazyText) ref).resolve();
        this.signatureValue_ = s;
        return s;
    }

    public final String getDescriptionParametersCount() {
        Object ref = this.description_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((LazyText) ref).resolve();
        this.description_ = s;
        return s;
    }

    public final String getClassName() {
        Object ref = this.className_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((LazyText) ref).resolve();
        this.className_ = s;
        return s;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof WorkSpec)) {
            // Objects that are not WorkSpec are passed to the superclass comparison instead of
            // being rejected here.
            return super.equals(other);
        }
        WorkSpec that = (WorkSpec) other;
        // Text fields are compared as resolved Strings, so a LazyText and an equal String match.
        return getId().equals(that.getId()) && this.tags_.equals(that.tags_) && getSignatureValue().equals(that.getSignatureValue()) && this.runInForeground_ == that.runInForeground_ && getDescriptionParametersCount().equals(that.getDescriptionParametersCount()) && this.periodic_ == that.periodic_ && this.priority_ == that.priority_ && getClassName().equals(that.getClassName()) && this.unknownFields.equals(that.unknownFields);
    }

    @Override
    public final int hashCode() {
        // A stored value of 0 means the hash has not been computed yet.
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        hash = (((779 + WorkSpec.class.hashCode()) * 37) + 1) * 53;
        hash = getId().hashCode() + hash;
        // tags_ is folded in only when it is non-empty, so an empty list adds nothing.
        if (this.tags_.size() > 0) {
            hash = HashMixer.mix(hash, 37, 2, 53);
            hash += this.tags_.hashCode();
        }
        hash = HashMixer.mix(hash, 37, 3, 53);
        // Each remaining field is added after multiplying by 37, adding its field number from 4 to
        // 8, then multiplying by 53.
        hash = (((((((((((((((((((hash + getSignatureValue().hashCode()) * 37) + 4) * 53) + HashUtil.hashBoolean(this.runInForeground_)) * 37) + 5) * 53) + getDescriptionParametersCount().hashCode()) * 37) + 6) * 53) + HashUtil.hashBoolean(this.periodic_)) * 37) + 7) * 53) + this.priority_) * 37) + 8) * 53;
        hash = (hash + getClassName().hashCode()) * 29;
        hash = this.unknownFields.hashCode() + hash;
        // A computed hash of 0 is stored but still reads as not computed, so such a message is
        // rehashed on every call.
        this.memoizedHashCode = hash;
        return hash;
    }
}
