/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.meldator.cleaningt;

public class DataBindingTriggerClass {
}
