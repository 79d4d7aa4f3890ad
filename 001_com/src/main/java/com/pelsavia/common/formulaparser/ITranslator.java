package com.pelsavia.common.formulaparser;

/**
 * Maps the alias names used in a formula (variables and time units) to internal names.
 */
public interface ITranslator
{
    /**
     * Get the internal name of an alias
     * @param name the name written in the formula
     * @return the internal name, or null when the name is no alias
     */
    String translate( String name );
}
