/*
 * Joins List with the RandomAccess marker and declares nothing else.
 */
package defpackage;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList  extends List, RandomAccess {

}
