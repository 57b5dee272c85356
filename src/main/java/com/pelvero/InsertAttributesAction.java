/*
 * Saves a user's custom theme through a Struts action. A logged-in user either edits an existing
 * theme by updating its streaming attributes, or gets a new theme id with new streaming detail and
 * attribute rows. The submitted background, font and colour values then fill the module's static
 * CSS template, and ThemeController stores the resulting CSS (plus the static HTML for a new
 * theme). The session's "authData" picks "success" or "nologin", and any exception leads to
 * "Failure".
 */
package com.pelvero;

import com.eventbee.authentication.Authenticate;
import com.eventbee.customthemes.UserCustomThemeDB;
import com.eventbee.general.DbUtil;
import com.eventbee.general.EbeeConstantsF;
import com.eventbee.general.EventbeeLogger;
import com.eventbee.general.StatusObj;
import com.eventbee.general.TemplateConverter;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class InsertAttributesAction extends Action
{
    /**
     * Used as the source tag in the debug log calls below.
     */
    String CLASS_NAME="insertAttributes.java";


    @Override
    public ActionForward execute(ActionMapping actionmapping,ActionForm actionform,HttpServletRequest request,HttpServletResponse response) throws Exception{

        try
        {

            String streamid=null;
            String authid=null;
            String refid="";
            String msg="add";
            String themeid="";

             String module=request.getParameter("module");
            HttpSession session=request.getSession();
            // A missing "authData" attribute means no logged-in user and sends the request to the
            // "nologin" forward.
            Authenticate authData=(Authenticate)session.getAttribute("authData");
            EventbeeLogger.log("com.eventbee.main", EventbeeLogger.DEBUG, "inserAttributes.java","authData is------------->:"+authData,"",null);

         if(authData != null )
            {

                authid=authData.getUserID();

                 String act=request.getParameter("act");

                 if(act!=null &&"edit".equals(act)){
                     msg="edit";
                     themeid=request.getParameter("themeid");
                     // The lookup matches on both the theme id (as refid) and the authenticated
                     // user id, so only this user's streaming row is found.
                     streamid=DbUtil.getVal("select streamid from streaming_details where refid=? and userid=?",new String[]{themeid,authid});
                     UserCustomThemeDB.updateStreamingAttributes(request,streamid);
                 }
                 else{
            //create a new id and fill in streaming_details table, using streaming id created newly fill in streaming_attributes
                     themeid=ThemeController.getThemeid();
                     // The new id is placed on the request before the insert calls, which receive
                     // that same request.
                     request.setAttribute("themeid",themeid);
                     streamid=UserCustomThemeDB.insertStreamingDetails(authid,module,themeid);
                     UserCustomThemeDB.insertStreamingAttributes(request,streamid);
                    }

             //placeholder values substituted into the static css template
         HashMap hm=new HashMap();

         String themename=request.getParameter("THEME_NAME");
         // Defaulting to "" keeps the later trim() calls from failing when THEME_NAME is absent.
         if(themename==null) themename="";
         String background=request.getParameter("BACKGROUND");
         // Any BACKGROUND value other than "BACKGROUND_COLOR", including none, takes the image
         // branch, e.g. BACKGROUND_IMAGE "bg.png" becomes "url(bg.png)".
         if("BACKGROUND_COLOR".equals(background))
         hm.put("#**BACKGROUND**#",request.getParameter("BACKGROUND_COLOR"));
         else{
         String bgimg=request.getParameter("BACKGROUND_IMAGE");
         hm.put("#**BACKGROUND**#","url("+bgimg+")");
         }
         hm.put("#**BIGGER_FONT_SIZE**#",request.getParameter("BIGGER_FONT_SIZE"));
         hm.put("#**BIGGER_FONT_TYPE**#",request.getParameter("BIGGER_FONT_TYPE"));
         hm.put("#**BIGGER_TEXT_COLOR**#",request.getParameter("BIGGER_TEXT_COLOR"));

         hm.put("#**MEDIUM_FONT_SIZE**#",request.getParameter("MEDIUM_FONT_SIZE"));
         hm.put("#**MEDIUM_FONT_TYPE**#",request.getParameter("MEDIUM_FONT_TYPE"));
         hm.put("#**MEDIUM_TEXT_COLOR**#",request.getParameter("MEDIUM_TEXT_COLOR"));

         hm.put("#**SMALL_FONT_SIZE**#",request.getParameter("SMALL_FONT_SIZE"));
         hm.put("#**SMALL_FONT_TYPE**#",request.getParameter("SMALL_FONT_TYPE"));
         hm.put("#**SMALL_TEXT_COLOR**#",request.getParameter("SMALL_TEXT_COLOR"));


        EbeeConstantsF.get("usertheme.file.path", "C:\\jboss-3.2.2\\server\\default\\deploy\\home.war\\userthemes\\");
        // Template paths are relative to the module parameter, e.g. module "m" gives
        // "m/TEMPLATES/staticstyles.css".
        String staticcssfilepath=module+"/TEMPLATES/staticstyles.css";
        String statichtmlfilepath=module+"/TEMPLATES/staticcontent.html";

        String htmlfilecontent=ThemeFileController.readFilesNReturnContent(statichtmlfilepath);
        String cssfilecontent=ThemeFileController.readFilesNReturnContent(staticcssfilepath);
        // Only the CSS template gets the placeholder values from hm; the HTML content is stored as
        // read.
        String csscontent=TemplateConverter.getMessage(hm,cssfilecontent);

        StatusObj sobj;
             // Repeats the test from the start of the method, so the save step always matches the
             // branch that wrote the streaming rows.
             if(act!=null &&"edit".equals(act)){
                         sobj= ThemeController.updateMyThemeWithName(csscontent,themeid,module,themename.trim());
                         EventbeeLogger.log("com.eventbee.main", EventbeeLogger.DEBUG, CLASS_NAME,"status of editing the theme css and name======="+sobj.getStatus(),"",null);
                   }
             else{
                 // A new theme stores CSS and HTML together under the id generated above.
                 sobj=ThemeController.createMyTheme(new String[]{csscontent,htmlfilecontent},authid,module,themename.trim(),themeid);
                 EventbeeLogger.log("com.eventbee.main", EventbeeLogger.DEBUG, CLASS_NAME,"status of creating new theme======="+sobj.getStatus(),"",null);
                  }

             EventbeeLogger.log("com.eventbee.main", EventbeeLogger.DEBUG, CLASS_NAME,"themeid======="+themeid,"",null);

     return actionmapping.findForward("success");
    }
         else{

                return actionmapping.findForward("nologin");
            }

        }catch(Exception e){System.out.println("Exp"+e);}

        // Reached only after an exception, since both branches above return.
        return actionmapping.findForward("Failure");
    }



}
