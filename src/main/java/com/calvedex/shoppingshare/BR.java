/*
 * Declares binding ids for this package; only _all, value 0, exists.
 */
package com.calvedex.shoppingshare;

public class BR {
  public static final int _all = 0;
}
