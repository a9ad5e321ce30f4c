/*
 * Interface extending ActionBase without declaring any methods of its own.
 */
package defpackage;

public interface ActionItem extends ActionBase {
}
