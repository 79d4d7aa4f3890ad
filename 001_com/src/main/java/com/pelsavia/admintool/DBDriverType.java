package com.pelsavia.admintool;

/**
 * The database types the setup screens and the silent configuration offer.
 */
public enum DBDriverType
{
    Oracle, SqlServer, OracleATP
}
