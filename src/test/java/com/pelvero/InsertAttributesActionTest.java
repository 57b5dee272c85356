/*
 * Runs InsertAttributesAction end to end against the database. post builds a request whose session
 * holds an Authenticate for the given user, runs the action with a mapping that turns each forward
 * name into a path, and returns that name. theme reads back a theme's stored name and css, joined
 * by a colon.
 */
package com.pelvero;

import static org.junit.Assert.*;

import com.eventbee.authentication.Authenticate;
import com.eventbee.general.DbUtil;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.mock.MockHttpServletRequest;
import org.apache.struts.mock.MockHttpSession;
import org.junit.Test;

public class InsertAttributesActionTest
{
    MockHttpServletRequest request;

    String post(String userid,String params) throws Exception{
        MockHttpSession session=new MockHttpSession();
        if(userid!=null) session.setAttribute("authData",new Authenticate(userid));
        request=new MockHttpServletRequest(session);
        // Each pair must contain a value, since a pair such as "a=" splits into one element and
        // throws; the value is kept raw, so " Sea " arrives with its spaces.
        for(String pair:params.split("&")) request.addParameter(pair.split("=")[0],pair.split("=")[1]);
        return new InsertAttributesAction().execute(new ActionMapping(){
            public ActionForward findForward(String name){
                return new ActionForward(name);
            }
        },null,request,null).getPath();
    }

    String theme(String themeid) throws Exception{
        return DbUtil.getVal("select themename||':'||css from user_themes where themeid=?",new String[]{themeid});
    }

    @Test
    public void createsThenEditsTheme() throws Exception{
        assertEquals("success",post("u1","module=event&THEME_NAME= Sea &BACKGROUND=BACKGROUND_IMAGE&BACKGROUND_IMAGE=sea.png&BIGGER_FONT_SIZE=20px"));
        // The test expects the action to put the new theme's id in the themeid request attribute.
        String themeid=(String)request.getAttribute("themeid");
        // An edit by a user other than the owner must fail, and the next assertion shows that the
        // theme is unchanged.
        assertEquals("Failure",post("u2","act=edit&themeid="+themeid+"&module=event"));
        // The name is stored trimmed as Sea, and the css starts with the image background rule and
        // then the 20px font rule.
        assertTrue(theme(themeid).startsWith("Sea:body{background:url(sea.png)}\n.big{font-size:20px;font-family:;"));
        assertEquals("success",post("u1","act=edit&themeid="+themeid+"&module=event&THEME_NAME=Sky&BACKGROUND=BACKGROUND_COLOR&BACKGROUND_COLOR=white"));
        assertTrue(theme(themeid).startsWith("Sky:body{background:white}"));
        // After the edit, white is the only BACKGROUND_ attribute value left for the theme, which
        // shows that the old attributes were replaced.
        assertEquals("white",DbUtil.getVal("select string_agg(attribvalue,',') from streaming_attributes natural join streaming_details where refid=? and attribname like 'BACKGROUND_%'",new String[]{themeid}));
    }

    @Test
    public void withoutSignInGivesNologin() throws Exception{
        assertEquals("nologin",post(null,"module=event"));
    }

    @Test
    public void moduleWithoutTemplatesGivesFailure() throws Exception{
        assertEquals("Failure",post("u1","module=none"));
    }
}
