package com.pelsavia.infr.events;

/**
 * The names of the properties that publishers and subscribers have in common.
 *                        
 */
public final class MessageProperties
{
    /**
     * Type.
     */
    public static final String TYPE = "Type";          
    /**
     * Group.
     */
    public static final String GROUP = "Group";       
    /**
     * Name.
     */
    public static final String NAME = "Name";          
    /**
     * Operation.
     */
    public static final String OPERATION = "Operation";       
    /**
     * Type for BusinessEvents originated from business object changes.
     */
    public static final String TYPE_BUSINESS_OBJECT = "Business Object"; 
    /**
     * Type for BusinessEvents originated by the execution of special operations.
     */
    public static final String TYPE_SPECIAL_OPERATION = "Special Operation";
}
