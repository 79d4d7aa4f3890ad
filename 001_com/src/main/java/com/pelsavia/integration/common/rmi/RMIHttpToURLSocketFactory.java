package com.pelsavia.integration.common.rmi;

/**
 * Declares a public class with no fields, constructors or methods.
 */
public class RMIHttpToURLSocketFactory {

}
