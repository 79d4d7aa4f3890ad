/*
 * Holds three string constants, and P3E and P3EC share one value.
 */
package com.pelsavia.bo.base;

public class Brand
{
	public static final String TP = "it";
	public static final String P3E = "cmt";
	public static final String P3EC = "cmt";
}
