/*
 * Declares an empty public class with all compiler warnings suppressed.
 */
package com.sydaren.three;

@SuppressWarnings("ALL")
public class DataBindingTriggerClass {}
