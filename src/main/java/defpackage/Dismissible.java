/*
 * Contract for a popup that can be shown, dismissed and queried, and that exposes its list view.
 */
package defpackage;

public interface Dismissible {
  boolean isShowing();

  void dismiss();

  void show();

  DropDownListView getListView();
}
