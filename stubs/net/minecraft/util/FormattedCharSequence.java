package net.minecraft.util;

/** Stand-in for Minecraft's styled text. */
public interface FormattedCharSequence {
    String text();
    static FormattedCharSequence forward(String text, net.minecraft.network.chat.Style style) { return () -> text; }
}
