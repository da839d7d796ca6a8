/*
 * Declares an empty public class with no members or behaviour.
 */
package com.calvedex.shoppingshare;

public class DataBindingInfo {
}
