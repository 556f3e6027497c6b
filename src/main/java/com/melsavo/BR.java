/*
 * Declares the data-binding ID constant _all, whose value is 0.
 */
package com.melsavo;

public class BR {
  public static final int _all = 0;
}
