/*
 * Declares an empty class with no fields or methods.
 */
package com.norbevo.llpyoga;

public class TakeAClass {
}
