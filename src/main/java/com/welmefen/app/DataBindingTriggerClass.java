/*
 * Declares a public class that has no fields, methods or constructors.
 */
package com.welmefen.app;

public class DataBindingTriggerClass {
}
