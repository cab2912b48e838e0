package com.pelvovik.termagroup;

/**
 * Binding variable ids of this module. The numbers are the ones DataBinderMapperImpl's BR lookup
 * and the binding classes use; 0 (_all) stands for every property of an observable at once.
 */
public class BR {
  /**
   * Zero is kept for _all; the other ids count up from one.
   */
  public static final int _all = 0;

  public static final int controller = 1;

  public static final int vm = 2;

  public static final int vm2 = 3;

  public static final int model = 4;

  public static final int addVm = 5;
}
