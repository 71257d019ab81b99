/*
 * Integer ids for bindable property names, which DataBinderMapperImpl.InnerBrLookup maps back to
 * "_all" and "view".
 */
package com.braretor.pro;

public class BR {
  public static final int _all = 0;

  public static final int view = 1;
}
