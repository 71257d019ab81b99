/*
 * Compare-and-swap on an object field that keeps retrying while the field still holds the expected
 * reference.
 */
package app.util;

import sun.misc.Unsafe;

public abstract class CasHelper {
  public static boolean compareAndSwapObject(Unsafe unsafe, Object target, long offset, Object expected, Object update) {
    while (!unsafe.compareAndSwapObject(target, offset, expected, update)) {
      // Returns false only once a different reference is seen. A failed swap with the expected
      // value still present loops again.
      if (unsafe.getObject(target, offset) != expected) {
        return false;
      }
    }
    return true;
  }
}
