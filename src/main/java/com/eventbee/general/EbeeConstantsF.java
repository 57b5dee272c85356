/*
 * Reads settings from the ebee resource bundle, returning def when the key is absent.
 */
package com.eventbee.general;

import java.util.ResourceBundle;

public class EbeeConstantsF
{
    public static String get(String key,String def){
        ResourceBundle rb=ResourceBundle.getBundle("ebee");
        return rb.containsKey(key)?rb.getString(key):def;
    }
}
