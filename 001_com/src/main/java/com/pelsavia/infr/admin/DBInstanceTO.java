/*
 * Holds one admin configuration record as a serializable bean of database connection settings,
 * with plain getters and setters. toString and getConfigInfoName both render "config: name", but
 * only toString replaces the config name with userReadableValue once that has been set.
 */
package com.pelsavia.infr.admin;

import java.io.Serializable;

/**
 * This is a configuration 's record object.  Database Instance for all
 * intents and purposes, Config records in the Admin database.
 * */
public class DBInstanceTO implements Serializable{

    /**
     * Fixed serialization id; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 2671007167459214547L;
    private String name;
    private String userName;
    private String password;
    private String URL;
    private String description;
    private String publicGroupId;
    private String configName;
    private String version;

    /**
     * Only read by toString; while null, toString falls back to configName.
     */
    private String userReadableValue;

    /**
     * Usable when wanting to supply a user readable String in toString().
     * @param userReadableValue String
     */
    public void setUserReadableValue(String userReadableValue)
    {
        this.userReadableValue = userReadableValue;
    }

    /**
     * Render this database instance transport object to a String.
     * @return String
     */
    @Override
    public String toString()
    {
        // Example: configName "BRE" and name "Prod" give "BRE: Prod"; after
        // setUserReadableValue("Main") the result is "Main: Prod". A null field is printed as
        // "null".
        if(userReadableValue == null)
            return configName + ": " + name;
        else
            return userReadableValue + ": " + name;
    }

    public String getVersion()
    {
        return version;
    }

    public String getConfigName()
    {
        return configName;
    }

    public void setConfigName(String configName)
    {
        this.configName = configName;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public String getURL()
    {
        return URL;
    }

    public void setURL(String uRL)
    {
        URL = uRL;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getPublicGroupId()
    {
        return publicGroupId;
    }
    public void setPublicGroupId(String publicGroupId)
    {
        this.publicGroupId = publicGroupId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Unlike toString, this always uses configName and ignores userReadableValue, so it keeps
     * giving "BRE: Prod" in the example above.
     */
    public String getConfigInfoName() {
        return configName + ": " + name;
    }
}
