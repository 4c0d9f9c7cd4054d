/*
 * Declares binding-variable ids; the only one is the catch-all _all, value 0.
 */
package com.sydaren.three;

public class BR {
  public static final int _all = 0;
}
