/*
 * Keeps themes in user_themes: getThemeid takes a new id from themeid_seq, createMyTheme inserts
 * that id with its owner and content, and updateMyThemeWithName rewrites the css and name.
 */
package com.pelvero;

import com.eventbee.general.DbUtil;
import com.eventbee.general.StatusObj;

public class ThemeController
{
    public static String getThemeid() throws Exception{
        return DbUtil.getVal("select nextval('themeid_seq')",new String[]{});
    }

    public static StatusObj createMyTheme(String[] content,String userid,String module,String themename,String themeid) throws Exception{
        // content needs at least two entries; the status is true when a row was inserted.
        return new StatusObj(DbUtil.executeUpdate("insert into user_themes values(?,?,?,?,?,?)",new String[]{themeid,userid,module,themename,content[0],content[1]})>0);
    }

    public static StatusObj updateMyThemeWithName(String css,String themeid,String module,String themename) throws Exception{
        // The match needs both themeid and module, so a wrong module updates nothing and yields
        // false.
        return new StatusObj(DbUtil.executeUpdate("update user_themes set css=?,themename=? where themeid=? and module=?",new String[]{css,themename,themeid,module})>0);
    }
}
