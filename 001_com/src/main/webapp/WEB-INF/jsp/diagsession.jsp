<%@ page trimDirectiveWhitespaces="true" contentType="text/html; charset=UTF-8" import="com.pelsavia.infr.servlet.DiagSessionServlet, org.apache.commons.lang.StringEscapeUtils" %>
<%
    Object token = request.getAttribute("ENC_DIAG_TOKEN");
    Object error = request.getAttribute("errormsg");
%>
<html>
<head><title>Diagnostic session</title></head>
<body>
<p>Server: <%= StringEscapeUtils.escapeHtml(String.valueOf(request.getAttribute("hostname"))) %></p>
<p>Diagnostic session: <%= DiagSessionServlet.inDiagSession(request) ? "verified" : "not verified" %></p>
<% if (error != null) { %>
<p><%= StringEscapeUtils.escapeHtml(error.toString()) %></p>
<% } %>
<% if (token != null) { %>
<p>Token:</p>
<pre><%= StringEscapeUtils.escapeHtml(token.toString()) %></pre>
<% } %>
<form method="post" action="<%= request.getContextPath() %>/diagsession">
  <input type="hidden" name="action" value="submittoken">
  Login key: <input type="text" name="tokenvalue" size="60">
  <input type="submit" value="Submit">
</form>
</body>
</html>
