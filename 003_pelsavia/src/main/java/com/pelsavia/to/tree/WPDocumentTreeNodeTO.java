package com.pelsavia.to.tree;

import com.pelsavia.common.util.EncodingUtil;

/**
 * The WP Document Node Transfer Object. Contains the attributes that a WP Project Document can have.
 */
public class WPDocumentTreeNodeTO extends DocumentTreeNodeTO
{
    private static final long serialVersionUID = 3178245304012419293L;

    private String m_projectId;
    
    private boolean m_deliverable;
    
    private String m_documentCategoryId;
    
    private String m_privateLocation;
    
    private String m_publicLocation;
    
    private String m_referenceNumber;
    
    /**
     * @param projectId the projectId to set
     */
    public void setProjectId(String projectId)
    {
        m_projectId = projectId;
    }
    
    /**
     * @return the projectId
     */
    public String getProjectId()
    {
        return m_projectId;
    }
    
    /**
     * @param deliverable the deliverable to set
     */
    public void setDeliverable(boolean deliverable)
    {
        m_deliverable = deliverable;
    }
    
    /**
     * @return the deliverable
     */
    public boolean isDeliverable()
    {
        return m_deliverable;
    }
    
    /**
     * @param documentCategoryId the documentCategoryId to set
     */
    public void setDocumentCategoryId(String documentCategoryId)
    {
        m_documentCategoryId = documentCategoryId;
    }
    
    /**
     * @return the documentCategoryId
     */
    public String getDocumentCategoryId()
    {
        return m_documentCategoryId;
    }
    
    /**
     * @param privateLocation the privateLocation to set
     */
    public void setPrivateLocation(String privateLocation)
    {
        m_privateLocation = privateLocation;
    }
    
    /**
     * @return the privateLocation
     */
    public String getPrivateLocation()
    {
        return m_privateLocation;
    }
    
    /**
     * @param publicLocation the publicLocation to set
     */
    public void setPublicLocation(String publicLocation)
    {
        m_publicLocation = publicLocation;
    }
    
    /**
     * @return the publicLocation
     */
    public String getPublicLocation()
    {
        return m_publicLocation;
    }
    
    /**
     * @param referenceNumber the referenceNumber to set
     */
    public void setReferenceNumber(String referenceNumber)
    {
        m_referenceNumber = referenceNumber;
    }
    
    /**
     * @return the referenceNumber
     */
    public String getReferenceNumber()
    {
        return m_referenceNumber;
    }
    
    /**
     * @return a JSONObject of the WP Document
     */
    @Override
    public StringBuilder toJSONString() {
        // The parent leaves the object open because the runtime class differs, so these fields
        // follow the document fields inside the same braces.
        StringBuilder jsonObj = super.toJSONString();

        // Project id and category id are written without escaping, and null values print as
        // 'null'. Deliverable is written as the quoted text 'true' or 'false'.
        jsonObj.append(", projectId: '").append(getProjectId()).append('\'');
        
        jsonObj.append(", deliverable: '").append(isDeliverable()).append('\'');
        
        jsonObj.append(", documentCategoryId: '");
        jsonObj.append(getDocumentCategoryId()).append('\'');

        jsonObj.append(", privateLocation: '");
        jsonObj.append(EncodingUtil.jsFormat(getPrivateLocation())).append('\'');

        jsonObj.append(", publicLocation: '");
        jsonObj.append(EncodingUtil.jsFormat(getPublicLocation())).append('\'');

        jsonObj.append(", referenceNumber: '");
        jsonObj.append(EncodingUtil.jsFormat(getReferenceNumber())).append('\'');
        
        // This matches only this exact class, so any subclass must close the object itself.
        if ("WPDocumentTreeNodeTO".equals(getClass().getSimpleName())) {
            jsonObj.append(" }");
        }
        
        return jsonObj;
    }

}
