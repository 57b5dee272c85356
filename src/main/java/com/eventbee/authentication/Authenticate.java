/*
 * Wraps a user id, fixed when constructed and read back through getUserID.
 */
package com.eventbee.authentication;

public class Authenticate
{
    String userid;

    public Authenticate(String userid){
        this.userid=userid;
    }

    public String getUserID(){
        return userid;
    }
}
