/*
 * Reads a theme file as UTF-8 text, resolving path under the usertheme.file.path setting, or
 * against the working directory when that setting is absent.
 */
package com.pelvero;

import com.eventbee.general.EbeeConstantsF;

import java.nio.file.Files;
import java.nio.file.Paths;

public class ThemeFileController
{
    public static String readFilesNReturnContent(String path) throws Exception{
        return new String(Files.readAllBytes(Paths.get(EbeeConstantsF.get("usertheme.file.path",""),path)),"UTF-8");
    }
}
