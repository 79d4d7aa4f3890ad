/*
 * Exposes a workteam News item through CollaborationNews, keeping a typed reference beside the
 * superclass. Reading the plain notes and every write rethrow failures as PhoenixException. The
 * HTML getters swallow exceptions and fall back to null or false.
 */
package com.pelsavia.collaboration.cal.imanageImpl;

import com.imanage.cms.api.workteam.News;
import com.pelsavia.PhoenixException;
import com.pelsavia.collaboration.cal.CollaborationNews;
import com.pelsavia.collaboration.cal.html.HtmlConverter;

public class CollaborationNewsImpl extends CollaborationItemImpl implements CollaborationNews{

  News news;
  
  protected CollaborationNewsImpl(News item) {
    super(item);
    this.news = item;
  }

  public String getNotes() throws PhoenixException
  {
    try
    {
      return news.getNotes();
    } catch(Exception ex) {
      throw new PhoenixException("CollaborationContainerImpl:getNotes", ex);
    }
  }

  public void setNotes(String notes) throws PhoenixException
  {
    try
    {
      news.setNotes(notes);
    } catch(Exception ex) {
      throw new PhoenixException("CollaborationContainerImpl:setNotes", ex);
    }
  }

  public String getNotesHtml()
  {
    try {
      // Notes flagged as HTML are returned as stored; otherwise, including when the flag is null,
      // they go through HtmlConverter. Any failure returns null without logging.
      if (news.getIsHTML() != null && news.getIsHTML())
        return news.getNotes();
      else
        return HtmlConverter.convert(news.getNotes());
    }
    catch (Exception ex) {
    }
    return null;
  }

  public boolean isHtml()
  {
    try
    {
      // Unboxing a null flag throws NullPointerException, which the empty catch turns into false.
      return news.getIsHTML();
    }
    catch (Exception ex)
    {
    }
    return false;
  }

  public void setHtml(boolean isHtml) throws PhoenixException
  {
    try {
      news.setIsHTML(isHtml);
    }
    catch (Exception ex) {
      throw new PhoenixException("CollaborationContainerImpl:setHtml", ex);
    }
  }

}
