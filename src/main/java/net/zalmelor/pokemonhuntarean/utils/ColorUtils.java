/*
 * Turns & before a colour or format code into §, so '&6' becomes '§6'.
 */
package net.zalmelor.pokemonhuntarean.utils;

public class ColorUtils {

    /**
     * 将 & 颜色代码转换为 § 颜色代码
     */
    public static String color(String text) {
        return text.replaceAll("&([0-9a-fk-orA-FK-OR])", "§$1");
    }
}
