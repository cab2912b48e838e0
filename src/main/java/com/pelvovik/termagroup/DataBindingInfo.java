/*
 * Declares an empty public class in this package with no members.
 */
package com.pelvovik.termagroup;

public class DataBindingInfo {}
