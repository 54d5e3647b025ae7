/*
 * Puts one static prefix, shared by every caller and empty until set, before each message, then
 * turns & colour codes in the joined text into § codes.
 */
package net.zalmelor.pokemonhuntarean.bukkit;

import lombok.Setter;
import net.zalmelor.pokemonhuntarean.utils.ColorUtils;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

/**
 * 发送带前缀的消息, 颜色代码会被转换
 */
public class Log {

    @Setter
    private static String prefix = "";

    public static void console(String message) {
        sender(Bukkit.getConsoleSender(), message);
    }

    public static void sender(CommandSender sender, String message) {
        sender.sendMessage(ColorUtils.color(prefix + message));
    }
}
