/*
 * Data-binding variable ids; the only one is _all, with id 0.
 */
package com.example.module_lzq_maogouhome;

public class BR {
  public static final int _all = 0;
}
