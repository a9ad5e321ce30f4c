package defpackage;

public final class HashMixer {
    // Mixes a field number into a message hash.
    public static int mix(int hash, int multiplier, int fieldNumber, int fieldMultiplier) {
        return (hash * multiplier + fieldNumber) * fieldMultiplier;
    }
}
