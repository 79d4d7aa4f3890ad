package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SearchTemplate;

import java.io.Serializable;

/**
 * This class represents the User schema object.
 * The <code>User</code> class is the client-side abstraction of the
 * User schema object.
 */
public class User extends BusinessObject implements Serializable
{
  /**
   * Keep fixed; changing it stops earlier serialized User objects from deserializing.
   */
  private static final long serialVersionUID = 4465868835783561782L;

  public User(final PSessionCommands sessionCmds) throws PhoenixException
  {
    super(sessionCmds, UserDef.USER_DEF, null);
  }

  public User()
  {
  }

  public User(
    final PSessionCommands sessionCmds,
    final ObjectId objID)
      throws PhoenixException
  {
    super(sessionCmds, UserDef.USER_DEF, objID);
  }

  public User clone()
  {
    return (User)super.clone();
  }

  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    return addIconFieldNames(UserDef.USER_DEF, fieldNames);
  }

	/**
	 * Sets the SearchTemplate value for the specified array index.
	 *
	 * @param index	array index
	 * @param item	SearchTemplate value
	 */
  public void setSearchTemplate(final int index, final SearchTemplate item)
  {
    // Field number 228 is shared by all four SearchTemplate accessors; change one and setters and
    // getters address different fields.
    setSearchTemplate(228, index, item);
  }

	/**
	 * Sets the SearchTemplate array values.
	 *
	 * @param items	array of SearchTemplate values
	 */
  public void setSearchTemplate(final SearchTemplate[] items)
  {
    // Array form of the setter for field 228; keep its field number in step with the indexed form.
    setSearchTemplateArray(228, items);
  }

	/**
	 * Returns the SearchTemplate value at the specified array index.
	 *
	 * @param index	array index
	 * @return the SearchTemplate value at the specified array index.
	 */
  public SearchTemplate getSearchTemplate(final int index)
  {
    return getSearchTemplate(228, index);
  }

	/**
	 * Returns an array of SearchTemplate values.
	 *
	 * @return an array of SearchTemplate values.
	 */
  public SearchTemplate[] getSearchTemplate()
  {
    // Returns the array for field 228, the same field the indexed getter reads one element of.
    return getSearchTemplateArray(228);
  }


	public java.lang.String getActivityFilterType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivityFilterType) ;
	}

	public java.lang.String getShow3D() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_Show3D) ;
	}

    public void setEmailAddress(String value)
         throws PhoenixException
    {
        setValue(13, value);
    }

    public void setUserId(String value)
         throws PhoenixException
    {
        setValue(1, value);
    }

    public void setUserName(String value)
         throws PhoenixException
    {
        setValue(4, value);
    }
}
