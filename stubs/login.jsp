<%-- Stand-in for the sign-in: puts the ?userid= user into the session as authData. --%>
<% session.setAttribute("authData",new com.eventbee.authentication.Authenticate(request.getParameter("userid"))); %>
Signed in.
