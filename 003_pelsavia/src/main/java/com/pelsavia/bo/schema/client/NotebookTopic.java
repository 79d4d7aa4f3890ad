package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.NotebookTopicDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object built on NotebookTopicDef.NOTEBOOKTOPIC_DEF, handed to the superclass by both
 * session constructors.
 */
public class NotebookTopic extends BusinessObject implements Serializable {

  /**
   * Changing this value makes instances serialized earlier fail to deserialize.
   */
  private final static long serialVersionUID = -492606136379L;

  /**
   * 
   * @param session 
   * The <code>PSessionCommands</code> that owns this created object.
   * 
   *                <p>Constructs an <code>NotebookTopic</code> 
   *                that is a component of <code>session</code>.
   * @throws PhoenixException if user does not have access to this Business Object. 
   */
  public NotebookTopic(final PSessionCommands session)
    throws PhoenixException
  {
    // Passes a null id, unlike the two-argument constructor, which forwards objID.
    super(session, NotebookTopicDef.NOTEBOOKTOPIC_DEF, null);
  }

  public NotebookTopic() {
    super();
  }

  /**
   * 
   * @param session 
   * The <code>PSessionCommands</code> that owns this created object.
   * 
   * @param objID 
   * The <code>ObjectId</code> that identifies the Business Object to be instantiated.
   * 
   * @throws PhoenixException if user does not have access to the Business Object specified by <code>objID</code>.
   */
  public NotebookTopic(final PSessionCommands session, final ObjectId objID)
    throws PhoenixException
  {
    super(session, NotebookTopicDef.NOTEBOOKTOPIC_DEF, objID);
  }

  
  /**
   * 
   * Creates and returns an exact copy (clone) of this object.
   *
   * @return 
   * A clone of this instance.
   */
  @Override
  public NotebookTopic clone()
  {
    // The cast throws ClassCastException if super.clone() yields a different class.
    return (NotebookTopic)super.clone();
  }

  /**
   * @param fieldNames fieldNames
   * @return The modified fieldNames
   * @throws PhoenixException if an error occurs
   */
  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    // Static and instance-free. It fixes the definition to NotebookTopicDef.NOTEBOOKTOPIC_DEF, so
    // callers supply only the field list.
    return BusinessObject.addIconFieldNames(
      NotebookTopicDef.NOTEBOOKTOPIC_DEF, fieldNames);
  }
}
