/*
 * Carries a success flag, set once when constructed and read through getStatus.
 */
package com.eventbee.general;

public class StatusObj
{
    boolean status;

    public StatusObj(boolean status){
        this.status=status;
    }

    public boolean getStatus(){
        return status;
    }
}
