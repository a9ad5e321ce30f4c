package defpackage;

public interface Settings extends BaseSettings, SettingsMarker {
    /**
     * Every implementer shares this one ChannelBufferDefaults.adcel instance.
     */
    public static final ChannelBufferDefaults DEFAULTS = ChannelBufferDefaults.adcel;
}
