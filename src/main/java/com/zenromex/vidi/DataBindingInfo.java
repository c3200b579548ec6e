/*
 * Declares an empty public class with no fields or methods.
 */
package com.zenromex.vidi;

public class DataBindingInfo {
}
