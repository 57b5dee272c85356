/*
 * Saves streaming settings: insertStreamingDetails adds a streaming_details row and returns its
 * generated streamid, and the attribute methods use that id as the key for the settings.
 */
package com.eventbee.customthemes;

import com.eventbee.general.DbUtil;

import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

public class UserCustomThemeDB
{
    public static String insertStreamingDetails(String userid,String module,String refid) throws Exception{
        return DbUtil.getVal("insert into streaming_details(refid,userid,module) values(?,?,?) returning streamid",new String[]{refid,userid,module});
    }

    public static void insertStreamingAttributes(HttpServletRequest request,String streamid) throws Exception{
        for(Enumeration e=request.getParameterNames();e.hasMoreElements();){
            String name=(String)e.nextElement();
            // Adds one row per request parameter name, holding only the first value that
            // getParameter returns; a request with no parameters adds nothing.
            DbUtil.executeUpdate("insert into streaming_attributes values(?,?,?)",new String[]{streamid,name,request.getParameter(name)});
        }
    }

    public static void updateStreamingAttributes(HttpServletRequest request,String streamid) throws Exception{
        // Deleting before inserting means names absent from this request do not survive the
        // update.
        DbUtil.executeUpdate("delete from streaming_attributes where streamid=?",new String[]{streamid});
        insertStreamingAttributes(request,streamid);
    }
}
