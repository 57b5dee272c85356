/*
 * Prints the class name and the message as one line on standard output.
 */
package com.eventbee.general;

public class EventbeeLogger
{
    public static final int DEBUG=1;

    public static void log(String logger,int level,String classname,String msg,String extra,Exception e){
        System.out.println(classname+": "+msg);
    }
}
