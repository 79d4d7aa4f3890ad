package com.pelsavia.infr.admin;

import java.io.Serializable;

/**
 * Define a a simple TO container for a single DB Instance This contains both the internal values
 * and a user Readable value.
 */
public class DBInstanceTO implements Serializable {

  private String name;

  private String userName;

  private String password;

  private String url;

  private String description;

  private String publicGroupId;

  private String configName;

  private String version;

  /**
   * Has a setter but no getter. Only toString reads it.
   */
  private String userReadableValue;

  public void setUserReadableValue(String _userReadableValue) {
    userReadableValue = _userReadableValue;
  }

  @Override
  public String toString() {
    // Prefers userReadableValue over configName. For example, configName "Prod" and name "DB1"
    // give "Prod: DB1", and setting userReadableValue to "Production" gives "Production: DB1".
    if (userReadableValue == null)
      return configName + ": " + name;
    else
      return userReadableValue + ": " + name;
  }

  /**
   * Return the version
   */
  public String getVersion() {
    return version;
  }

  /**
   * Return the configuration name
   */

  public String getConfigName() {
    return configName;
  }

  /**
   * Set the name of the configuration
   */

  public void setConfigName(String config) {
    configName = config;
  }

  /**
   * Return the name
   */

  public String getName() {
    return name;
  }

  /**
   * Set the name
   */

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Return the UserName
   */

  public String getUserName() {
    return userName;
  }

  /**
   * Set the UserName
   */

  public void setUserName(String userName) {
    this.userName = userName;
  }

  /**
   * Return the password
   */

  public String getPassword() {
    return password;
  }

  /**
   * Set the password
   */

  public void setPassword(String password) {
    this.password = password;
  }

  /**
   * Return the URL
   */

  public String getURL() {
    return url;
  }

  /**
   * Set the URL
   */

  public void setURL(String uRL) {
    url = uRL;
  }

  /**
   * Return the description
   */

  public String getDescription() {
    return description;
  }

  /**
   * Set the description
   */

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Return the publicGroupId
   */

  public String getPublicGroupId() {
    return publicGroupId;
  }

  /**
   * Set the publicGroupId
   */

  public void setPublicGroupId(String publicGroupId) {
    this.publicGroupId = publicGroupId;
  }

  /**
   * Set the version
   *
   */
  public void setVersion(String version) {
    this.version = version;
  }

  /**
   * Return a String indicating the configName and name
   */
  public String getConfigInfoName() {
    // Unlike toString, this always uses configName. A null configName prints as "null: DB1".
    return configName + ": " + name;
  }

}
