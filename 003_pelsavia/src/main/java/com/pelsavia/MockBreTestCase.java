/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.pelsavia;

public class MockBreTestCase {
}
