package defpackage;

public interface Settings extends BaseSettings, SettingsMarker {
    /**
     * Every implementer shares this one ChannelBufferDefaults.INSTANCE.
     */
    public static final ChannelBufferDefaults DEFAULTS = ChannelBufferDefaults.INSTANCE;
}
