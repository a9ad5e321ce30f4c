/*
 * Abstract holder that pairs a data object with a type code and a Group.
 */
package defpackage;

public abstract class ResourceSlot {
    public Object data;
    public int type;
    public Group group;
}
