<%@ page trimDirectiveWhitespaces="true" contentType="text/html; charset=UTF-8" import="java.util.Map, org.apache.commons.lang.StringEscapeUtils" %>
<%
    String editText = (String) request.getAttribute("editText");
    Map<String, String> serverInfo = (Map<String, String>) request.getAttribute("serverInfo");
    Map<String, String> headers = (Map<String, String>) request.getAttribute("headers");
    Object additionalContent = request.getAttribute("additionalContent");
%>
<html>
<head><title>Developer mode</title></head>
<body>
<form method="post" action="<%= request.getContextPath() %>/devmode">
  <input type="text" name="submit" size="60" value="<%= StringEscapeUtils.escapeHtml(editText == null ? "" : editText) %>">
  <input type="submit" value="Send">
</form>
<% if (Boolean.TRUE.equals(request.getAttribute("devmode"))) { %>
<h3>Server</h3>
<table>
<% for (Map.Entry<String, String> e : serverInfo.entrySet()) { %>
  <tr><td><%= StringEscapeUtils.escapeHtml(e.getKey()) %></td><td><%= StringEscapeUtils.escapeHtml(e.getValue()) %></td></tr>
<% } %>
</table>
<h3>Request headers</h3>
<table>
<% for (Map.Entry<String, String> e : headers.entrySet()) { %>
  <tr><td><%= StringEscapeUtils.escapeHtml(e.getKey()) %></td><td><%= StringEscapeUtils.escapeHtml(e.getValue()) %></td></tr>
<% } %>
</table>
<% } %>
<% if (additionalContent != null) { %>
<p><%= additionalContent %></p>
<% } %>
</body>
</html>
