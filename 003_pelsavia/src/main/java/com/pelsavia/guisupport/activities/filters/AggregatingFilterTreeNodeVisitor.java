/*
 * Turns parsed filter condition trees into SQL text and checks that the objects the conditions
 * refer to exist and may be seen. statementToString sends binary statements to
 * handleBinaryStatement, function statements to IsUnderSQLGenerator, and any other statement to
 * its own toString. A binary statement's field name is swapped for an expression from the
 * replacement map, and both operands are wrapped by a converter chain chosen through a bitmask
 * computed from the right operand. validateStatement loads each referenced user, WBS node,
 * resource, calendar, UDF, project code or activity code through the DAO factory and adds it to
 * the shared RemoteDataStore. The access control and the project map built in the constructor
 * reject cost UDFs, secure codes and project-scoped code types from projects not passed in.
 */
package com.pelsavia.guisupport.activities.filters;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.ganttdata.UserAccessControl;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityCode;
import com.pelsavia.bo.schema.client.ActivityCodeType;
import com.pelsavia.bo.schema.client.BOCalendar;
import com.pelsavia.bo.schema.client.ColumnDefinition;
import com.pelsavia.bo.schema.client.ProjectCode;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.Resource;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.ColumnDefinitionDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.filterparser.tree.AbstractTokenizingFilterTreeVisitor;
import com.pelsavia.common.filterparser.tree.BinaryStatement;
import com.pelsavia.common.filterparser.tree.FunctionStatement;
import com.pelsavia.common.filterparser.tree.InvalidTreeException;
import com.pelsavia.common.filterparser.tree.IsUnderSQLGenerator;
import com.pelsavia.common.filterparser.tree.Statement;
import com.pelsavia.common.filterparser.tree.TokenStringBuilder;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.enm.UDFDataType;
import com.pelsavia.guisupport.activities.AbstractActivityLoader;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * AggregatingFilterTreeNodeVisitor
 * Converts the field replacements without removing initial nodes.
 * Accumulates all objects that can be converted into string (e.g. ids) for further retrieval to minimize
 * subsequent server retrieves
 */
// The filter condition trees and the set of field replacements are converted into SQL by this visitor.
public class AggregatingFilterTreeNodeVisitor extends AbstractTokenizingFilterTreeVisitor
{
  // Converters decorate the strings produced from the filter tree
  // (uppercase, decimal cast and date truncation), selected by the conversion mask.
  private interface Converter
  {
    /**
     * Returns the input wrapped by every converter in the chain whose bit is set in
     * conversionMask, or the input unchanged when no bit matches.
     */
    String convert(String what, int conversionMask);
  }
  
  /**
   * Each decorator wraps the string in its own SQL function and then hands the result to the
   * converter it decorates, so the outermost decorator produces the innermost wrapping. With the
   * chain built in the constructor, input x and mask 3 give CAST(x as DECIMAL(38, 17)), then
   * UPPER(CAST(x as DECIMAL(38, 17))), and DateConverter leaves it as is.
   */
  private static abstract class AbstractConverterDecorator implements Converter
  {  
    public AbstractConverterDecorator(Converter decorated, int conversionBit)
    {
        m_decorated = decorated;
        m_conversionBit = conversionBit;
    }

    public String convert(String what, int conversionMask)
    {
        if ((conversionMask & m_conversionBit) != 0)
        {
            what = convertInternal(what);
        }
        // A null decorated converter ends the chain.
        if (m_decorated != null)
        {
            return m_decorated.convert(what, conversionMask);
        }
        else
        {
            return what;
        }
    }

    protected abstract String convertInternal(String what);

    private final Converter m_decorated;
    private final int m_conversionBit;
  }
  
  private static class UpperizeConverter extends AbstractConverterDecorator
  {
    public UpperizeConverter(Converter decorated)
    {
        super(decorated, UPPERIZE);
    }

    protected String convertInternal(String what)
    {
        return "UPPER(" + what + ")";
    }
  }

  private static class CastDoubleConverter extends AbstractConverterDecorator
  {
    public CastDoubleConverter(Converter decorated)
    {
        super(decorated, CAST_DOUBLE);
    }

    protected String convertInternal(String what)
    {
        return "CAST(" + what + " as DECIMAL(38, 17))";
    }
  }

  private static class DateConverter extends AbstractConverterDecorator
  {
    public DateConverter(Converter decorated)
    {
        super(decorated, TRUNCATE_TIME);
    }

    protected String convertInternal(String what)
    {
        return "TRUNC(" + what + ", 'DDD')";
    }
  }
  
  /**
   * Field list used to load a calendar that is not already in the data store.
   */
  private static final String NON_PROJECT_CALENDAR_FIELDS = StrUtil.toCSV(new String[] {
      BOCalendarDef.FLD_HoursPerWeek,
      BOCalendarDef.FLD_HoursPerDay,
      BOCalendarDef.FLD_DailyWorkTime,
      BOCalendarDef.FLD_CreateDate,
      BOCalendarDef.FLD_CreateUser,
      BOCalendarDef.FLD_DailyWorkMap,
      BOCalendarDef.FLD_CalendarType,
      BOCalendarDef.FLD_LastUpdateDate,
      BOCalendarDef.FLD_HoursPerYear,
      BOCalendarDef.FLD_BaseCalendarDeltas,
      BOCalendarDef.FLD_HolidayId,
      BOCalendarDef.FLD_BaseCalendarId,
      BOCalendarDef.FLD_CalendarDeltas,
      BOCalendarDef.FLD_ContinuousFlag,
      BOCalendarDef.FLD_CalendarName,
      BOCalendarDef.FLD_EditedCalendarDelta,
      BOCalendarDef.FLD_HoursPerMonth,
      BOCalendarDef.FLD_CalendarId,
      BOCalendarDef.FLD_DefaultFlag,
      BOCalendarDef.FLD_LastUpdateUser });
 
  // Conversion bitmap.
  private static final int UPPERIZE = 1;
  /**
   * The bits are distinct powers of two, so the & test in AbstractConverterDecorator picks out
   * exactly one bit and calcConversionMask can OR them together.
   */
  private static final int CAST_DOUBLE = 2;
  private static final int TRUNCATE_TIME = 4; 
  
  /**
   * The chain holds no per-call state and is shared by every statement this visitor converts.
   */
  private final Converter m_converterChain;
  
  // Provided replacement map.
  private final Map<String, String[]>                m_replaceMap;
  // DataStore for prepopulated objects.
  private final RemoteDataStore                      m_dataStore;
  /**
   * Session taken from the data store and used for most of the DAO loads in validateStatement.
   */
  private final PSessionCommands                     m_session;
  // uac
  private final UserAccessControl                    m_uac;
  // Projects for activity code validation. Maps projectId => WBS
  private final Map <String, Projwbs>                m_projects;

  /**
   * Creates an instance.
   * 
   * @param replaceMap a field replacement map.
   * @param dataStore a DataStore for candidate objects.
   */
  public AggregatingFilterTreeNodeVisitor(Map<String, String[]> replaceMap, RemoteDataStore dataStore,
      UserAccessControl uac, Collection <Projwbs> projects)
  {
      m_replaceMap  = replaceMap;
      m_dataStore = dataStore;
      m_session   = dataStore.getSession();
      // Keyed by each WBS's raw ProjectId; a later entry with the same project id replaces an
      // earlier one.
      m_projects  = new HashMap <String, Projwbs> ();
      // The order of the decorators sets the nesting of the SQL functions, as in the example on
      // AbstractConverterDecorator.
      m_converterChain = new CastDoubleConverter(new UpperizeConverter(new DateConverter(null)));

      // A null collection leaves the map empty, so any project-scoped activity code type then
      // fails validation.
      if (projects != null)
      {
          for (Projwbs project : projects)
          {
              m_projects.put(project.getRawString(ProjwbsDef.FLD_ProjectId), project);
          }
      }
      m_uac = uac;
  }

  protected String statementToString(Statement statement)
  {
    if (statement instanceof BinaryStatement)
    {
      return handleBinaryStatement((BinaryStatement)statement);
    }
    else
    if ( statement instanceof FunctionStatement )
    {
      return IsUnderSQLGenerator.generateSQL( (FunctionStatement)statement );
    }
    else
    {
      return statement.toString();
    }
  }

  /**
   * Builds the converted left operand, the predicate, the converted right operand or NULL, and
   * finally the replacement suffix. A map entry is a two-element array: element 0 replaces the
   * field name and element 1 is appended after the right operand. Both operands use the same mask,
   * so a quoted right side uppercases both sides.
   */
  private String handleBinaryStatement(BinaryStatement statement)
  {
      TokenStringBuilder builder = new TokenStringBuilder();
      
      String left = statement.getLeft();
      Statement.Predicate p = statement.getPredicate();
      String right = statement.getRight(); 
      String leftArray[] = null;
      
      int conversionMask = calcConversionMask(statement);
      
      boolean nullReplacementFound = false;
      
      if (left != null )
      {
          // The field name is lowercased and trimmed before lookup, so the map's keys must be
          // stored in lower case.
          String key = left.toLowerCase().trim();
          leftArray = m_replaceMap.get(key);
          // With no right operand, a dedicated entry is tried first. Its key is the field key, the
          // predicate text with spaces turned to underscores and uppercased, and the word NULL,
          // all joined by underscores. A field "finish" with predicate text "is not" gives
          // "finish_IS_NOT_NULL". If that entry is missing, the plain entry is used.
          if (right == null) 
          {
             String predicateText = p.toString().replaceAll(" ", "_").toUpperCase().trim();
             leftArray = m_replaceMap.get(key + "_" + predicateText + "_NULL");
             if(leftArray == null)
            	 leftArray = m_replaceMap.get(key);
             else
            	 nullReplacementFound = true;
          }
          if (leftArray != null)
          {
              left = leftArray[0]; 
          }          
          builder.append(m_converterChain.convert(left, conversionMask));
      }
    
      if (p != null && !nullReplacementFound)
      {
          builder.append(p.toString());
      }
      
      if (right == null)
      {
    	  if ( !nullReplacementFound )
    	  {
    		  builder.append("NULL");
    	  }
      }
      else
      {
    	  // The comparison uses the left value after replacement, so it matches only when the
    	  // field has no entry or its entry maps to that same text.
    	  if( left.equals(ActivityDef.FLD_Critical) )
    	  {
    		  right = adjustCriticalFilterCriteria(right);
    	  }
    	  builder.append(m_converterChain.convert(right, conversionMask));
      }
      // Append the replacement suffix
      if (leftArray != null) 
      {
          builder.append(leftArray[1]);
      }
      return builder.toString();
    
  }
  
  /**
   * Maps the quoted literals 't' and 'f' to 'Y' and 'N'. Any other value, including 'T' in upper
   * case, is returned unchanged.
   */
  protected static String adjustCriticalFilterCriteria(String right)
  {
	  if( "'t'".equals(right) )
	  	  right = "'Y'";
	  else
	  if( "'f'".equals(right) )
	  {
		  right = "'N'";
	  }
	  return right;
  }
  
  /**
   * Branches on the field name in a fixed order, and the first match wins because indexOf matches
   * anywhere in the name. Each branch finds its object in the data store or loads it, throws
   * InvalidTreeException when it is absent or not allowed, and stores loaded objects for later
   * use. Values must parse as integer ids. A NumberFormatException propagates, except inside the
   * activity code branch.
   */
  protected void validateStatement (BinaryStatement statement) throws InvalidTreeException
  {
      String fieldName = statement.getLeft();
      String fieldValue = statement.getRight();
      // The value is unescaped according to the predicate before it is parsed as an id.
      fieldValue = SQLStatementUtil.unescapeSQLForDisplay(statement.getPredicate().toString(), fieldValue);
      
      try
      {
          if (fieldName.indexOf(ActivityDef.FLD_OwnerNamesArray) != -1)
          {
              if (fieldValue != null)
              {
                  User user = ClientDAOFactory.getInstance().getDAO(User.class).load(m_session,
                          UserDef.USER_DEF.getQueryFields(), new ObjectId(Integer.parseInt(fieldValue)));
                  if (user == null)
                  {
                      throw new InvalidTreeException();
                  }
                  // The loaded user is kept in the data store for later use.
                  m_dataStore.addBusinessObject(user);
              }
          }
          else if  (fieldName.indexOf(ActivityDef.FLD_WbsId) != -1)
          {
              if (fieldValue == null)
              {
                  return;
              }
              Projwbs projWBS = m_dataStore.getBusinessObject(Projwbs.class, 
                      new ObjectId(Integer.parseInt(fieldValue)));
              if (projWBS == null)
              {
                  projWBS = ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(m_session, 
                          AbstractActivityLoader.DEFAULT_PROJWBS_FIELDS, new ObjectId(Integer.parseInt(fieldValue)));
              }
              
              if (projWBS == null)
              {
                  throw new InvalidTreeException();
              }
              
              // The data store is checked again so that only a WBS loaded from the server is
              // added; one found there at first is not added twice.
              BusinessObject bo = m_dataStore.getBusinessObject(Projwbs.class, 
                      new ObjectId(Integer.parseInt(fieldValue)));
              if (bo == null)
              {
                  m_dataStore.addBusinessObject(projWBS);
              }
          }
          else if (fieldName.indexOf(ActivityDef.FLD_PrimaryResourceId) != -1)
          {
              if (fieldValue != null)
              {
                  // Unlike the other loads here, the resource load carries the
                  // BYPASS_RESOURCE_SECURITY_ONLOAD option for the resource business object, with
                  // a fixed list of six fields.
                  PRequestOptions byPassSecurityOptions = new PRequestOptions(PRequestOptionItem.BYPASS_RESOURCE_SECURITY_ONLOAD, 
                          ResourceDef.RESOURCE_BO_NAME);

                  Resource rsrcs = ClientDAOFactory.getInstance().getDAO(Resource.class).load(m_dataStore.getSession(), 
                          StrUtil.toCSV(new String[]
                          {
                              ResourceDef.FLD_ResourceId,
                              ResourceDef.FLD_ParentResourceId,
                              ResourceDef.FLD_ResourceShortName,
                              ResourceDef.FLD_ResourceName,
                              ResourceDef.FLD_OverallocationDate,
                              ResourceDef.FLD_ResourceType
                          }),
                              new ObjectId(Integer.parseInt(fieldValue)), byPassSecurityOptions);
                  
                  if (rsrcs == null)
                  {
                      throw new InvalidTreeException();
                  }
                  m_dataStore.addBusinessObject(rsrcs);
              }
          }
          else if (fieldName.indexOf(ActivityDef.FLD_CalendarId) != -1)
          {
              // This branch parses fieldValue without a null check, so it needs a numeric value.
              BOCalendar cal = m_dataStore.getBusinessObject(BOCalendar.class, 
                      new ObjectId(Integer.parseInt(fieldValue)));
              if (cal == null)
              {
                  cal = ClientDAOFactory.getInstance().getDAO(BOCalendar.class).load(m_session, 
                      NON_PROJECT_CALENDAR_FIELDS, new ObjectId(Integer.parseInt(fieldValue)));
                  m_dataStore.addBusinessObject(cal);
              }
              
              if (cal == null)
              {
                  throw new InvalidTreeException();
              }
          }
          else if (fieldName.indexOf("UDF") != -1)
          {
              // The id is made from all digits in the field name, so "UDF_12" gives 12, and the
              // string round trip hands it to the ObjectId as an int.
              String udfId = String.valueOf(extractInt(fieldName));
              String fields = StrUtil.toCSV(new String[]
                  {
                      ColumnDefinitionDef.FLD_ColumnDefinitionId,
                      ColumnDefinitionDef.FLD_LogicalDataType});

              ColumnDefinition udf = m_dataStore.getBusinessObject(ColumnDefinition.class, 
                      new ObjectId(Integer.parseInt(udfId)));
              if (udf == null)
              {
                  udf = ClientDAOFactory.getInstance().getDAO(ColumnDefinition.class).load(m_session, 
                          fields,
                          new ObjectId(Integer.parseInt(udfId)));
              }
              if (udf == null)
              {
                  throw new InvalidTreeException();
              }
              UDFDataType dataType = UDFDataType.getUDFDataType(
                      udf.getRawString(ColumnDefinitionDef.FLD_LogicalDataType));
              // A cost UDF is rejected unless the user may view financial data on all WBS nodes.
              if (!m_uac.canViewFinancialOnAllWbs() && dataType == UDFDataType.COST)
              {
                  throw new InvalidTreeException();
              }
          }
          else if (fieldName.startsWith("ProjectCodeId"))
          {
              // The field name must have the form ProjectCodeId_<id>, where the part after the
              // first underscore is the id, for example "ProjectCodeId_25" gives "25".
              String projectCodeId = fieldName.split("_")[1];
              ProjectCode projectCodeType = m_dataStore.getBusinessObject(ProjectCode.class, 
                      new ObjectId(Integer.parseInt(projectCodeId)));
              if (projectCodeType == null)
              {
                  // On a cache miss, codes are loaded with a key clause on ProjectCodeTypeId using
                  // this id, and the first code returned is cached.
                  ProjectCode []codes = ClientDAOFactory.getInstance().getDAO(ProjectCode.class)
                      .load(m_session, 
                      "ProjectCodeTypeId,ProjectCodeId,ParentProjectCodeId,ProjectCodeName,ShortName,SequenceNum",
                      SQLStatementUtil.getKeyORClause("ProjectCodeTypeId", projectCodeId), null);
                  
                  if (codes != null && codes.length > 0)
                  {
                      projectCodeType = codes[0];
                  }
                  if (projectCodeType == null) 
                  {
                      throw new InvalidTreeException();
                  }
                  m_dataStore.addBusinessObject(projectCodeType);
              }
          }
          else if (fieldName.startsWith("ActivityCodeType"))
          {
              // Same name form as above: ActivityCodeType_<id> gives the code type id, and
              // fieldValue holds the activity code id.
              String activityCodeId = fieldName.split("_")[1];
              boolean canViewSecureCode = m_uac.canViewSecureCode();
              try
              {
                  ActivityCodeType activityCodeType = m_dataStore.getBusinessObject(
                          ActivityCodeType.class, new ObjectId(Integer.parseInt(activityCodeId)));
                  if (activityCodeType == null)
                  {
                      activityCodeType = ClientDAOFactory.getInstance().getDAO(ActivityCodeType.class).
                          load(m_session,
                              AbstractActivityLoader.DEFAULT_ACTIVITYCODETYPE_FIELDS, 
                              new ObjectId(Integer.parseInt(activityCodeId)));
                  }
                  
                  if (activityCodeType == null)
                  {
                      throw new InvalidTreeException();
                  }

                  String secureCode = activityCodeType.getValue(ActivityCodeDef.FLD_SecureCodeFlag);

                  // A code type flagged "Y", in any letter case, is rejected unless the user may
                  // view secure codes.
                  if (!canViewSecureCode && "Y".equalsIgnoreCase(secureCode))
                  {
                      throw new InvalidTreeException();
                  }
                  String scope = activityCodeType.getRawString(ActivityCodeTypeDef.FLD_ActivityCodeTypeScope);
                  
                  // A project-scoped code type is accepted only if its ProjectId is among the
                  // projects given to the constructor.
                  if (ActivityCodeTypeScope.getActivityCodeTypeScope(scope) == 
                      ActivityCodeTypeScope.PROJECT  && 
                      !m_projects.containsKey(activityCodeType.getRawString(ActivityCodeDef.FLD_ProjectId)))
                  {
                      throw new InvalidTreeException();
                  }
                  
                  // The filter value is the selected activity code, which is loaded on a cache
                  // miss and stored.
                  ActivityCode activityCode = m_dataStore.getBusinessObject(ActivityCode.class, 
                          new ObjectId(Integer.parseInt(fieldValue)));
                  
                  if (activityCode == null)
                  {
                      activityCode = ClientDAOFactory.getInstance().getDAO(ActivityCode.class).
                          load(m_dataStore.getSession(),
                              AbstractActivityLoader.DEFAULT_ACTIVITYCODE_FIELDS,
                              new ObjectId(Integer.parseInt(fieldValue)));
                      m_dataStore.addBusinessObject(activityCode);
                  }
              }
              // Code type come with a null value. 
              catch (NumberFormatException ne)
              {
              }
          }
      }
      catch (PhoenixException e)
      {
          // Any PhoenixException from the loads above is rethrown as InvalidTreeException with the
          // cause attached.
          throw new InvalidTreeException("load error", e);
      }   
  }

  /**
   * Joins every digit in the string, wherever it appears, so "U1D2F" gives 12. Throws
   * NumberFormatException on null, empty or digit-free input, and also when the joined digits
   * exceed the int range.
   */
  private int extractInt(String s) 
  {
      if (s != null && s.length() > 0)
      {
          StringBuilder sb = new StringBuilder();
        
          for (int i = 0; i < s.length(); i++)
          {
              char ch = s.charAt(i);
              if (Character.isDigit(ch))
              {
                  sb.append(ch);
              }
          }
          if (sb.length() > 0)
          {
              return Integer.parseInt(sb.toString());
          }
          else
          {
              throw new NumberFormatException("No digits found in string [" + s + "]");
          }
      }
      else
      {
          throw new NumberFormatException("Can't extract from an empty string");
      }      
  }

  /**
   * ORs the bits from the right operand: a leading quote sets UPPERIZE (1), a decimal number sets
   * CAST_DOUBLE (2), and a TO_DATE value compared with "=" sets TRUNCATE_TIME (4). "'abc'" gives 1
   * and "1.5" gives 2. A null right side or a non-binary statement gives 0.
   */
  private int calcConversionMask(Statement statement)
  {
      if (statement instanceof BinaryStatement)
      {     
          BinaryStatement binaryStatement = (BinaryStatement)statement;
          String rightSide = binaryStatement.getRight();
          if (rightSide != null)
          {
              return 
                  ((rightSide.startsWith("'") ? UPPERIZE : 0)) | 
                  ((isDouble(rightSide) ? CAST_DOUBLE : 0)) | 
                  ((rightSide.toUpperCase().startsWith("TO_DATE") && binaryStatement.getPredicate() != null
                      && "=".equals(binaryStatement.getPredicate().toString()) ?
                          TRUNCATE_TIME : 0));
          }
      }
      return 0;
  }
  /**
   * Only strings that contain a '.' and parse as a double count, so "15" and "'a.b'" are false and
   * are not cast.
   */
  private boolean isDouble(String s)
  {
      try
      {
          if (s != null && s.indexOf('.') > -1)
          {
              return !Double.valueOf(s.trim()).isNaN();
          }
          else
          {
              return false;
          }
      }
      catch (NumberFormatException e)
      {
          return false;
      }
  }
}
