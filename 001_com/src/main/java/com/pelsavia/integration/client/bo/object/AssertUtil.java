/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelsavia.integration.client.bo.object;

public class AssertUtil
{
}
