/*
 * Immutable group of three ints fixed at construction.
 */
package defpackage;

public final class Triple {
    public final int first;
    public final int second;
    public final int third;

    public Triple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
