/*
 * Declares an empty public class with no fields or methods.
 */
package com.motorola.retrorazr;

public class DataBindingInfo {
}
