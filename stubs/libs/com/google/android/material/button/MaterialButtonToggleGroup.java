// Stand-in for com.google.android.material.button.MaterialButtonToggleGroup: only the members this app calls (none; it is only passed on).
package com.google.android.material.button;

public class MaterialButtonToggleGroup {
}
