/*
 * A mutable point made of x, y and depth; the copy constructor copies another point's three
 * values.
 */
package defpackage;

public final class Vec3
{
    public float x;
    public float y;
    public float depth;

    public Vec3(float x, float y, float depth)
    {
        this.x = x;
        this.y = y;
        this.depth = depth;
    }

    public Vec3(Vec3 other)
    {
        this(other.x, other.y, other.depth);
    }

    public Vec3() {}
}
