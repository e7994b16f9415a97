/*
 * Declares an empty public class with no fields, methods or constructor.
 */
package com.quavaren.hubbard;

public class DataBindingTriggerClass {
}
