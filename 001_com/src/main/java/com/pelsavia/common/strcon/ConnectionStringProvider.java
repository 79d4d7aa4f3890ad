package com.pelsavia.common.strcon;

/**
 * Implemented by the classes that read the string constants tables; it holds the constant ids
 * that StringConstantsGenerator writes for a strings bundle.
 */
public interface ConnectionStringProvider
{
}
