/*
 * Lists the actions that can raise an event; each constant gives its own display text through the
 * abstract getDescription.
 */
package com.pelsavia.infr.events;

/**
 * 
 * Defines the types of actions available to raise events
 * 
 */
public enum EventOpcode
{
  CREATED 
{
    public String getDescription()
    {
      return "Created";
    }
  },

  UPDATED
  {
    public String getDescription()
    {
      return "Updated";
    }
  },

  DELETED
  {
    public String getDescription()
    {
      return "Deleted";
    }
  },

  NULL
  {
    @Override
    public String getDescription()
    {
      // NULL is the only constant with an empty description.
      return "";
    }
  },

  SERVICE
  {
    public String getDescription()
    {
      return "Service";
    }
  };
  
 public abstract String getDescription();
}
