/*
 * Declares a public class with no fields, constructors beyond the default, or methods.
 */
package com.norbevo.llpyoga;

public class SampleVideoActivity {}
