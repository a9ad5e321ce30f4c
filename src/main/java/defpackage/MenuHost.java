package defpackage;

/**
 * A menu that can be closed, with its open submenus when all is set.
 */
public interface MenuHost {
    void closeMenu(boolean all);
}
