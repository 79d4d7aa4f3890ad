/*
 * Decides whether a node read from the import file and a node loaded from the database describe
 * the same record, by evaluating a MatchRule tree of And, Or, Field and UDF elements against the
 * pair. collectMatchFields walks the same tree first. It checks field names, registers each needed
 * field with LoadFields, splits fields ending in ObjectId into parent fields and looks up the UDF
 * type of a UDF element. matches then recurses through matchElement with one shared MatchContext
 * per pair. Plain fields compare as text or numbers, parent ids are translated through the
 * context's ObjectMapping, and UDF values are compared on child UDF nodes.
 */
package com.pelsavia.integration.client.xml.xmlimporter.match;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BOHelper;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.InvalidFieldException;
import com.pelsavia.integration.client.bo.enm.UDFDataType;
import com.pelsavia.integration.client.bo.enm.UDFSubjectArea;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.helper.UDFTypeHelper;
import com.pelsavia.integration.client.bo.object.UDFType;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.BusinessObjectLog;
import com.pelsavia.integration.client.xml.xmlimporter.ObjectType;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.mapping.ObjectMapping;
import com.pelsavia.integration.client.xml.xmlimporter.nodesource.NodeSource;
import com.pelsavia.integration.client.xml.xmlimporter.handler.LoadFields;
import com.pelsavia.integration.client.xml.xmlimporter.matchrule.AndElement;
import com.pelsavia.integration.client.xml.xmlimporter.matchrule.CompoundElement;
import com.pelsavia.integration.client.xml.xmlimporter.matchrule.FieldElement;
import com.pelsavia.integration.client.xml.xmlimporter.matchrule.MatchRule;
import com.pelsavia.integration.client.xml.xmlimporter.matchrule.MatchElement;
import com.pelsavia.integration.client.xml.xmlimporter.matchrule.ElementType;
import com.pelsavia.integration.client.xml.xmlimporter.matchrule.MatchRuleException;
import com.pelsavia.integration.client.xml.xmlimporter.matchrule.OrElement;
import com.pelsavia.integration.client.xml.xmlimporter.matchrule.UdfElement;
import com.pelsavia.integration.network.NetworkException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RuleMatcher {
    /**
     * Supplies the current helper, object type, session, id mappings, project WBS id and baseline
     * flag that matching and error messages read at call time.
     */
    private final XMLImporterContext context;

    /**
     * Its root element is walked both by collectMatchFields and by matches.
     */
    private final MatchRule matchRule;

    /**
     * Read only by matchParentField. When true, a file parent id that getNextId resolves is
     * compared instead of failing the match at once. It stays false unless setIgnoreParentCreated
     * is called.
     */
    private boolean ignoreParentCreated = false;
    
    /**
     * For a rule holding a UDF element, run this before matches: in this class only loadUdfType
     * calls setTypeInfo, and matchUdf reads the type id and data type back from the element.
     * Results accumulate in the caller's lists, so a field the rule names twice is added twice.
     */
    public void collectMatchFields(LoadFields loadFields,
            List<String> parentFields, List<String> matchFields)
            throws MatchException {
        collectFields(this.matchRule.getRootElement(), loadFields, parentFields,
                matchFields);
    }

    /**
     * Depth-first walk that recurses into every child of And and Or alike, because each field must
     * be loaded whatever the operator. A MatchRuleException from reading children is rewrapped as
     * MatchException.
     */
    private void collectFields(MatchElement element,
            LoadFields loadFields, List<String> parentFields,
            List<String> matchFields) throws MatchException {
        ElementType elementType = element.getElementType();

        switch (elementType) {
        case And:
        case Or:
            try {
                List<MatchElement> elementList = ((CompoundElement) element)
                        .getChildren();
                for (MatchElement childElement : elementList) {
                    collectFields(childElement, loadFields, parentFields,
                            matchFields);
                }
            } catch (MatchRuleException e1) {
                throw new MatchException(e1.getMessage(), e1);
            }
            break;
        case Field:
            // A field the current helper does not know fails here, before any node pair is
            // compared.
            if (!this.context.getCurrentHelper()
                    .isField(element.getFieldName())) {
                throw new MatchException(this.context.getCurrentHelper()
                        .getClassName()
                        + ": invalid matching field: "
                        + element.getFieldName() + "!");
            }
            // Every field, parent id or not, is registered for loading; the split below only
            // decides which of the caller's lists receives the name.
            loadFields.addField(element.getFieldName());

            // if the field is a parent object, then continue, otherwise add
            // it to the matching field
            if (element.getFieldName().endsWith(
                    "ObjectId")) {
                // For example, ProjectObjectId goes to parentFields and Name goes to matchFields.
                // matchField uses the same ObjectId suffix test to route to matchParentField.
                parentFields.add(element.getFieldName());
            } else {
                matchFields.add(element.getFieldName());
            }
            break;
        case UDF:
            this.loadUdfType((UdfElement) element, loadFields);
            break;
        default:
            throw new MatchException(this.context.getCurrentHelper()
                    .getClassName()
                    + ": invalid match rule element type "
                    + elementType.toString() + ".");
        }
    }

    /**
     * Maps the importer object type to the UDF subject area used in the UDFType query. Only the
     * nine listed types are accepted, and any other type raises MatchException while the fields
     * are being collected.
     */
    private UDFSubjectArea toUdfSubjectArea(ObjectType objectType)
            throws MatchException {
        switch (objectType) {
        case ACTIVITY:
            return UDFSubjectArea.ACTIVITY;
        case ACTIVITYEXPENSE:
            return UDFSubjectArea.ACTIVITY_EXPENSE;
        case ACTIVITYSTEP:
            return UDFSubjectArea.ACTIVITY_STEP;
        case PROJECT:
            return UDFSubjectArea.PROJECT;
        case PROJECTISSUE:
            return UDFSubjectArea.PROJECT_ISSUE;
        case PROJECTRISK:
            return UDFSubjectArea.PROJECT_RISK;
        case RESOURCE:
            return UDFSubjectArea.RESOURCE;
        case RESOURCEASSIGNMENT:
            return UDFSubjectArea.RESOURCE_ASSIGNMENT;
        case WBS:
            return UDFSubjectArea.WBS;
        default:
            throw new MatchException(this.context.getCurrentHelper()
                    .getClassName()
                    + ": UDF assignment not supported with object type "
                    + this.context.getCurrentHelper().getClassName() + ".");
        }
    }

    private void loadUdfType(UdfElement udfElement, LoadFields loadFields)
            throws MatchException {
        try {
            // do not overwrite  the udftype field
            if (loadFields.getUDFTypeObjectId() != null) {
                // LoadFields holds a single UDF type, so a second UDF element in the same rule is
                // rejected instead of replacing the first.
                throw new MatchException(
                        this.context.getCurrentHelper().getClassName()
                                + ": only one UDF field allowed in a matching rule.");
            }

            // get the udf type object id
            UDFTypeHelper udfTypeHelper = (UDFTypeHelper) BOHelperMap
                    .getBOHelper("UDFType");
            // quotes in the title are doubled so they stay inside the string literal
            String whereClause = "SubjectArea"
                    + " = '"
                    + this.toUdfSubjectArea(this.context.getCurrentObjectType())
                            .getValue() + "' and " + "Title" + " = '"
                    + String.valueOf(udfElement.getTitle()).replace("'", "''") + "'";
            // Loads UDF types whose subject area matches the current object type and whose title
            // equals the element's title. For example, the title Crew's Rate is searched as
            // 'Crew''s Rate', and a null title is searched as the text null.
            BOIterator<UDFType> boIter = udfTypeHelper.load(
                    this.context.getSession(), new String[] {
                            "DataType", "SubjectArea",
                            "Title" }, whereClause, null, null, null);
            // A null iterator and an empty result are both reported as a missing UDF type, with
            // the title in the message.
            if ((boIter == null) || (!boIter.hasNext())) {
                throw new MatchException(this.context.getCurrentHelper()
                        .getClassName()
                        + ": UDFType "
                        + udfElement.getTitle()
                        + " not found in the system for subject object type "
                        + this.context.getCurrentHelper().getClassName() + ".");
            }
            // Only the first loaded type is used; further rows with the same subject area and
            // title are ignored.
            UDFType udfType = boIter.next();
            // The element itself keeps the database type id and data type, which findDbUdfNode,
            // findFileUdfNode and matchUdf read for every node pair.
            udfElement.setTypeInfo(udfType.getObjectId(),
                    udfType.getDataType());

            // set udf fields
            loadFields.setUDFType(udfType.getObjectId(),
                    udfType.getDataType());
        } catch (BusinessObjectException e) {
            throw new MatchException(e.getMessage(), e);
        } catch (ServerException e) {
            throw new MatchException(e.getMessage(), e);
        } catch (NetworkException e) {
            throw new MatchException(e.getMessage(), e);
         } catch (MatchRuleException e) {
             throw new MatchException(e.getMessage(), e);
         }
    }

    /**
     * Carries the file node and database node of one matches call, so the recursive match methods
     * share them without extra parameters.
     */
    static private class MatchContext {
        Node fileNode;
        Node dbNode;

        MatchContext(Node fileNode, Node dbNode) {
            this.fileNode = fileNode;
            this.dbNode = dbNode;
        }
    }

    /**
     * Keeps the context and the rule as given; ignoreParentCreated starts false.
     */
    public RuleMatcher(XMLImporterContext context, MatchRule matchRule) {
        this.context = context;
        this.matchRule = matchRule;
    }

    /************************************************************
     * matches
     *
     * If the objects represented by the two nodes match so they should
     * be regarded as the same record and one should overwrite the other, 
     * return true, else return false.
     ***********************************************************/
    public boolean matches(Node fileNode, Node dbNode, NodeSource store)
            throws MatchException {
        // Each call gets its own MatchContext, so the pair never carries over between calls.
        MatchContext mc = new MatchContext(fileNode, dbNode);
        MatchElement rootElement = this.matchRule.getRootElement();
        return this.matchElement(rootElement, mc);
    }

    /**
     * Dispatches on element type and returns the child method's result unchanged, so And and Or
     * can nest to any depth.
     */
    private boolean matchElement(MatchElement element, MatchContext mc)
            throws MatchException {
        ElementType elementType = element.getElementType();

        switch (elementType) {
        case And:
            return this.matchAnd((AndElement) element, mc);
        case Or:
            return this.matchOr((OrElement) element, mc);
        case Field:
            return this.matchField((FieldElement) element, mc);
        case UDF:
            return this.matchUdf((UdfElement) element, mc);
        default:
            throw new MatchException(this.context.getCurrentHelper()
                    .getClassName()
                    + ": invalid match rule element type: "
                    + elementType.toString() + "!");
        }
    }

    private boolean matchField(FieldElement fieldElement, MatchContext mc)
            throws MatchException {
        // get field value from both nodes
        if (fieldElement.getFieldName()
                .endsWith("ObjectId")) {
            // Parent ids are not compared as raw text, because the file's id has to be translated
            // through the id mapping first.
            return this.matchParentField(fieldElement.getFieldName(), mc);
        }
        return RuleMatcher.matchValue(mc.fileNode, mc.dbNode,
                fieldElement.getFieldName(), this.context);
    }

    /**
     * Static and needs only the context, which supplies the field type from the current helper.
     * That type selects either a numeric comparison or a case-insensitive text comparison.
     */
    public static boolean matchValue(Node fileNode, Node dbNode, String fieldName, XMLImporterContext context) throws MatchException {
        try {
            // An unknown field name raises InvalidFieldException, which is rewrapped as
            // MatchException.
            int fieldType     = context.getCurrentHelper().getFieldType(fieldName);
            
            // numeric field types are compared by value
            switch (fieldType) {
            // For these type codes both sides may be empty (see matchNumericValue). Every other
            // type falls through to the text comparison below.
            case 3:
            case 5:
            case 6:
                boolean matched = RuleMatcher.matchNumericValue(fileNode, dbNode, fieldName, context);
                return matched;
            }
        } catch (InvalidFieldException e) {
            throw new MatchException(e.getMessage(), e);
        }

        // The file value must be non-null and non-empty, or MatchException is raised. A null
        // database value just fails the match, because equalsIgnoreCase returns false for null.
        String sSrcValue = fileNode.getValue(fieldName);
        RuleMatcher.requireNonEmpty(fieldName, sSrcValue, context);

        String sDstValue = dbNode.getValue(fieldName);
    	
        // Case is ignored, so ABC matches abc. Spaces are not trimmed, so "abc " does not match
        // abc.
        return sSrcValue.equalsIgnoreCase(sDstValue);
    }
    
    /**
     * Uses the same text rule as the fallback in matchValue, but skips the helper's field type.
     * matchUdf uses it for every supported UDF data type.
     */
    public static boolean matchStringValue(Node fileNode, Node dbNode, String fieldName, XMLImporterContext context) throws MatchException {
        String sSrcValue = fileNode.getValue(fieldName);
        RuleMatcher.requireNonEmpty(fieldName, sSrcValue, context);

        String sDstValue = dbNode.getValue(fieldName);
            
        return sSrcValue.equalsIgnoreCase(sDstValue);
    }
    
    /**
     * Compares two values as doubles. Empty or blank on both sides counts as equal, empty on only
     * one side counts as different, and otherwise values within 1e-5 of each other match.
     */
    public static boolean matchNumericValue(Node fileNode, Node dbNode, String fieldName, XMLImporterContext context) throws MatchException {
        String sSrcValue = fileNode.getValue(fieldName);
        String sDstValue = dbNode.getValue(fieldName);
            
        boolean srcEmpty = sSrcValue == null || sSrcValue.trim().length() == 0;
        boolean dstEmpty = sDstValue == null || sDstValue.trim().length() == 0;
        
        // For example, a null file value and a database value of only spaces match.
        if (srcEmpty && dstEmpty) {
            return true;
        }
        
        if (srcEmpty || dstEmpty) {
            return false;
        }
        
        try {
            double dSrcValue = Double.parseDouble(sSrcValue);
            double dDstValue = Double.parseDouble(sDstValue);
            
            // For example, 10 and 10.000001 differ by 1e-6 and match, while 10 and 10.0001 differ
            // by 1e-4 and do not. A value on either side that fails to parse raises
            // MatchException.
            return (Math.abs(dSrcValue - dDstValue) < 1e-5); 
        } catch (NumberFormatException e) {
            throw new MatchException(BusinessObjectLog.describeNode(fileNode, context.getCurrentHelper()) + ": invalid field value for field " + fieldName + " (" + sSrcValue + ").");
        }
    }

    /**
     * Rejects only null; an empty string passes here and is left to requireNonEmpty.
     */
    private static void requireValue(String fieldName, 
                                     String sValue,
                                     XMLImporterContext context) throws MatchException {
        if (sValue == null) {
            throw new MatchException(fieldName + " must be specified to import " + context.getCurrentHelper().getClassName() + " objects.");
        }
    }
    
    /**
     * Null and zero-length values both fail, each with its own message. A string of spaces has
     * length above zero and passes.
     */
    private static void requireNonEmpty(String   fieldName, 
                                        String   sValue,
                                        XMLImporterContext context)
    throws MatchException
    {
    	RuleMatcher.requireValue(fieldName, sValue, context);

    	if (sValue.length() == 0) {
    		throw new MatchException("Field " + fieldName + " on " +	
    				context.getCurrentHelper().getClassName() + " may not be zero length.");
    	}
    }
    
    /**
     * Compares the UDF child nodes whose type is the element's UDF type. If either node lacks such
     * a child, the pair just does not match and no error is raised.
     */
    private boolean matchUdf(UdfElement udfElement, MatchContext mc)
            throws MatchException {
        // get the node of the UDF from both file and db
        Node dbNode = this.findDbUdfNode(udfElement, mc);
        Node fileNode = this.findFileUdfNode(udfElement, mc);
        if ((dbNode == null) || (fileNode == null)) {
            return false;
        }

        // match the fields
        UDFDataType dataType = udfElement.getDataType();
        // Each supported data type compares its own value field as case-insensitive text through
        // matchStringValue, so the file's UDF value must be non-empty. Any other data type raises
        // MatchException.
        if (dataType == UDFDataType.TEXT) {
            return RuleMatcher.matchStringValue(fileNode, dbNode, "TextValue", this.context);
        } else if (dataType == UDFDataType.START_DATE) {
            return RuleMatcher.matchStringValue(fileNode, dbNode, "StartDateValue", this.context);
        } else if (dataType == UDFDataType.FINISH_DATE) {
            return RuleMatcher.matchStringValue(fileNode, dbNode, "FinishDateValue", this.context);
        } else if (dataType == UDFDataType.INTEGER) {
            return RuleMatcher.matchStringValue(fileNode, dbNode, "IntegerValue", this.context);
        } else {
            throw new MatchException("UDF type " + dataType.getDescription()
                    + " not supported in matching rule.");
        }
    }
    
    /**
     * File UDF children carry type ids from the import file, so each one is translated to its
     * database id through the context's ObjectMapping before it is compared with the element's
     * type id. The first child that maps to that id is returned, otherwise null.
     */
    private Node findFileUdfNode(UdfElement udfElement, MatchContext mc) {
        ObjectMapping container = this.context.getDatabaseAccess();
        Iterator<Node> iter = mc.fileNode.getChildrenIterator("UDF");
        while ((iter != null) && iter.hasNext()) {
            Node child = iter.next();
            ObjectId fileTypeObjectId = ObjectId.fromString(child.getValue("TypeObjectId"));
            ObjectId dbTypeObjectId = container.getMappedId(
                    "UDFType", fileTypeObjectId);
            if (udfElement.getTypeObjectId().equals(dbTypeObjectId)) {
                return child;
            }
        }
        return null;
    }
    
    /**
     * Database UDF children already hold database type ids, so a plain string comparison with the
     * element's id is enough. Returns the first match, or null when nothing matches or there are
     * no UDF children.
     */
    private Node findDbUdfNode(UdfElement udfElement, MatchContext mc) {
        String udfTypeObjectId = udfElement.getTypeObjectId().toString();
        Iterator<Node> iter = mc.dbNode.getChildrenIterator("UDF");
        while ((iter != null) && iter.hasNext()) {
            Node child = iter.next();
            if (udfTypeObjectId.equals(child.getValue("TypeObjectId"))) {
                return child;
            }
        }
        return null;
    }
    
    /**
     * Splits before each non-lowercase character that follows a lowercase one. ProjectWBS gives
     * Project and WBS, and ResourceAssignment gives Resource and Assignment. A run of capitals
     * stays together, and an empty string gives an empty list.
     */
    private static List<String> splitCamelCase(String str) {
        List<String> result = new ArrayList<String>();
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        boolean bPreviousLowerCase = false;
        for (int i=0; i<length; i++) {
            char ch = str.charAt(i);
            boolean bLowerCase = Character.isLowerCase(ch);
            // Digits are not lowercase either, so Phase2 splits into Phase and 2.
            if (bPreviousLowerCase && !bLowerCase) {
                result.add(sb.toString());
                sb.setLength(0);
            }
            bPreviousLowerCase = bLowerCase;
            sb.append(ch);
        }
        if (sb.length() > 0) {
            result.add(sb.toString());
        }
        return result;
    }
    
    /**
     * Asks the helper first, then treats ParentObjectId as a reference to the helper's own class,
     * then strips the ObjectId suffix and tests trailing camel case parts. Returns null when none
     * of these resolves.
     */
    public static String getParentObjectName(String parentFieldName, InternalBOHelper<? extends BusinessObject> boHelper) {
        String parentObjectName = boHelper.getReferencedObject(parentFieldName);
        if (parentObjectName != null) {
            return parentObjectName;
        }
        
        // ParentObjectId refers to an object of the helper's own class
        if (parentFieldName.equals("ParentObjectId")) {
            return boHelper.getClassName();
        }
        
        // otherwise try the longest trailing camel case part of the field name
        // that names a known business object
        if (parentFieldName.endsWith("ObjectId")) {
            // Drops the 8 characters of the ObjectId suffix. A field named exactly ObjectId leaves
            // an empty name and ends in null.
            String className = parentFieldName.substring(0, parentFieldName.length()
                    - 8);
            if (className != null && className.length() > 0) {
                List<String> camelList = splitCamelCase(className);
                parentObjectName = "";
                // Parts are prepended from the end, so the shortest trailing name is tried first.
                // For CostAccountObjectId it tries Account and then CostAccount, and returns the
                // first name BOHelperMap has a helper for.
                while (!camelList.isEmpty()) {
                    parentObjectName = camelList.remove(camelList.size()-1) + parentObjectName;
                    BOHelper<? extends BusinessObject> helper = BOHelperMap.getBOHelper(parentObjectName);
                    if (helper != null) {
                        return parentObjectName;
                    }
                }
            }
        }
        
        return null;
    }
    
    /**
     * Wraps getParentObjectName and raises MatchException instead of returning null.
     */
    private String resolveParentName(String parentFieldName) throws MatchException {
        String parentObjectName = getParentObjectName(parentFieldName, this.context.getCurrentHelper());
        // In a baseline import a Project parent is looked up under the name BaselineProject, so
        // the later id lookups use that name.
        if (this.context.isBaseline() && "Project".equalsIgnoreCase(parentObjectName)) {
            parentObjectName = "BaselineProject";
        }
        if (parentObjectName == null) {
            throw new MatchException("Unable to figure out parent name for "
                    + this.context.getCurrentHelper().getClassName() + "."
                    + parentFieldName + ".");
        }
        
        return parentObjectName;
    }
    
    /**
     * Compares a parent reference after translating the file's parent id into a database id. A
     * missing file parent matches only a missing database parent, except for WBS parents, which
     * also accept the project's WBS id.
     */
    protected boolean matchParentField(String parentFieldName, MatchContext mc) throws MatchException {
        String parentObjectName = this.resolveParentName(parentFieldName);

        // the parent id from the file is mapped to its database id before comparing
        ObjectMapping container = this.context.getDatabaseAccess();

        // The file value is parsed to an ObjectId; a null result is treated as the file giving no
        // parent.
        String sParentObjId = mc.fileNode.getValue(parentFieldName);
        ObjectId parentObjId = ObjectId.fromString(sParentObjId);

        if (parentObjId == null) {
            // a missing WBS parent also matches the project's own WBS
            if ("WBSObjectId".equals(parentFieldName) || 
                    (ObjectType.WBS == this.context.getCurrentObjectType() && 
                     "ParentObjectId".equals(parentFieldName))) {
                // For example, a file node with no WBSObjectId matches a database node whose
                // WBSObjectId is empty or equals the context's project WBS id.
                ObjectId dbParentObjectId = ObjectId.fromString(mc.dbNode.getValue(parentFieldName));
                return ((dbParentObjectId == null) ||
                        dbParentObjectId.equals(this.context.getProjectWbsObjectId()));
            } else {
                // For any other parent field, both sides must be empty.
                return (ObjectId.fromString(mc.dbNode.getValue(parentFieldName)) == null);
            }
        } else {
            // The getNextId lookup comes first. A hit ends the match with false unless
            // ignoreParentCreated is true, in which case that id is compared.
            ObjectId objId = container.getNextId(parentObjectName, parentObjId);

            // a parent already mapped does not match unless ignoreParentCreated is set
            if (objId != null && !this.ignoreParentCreated) {
                return false;
            } else if (objId == null) {
                // Without a getNextId hit, getPreviousId is tried with the same parent name and
                // file id.
                objId = container.getPreviousId(parentObjectName, parentObjId);
            }
    
            // A parent id that neither lookup knows cannot be compared with the database value, so
            // the pair does not match.
            if (objId == null) {
                return false;
            }
            // True only when the database node's parent field parses to the same ObjectId.
            return objId.equals(ObjectId.fromString(mc.dbNode.getValue(parentFieldName)));
        }
    }

    /**
     * Evaluates the children in order and stops at the first false, so later children, including
     * UDF lookups, are skipped. An And with no children matches.
     */
    private boolean matchAnd(AndElement andElement, MatchContext mc)
	            throws MatchException {
	        try {
	            List<MatchElement> elementList = andElement.getChildren();
	            for (MatchElement element : elementList) {
	                if (!this.matchElement(element, mc)) {
	                    return false;
	                }
	            }
	            return true;
	        } catch (MatchRuleException e) {
	            throw new MatchException(e.getMessage(), e);
	        }
	    }

    /**
     * Stops at the first true child; an Or with no children never matches.
     */
    private boolean matchOr(OrElement orElement, MatchContext mc)
            throws MatchException {
        try {
            List<MatchElement> elementList = orElement.getChildren();
            for (MatchElement element : elementList) {
                if (this.matchElement(element, mc)) {
                    return true;
                }
            }
        } catch (MatchRuleException e) {
            throw new MatchException(e.getMessage(), e);
        }
        return false;
    }

	/**
	 * Changes how matchParentField treats a parent id found by getNextId, for every later matches
	 * call on this instance.
	 */
	public void setIgnoreParentCreated(boolean igoreParentCreated) {
		this.ignoreParentCreated = igoreParentCreated;
	}
}
