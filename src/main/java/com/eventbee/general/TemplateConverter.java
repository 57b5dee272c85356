/*
 * Replaces every occurrence of each map key in text with that key's value, using an empty string
 * for a null value.
 */
package com.eventbee.general;

import java.util.HashMap;

public class TemplateConverter
{
    public static String getMessage(HashMap hm,String text){
        for(Object key:hm.keySet()){
            Object val=hm.get(key);
            text=text.replace((String)key,val==null?"":(String)val);
        }
        return text;
    }
}
