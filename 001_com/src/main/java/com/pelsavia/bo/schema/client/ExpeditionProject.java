package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ExpeditionProjectDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** variables
 *  ProjectId
 *  ExpeditionGroup
 *  ExpeditionProject  	
 */
 public class ExpeditionProject extends BusinessObject implements Serializable {

    /**
     * This identifier must stay the same for previously serialized ExpeditionProject instances to
     * deserialize.
     */
    private static final long serialVersionUID= -5093090799L;

    /** This constructor is used to create a new object of type "ExpeditionProject".
     * 
     *  @param session session instance
     *  @exception PhoenixException
     */ 
    public ExpeditionProject(PSessionCommands session) throws PhoenixException 
    {
        // A null ObjectId creates a new record. The setters use positions 0, 1 and 2, matching
        // ProjectId, ExpeditionGroup and ExpeditionProject in EXPEDITIONPROJECT_DEF order. Every
        // field of this class has both a setter and a getter.
        super(session, ExpeditionProjectDef.EXPEDITIONPROJECT_DEF, null);
        
    } //end constructor with parameters

    /** Default constructor.
     * 
     */ 
    public ExpeditionProject()
    {
        // No session or definition is attached by this constructor.
        super();
   }

    /** This constructor is used to create the object with the specified ObjectId.
     *
     *  @param session session instance
     *  @param objID ObjectId
     *  @exception PhoenixException
     */ 
    public ExpeditionProject(PSessionCommands session, ObjectId objID) throws PhoenixException 
    {
        // This refers to the existing record given by objID, using the same definition as the
        // new-object constructor.
        super(session, ExpeditionProjectDef.EXPEDITIONPROJECT_DEF, objID);
        
    } //end constructor with parameters

    /**
     * Add the icon field names to the field list.  These fields will be appended
     * to the field list parameter.
     * @param fieldList A String consisting of the field names separated by comma.
     * @return The modified field list
     * @exception PhoenixException
     */
    public static String addIconFieldNames(String fieldList) throws PhoenixException
    {
        // The icon field names are taken from this class's definition and appended to fieldList;
        // use the returned string.
        return BusinessObject.addIconFieldNames(ExpeditionProjectDef.EXPEDITIONPROJECT_DEF, fieldList);
    }
    
    /** Set a ProjectId value.
     *  @param ProjectId String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setProjectId(String ProjectId) throws PhoenixException
        { setValue(0, ProjectId); }

    /** Set a ExpeditionGroup value.
     *  @param ExpeditionGroup String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setExpeditionGroup(String ExpeditionGroup) throws PhoenixException
        { setValue(1, ExpeditionGroup); }

    /** Set a ExpeditionProject value.
     *  @param ExpeditionProject String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setExpeditionProject(String ExpeditionProject) throws PhoenixException
        { setValue(2, ExpeditionProject); }

    /** get the ProjectId value.
     * @return ProjectId String
     * @exception PhoenixException
     */
    @Deprecated
    public String getProjectId() throws PhoenixException
        { return getValue(ExpeditionProjectDef.FLD_ProjectId); }

    /** get the ExpeditionGroup value.
     * @return ExpeditionGroup String
     * @exception PhoenixException
     */
    @Deprecated
    public String getExpeditionGroup() throws PhoenixException
        { return getValue(ExpeditionProjectDef.FLD_ExpeditionGroup); }

    /** get the ExpeditionProject value.
     * @return ExpeditionProject String
     * @exception PhoenixException
     */
    @Deprecated
    public String getExpeditionProject() throws PhoenixException
        { return getValue(ExpeditionProjectDef.FLD_ExpeditionProject); }

}  //end class ExpeditionProject
