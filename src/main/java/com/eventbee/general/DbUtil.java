/*
 * Runs parameterized SQL, opening a new connection from the db.url setting on each call and
 * binding every parameter as a string, in order.
 */
package com.eventbee.general;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class DbUtil
{
    static PreparedStatement prepare(Connection con,String query,String[] params) throws Exception{
        PreparedStatement ps=con.prepareStatement(query);
        for(int i=0;i<params.length;i++) ps.setString(i+1,params[i]);
        return ps;
    }

    public static String getVal(String query,String[] params) throws Exception{
        try(Connection con=DriverManager.getConnection(EbeeConstantsF.get("db.url",null));ResultSet rs=prepare(con,query,params).executeQuery()){
            // Gives the first column of the first row, or null when the query returns no rows.
            return rs.next()?rs.getString(1):null;
        }
    }

    public static int executeUpdate(String query,String[] params) throws Exception{
        try(Connection con=DriverManager.getConnection(EbeeConstantsF.get("db.url",null))){
            // Gives the number of rows affected.
            return prepare(con,query,params).executeUpdate();
        }
    }
}
