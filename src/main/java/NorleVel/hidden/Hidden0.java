package NorleVel.hidden;

import java.lang.invoke.LambdaForm$Hidden;

import jdk.internal.vm.annotation.Hidden;

/**
 * Calling this before its JNI binding is registered throws UnsatisfiedLinkError.
 */
public class Hidden0 {
  /**
   * Implemented in native code; the name and class are bound through JNI.
   */
  @LambdaForm$Hidden
  @Hidden
  public static native void special_clinit_0_130(Class<?> clazz);
}
