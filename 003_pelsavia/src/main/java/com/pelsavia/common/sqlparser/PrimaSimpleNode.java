/*
 * Base class for every filter parse-tree node. It adds printing, SQL rendering and
 * display-to-schema name translation on top of SimpleNode. toSQL asks SQLStrategyFactory for a
 * renderer that matches the node's runtime class, and those renderers call toSQL on the children,
 * so rendering recurses down the tree. fixupNames walks the tree with a ColTranslator and rewrites
 * column names in place. For enum and date columns it first climbs to the enclosing SQLNotExpr and
 * rewrites the literal values beneath it. The value field holds the node's text and is cast to
 * String throughout.
 */
package com.pelsavia.common.sqlparser;

import com.pelsavia.PrimaveraException;

import java.util.Collection;

public class PrimaSimpleNode extends SimpleNode
{
  
    
  /**
   * Set only through setHasParenthesis and never cleared; it affects toString output only, not
   * toSQL.
   */
  protected boolean hasParenthesis;

  public PrimaSimpleNode(Filter filter, int id)
  {
    super(filter, id);
  }
  
  public PrimaSimpleNode(int id)
  {
    super(id);
  }
  
  public String toString()
  {
    // For example, an SQLColRef (id 13) with value "NAME" and parentheses prints "SQLColRef [NAME]
    // ()".
    String retval = FilterTreeConstants.jjtNodeName[id]
        + (value != null ? " [" + value + "]" : "");

    if (hasParenthesis)
    {
      retval += " ()";
    }

    return retval;
  }

  public String toString(String prefix)
  {
    return prefix + toString();
  }  
  
  public void setValue(String value)
  {
      this.value = value;
  }
  
  public void setHasParenthesis()
  {
    hasParenthesis = true;
  }
  
  /**
   * Adds the node at index jjtGetNumChildren(), that is, after the last existing child.
   */
  public void appendChild(Node n) {
      jjtAddChild(n, jjtGetNumChildren());
  }

  /**
   * Builds a new factory on each call, so the strategy always matches this node's current class
   * and children.
   */
  public String toSQL()
  {
      return new SQLStrategyFactory().getStrategy(this).toSQL();
  }

  /**
   * Prints one line per node, with each depth level indented by one more space; null children are
   * skipped.
   */
  public void dump(String prefix) {
      System.out.println(toString(prefix));
      if (children != null) {
          for (int i = 0; i < children.length; ++i) {
              SimpleNode n = (SimpleNode)children[i];
              if (n != null) {
                  n.dump(prefix + " ");
              }
          }
      }
  }
  
  /**
   * Adds the value of each SQLColRef descendant to c, without descending into the SQLColRef nodes
   * themselves. The node this is called on is never checked, only its children. Whether duplicates
   * are kept depends on the Collection passed in.
   */
  public void findColRefs(Collection<String> c)
  {
      if (children != null)
      {
          for (Node element : children)
          {
              PrimaSimpleNode n = (PrimaSimpleNode) element;
              if (n instanceof SQLColRef)
              {
                  c.add((String) n.value);
              }
              else if (n != null)
              {
                  n.findColRefs(c);
              }
          }
      }
  }

  /**
   * Do the translation of display name to sql name
   * 
   * @param ct - the translator from display name to sql names
   * 
   * @throws PrimaveraException 
   */
  public void fixupNames(ColTranslator ct) throws PrimaveraException
  {
      if (children != null)
      {
          for (int i = 0; i < children.length; ++i)
          {
              PrimaSimpleNode n = (PrimaSimpleNode) children[i];
              // The enum and date checks use the display name, so they must run before setValue
              // below replaces it with the schema name.
              if (n instanceof SQLColRef || n instanceof PrimaTranslatableColumn)
              {            
                  if(ct.isEnumField((String) n.value))
                  {
                      translateEnumValue(ct, (String) n.value, n);
                  }
                  else if(ct.isDateField((String) n.value))
                  {
                      translateDateValue(ct, (String) n.value, n);
                  }
                  
                  // The name is translated for every column reference, whether or not it was an
                  // enum or date field.
                  n.setValue(ct.translate((String) n.value));
              }
              else if(n instanceof PrimaColumn)
              {
                  // The translator rebuilds the whole parent from its display form; its result
                  // becomes the parent's only child.
                  PrimaSimpleNode currentParent = (PrimaSimpleNode) n.parent;
                  SimpleNode newNode = ct.translate(currentParent);
                  
                  // destroy all of its children 
                  currentParent.children = null;
                  currentParent.appendChild(newNode);
                  
                  // No need to keep looping as all the children have been deleted
                  return;
              }
              else if (n != null)
              {
                  n.fixupNames(ct);
              }
          }
      }
  }
  
  /**
   * Walks up the tree to the enclosing NOT expression and translates the date literals beneath it.
   * 
   * @throws PrimaveraException
   */
  private void translateDateValue(ColTranslator ct, String fieldName, PrimaSimpleNode n) throws PrimaveraException
  {
      while((n != null) && !(n instanceof SQLNotExpr)) // climb up to the enclosing NOT EXPR
      {
          n = (PrimaSimpleNode) n.parent;
      }
      // translate the literals below the enclosing NOT EXPR, if one was found
      if(n != null)
      {
          n.translateLiteralDateValue(ct, fieldName);
      }        
  }    


  /**
   * Traverses down the node tree and finds date value to translate.
   * 
   * @throws PrimaveraException
   */
  private void translateLiteralDateValue(ColTranslator ct, String fieldName) throws PrimaveraException
  {       
      if (children != null)
      {
          for (Node element : children)
          {
              PrimaSimpleNode n = (PrimaSimpleNode) element;
              // Each literal anywhere below the NOT expression is converted with this one field's
              // rules, including literals that compare against other columns.
              if(n instanceof SQLLiteral)
              {
                  n.setValue(ct.translateDateValue(fieldName, (String) n.value));
              }
              else if ((n != null) && !(n instanceof SQLFunction))
              {
                  n.translateLiteralDateValue(ct, fieldName);
              }
          }            
      }
  }

  /**
   * Same climb as translateDateValue, but for enum literals.
   */
  private void translateEnumValue(ColTranslator ct, String fieldName, PrimaSimpleNode n) throws PrimaveraException
  {
      while((n != null) && !(n instanceof SQLNotExpr)) // climb up to the enclosing NOT EXPR
      {
          n = (PrimaSimpleNode) n.parent; 
      }
      // translate the literals below the enclosing NOT EXPR, if one was found
      if(n != null)
      {
          n.translateLiteralEnumValue(ct, fieldName);
      }        
  }

  /**
   * Unlike the date version, this one also descends into SQLFunction subtrees.
   */
  private void translateLiteralEnumValue(ColTranslator ct, String fieldName) throws PrimaveraException
  {       
      if (children != null)
      {
          for (Node element : children)
          {
              PrimaSimpleNode n = (PrimaSimpleNode) element;
              if(n instanceof SQLLiteral)
              {
                  n.setValue(ct.translateEnumValue(fieldName, (String) n.value));
              }
              else
              {
                  if (n != null)
                  {
                      n.translateLiteralEnumValue(ct, fieldName);                        
                  }
              }
          }            
      }
  }

    /**
     * Throws ClassCastException if value was set to a non-String object.
     */
    public String getValue() {
        return (String) value;
    }

    public int getId() {
        return id;
    }
}
