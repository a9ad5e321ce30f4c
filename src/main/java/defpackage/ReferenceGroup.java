/*
 * Holds up to three key and list pairs and, on enter, adds each list to the map under its key;
 * exit only notifies the visitor.
 */
package defpackage;

import java.util.ArrayList;

public final class ReferenceGroup extends NoOpCallback {
  public final ReferenceMap map;
  public final Object firstKey;
  public final ArrayList firstList;
  public final Object secondKey;
  public final ArrayList secondList;
  public final Object thirdKey;
  public final ArrayList thirdList;

  public ReferenceGroup(
      final ReferenceMap map,
      final Object firstKey,
      final ArrayList firstList,
      final Object secondKey,
      final ArrayList secondList,
      final Object thirdKey,
      final ArrayList thirdList) {
    this.map = map;
    this.firstKey = firstKey;
    this.firstList = firstList;
    this.secondKey = secondKey;
    this.secondList = secondList;
    this.thirdKey = thirdKey;
    this.thirdList = thirdList;
  }

  @Override
  public final void enter(ActionVisitor visitor) {
    // A null key skips its whole pair, so unused slots can stay null and their lists are never
    // read.
    if (firstKey != null) {
      map.addAll(firstKey, firstList, null);
    }
    if (secondKey != null) {
      map.addAll(secondKey, secondList, null);
    }
    if (thirdKey != null) {
      map.addAll(thirdKey, thirdList, null);
    }
  }

  @Override
  public final void exit(ActionVisitor visitor) {
    // Exit does not undo the additions that enter made to the map.
    visitor.onExit(this);
  }
}
