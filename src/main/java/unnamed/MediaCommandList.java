/*
 * Protocol-buffer lite message holding a list of MediaCommand items together with an entry name, a
 * timestamp, a duration and a status. Scalar fields record their presence in the bit mask zzb,
 * with bits 1, 2, 4 and 8 for entry name, timestamp, duration and status, so the has methods can
 * tell an unset field from one set to zero. The item list is copy-on-write: it may be a shared
 * immutable list until ensureItemsMutable swaps in a private copy before any change.
 */
package unnamed;

import java.util.List;

public final class MediaCommandList extends GeneratedMessageLite implements MessageLite {
    private static final MediaCommandList DEFAULT_INSTANCE = new MediaCommandList();
    private int zzb;
    private int zzh;
    private long zzf;
    private long zzg;
    private String zze = "";
    private ProtobufList zzd = EmptyProtobufList.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(MediaCommandList.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object q(int i) {
        // The operation number is shifted down by one: 1 gives the byte 1, 3 the message schema, 4
        // a fresh instance, 5 a builder and 6 the shared default; 2 or any other value throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", MediaCommand.class, "", "", "", ""};
                MediaCommandList defaultInstance = MediaCommandList.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new MediaCommandList();
            case 4:
                return new Builder(MediaCommandList.DEFAULT_INSTANCE);
            case 5:
                return MediaCommandList.DEFAULT_INSTANCE;
        }
    }

    public final int getStatus() {
        return this.zzh;
    }

    public final List getItemsList() {
        return this.zzd;
    }

    public final int getItemsCount() {
        return this.zzd.size();
    }

    public final MediaCommand getItem(int i) {
        return (MediaCommand) this.zzd.get(i);
    }

    public final String getEntryName() {
        return this.zze;
    }

    public final boolean hasTimestampMillis() {
        return (this.zzb & 2) != 0;
    }

    public final long getTimestampMillis() {
        return this.zzf;
    }

    public final boolean hasDurationMillis() {
        return (this.zzb & 4) != 0;
    }

    public final long getDurationMillis() {
        return this.zzg;
    }

    public final boolean hasStatus() {
        return (this.zzb & 8) != 0;
    }

    public static Builder newBuilder() {
        return (Builder) MediaCommandList.DEFAULT_INSTANCE.createBuilder();
    }

    public final void setItem(int i, MediaCommand mediaCommand) {
        ensureItemsMutable();
        this.zzd.set(i, mediaCommand);
    }

    public final void addItem(MediaCommand mediaCommand) {
        // getClass forces a NullPointerException on a null item before the list is touched.
        mediaCommand.getClass();
        ensureItemsMutable();
        this.zzd.add(mediaCommand);
    }

    public final void addAllItems(Iterable iterable) {
        ensureItemsMutable();
        ProtobufInternal.addAll(iterable, this.zzd);
    }

    public final void clearItems() {
        // Points back at the shared empty list instead of clearing in place, so the next change
        // copies again through ensureItemsMutable.
        this.zzd = EmptyProtobufList.EMPTY;
    }

    public final void removeItem(int i) {
        ensureItemsMutable();
        this.zzd.remove(i);
    }

    public final void setEntryName(String str) {
        str.getClass();
        this.zzb |= 1;
        this.zze = str;
    }

    public final void setTimestampMillis(long j) {
        this.zzb |= 2;
        this.zzf = j;
    }

    public final void setDurationMillis(long j) {
        this.zzb |= 4;
        this.zzg = j;
    }

    public final void ensureItemsMutable() {
        ProtobufList protobufList0 = this.zzd;
        if (!protobufList0.isModifiable()) {
            // Doubles the capacity when copying, so a shared list of 3 items becomes a mutable
            // list with room for 6.
            protobufList0 = protobufList0.mutableCopyWithCapacity(protobufList0.size() * 2);
            this.zzd = protobufList0;
        }
    }
}
